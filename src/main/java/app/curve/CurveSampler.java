package app.curve;

import engine.common.core.Profiler;
import engine.common.core.state.Mode;
import engine.common.core.state.Phase;
import engine.common.core.math.MathUtil;

import app.render.curve.SceneRenderer;

import app.curve10.SplineInterpolator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class CurveSampler extends TransformPipeline {
    private static String[] labels;

    
    public CurveSampler() {
			}

    @Override
    public void build() {
        mapValues(new SceneRenderer(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create and skips segmentation entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int idx = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference value is the first table sample and is not changed inside the loop.
        double first = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double next = 0.0;
            double current;
            int newIdx;
            int endIdx;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Threshold lies just below the reference, e.g. first 2.0 and tolerance 50 give
                // 1.95.
                next = first - SplineInterpolator.tolerance * 0.001;

                // Extend the segment while the following samples stay below the first one
                for (newIdx = idx; newIdx < limit - 1 && TableLookup.values[newIdx + 1] < first; newIdx++) {}

                current = first;
                endIdx = newIdx;
            } else {
                // Fixed-width segment of round(tolerance) samples
                newIdx = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + idx - 1;
                current = TableLookup.values[idx];
                endIdx = newIdx;

                // Only read inside the buffer; past the limit next keeps its 0.0 default.
                if (newIdx < limit) {
                    next = TableLookup.values[newIdx];
                }
            }

            boolean advance;

            // A segment whose end falls past the buffer limit is neither emitted nor reported.
            if (endIdx >= limit) {
                advance = false;
            } else {
                // START keeps current, END takes next, any other kind uses their midpoint.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        current = 0.5 * (next + current);
                    } else {
                        current = next;
                    }
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[idx] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, current, idx, endIdx);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), current, 0.0);
                }
            }

            // The start moves after an emit, to the sample right after the segment's end; otherwise
            // idx moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                idx = endIdx + 1;
            } else {
                idx++;
            }

            if (idx > limit - 1) {
                return;
            }
        }
    }
    

}
