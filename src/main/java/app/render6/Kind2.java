package app.render6;

public enum Kind2 {
    NONE(false), IDLE(false), ACTIVE(false),
    // Held arm poses halve the walk swing and add a fixed lift (HumanoidModel.setupRightArm).
    BLOCKING(true), HOLDING(true), RAISED(true), AIMING(false), CHARGING(false), READY(false);

    private final boolean held;

    Kind2(boolean held) {
        this.held = held;
    }

    public boolean isHeld() {
        return this.held;
    }
}
