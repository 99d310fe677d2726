package app;

public class SplineInterpolator {
}
