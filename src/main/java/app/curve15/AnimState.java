package app.curve15;

public enum AnimState {
    COLLAPSED,
    EXPANDED,
    IDLE,
    HOVERED,
    DEFAULT,
    SELECTED,
    OFF,
    ON;
}
