package app.curve14;

public enum LayoutConfig {
    DEFAULT;

    /** The bar colour's number in the packet: its place in this list. */
    public int getId() {
        return this.ordinal();
    }
}
