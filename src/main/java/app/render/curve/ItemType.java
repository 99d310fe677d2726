package app.render.curve;

public enum ItemType {
    BRANCH,
    DEFAULT,
    LEAF;
}
