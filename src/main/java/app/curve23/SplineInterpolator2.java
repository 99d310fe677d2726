package app.curve23;

public class SplineInterpolator2 {
}
