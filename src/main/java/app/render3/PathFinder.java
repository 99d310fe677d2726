/*
 * Answers a path search's questions about movability, goal blocks and step cost from block-state
 * kinds and flags, and splits a shared value table into segments reported to SplineInterpolator.
 * computePath reads static state it does not own: SplineInterpolator's tolerance, mode and
 * fitMode, and TableLookup.values.
 */
package app.render3;

import lib.common.TreeFeature.Profiler;
import lib.common.TreeFeature.state.Mode;
import lib.common.TreeFeature.state.Phase;
import lib.common.TreeFeature.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import world.World4;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app6.Cursor;
import app6.Flag;
import app.animation.curve.Axis;
import app.animation.curve.Entity;

import app.curve21.Config;

public class PathFinder extends Item2 {
	private static String[] labels;

	public PathFinder(Config config) {
		super(config);
	}

	@Override
	public boolean canMoveTo(
			Cursor cursor, World4 world,
			BlockState auxBlockState, Vector3 vec, Entity entity
	) {
		// Only off the client and for non-door blocks, the cursor scan runs and sets the axis of
		// each box passed to the callback to PRIMARY.
		if (!world.isClient && !auxBlockState.getBlock().isOf(BlockKind.DOOR)) {
			cursor.scan(1, entity, aabb -> {
				aabb.setAxis(Axis.PRIMARY);
			});
		}
		// Only a block with none of these kinds or flags reaches the superclass check; any one of
		// them makes the move allowed outright.
		if (!auxBlockState.hasKind(BlockKind.AIR)
				&& !auxBlockState.hasFlag(Flag.BLOCKED)
				&& !auxBlockState.hasFlag(Flag.DANGER)
				&& !auxBlockState.hasFlag(Flag.WATER)
				&& !auxBlockState.hasFlag(Flag.FIRE)
				&& !auxBlockState.hasFlag(Flag.HOT)
				&& !auxBlockState.hasFlag(Flag.CLIMBABLE)
				&& !auxBlockState.hasKind(BlockKind.SLOW)) {
			return super.canMoveTo(cursor, world, auxBlockState, vec, entity);
		}
		return true;
	}

	@Override
	public boolean isGoal(BlockState auxBlockState) {
		return auxBlockState.hasFlag(Flag.BLOCKED)
				|| auxBlockState.hasFlag(Flag.UNSAFE)
				|| auxBlockState.hasFlag(Flag.CLIMBABLE);
	}

	@Override
	public float getCost(Cursor cursor, BlockState auxBlockState) {
		// Blocked or air blocks cost 15 and slow ones 5; every other block uses the superclass
		// cost.
		if (auxBlockState.hasFlag(Flag.BLOCKED) || auxBlockState.hasKind(BlockKind.AIR)) {
			return 15.0F;
		}
		if (auxBlockState.hasKind(BlockKind.SLOW)) {
			return 5.0F;
		}
		return super.getCost(cursor, auxBlockState);
	}

	@Override
	public void computePath(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the segment
		// loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The reference is fixed at the first table entry for the whole loop, so the table must be
		// non-empty.
		double reference = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double endValue = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, reference 2.0 and tolerance 500 give endValue 2.0 - 0.5 = 1.5.
				endValue = reference - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the run while the following entries stay below the reference
				while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
					end++;
				}
				value = reference;
			} else {
				// Without a phase, runs have a fixed width of round(tolerance) entries, at least
				// one; tolerance 3 from start 0 gives end 2, so the next start is 3.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					endValue = TableLookup.values[end];
				}
			}

			boolean rising = false;
			if (end < limit) {
				// START keeps the start value, END takes endValue, and any other mode averages the
				// two.
				if (SplineInterpolator.fitMode != Mode.START) {
					if (SplineInterpolator.fitMode != Mode.END) {
						value = 0.5 * (endValue + value);
					} else {
						value = endValue;
					}
				}
				rising = SplineInterpolator.mode == Phase.ASCENDING
						&& TableLookup.values[start] < reference;
				if (SplineInterpolator.mode == Phase.NONE || rising) {
					SplineInterpolator.reportSegment(task, value, start, end);
				} else {
					SplineInterpolator.reportValue(task.isEnabled(), value, 0.0);
				}
			}

			// advance past the run when a segment was consumed; otherwise start moves on by one
			// entry
			if (SplineInterpolator.mode == Phase.NONE || rising) {
				start = end + 1;
			} else {
				start++;
			}
			// Because start always grows by at least one, the loop ends once it passes the last
			// index.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
