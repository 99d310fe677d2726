/*
 * Walks a table of values from its first entry, grouping entries into index ranges or single
 * levels and passing each to SplineInterpolator for a render task. It reads static state on
 * SplineInterpolator and TableLookup, so those must be set before partition runs. build only
 * declares the column layout and attaches a sampler bound to this pipeline.
 */
package app.search5.stages;

import lib.base.common.Profiler;
import lib.base.common.state.Mode;
import lib.base.common.state.Phase;
import lib.base.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.render7.CurveSampler3;

public final class CurveBuilder extends TransformPipeline {
    private static String[] names = null;

    public CurveBuilder() {
    }

    @Override
    public void build() {
        // Ten columns are declared in a fixed order (an integer, a boolean, seven objectTypeA and
        // a closing integer) before the sampler is attached.
        map5(TypeDescriptor.integerType);
        map5(TypeDescriptor.booleanType);
        map5(TypeDescriptor.objectTypeA);
        map5(TypeDescriptor.objectTypeA);
        map5(TypeDescriptor.objectTypeA);
        map5(TypeDescriptor.objectTypeA);
        map5(TypeDescriptor.objectTypeA);
        map5(TypeDescriptor.objectTypeA);
        map5(TypeDescriptor.objectTypeA);
        map5(TypeDescriptor.integerType);
        mapValues(new CurveSampler3(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips partitioning entirely and hands the whole task to the default
        // handler.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.applyDefault(this, task);
            return;
        }

        int n = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry serves as the threshold for every pass.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double value = 0.0D;
            int p;
            double q;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Here value is the threshold less scale/1000, so a scale of 50 with threshold 2.0
                // gives 1.95.
                value = threshold - SplineInterpolator.scale * 0.001D;
                // skip the entries that stay below the threshold
                for (p = n; (p < limit - 1) && (TableLookup.values[p + 1] < threshold); p++);
                q = threshold;
            } else {
                // The window length is the floored scale, at least 1; a scale of 3.7 with n = 4
                // gives p = 6, covering entries 4 to 6.
                p = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + n - 1;
                q = TableLookup.values[n];
                if (p < limit)
                    value = TableLookup.values[p];
            }

            boolean advance;
            // When p is past the end in NONE mode, next becomes p + 1, which ends the loop.
            if (p >= limit) {
                advance = SplineInterpolator.mode == Phase.NONE;
            } else {
                // SURFACE keeps q, OCEAN_FLOOR takes value, and any other kind averages them, so
                // value 2 and q 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                        q = 0.5D * (value + q);
                    else
                        q = value;
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[n] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.applyRange(task, q, n, p);
                } else {
                    SplineInterpolator.applyLevel(RenderTask.current(), q, 0.0D);
                }
                advance = SplineInterpolator.mode == Phase.NONE || below;
            }

            // a handled range moves n past it; otherwise n moves on by one entry
            int next = advance ? p + 1 : n + 1;
            n = next;
            // The loop ends once the next start would pass the last index, limit - 1.
            if (next > limit - 1)
                return;
        }
    }
}
