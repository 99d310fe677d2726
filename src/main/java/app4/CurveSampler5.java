package app4;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.TypeDescriptor;
import app.layout.Settings;
import app.PageWriter.ThrowingConsumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.CurveRenderer;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * Consumes page settings and walks the TableLookup values in ranges, handing each range or single
 * value to SplineInterpolator.
 */
public class CurveSampler5 implements ThrowingConsumer {

    public CurveSampler5(CurveRenderer renderer)
    {
        this.host = renderer;
    }

    private static String[] labels;

    @Override
    public void accept(Settings settings) throws Exception {

        settings.set(TypeDescriptor.booleanType, (0x61b4 & ~0x6bbc) != 0);

    }

    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {

        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the range
        // scan.
        if ( SplineInterpolator.tolerance  ==  0.0 )
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        // Every pass compares against this first entry, so TableLookup.values must hold at least
        // one value.
        double first = TableLookup.values[0];
        m.a();

        do
        {
            double low = 0.0;
            double value;
            int end;

            if ( SplineInterpolator.mode  !=  ap.a )
            {
                // The lower bound sits just under first, e.g. first 2.0 with tolerance 5 gives
                // 1.995.
                low = first  -  SplineInterpolator.tolerance  *  0.001;
                end = start;

                // advance past the entries that lie below the first value
                while ( end  <  count - 1  &&  TableLookup.values[end + 1]  <  first )
                {
                    end++;
                }

                value = first;
            }

            else
            {
                // The range length comes from d.a on the tolerance, so end may reach count, and
                // then nothing is applied on this pass.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1)  +  start  -  1;
                value = TableLookup.values[start];

                if ( end  <  count )
                {
                    low = TableLookup.values[end];
                }
            }

            // true when the range [start, end] is applied and the scan moves past it
            boolean ranged = false;

            if ( end  <  count )
            {

                if ( SplineInterpolator.kind  !=  ao.a )
                {

                    if ( SplineInterpolator.kind  !=  ao.c )
                    {
                        // Midpoint of the two bounds, e.g. low 1.0 and value 3.0 give 2.0.
                        value = 0.5
                                *  (low + value);
                    }

                    else
                    {
                        value = low;
                    }

                }

                ranged = SplineInterpolator.mode  ==  ap.b  &&  TableLookup.values[start]  <  first;

                if ( SplineInterpolator.mode  ==  ap.a  ||  ranged )
                {
                    SplineInterpolator.applyRange(task, value, start, end);
                }

                else
                {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
                }

            }

            // Start moves past the range only when it was applied; otherwise the next pass begins
            // one index further on.
            if ( SplineInterpolator.mode  ==  ap.a  ||  ranged )
            {
                start = end  +  1;
            }
            else
            {
                start++;
            }

        }
        while ( start  <=  count - 1 );

    }

    public final CurveRenderer host;

}
