package app.curve15;

import app.curve18.Direction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public enum Constraints {
    SIDES,
    ALL,
    STRICT,
    SET,
    HORIZONTAL,
    DIRECTIONS;
    public static Object all;
    public static Object items;
    private Map<Object, Direction> randomMap = new HashMap<>();
    private Iterator<Direction> iterator;
    private Map<Object, Direction> pickMap = new HashMap<>();

    public Direction getRandom(Random random) {
        return this.randomMap.get(random);
    }

    public Iterator<Direction> iterator() {
        return this.iterator;
    }

    public Direction pick(Random random) {
        return this.pickMap.get(random);
    }
}
