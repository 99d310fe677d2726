/*
 * Pairs a key with an optional element so the pair can be registered in an action registry,
 * encoded into a record through the key's codec, or used to feed a render task. fillValues mostly
 * reads static settings (tolerance, mode, kind) from SplineInterpolator and a table from
 * TableLookup rather than this object's fields. It scans the table from index 0 up to the render
 * task's buffer limit, emitting either spans or single points.
 */
package app.render;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.RecordBuilder;

import java.util.Optional;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.Element;

import app.curve15.RenderTask;
import app.curve15.CodecUtil;

import app.curve16.Key;
import app.curve16.Extra;

import app.render5.ActionRegistry;

public final class KeyedOptionalField<U> {
    private final Key<U> key;
    private final Optional<? extends Element<U>> element;

    private KeyedOptionalField(Key<U> key, Optional<? extends Element<U>> optional) {
        this.key = key;
        this.element = optional;
    }

    public KeyedOptionalField(Key key, Optional optional, Extra extra) {
        this(key, optional);
    }

    private static <U> KeyedOptionalField<U> create(Key<U> key, Optional<? extends Element<?>> optional) {
        // The cast is unchecked: nothing checks at runtime that the element's type matches the
        // key's.
        return new KeyedOptionalField<U>(key, (Optional<? extends Element<U>>) optional);
    }

    public static KeyedOptionalField of(Key key, Optional optional) {
        return create(key, optional);
    }

    private void addTo(ActionRegistry<?> actionRegistry) {
        // The optional goes through unchanged, so what happens with an empty element is decided by
        // ActionRegistry.add.
        ActionRegistry.add(actionRegistry, this.key, this.element);
    }

    public static void appendTo(KeyedOptionalField keyedOptionalField, ActionRegistry actionRegistry) {
        keyedOptionalField.addTo(actionRegistry);
    }

    /*
     * Writes the key and the element only when both the key's codec and the element are present.
     */
    public <T> void encodeTo(DynamicOps<T> dynamicOps, RecordBuilder<T> recordBuilder) {
        this.key.codec().ifPresent(codec -> this.element.ifPresent(value ->
                recordBuilder.add(CodecUtil.keyCodec.encodeStart(dynamicOps, this.key),
                        codec.encodeStart(dynamicOps, value))));
    }

    public void fillValues(RenderTask renderTask, CurveFitter2 curveFitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create with this field and
        // skips the scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.push();
        // Each pass emits a span or a single point and then picks the next start index.
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode the span grows while later entries stay below the first table
                // value. The lower bound sits tolerance thousandths below that value, e.g. first
                // 10 and tolerance 500 give 9.5.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // In NONE mode the span has a fixed width taken from the tolerance, at least one
                // entry, e.g. width 4 from start 8 gives end 11. Lower is read only when that end
                // is inside the buffer.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            int next;
            if (end >= limit) {
                // Nothing is emitted for a span past the buffer; in NONE mode next jumps beyond
                // end, which ends the loop.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    // SURFACE keeps the start value, OCEAN_FLOOR takes lower, any other kind takes
                    // the midpoint, e.g. 2 and 4 give 3.
                    value = SplineInterpolator.kind != Mode.OCEAN_FLOOR ? 0.5 * (lower + value) : lower;
                }
                boolean partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                // NONE always emits a span, PARTIAL only when the start entry is below the first
                // value; otherwise one point is emitted and start moves by one.
                if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                    SplineInterpolator.emitSpan(renderTask, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            // The scan stops once start passes the last buffer index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
