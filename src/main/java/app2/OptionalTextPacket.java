/*
 * Stores an optional text component as a presence flag followed by the text, and reads it back in
 * the same order; resolve returns the value as given. handle walks TableLookup.values from index 0
 * up to the buffer limit. On each step it picks a span end and a value from SplineInterpolator's
 * shared static phase, mode and tolerance, and passes them to applyRange or applyValue.
 */
package app2;

import lib.core.common.Profiler;
import lib.core.common.mode.Mode;
import lib.core.common.mode.Phase;
import lib.core.common.util.MathUtil;

import java.util.Optional;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

import app.render7.Store;

public final class OptionalTextPacket implements Store<Optional<ITextComponent>> {
    public OptionalTextPacket() {
    }

    @Override
    public void put(DataStream stream, Optional<ITextComponent> value) {
        // The put, get and resolve overrides only delegate to the public methods below.
        write(stream, value);
    }

    @Override
    public Optional<ITextComponent> get(DataStream stream) {
        return readOptionalText(stream);
    }

    @Override
    public Optional<ITextComponent> resolve(Optional<ITextComponent> value) {
        return passThrough(value);
    }

    public void write(DataStream stream, Optional<ITextComponent> value) {
        // The reader depends on this order: first the flag, then the text only when the flag is
        // true, so an empty value writes a single false.
        if (!value.isPresent()) {
            stream.writeBoolean(false);
        } else {
            stream.writeBoolean(true);
            stream.writeText(value.get());
        }
    }

    public Optional<ITextComponent> readOptionalText(DataStream stream) {
        // The ternary evaluates readBoolean first, so the flag is consumed before any text is
        // read.
        return stream.readBoolean() ? Optional.of(stream.readText()) : Optional.empty();
    }

    public Optional<ITextComponent> passThrough(Optional<ITextComponent> value) {
        return value;
    }

    public void handle(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // the loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The target stays fixed at the first table entry for every step.
        double target = TableLookup.values[0];

        Profiler.start();
        while (true) {
            double next = 0.0;
            int end;
            double value;

            if (SplineInterpolator.phase != Phase.INDEXED) {
                // The value sits a thousandth of the tolerance below the target, for example 2.0 -
                // 5 * 0.001 = 1.995.
                next = target - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following entry is still below the target
                while (end < count - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // The span covers floor(tolerance) entries, at least one: with tolerance 3.7 and
                // start 4, end is 6. next stays 0.0 when end reaches count.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // When end runs past the buffer nothing is applied, and start still advances.
            if (end < count) {
                // blend the current and next values unless the mode picks one of them
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        // The default mode takes the midpoint, for example 0.5 * (1.995 + 2.0) =
                        // 1.9975.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[start] < target;

                if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                // The start moves past the consumed span in indexed phase or a ranged step;
                // otherwise start moves on by one entry.
                start = end + 1;
            } else {
                start++;
            }

            // The loop ends once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
