package app.render.curve;

import TreeFeature.type.Mode;
import TreeFeature.type.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import app.curve.AbstractItemAdapter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.render4.Accumulator;

import app.text.layout.CompositeFunction;
import app.curve15.RenderTask;

import app.animation.curve.SortedDoubleSpliterator;

public class ElementDeserializer extends AbstractItemAdapter {

    public ElementDeserializer() {
    }

    public SortedDoubleSpliterator deserializeWithTokens(JsonObject json, JsonDeserializationContext context,
                                                         int start, int end,
                                                         ItemFilter[] filters, Accumulator[] accumulators) {
        return new SortedDoubleSpliterator(start, end, filters, accumulators, null);
    }

    @Override
    public CompositeFunction createItem(JsonObject json, JsonDeserializationContext context,
                                        int start, int end, ItemFilter[] filters,
                                        Accumulator[] accumulators) {
        return this.deserializeWithTokens(json, context, start, end, filters, accumulators);
    }

    /**
     * Walks the sample table in runs from index 0 up to the buffer limit and emits one value per
     * run. A zero tolerance bypasses this and emits through SplineInterpolator.emit in a single
     * call.
     */
    @Override
    public void updateState(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.emit(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double base = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lower = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits just below the base value, scaled by 0.001. For example, a
                // tolerance of 2.0 gives base - 0.002.
                lower = base - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // extend the run while the following samples stay below the base value
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // fixed-length run derived from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean merged = false;
            // A run whose end reaches the limit emits nothing, and the read of values[end] above
            // is skipped for the same reason.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Modes other than SURFACE and OCEAN_FLOOR use the midpoint of the bound
                        // and the run value. For example, a lower of 2.0 and a value of 4.0 give
                        // 3.0.
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // Only PARTIAL mode with a first sample below base writes the run into the
                // caller's task.
                merged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || merged) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.getShared(), value, 0.0D);
                }
            }

            int next;
            if (SplineInterpolator.mode == Phase.NONE || merged) {
                next = end + 1;
            } else {
                next = start + 1;
            }

            start = next;
            // The loop ends once start passes the last valid index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
