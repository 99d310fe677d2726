package app.animation.curve;

public enum Axis {
    DEFAULT,
    HEAD,
    MAIN,
    PRIMARY,
    SECONDARY,
    X,
    Y;

    public int index;

    public int getIndex() {
        return this.index;
    }
}
