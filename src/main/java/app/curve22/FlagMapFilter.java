/*
 * Matches item data against a map of required boolean flags, and writes that map out as a JSON
 * object of boolean properties. A match needs every flag name to resolve to a condition whose
 * value equals the stored boolean. The class also walks a table of values in segments. For each
 * segment it picks a value from shared interpolator settings and passes it on as a range or as a
 * single report.
 */
package app.curve22;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.Object2BooleanMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.ItemData;
import app.search5.Condition;

import app.render6.JsonPredicate;

public class FlagMapFilter implements JsonPredicate {
    
    private static String[] labels;
    
    
    /**
     * Maps each flag name to the boolean its condition must hold.
     */
    private final Object2BooleanMap<String> flags;
    
    
    public
    FlagMapFilter(final Object2BooleanMap<String> map) {
        // The map is kept as given, so later changes to it change what the filter tests and
        // writes.
        flags = map;
    }
    
    
    @Override
    public
    JsonElement toJson()
    {
        final JsonObject object = new JsonObject();
        
        flags.forEach((key, value) ->
                              object.addProperty(key, value));
        return object;
    }
    
    
    public
    boolean test(final ItemData meta)
    {
        // An empty map matches any item, since the loop body never runs.
        for (final Object2BooleanMap.Entry<String> entry : flags.object2BooleanEntrySet()) {
            final Condition condition = meta.getCondition(entry.getKey());
            
            // A flag with no condition on the item fails the match just as one with the wrong
            // value does.
            if ((condition == null) ||
                (condition.getValue() != entry.getBooleanValue()))
            {
                return false;
            }
        }
        return true;
    }
    
    
    @Override
    public
    boolean test(final Object obj)
    {
        // An argument that is not ItemData makes the cast throw ClassCastException.
        return test((ItemData)obj);
    }
    
    
    public
    void interpolate(
                     final RenderTask task,
                     final CurveFitter2 fitter)
    {
        // A zero tolerance is handled by linear interpolation instead.
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.linearInterpolation(this, task);
            return;
        }
        
        int start = 0;
        final int count = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        
        // process the table one segment at a time
        do
        {
            double lower = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                lower = first - SplineInterpolator.tolerance * 0.001D;
                // Outside NONE mode, end stops before the first later entry that is not below the
                // first table value, or at count - 1.
                for (end = start; (end < count - 1) && (TableLookup.values[end + 1] < first); end++) {}
                value = first;
            }
            else
            {
                // In NONE mode the segment length is the floored tolerance, at least 1; with
                // tolerance 3.7 and start 0, end is 3 + 0 - 1 = 2, so the segment covers three
                // entries.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            
            boolean partial = false;
            // A segment whose end reaches the buffer limit produces no output.
            if (end < count)
            {
                // SURFACE keeps the value chosen above, OCEAN_FLOOR takes the lower bound, and any
                // other kind takes the midpoint of the two.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = lower;
                    } else {
                        value = 0.5D * (lower + value);
                    }
                }
                // Only DRY mode can mark a segment partial, and only when its first entry lies
                // below the table's first value.
                partial = (SplineInterpolator.mode == Phase.DRY) && (TableLookup.values[start] < first);
                if ((SplineInterpolator.mode == Phase.NONE) || partial) {
                    SplineInterpolator.interpolateRange(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.getCurrent(), value, 0.0D);
                }
            }
            
            // outside NONE mode a partial segment moves the start index on; otherwise start moves
            // on by one entry
            if ((SplineInterpolator.mode == Phase.NONE) || partial) {
                start = end + 1;
            } else {
                start++;
            }
        }
        while (start <= count - 1);
    }
}
