/*
 * LineSpan is an Interval between two Bounds that accepts only the DEFAULT anchor. It paints by
 * walking the shared TableLookup.values from index 0 up to the buffer limit. Each pass picks a
 * span from low to end, blends a level from the span's two ends, and draws it either as a range or
 * as a single level.
 */
package app.layout;

import app.Interval;
import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve7.Bounds;
import app.curve15.RenderTask;
import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;
import app.render.Anchor;

public final class LineSpan extends Interval {

    private static String[] labels;

    private final boolean enabled;

    public LineSpan(Bounds from, Bounds to, boolean enabled) {
        super(from, to);
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean accepts(Anchor anchor) {
        return anchor == Anchor.DEFAULT;
    }

    @Override
    public void paint(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands all painting to create, and the loop never runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int low = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // first stays fixed at values[0] for the whole loop, so every comparison in the non-NONE
        // branch is against the opening entry.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double end_value = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, first = 10 and tolerance = 50 give an end_value of 9.95.
                end_value = first - SplineInterpolator.tolerance * 0.001;
                end = low;
                // Extend the span while the following values stay below the first one.
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // Span of a fixed width taken from the tolerance.
                end = Math.max(MathUtil.floorToInt(SplineInterpolator.tolerance), 1) + low - 1;
                level = TableLookup.values[low];
                // A fixed-width span can run past the buffer; end_value then stays 0.0 and nothing
                // is drawn for it.
                if (end < bufferLimit) {
                    end_value = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            if (end < bufferLimit) {
                if (SplineInterpolator.blendMode != Mode.START) {
                    if (SplineInterpolator.blendMode != Mode.END) {
                        // START keeps level, END takes end_value, and any other mode takes the
                        // midpoint, so 10 and 9.95 give 9.975.
                        level = 0.5 * (end_value + level);
                    } else {
                        level = end_value;
                    }
                }
                // At low = 0, values[low] equals first, so the opening span is never ranged.
                ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[low] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.drawRange(task, level, low, end);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.current(), level, 0.0);
                }
            }

            // The start index moves past the span when it was handled as a range; otherwise low
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                low = end + 1;
            } else {
                low++;
            }
            if (low > bufferLimit - 1) {
                return;
            }
        }
    }
}
