/*
 * Renders the shared TableLookup.values table as a 64-pixel-high chunk cursor, and accepts any
 * cursor that passes the shared predicate. Rendering walks the table from index 0 towards
 * RenderTask.count(). It forms groups of entries and draws each one through SplineInterpolator as
 * a range or a point. SplineInterpolator's phase picks how a group is formed, and its mode picks
 * which value is drawn. Every setting is read from static fields, so the span, phase, mode and
 * table must be in place before render runs.
 */
package app.search;

import lib.core.TreeFeature.settings.Mode;
import lib.core.TreeFeature.settings.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import util.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import curve.Predicates;

import app.curve15.RenderTask;

import app.curve17.ItemStore;

import app6.Cursor;

public class CurveSegment extends ChunkCursor
{
    private static String[] tokens;

    public CurveSegment(ItemStore store, int x, int y,
            int width)
    {
        super(store, x, y, width);
    }

    @Override
    public boolean accepts(Cursor cursor)
    {
        return Predicates.check(cursor);
    }

    @Override
    public int getHeight()
    {
        return 64;
    }

    @Override
    public void render(RenderTask task, CurveFitter fitter)
    {
        // A span of zero skips the walk and draws the idle state instead.
        if (SplineInterpolator.span == 0.0)
        {
            SplineInterpolator.drawIdle(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // first stays fixed at the first table entry for the whole walk; outside the gaussian
        // phase it is the bound that groups are measured against.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true)
        {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.GAUSSIAN)
            {
                next = first - SplineInterpolator.span * 0.001;
                end = start;
                // Example: with values 5, 3, 4, 7 and first 5, starting at 0 the end moves to 2,
                // because 3 and 4 are below 5, and it stops before 7.
                while (end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    ++end;
                }
                value = first;
            }
            else
            {
                // groups a fixed number of samples
                end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count)
                {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A group whose end runs past the table is not drawn, but start still moves on, so the
            // loop still reaches its exit.
            if (end < count)
            {
                if (SplineInterpolator.mode != Mode.FIRST)
                {
                    if (SplineInterpolator.mode == Mode.LAST)
                    {
                        value = next;
                    }
                    else
                    {
                        // Any mode other than FIRST or LAST draws the midpoint; for example, value
                        // 2 and next 4 give 3.
                        value = 0.5 * (next + value);
                    }
                }
                advance = SplineInterpolator.phase == Phase.WINDOW
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.GAUSSIAN || advance)
                {
                    SplineInterpolator.drawRange(task, value, start, end);
                }
                else
                {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.phase == Phase.GAUSSIAN || advance)
            {
                // Start moves past the group when the group was drawn as a range; otherwise start
                // moves on by one entry.
                start = end + 1;
            }
            else
            {
                ++start;
            }
            // The walk stops once start moves past the last index.
            if (start > count - 1)
            {
                return;
            }
        }
    }

}
