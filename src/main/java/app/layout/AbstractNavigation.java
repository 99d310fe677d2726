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

public abstract class AbstractNavigation extends shape.render.RenderShape2 {
    public abstract void configureEvaluator(StateBuilder<AbstractNavigation, FluidState> stateBuilder);

    public abstract Vec3 createPath(SegmentSolver segmentSolver, Vector3 vector3, FluidState fluidState);

    public abstract void draw(RenderTask renderTask, CandidateFilter candidateFilter);

    public abstract float getOwnHeight(FluidState fluidState);

    public abstract VoxelShape getShape(FluidState fluidState, SegmentSolver segmentSolver, Vector3 vector3);

    public abstract float getSurfaceHeight(FluidState fluidState, SegmentSolver segmentSolver, Vector3 vector3);

    public abstract void tick(Context context, Vector3 vector3, FluidState fluidState);

    /** The flowing form of this fluid. */
    public abstract AbstractNavigation createEntityContext();

    /** The still (source) form of this fluid. */
    public abstract AbstractNavigation getCollisionWorld();

    /** The bucket item that holds this fluid. */
    public abstract Item2 getHurtSound();

    /** The item this fluid is carried in; the same as getHurtSound unless a fluid names another. */
    public Item2 getMaterial() {
        return getHurtSound();
    }

    /** Ambient effects for a cell of this fluid seen as a path cell; a plain fluid shows none. */
    public void moveAlongPath(Context context, Vector3 pos, render5.CellState state, java.util.Random random) {
    }

    /** Runs when the block the fluid flows into is replaced. */
    public abstract void doStepAction(app5.Renderer renderer, Vector3 pos, app.search.sorted.BlockState state);

    /** How far the fluid looks for a slope to flow down. */
    public abstract int getStepLimit(app.curve5.PathGraph graph);

    /** The block that stands for the fluid state in the world. */
    public abstract app.search.sorted.BlockState getNodeType(FluidState state);

    /** Whether the other fluid may replace this one flowing in from the direction. */
    public abstract boolean canWalkTo(FluidState state, SegmentSolver world, Vector3 pos, AbstractNavigation other, app.curve18.Direction direction);

    /** Ticks between two spreads of the fluid. */
    public abstract int countNodes(app.curve5.PathGraph graph);

    /** How strongly the fluid withstands explosions. */
    public abstract float getSpeed();

    /** The default this navigation stands for where a block gives none. */
    public app.render6.Defaults getDefault() {
        return app.render6.Defaults.DEFAULT_VALUE;
    }

    /** Client-side effects of a fluid block; a plain fluid shows none. */
    public void spawnAmbientParticles(Context context, Vector3 pos, FluidState state, java.util.Random random) {
    }

    /** A random tick of a fluid block; only fluids that say canUpdate get them, and a plain fluid does nothing. */
    public void jumpAlongPath(Context context, Vector3 pos, FluidState state, java.util.Random random) {
    }

    /** The particle dripping from a block above this fluid; a plain fluid drips none. */
    public app3.ItemSource getPath() {
        return null;
    }

    /** Whether the other fluid is this one. */
    public boolean isSameNavigation(AbstractNavigation other) {
        return other == this;
    }

    /** Ticks before the fluid spreads from lower into upper: its plain tick delay. */
    public int computeMaxHeight(Context level, Vector3 pos, FluidState lower, FluidState upper) {
        return this.countNodes(level);
    }

    /** Whether the fluid gets random ticks. */
    public boolean canUpdate() {
        return false;
    }

    private final java.util.Set<Enum<?>> tags = new java.util.HashSet<>();
    private FluidState defaultState = new FluidState();
    private Item2 bucket;

    /** Ticks between two spreads of this fluid. */
    public int tickDelay = 5;

    /** The ticks this fluid waits between spreads in the given world. */
    public int bind(app5.Renderer renderer) {
        return this.tickDelay;
    }

    /** The same tick delay, under the name waterlogged blocks read it by. */
    public int fromRenderer(app5.Renderer renderer) {
        return this.bind(renderer);
    }

    /** The state this fluid stands in a block as; a falling source is not told apart from a still one. */
    public FluidState getFluidState(boolean falling) {
        return this.getDefaultState();
    }

    /** The same state, under the name other waterlogged blocks read it by. */
    public FluidState getFluid(boolean falling) {
        return this.getFluidState(falling);
    }

    /** Ticks before the fluid spreads: its plain tick delay, as computeMaxHeight reads it. */
    public int getTickDelay(app.curve5.PathGraph graph) {
        return this.countNodes(graph);
    }

    /** How much fluid a state of this fluid holds; the kinds that hold fluid say, one that holds none holds 0. */
    public int getNodeIndex(app.search.sorted.BlockState state) {
        return 0;
    }

    /** Whether a state of this fluid is its source; the kinds that have one say, one that has none answers false. */
    public boolean isOpen(app.search.sorted.BlockState state) {
        return false;
    }

    /** The same tick delay, under the name the block hooks read it by. */
    public int heightAt(app5.Renderer renderer) {
        return this.bind(renderer);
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
