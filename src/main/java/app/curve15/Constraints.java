package app.curve15;

import app.curve18.Direction;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Sets of directions that the block code walks. Each set is the four horizontal sides, in the
 * order north, east, south, west.
 */
public enum Constraints implements Iterable<Direction> {
    SIDES,
    ALL,
    STRICT,
    SET,
    HORIZONTAL,
    DIRECTIONS,
    KINDS;
    private static final List<Direction> SIDE_LIST = Arrays.asList(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    public static Iterable<Direction> all = SIDE_LIST;
    public static Iterable<Direction> items = SIDE_LIST;

    public Direction getRandom(Random random) {
        return SIDE_LIST.get(random.nextInt(SIDE_LIST.size()));
    }

    public Iterator<Direction> iterator() {
        return SIDE_LIST.iterator();
    }

    public Direction pick(Random random) {
        return this.getRandom(random);
    }
}
