package app.search;

public enum NodeBox {
    MAIN_HAND, OFF_HAND, NONE, SPAWNER, INSTANCE, DEFAULT;
}
