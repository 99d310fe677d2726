package engine.tasks.types;

public enum EntityType {
    PLAYER;
}
