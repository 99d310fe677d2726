package app.common;

import app.text.layout.Vector3;

/** A world the blocks are read from and set in. */
public class Context implements app.curve18.SegmentSolver {
    private final java.util.Map<Vector3, app.search.sorted.BlockState> blocks = new java.util.HashMap<>();
    private Vector3 vector3;
    private Object value;
    private int i;

    /** Sets the block at the position; the flags tell how neighbours are told, and are kept as the last ones given. */
    public void setBlock(Vector3 vector3, Object value, int i) {
        this.vector3 = vector3;
        this.value = value;
        this.i = i;
        if (value instanceof app.search.sorted.BlockState) {
            this.blocks.put(new Vector3(vector3), (app.search.sorted.BlockState) value);
        }
    }

    /** The state set at the position, or null where none was set. */
    @Override
    public app.search.sorted.BlockState getBlockState(Vector3 pos) {
        return this.blocks.get(pos);
    }
}
