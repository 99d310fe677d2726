package app.curve18;

import app.curve12.BlockCursor;
import app.render5.FluidState;
import app.search2.BlockEntity;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import world.tasks.layout.BlockPos2;

/**
 * Reads the blocks of a world by position: their states, the fluids they hold and their block
 * entities. Only getBlockState is needed; the rest follow from it.
 */
public interface SegmentSolver {
    BlockState getBlockState(Vector3 vector3);

    default BlockState getBlockState(BlockCursor blockCursor) {
        return this.getBlockState(blockCursor.immutable());
    }

    /** Other names for getBlockState. */
    default BlockState edgeOf(Vector3 vector3) {
        return this.getBlockState(vector3);
    }

    default BlockState edgeOf(BlockCursor blockCursor) {
        return this.getBlockState(blockCursor);
    }

    default BlockState edgeOf(BlockPos2 blockPos2) {
        return this.getBlockState(blockPos2);
    }

    default BlockState stateAt(Vector3 vector3) {
        return this.getBlockState(vector3);
    }

    default BlockState stateAt(BlockCursor blockCursor) {
        return this.getBlockState(blockCursor);
    }

    /** The panel at the position; a world that files no panels has the default one everywhere. */
    default app.cache.loader.BasePanel getPanelAt(Vector3 vector3) {
        return app.render6.Defaults.DEFAULT_PANEL;
    }

    /** The fluid at the position: the one its block state holds. */
    default FluidState getFluidState(Vector3 vector3) {
        return this.getBlockState(vector3).getFluidState();
    }

    default FluidState getFluidState(BlockCursor blockCursor) {
        return this.getFluidState(blockCursor.immutable());
    }

    default FluidState segmentOf(Vector3 vector3) {
        return this.getFluidState(vector3);
    }

    /** The fluid at the position, as the path search reads it: whether there is any. */
    default pairs.FluidState segmentOf(BlockPos2 blockPos2) {
        FluidState fluid = this.getFluidState(blockPos2);
        pairs.FluidState state = new pairs.FluidState();
        state.empty = fluid == null || fluid.isEmpty();
        return state;
    }

    /** The world's time in ticks; a reader without a clock stands at 0. */
    default long getGameTime() {
        return 0L;
    }

    /** The highest light level a block can let through, 15. */
    default int weight() {
        return 15;
    }

    /** The block entity at the position, or null where there is none; a reader without them has none. */
    default BlockEntity getBlockEntity(Vector3 vector3) {
        return null;
    }

    default BlockEntity locate(Vector3 vector3) {
        return this.getBlockEntity(vector3);
    }
}
