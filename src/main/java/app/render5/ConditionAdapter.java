/*
 * Converts conditional rules to and from JSON and turns a lookup table into interpolation
 * segments. write and readConditions handle the shared "conditions" array and pass rule-specific
 * fields to writeExtra and createFrom. read and serialize route the JsonCodec calls into them.
 * updateState walks TableLookup.values up to the buffer limit, using the static SplineInterpolator
 * settings to choose segment ends and values.
 */
package app.render5;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import org.apache.commons.lang3.ArrayUtils;

import app.curve3.ConditionalRule;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.curve15.RenderTask;

import app5.JsonUtils;

import app.curve22.JsonCodec;

public abstract class ConditionAdapter<T extends ConditionalRule> implements JsonCodec {

    public final void write(final JsonObject jsonObject, final T rule, final JsonSerializationContext context) {
        // ArrayUtils.isEmpty is true for both null and zero-length arrays, so a rule without
        // conditions writes no "conditions" key at all.
        if (!ArrayUtils.isEmpty(rule.conditions)) {
            jsonObject.add("conditions", context.serialize(rule.conditions));
        }
        writeExtra(jsonObject, rule, context);
    }

    public abstract void writeExtra(final JsonObject object, final T rule, final JsonSerializationContext context);

    public final T readConditions(JsonObject get, JsonDeserializationContext deserializationContext) {
        // An empty ItemFilter array is the default when the key is absent, and createFrom receives
        // whatever JsonUtils.getArray returns.
        return createFrom(get, deserializationContext, JsonUtils.getArray(get, "conditions", new ItemFilter[0], deserializationContext, ItemFilter[].class));
    }

    public abstract T createFrom(JsonObject get, JsonDeserializationContext deserializationContext, ItemFilter[] itemFilters);

    @Override
    public Object read(JsonObject object, JsonDeserializationContext context) {
        return readConditions(object, context);
    }

    @Override
    public void serialize(JsonObject object, Object rule, JsonSerializationContext context) {
        write(object, (T) rule, context);
    }

    public void updateState(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // A zero scale skips the segment walk and leaves all output to SplineInterpolator.create.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.DISCRETE) {
                // The offset is scale/1000, so a scale of 500 gives next = first - 0.5.
                next = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Outside discrete mode, end stretches over the run of following entries below
                // first and stops at the last buffer index.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Discrete windows are floor(scale) entries wide, never fewer than one; scale 3.7
                // with start 4 gives end 6, covering entries 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A window whose end lies past the buffer emits nothing, but start still moves on.
            if (end < limit) {
                // FIRST keeps the window's value, LAST takes next, and any other filter averages
                // them, so value 2 and next 4 give 3.
                if (SplineInterpolator.filter != Mode.FIRST) {
                    if (SplineInterpolator.filter == Mode.LAST) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                // Advancing needs PARTIAL mode and a start entry below the table's first value;
                // only then is a range emitted outside discrete mode.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.DISCRETE || advance) {
                    SplineInterpolator.createRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.createSingle(RenderTask.current(), value, 0.0);
                }
            }
            // the next segment starts after the current one in discrete mode or when advancing;
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.DISCRETE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last buffer index.
            if (start > limit - 1) {
                return;
            }
        }
    }

}
