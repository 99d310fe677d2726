/*
 * Splits the shared Samples.values array into consecutive ranges and hands each range, with one
 * representative value, to SplineInterpolator. Each range is sized either by a fixed window taken
 * from SplineInterpolator.scale or by a run of samples below the first sample, depending on
 * SplineInterpolator.mode. All settings are read from SplineInterpolator's static fields, so they
 * must be set before partition runs.
 */
package app.search2;

import engine.base.core.Profiler;
import engine.base.core.mode.Mode;
import engine.base.core.mode.Phase;
import engine.base.core.math.MathUtil;

import app.Context5;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.curve22.SampleTask2;

public class CurveSampler extends TransformPipeline {
    public final Context5 data;

    public CurveSampler(Context5 context) {
        data = context;
    }

    private static String[] stringTable;

    @Override
    public void build() {
        mapValues(new SampleTask2(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the sampling loop and leaves the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int i = 0;
        int end = RenderTask.getBufferLimit();

        // The first sample is the reference value for the run-based ranges and the PARTIAL check.
        double target = Samples.values[0];
        Profiler.begin();

        do {
            double a = 0.0;
            int idx;
            double src;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {
                a = target - SplineInterpolator.scale * 0.001;
                // skip the samples that stay below the first value
                idx = i;
                while (idx < end - 1 && Samples.values[idx + 1] < target) {
                    idx++;
                }
                src = target;
                last = idx;
            } else {
                // Fixed window: with scale 2.3 and i = 0, ceil gives 3, so the range covers
                // indices 0 to 2, src is values[0] and a is values[2].
                idx = Math.max(MathUtil.ceil(SplineInterpolator.scale), 1) + i - 1;
                src = Samples.values[i];
                last = idx;
                if (idx < end) {
                    a = Samples.values[idx];
                }
            }

            // A range that would reach past the buffer limit emits nothing.
            if (last >= end) {
                idx = 0;
            } else {
                // FIRST keeps the range's start value, LAST takes a, and any other kind uses their
                // midpoint.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        src = 0.5 * (a + src);
                    } else {
                        src = a;
                    }
                }
                if (SplineInterpolator.mode == Phase.PARTIAL && Samples.values[i] < target) {
                    idx = 1;
                } else {
                    idx = 0;
                }
                // In PARTIAL mode, the range is emitted only when its first sample is below the
                // reference. Otherwise a single value is created instead.
                if (SplineInterpolator.mode == Phase.NONE || idx != 0) {
                    SplineInterpolator.dup(task, src, i, last);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), src, 0.0);
                }
            }

            // without a filled range the next pass starts one sample further on
            if (SplineInterpolator.mode == Phase.NONE || idx != 0) {
                // After an emitted range, scanning resumes just past its last index.
                i = last + 1;
            } else {
                i++;
            }
        } while (i <= end - 1);
    }
}
