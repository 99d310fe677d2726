package app.aim;

public enum CurveType {
    DEFAULT;
}
