/*
 * Walks a shared value table in windows and emits interpolated values or ranges to a render task,
 * delegating to SplineInterpolator.create when scale is zero. Traversal is driven by static
 * SplineInterpolator state (scale, mode, filter) and the TableLookup value array, which must be
 * set before subdivide runs.
 */
package app3;

import base.engine.core.Profiler;
import base.engine.core.flags.Mode;
import base.engine.core.flags.Phase;
import base.engine.core.math.MathUtil;

import java.util.Iterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;

import app.curve23.SimplifiedPathIterator;

public final class SegmentList implements Iterable
{
    private static String[] strings;

    public final Vector3 start;
    public final Vector3 end;

    public SegmentList(final Vector3 start, final Vector3 end)
    {
        this.start = start;
        this.end = end;
    }

    @Override
    public Iterator iterator()
    {
        // Each call returns a new iterator bound to this list.
        return new SimplifiedPathIterator(this);
    }

    public void subdivide(final RenderTask task, final CurveFitter2 fitter)
    {
        // A zero scale is handled by create.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        // Table indices run from 0 to limit - 1; the loop stops once index passes the last
        // one.
        final int limit = RenderTask.getBufferLimit();
        // The first table entry is the threshold for every mode. The do-while body runs once even
        // when limit is zero.
        final double first = TableLookup.values[0];
        Profiler.begin();
        do
        {
            double nextVal = 0.0;
            double v;
            int endIndex;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Non-NONE modes use first as the value and set nextVal just below it, e.g. first
                // 10 and scale 500 give 9.5.
                nextVal = first - SplineInterpolator.scale * 0.001;
                endIndex = index;
                // Extends the window over the following entries that are still below first, never
                // past the last index.
                while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < first)
                {
                    endIndex++;
                }
                v = first;
            }
            else
            {
                // The window spans max(roundToIndex(scale), 1) entries; a result of 3 at index 4
                // gives endIndex 6, and a result of 0 still gives a one-entry window.
                endIndex = Math.max(MathUtil.roundToIndex(SplineInterpolator.scale), 1) + index - 1;
                v = TableLookup.values[index];
                if (endIndex < limit)
                {
                    nextVal = TableLookup.values[endIndex];
                }
            }
            boolean ranged = false;
            if (endIndex < limit)
            {
                // OCEAN_FLOOR keeps v, SURFACE takes nextVal, and any other filter averages the
                // two.
                if (SplineInterpolator.filter != Mode.OCEAN_FLOOR)
                {
                    if (SplineInterpolator.filter != Mode.SURFACE)
                    {
                        v = 0.5 * (nextVal + v);
                    }
                    else
                    {
                        v = nextVal;
                    }
                }
                // In RANGED mode only a window starting below first is emitted as a range;
                // otherwise one point goes to the current task.
                ranged = SplineInterpolator.mode == Phase.RANGED && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged)
                {
                    SplineInterpolator.emitRange(task, v, index, endIndex);
                }
                else
                {
                    SplineInterpolator.emit(RenderTask.getCurrent(), v, 0.0);
                }
            }
            // Without a ranged emit, index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || ranged)
            {
                // Skips the whole window; in NONE mode a window past limit ends the loop.
                index = endIndex + 1;
            }
            else
            {
                index++;
            }
        }
        while (index <= limit - 1);
    }
}
