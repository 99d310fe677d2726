/*
 * Turns a creature to face its target or its direction of motion, and runs a table-driven
 * interpolation pass over a render task. The rotation step reads the owner's target and navigator
 * and writes the same angle into both current and previous rotation. The interpolation step walks
 * TableLookup.values from index 0 up to the task's buffer limit. For each segment,
 * SplineInterpolator's static mode, kind and tolerance decide whether a whole range is filled or a
 * single value is emitted.
 */
package app.curve15;

import engine.base.core.mode.Mode;
import engine.base.core.mode.Phase;
import engine.base.core.math.MathHelper;
import engine.base.core.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve17.Creature;

import app.animation.curve.Entity;

import app.render6.MathUtil;

/**
 * Поворачивает владельца к его цели, а без цели — по направлению его движения.
 */
public class CameraController extends AbstractFlagSet {
    private static String[] labels;

    /**
     * Управляемое существо.
     */
    private final Creature owner;

    public CameraController(Creature owner) {
        this.owner = owner;

        setFlags(EnumSet.of(MoveFlag.DEFAULT));
    }

    /**
     * Проверить готовность.
     *
     * @return всегда {@code true}
     */
    @Override
    public boolean checkReady() {
        return true;
    }

    /**
     * A target 64 blocks away or farther leaves rotation unchanged: at 70 blocks the squared
     * distance is 4900, which fails the 4096 check. Copying the angle into prevRotation makes the
     * previous and current angles equal.
     */
    @Override
    public void dispose() {
        if (owner.getTarget() != null) {
            final Entity entity = owner.getTarget();

            // Цель не дальше 64 блоков
            if (entity.distanceSqr(owner) < 64.0 * 64.0) {
                final double dx = entity.getX() - owner.getX();
                final double dz = entity.getZ() - owner.getZ();

                // Радианы в градусы
                this.owner.rotation = -(float) MathUtil.atan2(dx, dz) * 57.295776F;
                this.owner.prevRotation = this.owner.rotation;
            }
        } else {
            vector.Vector3 motion = this.owner.getNavigator();

            // With no target the owner faces its motion.
            this.owner.rotation = -(float) MathUtil.atan2(motion.getX(), motion.getZ()) * 57.295776F;
            this.owner.prevRotation = this.owner.rotation;
        }
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // With zero tolerance the whole task goes to SplineInterpolator.create and the loop below
        // never runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // The first table entry is the threshold for the whole pass. Offset only moves forward, so
        // the loop ends once it passes limit - 1.
        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double low = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                low = threshold - SplineInterpolator.tolerance * 0.001;
                end = offset;

                // Ищем последний элемент, за которым значения ещё меньше порога
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }

                value = threshold;
            } else {
                // With no phase, each segment is a fixed window of tolerance entries, at least
                // one. For example, tolerance 3 at offset 4 gives end 6, and low becomes values[6]
                // when that index lies inside the buffer.
                end = Math.max(MathHelper.toInt(SplineInterpolator.tolerance), 1) + offset - 1;
                value = TableLookup.values[offset];

                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            int next;

            if (end >= limit) {
                // Past the buffer, NONE steps beyond end, which makes the exit check below fire.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : offset;
            } else {
                // SURFACE keeps the start value, OCEAN_FLOOR takes low, and every other kind uses
                // the midpoint, so low 2 and value 6 give 4.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }

                boolean wrapped = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[offset] < threshold;

                // A fill consumes the whole segment and jumps past end, while a single emit
                // advances by one entry.
                if (SplineInterpolator.mode == Phase.NONE || wrapped) {
                    SplineInterpolator.fillRange(task, value, offset, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                    next = offset + 1;
                }
            }

            offset = next;

            if (offset > limit - 1) {
                return;
            }
        }
    }
}
