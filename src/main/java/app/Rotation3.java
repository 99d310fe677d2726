package app;

public enum Rotation3 {
    ROTATION;
}
