/*
 * A non-selectable text-labelled widget whose render walks a shared table of sample values in
 * runs, from index zero up to the render task's buffer limit. A zero tolerance hands the whole job
 * to SplineInterpolator.create instead. Otherwise each pass picks a run end and a pair of bounding
 * values from the interpolator's mode, and adjusts the value by kind. It then calls either
 * createSegment over the run or createFlat. All inputs come from static fields of
 * SplineInterpolator and TableLookup, so these must be set before render is called.
 */
package app.curve20;

import app.core.common.options.Mode;
import app.core.common.options.Phase;
import app.core.common.math.MathUtil;
import app.core.common.Profiler;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AbstractGuiWidget;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class TextLine extends AbstractGuiWidget
{
    private static String[] labels;

    static
    {
        int flags = 0x76f04007 & 0x9ff6bd01;
    }

    /**
     * Passes the label straight to the base widget and sets no other state.
     */
    public TextLine(ITextComponent textLabel)
    {
        super(textLabel);
    }

    @Override
    public boolean isSelectable()
    {
        return false;
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter)
    {
        // An exact zero tolerance delegates the whole render to create and skips the scan.
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int startIndex = 0;
        int endIndex = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];
        Profiler.begin();

        int nextIndex;
        do
        {
            double lowerValue = 0.0D;
            double upperValue;
            int idx;
            int arcIndex;

            // Outside NONE mode, lowerValue sits tolerance thousandths below firstValue; for
            // example, a first value of 10 with tolerance 2 gives 9.998.
            if (SplineInterpolator.mode != Phase.NONE)
            {
                lowerValue = firstValue - SplineInterpolator.tolerance * 0.001D;
                idx = startIndex;

                // Advance while the following sample stays below the first value.
                while (idx < endIndex - 1 && TableLookup.values[idx + 1] < firstValue)
                {
                    idx++;
                }

                upperValue = firstValue;
                arcIndex = idx;
            }
            else
            {
                // In NONE mode the run length comes from MathUtil.floor of tolerance, clamped to
                // at least 1; a length of 3 from start 4 gives idx 6, so the run covers samples 4
                // to 6.
                idx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIndex - 1;
                upperValue = TableLookup.values[startIndex];
                arcIndex = idx;

                // This guard keeps the read inside the buffer limit; past it, lowerValue stays 0.
                if (idx < endIndex)
                {
                    lowerValue = TableLookup.values[idx];
                }
            }

            // A run reaching the limit calls neither createSegment nor createFlat, and resetting
            // idx makes the advance below step by one outside NONE mode.
            if (arcIndex >= endIndex)
            {
                idx = 0;
            }
            else
            {
                // DEFAULT keeps upperValue, OCEAN_FLOOR takes lowerValue, and any other kind takes
                // the midpoint, so 9.998 and 10 give 9.999.
                if (SplineInterpolator.kind != Mode.DEFAULT)
                {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                    {
                        upperValue = 0.5D * (lowerValue + upperValue);
                    }
                    else
                    {
                        upperValue = lowerValue;
                    }
                }

                // idx is reused as a flag here: it is 1 only in PARTIAL mode when the start sample
                // lies below firstValue.
                idx = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < firstValue ? 1 : 0;

                if (SplineInterpolator.mode == Phase.NONE || idx != 0)
                {
                    SplineInterpolator.createSegment(task, upperValue, startIndex, arcIndex);
                }
                else
                {
                    SplineInterpolator.createFlat(RenderTask.isEnabled(), upperValue, 0.0D);
                }
            }

            // The loop moves past the consumed run when the createSegment path applied; otherwise
            // startIndex moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || idx != 0)
            {
                nextIndex = arcIndex + 1;
            }
            else
            {
                nextIndex = startIndex + 1;
            }

            startIndex = nextIndex;
        }
        while (startIndex <= endIndex - 1);
    }
}
