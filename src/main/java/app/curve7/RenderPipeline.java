/*
 * Forwards drawing and canvas and viewport queries to the Frame it holds. fitCurve walks the
 * shared TableLookup.values buffer from index 0 up to RenderTask.getBufferLimit() in segments. For
 * each segment that ends inside the buffer, it works out one value from the segment's bounds.
 * SplineInterpolator's mode and kind settings decide whether that value goes to trace or to
 * record.
 */
package app.curve7;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.Frame;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search.BaseRenderer;

import events.Listener;

import app6.Flag;

public class RenderPipeline extends BaseRenderer
{
    private static String[] labels;

    public final Frame context;

    public RenderPipeline(Frame aContext)
        {
        context = aContext;
        }

    @Override
    public void drawLayer(int pass)
        {
        context.canvas.draw(context.viewport, Flag.DEFAULT, pass, 0);
        }

    @Override
    public Context getCanvas()
        {
        return context.canvas;
        }

    @Override
    public Vector3 getViewport()
        {
        return context.viewport;
        }

    @Override
    public void attachListener(Listener listener)
        {
        super.attachListener(listener);
        if (getCanvas() != null)
            {
            BlockState loop = getCanvas().createState(getViewport());

            // The same state object is passed as both state arguments of fill.
            getCanvas().fill(context.viewport, loop, loop, 4);
            }
        }

    @Override
    public void fitCurve(RenderTask task, CurveFitter2 fitter)
        {
        // A zero tolerance skips segmenting: SplineInterpolator.create handles the task and none
        // of the loop runs.
        if (SplineInterpolator.tolerance == 0.0)
            {
            SplineInterpolator.create(this, task);
            return;
            }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Non-FIXED segments are measured against this first entry, so values needs at least one
        // entry even when count is zero.
        double first = TableLookup.values[0];
        Profiler.begin();
        do
            {
            double low = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.FIXED)
                {
                // low sits a thousandth of the tolerance below first; with tolerance 2.0 and first
                // 10.0 it is 9.998.
                low = first - SplineInterpolator.tolerance * 0.001;
                // extend the segment while the following entries stay below the first value
                last = start;
                while (last < count - 1 && TableLookup.values[last + 1] < first)
                    last++;
                value = first;
                }
            else
                {
                // FIXED segments hold max(toInt(tolerance), 1) entries; tolerance 3 at start 0
                // gives last 2, and the next pass starts at 3.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count)
                    low = TableLookup.values[last];
                }
            boolean matched = false;
            if (last < count)
                {
                // Unless kind is RAW, value is replaced: LOW takes low, any other kind takes the
                // midpoint, so low 9.998 and value 10.0 give 9.999.
                if (SplineInterpolator.kind != Mode.RAW)
                    {
                    if (SplineInterpolator.kind != Mode.LOW)
                        value = 0.5 * (low + value);
                    else
                        value = low;
                    }
                // matched needs FILTERED mode and a start entry below first; the segment is then
                // traced and skipped as a whole.
                matched = SplineInterpolator.mode == Phase.FILTERED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED || matched)
                    SplineInterpolator.trace(task, value, start, last);
                else
                    SplineInterpolator.record(RenderTask.isEnabled(), value, 0.0);
                }
            // Other passes advance one entry at a time, so their segments overlap.
            if (SplineInterpolator.mode == Phase.FIXED || matched)
                start = last + 1;
            else
                start++;
            }
        while (start <= count - 1);
        }
    }
