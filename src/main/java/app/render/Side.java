package app.render;

public enum Side {
    BLOCKED,
    NONE,
    OPEN,
    SIDE,
    UP;

    /** Whether this side is connected at all: every side but NONE. */
    public boolean isOn() {
        return this != NONE;
    }

    /** The same test as isOn. */
    public boolean isSet() {
        return this.isOn();
    }

    /** The same test as isOn. */
    public boolean isActive() {
        return this.isOn();
    }

    /** The side's place in the order above, from 0. */
    public int getIndex() {
        return this.ordinal();
    }
}
