package app.curve18;

import app.render3.Axis;
import app5.Direction;
import java.util.HashMap;
import java.util.Map;

public class Direction4 {
    // The vertical steps a column walk takes: up away from a ceiling, down into a floor.
    public static final app.curve18.Direction BACKWARD = app.curve18.Direction.UP;
    public static final app.curve18.Direction FORWARD = app.curve18.Direction.DOWN;
    // The four compass sides, as the piece builders name them.
    public static final app.curve18.Direction WEST = app.curve18.Direction.WEST;
    public static final app.curve18.Direction NORTH = app.curve18.Direction.NORTH;
    public static final app.curve18.Direction EAST = app.curve18.Direction.EAST;
    public static final app.curve18.Direction SOUTH = app.curve18.Direction.SOUTH;
    private static final Map<Object, Direction4> ofMap = new HashMap<>();

    public static Direction4 of(Axis axis, Direction direction) {
        return ofMap.get(axis);
    }
}
