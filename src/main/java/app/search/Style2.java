package app.search;

public enum Style2 {
    DEFAULT;

    public int getId() {
        return 0;
    }
}
