package app.curve8;

import shared.engine.TreeFeature.Profiler;
import shared.engine.TreeFeature.types.Mode;
import shared.engine.TreeFeature.types.Phase;
import shared.engine.TreeFeature.math.MathUtil;

import java.awt.Color;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SplinePainter
{
    private static String[] labels;

    /**
     * Computes the 32-bit ARGB value of a color.
     */
    public static int packArgb(Color color)
    {
        return packArgb(color.getRed(), color.getGreen(), color.getBlue(),
        color.getAlpha());
    }

    /**
     * Computes the 32-bit ARGB value of a gray level, in the default alpha value.
     */
    public static int packArgb(int v)
    {
        return packArgb(v, v, v, 0xff);
    }

    /**
     * Computes the 32-bit ARGB value of a gray level, in the specified alpha value.
     */
    public static int packArgb(int v, int alpha)
    {
        return packArgb(v, v, v, alpha);
    }

    /**
     * Computes the 32-bit ARGB value of a color, in the default alpha value.
     */
    public static int packArgb(int red, int green, int blue)
    {
        return packArgb(red, green, blue, 0xff);
    }

    /**
     * Computes the 32-bit ARGB value of a color, in the specified alpha value.
     * The components are not masked.
     */
    public static int packArgb(int red, int green, int blue, int alpha)
    {
        // Components are not masked, so a value outside 0..255 spills into the neighbouring
        // channel; alpha 0xff with rgb 0x12,0x34,0x56 gives 0xff123456, which is negative as an
        // int.
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    /**
     * Walks the lookup table in segments and hands each segment to the
     * interpolator. Without a tolerance the interpolator is only created.
     */
    public void drawSpline(RenderTask task, CurveFitter2 fitter)
    {
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int startIndex = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true)
        {
            double upperY = 0.0;
            int stopIndex;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED)
            {
                // The upper bound sits tolerance thousandths below first, for example tolerance 5
                // and first 2.0 give 1.995.
                upperY = first - SplineInterpolator.tolerance * 0.001;

                /* Find the last data point below the lower bound */
                stopIndex = startIndex;
                // Checking limit - 1 first keeps the look-ahead read at stopIndex + 1 inside the
                // buffer limit.
                while (stopIndex < limit - 1
                    && TableLookup.values[stopIndex + 1] < first)
                {
                    stopIndex++;
                }
                value = first;
            }
            else
            {
                // In fixed mode a segment spans tolerance points, for example start 0 and
                // tolerance 4 give stop 3, covering indices 0 through 3.
                stopIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1)
                    + startIndex - 1;
                value = TableLookup.values[startIndex];
                // This guard keeps the read inside the buffer limit; past it, upperY stays 0.0 and
                // the segment is not drawn.
                if (stopIndex < limit)
                {
                    upperY = TableLookup.values[stopIndex];
                }
            }

            boolean step = false;
            if (stopIndex < limit)
            {
                // START keeps the segment's own value, END takes the upper bound, and any other
                // kind uses the midpoint of the two.
                if (SplineInterpolator.kind != Mode.START)
                {
                    if (SplineInterpolator.kind != Mode.END)
                    {
                        value = 0.5 * (upperY + value);
                    }
                    else
                    {
                        value = upperY;
                    }
                }

                step = SplineInterpolator.mode == Phase.THRESHOLD
                    && TableLookup.values[startIndex] < first;

                if (SplineInterpolator.mode == Phase.FIXED || step)
                {
                    SplineInterpolator.drawRange(task, value, startIndex, stopIndex);
                }
                else
                {
                    SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
                }
            }

            // Fixed-mode or threshold-step segments advance past stopIndex; otherwise
            // startIndex moves on by one entry.
            int next = (SplineInterpolator.mode == Phase.FIXED || step)
                ? stopIndex + 1 : startIndex + 1;
            startIndex = next;
            // The walk ends once the next start passes the last buffered index.
            if (next > limit - 1)
            {
                return;
            }
        }
    }
}
