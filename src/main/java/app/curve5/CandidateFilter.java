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
    AbstractWanderGoal getSource();

    BlockState wrapSpan(PathState state);

    boolean matchesFirst(SegmentSolver solver, Vector3 position, PathState state, AbstractNavigation navigation);

    boolean matchesSecond(Renderer renderer, Vector3 position, PathState state, BlockState blockState);

    void search(RenderTask task, CurveFitter2 fitter);

    boolean matchesFirst(SegmentSolver solver, Vector3 sourcePosition, BlockState blockState, AbstractNavigation navigationConstraint);

    boolean matchesSecond(Renderer renderer, Vector3 keys, BlockState bindings, FluidState leaf);
}
