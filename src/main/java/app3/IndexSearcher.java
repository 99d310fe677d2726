/*
 * Builds a pipeline step over a Stroke2 source. Partitioning walks the shared TableLookup.values
 * table up to the buffer limit in ranges, passing each range to SplineInterpolator.draw or a
 * single value to SplineInterpolator.fill. A zero tolerance hands the whole job to
 * SplineInterpolator.create.
 */
package app3;

import base.common.core.Profiler;
import base.common.core.types.Mode;
import base.common.core.types.Phase;
import base.common.core.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class IndexSearcher extends TransformPipeline {

	public final Stroke2 source;

	public IndexSearcher(final Stroke2 source) {
		super();
		this.source = source;
	}

	@Override
	public void build() {
		this.map5(TypeDescriptor.byteType);
		this.mapValues((final Settings writer) -> {
			// Drops the first 18 characters (3 + 15) and parses the rest; a shorter string or a
			// non-numeric rest throws.
			writer.write(TypeDescriptor.VarInts, Integer.parseInt(writer.readString(TypeDescriptor.stringType2).substring(3 + 15)));
		});
	}

	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0) {
			SplineInterpolator.create(this, task);
		} else {
			final int limit = RenderTask.getBufferLimit();
			final double first = TableLookup.values[0];
			Profiler.mark();
			int state = 0;
			while (true) {
				double v1 = 0.0;
				double v0;
				int index;
				if (SplineInterpolator.mode != Phase.COUNT) {
					// Tolerance is scaled by 0.001, e.g. first 10 and tolerance 500 give v1 = 9.5.
					v1 = first - SplineInterpolator.tolerance * 0.001;
					index = state;
					// Extend the range while the following values stay below the first one.
					while (index < limit - 1 && TableLookup.values[index + 1] < first) {
						++index;
					}
					v0 = first;
				} else {
					// The tolerance is taken as the number of entries in the range.
					index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + state - 1;
					v0 = TableLookup.values[state];
					if (index < limit) {
						v1 = TableLookup.values[index];
					}
				}
				boolean advance = false;
				// A range ending at or past the limit is not rendered, though state still
				// advances.
				if (index < limit) {
					if (SplineInterpolator.alignment != Mode.START) {
						if (SplineInterpolator.alignment == Mode.END) {
							v0 = v1;
						} else {
							v0 = 0.5 * (v1 + v0);
						}
					}
					// At state 0 this is false, since values[0] equals first.
					advance = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[state] < first;
					if (SplineInterpolator.mode == Phase.COUNT || advance) {
						SplineInterpolator.draw(task, v0, state, index);
					} else {
						SplineInterpolator.fill(RenderTask.current(), v0, 0.0);
					}
				}
				// Move past the processed range; otherwise state moves on by one entry.
				state = SplineInterpolator.mode == Phase.COUNT || advance ? index + 1 : state + 1;
				// Because index is never below state, state always grows, so the loop ends.
				if (state > limit - 1) {
					return;
				}
			}
		}
	}

}
