/*
 * Declares an abstract page handle that keeps entries under UUID keys and carries a label, scale,
 * sample config, transform and attached render handles, with mutators declared to return a
 * PageHandle. The overloads that take an entry object rather than a key throw
 * UnsupportedOperationException, so callers use the UUID overloads. interpolate walks the shared
 * TableLookup.values buffer up to RenderTask's buffer limit. It picks ranges and sample values
 * from SplineInterpolator's static tolerance, mode and sampling settings, and draws either each
 * range or a single point. render hands the whole table to SplineInterpolator.create.
 */
package app;

import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import java.util.Set;
import java.util.UUID;

import app.curve.Environment;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Style2;

import app.curve10.SplineInterpolator;

import app.render3.Handle;

import app.curve14.LayoutConfig;

import app.curve15.RenderTask;

public abstract class PageHandle<T> {

    public abstract String getLabel();

    public abstract PageHandle setLabel(String label);

    public abstract float getScale();

    public abstract PageHandle setScale(float scale);

    public abstract LayoutConfig getSample();

    public abstract PageHandle setSample(LayoutConfig cfg);

    public abstract Style2 getTransform();

    public abstract PageHandle setTransform(Style2 tx);

    /**
     * Throws on every call, with a message naming the platform reported by Environment;
     * insert(UUID) is the working way to add an entry.
     */
    @Deprecated
    public PageHandle insert(T entry) {
        throw new UnsupportedOperationException("This method is not implemented for the platform " + Environment.getPlatform().getName());
    }

    public abstract PageHandle insert(UUID key);

    @Deprecated
    public PageHandle insertAll(T... input) {
        throw new UnsupportedOperationException("This method is not implemented for the platform " + Environment.getPlatform().getName());
    }

    /**
     * Throws like the other object-based overloads; removal goes through removeEntry(UUID).
     */
    @Deprecated
    public PageHandle removeEntry(T value) {
        throw new UnsupportedOperationException("This method is not implemented for the platform " + Environment.getPlatform().getName());
    }

    public abstract PageHandle removeEntry(UUID key);

    public abstract PageHandle attach(Handle component);

    public abstract PageHandle detach(Handle handle);

    public abstract boolean isAttached(Handle node);

    public abstract Set<UUID> keys();

    public abstract PageHandle reset();

    public abstract PageHandle copy();

    public abstract boolean isEmpty();

    public abstract UUID newKey();

    /**
     * A zero tolerance short-circuits to the same whole-table create call as render. Otherwise
     * first stays fixed at values[0] for the entire walk, and each pass picks a range from start
     * to end.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // next sits just below first, by tolerance thousandths; for example, first 2.0 and
                // tolerance 5 give 1.995. It only matters when sampling is END or the midpoint.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the range while the following samples lie below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed-size range derived from the tolerance, at least one sample
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean whole = false;
            // A range that runs past the buffer end is not drawn; in NONE mode this also ends the
            // walk, because start then exceeds count - 1.
            if (end < count) {
                if (SplineInterpolator.sampling != Mode.START) {
                    if (SplineInterpolator.sampling == Mode.END) {
                        value = next;
                    } else {
                        // Midpoint of the two samples; for example, 1.0 and 3.0 give 2.0.
                        value = 0.5 * (next + value);
                    }
                }
                // MERGED draws the whole range only when the starting sample lies below first; in
                // every other non-NONE case a single point is drawn on the current task at value.
                whole = SplineInterpolator.mode == Phase.MERGED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || whole) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawAt(RenderTask.current(), value, 0.0);
                }
            }
            // start moves past the range after a range draw or in NONE mode; otherwise the next
            // pass begins one sample later.
            if (SplineInterpolator.mode == Phase.NONE || whole) {
                start = end + 1;
            } else {
                start++;
            }
            // Sole exit of the loop. For example, in NONE mode with tolerance 3 and count 7,
            // ranges 0-2 and 3-5 are drawn, 6-8 is skipped, and start reaches 9.
            if (start > count - 1) {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
