/*
 * Chooses a slot for a render step and fills a height table into a render task range by range.
 * prepare checks the block below the context position for valid chestless horses and takes the
 * slot from the first tamed one that accepts it. traverse walks heightMap entries from index 0,
 * with the phase, mode and scale held in SplineInterpolator deciding how entries group and which
 * value each group gets.
 */
package app.text.layout;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;
import app.KeyframeInterpolator;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app3.RenderContext2;
import app.curve10.SplineInterpolator;
import app.curve10.BoundingBox;
import app.curve18.Direction;
import app.curve15.RenderTask;
import app.search5.AbstractChestedHorse;
import app6.Cursor;

import java.util.Iterator;

public final class RangeSearcher2 extends KeyframeInterpolator {

	public RangeSearcher2() {
		super();
	}

	@Override
	public Cursor prepare(final RenderContext2 context, final Cursor slot) {
		// The search box covers the single block directly below the context position.
		final BlockPos2 target = context.getWorld().offset(context.getPosition().relative(Direction.DOWN));
		final Iterator iterator = context.currentTarget()
			.findEntities(
				AbstractChestedHorse.class,
				new BoundingBox(target),
				candidate -> candidate.isValid() && !candidate.hasChest()
			).iterator();
		while (iterator.hasNext()) {
			final AbstractChestedHorse horse = (AbstractChestedHorse) iterator.next();
			// Only the first tamed horse that accepts the slot is used; the loop ends at that
			// match.
			if (horse.isTamed() && horse.canSetSlot(499, slot)) {
				slot.setSelectedSlot(1);
				setActive(true);
				return slot;
			}
		}
		return super.prepare(context, slot);
	}

	@Override
	public void traverse(final RenderTask task, final CurveFitter2 fitter) {
		// A zero scale is handed to create and ends here.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int count = RenderTask.getBufferLimit();
		// Entry 0 serves as the threshold for every range in non-NONE phases.
		final double first = TableLookup.heightMap[0];
		Profiler.mark();
		do {
			double next = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.NONE) {
				next = first - SplineInterpolator.scale * 0.001D;
				end = start;
				// extend the range while the following entries stay below the first one
				while (end < count - 1 && TableLookup.heightMap[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Ranges span floor(scale) entries, at least one; with scale 2.7 and count 5 they
				// are [0,1], [2,3], then [4,5].
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.heightMap[start];
				// For a range whose end reaches past the table, such as [4,5] with count 5,
				// nothing is written and the loop ends.
				if (end < count) {
					next = TableLookup.heightMap[end];
				}
			}
			boolean ranged = false;
			if (end < count) {
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						// Modes other than START and END use the midpoint of the range's two
						// values.
						value = 0.5D * (next + value);
					} else {
						value = next;
					}
				}
				ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.heightMap[start] < first;
				if (SplineInterpolator.phase == Phase.NONE || ranged) {
					SplineInterpolator.fillRange(task, value, start, end);
				} else {
					SplineInterpolator.fillValue(RenderTask.current(), value, 0.0D);
				}
			}
			// advance past the range when it was written as a range; otherwise start moves on by
			// one entry
			if (SplineInterpolator.phase == Phase.NONE || ranged) {
				// A range that was filled is skipped whole; a single written value only moves
				// start on by one.
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= count - 1);
	}
}
