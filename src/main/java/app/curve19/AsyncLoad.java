/*
 * Holds a layout item loaded for a page cache, and either hands it to a callback on the cache's
 * executor or releases it when cancelled. deliverResult and cancel both lock the instance, so a
 * delivery that runs after cancel sees a null result and skips the callback. interpolate splits
 * the shared lookup table into ranges or points and reads its settings from SplineInterpolator's
 * static fields.
 */
package app.curve19;

import lib.core.util.state.Mode;
import lib.core.util.state.Phase;
import lib.core.util.math.MathUtil;
import lib.core.util.Profiler;

import java.util.function.Consumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.LayoutItem;

import app4.Partition.RenderTask;

import app.render6.PageCache;

public class AsyncLoad {
    public final PageCache executor;
    private LayoutItem result;
    private boolean cancelled;

    public AsyncLoad(PageCache executor, LayoutItem result) {
        this.executor = executor;
        this.result = result;
    }

    /**
     * Reads the field without taking the lock, so it returns null once cancel has run.
     */
    public static LayoutItem getResult(AsyncLoad asyncResult) {
        return asyncResult.result;
    }

    public void deliverResult(Consumer< LayoutItem > callback) {
        PageCache.getExecutor( executor ).execute( () -> {
            // Locks the enclosing AsyncLoad rather than the lambda, so delivery and cancel exclude
            // each other.
            synchronized (AsyncLoad.this) {
                if (result != null) {
                    callback.accept( result );
                }
            }
        } );
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public synchronized void cancel() {
        cancelled = true;
        // The item is released before the reference is dropped, so no callback can receive it
        // afterwards.
        PageCache.getSource( executor ).release( result );
        result = null;
    }

    public void interpolate(RenderTask task, CurveFitter2 curveFitter) {
        // Without a scale the task is handed over as a whole.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // Each pass either emits the range start..end and jumps past it, or emits one point and
        // steps by one, until the index passes the buffer limit.
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Skip forward over the entries that are still below the first value.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans floor(scale) entries, at least one: with scale 2.7 and a limit
                // of 5 the windows are 0..1 and 2..3, and at start 4 the end 5 is past the limit.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            int next;
            if (end >= count) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // CURRENT keeps the value, PREVIOUS takes the previous one, and any other mode
                // averages both.
                if (SplineInterpolator.blendMode != Mode.CURRENT) {
                    if (SplineInterpolator.blendMode != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                if (SplineInterpolator.mode == Phase.NONE
                        || (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first)) {
                    SplineInterpolator.createRange(task, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.createPoint(RenderTask.getDefault(), value, 0.0);
                    next = start + 1;
                }
            }

            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }

    private static String[] tags;
}
