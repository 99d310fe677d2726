package app.curve5;

import app4.Partition.RenderTask;

import app.curve3.TableLookup;

import engine.core.common.Profiler;
import engine.core.common.anim.Mode;
import engine.core.common.anim.Phase;
import engine.core.common.math.MathUtil;

import app.curve10.SplineInterpolator;

public class SortedSearch {

    private static String[] names;

    public void searchRange(RenderTask task, CurveFitter2 fitter) {
        // A zero time skips the search entirely and only hands the task to
        // SplineInterpolator.create.
        if (SplineInterpolator.time == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int baseline = 0;
        int endTarget = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double min = 0.0;
            double gate;
            int endPoint;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound shrinks by a thousandth per time unit, e.g. first 1.0 at
                // time 200 gives 0.8.
                min = first - SplineInterpolator.time * 0.001;
                endPoint = baseline;
                // Advance to the last entry that still lies below the first table value
                while (endPoint < endTarget - 1 && TableLookup.values[endPoint + 1] < first) {
                    endPoint++;
                }
                gate = first;
            } else {
                // The window spans floor(time) entries from the baseline, e.g. time 3.7 and
                // baseline 2 give endPoint 4.
                endPoint = Math.max(MathUtil.floor(SplineInterpolator.time), 1) + baseline - 1;
                gate = TableLookup.values[baseline];
                // When the window runs past the table, min stays 0.0.
                if (endPoint < endTarget) {
                    min = TableLookup.values[endPoint];
                }
            }
            boolean advance;
            // A window past the last entry applies nothing, and advance stays false.
            if (endPoint >= endTarget) {
                advance = false;
            } else {
                // STEP keeps the current value, NEXT takes the following one, anything else blends both
                if (SplineInterpolator.kind != Mode.STEP) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        gate = 0.5 * (min + gate);
                    } else {
                        gate = min;
                    }
                }
                // Only ONCE can advance, and only while the baseline entry is still below
                // first.
                advance = SplineInterpolator.mode == Phase.ONCE && TableLookup.values[baseline] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, gate, baseline, endPoint);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getTarget(), gate, 0.0);
                }
            }
            int nextBaseline;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                nextBaseline = endPoint + 1;
            } else {
                nextBaseline = baseline + 1;
            }
            baseline = nextBaseline;
            // The search ends once the baseline passes the last index.
            if (baseline > endTarget - 1) {
                return;
            }
        }
    }
}
