package app.render3;

public enum Axis {
    Y, Z, X;

    public int extent(int i, int i2, int i3) {
        return 0;
    }

    public Object select(int i, int i2, int i3) {
        return null;
    }
}
