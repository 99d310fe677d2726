/*
 * Adapts a Context and a Vector3 buffer to RenderContext2 and draws a curve from the static
 * TableLookup.values table. The bound getters add half a unit to the buffer's values, and wrapper
 * and node lookups go through the context. drawCurve walks table entries from index 0 up to
 * RenderTask.getBufferLimit(), groups them into ranges, and hands each range's value to
 * SplineInterpolator.emit. How ranges are cut and valued depends on SplineInterpolator's static
 * scale, mode and filter, which every call shares.
 */
package app.curve14;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app3.RenderContext2;
import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;

public class CurveRenderer implements RenderContext2 {
    private static String[] labels;
    private final Context context;
    private final Vector3 buffer;

    public CurveRenderer(Context context, Vector3 buffer) {
        this.context = context;
        this.buffer = buffer;
    }

    @Override
    public Context currentTarget() {
        return this.context;
    }

    @Override
    public double getLowerBound() {
        // Each bound getter shifts by 0.5, so a buffer lower bound of 3.0 gives 3.5.
        return this.buffer.getLowerBound() + 0.5D;
    }

    @Override
    public double getUpperBound() {
        return this.buffer.getUpperBound() + 0.5D;
    }

    @Override
    public double getTolerance() {
        return this.buffer.getTolerance() + 0.5D;
    }

    @Override
    public Vector3 getBuffer() {
        return this.buffer;
    }

    @Override
    public BlockState getWrapper() {
        return this.context.wrap(this.buffer);
    }

    @Override
    public <T extends BlockEntity> T resolveNode() {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns the result.
        return (T) this.context.resolve(this.buffer);
    }

    public void drawCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole draw to SplineInterpolator.create and skips the table walk.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference stays the first table value for the whole loop.
        double reference = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double offset = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With a reference of 2.0 and a scale of 500, offset is 2.0 - 0.5 = 1.5.
                offset = reference - SplineInterpolator.scale * 0.001D;
                end = start;
                // advance while the next table entry is still below the reference value
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    ++end;
                }
                value = reference;
            } else {
                // Each range holds at least one entry: if toInt(scale) gives 3 and start is 4, end
                // is 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // When the range runs past the limit, offset stays 0.0.
                if (end < limit) {
                    offset = TableLookup.values[end];
                }
            }

            boolean partial = false;
            // A range whose end reaches the limit is not emitted, though start still advances.
            if (end < limit) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // Offset 1.5 and value 2.0 give 1.75; SURFACE keeps the value and
                        // OCEAN_FLOOR takes the offset.
                        value = 0.5D * (offset + value);
                    } else {
                        value = offset;
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // the start index moves past the range in NONE mode or after a partial segment;
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                ++start;
            }

            // With a limit of 0 or less, the first pass returns here.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
