package app.layout;

import app.curve10.SplineInterpolator;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import app.curve15.RenderTask;

// Stack-like container for items with fixed capacity
public class FixedStack<E> {

    // Backing array
    private E items[];

    // Current number of items
    private int size;

    private static String[] tags;

    static {
        int mask = 0xd24ff18b & 0xc18bf1ff;
    }

    // Constructor
    public FixedStack(int maxItems) {
        items = (E[]) new Object[maxItems];
    }

    // Add item to stack
    public void push(E item) {
        // Callers must keep size below the capacity given to the constructor. Otherwise this store
        // throws ArrayIndexOutOfBoundsException.
        items[size] = item;
        size += 1;
    }

    // Get item at index
    public E get(int index) {
        return items[index];
    }

    // Current number of items
    public int getSize() {
        return size;
    }

    // Remove all items
    public void clear() {
        // Old references stay in the array until overwritten.
        size = 0;
    }

    // Walks the shared value table in segments and hands each segment to SplineInterpolator;
    // with a zero tolerance the whole stack is passed on in one call
    public void render(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.createAll(this, task);
            return;
        }
        int first = 0;
        int count = RenderTask.getCount();
        double v = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            double value;
            int index;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = v - SplineInterpolator.tolerance * 0.001;
                index = first;
                // This scans forward while the following entry is still below v. The index < count
                // - 1 guard keeps index + 1 inside the table.
                while (index < count - 1 && TableLookup.values[index + 1] < v) {
                    index++;
                }
                value = v;
                last = index;
            } else {
                index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + first - 1;
                value = TableLookup.values[first];
                last = index;
                if (index < count) {
                    next = TableLookup.values[index];
                }
            }
            // Only the NONE branch can set last to count or beyond. Such a segment runs past the
            // table end and is not rendered.
            if (last >= count) {
                index = 0;
            } else {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // For kinds other than START and END, the segment value is the midpoint.
                        // For example, next 2.0 and value 4.0 give 3.0.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Here index is reused as a flag. It is 1 only in ACTIVE mode when the segment's
                // first value lies below v.
                if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[first] < v) {
                    index = 1;
                } else {
                    index = 0;
                }
                // A range is rendered in NONE mode or when the flag is set. Otherwise a single
                // point is placed at the current task's position.
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.createRange(task, value, first, last);
                } else {
                    SplineInterpolator.createAt(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // Advance past the segment unless it was handled as a single point
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                first = last + 1;
            } else {
                first++;
            }
            // This is the only exit of the loop. It is reached once the next segment would start
            // past the last table entry.
            if (first > count - 1) {
                return;
            }
        }
    }
}
