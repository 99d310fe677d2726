package app.curve;

public interface Checker {
    /** Sets the block at the position to the state, with the update flags; returns whether it changed. */
    boolean setBlock(app.text.layout.Vector3 pos, app.search.sorted.BlockState state, int flags);
}
