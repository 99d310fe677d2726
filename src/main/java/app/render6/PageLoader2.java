/*
 * A StateProvider standing for a failed load: loadFrame returns a future already failed with the
 * stored ScanException, progress is zero, it is never ready, it reports closed, and reset rethrows
 * that error. loadPage walks TableLookup.values in ranges up to RenderTask.getBufferLimit(). For
 * each range it picks a value from the SplineInterpolator settings, then applies it either to the
 * given task or to the default task.
 */
package app.render6;

import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import java.util.concurrent.CompletableFuture;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.StateProvider;

import app.curve14.ScanException;

import app.curve15.RenderTask;

import app.animation.curve.Frame;

public class PageLoader2 implements StateProvider {
    private final ScanException error;
    private final CompletableFuture<Frame> future;

    public PageLoader2(ScanException error) {
        this.error = error;
        this.future = new CompletableFuture<>();
        // The future fails once, at construction, so every loadFrame call hands back the same
        // failed instance.
        this.future.completeExceptionally(error);
    }

    @Override
    public CompletableFuture<Frame> loadFrame() {
        return this.future;
    }

    @Override
    public float getProgress() {
        return 0.0f;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isClosed() {
        return true;
    }

    @Override
    public void reset() {
        // Rethrows the exception given to the constructor; with no throws clause, ScanException
        // must be unchecked.
        throw this.error;
    }

    public void loadPage(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // Zero tolerance skips the scan entirely: only this loader and the task are registered.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.register(this, renderTask);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0d;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // low lies tolerance thousandths below base, e.g. base 2.0 with tolerance 5 gives
                // 1.995.
                low = base - (SplineInterpolator.tolerance * 0.001d);
                end = start;
                // extend the range while the following entries stay below the base value
                while (end < count - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // The window is MathUtil.toIndex(tolerance) entries wide, but at least one; e.g. a
                // width of 3 from start 4 ends at 6.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean matched = false;
            if (end < count) {
                // START keeps value, END takes low, and any other kind averages them, e.g. low 1.0
                // and value 3.0 give 2.0.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5d * (low + value);
                    } else {
                        value = low;
                    }
                }
                // A BOUNDED range reaches the task only when its first entry is below base.
                matched = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.apply(renderTask, value, start, end);
                } else {
                    SplineInterpolator.applyDefault(RenderTask.getDefault(), value, 0.0d);
                }
            }
            // advance past the current range when it was applied to the task; otherwise start moves
            // on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
