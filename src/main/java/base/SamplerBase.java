package base;

import java.util.Optional;

import app.curve18.SegmentSolver;
import app.curve7.LevelSearch;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import render.FluidState;
import render.SampleContext;

/** The plain search every other one falls back to. */
public enum SamplerBase implements LevelSearch {
    INSTANCE;

    /**
     * Air holding no fluid has no level; anything else takes the stronger resistance of its block
     * and its fluid, so a block of 6 holding a fluid of 100 gives 100.
     */
    @Override
    public Optional<Float> findLevel(SampleContext context, SegmentSolver direction, Vector3 pos, BlockState state, FluidState fluid) {
        if (state.isAir() && fluid.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(Math.max(state.getBlock().getExplosionResistance(), fluid.getExplosionResistance()));
    }

    /** Every block is in range of the plain search. */
    @Override
    public boolean isInRange(SampleContext context, SegmentSolver direction, Vector3 pos, BlockState state, float value) {
        return true;
    }
}
