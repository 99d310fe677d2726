package app2;

import lib.base.core.Profiler;
import lib.base.core.flow.Mode;
import lib.base.core.flow.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Holds a label, count and enabled flag, and scans the shared TableLookup.values buffer window by
 * window, passing one value per window to SplineInterpolator.
 */
public class SearchRange {
    
    private static String[] labels;
    private final String label;
    private final int count;
    private final boolean enabled;
    
    public SearchRange(
            String label, int count, boolean enabled) {
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }
    
    /**
     * These static accessors take the instance as an argument, so a null argument throws
     * NullPointerException.
     */
    public static String getLabel(SearchRange in) {
        return in.label;
    }
    
    public static int getCount(SearchRange in) {
        return in.count;
    }
    
    public static boolean isEnabled(SearchRange in) {
        return in.enabled;
    }
    
    public void scanRange(
            RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the work to SplineInterpolator.create and skips the scan, so no step
        // width is ever derived from a zero scale.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int idx = 0;
        int end = RenderTask.getBufferLimit();
        
        // Every window is compared against this reference sample, so the values array must not be
        // empty.
        double first = TableLookup.values[0];
        
        Profiler.start();
        for (;;) {
            double dot = 0.0D;
            double _val;
            int p;
            if (SplineInterpolator.phase != Phase.NONE) {
                // dot sits a thousandth of the scale below the reference; for example, first 10.0
                // and scale 500 give 9.5.
                dot = first - SplineInterpolator.scale * 0.001;
                // Walk forward while the following samples stay below the first one.
                int pos = idx;
                while (pos < end - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                _val = first;
                p = pos;
            } else {
                // Fixed-width step derived from the scale.
                p = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + idx - 1;
                _val = TableLookup.values[idx];
                // p can reach the buffer limit, and then dot stays 0 and nothing is emitted for
                // the window.
                if (p < end) {
                    dot = TableLookup.values[p];
                }
            }
            
            boolean advance = false;
            if (p < end) {
                // FIRST keeps the window's start value and LAST takes dot; any other mode averages
                // the two, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        _val = 0.5 * (dot + _val);
                    } else {
                        _val = dot;
                    }
                }
                
                // advance can only be true in the PARTIAL phase, and only when the window's
                // starting sample is below the reference.
                advance = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[idx] < first;
                if (SplineInterpolator.phase == Phase.NONE || advance) {
                    SplineInterpolator.report(task, _val, idx, p);
                } else {
                    // Otherwise the value goes to the render target with a zero second argument.
                    SplineInterpolator.append(RenderTask.getTarget(), _val, 0.0);
                }
            }
            
            // Without an advance, idx moves on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || advance) {
                idx = p + 1;
            } else {
                idx++;
            }
            // The check runs after the first pass, so the body always runs at least once.
            if (idx > end - 1) {
                return;
            }
        }
    }
}
