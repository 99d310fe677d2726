/*
 * Draws a layer by walking the lookup table in windows and passing each window's start index, last
 * index and level to the shared interpolator. The interpolator's static scale, mode and kind
 * decide how windows are cut and how they are drawn. When the scale is zero, the interpolator is
 * first created from this renderer and task, and nothing is drawn on that call. scheduleUpdate
 * hands work to a paint dispatcher bound to this renderer.
 */
package app5;

import lib.base.common.modes.Mode;
import lib.base.common.modes.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve4.IntCounter;

import app.curve5.CurveFitter2;

import app2.ComponentContainer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.ItemStore;
import app.search5.Dispatcher;

import app.sampling.PaintDispatcher;

import app.curve21.ItemSource;
import app.curve21.Callback;

public abstract class AbstractCanvasRenderer<C extends ItemStore> extends Dispatcher 
{
    public AbstractCanvasRenderer(ComponentContainer<?> status, int ordinal) {
        super(status, ordinal);
    }

    public abstract void reset();

    public abstract void handleEvent(IntCounter e);

    @Override
    public void drawLayer(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            // not initialized yet
            SplineInterpolator.create(this, task);
            return;
        }

        // start and end bound the table walk, and first, the entry at index 0, stays fixed as the
        // target for the whole call.
        int start = 0;
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double min = 0.0;
            double max;
            int last;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits one thousandth of the scale below the target; for example,
                // a scale of 500 gives first - 0.5.
                min = first - SplineInterpolator.scale * 0.001;
                int i;
                // This stops at the last index before a value that is not below first, and never
                // goes past end - 1.
                for (i = start; i < end - 1 && TableLookup.values[i + 1] < first; i++);
                max = first;
                last = i;
            } else {
                // In NONE mode a window spans the scale as a count of entries, at least one, so if
                // the scale converts to 3, start 0 gives last 2.
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                max = TableLookup.values[start];
                // min stays 0.0 when the window runs past end, and nothing is drawn for that
                // window.
                if (last < end)
                    min = TableLookup.values[last];
            }

            boolean belowTarget = false;
            if (last < end) {
                // SURFACE keeps max unchanged, EDGE uses min, and any other kind takes the
                // midpoint, so min 2 and max 6 give 4.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.EDGE)
                        max = 0.5 * (min + max);
                    else
                        max = min;
                }

                belowTarget = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                // Only NONE windows and PARTIAL windows still below the target are drawn as
                // segments; the others draw just the level with the default task.
                if (SplineInterpolator.mode == Phase.NONE || belowTarget)
                    SplineInterpolator.drawSegment(task, max, start, last);
                else
                    SplineInterpolator.drawValue(RenderTask.getDefault(), max, 0.0);
            }

            // outside of NONE mode the start index advances while its value lies below the target;
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || belowTarget)
                start = last + 1;
            else
                start++;

            // The loop ends once start passes the last buffer index.
            if (start > end - 1)
                return;
        }
    }

    public abstract int getIndex();

    public abstract int getPriority();

    public abstract int getOffset();

    public abstract boolean canHandle(ItemSource<? super C> item);

    public abstract int getLimit();

    /**
     * A new dispatcher is made on each call, and it receives the arguments in the order r, c, g.
     */
    public void scheduleUpdate(boolean g, ItemSource<?> c, Callback r) {
        new PaintDispatcher<>(this).dispatch(r, c, g);
    }
}
