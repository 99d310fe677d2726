/*
 * Walks the shared TableLookup.values table from index 0 and reports one value per pass to
 * SplineInterpolator. The static phase and mode fields of SplineInterpolator choose the window
 * size, the value reported and which report call is made. A zero scale hands the work to
 * SplineInterpolator.create instead.
 */
package app.text.layout;

import engine.runtime.core.Profiler;
import engine.runtime.core.math.MathUtil;
import engine.runtime.core.option.Mode;
import engine.runtime.core.option.Phase;

import app.Header;

import render.RenderBase;
import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer extends RenderBase {

    private static String[] labels;

    public CurveRenderer() {
        super(Header.DEFAULT);
    }

    @Override
    public void render(RenderTask task, CurveFitter bounds) {
        // With a zero scale no windows are computed here, so the loop is skipped entirely.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.begin();

        do {
            double other = 0.0;
            double value;
            int end;

            if (SplineInterpolator.phase != Phase.FIXED_STEP) {
                // other is used only by the mode step below. end becomes the last index, from
                // start on, whose following entry is not below first.
                other = first - SplineInterpolator.scale * 0.001;
                int index = start;

                // advance while the following entry is still below the first value
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }

                value = first;
                end = index;
            } else {
                // The window always spans at least one entry. If toInt gives 3 and start is 0, end
                // is 2 and the next pass starts at 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];

                // When the window runs past the table, other stays 0.0 and the end < count check
                // below skips reporting.
                if (end < count) {
                    other = TableLookup.values[end];
                }
            }

            boolean advance = false;

            if (end < count) {
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode == Mode.REPLACE) {
                        value = other;
                    } else {
                        // Any mode other than NONE and REPLACE averages the two, so 2 and 4 give
                        // 3.
                        value = 0.5 * (other + value);
                    }
                }

                advance = SplineInterpolator.phase == Phase.BOUNDED && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.FIXED_STEP || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // the phase is read again here, after the report calls
            if (SplineInterpolator.phase == Phase.FIXED_STEP || advance) {
                // end is never below start, so start grows by at least one each pass and the loop
                // ends.
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
