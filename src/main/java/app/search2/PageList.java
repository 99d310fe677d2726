/*
 * Keeps a fixed-length list of Cursor entries and exposes it as a List through Guava's
 * ForwardingList. copy and assignFrom convert between this list and a Batch entry by entry.
 * sortInPlace reads SplineInterpolator's static tolerance, phase and mode with TableLookup.values,
 * and walks that table emitting ranges or single values.
 */
package app.search2;

import base.shared.core.types.Mode;
import base.shared.core.types.Phase;
import base.shared.core.calc.MathUtil;
import base.shared.core.Profiler;

import com.google.common.collect.ForwardingList;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Inventory;

import app.curve10.SplineInterpolator;

import app.curve13.FilledList;

import app.curve15.RenderTask;

import app.search5.Config;

import app12.Batch;
import app6.Cursor;

public class PageList extends ForwardingList<Cursor> {

    private final FilledList<Cursor> items;

    public PageList() {
        // The length comes from Inventory.size() when the list is built, and every slot starts as
        // Cursor.EMPTY.
        this.items = FilledList.repeat(Inventory.size(), Cursor.EMPTY);
    }

    @Override
    public List<Cursor> delegate() {
        return items;
    }

    public Batch copy() {
        Batch copy = new Batch();
        for (Cursor item : delegate()) {
            // Each item gets its own new Config.
            copy.add(item.apply(new Config()));
        }
        return copy;
    }

    public void assignFrom(Batch other) {
        List<Cursor> list = delegate();
        // The length of this list sets the loop, so other is read at indexes 0 to size-1 and any
        // later entries of other are ignored.
        for (int i = 0; i < list.size(); ++i) {
            list.set(i, Cursor.of(other.get(i)));
        }
    }

    @Override
    public boolean isEmpty() {
        // A list of slots that all hold empty cursors counts as empty even though its size is not
        // zero.
        for (Cursor cursor : delegate()) {
            if (!cursor.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void sortInPlace(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the table walk entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lowerValue = 0.0;
            double value;
            int knotPos;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // The tolerance is scaled down by 1000, e.g. tolerance 5 gives first - 0.005.
                lowerValue = first - SplineInterpolator.tolerance * 0.001;
                knotPos = start;
                while (knotPos < end - 1 && TableLookup.values[knotPos + 1] < first) {
                    knotPos++;
                }
                value = first;
            } else {
                // The max keeps the step at least 1, so knotPos is never below start. For example,
                // with tolerance 3 and start 0, knotPos is 2; value is values[0] and lowerValue is
                // values[2].
                knotPos = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (knotPos < end) {
                    lowerValue = TableLookup.values[knotPos];
                }
            }

            boolean ranged = false;
            if (knotPos < end) {
                // DIRECT keeps value and LOWER uses lowerValue. Any other mode takes the midpoint,
                // for example lowerValue 1.995 and value 2.0 give 1.9975.
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode == Mode.LOWER) {
                        value = lowerValue;
                    } else {
                        value = 0.5 * (lowerValue + value);
                    }
                }
                ranged = SplineInterpolator.phase == Phase.SCAN && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                    SplineInterpolator.emitRange(task, value, start, knotPos);
                } else {
                    SplineInterpolator.emitValue(RenderTask.getDefault(), value, 0.0);
                }
            }

            // move past the knot when the phase is fixed or a range was emitted; otherwise start
            // moves on by one entry
            if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                start = knotPos + 1;
            } else {
                start++;
            }
            // start rises by at least one each pass, so the loop always reaches end.
            if (start > end - 1) {
                return;
            }
        }
    }

}
