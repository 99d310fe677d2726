package app.curve;

import base.core.util.Profiler;
import base.core.util.mode.Mode;
import base.core.util.mode.Phase;
import base.core.util.math.MathUtil;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import align.mirror.Alignment4;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app.search.TextStyle;

import cache.loader.context.Context27;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app4.AbstractLayoutBox;
import layout.render.text.BlockPos3;
import app.text.layout.CurveSampler8;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import navigation.Marker;
import navigation.World3;
import app.curve18.Direction;

import app.sampling.OptionSet;

import app.animation.curve.Block;

import app.render6.Kind;
import placement.BlockPlaceContext;

/**
 * A fixed-size block whose facing property is one of four horizontal directions and selects its
 * outline shape; it can also lay out a sampled value table in windows.
 */
public class CurveBase2 extends AbstractLayoutBox {
	private static String[] labels;
	public static final OptionSet FACING = CurveSampler8.DEFAULT;
	/**
	 * Coordinates run 0 to 16, and each box fills the half opposite its facing name: NORTH spans z
	 * 8 to 16 and EAST spans x 0 to 8. Only horizontal facings have entries, so a lookup with any
	 * other direction yields null.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(
			ImmutableMap.of(
					Direction.NORTH,
					Block.cuboid(4.0D, 4.0D, 8.0D, 12.0D, 12.0D, 16.0D),
					Direction.SOUTH,
					Block.cuboid(4.0D, 4.0D, 0.0D, 12.0D, 12.0D, 8.0D),
					Direction.WEST,
					Block.cuboid(8.0D, 4.0D, 4.0D, 16.0D, 12.0D, 12.0D),
					Direction.EAST,
					Block.cuboid(0.0D, 4.0D, 4.0D, 8.0D, 12.0D, 12.0D)));

	public CurveBase2(Marker root,

			TextStyle properties) {
		super(root,

				properties);
		// Shapes are set up from the default state turned to NORTH.
		this.setShapes(
				this.blockState.defaultState().with(FACING, Direction.NORTH));
	}

	/**
	 * Returns the instance name.
	 */
	@Override
	public String getName() {
		return this.describe().toText();
	}

	/**
	 * Returns the shape for the state's facing.
	 */
	@Override
	public VoxelShape getShape(BlockState state,

			World3 world, BlockPos3 pos, Context27 context) {
		return SHAPES.get(state.get(FACING));
	}

	/**
	 * Horizontal directions are tried in the order the context gives them, and vertical ones are
	 * skipped. For each one the facing is set to its opposite, and that state is returned as soon
	 * as the neighbour's edge in that direction refuses the context. If no direction qualifies,
	 * the result is null.
	 */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState blockState = this.defaultState();
		World3 world = context.getWorld();
		BlockPos3 blockPos = context.getPos();
		Direction[] directions = context.getDirections();
		int length = directions.length;

		for (int index = 0; index < length; ++index) {
			Direction direction = directions[index];
			if (direction.getAxis().isHorizontal()) {
				Direction opposite = direction.getOpposite();
				blockState = blockState.with(FACING, opposite);
				if (!world.edgeOf(blockPos.offset(direction)).allows(context)) {
					return blockState;
				}
			}
		}

		return null;
	}

	/**
	 * Returns the blockstate with the given rotation from the passed
	 * blockstate.
	 */
	@Override
	public BlockState rotate(BlockState state, Kind rot) {
		return state.with(FACING, rot.rotate(state.get(FACING)));
	}

	/**
	 * Returns the blockstate with the given mirror of the passed blockstate.
	 */
	@Override
	public BlockState mirror(BlockState state,
			Alignment4 mirrorIn) {
		return state
				.withValue(mirrorIn.apply(state.get(FACING)));
	}

	/**
	 * Registers the facing property.
	 */
	@Override
	public void fillStateContainer(StateBuilder<Block, BlockState> builder) {
		builder.addProperties(new PropertyDefinition[] { FACING });
	}

	/**
	 * Table entries from 0 up to the buffer limit are walked in windows, and each window emits a
	 * value through the interpolator.
	 */
	@Override
	public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands layout to create instead.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int count = RenderTask.getBufferLimit();
		// The first table entry is the threshold that every window is measured against.
		double target = TableLookup.values[0];
		Profiler.mark();
		int start = 0;
		do {
			double low = 0.0D;
			int end;
			double level;
			if (SplineInterpolator.mode != Phase.NONE) {
				low = target - SplineInterpolator.scale * 0.001D;
				// With a mode other than NONE, a window starts at one entry and grows over every
				// following entry below the target. For example, values 5, 3, 4, 9 with target 5
				// give a window from 0 to 2.
				end = start;
				// Extend the range while the following samples stay below the target.
				while (end < count - 1 && TableLookup.values[end + 1] < target) {
					++end;
				}
				level = target;
			} else {
				// In NONE mode the window width is the integer scale, at least 1; scale 3 from
				// start 0 gives end 2.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < count) {
					low = TableLookup.values[end];
				}
			}

			boolean advance;
			// A window that runs past the table emits nothing; in NONE mode the start then moves
			// beyond the table and the loop stops.
			if (end >= count) {
				advance = false;
			} else {
				if (SplineInterpolator.filter != Mode.BASE) {
					if (SplineInterpolator.filter != Mode.SURFACE) {
						// Filters other than BASE and SURFACE take the midpoint, so low 2 and
						// level 4 give 3.
						level = 0.5D * (low + level);
					} else {
						level = low;
					}
				}
				// A range is emitted only in PARTIAL mode, and only when the window's first entry
				// is below the target.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emitRange(task, level, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), level, 0.0D);
				}
			}

			// The start moves past the window only after a range is emitted; otherwise it moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start = start + 1;
			}
		} while (start <= count - 1);
	}
}
