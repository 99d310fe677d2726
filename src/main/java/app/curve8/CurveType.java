package app.curve8;

public enum CurveType {
    HILL,
    LINEAR,
    QUADRATIC,
    TRIANGLE,
    WAVE;
}
