package flags;

public enum Flags {
    WEST,
    EAST,
    SOUTH,
    NORTH
}
