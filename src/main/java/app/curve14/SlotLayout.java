/*
 * Defines a block with four directional connection flags and a waterlogged flag, plus a
 * sample-walking layout routine. Placement reads the four neighbours and passes each one through
 * shouldRecheck to set its flag. A neighbour update recomputes only the flag for the side that
 * changed. The layout method steps through Samples.values in windows and hands each window to
 * SplineInterpolator, by fitting or by emitting, chosen from its static scale, mode and kind.
 */
package app.curve14;

import core.base.TreeFeature.mode.Mode;
import core.base.TreeFeature.mode.Phase;
import core.base.TreeFeature.math.MathUtil;
import core.base.TreeFeature.Profiler;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import app.search.BlockProperties;

import app.cache.loader.Entity;
import app.cache.loader.Resolver;

import app2.Context;

import app3.VoxelShape;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.render3.BlockFilter;

import app.text.layout.Vector3;

import app.curve15.RenderTask;
import app.curve15.Constraints;

import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.curve20.ActionResult;

import app.animation.curve.Block;

import app.render5.FluidState;

import app7.PathNavigator;

import app.render7.FenceBlock;

import app.curve16.ConnectingBlock;

public class SlotLayout extends ConnectingBlock {
	private static String[] names;
	/**
	 * Built once in the constructor and read by slotAt, which indexes it with slotIndex(state).
	 */
	private final VoxelShape[] slots;

	public SlotLayout(BlockProperties settings) {
		super(2.0f, 2.0f, 16.0f, 16.0f, 24.0f, settings);
		// A new block starts with every side unconnected and not waterlogged.
		setDefaultState(stateManager.defaultState()
				.with(NORTH, false)
				.with(EAST, false)
				.with(SOUTH, false)
				.with(WEST, false)
				.with(WATERLOGGED, false));
		this.slots = box(2.0f, 1.0f, 16.0f, 6.0f, 15.0f);
	}

	@Override
	public VoxelShape slotAt(BlockState state, SegmentSolver reader, Vector3 pos) {
		// The shape depends only on the state; reader and pos are not used.
		return slots[slotIndex(state)];
	}

	@Override
	public VoxelShape resolveSlot(BlockState state, SegmentSolver reader, Vector3 pos, Resolver resolver) {
		return updateShape(state, reader, pos, resolver);
	}

	@Override
	public boolean isValid(BlockState state, SegmentSolver reader, Vector3 pos, Mode2 type) {
		// Returns false for every state, position and type.
		return false;
	}

	public boolean shouldRecheck(BlockState source, boolean sourceCheck, Direction direction) {
		Block block = source.getBlock();
		boolean counterTest = checkCounter(block);
		boolean familyTest = block instanceof FenceBlock && FenceBlock.isSameFamily(source, direction);
		// && binds tighter than ||, so the exclusion check only gates sourceCheck. An excluded
		// block can still connect through counterTest or familyTest.
		return !isExcludedFromConnection(block) && sourceCheck || counterTest || familyTest;
	}

	private boolean checkCounter(Block block) {
		// True only when both are fences and they agree on WOODEN_FENCES membership. Two wooden
		// fences give true; a wooden and a non-wooden fence give false.
		return block.isIn(BlockKind.FENCES)
				&& block.isIn(BlockKind.WOODEN_FENCES) == getDefaultState().hasTag(BlockKind.WOODEN_FENCES);
	}

	@Override
	public ActionResult findStack(BlockState state, Context context, Vector3 pos, Entity entity, BlockReader reader, Paragraph builder) {
		if (!context.ignoreEntities) {
			return GroundPathNavigator.scanTargets(entity, context, pos);
		}

		// When entities are ignored, the result is PASS if the entity's looked-up state differs
		// from Defaults.DEFAULT, and SUCCESS otherwise.
		return (entity.lookup(reader).getState() != Defaults.DEFAULT) ? ActionResult.PASS : ActionResult.SUCCESS;
	}

