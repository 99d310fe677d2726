package app.render6;

public enum Region {
    RIGHT, LEFT, PRIMARY, OFF_HAND;

    public Region opposite() {
        return null;
    }
}
