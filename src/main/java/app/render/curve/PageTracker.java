package app.render.curve;

import core.util.common.Profiler;
import core.util.common.mode.Mode;
import core.util.common.mode.Phase;
import core.util.common.math.MathUtil;

import java.util.Date;
import java.util.HashMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.LineLayout;

import navigation.Page;

import app6.ColorUtil;
import app.animation.curve.GameContext;

import app7.FlagAnnotation;

/**
 * Keeps the time each page key was last seen with status 0, for age queries.
 */
public class PageTracker {

    private static String[] sharedNames;

    private GameContext context;
    private HashMap<Integer, Date> loadTimes;

    /** 
     *  Creates a tracker instance. 
     */
    public PageTracker() {
        this.context = GameContext.create();
        loadTimes = new HashMap<>();
    }

    /** 
     * Unregisters this tracker from the event bus. 
     */
    public void dispose() {
        ColorUtil.getInstance().getBus().unregister(this);
    }

    /** 
     * Records the time at which a page with status 0 was seen.
     * @param event - the event 
     */
    @FlagAnnotation 
    private void onPageEvent(LineLayout event) {
        if (event.getSettings() instanceof Page) {
            Page page = (Page) event.getSettings();
            if (page.getStatus() != 0) {
                return;
            }
            // A later status-0 event for the same key overwrites the earlier time, so age counts
            // from the most recent one.
            loadTimes.put(page.getKey(), new Date());
        }
    }

    /** 
     * Returns page age. 
     * @param key - the page key, or -1
     * @return  - age in milliseconds (from load to now), 0 for -1,
     *            Integer.MAX_VALUE for an unknown page
     */
    public long getAgeMillis(int key) {
        if (key != -1) {
            if (loadTimes.containsKey(key)) {
                return System.currentTimeMillis() - loadTimes.get(key).getTime();
            }
            // An unknown key reports Integer.MAX_VALUE widened to long, so it reads as very old
            // rather than new.
            return Integer.MAX_VALUE;
        }
        return 0L;
    }

    /** 
     * Walks the lookup table in ranges and reports each range.
     * 
     * @param task - the working data
     * @param fitter - the curve fitter
     */
    public void prefetchRange(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance reports once for the whole task and never walks the table.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.begin();
        do {
            double lastValue = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // Sits tolerance thousandths below base; for example, base 5.0 and tolerance 20
                // give 4.98.
                lastValue = base - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the range while the following entries stay below the base value
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // fixed-size range whose length comes from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the range runs past the limit, lastValue stays 0.0 and the range is not
                // reported.
                if (end < limit) {
                    lastValue = TableLookup.values[end];
                }
            }
            boolean belowBase = false;
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    // FIRST keeps value, LAST takes lastValue, and any other kind averages them:
                    // 4.98 and 5.0 give 4.99.
                    value = SplineInterpolator.kind == Mode.LAST ? lastValue : 0.5 * (lastValue + value);
                }
                belowBase = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.FIXED || belowBase) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.FIXED || belowBase) {
                // The next range begins right after the end of this one.
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
