/*
 * Splits the sample table into segments from a moving start index up to the buffer limit and emits
 * each one through SplineInterpolator, or hands the whole task to SplineInterpolator when
 * tolerance is zero. When the phase is not NONE, a segment runs while the samples stay below the
 * first sample. Otherwise it is a fixed window of at least one sample. The emitted value is the
 * start sample for SURFACE, the threshold for OCEAN_FLOOR, or their average for other kinds.
 */
package app.curve16;

import base.engine.core.types.Mode;
import base.engine.core.types.Phase;
import base.engine.core.numeric.MathUtil;
import base.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.curve15.RenderTask;

public class Searcher extends PitchShifter {
    @Override
    public void processSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips scanning and profiling entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int ontime = 0;
        int count = RenderTask.getBufferLimit();
        // The first sample is read once and never updated, so every scan compares against the
        // buffer's opening value.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double threshold = 0.0;
            int end;
            double value;
            int frame;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by a thousandth, so first 2.0 with tolerance 500 gives a
                // threshold of 1.5.
                threshold = first - SplineInterpolator.tolerance * 0.001;
                end = ontime;

                // advance while the following samples stay below the first sample
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }

                value = first;
                frame = end;
            } else {
                // If the floor of the tolerance is 3 and ontime is 4, then end is 6 and the window
                // covers indices 4 to 6. A floor below 1 still gives a one-sample window.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + ontime - 1;
                value = TableLookup.values[ontime];
                frame = end;
                // This guard prevents reading past the limit. Threshold stays 0.0, but such a
                // frame is not emitted anyway.
                if (end < count) {
                    threshold = TableLookup.values[end];
                }
            }

            // Only the fixed-window case reaches this, because the scan keeps end below count.
            // Here next exceeds count - 1, so the loop returns.
            if (frame >= count) {
                end = 0;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = threshold;
                    } else {
                        value = 0.5 * (threshold + value);
                    }
                }

                // end now only marks whether a whole segment is emitted
                if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[ontime] < first) {
                    end = 1;
                } else {
                    end = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                    SplineInterpolator.create(task, value, ontime, frame);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            int next;
            // A consumed segment jumps past its frame. Otherwise the start moves by a single
            // sample, so successive scans overlap.
            if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                next = frame + 1;
            } else {
                next = ontime + 1;
            }

            ontime = next;
            if (next > count - 1) {
                return;
            }
        }
    }

	private static String[] labels31;

	public Searcher() {
	}
}
