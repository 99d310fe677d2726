package app.curve16;

import app.animation.curve.Bounds7;
import app.curve18.Direction;
import app.curve23.PointLocator;
import app.render5.FluidState;
import app.render7.CostKind;
import app.search.sorted.BlockState;
import app.search2.BlockEntity;
import app.text.layout.BlockPos2;

public interface Scorer {
    int computeDistance(CostKind costKind, BlockPos2 blockPos2);

    BlockState edgeOf(BlockPos2 blockPos2);

    BlockEntity locate(BlockPos2 blockPos2);

    boolean isValid(BlockPos2 blockPos2);

    FluidState segmentOf(BlockPos2 blockPos2);

    int indexOf(BlockPos2 blockPos2, PointLocator pointLocator);

    Bounds7 getSource2();

    float computeScore(Direction direction, boolean flag);

    // The state at a position given as a vector, read through edgeOf.
    default BlockState toSegment(app.text.layout.Vector3 pos) {
        return edgeOf(new BlockPos2(pos.getX(), pos.getY(), pos.getZ()));
    }
}
