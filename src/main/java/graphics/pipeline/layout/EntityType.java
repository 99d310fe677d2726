package graphics.pipeline.layout;

public enum EntityType {
    ENTITY_1,
    ENTITY_10,
    ENTITY_11,
    ENTITY_12,
    ENTITY_13,
    ENTITY_2,
    ENTITY_3,
    ENTITY_4,
    ENTITY_5,
    ENTITY_6,
    ENTITY_7,
    ENTITY_8,
    ENTITY_9;
}
