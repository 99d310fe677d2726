package graphics.curve15.layout;

public enum EntityType {
    FIRST,
    SECOND;
}
