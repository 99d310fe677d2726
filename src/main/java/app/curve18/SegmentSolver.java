package app.curve18;

import app.curve12.BlockCursor;
import app.render5.FluidState;
import app.search2.BlockEntity;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import world.tasks.layout.BlockPos2;

public interface SegmentSolver {
    BlockState edgeOf(Vector3 vector3);

    FluidState getFluidState(BlockCursor blockCursor);

    app.search.sorted.BlockState getBlockState(BlockCursor blockCursor);

    app.search.sorted.BlockState getBlockState(Vector3 vector3);

    Object getFluidState(Vector3 vector3);

    app.search.sorted.BlockState edgeOf(BlockCursor blockCursor);

    pairs.FluidState segmentOf(BlockPos2 blockPos2);

    app.search.sorted.BlockState edgeOf(BlockPos2 blockPos2);

    FluidState segmentOf(Vector3 vector3);

    Object weight();

    BlockEntity locate(Vector3 vector3);

    BlockEntity getBlockEntity(Vector3 vector3);
}
