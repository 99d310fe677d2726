package app.search;

public enum Style2 {
    DEFAULT;

    public Object getId() {
        return null;
    }
}
