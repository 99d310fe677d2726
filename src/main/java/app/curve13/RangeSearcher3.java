/*
 * Adjusts the block west of the render target in prepare, then in traverse walks the shared
 * TableLookup.values table and hands each range or single entry to SplineInterpolator for
 * evaluation. prepare leaves the instance active only when a connectable shape, a fence or a rail
 * was updated.
 */
package app.curve13;

import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.KeyframeInterpolator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.World4;

import app3.RenderContext2;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.render2.ShapedBlock;
import app.render2.FenceBlock;

import app.render4.Direction;

import app.text.layout.Vector3;
import app4.Partition;
import app.search.sorted.BlockState;

import app6.Cursor;

import app.curve21.Callback;

import app.curve22.RailBlock;

public final class RangeSearcher3 extends KeyframeInterpolator {

	private static String[] labels;

	public RangeSearcher3() {
	}

	@Override
	public Cursor prepare(RenderContext2 context, Cursor cursor) {
		World4 world = context.currentTarget();
		this.setActive(true);

		// The position comes from the world view's lookup of the mapping entry for WEST.
		Vector3 pos = context.getWorldView().lookup(context.getMapping().get(Direction.WEST));
		BlockState state = world.getBlockState(pos);
		if (ShapedBlock.canConnectTo(world, pos)) {
			world.setBlockState(pos, ShapedBlock.getConnection(world, pos));
		} else if (FenceBlock.isFence(state)) {
			world.setBlockState(pos, state.withProperty(BlockStateProperties.ENABLED, true));
		} else if (state.getBlock() instanceof RailBlock) {
			RailBlock.update(world, pos);
			world.setDirty(pos, false);
		} else {
			// nothing at this position could be adjusted
			this.setActive(false);
		}

		// The cursor advances only when enabled and its test passes, with no callback supplied.
		if (this.getEnabled() && cursor.test(1, world.flagKey, (Callback) null)) {
			cursor.advance(0);
		}

		return cursor;
	}

	@Override
	public void traverse(Partition partition, CurveFitter2 fitter) {
		// A zero offset gives no step width, so attach takes over and the loop is skipped.
		if (SplineInterpolator.offset == 0.0) {
			SplineInterpolator.attach(this, partition);
			return;
		}

		int start = 0;
		int count = Partition.count();
		double target = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double low = 0.0;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.DISCRETE) {
				// low lies offset thousandths below the target; for example, target 5.0 with
				// offset 200 gives low 4.8.
				low = target - SplineInterpolator.offset * 0.001;
				int index = start;
				// move on to the last entry that still lies below the target
				while (index < count - 1 && TableLookup.values[index + 1] < target) {
					index++;
				}
				value = target;
				end = index;
			} else {
				// A discrete range covers max(floor(offset), 1) entries from start; for example,
				// start 3 with offset 2.7 gives end 4, and low becomes that last entry's value if
				// it is in the table.
				end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					low = TableLookup.values[end];
				}
			}

			boolean ahead = false;
			// A range ending past the table evaluates nothing, but start still moves on.
			if (end < count) {
				if (SplineInterpolator.mode != Mode.NONE) {
					if (SplineInterpolator.mode != Mode.LOWER) {
						// Modes other than NONE and LOWER use the midpoint of low and value, LOWER
						// uses low, and NONE keeps value.
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}

				ahead = SplineInterpolator.phase == Phase.CONTINUOUS && TableLookup.values[start] < target;
				if (SplineInterpolator.phase == Phase.DISCRETE || ahead) {
					SplineInterpolator.evaluateRange(partition, value, start, end);
				} else {
					SplineInterpolator.evaluate(Partition.current(), value, 0.0);
				}
			}

			// Start moves on for discrete ranges or a continuous range whose first entry lies
			// below the target; otherwise start moves on by one entry.
			if (SplineInterpolator.phase == Phase.DISCRETE || ahead) {
				start = end + 1;
			} else {
				start++;
			}

			// start grows on every pass because end is never below start, so the loop ends once
			// start passes the last index.
			if (start > count - 1) {
				return;
			}
		}
	}
}
