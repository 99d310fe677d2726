/*
 * Adjusts entity motion and rendering, and splits a value table into groups to emit. When an
 * entity is not suppressing bounce, render makes it fall and renderShadow reverses its downward
 * motion; otherwise both defer to DoubleSorter. stepUp damps horizontal motion for slow,
 * non-sneaking entities before delegating. sort reads the static step, phase and mode of
 * SplineInterpolator and walks TableLookup.values, emitting one value per group.
 */
package app.curve14;

import engine.client.core.options.Mode;
import engine.client.core.options.Phase;
import engine.client.core.math.MathUtil;
import engine.client.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app2.Context;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;

import app.curve18.SegmentSolver;

import app.render5.Vec3;

import app.render7.DoubleSorter;

public class MobRenderer extends DoubleSorter {

    private static String[] strings;

    public MobRenderer(final TextStyle style) {
        super(style);
    }

    @Override
    public void render(final Context context, final Vector3 position, final Entity entity, final float distance) {
        if (!entity.isSuppressingBounce()) {
            entity.fall(distance, 0.0f);
        } else {
            super.render(context, position, entity, distance);
        }
    }

    @Override
    public void renderShadow(final SegmentSolver solver, final Entity entity) {
        if (!entity.isSuppressingBounce()) {
            this.applyGravity(entity);
        } else {
            super.renderShadow(solver, entity);
        }
    }

    // Reverses downward motion; entities other than the subclass keep only 80% of it.
    private void applyGravity(final Entity entity) {
        final Vec3 motion = entity.getMotion();
        if (motion.y < 0.0) {
            final double factor;
            // The fully qualified name separates this type from the imported app3.Entity.
            if (!(entity instanceof app.animation.curve.Entity)) {
                factor = 0.8;
            } else {
                factor = 1.0;
            }
            // With motion.y of -0.5, the result is 0.4 for most entities and 0.5 for the subclass.
            entity.setMotion(motion.x, -motion.y * factor, motion.z);
        }
    }

    @Override
    public void stepUp(final Context context, final Vector3 position, final Entity entity) {
        final double speed = Math.abs(entity.getMotion().y);
        if (speed < 0.1 && !entity.isSneaking()) {
            // The factor runs from 0.4 at rest to just under 0.42 near speed 0.1; at speed 0.05 it
            // is 0.41, so x and z shrink to 41% and y stays unchanged.
            final double factor = 0.4 + speed * 0.2;
            entity.setMotion(entity.getMotion().multiply(factor, 1.0, factor));
        }
        // Super runs whether or not damping applied.
        super.stepUp(context, position, entity);
    }

    // Walks the value table in groups and emits one value for each group.
    @Override
    public void sort(final RenderTask task, final CurveFitter2 fitter) {
        // A zero step emits the whole task at once instead.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getBufferLimit();
        // Read once, so every non-count group compares against the first entry rather than the
        // entry at start.
        final double first = TableLookup.values[0];
        Profiler.prepare();
        do {
            double bound = 0.0;
            int last;
            double value;
            if (SplineInterpolator.phase != Phase.BY_COUNT) {
                // For example, first 10 and step 500 give a bound of 9.5.
                bound = first - SplineInterpolator.step * 0.001;
                last = start;
                // The group grows while the next entry is below first, stopping at count - 1.
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // A group covers floor(step) entries, at least one; step 3 with start 4 gives last
                // 6. A group running past count is not emitted, and the loop then ends.
                last = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    bound = TableLookup.values[last];
                }
            }
            boolean ranged = false;
            if (last < count) {
                // START keeps value, END uses bound, and any other mode takes the midpoint; value
                // 2 and bound 6 give 4.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // Only BY_RANGE can be ranged, and only when the entry at start is below first.
                ranged = SplineInterpolator.phase == Phase.BY_RANGE && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.BY_COUNT || ranged) {
                    SplineInterpolator.emit(task, value, start, last);
                } else {
                    // Groups that are neither counted nor ranged emit a single value to the task's
                    // target.
                    SplineInterpolator.emit(task.getTarget(), value, 0.0);
                }
            }
            if (SplineInterpolator.phase == Phase.BY_COUNT || ranged) {
                // The start moves past the range after a count group or a ranged group has been
                // emitted; otherwise start moves on by one entry.
                start = last + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

}
