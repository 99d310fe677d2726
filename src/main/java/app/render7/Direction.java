package app.render7;

public enum Direction {
    DOWN, MEDIUM, UP, NORTH, OPEN, SOUTH, WATER;

    public static Object create() {
        return null;
    }
}
