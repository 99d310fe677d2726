package app.curve18;

import app.render3.Axis;
import app5.Direction;
import java.util.HashMap;
import java.util.Map;

public class Direction4 {
    // The vertical steps a column walk takes: up away from a ceiling, down into a floor.
    public static final app.curve18.Direction BACKWARD = app.curve18.Direction.UP;
    public static final app.curve18.Direction FORWARD = app.curve18.Direction.DOWN;
    public static final Direction4 WEST = new Direction4();
    public static final Direction4 NORTH = new Direction4();
    public static final Direction4 EAST = new Direction4();
    public static final Direction4 SOUTH = new Direction4();
    private static final Map<Object, Direction4> ofMap = new HashMap<>();

    public static Direction4 of(Axis axis, Direction direction) {
        return ofMap.get(axis);
    }
}
