package app.animation.curve;

public class FilterAdapter {
}
