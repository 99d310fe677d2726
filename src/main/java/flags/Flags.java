package flags;

import engine.block.state.BlockState;

public class Flags {
    public static BlockState WEST;
    public static BlockState EAST;
    public static BlockState SOUTH;
    public static BlockState NORTH;
}
