/*
 * Registers the block-state type as a plain string in a data-fixer schema, and walks the shared
 * value table in spans, emitting each span, or a constant, to a render task. The walk reads its
 * tolerance and modes from static fields of SplineInterpolator, so they must be set before
 * interpolate runs.
 */
package app.cache.loader;

import core.shared.runtime.Profiler;
import core.shared.runtime.options.Mode;
import core.shared.runtime.options.Phase;
import core.shared.runtime.math.MathUtil;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.schemas.Schema;
import com.mojang.datafixers.types.templates.TypeTemplate;

import java.util.Map;
import java.util.function.Supplier;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.TypedSchema;

import app.curve10.SplineInterpolator;

import app.curve13.BlockStateTypes;

import app.curve15.RenderTask;

public class BlockStateSchema extends TypedSchema {
    private static String[] cachedStrings;

    public BlockStateSchema(int schemaVersionKey, Schema parent) {
        super(schemaVersionKey, parent);
    }

    @Override
    public void registerTypes(Schema schema, Map<String, Supplier<TypeTemplate>> entityTypes, Map<String, Supplier<TypeTemplate>> blockEntityTypes) {
        // The parent's types are registered first, so the block-state entry is added on top of
        // them.
        super.registerTypes(schema, entityTypes, blockEntityTypes);
        // The false argument registers the type as non-recursive, and its template is a constant
        // string type.
        schema.registerType(false, BlockStateTypes.BLOCK_STATE, () -> {
            return DSL.constType(getStringType());
        });
    }

    @Override
    public void interpolate(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero tolerance skips the span walk, and emitAll handles the whole task instead.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.emitAll(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.tick();
        while (true) {
            double next = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The target sits just below the threshold: tolerance 10 with threshold 1.0 gives
                // 0.99.
                next = threshold - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // extend the span over following entries that stay below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // The span holds floor(tolerance) entries but never fewer than one: tolerance 2.7
                // at start 4 gives end 5, so two entries.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If the span runs past the buffer, next stays 0 and nothing is emitted for it
                // below.
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean stepped = false;
            if (end < limit) {
                if (SplineInterpolator.interpolationMode != Mode.CURRENT) {
                    if (SplineInterpolator.interpolationMode != Mode.NEXT) {
                        // Any mode other than CURRENT or NEXT uses the midpoint of the span value
                        // and next.
                        value = 0.5D * (next + value);
                    } else {
                        value = next;
                    }
                }
                // A stepped span needs STEPPED mode and a first entry below the threshold.
                stepped = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || stepped) {
                    SplineInterpolator.emit(renderTask, value, start, end);
                } else {
                    SplineInterpolator.emitConstant(RenderTask.current(), value, 0.0D);
                }
            }

            // a span that was emitted moves the start forward; otherwise start moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || stepped) {
                start = end + 1;
            } else {
                start++;
            }
            // With a limit of zero or one, the loop ends after its first pass.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
