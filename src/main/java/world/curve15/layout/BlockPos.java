package world.curve15.layout;

import app.curve18.Direction;

/** A block position, as the item renderers name it; app.text.layout.Vector3 is the position itself. */
public abstract class BlockPos {
    public abstract int getX();

    public abstract int getY();

    public abstract int getZ();

    public abstract BlockPos offset(Direction direction);
}
