package tasks.partition.kinds;

public enum EntityType {
    PLAYER,
    SKELETON;
}
