/*
 * Scans the shared TableLookup.values buffer up to RenderTask's limit and emits values through
 * SplineInterpolator, whose static tolerance, mode and kind choose how each step is computed. A
 * zero tolerance hands the whole job to SplineInterpolator.create instead. Equality and hashing
 * depend only on the boolean passed to the constructor.
 */
package search;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.util.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.AnimatorBase;

public class DualRunnable extends AnimatorBase {
    private static String[] labels;
    /**
     * The only state that equals and hashCode compare, and the one toString prints.
     */
    private final boolean flag;

    public DualRunnable(String label, Runnable first, Runnable second, boolean on) {
        super(label, first, second);
        flag = on;
    }
    /**
     * True for the same reference, or for an object of the same runtime class with an equal flag;
     * label and the runnables are not compared, which keeps it consistent with hashCode.
     */
    public @Override boolean equals(Object obj) {
        int a = 0xf1b1e8f0 & 0x9599e8f2;
        if(this == obj) 
            return (0x2a2 ^ 0x2a3) != 0;
        do { if((a & 0x08000000) != 0) {a &= 0x496a1883; continue;}
            else {a &= 0xb17368fc;}
            if(obj == null || getClass() != obj.getClass()) break;
            int n;
            {DualRunnable other = (DualRunnable) obj;
                if(flag != other.flag) {a &= 0x173deef1; n = ~0x3096 & 0x3096;}else{n = (0xffffb801 ^ 0xffffb800);}
                return n != 0;}
            }
        while((a & 0x7fffffff) == 0);
        for(a &= ~0xc08007; ;) {break;}
        return (0x5529 & ~0x553d) != 0;
    }

    public @Override int hashCode() {
        return Boolean.hashCode(flag);
    }

    public @Override String toString() {
        return label + '[' + flag + ']';
    }

    public @Override void process(
            final RenderTask task,
            final CurveFitter2 fitter) {
        // Zero tolerance skips the scan entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int c = 0;//start
        // end is the exclusive bound on buffer indices, and first is entry 0, read once before the
        // loop.
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        int i;
        Profiler.tick();
        for (;;) {
            double t0 = 0.0;
            double value;
            if (SplineInterpolator.mode == Phase.NONE) {
                // The window spans at least one entry, e.g. tolerance 3 with c = 0 gives i = 2,
                // while any tolerance whose integer form is below 1 gives i = c.
                i = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + c - 1;
                value = TableLookup.values[c];
                if (i < end) {
                    t0 = TableLookup.values[i];
                }
            }
            else {
                // The tolerance is scaled by 0.001 to get a lower bound just below first.
                t0 = first - SplineInterpolator.tolerance * .001;
                // This walks i forward while the next value is still below first, and it never goes
                // past end - 1.
                for (i = c; i < end - 1 &&
                        TableLookup.values[i + 1] < first; i++) {}
                value = first;
            }

            // nothing is emitted once the range runs past the buffer
            boolean inside = false;
            if (i < end) {
                // SURFACE keeps value, OCEAN_FLOOR takes t0, and any other kind averages them,
                // e.g. 2 and 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = t0;
                    } else {
                        value = 0.5 * (t0 + value);
                    }
                }
                inside = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[c] < first;
                if (SplineInterpolator.mode == Phase.NONE || inside) {
                    SplineInterpolator.emit(task, value, c, i);
                } else {
                    // Entries outside the selection go through the other emit form, with no index
                    // range.
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // outside NONE mode, c moves on by one entry
            c = SplineInterpolator.mode != Phase.NONE && !inside ? c + 1 : i + 1;
            if (c > end - 1) {
                return;
            }
        }
    }
}