	@Override
	public BlockState getPlacementState(PathNavigator placement) {
		SegmentSolver world = placement.getWorld();
		Vector3 pos = placement.getPos();
		FluidState fluid = placement.getWorld().getFluidState(placement.getPos());
		Vector3 north = pos.north();
		Vector3 east = pos.east();
		Vector3 south = pos.south();
		Vector3 west = pos.west();
		BlockState northState = world.getBlockState(north);
		BlockState eastState = world.getBlockState(east);
		BlockState southState = world.getBlockState(south);
		BlockState westState = world.getBlockState(west);
		// Each neighbour is tested against the side that faces back toward pos, so the north
		// neighbour is checked with SOUTH.
		BlockState connected = super.getPlacementState(placement)
				.with(NORTH, shouldRecheck(northState,
						northState.isConnected(world, north, Direction.SOUTH), Direction.SOUTH))
				.with(EAST, shouldRecheck(eastState,
						eastState.isConnected(world, east, Direction.WEST), Direction.WEST))
				.with(SOUTH, shouldRecheck(southState,
						southState.isConnected(world, south, Direction.NORTH), Direction.NORTH))
				.with(WEST, shouldRecheck(westState,
						westState.isConnected(world, west, Direction.EAST), Direction.EAST));
		BlockFilter waterlogged = WATERLOGGED;
		// Waterlogged only when the fluid at the placement position is SegmentKind.BASE.
		return connected.with(waterlogged, fluid.getFluid() == SegmentKind.BASE);
	}

	@Override
	public BlockState resolveWith(BlockState state, Direction direction, BlockState source, Renderer level, Vector3 pos, Vector3 pos2) {
		if (state.getValue(WATERLOGGED))
			level.getSprites().schedule(pos, SegmentKind.BASE, SegmentKind.BASE.getNeighbor(level));

		if (direction.getAxis().getKind() != Constraints.STRICT)
			return super.resolveWith(state, direction, source, level, pos, pos2);
		// Only STRICT-axis directions reach this line. The flag for that side is rebuilt from the
		// neighbour at pos2, tested against the opposite direction.
		return state.with(SHAPES.get(direction), shouldRecheck(source, source.isConnected(level, pos2, direction.getOpposite()), direction.getOpposite()));
	}

	@Override
	public void setAll(StateBuilder<Block, BlockState> builder) {
		// Adds every property that the constructor and getPlacementState set.
		builder.add(new PropertyDefinition[] {NORTH, EAST, WEST, SOUTH, WATERLOGGED});
	}

	@Override
	public void layout(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips the sample walk and attaches instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.attach(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The anchor is read once and never changes inside the loop.
		double anchor = Samples.values[0];
		Profiler.start();

		// Walks the samples in windows, handing each window's value to the interpolator.
		while (true) {
			double other = 0.0;
			int index;
			double median;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, anchor 10 and scale 500 give other 9.5.
				other = anchor - SplineInterpolator.scale * 0.001;
				index = start;
				// Stopping at limit - 1 keeps index + 1 inside the buffer limit.
				while (index < limit - 1 && Samples.values[index + 1] < anchor) {
					index++;
				}
				median = anchor;
				end = index;
			} else {
				// Windows are floor(scale) entries wide, with a minimum of 1. With scale 3.7 and
				// start 0, index is 2, median is values[0] and other is values[2].
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				median = Samples.values[start];
				end = index;
				// When the window runs past the limit, other stays 0.0, but that value is never
				// used because end >= limit skips the fitting step.
				if (index < limit) {
					other = Samples.values[index];
				}
			}

			boolean advance;
			// A window that ends at or past the limit is neither fitted nor emitted.
			if (end >= limit) {
				advance = false;
			} else {
				// SURFACE keeps median, OCEAN_FLOOR takes other, and any other kind averages them.
				// For example, median 2 and other 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						median = 0.5 * (other + median);
					} else {
						median = other;
					}
				}

				// Advancing is possible only in PARTIAL mode, when the start sample is below the
				// anchor.
				advance = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < anchor;

				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.fit(task, median, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), median, 0.0);
				}
			}

			int next;
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				// Fitted windows move on past their last index. Emitted windows move the start on
				// by one entry.
				next = end + 1;
			} else {
				next = start + 1;
			}

			start = next;
			// In NONE mode, an overrunning window makes next equal end + 1, which is past limit -
			// 1, so the loop ends.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
