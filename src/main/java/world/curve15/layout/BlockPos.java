package world.curve15.layout;

import curve18.Direction;

public class BlockPos {
    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public int getZ() {
        return 0;
    }

    public BlockPos offset(Direction direction) {
        return null;
    }
}
