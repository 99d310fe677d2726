package app.animation.curve;

public class DoubleSearcher {
}
