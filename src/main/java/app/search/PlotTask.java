/*
 * Draws an interleaved share of a batch and plots segment values from a shared sample table. run
 * handles items start, start+step, start+2*step and so on, so tasks with one step and distinct
 * starts can split a batch between them. subdivide groups TableLookup.values into segments under
 * the SplineInterpolator settings and sends each segment's value to a RenderTask as a range or a
 * point.
 */
package app.search;

import lib.plot.core.Profiler;
import lib.plot.core.option.Mode;
import lib.plot.core.option.Phase;
import lib.plot.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

public class PlotTask implements Runnable {
    private static String[] strings;

    public final Batch surface;
    public final int mode, start, step;
    public final Buffer output;
    public final boolean isSurface;

    public PlotTask(Batch surface, int mode, int start, int step, Buffer output, boolean isSurface) {
        this.surface = surface;
        this.mode = mode;
        this.start = start;
        this.step = step;
        this.output = output;
        this.isSurface = isSurface;
    }

    @Override
    public void run() {
        long half;
        // Mode -1 selects draw and any other mode drawIndexed; the offset is the item index times
        // the stride, so start 1, step 4 and stride 3 give offsets 3, 15, 27.
        if (mode != -1)
            for (half = start; half < Batch.size(surface); half += step)
                Batch.target(surface).drawIndexed(output, half * Batch.stride(surface), isSurface);
        else {
            half = start;
            while (half < Batch.size(surface)) {
                Batch.target(surface).draw(output, half * Batch.stride(surface), isSurface);
                half += step;
            }
        }
    }

    /**
     * Walks the sample table segment by segment and plots one value for each segment.
     *
     * @param task   the task that receives the plotted ranges
     * @param fitter not used
     */
    public void subdivide(RenderTask task, final CurveFitter2 fitter) {
        // A spacing of zero plots everything at once.
        if (SplineInterpolator.spacing == 0.0) {
            SplineInterpolator.plotAll(this, task);
            return;
        }
        int from = 0;
        int count = RenderTask.sampleCount();
        // The first entry stays the fixed reference for segment ends and range matches during the
        // whole walk.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double last = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // Outside count phase a segment grows while the following entries stay below
                // first.
                last = first - SplineInterpolator.spacing * 0.001;
                end = from;
                while (end < count - 1 && TableLookup.values[end + 1] < first)
                    end++;
                value = first;
            } else {
                // Count phase uses fixed segments whose width is the spacing as an int, at least
                // one: spacing 4 and from 0 give end 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.spacing), 1) + from - 1;
                value = TableLookup.values[from];
                if (end < count)
                    last = TableLookup.values[end];
            }
            boolean matched = false;
            // Segments that run past the table end are dropped: with 10 samples and spacing 4,
            // entries 8 and 9 are never plotted.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.START) {
                    // START keeps value, END takes last, and other modes plot their midpoint.
                    if (SplineInterpolator.mode != Mode.END)
                        value = 0.5 * (last + value);
                    else
                        value = last;
                }
                matched = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[from] < first;
                if (SplineInterpolator.phase == Phase.COUNT || matched)
                    SplineInterpolator.plotRange(task, value, from, end);
                else
                    SplineInterpolator.plotPoint(RenderTask.current(), value, 0.0);
            }
            // The segment start moves past the range after a range was plotted or in count mode;
            // otherwise from moves on by one entry.
            from = SplineInterpolator.phase == Phase.COUNT || matched ? end + 1 : from + 1;
            // The walk ends once from passes the last table index.
            if (from > count - 1)
                return;
        }
    }
}
