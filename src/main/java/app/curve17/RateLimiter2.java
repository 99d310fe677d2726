/*
 * Throttles work per string id by keeping each id's last accepted time in a static map that all
 * callers share. It also walks the shared TableLookup.values table and sends ranges or points to
 * SplineInterpolator. How updateSpan groups entries and which value it plots depend on
 * SplineInterpolator's scale, phase and mode. When scale is zero, updateSpan hands the task to
 * SplineInterpolator.create instead.
 */
package app.curve17;

import core.engine.common.state.Mode;
import core.engine.common.state.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import java.util.HashMap;
import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RateLimiter2 {

    /**
     * Last accepted time in ms for each id, shared by every instance and thread; entries are never
     * removed.
     */
    private static Map<String, Long> timestamps = new HashMap<>();
    private static String[] labels = null;

    public RateLimiter2() {
    }

    // The first call for an id only records the current time; later calls return true
    // (and record the new time) once at least 'interval' ms have passed.
    public static boolean tryAcquire(String id, long interval) {
        // Locking the map makes the read, compare and store one step, so two threads cannot both
        // pass for the same id.
        synchronized (timestamps) {
            long time = System.currentTimeMillis();
            Long last = timestamps.get(id);
            if (last == null) {
                last = new Long(time);
                timestamps.put(id, last);
            }
            long lastTime = last;
            // Example: with last 1000 and interval 500, a call at 1400 fails and one at 1500
            // passes. A first call passes only when interval is 0 or less.
            if (time < lastTime + interval) {
                return false;
            }
            timestamps.put(id, new Long(time));
            return true;
        }
    }

    public void updateSpan(RenderTask task, CurveFitter2 fitter) {
        // A zero scale gives no spacing to step by, so setup is left to create.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int span = 0;
        int limit = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double edge = 0.0D;
            double value;
            int pos;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // edge sits just below first, by a thousandth of scale.
                edge = first - SplineInterpolator.scale * 0.001;
                pos = span;
                // Outside the indexed phase, the span grows over the following entries that are
                // smaller than first.
                while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                value = first;
                end = pos;
            } else {
                // Indexed spans cover ceil(scale) entries, at least one: scale 2.3 starting at
                // span 4 gives pos 6.
                pos = Math.max(MathUtil.ceil(SplineInterpolator.scale), 1) + span - 1;
                value = TableLookup.values[span];
                end = pos;
                if (pos < limit) {
                    edge = TableLookup.values[pos];
                }
            }
            // A span that runs past the table is not plotted.
            if (end >= limit) {
                pos = 0;
            } else {
                // START keeps the span value, END takes edge, and any other mode takes their
                // midpoint.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (edge + value);
                    } else {
                        value = edge;
                    }
                }
                // pos now only flags whether a range is plotted outside the indexed phase
                if (SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[span] < first) {
                    pos = 1;
                } else {
                    pos = 0;
                }
                if (SplineInterpolator.phase == Phase.INDEXED || pos != 0) {
                    SplineInterpolator.plotRange(task, value, span, end);
                } else {
                    SplineInterpolator.plotPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }
            int next;
            // Unflagged non-indexed steps advance one entry; other steps jump past the span. The
            // loop ends once next passes the last index.
            if (SplineInterpolator.phase != Phase.INDEXED && pos == 0) {
                next = span + 1;
            } else {
                next = end + 1;
            }
            span = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
