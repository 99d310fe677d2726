package app.curve17;

import app.curve12.BlockCursor;
import app.curve18.Direction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import world.block.gen.level.WorldGenLevel;

public class ConnectingBlock {
    public static final ConnectingBlock SOUTH = new ConnectingBlock();
    public static final ConnectingBlock UP = new ConnectingBlock();
    public static final ConnectingBlock EAST = new ConnectingBlock();
    public static final ConnectingBlock WEST = new ConnectingBlock();
    private static final Set<Object> attach = new HashSet<>();
    private static final List<Object> EVENTS = new ArrayList<>();

    public static boolean canAttach(WorldGenLevel worldGenLevel, BlockCursor blockCursor, Direction direction) {
        return attach.contains(worldGenLevel);
    }

    public static void getPropertyFor(Object value) {
        EVENTS.add(value);
    }
}
