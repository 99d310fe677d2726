/*
 * Draws a sampled curve by walking SampleTable.values in chunks and handing each chunk to
 * SplineInterpolator as a segment or a single point. A chunk's end comes either from a fixed step
 * derived from the static tolerance, or from a sweep past entries below a reference sample. The
 * static tolerance, sweep and mode fields of SplineInterpolator steer every choice.
 */
package app.curve3;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve5.CurveFitter2;

import app.search.LineRenderer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render.curve.GuiRenderer;

public abstract class SweepCurveRenderer extends GuiRenderer implements LineRenderer {

	public boolean isReady() {
		return true;
	}

	@Override
	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int lastCurve = 0;
		int limit = RenderTask.getBufferLimit();
		// The loop never reassigns lastSample, so every sweep compares against the first table
		// entry.
		double lastSample = SampleTable.values[0];
		Profiler.tick();

		while (true) {
			double temp_sample = 0.0;
			int index;
			double sample;
			int end;

			if (SplineInterpolator.sweep != Phase.NONE) {
				// With tolerance 5 and lastSample 2.0, temp_sample is 1.995.
				temp_sample = lastSample - SplineInterpolator.tolerance * 0.001;
				// advance while the following samples stay below the last sample
				index = lastCurve;
				while (index < limit - 1 && SampleTable.values[index + 1] < lastSample) {
					index++;
				}
				sample = lastSample;
				end = index;
			} else {
				// With a step of 3 from the tolerance and lastCurve 4, index is 6, so the chunk
				// covers entries 4 to 6.
				index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + lastCurve - 1;
				sample = SampleTable.values[lastCurve];
				end = index;
				// This guard keeps the read inside the buffer. Past it, temp_sample stays 0.0 and
				// no drawing happens.
				if (index < limit) {
					temp_sample = SampleTable.values[index];
				}
			}

			int next;
			if (end >= limit) {
				// past the buffer: nothing is drawn
				next = SplineInterpolator.sweep == Phase.NONE ? end + 1 : lastCurve;
			} else {
				// START keeps the chunk's start value, END takes temp_sample, and any other mode
				// averages them, so 2.0 and 1.995 give 1.9975.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						sample = 0.5 * (temp_sample + sample);
					} else {
						sample = temp_sample;
					}
				}

				// This is true only in a PARTIAL sweep whose first chunk entry lies below the
				// reference sample.
				boolean found = SplineInterpolator.sweep == Phase.PARTIAL
						&& SampleTable.values[lastCurve] < lastSample;

				if (SplineInterpolator.sweep == Phase.NONE || found) {
					SplineInterpolator.drawSegment(task, sample, lastCurve, end);
				} else {
					SplineInterpolator.drawPoint(RenderTask.current(), sample, 0.0);
				}

				// After a segment, the sweep resumes just past its end; after a single point,
				// lastCurve moves on by one entry.
				next = (SplineInterpolator.sweep == Phase.NONE || found) ? end + 1 : lastCurve + 1;
			}

			lastCurve = next;
			// Stops once the next start is past the last buffer entry.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
