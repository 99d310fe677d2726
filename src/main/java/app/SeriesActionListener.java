package app;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.curve.Command;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Settings;

/**
 * Runs the bound command on action events and walks the sample table,
 * handing each segment of samples to the spline interpolator.
 */
public class SeriesActionListener implements ActionListener
{

    private static String[] tags;

    /**
     * Command run when an action event arrives.
     */
    public
    final Command controller;

    public final Settings model;

    /**
     * @param model
     *        The settings.
     * @param controller
     *        The command run on action events.
     */
    public SeriesActionListener(Settings model, Command controller)
    {

        super();

        this.model = model;
        this.controller = controller;

    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {

        controller.execute();

    }

    /**
     * Walks the sample table from the first entry and emits one segment per
     * step. Without a tolerance set, the interpolator is only created.
     *
     * @param task
     *        The render task the segments are emitted to.
     * @param fitter
     *        Not used.
     */
    public void paintSeries(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance only creates the interpolator and returns, so nothing is emitted.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;

        // The end < count - 1 guard keeps the read of values[end + 1] inside this limit.
        int count = RenderTask.getBufferLimit();

        double first = TableLookup.values[0];

        Profiler.start();

        while (true)
        {
            double min = 0.0;

            double t;

            int end;

            if (SplineInterpolator.kind != Mode.WINDOW)
            {
                // The tolerance is scaled by 0.001; for example, tolerance 5 and first = 1.0 give min
                // = 0.995.
                min = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                // skip the following samples that are still below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }
                t = first;
            }
            else
            {
                // the tolerance gives the number of samples in the segment
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                t = TableLookup.values[index];
                // When the window runs past the table, min stays 0.0 and the segment is not
                // emitted because end is not below count.
                if (end < count)
                {
                    min = TableLookup.values[end];
                }
            }

            boolean advance = false;

            if (end < count)
            {
                if (SplineInterpolator.mode != Phase.START)
                {
                    if (SplineInterpolator.mode != Phase.END)
                    {
                        // Any phase other than START or END uses the midpoint; for example, min 2
                        // and t 4 give t = 3.
                        t = 0.5 * (min + t);
                    }
                    else
                    {
                        t = min;
                    }
                }

                advance = SplineInterpolator.kind == Mode.THRESHOLD
                        && TableLookup.values[index] < first;

                if (SplineInterpolator.kind == Mode.WINDOW || advance)
                {
                    SplineInterpolator.emit(task, t, index, end);
                }
                else
                {
                    SplineInterpolator.emitLevel(RenderTask.getCurrent(), t, 0.0);
                }
            }

            // The index moves past the segment end after emit; otherwise index moves on by one
            // entry.
            index = (SplineInterpolator.kind == Mode.WINDOW || advance) ? end + 1 : index + 1;

            // count - 1 is the last valid table entry, so the walk ends once index passes it.
            if (index > count - 1)
            {
                return;
            }
        }
    }
}
