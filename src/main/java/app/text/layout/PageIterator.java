/*
 * Walks a PageList from its first page through Page.nextOf links, and scans TableLookup.values in
 * runs, passing each run or single point to SplineInterpolator. The search method is driven by
 * shared static settings (tolerance, mode, levelMode) and by the buffer limit from RenderTask.
 */
package app.text.layout;

import base.core.engine.Profiler;
import base.core.engine.math.MathUtil;
import base.core.engine.state.Mode;
import base.core.engine.state.Phase;

import java.util.Iterator;

import app.curve15.RenderTask;

import app.curve5.CurveFitter2;

import app.curve17.Page;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve21.PageList;

public class PageIterator implements Iterator {

    private static String[] tags;

    public final PageList owner;

    public Page current;

    public PageIterator(final PageList pageList) {
        owner = pageList;
        // A null first page leaves the iterator empty from the start.
        current = owner.getFirst();
    }

    @Override
    public boolean hasNext() {
        return current != null;
    }

    /**
     * Returns the current page, then steps to its successor. Once exhausted it keeps returning
     * null rather than throwing.
     */
    public Page nextPage() {
        final Page first = current;
        if (current != null)
            current = Page.nextOf(current);
        return first;
    }

    @Override
    public Object next() {
        return nextPage();
    }

    public void search(final RenderTask task, final CurveFitter2 fitter) {

        // Zero tolerance hands the whole iterator to emitAll and skips the run scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emitAll(this, task);
            return;
        }

        int j = 0;
        final int limit = RenderTask.getBufferLimit();
        // The first sample is the base level that later samples are compared against.
        final double first = TableLookup.values[0];

        Profiler.tick();

        while (true) {
            double next_y = 0.0;
            double final_y;
            int index;

            if (SplineInterpolator.mode != Phase.NONE) {
                next_y = first - SplineInterpolator.tolerance * 0.001;
                index = j;
                // extend the run while the following samples stay below the base level
                while (index < limit - 1 && TableLookup.values[index + 1] < first)
                    index++;
                final_y = first;
            } else {
                // run of a fixed number of samples, taken from the tolerance
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + j - 1;
                final_y = TableLookup.values[j];
                if (index < limit)
                    next_y = TableLookup.values[index];
            }

            boolean advance = false;

            // Only a fixed-size run can overshoot the limit. Such a run emits nothing.
            if (index < limit) {
                // FIRST keeps the start value and LAST takes the end value. Any other mode
                // averages the two, so 2 and 4 give 3.
                if (SplineInterpolator.levelMode != Mode.FIRST) {
                    if (SplineInterpolator.levelMode != Mode.LAST)
                        final_y = 0.5 * (next_y + final_y);
                    else
                        final_y = next_y;
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[j] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance)
                    SplineInterpolator.emit(task, final_y, j, index);
                else
                    SplineInterpolator.emitPoint(RenderTask.getTarget(), final_y, 0.0);
            }

            // After a handed-on run the next run starts just after its last sample; otherwise j
            // moves on by one sample.
            if (SplineInterpolator.mode == Phase.NONE || advance)
                j = index + 1;
            else
                j++;

            // The scan ends once j passes the last buffer index.
            if (j > limit - 1)
                return;
        }
    }

}
