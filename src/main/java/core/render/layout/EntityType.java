package core.render.layout;

public enum EntityType {
    BAT,
    CHICKEN,
    COW,
    CREEPER,
    GHAST,
    PIG,
    SHEEP,
    SKELETON,
    SLIME,
    SPIDER,
    SQUID,
    WOLF,
    ZOMBIE;
}
