package app.render6;

public enum Kind2 {
    NONE, IDLE, ACTIVE;

    public boolean isHeld() {
        return false;
    }
}
