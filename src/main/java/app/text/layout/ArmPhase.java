package app.text.layout;

public enum ArmPhase {
    ACTIVE,
    CELEBRATING,
    DEFAULT,
    IDLE;
}
