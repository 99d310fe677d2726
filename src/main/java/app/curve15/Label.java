package app.curve15;

import base.engine.core.Profiler;
import base.engine.core.math.MathUtil;
import base.engine.core.options.Mode;
import base.engine.core.options.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app7.Defaults;

public final class Label implements Defaults {
    private static String[] tags;
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }

    /**
     * Walks the table from index 0 up to the buffer limit, drawing a segment or a single point per
     * step.
     */
    public void apply(RenderTask task, CurveFitter2 fitter) {
        // A zero offset hands creation off entirely.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        for (;;) {
            double scaled = 0.0;
            int width;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.OCEAN_FLOOR) {
                // Offset is scaled by a thousandth, so an offset of 250 lowers first by
                // 0.25.
                scaled = first - SplineInterpolator.offset * 0.001;
                width = start;
                // advance while the following table entry stays below the first one
                while (width < limit - 1 && TableLookup.values[width + 1] < first) {
                    width++;
                }
                value = first;
                end = width;
            } else {
                // The offset sets the segment length here: start 4 with offset 3.7 floors to 3,
                // giving end 6.
                width = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                double startValue = TableLookup.values[start];
                value = startValue;
                end = width;
                if (width < limit) {
                    scaled = TableLookup.values[width];
                }
            }

            // A segment running past the limit draws nothing and clears width, so the next start
            // moves on by one entry.
            if (end >= limit) {
                width = 0;
            } else {
                if (SplineInterpolator.mode != Mode.LEADING) {
                    if (SplineInterpolator.mode != Mode.TRAILING) {
                        // Outside the leading and trailing modes the drawn value is the midpoint,
                        // e.g. 2.0 and 4.0 give 3.0.
                        value = 0.5 * (scaled + value);
                    } else {
                        value = scaled;
                    }
                }
                if (SplineInterpolator.phase != Phase.PARTIAL
                        || !(TableLookup.values[start] < first)) {
                    width = 0;
                } else {
                    width = 1;
                }
                if (SplineInterpolator.phase == Phase.OCEAN_FLOOR || width != 0) {
                    SplineInterpolator.createSegment(task, value, start, end);
                } else {
                    SplineInterpolator.createSingle(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // a drawn segment moves the start past its end; otherwise start moves on by one entry
            int nextStart;
            if (SplineInterpolator.phase == Phase.OCEAN_FLOOR || width != 0) {
                nextStart = end + 1;
            } else {
                nextStart = start + 1;
            }
            start = nextStart;
            // The loop only ends here, once the start moves beyond the last valid index.
            if (nextStart > limit - 1) {
                return;
            }
        }
    }
}
