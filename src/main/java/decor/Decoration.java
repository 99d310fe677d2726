package decor;

public enum Decoration {
    CHEST,
    GRASS,
    MUSHROOM,
    TREE;
}
