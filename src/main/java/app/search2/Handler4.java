/*
 * Opens a store over the storage directory and fits a render task by walking the shared
 * TableLookup values in segments. The fit loop reads mode, kind and tolerance from
 * SplineInterpolator's static state and passes each segment to either its range or its
 * single-value apply method.
 */
package app.search2;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import java.io.File;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Store;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.FileStore;

public class Handler4 {

    private static String[] nameTable;
    public final File baseDir;
    public final File tempDir;
    public final File storageDir;
    public final String prefix;

    public Handler4(final File baseDir, final File tempDir, final File storageDir, final String prefix) {
        this.baseDir = baseDir;
        this.tempDir = tempDir;
        this.storageDir = storageDir;
        this.prefix = prefix;
    }

    public Store openStore() {
        // A null prefix selects FileStore over the storage directory, while any non-null prefix
        // builds a Store keyed by it.
        return (this.prefix != null) ? new Store(this.storageDir, this.prefix) : new FileStore(this.storageDir);
    }

    public void fit(final RenderTask task, final CurveFitter2 curveFitter) {
        // Zero tolerance skips segmenting and leaves the whole task to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Mode.NONE) {
                // Target sits tolerance thousandths below the first table value, so first 10.0 and
                // tolerance 2.0 give 9.998.
                target = first - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // advance while the following entry is still below the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // tolerance is taken as a count of entries here
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            boolean ranged;
            // A segment that runs past the buffer limit applies nothing, but start still advances
            // below.
            if (end >= limit) {
                ranged = false;
            } else {
                if (SplineInterpolator.kind != Phase.IDLE) {
                    if (SplineInterpolator.kind != Phase.OCEAN_FLOOR) {
                        // For target 4 and value 2, the midpoint is 3; OCEAN_FLOOR takes target
                        // and IDLE keeps value as is.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                ranged = SplineInterpolator.mode == Mode.BOUNDED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Mode.NONE || ranged) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            final int next;
            // Range-applied segments move start past end; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Mode.NONE || ranged) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // The loop stops once start would pass the last index below limit.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
