/*
 * Renders a curve shape by walking the shared TableLookup.values table in segments and passing
 * each segment to SplineInterpolator; when the interpolator's tolerance is zero the whole shape is
 * delegated instead. With Phase.NONE, entries are grouped in fixed-size blocks; in any other mode,
 * runs are measured against the first table value. The kind setting picks which value each segment
 * is rendered with. The remaining overrides return fixed results.
 */
package app.curve5;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.util.MathUtil;
import lib.base.core.Profiler;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.render.Direction;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.CurveShape;

import app.render5.Vec3;

public class LineRenderer extends CurveShape
{
    private static String[] labels;

    public LineRenderer()
    {
        // The constant boolean arguments evaluate to false, true and false.
        super(Float.NaN, (289 & ~289) != 0, Direction.DEFAULT, (298 ^ 299) != 0, (25640 & ~25640) != 0);
    }

    @Override
    public Vec3 adjust(Vec3 vec, float amount)
    {
        return vec.scale(0.15000000596046448D);
    }

    @Override
    public boolean canStep(int x, int y)
    {
        // The masked bits cancel to zero, so this always returns false.
        return (~0x2cfa & 0x2c72) != 0;
    }

    @Override
    @Nullable
    public float[] sampleCurve(float x, float y)
    {
        return null;
    }

    @Override
    public void animate(RenderTask task, Bounds2 bounds)
    {
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.renderShape(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.start();

        while (true)
        {
            double low = 0.0D;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The lower bound sits a thousandth of the tolerance below the first table value.
                low = base - SplineInterpolator.tolerance * 0.001D;
                end = start;

                // advance while the following entries stay below the first table value
                while (end < limit - 1 && TableLookup.values[end + 1] < base)
                {
                    ++end;
                }

                value = base;
            }
            else
            {
                // Block size is floor(tolerance) but at least 1; for example, tolerance 2.7 from
                // start 4 gives end 5, so the next block starts at 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                if (end < limit)
                {
                    // Low is left at 0.0 when the block runs past the buffer limit, but then
                    // nothing is rendered.
                    low = TableLookup.values[end];
                }
            }

            boolean below = false;

            if (end < limit)
            {
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                    {
                        // Other kinds render the midpoint of low and value, while SURFACE keeps
                        // value unchanged.
                        value = 0.5D * (low + value);
                    }
                    else
                    {
                        value = low;
                    }
                }

                // Only PARTIAL mode with a start entry below the first table value renders a whole
                // range.
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;

                if (SplineInterpolator.mode == Phase.NONE || below)
                {
                    SplineInterpolator.renderRange(task, value, start, end);
                }
                else
                {
                    SplineInterpolator.renderValue(RenderTask.current(), value, 0.0D);
                }
            }

            // without a range render the segment, start moves on by one entry
            int next;

            if (SplineInterpolator.mode != Phase.NONE && !below)
            {
                next = start + 1;
            }
            else
            {
                next = end + 1;
            }

            start = next;

            // The loop stops once the next start passes the last index, including when a NONE
            // block's end ran beyond the limit.
            if (next > limit - 1)
            {
                return;
            }
        }
    }
}
