/*
 * Samples a curve by walking the shared TableLookup.values array from index 0 up to the buffer
 * limit, and emits segments or single points through SplineInterpolator. The static scale, mode
 * and filter settings on SplineInterpolator choose the path. A zero scale hands the whole curve to
 * renderWhole. A NONE mode steps through fixed-size windows, and any other mode groups the
 * following entries that lie below the first value. load fills offset and length from a
 * DataReader, and render does not read them.
 */
package app.render7;

import engine.core.TreeFeature.Modes.Mode;
import engine.core.TreeFeature.Modes.Phase;
import engine.core.TreeFeature.Support.MathUtil;
import engine.core.TreeFeature.Profiler;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

import curve.Curve;

public class CurveSampler extends Curve {
    private static String[] labels;

    public int offset;
    public int length;

    public CurveSampler(String label) {
        super(label);
    }

    @Override
    public void load(DataReader source) throws IOException {
        offset = source.readOffset();
        length = (int) source.readValue(3);
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero scale draws the whole curve in one call, and the loop is skipped.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.renderWhole(this, task);
            return;
        }

        // current (bottom) position of sample
        int start = 0;

        // number of vertices in the buffer
        int n = RenderTask.getBufferLimit();

        // reference value taken from the first entry
        double first = TableLookup.values[0];

        Profiler.start();

        // Each pass moves start forward by at least one entry, because end never falls below
        // start, so the loop ends once start passes n - 1.
        while (true) {
            double previous = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                previous = first - SplineInterpolator.scale * 0.001;

                end = start;

                // Extends end across the run of following entries below first; end stops at n - 1,
                // so it stays inside the buffer.
                while (end < n - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }

                value = first;
            } else {
                // The window spans at least one entry; if MathUtil.floor returns 3 and start is 4,
                // end is 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;

                value = TableLookup.values[start];

                // A window running past the buffer emits nothing, and start then jumps beyond n -
                // 1.
                if (end < n) {
                    previous = TableLookup.values[end];
                }
            }

            boolean asSegment = false;

            if (end < n) {
                if (SplineInterpolator.filter != Mode.RAW) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // Any filter other than RAW and OCEAN_FLOOR uses the midpoint of previous
                        // and value.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                // In SPLIT mode a segment is emitted only when the entry at start lies below
                // first.
                asSegment = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || asSegment) {
                    SplineInterpolator.emitSegment(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(task.getTarget(), value, 0.0);
                }
            }

            // a segment moves the start position past the sampled range; otherwise start moves on
            // by one entry
            if (SplineInterpolator.mode == Phase.NONE || asSegment) {
                start = end + 1;
            } else {
                start++;
            }

            if (start > n - 1) {
                return;
            }
        }
    }
}
