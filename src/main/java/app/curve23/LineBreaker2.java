/*
 * Sets up a transform pipeline's mapped types and splits a render task into runs over the shared
 * TableLookup.values table. build registers four type mappings, then a TimelineTask. partition
 * walks indices from 0 up to the buffer limit. It picks each run's end and a blended value from
 * SplineInterpolator's mode and kind. It then hands a range or a single value to
 * SplineInterpolator.
 */
package app.curve23;

import engine.core.shared.Profiler;
import engine.core.shared.modes.Mode;
import engine.core.shared.modes.Phase;
import engine.core.shared.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.render7.TimelineTask;

public final class LineBreaker2 extends TransformPipeline
{

	private static String[] lineTexts;

	public LineBreaker2()
		{ super(); }

	@Override
	public void build() {
		this.map5(TypeDescriptor.nodeTypeA);
		this.map5(TypeDescriptor.shortType);
		this.map5(TypeDescriptor.shortType);
		this.map5(TypeDescriptor.holderC);
		this.mapValues(new TimelineTask(this));
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter)
	{
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double low = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// In the other phases the lower bound sits just under the first table entry,
				// offset by a thousandth of the tolerance.
				low = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the run while the following entries stay below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Runs have a fixed width here: a tolerance of 3.7 floors to 3, so start 0 gives
				// end 2 and covers three entries; a tolerance below 1 still gives width 1.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					low = TableLookup.values[end];
				}
			}

			boolean below = false;
			// An end past the buffer applies nothing; start then exceeds the limit and the loop
			// returns.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Kinds other than SURFACE and OCEAN_FLOOR use the midpoint, e.g. low 2.0
						// and value 4.0 give 3.0.
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// move past the handled run; otherwise start moves on by one entry
			start = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : start + 1;
			// end is never below start, so each pass moves start forward by at least one and the
			// walk ends.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
