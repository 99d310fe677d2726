package text.layout.shape;

public enum EntityType {
    WALKER;
}
