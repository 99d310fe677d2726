package app.render7;

import app.layout.Point2;

public enum Direction {
    DOWN, MEDIUM, UP, NORTH, OPEN, SOUTH, WATER;

    public static Point2 create() {
        return null;
    }
}
