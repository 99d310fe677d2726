/*
 * Walks the shared lookup table in segments and hands each segment to the spline interpolator. All
 * inputs and modes come from static fields of the interpolator and the table. In a phase mode a
 * segment is a run of entries below the first table value. With no phase it is a fixed window of
 * floor(scale) entries, at least one. The blend mode then picks the value passed to each create
 * call.
 */
package app.text.layout;

import engine.core.shared.state.Mode;
import engine.core.shared.state.Phase;
import engine.core.shared.math.MathUtil;
import engine.core.shared.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Curve;
import app.search.sorted.AnimatorBase;

public class RenderTask extends AnimatorBase {
    public RenderTask(String label,Runnable supplier, Runnable biPredicate) {
        super(label, supplier,biPredicate);
    }

    @Override
    public void render(Curve entityParameter, CurveFitter2 curveModel) {
        // A zero scale means no table walk at all, just one create call with this task and the
        // curve.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, entityParameter);
            return;
        }
        int start = 0;
        int n = Curve.getBufferLimit();
        // The threshold stays the table's first entry for the whole walk, not the entry at start.
        double threshold = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double max = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In phase modes max sits just below the threshold, e.g. threshold 2.0 and scale 5
                // give 1.995.
                max = threshold - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the following entries stay below the first value
                while (end < n - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Window of floor(scale) entries from start, e.g. start 4 and scale 3.7 give end =
                // 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // A window that runs past the table leaves max at 0.0, and no create call follows
                // for it.
                if (end < n) {
                    max = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < n) {
                // CURRENT keeps value, NEXT takes max, and any other mode takes their midpoint,
                // e.g. 2 and 4 give 3.
                if (SplineInterpolator.blend != Mode.CURRENT) {
                    if (SplineInterpolator.blend != Mode.NEXT) {
                        value = 0.5 * (max + value);
                    } else {
                        value = max;
                    }
                }
                advance = SplineInterpolator.mode == Phase.LOWER && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(entityParameter, value, start, end);
                } else {
                    // Entries outside a lower run go to the target curve at the chosen value with
                    // 0.0.
                    SplineInterpolator.create(Curve.getTarget(), value, 0.0);
                }
            }
            // these cases move on to the next segment; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Start grows by at least one each pass, so the loop always ends; with n of 1 or less,
            // only one pass runs.
            if (start > n - 1) {
                return;
            }
        }
    }
}
