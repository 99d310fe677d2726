package app.curve15.layout;

/** A block position: its three coordinates and the position one step away. */
public abstract class BlockPos2 extends world.curve15.layout.BlockPos {
    public abstract int getX();

    public abstract int getY();

    public abstract int getZ();

    /** The position one step away in the direction. */
    public abstract BlockPos2 add(app.curve18.Direction direction);
}
