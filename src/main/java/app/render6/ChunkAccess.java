package app.render6;

import app.animation.curve.Block;
import app.cache.loader.PositionCodec;
import app.curve12.BlockCursor;
import app.curve13.Point2;
import app.curve6.Axis;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;

/** A chunk while it is generated: the block states set in it, by position. */
public class ChunkAccess extends PositionCodec {
    // The states set so far, by packed position; a position never set holds nothing (null).
    private final java.util.Map<Long, BlockState> states = new java.util.HashMap<>();

    public ChunkAccess() {
    }

    /** How far the chunk has got: what it holds so far. */
    public app.curve14.ViewConfig config;

    public app.curve14.ViewConfig getConfig() {
        return this.config;
    }

    public BlockState edgeAt(Vector3 vector3) {
        return this.states.get(vector3.asLong());
    }

    public Block getBlock() {
        return null;
    }

    public BlockState getBlockState(BlockCursor blockCursor) {
        return this.states.get(Vector3.pack(blockCursor.getX(), blockCursor.getY(), blockCursor.getZ()));
    }

    /** Ticks scheduled in a chunk: where, what ticks there, and after how many ticks. */
    public static class TickWriter {
        public final java.util.List<Object[]> scheduled = new java.util.ArrayList<>();

        public void write(BlockCursor blockCursor, Object target, int delay) {
            this.scheduled.add(new Object[] { Vector3.pack(blockCursor.getX(), blockCursor.getY(), blockCursor.getZ()), target, delay });
        }
    }

    private final TickWriter blockTicks = new TickWriter();
    private final TickWriter fluidTicks = new TickWriter();

    public TickWriter getBlockWriter() {
        return this.blockTicks;
    }

    /** The fluid at the cursor's position; an empty one where no state or no fluid is set. */
    public app.render5.FluidState getFluidAt(BlockCursor blockCursor) {
        BlockState state = this.getBlockState(blockCursor);
        app.render5.FluidState fluid = state == null ? null : state.getFluidState();
        if (fluid == null) {
            fluid = new app.render5.FluidState();
            fluid.empty = true;
        }
        return fluid;
    }

    public Point2 getChunkPos() {
        return null;
    }

    public TickWriter getFluidWriter() {
        return this.fluidTicks;
    }

    /** The height map of the kind, made on first asking and the same one after. */
    private final java.util.Map<Axis, app.curve13.SpanNode> spanNodes = new java.util.HashMap<>();

    public app.curve13.SpanNode getSpanNode(Axis axis) {
        return this.spanNodes.computeIfAbsent(axis, kind -> new app.curve13.SpanNode(this, kind));
    }

    /** The bottom y of the highest 16-block section holding a set state; 0 while none is set. */
    public int getTopSectionY() {
        int top = 0;
        for (long key : this.states.keySet()) {
            top = Math.max(top, Vector3.unpackY(key) & ~15);
        }
        return top;
    }

    /** Sets the state at the cursor's position; the moved flag makes no difference here. */
    public void setBlock(BlockCursor blockCursor, app.search.sorted.BlockState blockState, boolean flag) {
        this.setBlockState(blockCursor, blockState, flag);
    }

    public void setBlockState(BlockCursor blockCursor, app.search.sorted.BlockState blockState, boolean flag) {
        this.states.put(Vector3.pack(blockCursor.getX(), blockCursor.getY(), blockCursor.getZ()), blockState);
    }

    public void setBlockState(BlockCursor blockCursor, Object object, boolean flag) {
        if (object instanceof BlockState) {
            this.setBlockState(blockCursor, (BlockState) object, flag);
        }
    }

}
