package engine.task.types;

public enum EntityType {
    PASSIVE;
}
