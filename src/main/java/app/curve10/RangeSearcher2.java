/*
 * Reads a status from the settings and, on status 2, writes three entries before possibly
 * finishing; searchRange walks TableLookup.values from index zero up to the buffer limit, handing
 * each window of samples to SplineInterpolator. The walk reads SplineInterpolator's shared static
 * scale, mode and blendMode on every pass, so the steps it takes depend on those.
 */
package app.curve10;

import app.curve4.ThrowingAction;

import app.TypeDescriptor;
import app.layout.Settings;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.curve23.SplineSolver;

public class RangeSearcher2 implements ThrowingAction {


    private static String[] objects;

    /**
     * Set once by the constructor and never reassigned, since the field is final.
     */
    public final SplineSolver source;

    @Override
    public void perform(Settings param)
        throws Exception
    {
        int status = param.read(TypeDescriptor.holderC, 1);
        if (status == 2)
        {
            param.write(TypeDescriptor.objectTypeA);
            param.write(TypeDescriptor.objectTypeA);
            param.write(TypeDescriptor.objectTypeA);
        }
        // Status 1, or any value other than 0 and 2, writes nothing and never reaches finish().
        if (status == 0 || status == 2)
        {
            if (param.readStatus(TypeDescriptor.holderC) == 1)
            {
                param.finish();
            }
        }
    }

    public RangeSearcher2(SplineSolver param)
    {
        super();
        this.source = param;
    }

    public void searchRange(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale lets create() take over, and the walk is skipped.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        // Start index of the current window; each pass moves it forward to next.
        int t1k = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        // walk the sample table from the start index up to the buffer limit
        while (true)
        {
            // Stays 0.0 when a NONE-mode window runs past the limit.
            double rangeEnd = 0.0;
            int if2;
            double rangeStart;
            int endIndex;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The offset is scale in thousandths; for example, scale 500 puts rangeEnd 0.5
                // below first.
                rangeEnd = first - SplineInterpolator.scale * 0.001;
                // Stops at the last sample below first, and never past limit - 1.
                for (if2 = t1k; if2 < limit - 1 && TableLookup.values[if2 + 1] < first; ++if2)
                    ;
                rangeStart = first;
                endIndex = if2;
            }
            else
            {
                // The window spans max(rounded scale, 1) samples from t1k; if roundToInt gives 3
                // and t1k is 5, if2 is 7, covering samples 5 to 7.
                if2 = Math.max(MathUtil.roundToInt(SplineInterpolator.scale), 1) + t1k - 1;
                rangeStart = TableLookup.values[t1k];
                endIndex = if2;
                if (if2 < limit)
                    rangeEnd = TableLookup.values[if2];
            }
            int next;
            if (endIndex >= limit)
            {
                // In NONE mode endIndex + 1 exceeds limit - 1, so the check below ends the walk.
                next = SplineInterpolator.mode == Phase.NONE ? endIndex + 1 : t1k;
            }
            else
            {
                if (SplineInterpolator.blendMode != Mode.PRIMARY)
                {
                    // SECONDARY uses the window end, and any other non-PRIMARY mode uses the
                    // midpoint; a start of 2.0 and an end of 3.0 give 2.5.
                    rangeStart = SplineInterpolator.blendMode == Mode.SECONDARY
                            ? rangeEnd
                            : 0.5 * (rangeEnd + rangeStart);
                }
                // The flag is 1 only in ACTIVE mode when the first sample lies below first.
                if2 = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[t1k] < first ? 1 : 0;
                if (SplineInterpolator.mode == Phase.NONE || if2 != 0)
                {
                    SplineInterpolator.applyRange(task, rangeStart, t1k, endIndex);
                }
                else
                {
                    SplineInterpolator.applyValue(RenderTask.current(), rangeStart, 0.0);
                }
                // A whole window is skipped after applyRange, but only one sample after
                // applyValue.
                next = SplineInterpolator.mode == Phase.NONE || if2 != 0 ? endIndex + 1 : t1k + 1;
            }
            t1k = next;
            // Ends the walk once the next start index is past the last valid sample.
            if (t1k > limit - 1)
            {
                return;
            }
        }
    }

}
