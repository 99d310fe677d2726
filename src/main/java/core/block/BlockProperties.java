package core.block;

public enum BlockProperties {
    ENABLED,
    FACING;
}
