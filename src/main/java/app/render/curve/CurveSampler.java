/*
 * Turns the shared lookup table into samples for a render task, walking it span by span unless no
 * tolerance is set. The interpolator's static tolerance, mode and kind pick where spans end and
 * which value is emitted, so they must be set before fillSamples runs.
 */
package app.render.curve;

import engine.client.TreeFeature.Profiler;
import engine.client.TreeFeature.options.Mode;
import engine.client.TreeFeature.options.Phase;
import engine.client.TreeFeature.numeric.MathUtil;

import com.mojang.serialization.Codec;

import app.curve3.Category;
import app.curve3.CurvePoint;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ChunkFactory;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.PathFollowingEntity;

public class CurveSampler extends Category<CurvePoint> {

    public CurveSampler(Codec<CurvePoint> codec) {
        super(codec);
    }

    @Override
    public ChunkFactory<CurvePoint> createFactory() {
        // Each chunk this category builds is a new PathFollowingEntity.
        return PathFollowingEntity::new;
    }

    @Override
    public void fillSamples(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the whole task is handed over at once.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Entry 0 is the reference that spans are measured against outside counting mode.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.COUNT) {
                // Low lies tolerance thousandths below first, e.g. first 2.0 and tolerance 5 give
                // 1.995.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the span while the following values stay below the first one.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The tolerance is taken as the number of entries per span.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 3.7 and start 4, end is 6, so entries 4 to 6 form the span and
                // entry 6 becomes low.
                value = TableLookup.values[start];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            int next;
            if (end >= limit) {
                // Counting mode jumps past end here, which ends the loop.
                next = SplineInterpolator.mode == Phase.COUNT ? end + 1 : start;
            } else {
                // Kind START keeps value, END takes low, and any other kind uses their midpoint.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }

                // At start 0 the entry equals first, so the first span is never ranged.
                boolean ranged = SplineInterpolator.mode == Phase.SPAN
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.COUNT || ranged) {
                    SplineInterpolator.emit(task, value, start, end);
                    next = end + 1;
                } else {
                    // Otherwise one value goes to the current task and the walk advances a single
                    // entry.
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0);
                    next = start + 1;
                }
            }

            start = next;
            if (start > limit - 1) {
                return;
            }
        }
    }
}
