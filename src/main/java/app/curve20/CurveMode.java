package app.curve20;

public enum CurveMode {
}
