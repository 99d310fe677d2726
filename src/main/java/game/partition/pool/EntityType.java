package game.partition.pool;

public enum EntityType {
    ITEM;
}
