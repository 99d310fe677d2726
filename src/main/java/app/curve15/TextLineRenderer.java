/*
 * Walks the sample table in TableLookup.values and draws it through SplineInterpolator, either as
 * ranges covering several samples or as single values. The interpolator's static scale, mode and
 * averaging fields decide how wide each window is, which value is drawn and how far the walk
 * advances. The loop stops once the next start index passes the buffer limit.
 */
package app.curve15;

import lib.base.core.option.Mode;
import lib.base.core.option.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.Manifold;

import app.curve9.AbstractGuiWidget;

import app.curve10.SplineInterpolator;

public class TextLineRenderer extends AbstractGuiWidget
{
    private static String[] labels;

    public TextLineRenderer(ITextComponent name)
    {
        super(name);

    }

    @Override
    public boolean isOverflowing()
    {

        // A value ANDed with its own complement is always zero, so this always returns false.
        return (0x34d2 & ~0x34d2) != 0;
    }

    @Override
    public void renderLine(RenderTask task, Manifold manifold)
    {
        // A zero scale gives no window width, so drawing is handed to SplineInterpolator.create
        // instead.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true)
        {
            double lower = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The lower bound sits scale thousandths below first, e.g. first 2.0
                // and scale 500 give 1.5.
                lower = first - SplineInterpolator.scale * 0.001;
                end = start;

                // extend the range while the following samples stay below first
                while (end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }

                value = first;
            }
            else
            {
                // The window width is the floored scale, but at least 1; e.g. scale 3.7 and start
                // 4 give end 6, covering samples 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];

                // The end sample is read only when it lies inside the buffer; otherwise lower
                // stays 0.0.
                if (end < count)
                {
                    lower = TableLookup.values[end];
                }
            }

            int next;

            if (end >= count)
            {
                // Under NONE, the walk skips past the overrunning window so that the loop can end.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            }
            else
            {
                // START keeps the first sample, END takes the last one, anything else averages both
                if (SplineInterpolator.averaging != Mode.START)
                {
                    if (SplineInterpolator.averaging != Mode.END)
                    {
                        value = 0.5 * (lower + value);
                    }
                    else
                    {
                        value = lower;
                    }
                }

                // Only SPLIT draws a range for samples below first; other phases draw a
                // single value.
                boolean below = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;

                // A drawn range consumes the whole window, while a single value advances by one
                // sample.
                if (SplineInterpolator.mode == Phase.NONE || below)
                {
                    SplineInterpolator.drawRange(task, value, start, end);
                    next = end + 1;
                }
                else
                {
                    SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
                    next = start + 1;
                }
            }

            start = next;

            // The loop ends once next passes the last index; e.g. with count 10 it stops when next
            // reaches 10.
            if (next > count - 1)
            {
                return;
            }
        }
    }
}
