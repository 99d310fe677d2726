/*
 * Walks a lookup table for a render task and hands each block or single step to the spline
 * interpolator as a segment or a point, while perform separately rewrites the first Buffers entry
 * of the settings. Flattening reads tolerance, phase and mode from static SplineInterpolator
 * fields, and a zero tolerance hands the whole job to SplineInterpolator.create.
 */
package navigation;

import shared.core.common.modes.Mode;
import shared.core.common.modes.Phase;
import shared.core.common.math.MathUtil;
import shared.core.common.Profiler;

import app.Constants2;
import app.layout.Settings;

import app.curve3.TableLookup;

import render.Renderer3;

import app.curve5.CurveFitter2;

import engine.context.Context25;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.ChangeEvent2;

public class PathRenderer implements Renderer3
{
    public final Context25 context;
    private static String[] labels;

    public PathRenderer(Context25 context)
    {
        this.context = context;
    }

    @Override
    public void perform(Settings canvas) throws Exception
    {
        // Reads Buffers entry 0 as an int, passes it through ChangeEvent2.box and stores the
        // result back in the same entry.
        canvas.write(Constants2.Buffers, 0, ChangeEvent2.box(canvas.read(Constants2.Buffers, 0).intValue()));
    }

    public void flatten(RenderTask task, CurveFitter2 fitter)
    {
        if( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The target is read once from the first table value and stays fixed for the whole walk.
        double target = TableLookup.values[0];
        Profiler.begin();

        while( true )
        {
            double lower = 0.0;
            double value;
            int stop;

            // In STEPPED phase a block spans max(round(tolerance), 1) entries, so tolerance 3.0
            // from start 0 covers indices 0 to 2.
            if( SplineInterpolator.phase != Phase.STEPPED )
            {
                // advance while the next table value is still below the target
                lower = target - SplineInterpolator.tolerance * 0.001;
                stop = start;
                while( stop < limit - 1 && TableLookup.values[stop + 1] < target )
                    stop++;
                value = target;
            }
            else
            {
                // fixed step derived from the tolerance
                stop = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if( stop < limit )
                    lower = TableLookup.values[stop];
            }

            int next;

            if( stop >= limit )
            {
                // In STEPPED phase a final block that runs past the limit is dropped, and next
                // passes the limit, ending the loop.
                next = SplineInterpolator.phase == Phase.STEPPED ? stop + 1 : start;
            }
            else
            {
                // EXACT keeps value, LOWER uses lower and other modes use the midpoint; outside
                // STEPPED phase, tolerance 2.0 and target 5.0 give lower 4.998 and midpoint 4.999.
                if( SplineInterpolator.mode != Mode.EXACT )
                {
                    if( SplineInterpolator.mode != Mode.LOWER )
                        value = 0.5 * ( lower + value );
                    else
                        value = lower;
                }

                boolean leading = SplineInterpolator.phase == Phase.BOUNDED && TableLookup.values[start] < target;

                if( SplineInterpolator.phase == Phase.STEPPED || leading )
                    SplineInterpolator.addSegment(task, value, start, stop);
                else
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);

                // Start grows on every pass, so the loop ends once it passes limit - 1.
                next = ( SplineInterpolator.phase == Phase.STEPPED || leading ) ? stop + 1 : start + 1;
            }

            start = next;
            if( next > limit - 1 )
                return;
        }
    }

}
