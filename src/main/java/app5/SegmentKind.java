package app5;

import app.layout.AbstractNavigation;
import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;
import pairs.FluidState;

public class SegmentKind {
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
	public static final SegmentKind WATER = new SegmentKind();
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
	public static AbstractNavigation AIR;
	public static AbstractNavigation GROUND;
	public BlockState buildResult;
	public FluidState target;
	public Object fluidStateResult;
	public Object countNodesResult;
	public final Map<Object, FluidState> fluids = new HashMap<>();
	public final Map<Object, Object> fluidStates = new HashMap<>();

	public SegmentKind() {
	}

	public BlockState build(boolean flag) {
		return this.buildResult;
	}

	public FluidState getTarget() {
		return this.target;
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

	public Object fluidState(boolean flag) {
		return this.fluidStateResult;
	}

	public Object countNodes(Renderer renderer) {
		return this.countNodesResult;
	}

	public FluidState getFluid(boolean flag) {
		return this.fluids.get(flag);
	}

	public Object getFluidState(boolean flag) {
		return this.fluidStates.get(flag);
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
