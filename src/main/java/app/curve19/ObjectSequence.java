/*
 * Wraps an iterator as a single-use Iterable and reduces the TableLookup.volumes table into
 * segments for SplineInterpolator. With zero tolerance the whole job goes to
 * SplineInterpolator.create. Otherwise flattenCurve walks start indices up to the buffer limit,
 * picks each segment's end and a value chosen by the interpolator's mode, then emits a range or a
 * single value.
 */
package app.curve19;

import shared.engine.core.Profiler;
import shared.engine.core.flags.Mode;
import shared.engine.core.flags.Phase;
import shared.engine.core.math.MathUtil;

import java.util.Iterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ObjectSequence implements Iterable<Object>
{
	private Iterator<Object> source;

	public ObjectSequence(final Iterator<Object> source) {
		this.source = source;
	}

	@Override
	public Iterator<Object> iterator()
	{
		// Hands back the same iterator on every call, so the sequence can be traversed only once.
		return this.source;
	}

	public void flattenCurve(final RenderTask task, final CurveFitter2 fitter)
	{
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int from = 0;
		final int count = RenderTask.getBufferLimit();
		final double first = TableLookup.volumes[0];
		Profiler.start();
		while (true) {
			double next = 0.0;
			int end;
			double value;
			int last;
			if (SplineInterpolator.phase != Phase.NONE) {
				next = first - SplineInterpolator.tolerance * 1.0E-3;
				end = from;
				// skip ahead while the following entries stay below the first one
				while (end < count - 1 && TableLookup.volumes[end + 1] < first) {
					++end;
				}
				value = first;
				last = end;
			}
			else {
				// Fixed-size groups of round(tolerance) entries, at least one: tolerance 3 from 0
				// gives end 2, so entries 0 to 2 form a segment and the next one starts at 3.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + from - 1;
				value = TableLookup.volumes[from];
				last = end;
				if (end < count) {
					next = TableLookup.volumes[end];
				}
			}
			boolean partial = false;
			// A segment whose end reaches the buffer limit emits nothing, but the loop still
			// advances.
			if (last < count) {
				if (SplineInterpolator.mode != Mode.FIRST) {
					if (SplineInterpolator.mode != Mode.LAST) {
						// Neither FIRST nor LAST: the midpoint of start and end values, so 2 and 4
						// give 3.
						value = 0.5 * (next + value);
					}
					else {
						value = next;
					}
				}
				partial = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.volumes[from] < first;
				if (SplineInterpolator.phase == Phase.NONE || partial) {
					SplineInterpolator.emitRange(task, value, from, last);
				}
				else {
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}
			}
			// a whole segment moves the start past the handled range; otherwise from moves on by
			// one entry
			final int nextFrom = (SplineInterpolator.phase == Phase.NONE || partial) ? last + 1 : from + 1;
			from = nextFrom;
			if (from > count - 1) {
				return;
			}
		}
	}
}
