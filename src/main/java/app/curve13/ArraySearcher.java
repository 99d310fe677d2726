/*
 * Walks TableLookup.values in consecutive ranges and reports one value per range through
 * SplineInterpolator. Both constructors pass the same ComponentContainer.kind and Defaults.preset
 * to InventoryMenu and differ only in the extra store arguments. How ranges are cut and which
 * value is reported depend on the static tolerance, mode and kind fields of SplineInterpolator,
 * which are read again on each pass.
 */
package app.curve13;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve.InventoryMenu;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.IndexedStore;

import app.curve17.ItemStore;

import app7.Defaults;

import app.curve7.Inventory;

import app2.ComponentContainer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

public class ArraySearcher extends InventoryMenu {

    public ArraySearcher(int windowId, Inventory playerInventory) {
        super(ComponentContainer.kind,
              Defaults.preset,
              windowId,
              playerInventory);
    }

    public ArraySearcher(int id,
                         Inventory playerInv,
                         ItemStore callback,
                         IndexedStore barData) {
        super(ComponentContainer.kind,
              Defaults.preset,
              id,
              playerInv,
              callback,
              barData);
    }

    @Override
    public void drawLayer(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands drawing to create and skips the scan; the index-mode step
        // width below is kept at one entry or more.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // target stays fixed at the first table entry for the whole scan, and every comparison
        // below is made against it.
        double target = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lowerValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside index mode the lower bound sits tolerance thousandths below the target;
                // for example, a tolerance of 5 gives target minus 0.005.
                lowerValue = target - SplineInterpolator.tolerance * 0.001;
                // advance while the following entry is still below the target
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // Index mode cuts fixed-width ranges: with a rounded tolerance of 3 and start 0,
                // end is 2 and the next range begins at 3. end can pass the last index, and then
                // that range is not reported.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lowerValue = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // In scan mode end never exceeds limit - 1, so only an index-mode range that runs past
            // the buffer is skipped here.
            if (end < limit) {
                // SURFACE keeps value, OCEAN_FLOOR takes the lower value, and any other kind uses
                // the midpoint of the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = lowerValue;
                    } else {
                        value = 0.5 * (lowerValue + value);
                    }
                }
                matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < target;
                // Index-mode ranges and matched entries go to report with their bounds; unmatched
                // scan-mode entries only send value, with a zero second argument, to the current
                // task.
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                }
            }
            // step past the processed range in index mode or after a match; otherwise start moves
            // on by one entry
            int next = (SplineInterpolator.mode == Phase.NONE || matched) ? end + 1 : start + 1;
            start = next;
            // The loop ends once the next start would pass the last buffer index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
