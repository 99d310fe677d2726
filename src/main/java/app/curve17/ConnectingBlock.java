package app.curve17;

import app.curve12.BlockCursor;
import app.curve18.Direction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import world.block.gen.level.WorldGenLevel;

public class ConnectingBlock extends property.ConnectionProperty {
    public static final ConnectingBlock SOUTH = new ConnectingBlock();
    public static final ConnectingBlock UP = new ConnectingBlock();
    public static final ConnectingBlock EAST = new ConnectingBlock();
    public static final ConnectingBlock WEST = new ConnectingBlock();
    private static final Set<Object> attach = new HashSet<>();

    public static boolean canAttach(WorldGenLevel worldGenLevel, BlockCursor blockCursor, Direction direction) {
        return attach.contains(worldGenLevel);
    }

    /** The true/false state property telling whether the block connects toward the given side, one per side. */
    private static final java.util.Map<Direction, render3.BooleanProperty> PROPERTIES = new java.util.EnumMap<>(Direction.class);

    public static render3.BooleanProperty getPropertyFor(Direction direction) {
        return PROPERTIES.computeIfAbsent(direction, side -> render3.BooleanProperty.create(side.name().toLowerCase(java.util.Locale.ROOT)));
    }
}
