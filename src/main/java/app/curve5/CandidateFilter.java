package app.curve5;

import app.curve18.SegmentSolver;
import app.layout.AbstractNavigation;
import app.render2.AbstractWanderGoal;
import app.search.sorted.BlockState;
import app.search3.ModeScope.PathState;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app5.Renderer;
import pairs.FluidState;

public interface CandidateFilter {
    /** The goal this filter serves; a block that only holds fluid serves none. */
    default AbstractWanderGoal getSource() {
        return null;
    }

    /** The block state a path state stands for; a block that only holds fluid knows none. */
    default BlockState wrapSpan(PathState state) {
        return null;
    }

    default boolean matchesFirst(SegmentSolver solver, Vector3 position, PathState state, AbstractNavigation navigation) {
        return false;
    }

    default boolean matchesSecond(Renderer renderer, Vector3 position, PathState state, BlockState blockState) {
        return false;
    }

    void search(RenderTask task, CurveFitter2 fitter);

    /** Whether the block can take the fluid in; one that takes no fluid takes none. */
    default boolean matchesFirst(SegmentSolver solver, Vector3 sourcePosition, BlockState blockState, AbstractNavigation navigationConstraint) {
        return false;
    }

    /** Whether the block can take the fluid in, as matchesFirst. */
    default boolean canPlaceFluid(SegmentSolver solver, Vector3 pos, BlockState state, AbstractNavigation fluid) {
        return matchesFirst(solver, pos, state, fluid);
    }

    /** Places the fluid into the block; one that takes no fluid places none. */
    default boolean placeFluid(Renderer renderer, Vector3 pos, BlockState state, app.render5.FluidState fluidState) {
        return matchesSecond(renderer, pos, state, fluidState);
    }

    /** Places the fluid into the block; one that takes no fluid places none. */
    default boolean matchesSecond(Renderer renderer, Vector3 keys, BlockState bindings, FluidState leaf) {
        return false;
    }
}
