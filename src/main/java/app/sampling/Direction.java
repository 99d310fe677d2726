package app.sampling;

public enum Direction {
    ;

    public int dx() {
        return 0;
    }

    public int dy() {
        return 0;
    }

    public int dz() {
        return 0;
    }
}
