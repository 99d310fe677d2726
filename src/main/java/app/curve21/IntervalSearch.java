/*
 * Walks TableLookup.values from the start up to the render task's buffer limit, grouping entries
 * into slots and passing each slot's chosen value and bounds to SplineInterpolator.create. The
 * static tolerance, mode and kind on SplineInterpolator decide how a slot is formed and which
 * value it reports. A zero tolerance hands the whole job to SplineInterpolator instead.
 */
package app.curve21;

import engine.base.core.Profiler;
import engine.base.core.options.Mode;
import engine.base.core.options.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class IntervalSearch {
    private static String[] strings;

    public void locateSlot(RenderTask task,
                           CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference is the first entry and stays fixed for every pass.
        double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double edge = 0.0;
            int cursor;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.COUNT) {
                edge = reference - SplineInterpolator.tolerance * 0.001;
                cursor = index;
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < reference) {
                    cursor++;
                }
                value = reference;
                last = cursor;
            } else {
                // In COUNT mode a slot holds a fixed count of at least one entry; if
                // MathUtil.floor gives 3 at index 4, cursor is 6 and the slot spans entries 4 to
                // 6.
                cursor = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                last = cursor;
                if (cursor < limit) {
                    edge = TableLookup.values[cursor];
                }
            }

            // A slot reaching past the limit reports nothing.
            if (last >= limit) {
                cursor = 0;
            } else {
                // FIRST keeps the start value, LAST takes the edge, and any other kind uses their
                // midpoint.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        value = 0.5 * (edge + value);
                    } else {
                        value = edge;
                    }
                }
                // non-zero when the next pass starts after the last slot
                if (SplineInterpolator.mode == Phase.SCAN && TableLookup.values[index] < reference) {
                    cursor = 1;
                } else {
                    cursor = 0;
                }
                if (SplineInterpolator.mode == Phase.COUNT || cursor != 0) {
                    SplineInterpolator.create(task, value, index, last);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            int next;
            // COUNT or flagged slots jump past their last entry, others advance by one; the loop
            // ends once the index passes limit - 1.
            if (SplineInterpolator.mode == Phase.COUNT || cursor != 0) {
                next = last + 1;
            } else {
                next = index + 1;
            }
            index = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
