package app;

public class CurveInterpolator {
}
