/*
 * Walks a creature toward its current target entity and emits curve data from a shared value
 * table. checkReady caches the creature's entity in state, and dispose later reads that cached
 * entity's coordinates, so checkReady must run first. interpolate2 steps a start index through
 * TableLookup.values in windows. It then hands each window to SplineInterpolator as a segment or a
 * single value, or delegates everything to SplineInterpolator.create when the tolerance is zero.
 */
package app.curve12;

import support.runtime.core.Profiler;
import support.runtime.core.modes.Mode;
import support.runtime.core.modes.Phase;
import support.runtime.core.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve6.AbstractFlagSet;

import world.entity.living.LivingEntity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.Creature;

import model.entity.core.Entity;

public class CurveFitter extends AbstractFlagSet {
    private static String[] names;

    private Entity state;

    private final Creature model;

    public CurveFitter(final Creature _model) {
        super();

        model = _model;

        setFlags(EnumSet.of(MoveFlag.FORWARD, MoveFlag.BACKWARD));
    }

    @Override
    public boolean checkReady() {
        // The entity is stored before the type check, so state is replaced even when this returns
        // false.
        state = model.getEntity();
        if (state instanceof LivingEntity) {
            // The negated comparison lets a distance of exactly 256.0 pass, and a NaN distance
            // passes as well.
            if (!(state.distanceTo(model) > 256.0)) {
                return Creature.canReach(model, (LivingEntity) state);
            }
            return false;
        }
        return false;
    }

    @Override
    public void reset5() {
        model.getNavigator().stop();
    }

    @Override
    public void dispose() {
        // Moves toward the entity cached by the last checkReady call, not a freshly fetched one.
        model.getMover().moveTo(state.getX(), state.getY(), state.getZ());
    }

    @Override
    public void interpolate2(final RenderTask task, final Bounds2 bounds) {
        {
            // A zero tolerance skips the windowed walk entirely.
            final boolean missingDefs = SplineInterpolator.tolerance != 0.0;
            if (!missingDefs) {
                SplineInterpolator.create(this, task);
                return;
            }
        }
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.begin();
        int head = 0;
        while (true) {
            double previous = 0.0;
            double next;
            int tail;
            if (SplineInterpolator.mode != Phase.NONE) {
                // scan ahead while the table stays below its first value
                previous = first - SplineInterpolator.tolerance * 0.001;
                tail = head;
                // With values [5, 3, 4, 6], first 5 and head 0, tail advances to 2 and stops
                // before 6.
                while (tail < limit - 1 && TableLookup.values[tail + 1] < first) {
                    ++tail;
                }
                next = first;
            } else {
                // fixed-width window derived from the tolerance
                tail = head + Math.max(MathUtil.ceilIndex(SplineInterpolator.tolerance), 1) - 1;
                next = TableLookup.values[head];
                // When the window runs past the buffer limit, previous stays 0.0 and nothing is
                // emitted for this window.
                if (tail < limit) {
                    previous = TableLookup.values[tail];
                }
            }
            boolean continuous = false;
            if (tail < limit) {
                if (SplineInterpolator.blendMode != Mode.KEEP) {
                    if (SplineInterpolator.blendMode == Mode.PREVIOUS) {
                        next = previous;
                    } else {
                        // Blends the window's two end values, so previous 2.0 and next 4.0 give
                        // 3.0.
                        next = 0.5 * (previous + next);
                    }
                }
                continuous = SplineInterpolator.mode == Phase.SEGMENTED && TableLookup.values[head] < first;
                if (SplineInterpolator.mode == Phase.NONE || continuous) {
                    SplineInterpolator.emitSegment(task, next, head, tail);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), next, 0.0);
                }
            }
            // the start index advances past the window for fixed steps or continuous segments;
            // otherwise head moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || continuous) {
                // Since tail is never below head in either branch, head always grows by at least
                // one and the loop ends.
                head = tail + 1;
            } else {
                ++head;
            }
            if (head > limit - 1) {
                return;
            }
        }
    }
}
