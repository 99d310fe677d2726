/*
 * Walks the shared TableLookup values buffer from the start, turning each window into either a
 * range or a single point on SplineInterpolator, with bounds derived from the first value and the
 * tolerance. The static mode and kind settings choose the window size and the value passed, so
 * they must be set before process runs.
 */
package app7;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.List;

import app.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import items.ItemHolder;

public abstract class MetaDataList extends Constants2<List<ItemHolder>>{

    public MetaDataList(){
        super("MetaData List", List.class);
    }

    @Override
    public Class<? extends Constants2> getTypeClass() {
        return MetaDataList.class;
    }

    @Override
    public void process(RenderTask task, CurveFitter2 fitter) {

        // A zero tolerance bypasses the loop, and creation is left entirely to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int item = 0;
        int size = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        m.a();

        for (;;) {
            double lower = 0.0;
            int index;
            double limit;
            int end;

            if (SplineInterpolator.mode != ap.a) {
                // Tolerance is scaled by 0.001, so a tolerance of 50 gives a lower bound 0.05
                // below first.
                lower = first - SplineInterpolator.tolerance * 0.001;
                index = item;
                // Advances index while the next value stays below first, stopping at the last
                // buffer slot.
                while (index < size - 1 && TableLookup.values[index + 1] < first) {
                    ++index;
                }
                limit = first;
                end = index;
            } else {
                // The window spans at least one item: index is item plus the converted tolerance
                // minus one, never less than item.
                index = Math.max(d.a(SplineInterpolator.tolerance), 1) + item - 1;
                limit = TableLookup.values[item];
                end = index;
                if (index < size) {
                    lower = TableLookup.values[index];
                }
            }

            boolean below = false;
            // A window ending past the buffer creates nothing, but the loop still advances item.
            if (end < size) {
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        // Midpoint of lower and limit; for example, lower 0.2 and limit 0.4 give
                        // 0.3.
                        limit = 0.5 * (lower + limit);
                    } else {
                        limit = lower;
                    }
                }
                below = SplineInterpolator.mode == ap.b && TableLookup.values[item] < first;
                if (SplineInterpolator.mode == ap.a || below) {
                    SplineInterpolator.createRange(task, limit, item, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.current(), limit, 0.0);
                }
            }

            // Move past the handled range, or move on by one item
            item = (SplineInterpolator.mode == ap.a || below) ? end + 1 : item + 1;
            // Ends once item passes the last index, so a one-item buffer needs only a single pass.
            if (item > size - 1) {
                return;
            }
        }
    }
}
