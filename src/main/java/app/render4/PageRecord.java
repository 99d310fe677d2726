/*
 * Pairs a Page with a display label, which toString returns, and searches the shared
 * TableLookup.values buffer for spans to hand to SplineInterpolator. The static tolerance, mode
 * and kind of SplineInterpolator pick how spans are sized and which level each one gets. Scanning
 * stops at the index given by RenderTask.getBufferLimit().
 */
package app.render4;

import engine.shared.core.enums.Mode;
import engine.shared.core.enums.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import pipeline.partition.Page;
import app.curve15.RenderTask;

public class PageRecord {
    private static String[] strings;
    private Page page;
    private String label;

    /**
     * Constructs a new PageRecord instance.
     */
    public PageRecord(Page page, String label) {
        this.page = page;
        this.label = label;
    }

    public Page getPage() {

        return page;
    }

    public String getLabel() {

        return label;
    }

    @Override
    public String toString() {

        return label;
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the whole record is handled in one call
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first buffer value is the reference level that every span in the non-NONE modes is
        // compared against.
        double first = TableLookup.values[0];
        Profiler.start();

        do {
            double other = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The comparison value sits one thousandth of the tolerance below first, e.g.
                // tolerance 5 and first 10 give 9.995.
                other = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the span while the following values stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // Spans have a fixed width of floor(tolerance), but at least one entry; tolerance
                // 2.7 at start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < count) {
                    other = TableLookup.values[end];
                }
            }

            boolean split = false;
            // Only spans ending inside the buffer are emitted, so a fixed-width span that runs
            // past count is dropped.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        level = other;
                    } else {
                        // Any other kind uses the midpoint, e.g. level 2 and other 4 give 3.
                        level = 0.5 * (other + level);
                    }
                }
                // Splitting applies only in PARTIAL mode, when the value at start has dropped
                // below the reference.
                split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.createRange(task, level, start, end);
                } else {
                    SplineInterpolator.createLevel(RenderTask.isEnabled(), level, 0.0);
                }
            }

            // Advance past the span when it was drawn as a range; otherwise start moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || split) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
