package app.layout;

import app.curve5.CandidateFilter;
import app2.Context;
import app.render5.FluidState;
import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve7.StateBuilder;
import app.render5.Vec3;
import app.text.layout.Vector3;
import app3.VoxelShape;

public abstract class AbstractNavigation {
    public abstract void configureEvaluator(StateBuilder<AbstractNavigation, FluidState> stateBuilder);

    public abstract Vec3 createPath(SegmentSolver segmentSolver, Vector3 vector3, FluidState fluidState);

    public abstract void draw(RenderTask renderTask, CandidateFilter candidateFilter);

    public abstract float getOwnHeight(FluidState fluidState);

    public abstract VoxelShape getShape(FluidState fluidState, SegmentSolver segmentSolver, Vector3 vector3);

    public abstract float getSurfaceHeight(FluidState fluidState, SegmentSolver segmentSolver, Vector3 vector3);

    public abstract void tick(Context context, Vector3 vector3, FluidState fluidState);
}
