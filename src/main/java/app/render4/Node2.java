package app.render4;

import app.curve18.Direction;
import app.layout.Point2;
import app.render6.AbstractSession;
import java.util.List;

public class Node2 {
    public static Point2 create(List<AbstractSession> list, int i, int i2, int i3, Direction direction, int i4) {
        return null;
    }
}
