package app.render3;

public enum Bounds {
    EMPTY;

    public int getBottom() {
        return 0;
    }

    public Object getLeading() {
        return null;
    }

    public int getLeft() {
        return 0;
    }

    public int getTop() {
        return 0;
    }

    public Object getTrailing() {
        return null;
    }
}
