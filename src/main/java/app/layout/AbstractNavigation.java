package app.layout;

import app.curve5.CandidateFilter;
import app2.Context;
import app.render5.FluidState;
import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve7.StateBuilder;
import app.curve11.Item2;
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

    private final java.util.Set<Enum<?>> tags = new java.util.HashSet<>();
    private FluidState defaultState = new FluidState();
    private Item2 bucket;

    /** Ticks between two spreads of this fluid. */
    public int tickDelay = 5;

    /** The ticks this fluid waits between spreads in the given world. */
    public int bind(app5.Renderer renderer) {
        return this.tickDelay;
    }

    /** Whether this fluid is in the given tag. */
    public boolean acceptsNavigator(Enum<?> tag) {
        return this.tags.contains(tag);
    }

    public void addTag(Enum<?> tag) {
        this.tags.add(tag);
    }

    public FluidState getDefaultState() {
        return this.defaultState;
    }

    public void setDefaultState(FluidState state) {
        this.defaultState = state;
    }

    /** The default state, under the name the flowing and source forms read it by. */
    public FluidState getTarget() {
        return this.getDefaultState();
    }

    /** The item that holds this fluid, picked up with a bucket. */
    public Item2 getStart() {
        return this.bucket;
    }

    public void setStart(Item2 bucket) {
        this.bucket = bucket;
    }
}
