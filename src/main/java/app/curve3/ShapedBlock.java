package app.curve3;

import common.base.core.Profiler;
import common.base.core.modes.Mode;
import common.base.core.modes.Phase;
import common.base.core.maths.MathUtil;

import com.google.common.collect.Maps;

import java.util.Map;

import app.curve4.QuantileSketch;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.render6.Kind;
import render.BlockGetter;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import search.BlockProperties;

import cache.loader.keys.Resolver;
import app.cache.loader.KeyList;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import level.WorldGenLevel2;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

import placement.math.MathHelper;
import placement.math.Mirror;
import placement.BlockPlaceContext;

/**
 * Block with a centered post shape and a sixteen-step rotation property.
 */
public class ShapedBlock extends QuantileSketch {

	private static String[] names;

	/**
	 * The property
	 */
	public static final KeyList defaultState;

	/**
	 * The instances
	 */
	private static final Map<BlockGetter, Block> INSTANCES;

	/**
	 * The shape
	 */
	private static final VoxelShape SHAPE;

	static {
		defaultState = BlockStateProperties.HORIZONTAL_FACING;
		INSTANCES = Maps.newHashMap();
		SHAPE = Block.box(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);
	}

	/**
	 * Creates a new instance
	 *
	 * Handles default state for the rotation property and registers the instance
	 * for later retrieval.
	 *
	 * @param server The server
	 * @param hand The hand
	 */
	public ShapedBlock(BlockGetter server, BlockProperties hand) {
		super(server, hand);

		setDefaultState(BlockDefaults.defaultState().setValue(defaultState, 0));

		// One instance per key; building another block with the same key replaces the earlier
		// entry.
		INSTANCES.put(server, this);
	}

	/**
	 * Checks whether the state found in the level for the given position is full
	 */
	@Override
	public boolean canBeReplaced(BlockState state, PathGraph level, Vector3 pos) {
		return level.edgeOf(pos.asLong()).nearest().isFull();
	}

	/**
	 * Returns the fixed shape
	 */
	@Override
	public VoxelShape getShape(BlockState state, SegmentSolver solver, Vector3 pos, Resolver context) {
		return SHAPE;
	}

	/**
	 * Gets the state for placement
	 *
	 * Always builds the default state but rotates it to the yaw of the context.
	 *
	 * @param context The context
	 * @return The state
	 */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Maps yaw onto sixteen steps of 22.5 degrees, adding 180 so the value faces the placer;
		// the & 15 wraps a result of 16 or more back into 0–15.
		return createDefaultState().setValue(defaultState, MathHelper.round((180.0F + context.getYaw()) * 16.0F / 360.0F) & 15);
	}

	/**
	 * Updates the block when a neighbour block changes
	 */
	@Override
	public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, WorldGenLevel2 level, Vector3 currentPos, Vector3 neighborPos) {
		// Only a change below can remove support, so only DOWN triggers the survival check; a
		// failed check swaps in the other default state.
		return direction == Direction.DOWN && !state.canSurvive(level, currentPos) ? Flag.Cache.createDefaultState() : super.updateShape(state, direction, neighborState, level, currentPos, neighborPos);
	}

	/**
	 * Rotates the state
	 *
	 * Rotates the value of the property.
	 *
	 * @param state The state
	 * @param rotation The rotation
	 * @return The new state
	 */
	@Override
	public BlockState rotate(BlockState state, Kind rotation) {
		// The 16 matches the sixteen steps of the placement value.
		return state.setValue(defaultState, rotation.rotate(state.getValue(defaultState), 16));
	}

	/**
	 * Mirrors the state
	 *
	 * Mirrors the value of the property.
	 *
	 * @param state The state
	 * @param mode The mirror
	 * @return The new state
	 */
	@Override
	public BlockState mirror(BlockState state, Mirror mode) {
		return state.setValue(defaultState, mode.format(state.getValue(defaultState), 16));
	}

	/**
	 * Adds properties
	 *
	 * Only one property is added, the rotation property.
	 *
	 * @param state The state
	 */
	@Override
	public void createBlockStateDefinition(StateBuilder<Block, BlockState> state) {
		state.addProperties(new PropertyDefinition[] { defaultState });
	}

	/**
	 * Gets the registered instance
	 *
	 * If no instance exists, the empty one is returned.
	 *
	 * @param server The server
	 * @return The instance
	 */
	public static Block getInstance(BlockGetter server) {
		// Unregistered keys yield Flag.EMPTY, so callers never get null.
		return INSTANCES.getOrDefault(server, Flag.EMPTY);
	}

	/**
	 * Layouts the curve
	 *
	 * Walks the lookup table and hands each matched range to the interpolator.
	 *
	 * @param task The render task
	 * @param fitter The curve fitter
	 */
	@Override
	public void layoutChildren(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips the table walk and hands the whole task to the interpolator at once.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int k = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.push();

		while (true) {
			double low = 0.0D;
			double value;
			int j;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits scale thousandths below the first table value, e.g. scale 2
				// lowers first by 0.002.
				low = first - SplineInterpolator.scale * 0.001D;
				j = k;

				// Extends j over every following entry still below first, stopping one short of the
				// buffer limit so j + 1 stays in range.
				while (j < limit - 1 && TableLookup.values[j + 1] < first) {
					++j;
				}

				value = first;
			} else {
				// Without a mode the range covers floor(scale) entries from k: scale 3.7 with k 2
				// gives j 4.
				j = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + k - 1;
				value = TableLookup.values[k];
				if (j < limit) {
					low = TableLookup.values[j];
				}
			}

			int next;
			if (j >= limit) {
				// Past the limit only the mode-less path advances; this makes next exceed limit - 1 so
				// the loop ends.
				next = SplineInterpolator.mode == Phase.NONE ? j + 1 : k;
			} else {
				// Adjust the value according to the interpolation mode
				if (SplineInterpolator.interpolation != Mode.NONE) {
					if (SplineInterpolator.interpolation != Mode.REPLACE) {
						// Any mode other than REPLACE uses the midpoint of the two bounds.
						value = 0.5D * (low + value);
					} else {
						value = low;
					}
				}

				boolean below = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[k] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.createRange(task, value, k, j);
				} else {
					SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0D);
				}

				// Advance past the range when the range variant was used; otherwise k moves on by
				// one entry
				next = SplineInterpolator.mode == Phase.NONE || below ? j + 1 : k + 1;
			}

			k = next;
			// The walk ends once next passes the last index the buffer limit allows.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
