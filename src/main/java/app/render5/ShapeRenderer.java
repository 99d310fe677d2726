/*
 * Renders a block shape on top of PathSolver: bounds are one fixed slab, and a position is flagged
 * when the segment there is full (or the state's difficulty equals preset32) and the segment below
 * is empty. After rendering, the world is marked dirty only for a Context world with a Segment2
 * entity. updateState walks the TableLookup values buffer in runs, plotting each run through
 * SplineInterpolator according to its static scale, mode and filter.
 */
package app.render5;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import world.World4;
import app.cache.loader.Resolver;

import entity.Entity;
import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve14.ViewConfig;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search4.Segment2;

import kind.context.Context;
import app5.SegmentKind;

import app.curve18.SegmentSolver;

import app.animation.curve.Block;

import app.render6.PathSolver;

public class ShapeRenderer extends PathSolver {

	private static String[] labels;
	/**
	 * getBounds ignores all its arguments and returns this one shape for every state and position.
	 */
	public static final VoxelShape DEFAULT_BOUNDS = Block.createBounds(1.0, 0.0, 1.0, 15.0, 1.5, 15.0);

	public ShapeRenderer(TextStyle config) {
		super(config);
	}

	@Override
	public void render(BlockState state, World4 world, Vector3 pos, Entity entity) {
		super.render(state, world, pos, entity);
		if (world instanceof Context && entity instanceof Segment2) {
			Vector3 mutablePos = new Vector3(pos);
			// The world receives a new Vector3 built from pos, not pos itself.
			world.markDirty(mutablePos, true, entity);
		}
	}

	@Override
	public VoxelShape getBounds(BlockState state, SegmentSolver solver, Vector3 pos, Resolver resolver) {
		return DEFAULT_BOUNDS;
	}

	@Override
	public boolean matchesFlags(BlockState state, SegmentSolver solver, Vector3 pos) {
		FluidState fluidState = solver.segmentOf(pos);
		FluidState fluidStateAfterMovement = solver.segmentOf(pos.getBelow());
		boolean shouldFlag = fluidState.getKind() == SegmentKind.FULL || state.getDifficulty() == ViewConfig.preset32;
		// Example: a FULL segment here over an EMPTY one below gives true, but a FULL one below
		// gives false.
		return shouldFlag && fluidStateAfterMovement.getKind() == SegmentKind.EMPTY;
	}

	@Override
	public void updateState(RenderTask task, CurveFitter2 fitter) {
		// A scale of zero hands the task to SplineInterpolator.create and skips the scan.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		// The do-while runs its body once even when the buffer limit is zero.
		do {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// previous sits just under first; with first 2.0 and scale 10 it is 1.99.
				previous = first - SplineInterpolator.scale * 0.001;
				// extend the run while the following samples stay below the first one
				end = index;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// With scale 3.7 and index 4, floor gives 3, so end is 6 and the run covers
				// entries 4 to 6; any scale below 1 still yields a one-entry run.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
				value = TableLookup.values[index];
				if (end < limit) {
					previous = TableLookup.values[end];
				}
			}

			int next;
			if (end >= limit) {
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
			} else {
				if (SplineInterpolator.filter != Mode.RAW) {
					if (SplineInterpolator.filter == Mode.PREVIOUS) {
						value = previous;
					} else {
						// Any filter other than RAW or PREVIOUS averages the two, so 1.0 and 3.0
						// give 2.0.
						value = 0.5 * (previous + value);
					}
				}

				// A run counts as connected only if its starting sample is below the first table
				// value.
				boolean connected = SplineInterpolator.mode == Phase.CONNECTED && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || connected) {
					SplineInterpolator.plotRange(task, value, index, end);
				} else {
					SplineInterpolator.plotLine(task.getTarget(), value, 0.0);
				}

				// without a connected run, index moves on by one entry
				next = SplineInterpolator.mode == Phase.NONE || connected ? end + 1 : index + 1;
			}
			index = next;
		} while (index <= limit - 1);
	}
}
