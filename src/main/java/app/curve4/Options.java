package app.curve4;

/** Switches that are off until set. */
public enum Options {
    DEFAULT;

    private volatile boolean set;

    public boolean isSet() {
        return this.set;
    }

    public void set(boolean set) {
        this.set = set;
    }
}
