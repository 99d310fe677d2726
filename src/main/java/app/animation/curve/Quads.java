package app.animation.curve;

public class Quads {
}
