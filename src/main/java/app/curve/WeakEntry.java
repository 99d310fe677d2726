/*
 * Pairs a weak reference to a Protocol key with a strongly held value, and fills a render task
 * from the shared TableLookup.values table. Consecutive table indices are grouped, and each group
 * becomes a span through SplineInterpolator.createSpan or a single point through createPoint, as
 * chosen by SplineInterpolator's static scale, mode and kind.
 */
package app.curve;

import shared.core.util.Profiler;
import shared.core.util.types.Mode;
import shared.core.util.types.Phase;
import shared.core.util.math.MathUtil;

import java.lang.ref.WeakReference;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Protocol;

/** Class extends WeakReference, but adds a 'value' field. */
public final class WeakEntry extends WeakReference<Protocol> {
    private static String[] names;
    /**
     * Held by a strong reference, so the value stays reachable even after the key is cleared.
     */
    public final Object value;

    public WeakEntry(Protocol key, Object value) {
        super(key);
        this.value = value;
    }

    public void fill(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands building to SplineInterpolator.create, and no grouping loop runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // first is read once and stays the table's first value on every pass; outside NONE mode it
        // sets both the position and the limit for extending the group.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            double x;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.scale * 0.001;
                last = start;
                // Extends the group over following entries smaller than first, never past index
                // count - 1.
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                x = first;
            } else {
                // In NONE mode a group covers floor(scale) entries, at least one: scale 3.7 with
                // start 0 gives last 2, x = values[0] and next = values[2].
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                x = TableLookup.values[start];
                if (last < count) {
                    next = TableLookup.values[last];
                }
            }
            boolean span;
            // A group that runs past the table end creates nothing.
            if (last >= count) {
                span = false;
            } else {
                // OCEAN_FLOOR keeps x as it is, SURFACE moves it to next, and any other kind takes
                // the midpoint of x and next.
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        x = 0.5 * (next + x);
                    } else {
                        x = next;
                    }
                }
                span = SplineInterpolator.mode == Phase.SPAN && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || span) {
                    SplineInterpolator.createSpan(task, x, start, last);
                } else {
                    SplineInterpolator.createPoint(RenderTask.current(), x, 0.0);
                }
            }
            // Without a span, the next pass starts at the following index.
            if (SplineInterpolator.mode == Phase.NONE || span) {
                start = last + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
