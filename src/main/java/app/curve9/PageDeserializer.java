/*
 * Turns a JSON array into a GraphNode and walks TableLookup.values in windows to render a curve.
 * deserialize builds the node from the registry's context plus a list of Filter items, each
 * decoded through the Gson context. renderCurve uses settings held in SplineInterpolator's static
 * fields to choose window bounds and a value for each window. It then hands either a range or a
 * single point to SplineInterpolator.
 */
package app.curve9;

import engine.client.core.Profiler;
import engine.client.core.options.Mode;
import engine.client.core.options.Phase;
import engine.client.core.math.MathUtil;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import app.curve3.TableLookup;

import app.curve4.Filter;

import app.curve5.CurveFitter2;

import app.cache.loader.GraphNode;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render.curve.DataSource;

public class PageDeserializer implements JsonDeserializer<GraphNode> {
    private static String[] labels;
    private final DataSource registry;

    public PageDeserializer(DataSource registry) {
        super();
        this.registry = registry;
    }

    @Override
    public GraphNode deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonArray throws IllegalStateException when the element is not a JSON array, so
        // only array input reaches deserializeItems.
        return new GraphNode(this.registry.getContext(), this.deserializeItems(context, element.getAsJsonArray()));
    }

    /**
     * Each element goes back through the Gson context as a Filter, so whatever adapter is
     * registered for Filter decodes it; the list keeps the array's order, and an empty array gives
     * an empty list.
     */
    private List<Filter> deserializeItems(JsonDeserializationContext context, JsonArray array) {
        List items = Lists.newArrayList();

        for (Iterator iterator = array.iterator(); iterator.hasNext(); ) {
            JsonElement element = (JsonElement) iterator.next();
            items.add(context.deserialize(element, Filter.class));
        }

        return items;
    }

    public void renderCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the windowing below entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.renderDirect(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // first is read once from values[0] and stays fixed for every window.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a tolerance of 500 gives next = first - 0.5.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following entry still lies before first
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window holds floor(tolerance) entries, at least one: with a tolerance of 3.7
                // and start 4, end = 3 + 4 - 1 = 6, covering entries 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean spans;
            // A window running past the table renders nothing; in NONE mode nextStart = end + 1
            // then exceeds count - 1 and the loop ends.
            if (end >= count) {
                spans = false;
            } else {
                // pick the start value, the end value or their midpoint
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                // spans is true only in PARTIAL mode when the entry at start lies before first.
                spans = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || spans) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderPoint(RenderTask.getTarget(), value, 0.0);
                }
            }

            int nextStart;
            if (SplineInterpolator.mode == Phase.NONE || spans) {
                // The next window begins right after the rendered one; otherwise start moves on by
                // one entry.
                nextStart = end + 1;
            } else {
                nextStart = start + 1;
            }

            start = nextStart;
            // The loop stops once start moves past the last index of the table.
            if (nextStart > count - 1) {
                return;
            }
        }
    }
}
