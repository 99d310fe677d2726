/*
 * Splits the samples in Samples.values into consecutive windows and passes each window, or each
 * single sample, to SplineInterpolator.create, while build registers the value, key and entry
 * mappings of the pipeline. partition reads its settings from the static fields tolerance, mode
 * and kind of SplineInterpolator, so these must be set before it runs.
 */
package app.search2;

import lib.core.common.Profiler;
import lib.core.common.options.Mode;
import lib.core.common.options.Phase;
import lib.core.common.math.MathUtil;

import app.TypeDescriptor;
import app.curve.Environment;
import app.layout.ChunkHolder;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve8.AttributeKey2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.sampling.CurveRenderer3;

/**
 * A TransformPipeline whose behaviour lives entirely in the overrides build and partition.
 */
public final class SearchTask2 extends TransformPipeline {

    private static String[] labels;

    public SearchTask2() {
    }

    @Override
    public void build() {
        {
            mapValues(TypeDescriptor.integerType);
            mapValues(TypeDescriptor.shortType);
            mapValues(TypeDescriptor.integerType);

            // Through the registry of the passed object, sets the ChunkHolder value to the integer
            // constant 1 and stores AttributeKey2.KEY in CurveRenderer3 under the integer constant
            // 0.
            mapEntries(s -> {
                s.registry().lookup(ChunkHolder.class).setValue(
                        s.constant(TypeDescriptor.integerType, 1).intValue());

                s.registry().lookup(CurveRenderer3.class).put(
                        s.constant(TypeDescriptor.integerType, 0).intValue(),
                        AttributeKey2.KEY);
            });

            mapKeys(s -> {

                s.set(TypeDescriptor.longType, 0L);
            });

            mapValues(TypeDescriptor.shortType);
            mapValues(TypeDescriptor.stringType2);
            mapValues(TypeDescriptor.holderC);
            mapValues(TypeDescriptor.booleanType);

            mapKeys(s -> {
                TypeDescriptor k = TypeDescriptor.booleanType;
                // The boolean slot is true exactly when the environment reports that it is not
                // supported.
                boolean v = !Environment.instance().isSupported();
                s.set(k, v);
            });
        }
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // This is an exact comparison, so only a tolerance of exactly zero skips the window loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int total = RenderTask.count();
        // reference is read once from the first sample and is never reassigned, so every
        // value-based window compares against that same number.
        double reference = Samples.values[0];
        Profiler.begin();
        while (true) {
            // determine the window of samples that begins at start
            double bound = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.BY_COUNT) {
                // Every mode other than BY_COUNT lands here; end grows from start while the
                // following sample is below reference, and it stops at total - 1.
                bound = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < total - 1 && Samples.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // The window holds at least one sample; for example, if MathUtil.floor gives 3 and
                // start is 0, end is 2 and the window covers samples 0 to 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                if (end < total) {
                    bound = Samples.values[end];
                }
            }
            int next;
            // The window runs past the last sample, so nothing is created for it.
            if (end >= total) {
                next = SplineInterpolator.mode == Phase.BY_COUNT ? end + 1 : start;
            } else {
                // pick the value that represents the window
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind == Mode.LAST) {
                        // Any kind other than FIRST or LAST takes the average; for example, value
                        // 2 and bound 4 give 3.
                        value = bound;
                    } else {
                        value = 0.5 * (bound + value);
                    }
                }
                // inRange requires the mode to be exactly BY_VALUE, so the other non-count modes
                // always take the single-sample branch.
                boolean inRange = SplineInterpolator.mode == Phase.BY_VALUE
                        && Samples.values[start] < reference;
                if (SplineInterpolator.mode == Phase.BY_COUNT || inRange) {
                    SplineInterpolator.create(task, value, start, end);
                    next = end + 1;
                } else {
                    // This branch creates with the current task and 0.0 and moves start on by one
                    // sample.
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                    next = start + 1;
                }
            }
            // For example, with total 5 and a window size of 3, the windows are 0 to 2, then start
            // 3 gives end 5, next becomes 6, and the method returns.
            if (next > total - 1) {
                return;
            }
            start = next;
        }
    }
}
