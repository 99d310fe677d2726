package app.curve11;

public enum CurveConstants {
    BASE_NODE,
    DEFAULT;
}
