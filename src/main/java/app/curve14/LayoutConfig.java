package app.curve14;

public enum LayoutConfig {
    DEFAULT;
    private Object id;

    public Object getId() {
        return this.id;
    }
}
