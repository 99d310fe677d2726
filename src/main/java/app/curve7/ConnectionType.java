package app.curve7;

public enum ConnectionType {
    FENCE,
    NONE,
    WALL;
}
