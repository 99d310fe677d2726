package app.render4;

import app.curve18.Direction;
import app.layout.Point2;
import app.render6.AbstractSession;
import java.util.List;

public class Node2 extends app.curve22.AbstractSolver {
    /** Placed at the given depth, facing the direction, inside the location. */
    public Node2(int depth, app3.BlockSetter location, Direction direction) {
        super(depth, location, direction);
    }

    /** The end room, 11 x 8 x 16 at (x, y, z); null when it leaves the limit or overlaps a piece in the list. */
    public static Node2 create(List<AbstractSession> list, int x, int y, int z, Direction direction, int depth) {
        app3.BlockSetter location = freeBox(list, x, y, z, -4, -1, 0, 11, 8, 16, direction);
        return location == null ? null : new Node2(depth, location, direction);
    }
}
