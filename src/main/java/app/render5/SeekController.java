/*
 * Splits a render task into segments over the shared TableLookup.values array, steered by static
 * SplineInterpolator settings. build sets the holder and maps values through a PipelineRunner.
 * partition walks the array from index 0. It picks each segment's end either by a rounded scale
 * count or by scanning toward a fixed target. It then creates a segment or places one value.
 */
package app.render5;

import support.common.core.Profiler;

import support.common.core.state.Mode;

import support.common.core.state.Phase;

import support.common.core.numeric.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

import app.curve20.PipelineRunner;

public class SeekController extends TransformPipeline {
	public final Stroke2 owner;

	public SeekController(Stroke2 stroke) {
		super();
		this.owner = stroke;
	}

	@Override
	public void build() {
		setHolder(TypeDescriptor.holderC);
		mapValues(new PipelineRunner(this));
	}

	@Override
	public void partition(RenderTask task,
            CurveFitter2 fitter) {
		// Without a scale the task is bound as a whole.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.bind(this, task);
			return;
		}
		int lo = 0;
		int limit = RenderTask.getBufferLimit();
		// target is read once and never changes inside the loop.
		double target = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			int pos;
			double nextVal = 0.0;
			double firstVal;
			if (SplineInterpolator.mode != Phase.NONE) {
				nextVal = target - SplineInterpolator.scale * 0.001;
				// Advance while the following sample is still below the target.
				pos = lo;
				while (pos < limit - 1 && TableLookup.values[pos + 1] < target) {
					pos++;
				}
				firstVal = target;
			} else {
				// The count is at least one, so with lo 0 and a rounded scale of 4, pos is 3; a
				// scale rounding to 0 gives pos equal to lo.
				pos = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + lo - 1;
				firstVal = TableLookup.values[lo];
				if (pos < limit) {
					nextVal = TableLookup.values[pos];
				}
			}
			boolean advance = false;
			// When pos is at or past limit nothing is emitted, but lo still advances below.
			if (pos < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.EDGE) {
						// Kinds other than SURFACE and EDGE take the midpoint, EDGE takes nextVal,
						// and SURFACE keeps firstVal.
						firstVal = 0.5 * (nextVal + firstVal);
					} else {
						firstVal = nextVal;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lo] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(task, firstVal, lo, pos);
				} else {
					SplineInterpolator.place(task.getSource(), firstVal, 0.0);
				}
			}
			// The start index moves on past the segment when a segment was created; otherwise lo
			// moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				lo = pos + 1;
			} else {
				lo++;
			}
			if (lo > limit - 1) {
				return;
			}
		}
	}
}
