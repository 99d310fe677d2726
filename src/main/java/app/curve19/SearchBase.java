package app.curve19;

import app.curve18.Direction;
import app.curve22.AbstractSolver;
import app.render6.AbstractSession;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SearchBase {
    private static Map<Object, AbstractSolver> createMap = new HashMap<>();

    public static AbstractSolver create(List<AbstractSession> list, Random random, int i, int i2, int i3, Direction direction, int i4) {
        return createMap.get(list);
    }
}
