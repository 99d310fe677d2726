package app.curve15;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Owner2;

import app.curve10.SplineInterpolator;

import app.render4.Store;

import app6.Event;

/** Runs the queued events of a store and feeds the value table to the interpolator */
public class PlaybackRunner implements Runnable {
	public final Store items, store;

	public PlaybackRunner(Store store, Store items) {
		this.store = store;
		this.items = items;
	}

	/**
	 * Runs every queued event and adds the store's slot back for each one.
	 */
	@Override
	public void run() {
		for (final Owner2 owner : this.items.entries()) {
			if (!(owner instanceof Event)) //
				continue;

			final Event event = (Event) owner;
			event.prepare();
			this.store.frame.flush();
			
			event.setActive(true);
			event.finish();

			this.items.add(this.store.slot);
		}
	}

	/**
	 * Walks the value table segment by segment and hands each one to the interpolator.
	 */
	public void process(Cursor cur, CurveFitter2 tableBounds) {
		// A zero scale hands setup to create and skips the table walk entirely.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, cur);
			return;
		}

		int idx = 0;
		int len = Cursor.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.mark();

		do {
			double pre = 0.0;
			double mid;
			int end;

			// Resolve the segment depending on playback mode
			if (SplineInterpolator.mode != Phase.NONE) {
				// Here pre sits scale thousandths below the first table value.
				pre = first - SplineInterpolator.scale * 0.001;
				end = idx;
				// The segment is widened while the next table value is still below the first
				// entry, never past the last index.
				while (end < len - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				mid = first;
			} else {
				// The segment spans floor(scale) entries. For example, scale 2.7 at idx 4 gives
				// end 5, covering entries 4 and 5.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + idx - 1;
				mid = TableLookup.values[idx];
				if (end < len) {
					pre = TableLookup.values[end];
				}
			}

			boolean ranged = false;
			// When the segment end runs past the table, nothing is applied for this pass.
			if (end < len) {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						mid = pre;
					} else {
						// This averages the two values, so pre 2.0 and mid 4.0 give 3.0.
						mid = 0.5 * (pre + mid);
					}
				}

				ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[idx] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.applyRange(cur, mid, idx, end);
				} else {
					SplineInterpolator.applyValue(Cursor.getTarget(), mid, 0.0);
				}
			}

			// These cases move on past the segment; otherwise idx moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || ranged) {
				// The index advances past the segment in NONE mode or a ranged segment.
				// Otherwise idx moves on by one entry.
				idx = end + 1;
			} else {
				idx++;
			}
		} while (idx <= len - 1);
	}
}
