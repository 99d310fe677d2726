/*
 * Applies two operations to shared data: perform converts the stringType2 value at slot 0 of a
 * Settings object in place, and render scans the static TableLookup.values buffer from index 0.
 * render builds index ranges whose shape depends on SplineInterpolator.mode and picks a value from
 * each range's ends according to SplineInterpolator.kind. It then either fills that range in the
 * task or applies the value to the task's target.
 */
package app.curve20;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ArrayInterpolator;

import app.text.layout.Util;
import app4.Partition.RenderTask;

public class PageLoader implements ThrowingAction
{
    /**
     * Only stored by the constructor; neither method here reads it.
     */
    public final ArrayInterpolator cache;

    public PageLoader(ArrayInterpolator cache)
    {
        this.cache = cache;
    }

    @Override
    public void perform(Settings source) throws Exception
    {
        // The value read from slot 0 is passed through Util.convert and written back to the same
        // slot.
        source.write(TypeDescriptor.stringType2, 0,
            Util.convert(source.read(TypeDescriptor.stringType2, 0)));
    }

    public void render(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole task to SplineInterpolator.create, so the scan below
        // never runs.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        final int bufferLimit = RenderTask.getBufferLimit();
        final int lastIndex = bufferLimit - 1;
        // Every range is compared against this first table value.
        final double first = TableLookup.values[0];

        int i = 0;

        Profiler.start();

        while (true)
        {
            double pressure = 0.0;
            double temperature;
            int j;
            int k;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The tolerance is scaled by 0.001 here, so a tolerance of 200 gives first - 0.2.
                pressure = first - SplineInterpolator.tolerance * 0.001;
                // extend the range while the following values stay below the reference value
                j = i;
                while (j < lastIndex && TableLookup.values[j + 1] < first)
                {
                    j++;
                }
                temperature = first;
                k = j;
            }
            else
            {
                // The window length is the floored tolerance, at least 1: a tolerance of 3.7 at i
                // = 2 gives j = 4, covering indices 2 to 4; if j runs past the buffer, pressure
                // stays 0.0.
                j = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
                temperature = TableLookup.values[i];
                k = j;
                if (j < bufferLimit)
                {
                    pressure = TableLookup.values[j];
                }
            }

            // set when the range starts below the reference value in partial mode
            boolean below = false;

            // Outside NONE mode k never exceeds lastIndex, because the scan starts at i and stops
            // there; only a NONE window can overrun, and then nothing is drawn.
            if (k < bufferLimit)
            {
                // SURFACE keeps temperature, DIRECT takes pressure, and any other kind averages
                // the two, so 4 and 2 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.DIRECT)
                    {
                        temperature = 0.5 * (pressure + temperature);
                    }
                    else
                    {
                        temperature = pressure;
                    }
                }

                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;

                if (SplineInterpolator.mode == Phase.NONE || below)
                {
                    SplineInterpolator.fillRange(task, temperature, i, k);
                }
                else
                {
                    SplineInterpolator.apply(RenderTask.getTarget(), temperature, 0.0);
                }
            }

            int next;
            // A filled range is skipped as a whole by jumping past k, while the apply path
            // advances a single index, so its ranges are scanned again from i + 1.
            if (SplineInterpolator.mode == Phase.NONE || below)
            {
                next = k + 1;
            }
            else
            {
                next = i + 1;
            }

            i = next;
            // An overrunning NONE window puts next beyond lastIndex, so the loop ends after that
            // window draws nothing.
            if (next > lastIndex)
            {
                return;
            }
        }
    }
}
