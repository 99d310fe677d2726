/*
 * Serializes and deserializes Marker2 objects through one Gson instance, and walks
 * TableLookup.values across a buffer, handing per-window target values to SplineInterpolator.
 * interpolate hands off to SplineInterpolator.create when scale is zero. Otherwise it loops: each
 * pass picks a window end from the mode, derives a target from the kind, and applies either a
 * range or a single value, until start passes the buffer limit. All tuning state is read from
 * static fields of SplineInterpolator and TableLookup.
 */
package app.curve15;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.maths.MathUtil;
import lib.engine.core.Profiler;

import com.google.gson.Gson;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app7.Marker2;

public class JsonHelper
{
    private final Gson gson;

    private static String names[];

    public JsonHelper()
    {
        this.gson = new Gson();
    }

    public String toJson(Marker2 data)
    {
        final String json = gson.toJson(data);

        return json;
    }

    /**
     * The bound limits the requested class to Marker2 subtypes, and Gson builds an instance of clz
     * from the text.
     */
    public <T extends Marker2> T fromJson(String json, Class<T> clz)
    {
        final T result = gson.fromJson(json, clz);

        return result;
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale gives no window size, so creation is delegated and nothing is applied in
        // this call.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // end is exclusive, so valid indices run from 0 to end - 1.
        int end = RenderTask.getBufferLimit();
        // The reference value is read once from the first entry, before the loop starts.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true)
        {
            double pivot = 0.0;
            double target;
            int last;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Pivot sits scale thousandths below the reference value; scale 50 with first 2.0
                // gives 1.95.
                pivot = first - SplineInterpolator.scale * 0.001;
                last = start;

                // move to the last entry whose successor is not below the reference value
                while (last < end - 1 && TableLookup.values[last + 1] < first)
                    last++;

                target = first;
            }
            else
            {
                // The window spans floor(scale) entries from start, with at least one entry; scale
                // 3.7 and start 4 give last 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                target = TableLookup.values[start];

                // last may run past the buffer, in which case pivot stays 0 and nothing is applied
                // below.
                if (last < end)
                    pivot = TableLookup.values[last];
            }

            boolean advance = false;

            if (last < end)
            {
                // LOWER keeps the start value, UPPER takes the pivot, anything else averages both
                if (SplineInterpolator.kind != Mode.LOWER)
                {
                    if (SplineInterpolator.kind != Mode.UPPER)
                        target = 0.5 * (pivot + target);
                    else
                        target = pivot;
                }

                // Only PARTIAL mode can advance, and only when the start entry lies below the
                // reference value.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance)
                    SplineInterpolator.applyRange(task, target, start, last);
                else
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), target, 0.0);
            }

            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance)
                start = last + 1;
            else
                start++;

            // start grows by at least one entry on every pass, so the loop always reaches this
            // exit.
            if (start > end - 1)
                return;
        }
    }
}
