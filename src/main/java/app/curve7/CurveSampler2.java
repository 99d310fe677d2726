/*
 * Samples a shared value table and carries settings through an action. perform reads a float, a
 * long and a flag byte, writes the flag bits as booleans, then writes the float and long back.
 * interpolate walks TableLookup.values up to the buffer limit in windows and emits one value per
 * window through SplineInterpolator, whose static scale and modes steer the loop.
 */
package app.curve7;

import shared.common.util.Profiler;
import shared.common.util.types.Mode;
import shared.common.util.types.Phase;
import shared.common.util.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.Bounds;

import app.curve15.RenderTask;

public class CurveSampler2 implements ThrowingAction
{
    private static String[] cachedNames;
    public final Bounds source;

    public CurveSampler2(Bounds source)
    {
        this.source = source;
    }

    @Override
    public void perform(Settings settings) throws Exception
    {
        float scale = settings.read(TypeDescriptor.objectTypeA).floatValue();
        long level = settings.read(TypeDescriptor.longType2).longValue();
        byte write = settings.read(TypeDescriptor.byteType).byteValue();

        // one boolean for each of the three low bits of the flag byte
        settings.write(TypeDescriptor.booleanType, (write & 1) != 0);
        settings.write(TypeDescriptor.booleanType, (write & 2) != 0);
        settings.write(TypeDescriptor.booleanType, (write & 4) != 0);
        settings.write(TypeDescriptor.objectTypeA, scale);
        settings.write(TypeDescriptor.longType2, level);
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale hands over to create and skips sampling entirely.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int startIndex = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table value stays the reference for the whole walk, used by the advancing loop
        // and the PARTIAL check.
        double first = TableLookup.values[0];

        Profiler.mark();

        while (true)
        {
            double end = 0.0;
            int endIndex;
            double value;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Scale is in thousandths here. For example, a scale of 250 puts end 0.25 below
                // first.
                end = first - SplineInterpolator.scale * 0.001;
                endIndex = startIndex;

                // advance while the following entry stays below the first table value
                while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < first)
                    endIndex++;

                value = first;
            }
            else
            {
                // The window holds max(toInt(scale), 1) entries, so scale 4 at startIndex 8 gives
                // endIndex 11.
                endIndex = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + startIndex - 1;
                value = TableLookup.values[startIndex];

                // A window running past the buffer keeps end at 0.0.
                if (endIndex < limit)
                    end = TableLookup.values[endIndex];
            }

            int next;

            if (endIndex >= limit)
            {
                // In NONE mode endIndex + 1 exceeds limit - 1, so the bottom check ends the walk.
                next = SplineInterpolator.mode == Phase.NONE ? endIndex + 1 : startIndex;
            }
            else
            {
                // FIRST keeps the starting value, LAST takes end, any other mode averages them:
                // value 2 and end 4 yield 3.
                if (SplineInterpolator.sampleMode != Mode.FIRST)
                {
                    if (SplineInterpolator.sampleMode != Mode.LAST)
                        value = 0.5 * (end + value);
                    else
                        value = end;
                }

                // Entries below the first value in PARTIAL mode are emitted with their window as
                // in NONE mode; other entries go to the current render task.
                boolean before = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[startIndex] < first;

                if (SplineInterpolator.mode == Phase.NONE || before)
                    SplineInterpolator.emit(task, value, startIndex, endIndex);
                else
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0);

                // the mode is read again, since emitting may change it
                next = (SplineInterpolator.mode != Phase.NONE && !before) ? startIndex + 1 : endIndex + 1;
            }

            // NONE mode steps over whole windows without overlap; other modes move one entry
            // unless before held.
            startIndex = next;

            if (startIndex > limit - 1)
                return;
        }
    }
}
