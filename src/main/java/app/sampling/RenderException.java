package app.sampling;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import dsp.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RenderException extends RuntimeException {

   private static String[] labels;

	private static final long serialVersionUID = -4738336175050337570L;

	public RenderException(String msg) {
    	super(msg);
	}

    public RenderException(Throwable thrw) {
    	super(thrw);
	}

    public RenderException(String msg, Throwable thrw) {
    	super(msg, thrw);
	}

	/**
	 * Walks the sample buffer segment by segment and hands each segment to the
	 * interpolator.
	 * 
	 * @param task
	 * @param fitter
	 */
	public void fillRange(RenderTask task, CurveFitter2 fitter) {

		// A zero tolerance hands the whole task to create and skips the segment walk entirely.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0, limit = RenderTask.getBufferLimit();
		// The first sample is read once as the reference level for every segment, so
		// Samples.values must hold at least one element.
		final double limitSample = Samples.values[0];
		Profiler.begin();
		do {
			double boundaryEnd = 0.0;
			int end;
			double state;
			if (SplineInterpolator.mode != Phase.NONE) {

				// Tolerance is scaled by 0.001 here: a tolerance of 5 with a first sample of 2.0
				// gives a boundary of 1.995.
				boundaryEnd = limitSample - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < limit - 1 && Samples.values[end + 1]
						< limitSample) {

					// skip the samples that stay below the first one
					++end;
				}
				state = limitSample;
			} else {

				// A segment spans floor(tolerance) samples, so tolerance 4.7 from start 0 gives
				// end 3, covering four samples.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				state = Samples.values[start];
				// When end runs past the limit, boundaryEnd stays 0.0 and the segment is not
				// filled.
				if (end < limit) {
					boundaryEnd = Samples.values[end];
				}
			}

			boolean partial = false;
			if (end < limit) {

				// the kind decides which level the segment gets
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						state = boundaryEnd;
					} else {
						// Any kind other than SURFACE and OCEAN_FLOOR uses the midpoint of the
						// start and boundary levels.
						state = 0.5 * (boundaryEnd + state);
					}
				}

				partial = SplineInterpolator.mode == Phase.PARTIAL
						&& Samples.values[start] < limitSample;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.fillSegment(task, state, start, end);
				} else {
					SplineInterpolator.fillLevel(RenderTask.isEnabled(), state, 0.0);
				}
			}

			// advance to the next interval
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				// The next segment begins right after the last sample of this one, so segments
				// never overlap.
				start = end + 1;
			} else {
				// Otherwise the next segment begins one sample further on.
				start++;
			}
		} while (start <= limit - 1);

	}
}
