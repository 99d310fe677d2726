package app.curve2;

public class SplineCurve2 {
}
