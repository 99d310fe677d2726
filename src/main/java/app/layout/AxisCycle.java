package app.layout;

public enum AxisCycle {
    BACKWARD,
    FORWARD,
    NONE;
}
