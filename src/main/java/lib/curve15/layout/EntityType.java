package lib.curve15.layout;

public enum EntityType {
    ENTITY_A, ENTITY_B, ENTITY_C, ENTITY_D, ENTITY_E, ENTITY_F, ENTITY_G, ENTITY_H, ENTITY_I, ENTITY_J;
}
