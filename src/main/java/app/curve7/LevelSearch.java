package app.curve7;

import app.search.sorted.BlockState;
import render.FluidState;
import java.util.Optional;
import render.SampleContext;
import app.curve18.SegmentSolver;
import app.text.layout.Vector3;

public interface LevelSearch {
    Optional<Float> findLevel(SampleContext sampleContext, SegmentSolver segmentSolver, Vector3 vector3, BlockState blockState, FluidState fluidState);

    boolean isInRange(SampleContext sampleContext, SegmentSolver segmentSolver, Vector3 vector3, BlockState blockState, float value);
}
