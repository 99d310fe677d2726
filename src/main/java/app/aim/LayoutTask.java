/*
 * Walks the shared TableLookup.values entries from index 0 up to RenderTask's buffer limit, picks
 * one value per range from the static scale, mode and kind of SplineInterpolator, and hands each
 * range or point to SplineInterpolator. Those static settings must be set before layout runs,
 * because they are read on every pass. A zero scale hands the whole job to
 * SplineInterpolator.create. Separately, perform writes boolean or string type entries to a
 * Settings object, chosen by an int read from it.
 */
package app.aim;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import shared.Constants2;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.SplineRenderer;

import app.curve15.RenderTask;

public class LayoutTask
implements ThrowingAction
{
    /**
     * Renderer passed to the constructor; it is final, so it is never reassigned.
     */
    public final SplineRenderer session;
    private static String[] labels;

    public LayoutTask(SplineRenderer renderer)
    {
        session = renderer;
    }

    @Override
    public void perform(Settings writer)
    throws Exception
    {
        // A stored 0 writes one string type, a 1 writes four boolean types and then four boolean
        // flags, and any other value writes nothing.
        var value = writer.readInt(Constants2.Buffers, 0).intValue();
        if(value != 0)
        {
            if(value == 1)
            {
                writer.writeType(Constants2.booleanType);
                writer.writeType(Constants2.booleanType);
                writer.writeType(Constants2.booleanType);
                writer.writeType(Constants2.booleanType);
                writer.writeFlag(Constants2.booleanType);
                writer.writeFlag(Constants2.booleanType);
                writer.writeFlag(Constants2.booleanType);
                writer.writeFlag(Constants2.booleanType);
            }
        } else {
            writer.writeType(Constants2.stringType2);
        }
    }

    public void layout(
        RenderTask renderTask,
        CurveFitter2 fitter)
    {
        // Exactly zero skips the range walk and passes this task and renderTask to
        // SplineInterpolator.create instead.
        if(SplineInterpolator.scale == 0.0D)
        {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        var start = 0;
        var limit = RenderTask.getBufferLimit();
        // Entry 0 is the fixed reference for every pass; it is never updated inside the loop.
        var reference = TableLookup.values[0];
        Profiler.start();
        while(true)
        {
            var target = 0.0D;
            double value;
            int end;
            if(SplineInterpolator.mode != Phase.NONE)
            {
                // Target sits scale thousandths below the reference, e.g. scale 500 gives
                // reference minus 0.5; it is used only for the OCEAN_FLOOR kind.
                target = reference - SplineInterpolator.scale * 0.001D;
                var index = start;
                // advance while the next entry is still below the reference
                while(index < limit - 1 && TableLookup.values[index + 1] < reference)
                {
                    ++index;
                }
                value = reference;
                end = index;
            } else {
                // Window of round(scale) entries, at least one: scale 2.6 with start 4 gives end
                // 6, covering entries 4 to 6. If end reaches limit, nothing is emitted for this
                // window.
                end = Math.max(MathUtil.roundToInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if(end < limit)
                {
                    target = TableLookup.values[end];
                }
            }

            var advance = false;
            if(end < limit)
            {
                // SURFACE keeps value as chosen, OCEAN_FLOOR takes the target, and other kinds
                // take the midpoint, e.g. value 2 and target 6 give 4.
                if(SplineInterpolator.kind != Mode.SURFACE)
                {
                    if(SplineInterpolator.kind == Mode.OCEAN_FLOOR)
                    {
                        value = target;
                    } else {
                        value = 0.5D * (target + value);
                    }
                }

                // In PARTIAL mode a start entry below the reference is emitted as a range;
                // otherwise a mode other than NONE emits a single point at value.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if(SplineInterpolator.mode == Phase.NONE || advance)
                {
                    SplineInterpolator.createRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.createAt(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // move past the handled range; otherwise start moves on by one entry
            if(SplineInterpolator.mode == Phase.NONE || advance)
            {
                // end is never below start in either branch, so start grows on each pass and the
                // loop ends after at most limit passes.
                start = end + 1;
            } else {
                start++;
            }
            if(start > limit - 1)
            {
                return;
            }
        }
    }

}
