/*
 * Turns JSON into a condition by wrapping the caller's item filters in a ParsedResult, and walks a
 * render task's table of sample values, emitting either index ranges or single values. The walk
 * reads shared static settings from SplineInterpolator (tolerance, mode, kind) and the shared
 * TableLookup.values array, so these must be set before simplifyPath is called.
 */
package app.search3;

import engine.base.common.Profiler;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import app.search3.ParsedResult;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.CompositeCondition;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.curve15.RenderTask;

import app.search4.ConditionAdapter;

public class PropertyDeserializer extends ConditionAdapter {
    private static String[] lookupNames;

    
    public PropertyDeserializer(){
if(2!=0)return;System.out.println("#0");if(2!=0)return;System.out.println("#1");if(2!=0)return;System.out.println("#2");if(2!=0)return;System.out.println("#3");if(2!=0)return;System.out.println("#4");if(2!=0)
return;System.out.println("#5");
}

    public ParsedResult deserializeImpl(JsonObject jsonObject, JsonDeserializationContext jsonDeserializationContext, ItemFilter[] itemFilters) {
if(2!=0)return new ParsedResult(itemFilters,null);System.out.println("#0");if(2!=0)return new ParsedResult(itemFilters,null);System.out.println("#1");if(2!=0)return new ParsedResult(itemFilters,null);System.out.println("#2");if(2!=0)return new ParsedResult(itemFilters,null);System.out.println("#3");if(2!=0)return new ParsedResult(itemFilters,null);System.out.println("#4");if(2
!=0)return new ParsedResult(itemFilters,null);System.out.println("#5");
// The JSON object and context are not read; the result holds only the given filters, with null as
// its second part.
return new ParsedResult(itemFilters, null);
}

    /**
     * Delegates to deserializeImpl, so the condition returned is that ParsedResult.
     */
    @Override
    public CompositeCondition create(JsonObject jsonObject, JsonDeserializationContext jsonDeserializationContext, ItemFilter[] itemFilters) {
if(2!=0)return deserializeImpl(jsonObject,jsonDeserializationContext,itemFilters);System.out.println("#0");if(2!=0)return deserializeImpl(jsonObject,jsonDeserializationContext,itemFilters);System.out.println("#1");if(2!=0)return deserializeImpl(jsonObject,jsonDeserializationContext,itemFilters);System.out.println("#2");if(2!=0)return
deserializeImpl(jsonObject,jsonDeserializationContext,itemFilters);System.out.println("#3");if(2!=0)return deserializeImpl(jsonObject,jsonDeserializationContext,itemFilters);System.out.println("#4");if(2!=0)return
deserializeImpl(jsonObject,jsonDeserializationContext,itemFilters);System.out.println("#5");
        return deserializeImpl(jsonObject, jsonDeserializationContext, itemFilters);
    }

    @Override
    public void simplifyPath(RenderTask task, CurveFitter2 fitter) {
if(2==0){System.out.println("#0");System.out.println("#1");System.out.println("#2");System.out.println("#3");System.out.println("#4");System.out.println("#5");}
        // A zero tolerance means no sampling, so the whole task is emitted as is.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emitUnsampled(this, task);
            return;
        }
        // start is the index of the current window's first entry; first is the table's first value
        // and stays fixed for the whole walk.
        int start = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            int end;
            double time;
            // In any mode but NONE the window grows from start over each following entry whose
            // value is below first, and the candidate time is first itself.
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                time = first;
            } else {
                // In NONE mode the window has a fixed width of at least one entry: if toIndex
                // returns 3 and start is 4, end is 6, covering entries 4 to 6.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                time = TableLookup.values[start];
                // When the window runs past the table, next stays 0.0, but that case then skips
                // emitting.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            int following;
            // A window reaching past the table ends the walk: in NONE mode following is end + 1,
            // and in other modes end equals start, so either way it exceeds the last index.
            if (end >= count) {
                following = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // kind picks the time: START keeps it, END takes next, and any other kind takes
                // the midpoint, so time 2.0 with next 4.0 gives 3.0.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        time = 0.5 * (next + time);
                    } else {
                        time = next;
                    }
                }
                // ahead holds only in ACTIVE mode while the window's first value is still below
                // first.
                boolean ahead = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ahead) {
                    SplineInterpolator.emit(task, time, start, end);
                } else {
                    // Otherwise a single value is emitted for RenderTask.current(), with 0.0 as
                    // its last argument.
                    SplineInterpolator.emitValue(RenderTask.current(), time, 0.0);
                }
                // move past the emitted range; otherwise start moves on by one entry
                following = SplineInterpolator.mode == Phase.NONE || ahead ? end + 1 : start + 1;
            }
            // The walk ends as soon as the next start passes the last index.
            start = following;
            if (following > count - 1) {
                return;
            }
        }
    }

    static {
        if (2 == 0) {

            System.out.println("#0");

            System.out.println("#1");

            System.out.println("#2");

            System.out.println("#3");

            System.out.println("#4");

            System.out.println("#5");
        }
    }
}
