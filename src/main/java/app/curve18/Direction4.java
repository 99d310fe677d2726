package app.curve18;

public class Direction4 {
    public static final Direction4 BACKWARD = new Direction4();
    public static final Direction4 FORWARD = new Direction4();
    public static final Direction4 WEST = new Direction4();
    public static final Direction4 NORTH = new Direction4();
    public static final Direction4 EAST = new Direction4();
    public static final Direction4 SOUTH = new Direction4();
}
