/*
 * Collects text tokens in order for an Emitter, and walks the shared sample table
 * TableLookup.values in windows, passing each window or single value to SplineInterpolator. The
 * walk takes its settings from SplineInterpolator's static fields, so they must be set before
 * render runs.
 */
package app.curve3;

import engine.core.runtime.Profiler;
import engine.core.runtime.state.Mode;
import engine.core.runtime.state.Phase;
import engine.core.runtime.math.MathUtil;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Emitter;

public class TextBuilder {
    /**
     * Keeps tokens in append order; write hands this same list to the Emitter.
     */
    private final List<String> lines = Lists.newArrayList();

    private static String[] tokens;

    public TextBuilder()
    {
    }

    public TextBuilder append(String token)
    {
        lines.add(token);
        return this;
    }

    public Emitter write(Writer writer) throws IOException
    {
        return new Emitter(writer, lines, null);
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter)
    {
        // A zero scale skips the whole walk and leaves the work to SplineInterpolator.create.
        if (SplineInterpolator.scale == 0.0D)
        {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        // Each window is compared with this first sample, which stays fixed for the whole pass.
        double first = TableLookup.values[0];

        Profiler.start();

        do
        {
            double lower = 0.0D;
            int index;
            double current;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Scale is taken in thousandths here, so scale 500 puts lower 0.5 below
                // first.
                lower = first - SplineInterpolator.scale * 0.001D;
                index = start;

                // walk forward while the following entry is still below the first sample
                while (index < end - 1 && TableLookup.values[index + 1] < first)
                    index++;

                current = first;
            }
            else
            {
                // In NONE mode a window spans floor(scale) entries, at least one: scale 3.7 from
                // start 4 gives index 6, covering entries 4 to 6.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                current = TableLookup.values[start];

                if (index < end)
                    lower = TableLookup.values[index];
            }

            boolean forward = false;

            if (index < end)
            {
                // DIRECT keeps current, LOWER takes the lower bound, and any other mode uses their
                // midpoint, so lower 1.0 and current 2.0 give 1.5.
                if (SplineInterpolator.blendMode != Mode.DIRECT)
                {
                    if (SplineInterpolator.blendMode != Mode.LOWER)
                        current = 0.5D * (lower + current);
                    else
                        current = lower;
                }

                forward = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;

                // NONE or forward windows go out as the range start to index, and start then jumps
                // past index; otherwise one value goes to the current task.
                if (SplineInterpolator.mode == Phase.NONE || forward)
                    SplineInterpolator.applyRange(renderTask, current, start, index);
                else
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), current, 0.0D);
            }

            // without an advance, start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || forward)
                start = index + 1;
            else
                start++;
        }
        while (start <= end - 1);
    }

}
