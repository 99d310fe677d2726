package app;

import base.shared.core.Profiler;
import base.shared.core.types.Mode;
import base.shared.core.types.Phase;
import base.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import world.World4;

import render.RenderContext;

import app.curve10.SplineInterpolator;

import paging.PageBuffer;

import geometry.paths.Path3;

/**
 * A keyframe interpolator that can be switched active or inactive.
 */
public abstract class KeyframeInterpolator
        extends PageBuffer
{
    private boolean active;

    /**
     * Instantiates a keyframe interpolator, active by default.
     */
    public KeyframeInterpolator()
    {
        this.active = true;
    }

    /**
     * Checks whether this keyframe interpolator is active.
     *
     * @return true if the keyframe interpolator is active, otherwise false.
     */
    public boolean getActive()
    {
        return this.active;
    }

    /**
     * Activates or deactivates this keyframe interpolator.
     *
     * @param active the flag to activate the keyframe interpolator.
     */
    public void setActive(boolean active)
    {
        this.active = active;
    }

    /**
     * Sends an event to the current target, with a code depending on
     * whether this keyframe interpolator is active.
     *
     * @param context the rendering context.
     */
    @Override
    public void applyEffect(RenderContext context)
    {
        World4 surface = context.currentTarget();

        // Event code 1000 marks an active interpolator and 1001 an inactive one.
        surface.sendEvent(
                this.getActive() ? 1000 : 1001,
                context.currentPosition(),
                0);
    }

    /**
     * Walks through the lookup table and hands each computed value over
     * to the spline interpolator.
     *
     * @param path   the path to be queried.
     * @param frames the frames.
     */
    @Override
    public void traverse(
        Path3 path,
        CurveFitter frames)
    {
        // A zero tolerance hands the whole path to the spline interpolator in one call and skips
        // the table walk.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, path);
            return;
        }

        int limit = Path3.getBufferLimit();

        double first = TableLookup.values[0];

        Profiler.start();

        int pmin = 0;

        while (true)
        {
            double lower = 0.0;
            double value;
            int pmax;

            if (SplineInterpolator.mode != Phase.PARTIAL)
            {
                // lower lies tolerance thousandths below first; first = 2.0 with tolerance 5 gives 1.995.
                lower = first - (SplineInterpolator.tolerance * 0.001);

                // Skip ahead over the entries below the first table value.
                pmax = pmin;
                while ((pmax < (limit - 1)) &&
                       (TableLookup.values[pmax + 1] < first))
                {
                    pmax++;
                }
                value = first;
            }
            else
            {
                // In PARTIAL mode the floored tolerance sets the range width from pmin; tolerance
                // 3.7 and pmin 4 give pmax 6, covering entries 4 to 6.
                pmax = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + pmin - 1;

                value = TableLookup.values[pmin];

                // This guards the table read; when the range runs to the buffer limit or past it,
                // lower stays 0.0.
                if (pmax < limit)
                {
                    lower = TableLookup.values[pmax];
                }
            }

            boolean forward = false;

            // A range ending at or past limit makes no spline call.
            if (pmax < limit)
            {
                // SURFACE keeps value as is, OCEAN_FLOOR takes lower, and every other kind uses
                // the midpoint of the two.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                    {
                        value = 0.5 * (lower + value);
                    }
                    else
                    {
                        value = lower;
                    }
                }

                // forward is true only in NONE mode when the range starts at a table value below
                // the first one.
                forward = (SplineInterpolator.mode == Phase.NONE) &&
                          (TableLookup.values[pmin] < first);

                if ((SplineInterpolator.mode == Phase.PARTIAL) || forward)
                {
                    SplineInterpolator.create(path, value, pmin, pmax);
                }
                else
                {
                    SplineInterpolator.create(Path3.isEnabled(), value, 0.0);
                }
            }

            // Advance past the handled range in these cases; otherwise pmin moves on by one entry.
            if ((SplineInterpolator.mode == Phase.PARTIAL) || forward)
            {
                pmin = pmax + 1;
            }
            else
            {
                pmin++;
            }

            // The walk stops once pmin moves past the last index below limit.
            if (pmin > limit - 1)
            {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void traverse(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void traverse(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /**
     * Walks the shared table for the given partition; this walks it whole, attaching itself with
     * {@code SplineInterpolator.attach}. Subclasses cut it into segments.
     */
    public void traverse(app4.Partition partition, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.attach(this, partition);
    }

    /** Whether this keyframe interpolator is active: the same as getActive. */
    public boolean getEnabled() {
        return this.getActive();
    }

    /**
     * Readies the interpolator for the given context; this does nothing and hands the cursor back
     * unchanged. Subclasses do their own work here.
     */
    public app6.Cursor prepare(app3.RenderContext2 context, app6.Cursor cursor) {
        return cursor;
    }
}
