/*
 * Converts items to and from JSON and runs an update pass over a shared value table. writeExtra
 * writes weight, quality and functions only when they differ from the defaults that parseItem
 * reads back (1, 0 and an empty array), so an omitted field round-trips to the same item.
 * createFrom and the rule-typed writeExtra connect the base adapter's rule type to T. updateState
 * reads static state from SplineInterpolator and TableLookup and walks the table in segments.
 */
package app.curve;

import core.base.shared.Profiler;
import core.base.shared.math.MathUtil;
import core.base.shared.state.Mode;
import core.base.shared.state.Phase;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import org.apache.commons.lang3.ArrayUtils;

import app.curve3.ConditionalRule;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.render4.Accumulator;

import app.text.layout.CompositeFunction;

import app.curve15.RenderTask;

import app5.JsonFields;

import app.render5.ConditionAdapter;

public abstract class AbstractItemAdapter<T extends CompositeFunction> extends ConditionAdapter {

    public void writeExtra(JsonObject json, T t, JsonSerializationContext context) {
        if (t.minArity != 1) {
            json.addProperty("weight", Integer.valueOf(t.minArity));
        }
        if (t.maxArity != 0) {
            json.addProperty("quality", Integer.valueOf(t.maxArity));
        }
        if (!ArrayUtils.isEmpty(t.children)) {
            json.add("functions", context.serialize(t.children));
        }
    }

    /**
     * Subclasses build the concrete item from common fields that have already been decoded and
     * defaulted.
     */
    public abstract T createItem(JsonObject json, JsonDeserializationContext context, int weight, int quality, ItemFilter[] filters, Accumulator[] functions);

    public final T parseItem(JsonObject json, JsonDeserializationContext context, ItemFilter[] filters) {
        return createItem(json, context, JsonFields.getInt(json, "weight", 1), JsonFields.getInt(json, "quality", 0), filters, JsonFields.getArray(json, "functions", new Accumulator[0], context, Accumulator[].class));
    }

    @Override
    public ConditionalRule createFrom(JsonObject json, JsonDeserializationContext context, ItemFilter[] filters) {
        return parseItem(json, context, filters);
    }

    @Override
    public void writeExtra(JsonObject json, ConditionalRule rule, JsonSerializationContext context) {
        // This is an unchecked cast, so the rule must be a T or a ClassCastException is thrown.
        writeExtra(json, (T) rule, context);
    }

    @Override
    public void updateState(RenderTask task, CurveFitter2 fitter) {
        // A zero position hands the whole update to apply and skips the table walk.
        if (SplineInterpolator.position == 0.0d) {
            SplineInterpolator.apply(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // threshold stays fixed at the first table value for every segment.
        double threshold = TableLookup.values[0];
        Profiler.mark();
        // Walk the table segment by segment until the start index passes the buffer limit.
        while (true) {
            double target = 0.0d;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                target = threshold - SplineInterpolator.position * 0.001d;
                end = start;
                // Outside INDEXED, the segment grows while the following entries stay below
                // threshold, up to limit - 1; with values 5, 3, 4, 7 and start 0, end becomes 2.
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // An INDEXED segment always spans at least one entry; with position 3 and start 0,
                // end is 2, and the next segment starts at 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.position), 1) + start - 1;
                value = TableLookup.values[start];
                // If the segment runs past the table, target stays 0, but nothing is applied for
                // it.
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            boolean below = false;
            if (end < limit) {
                // NEXT takes the target, NONE keeps value, and any other mode uses the midpoint of
                // target and value.
                if (SplineInterpolator.mode == Mode.NEXT) {
                    value = target;
                } else if (SplineInterpolator.mode != Mode.NONE) {
                    value = 0.5d * (target + value);
                }
                // below can be true only in the THRESHOLD phase, when the start entry is under
                // threshold; it makes the segment apply as a range.
                below = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < threshold;
                if (SplineInterpolator.phase == Phase.INDEXED || below) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0d);
                }
            }
            // Start advances when a range was consumed; otherwise start moves on by one entry.
            if (SplineInterpolator.phase == Phase.INDEXED || below) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
