package app.layout;

public class SplineRamp {
}
