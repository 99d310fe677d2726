package app.curve9;

public class AnimatedModel {
}
