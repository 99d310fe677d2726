package app.animation.curve;

public class ChartBuilder {
}
