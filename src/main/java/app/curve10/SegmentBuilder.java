package app.curve10;

import lib.common.core.Profiler;
import lib.common.core.config.Mode;
import lib.common.core.config.Phase;
import lib.common.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.render2.ItemFilter;

import app.curve15.RenderTask;

import app.search4.Combinable;

import app.curve22.Combiner;

public class SegmentBuilder implements Combinable {

	private static String[] stringTable;
	private final List<ItemFilter> items;

	public SegmentBuilder(Combinable... others) {
		this.items = Lists.newArrayList();
		for (Combinable other : others) {
			this.items.add(other.create());
		}
	}

	@Override
	public SegmentBuilder merge(Combinable other) {
		this.items.add(other.create());
		return this;
	}

	@Override
	public ItemFilter create() {
		// toArray copies the current filters, so a Combiner made here does not see filters merged
		// in later.
		return new Combiner(this.items.toArray(new ItemFilter[0]), null);
	}

	public void render(RenderTask task, Bounds2 bounds) {
		// A zero tolerance hands the whole render to SplineInterpolator.create, so none of the
		// segment walk below runs.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int lo = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		do {
			double rangeLo = 0.0;
			double loValue;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The tolerance is scaled by 0.001 to get a band under the first value; a
				// tolerance of 50 puts rangeLo 0.05 below first.
				rangeLo = first - SplineInterpolator.tolerance * 0.001;
				int index = lo;
				// extend the segment while the following values stay below the first one
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				loValue = first;
				end = index;
			} else {
				// A fixed-width segment covers floor(tolerance) entries; tolerance 4.7 with lo 10
				// gives end 13, i.e. entries 10 to 13.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + lo - 1;
				loValue = TableLookup.values[lo];
				if (end < limit) {
					rangeLo = TableLookup.values[end];
				}
			}
			boolean advance = false;
			if (end < limit) {
				if (SplineInterpolator.blend != Mode.START) {
					if (SplineInterpolator.blend != Mode.END) {
						// Blend modes other than START and END use the midpoint of the range ends.
						loValue = 0.5 * (rangeLo + loValue);
					} else {
						loValue = rangeLo;
					}
				}
				advance = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[lo] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.drawSegment(task, loValue, lo, end);
				} else {
					SplineInterpolator.drawLevel(RenderTask.getTarget(), loValue, 0.0);
				}
			}
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				// lo moves forward when a segment was drawn, and the next segment begins just
				// after end; otherwise lo moves on by one entry.
				lo = end + 1;
			} else {
				lo++;
			}
		} while (lo <= limit - 1);
	}
}
