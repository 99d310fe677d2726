package app.render4;

public enum Direction {
    DOWN, FORWARD, WEST, FACING;
}
