/*
 * CurveSampler does two jobs. perform reads a serialized record from Settings and discards it: a
 * header, a counted list of entries, two trailing holders, and finally a flag. computeCurve walks
 * the shared TableLookup.values table from index 0 up to the buffer limit. It groups entries into
 * segments according to SplineInterpolator's mode, tolerance and interpolation settings, and
 * reports each segment through SplineInterpolator.report.
 */
package app.render2;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.TypeDescriptor;

import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve7.FrameRenderer;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveSampler implements ThrowingAction {

    private static String[] names3;
    public final FrameRenderer source;

    public CurveSampler(FrameRenderer frameRenderer) {
        source = frameRenderer;
    }

    @Override
    public void perform(Settings settings) throws Exception {

        settings.read(TypeDescriptor.holderC);

        // The count is read as a short and widened to int, so a zero or negative count skips the
        // loop entirely.
        int	loopV = settings.read(TypeDescriptor.shortType).shortValue();

        for (int i = 0; i < loopV; i++)
        {
            settings.read(TypeDescriptor.sqlTypeC);
            settings.read(TypeDescriptor.sqlTypeC);

            // The third sqlTypeC is present only when this boolean is true, so the reads must keep
            // this exact order to stay aligned with the stream.
            if(settings.read(TypeDescriptor.booleanType).booleanValue())
            {   settings.read(TypeDescriptor.sqlTypeC);
            }

            settings.read(TypeDescriptor.booleanType);

            settings.read(TypeDescriptor.integerType);
            settings.read(TypeDescriptor.integerType);
            settings.read(TypeDescriptor.integerType);
            settings.read(TypeDescriptor.integerType);
            settings.read(TypeDescriptor.objectTypeA);
        }

        settings.read(TypeDescriptor.holderC);

        settings.read(TypeDescriptor.holderC);

        // the flag is read and written back unchanged
        boolean	flag = settings.read(TypeDescriptor.booleanType).booleanValue();
        settings.write(TypeDescriptor.booleanType, flag);
    }

    public void computeCurve(RenderTask task, CurveFitter2 fitter)
    {
        double	pointX, maxV, value;

        int	segStart, limit;
        int	segPos, segEnd;

        // Zero tolerance hands the whole job to SplineInterpolator.create and skips the sampling
        // loop.
        if (SplineInterpolator.tolerance == 0.0)
        {   SplineInterpolator.create(this, task);
            return;
        }

        segStart = 0;
        limit    = RenderTask.getBufferLimit();
        // maxV is taken from the first table entry and stays fixed for the whole loop.
        maxV     = TableLookup.values[0];

        Profiler.tick();

        for (;;)
        {
            pointX = 0.0;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // pointX sits tolerance thousandths below maxV; for example, maxV 10 and tolerance
                // 500 give 9.5.
                pointX = maxV - SplineInterpolator.tolerance * 0.001;
                segPos = segStart;

                // advance while the next entry still lies before maxV
                while (segPos < limit - 1)
                {
                    if (TableLookup.values[segPos + 1] < maxV) {
                        segPos++;
                    }
                    else break;
                }

                value  = maxV;
                segEnd = segPos;
            }
            else
            {
                // A segment spans floor(tolerance) entries, with a minimum of one; for example,
                // tolerance 3.7 and segStart 4 give segPos 6, covering entries 4 to 6.
                segPos = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + segStart - 1;
                value  = TableLookup.values[segStart];
                segEnd = segPos;

                // pointX stays 0.0 when the segment end falls at or past the buffer limit.
                if (segPos < limit)
                {   pointX = TableLookup.values[segPos];
                }
            }

            // A segment that reaches the limit is not reported, and segPos 0 then advances
            // segStart by one unless mode is NONE.
            if (segEnd >= limit)
            {   segPos = 0;
            }
            else
            {
                // START keeps value, END takes pointX, and any other setting averages the two; for
                // example, value 2 and pointX 4 give 3.
                if (SplineInterpolator.interpolation != Mode.START)
                {
                    if (SplineInterpolator.interpolation != Mode.END)
                    {   value = 0.5 * (pointX + value);
                    }
                    else
                    {   value = pointX;
                    }
                }

                // segPos now flags whether a ranged report is made
                if (SplineInterpolator.mode == Phase.RANGE
                        && TableLookup.values[segStart] < maxV)
                {   segPos = 1;
                }
                else
                {   segPos = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || segPos != 0)
                {   SplineInterpolator.report(task, value, segStart, segEnd);
                }
                else
                {   SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // A reported segment moves segStart on. Otherwise segStart moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || segPos != 0)
            {   segStart = segEnd + 1;
            }
            else
            {
            segStart++;
            }

            // The loop ends once segStart moves past the last index below limit.
            if (segStart > limit - 1)
            {   return;
            }
        }
    }
}
