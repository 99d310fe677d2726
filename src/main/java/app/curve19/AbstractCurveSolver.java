package app.curve19;

import engine.core.util.Profiler;
import engine.core.util.modes.Mode;
import engine.core.util.modes.Phase;
import engine.core.util.math.MathUtil;

import app.TypeDescriptor;

import app.curve.Item;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class AbstractCurveSolver extends TypeDescriptor<Item>
{
    public AbstractCurveSolver() { super(Item.class); }
    public AbstractCurveSolver(String str) { super(str, Item.class); }

    @Override
    public Class<? extends TypeDescriptor> getTypeClass() {
        return (AbstractCurveSolver.class);
    }

    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance skips the table walk entirely, and the whole solver is handed to emit
        // once for the task.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.sampleCount();
        // The first table entry stays fixed as the reference value for every window, because
        // nothing in the loop reassigns it.
        double first = TableLookup.values[0];
        Profiler.tick();

        while (true) {
            double low = 0.0;
            double value;
            int last;

            if (SplineInterpolator.mode != Mode.INDEXED) {
                // Outside indexed mode, the low end sits tolerance times 0.001 below the
                // reference. The window then grows over the following entries that stay below the
                // reference.
                low = first - SplineInterpolator.tolerance * 0.001;
                int end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // The window covers floor(tolerance) entries, at least one. For example, tolerance
                // 2.7 at start 4 gives last 5, while tolerance 0.4 gives last equal to start.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    low = TableLookup.values[last];
                }
            }

            boolean ranged = false;
            // A window that runs past the table end emits nothing, though start still advances
            // below.
            if (last < count) {
                // place the value at the start, end or middle of the window
                if (SplineInterpolator.phase != Phase.START) {
                    if (SplineInterpolator.phase != Phase.END) {
                        // This takes the midpoint of the low end and the value; for example, 10
                        // and 14 give 12.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                ranged = SplineInterpolator.mode == Mode.TIMED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Mode.INDEXED || ranged) {
                    SplineInterpolator.emitRange(task, value, start, last);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }

            // outside indexed mode the start moves past the range after a range was emitted;
            // otherwise start moves on by one entry
            int next = (SplineInterpolator.mode != Mode.INDEXED && !ranged) ? start + 1 : last + 1;
            // Last is never below start, so start grows by at least one on each pass, and the loop
            // always reaches the table end and returns.
            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void resolve(app4.Partition.RenderTask task, CurveFitter2 fitter)
    {
        SplineInterpolator.create(this, task);
    }
}
