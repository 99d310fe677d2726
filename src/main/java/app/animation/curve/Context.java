package app.animation.curve;

public class Context {
}
