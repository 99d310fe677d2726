/*
 * Writes an optional UUID to a DataStream as a presence boolean, followed by the UUID only when
 * one is present, and reads it back in the same order. interpolateCurve walks TableLookup.values
 * from index 0 in windows. For each window it picks a target value using SplineInterpolator's mode
 * and kind, reports it to SplineInterpolator, and then moves the start index on.
 */
package app.curve5;

import shared.base.core.types.Mode;
import shared.base.core.types.Phase;
import shared.base.core.math.MathUtil;
import shared.base.core.Profiler;

import java.util.Optional;
import java.util.UUID;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

import app.render7.Store;

public final class OptionalUuidSerializer implements Store<Optional<UUID>> {
    private static String[] stringTable;

    @Override
    public void put(DataStream stream, Optional<UUID> optional) {
        // The flag must come before the UUID because get reads the boolean first to decide whether
        // a UUID follows.
        stream.writeBoolean(optional.isPresent());
        if (optional.isPresent()) {
            stream.writeUuid(optional.get());
        }

    }

    @Override
    public Optional<UUID> get(DataStream stream) {
        int flags = 0x42bb9d82 & 0x135fbf6f;
        Optional<UUID> optional;
        // Reads in the same order put writes: the flag first, and the UUID only when the flag is
        // true.
        if (stream.readBoolean()) {
            flags &= 0x289bfd5b;
            optional = Optional.of(stream.readUuid());
        } else {
            optional = Optional.empty();
        }

        return optional;
    }

    @Override
    public Optional<UUID> resolve(Optional<UUID> optional) {
        return optional;
    }

    public void interpolateCurve(RenderTask task, Bounds2 bounds) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.update();

        do {
            double previousTarget = 0.0;
            int searchStart;
            double fallbackTarget;
            if (SplineInterpolator.mode != Phase.NONE) {
                // This lowers the target by tolerance thousandths; for example, tolerance 2 and
                // target 10 give 9.998.
                previousTarget = target - SplineInterpolator.tolerance * 0.001;

                // Advance while the next table entry is still below the target.
                int scanIndex = start;
                while (scanIndex < limit - 1 && TableLookup.values[scanIndex + 1] < target) {
                    ++scanIndex;
                }

                // searchStart stops at limit - 1, or at the last index whose next entry is not
                // below target.
                searchStart = scanIndex;
                fallbackTarget = target;
            } else {
                // The window spans at least one entry; tolerance 3.7 with start 4 gives
                // searchStart 6, and tolerance 0.5 gives searchStart equal to start.
                searchStart = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                fallbackTarget = TableLookup.values[start];
                if (searchStart < limit) {
                    previousTarget = TableLookup.values[searchStart];
                }
            }

            boolean belowTarget = false;
            if (searchStart < limit) {
                // SURFACE keeps fallbackTarget, OCEAN_FLOOR takes previousTarget, and any other
                // kind uses their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        fallbackTarget = previousTarget;
                    } else {
                        fallbackTarget = 0.5 * (previousTarget + fallbackTarget);
                    }
                }

                // belowTarget can only be true in the PARTIAL phase, and only when the entry at
                // start is still below target.
                belowTarget = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || belowTarget) {
                    SplineInterpolator.report(task, fallbackTarget, start, searchStart);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), fallbackTarget, 0.0);
                }
            }

            // Move past the processed range when it was reported for the task; otherwise start
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || belowTarget) {
                // Because this is a do-while, the body runs once even when limit is zero or less.
                start = searchStart + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
