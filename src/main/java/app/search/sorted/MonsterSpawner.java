package app.search.sorted;

import app.curve18.Direction;
import app.curve2.Placement;
import java.util.List;
import java.util.Random;

public class MonsterSpawner {
    public static Placement create(List list, Random random, int value, int value2, int value3, Direction direction, int value4) { return null; }
}
