package app5;

import app.layout.AbstractNavigation;
import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;
import pairs.FluidState;

/** A fluid kind: no properties, no flow of its own; its states are set on it. */
public class SegmentKind extends app.layout.RenderShape2 {
	public static final SegmentKind SURFACE_TEMP = new SegmentKind();
	public static final SegmentKind KIND_A = new SegmentKind();
	public static final SegmentKind KIND_B = new SegmentKind();
	public static final SegmentKind FLAT = new SegmentKind();
	public static final SegmentKind DEFAULT = new SegmentKind();
	public static final SegmentKind BASE = new SegmentKind();
	public static final SegmentKind FIRST = new SegmentKind();
	public static final SegmentKind SECOND = new SegmentKind();
	public static final SegmentKind STATIC = new SegmentKind();
	public static final SegmentKind STANDARD = new SegmentKind();
	public static final SegmentKind BOUNDARY = new SegmentKind();
	public static final SegmentKind SOLID = new SegmentKind();
	public static final SegmentKind NODE = new SegmentKind();
	public static final SegmentKind BLOCKED = new SegmentKind();
	public static final SegmentKind SEGMENT = new SegmentKind();
	public static final SegmentKind MAIN = new SegmentKind();

	public static AbstractNavigation SEGMENT_1;
	public static AbstractNavigation SEGMENT_2;
	public static AbstractNavigation ENTITY;
	public static AbstractNavigation BLOCK;
	public static AbstractNavigation FULL;
	public static AbstractNavigation EMPTY;
	public static AbstractNavigation WATER;
	public static AbstractNavigation AIR;
	public static AbstractNavigation GROUND;
	public BlockState buildResult;
	public FluidState target;
	public Object fluidStateResult;
	public final Map<Object, FluidState> fluids = new HashMap<>();
	public final Map<Object, Object> fluidStates = new HashMap<>();

	public SegmentKind() {
	}

	public BlockState build(boolean flag) {
		return this.buildResult;
	}

	@Override
	public app.render5.FluidState getTarget() {
		return this.target instanceof app.render5.FluidState ? (app.render5.FluidState) this.target : super.getTarget();
	}

	@Override
	public void configureEvaluator(app.curve7.StateBuilder<AbstractNavigation, app.render5.FluidState> stateBuilder) {
	}

	/** A kind without flow pushes nothing. */
	@Override
	public app.render5.Vec3 createPath(app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3, app.render5.FluidState fluidState) {
		return app.render5.Vec3.ZERO;
	}

	@Override
	public void draw(app.curve15.RenderTask renderTask, app.curve5.CandidateFilter candidateFilter) {
	}

	/** Height of the fluid in its block: its amount in ninths. */
	@Override
	public float getOwnHeight(app.render5.FluidState fluidState) {
		return fluidState.getAmount() / 9.0F;
	}

	@Override
	public app3.VoxelShape getShape(app.render5.FluidState fluidState, app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3) {
		return new app3.VoxelShape(0.0D, 0.0D, 0.0D, 1.0D, this.getOwnHeight(fluidState), 1.0D);
	}

	@Override
	public float getSurfaceHeight(app.render5.FluidState fluidState, app.curve18.SegmentSolver segmentSolver, app.text.layout.Vector3 vector3) {
		return this.getOwnHeight(fluidState);
	}

	@Override
	public void tick(app2.Context context, app.text.layout.Vector3 vector3, app.render5.FluidState fluidState) {
	}

	@Override
	public AbstractNavigation createEntityContext() {
		return this;
	}

	@Override
	public AbstractNavigation getCollisionWorld() {
		return this;
	}

	@Override
	public app.curve11.Item2 getHurtSound() {
		return this.getStart();
	}

	@Override
	public void doStepAction(Renderer renderer, app.text.layout.Vector3 pos, BlockState state) {
	}

	@Override
	public int getStepLimit(app.curve5.PathGraph graph) {
		return 0;
	}

	@Override
	public BlockState getNodeType(app.render5.FluidState state) {
		return this.buildResult;
	}

	/** Without flow of its own, any other fluid may take its place. */
	@Override
	public boolean canWalkTo(app.render5.FluidState state, app.curve18.SegmentSolver world, app.text.layout.Vector3 pos, AbstractNavigation other, app.curve18.Direction direction) {
		return other != this;
	}

	@Override
	public int countNodes(app.curve5.PathGraph graph) {
		return this.tickDelay;
	}

	@Override
	public float getSpeed() {
		return 0.0F;
	}

	/** Ticks between two spreads of this fluid, as select and the other names give it. */
	public int tickDelay = 5;

	public int select(Renderer renderer) {
		return this.tickDelay;
	}

	public int getNeighbor(Renderer renderer) {
		return this.tickDelay;
	}

	public int spritesFor(Renderer renderer) {
		return this.tickDelay;
	}

	/** The state this fluid stands in a block as, as getFluidState gives it. */
	public app.render5.FluidState fluidState(boolean flag) {
		return this.getFluidState(flag);
	}

	public int countNodes(Renderer renderer) {
		return this.tickDelay;
	}

	@Override
	public app.render5.FluidState getFluid(boolean flag) {
		FluidState fluid = this.fluids.get(flag);
		return fluid instanceof app.render5.FluidState ? (app.render5.FluidState) fluid : super.getFluid(flag);
	}

	@Override
	public app.render5.FluidState getFluidState(boolean flag) {
		Object fluid = this.fluidStates.get(flag);
		return fluid instanceof app.render5.FluidState ? (app.render5.FluidState) fluid : super.getFluidState(flag);
	}

	public int fromRenderer(Renderer renderer) {
		return this.tickDelay;
	}

	/** The ticks this fluid waits between spreads in the given world. */
	public int forRenderer(Renderer renderer) {
		return this.tickDelay;
	}

	public int spriteOf(Renderer renderer) {
		return this.tickDelay;
	}
}
