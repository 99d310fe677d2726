/*
 * Gathers intervals passed to handle into a growable list, and separately turns the shared lookup
 * table into drawn groups, using the interpolator's static tolerance, phase and mode to choose
 * each group's bounds and value.
 */
package app.curve19;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.util.MathUtil;
import base.engine.core.Profiler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.Interval;
import app.layout.PageIterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.ChunkHandler;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SampleBuffer implements ChunkHandler {

    private static String[] labels;

    /**
     * Filled in arrival order by handle; both constructors create it with room for 100 entries
     * before any interval arrives.
     */
    private List<Interval> items;

    private SampleBuffer() {
        initItems();
    }

    public List<Interval> getItems() {
        return items;
    }

    @Override
    public void handle(Interval interval) throws IOException {
        items.add(interval);
    }

    public SampleBuffer(PageIterator iterator) {
        initFrom(iterator);
    }

    public void resample(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to the interpolator and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        Profiler.begin();

        // Walk the table group by group and draw each group's value.
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                previous = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Outside fixed phase, the group grows while the next entry stays below the
                // table's first value, and value keeps that first value.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed phase uses groups of floor(tolerance) entries, at least one, so a
                // tolerance of 3.7 from start 0 gives end 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // A group whose end runs past the table is not drawn: with 10 entries and width 3,
            // groups 0-2, 3-5 and 6-8 are drawn and entry 9 is not.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = previous;
                    } else {
                        // Modes other than START and END use the midpoint of the group's two
                        // endpoint values.
                        value = 0.5 * (previous + value);
                    }
                }
                ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawLine(RenderTask.current(), value, 0.0);
                }
            }

            // The start advances after a fixed or ranged group; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                start = end + 1;
            } else {
                // Only one entry is consumed here, so the next group can overlap this one.
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }

    private void initItems() {
        final int REASONABLE_ESTIMATE_ENTRIES = 100;
        items = new ArrayList<>(REASONABLE_ESTIMATE_ENTRIES);
    }

    private void initFrom(PageIterator iterator) {
        initItems();
    }
}
