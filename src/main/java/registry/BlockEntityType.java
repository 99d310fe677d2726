package registry;

public enum BlockEntityType {
    BLOCK_ENTITY_TYPE
}
