/*
 * Holds an immutable three-float point and turns a shared sample table into segments for a render
 * task. flattenInto reads static settings on SplineInterpolator (tolerance, mode, kind) and the
 * TableLookup.values array. At zero tolerance it passes this point to SplineInterpolator.create;
 * otherwise it walks indices from 0 up to the buffer limit, reporting each segment's value and
 * index range.
 */
package app.render.curve;

import base.render.core.state.Mode;
import base.render.core.state.Phase;
import base.render.core.util.MathUtil;
import base.render.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class Vector3
{
    private final float x, y, z;
    private static String[] labels;

    public Vector3(final float xyzX,
                   final float xyzY,
                   final float xyzZ)
    {
        this.x = xyzX;
        this.y = xyzY;
        this.z = xyzZ;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    public void flattenInto(final RenderTask task,
                            final CurveFitter2 fitter)
    {
        // Zero tolerance skips the segment loop entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        final int end = RenderTask.getBufferLimit();
        // The first table entry is the bound that the threshold paths compare against.
        final double threshold = TableLookup.values[0];
        Profiler.mark();

        int start = 0;
        while (true) {
            double delta = 0.0;
            double value;
            int position;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Example: threshold 2.0 and tolerance 500 give delta 2.0 - 0.5 = 1.5.
                delta = threshold - SplineInterpolator.tolerance * 0.001d;
                position = start;
                // Extend the segment while the following samples stay below the threshold
                while (position < end - 1 && TableLookup.values[position + 1] < threshold) {
                    ++position;
                }
                value = threshold;
            } else {
                // A segment spans the converted tolerance in entries, at least one; with a
                // converted tolerance of 3 and start 4, position is 6, value is entry 4 and delta
                // is entry 6 if it lies before the limit.
                position = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (position < end) {
                    delta = TableLookup.values[position];
                }
            }

            boolean matched = false;
            // A segment whose end reaches the buffer limit is not reported.
            if (position < end) {
                // START keeps value, END takes delta, and any other kind averages them: value 2.0
                // and delta 1.0 give 1.5.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (delta + value);
                    } else {
                        value = delta;
                    }
                }

                // This can only be true in THRESHOLD mode, when the segment's first sample lies
                // below the threshold.
                matched = SplineInterpolator.mode == Phase.THRESHOLD
                        && TableLookup.values[start] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.report(task, value, start, position);
                } else {
                    SplineInterpolator.reportRange(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // A reported segment, or any segment in NONE mode, moves the start forward; otherwise
            // start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = position + 1;
            } else {
                ++start;
            }
            // With a limit of 0, the first pass reports nothing and returns here.
            if (start > end - 1) {
                return;
            }
        }
    }
}
