package app.render2;

public enum Buffer {
    LEAF, ROOT;
}
