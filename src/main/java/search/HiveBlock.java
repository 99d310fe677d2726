package search;

public enum HiveBlock {
    HONEY_LEVEL;
}
