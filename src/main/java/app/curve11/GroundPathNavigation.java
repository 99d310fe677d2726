package app.curve11;

public enum GroundPathNavigation {
    EAST,
    NORTH,
    SOUTH,
    WEST;
}
