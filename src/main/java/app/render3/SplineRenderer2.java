/*
 * Walks the shared TableLookup.values buffer from index 0 up to RenderTask.getBufferLimit(),
 * choosing an end entry for each step and emitting one value per step through SplineInterpolator.
 * Mode and kind come from static fields on SplineInterpolator. A zero offset hands the whole task
 * to SplineInterpolator.create instead.
 */
package app.render3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SplineRenderer2 {
    private static String[] labels;

    public void drawPath(final RenderTask task, final Bounds2 bounds) {
        if (SplineInterpolator.offset == 0.0) {
            // With a zero offset no stepping happens here; the loop below never runs.
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        m.a();

        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.indexMode != ap.a) {
                // The offset is scaled down by 1000 before it is subtracted from first.
                next = first - SplineInterpolator.offset * 0.001;
                end = index;
                // The bound of limit - 1 keeps values[end + 1] inside the buffer while scanning
                // forward past entries below first.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // direct lookup: the offset selects the entry relative to the current index
                end = Math.max(d.a(SplineInterpolator.offset), 1) + index - 1;
                value = TableLookup.values[index];
                // When end is beyond the buffer, next stays 0.0 and the step below emits nothing.
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean advance;
            if (end >= limit) {
                advance = false;
            } else {
                // Kind ao.a keeps value, ao.c takes next, and any other kind averages them: value
                // 2.0 and next 4.0 give 3.0.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                // Advance holds only in ap.b mode, when the current entry is below first.
                advance = SplineInterpolator.indexMode == ap.b && TableLookup.values[index] < first;

                if (SplineInterpolator.indexMode == ap.a || advance) {
                    SplineInterpolator.emit(task, value, index, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.getDefault(), value, 0.0);
                }
            }

            // the index moves past end after a direct lookup or a matched entry, otherwise by one
            if (SplineInterpolator.indexMode == ap.a || advance) {
                index = end + 1;
            } else {
                index++;
            }
            // The loop ends once index passes the last buffer slot.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
