package app.curve10;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render3.SceneRenderer;

import app.curve15.RenderTask;

public final class LineBreakHint
{
    private final String text;
    private final int[] offsets;


    private LineBreakHint(final String text, final int[] offsets)
    {
        this.text = text;
        this.offsets = offsets;
    }

    public LineBreakHint(final String text, final int[] offsets, final SceneRenderer dispatcher)
    {	
        this(text, offsets);
    }

    public static String getText(final LineBreakHint hint) 
    {
        return hint.text;
    }

    /** getOffsets, under the name the scene model writes them by. */
    public static int[] getValues(final LineBreakHint hint)
    {
        return getOffsets(hint);
    }

    public static int[] getOffsets(final LineBreakHint hint)
    {
        return hint.offsets;
    }

    public void layoutLines(final RenderTask task, final CurveFitter2 fitter) 
    {
        // A zero tolerance reports the whole hint at once, and no window is scanned.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.report(this, task);
            return;
        }
        final int limit = RenderTask.getBufferLimit();
        // The threshold is read once from the first table entry and is used for every window.
        final double threshold = TableLookup.values[0];
        int winStart = 0;
        Profiler.mark();
        while (true)
        {
            double lower = 0.0;
            int location;
            double label;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The lower bound sits just under the threshold; for example, threshold 2.0 and
                // tolerance 50 give 1.95.
                lower = threshold - SplineInterpolator.tolerance * 0.001;
                // extend the run while the following values stay below the first one
                location = winStart;
                while ((location < limit - 1) && (TableLookup.values[location + 1] < threshold))
                {
                    location++;
                }
                label = threshold;
            }
            else
            {
                // The run covers floor(tolerance) entries from winStart; for example, tolerance
                // 3.7 and winStart 5 give location 7, so entries 5 to 7.
                location = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + winStart - 1;
                label = TableLookup.values[winStart];
                if (location < limit)
                {
                    lower = TableLookup.values[location];
                }
            }
            boolean passed = false;
            // A run that would end at or past limit reports nothing for this window.
            if (location < limit)
            {
                if (SplineInterpolator.kind != Mode.FIRST)
                {
                    if (SplineInterpolator.kind != Mode.LOWER)
                    {
                        // Any kind other than FIRST or LOWER labels the run with the midpoint of
                        // lower and label.
                        label = 0.5 * (lower + label);
                    }
                    else
                    {
                        label = lower;
                    }
                }
                passed = (SplineInterpolator.mode == Phase.STEP) && (TableLookup.values[winStart] < threshold);
                if ((SplineInterpolator.mode == Phase.NONE) || passed)
                {
                    SplineInterpolator.report(task, label, winStart, location);
                }
                else
                {
                    SplineInterpolator.report(RenderTask.isEnabled(), label, 0.0);
                }
            }
            // the start moves past the run when no mode is set or the step applied; otherwise
            // winStart moves on by one entry
            winStart = ((SplineInterpolator.mode == Phase.NONE) || passed) ? location + 1 : winStart + 1;
            // The scan stops once the start passes the last valid index, limit - 1.
            if (winStart > limit - 1)
            {
                return;
            }
        }
    }
}
