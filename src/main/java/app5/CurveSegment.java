/*
 * A smoke particle whose move step either hands off to SplineInterpolator.create when the
 * tolerance is zero, or walks TableLookup.values up to the render task's buffer limit in windows
 * and reports one value per window. SplineInterpolator.mode sets the window shape, and
 * SplineInterpolator.kind picks whether the reported value is the window's value, its next value
 * or their midpoint.
 */
package app5;

import base.core.client.Profiler;
import base.core.client.modes.Mode;
import base.core.client.modes.Phase;
import base.core.client.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app4.Partition.RenderTask;

import app.sampling.SmokeParticle;

public class CurveSegment extends SmokeParticle {
    private static String labels[];

    private CurveSegment(World world, double ox, double oy, double oz, double vx, double vy, double vz) {
        super(world, ox, oy, oz);
        super.particleScale = 0.04f;
        // Only a purely horizontal push is changed: it keeps vx and vz and gains an upward motion
        // of 0.1.
        if (vy == 0.0 && (vx != 0.0 || vz != 0.0)) {
            super.motionX = vx;
            super.motionY = 0.1;
            super.motionZ = vz;
        }
    }

    public CurveSegment(World world, double ox, double oy, double oz, double vx, double vy, double vz, CurveOptions options) {
        // The options argument is not used.
        this(world, ox, oy, oz, vx, vy, vz);
    }

    @Override
    public void move(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Outside NONE mode, the first sample is both the threshold that bounds the window and the
        // value reported.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // next sits tolerance thousandths below first, so a tolerance of 5 gives first -
                // 0.005.
                next = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // This grows the window while the following entry stays below first, and never
                // past limit - 1.
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The window spans floor(tolerance) entries, at least one, so a tolerance of 3.7
                // at start 4 gives index 6 and a window of 4..6.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    next = TableLookup.values[index];
                }
            }
            // A window running past the buffer limit is not reported; index 0 there moves start on
            // by one entry unless mode is NONE.
            if (end >= limit) {
                index = 0;
            } else {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // This takes the midpoint, so a value of 2 and a next of 4 report 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // index is reused as a flag: 1 when a partial window begins below the first sample
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // start advances in NONE mode or when the flag is 1; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                start = end + 1;
            } else {
                start++;
            }
            // In NONE mode a window that overruns the limit sets start to end + 1, which is past
            // the last index, so the loop ends here.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
