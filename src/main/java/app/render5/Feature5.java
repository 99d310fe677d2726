package app.render5;

public enum Feature5 {
    SIDE_A, SIDE_B, SIDE_C, ENTITY_A, ENTITY_B;
}
