/*
 * Makes a young animal (negative age) follow the nearest adult of its own class. checkReady picks
 * that adult and stores it in parent, and isReady keeps the goal going while that adult stays
 * valid and within distance bounds. dispose re-issues a navigation move every tenth call, and
 * update clears the choice. interpolate2 separately walks a shared value table and writes either
 * ranges or single values to a render task.
 */
package app.curve8;

import app.curve3.TableLookup;

import java.util.Iterator;
import java.util.List;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.BreedableAnimal;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;

public class WanderGoal extends AbstractFlagSet {
    private final BreedableAnimal animal;
    private final double speed;
    /**
     * The chosen adult, set only by checkReady and nulled by update, so isReady and dispose rely
     * on checkReady having succeeded first.
     */
    private BreedableAnimal parent;
    private int delayCounter;
    private static String[] labels;

    public WanderGoal(final BreedableAnimal animal, final double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    @Override
    public boolean checkReady() {
        if (this.animal.getAge() < 0) {
            // Look for the nearest adult of the same class around this one
            final List list = this.animal.level.getEntities(this.animal.getClass(), this.animal.getBoundingBox().expand(8.0, 4.0, 8.0));
            BreedableAnimal nearest = null;
            double nearestDistance = Double.MAX_VALUE;
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final BreedableAnimal candidate = (BreedableAnimal) iterator.next();
                // Only candidates with a non-negative age count as adults here.
                if (candidate.getAge() < 0) {
                    continue;
                }
                final double distance = this.animal.distanceTo(candidate);
                // Equal distances are not skipped, so among ties the later candidate in the list
                // wins.
                if (distance > nearestDistance) {
                    continue;
                }
                nearestDistance = distance;
                nearest = candidate;
            }
            if (nearest != null) {
                // A nearest adult closer than 9.0 gives false, so the goal starts only when there
                // is a gap to close.
                if (!(nearestDistance < 9.0)) {
                    this.parent = nearest;
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean isReady() {
        if (this.animal.getAge() < 0) {
            if (!this.parent.isValid()) {
                return false;
            }
            final double distance = this.animal.distanceTo(this.parent);
            // The goal continues only for distances from 9.0 to 256.0 inclusive, and anything
            // closer or farther ends it.
            return !(distance < 9.0 || distance > 256.0);
        }
        return false;
    }

    @Override
    public void reset5() {
        // Zero makes the first dispose call decrement to -1 and move at once.
        this.delayCounter = 0;
    }

    @Override
    public void update() {
        this.parent = null;
    }

    @Override
    public void dispose() {
        // Starting from 10, calls decrement to 9 down to 1 without moving and the tenth call
        // reaches 0, so moveTo is issued once per ten calls.
        if ((this.delayCounter -= 1) <= 0) {
            this.delayCounter = 10;
            this.animal.getNavigation().moveTo(this.parent, this.speed);
        }
    }

    @Override
    public void interpolate2(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // With zero tolerance the work is handed to SplineInterpolator.initialize and nothing is
        // written this call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.initialize(this, renderTask);
            return;
        }
        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        // Every range in the loop is measured against the first table entry.
        final double target = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            int endIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = target - SplineInterpolator.tolerance * 0.001;
                end = index;
                // Extend the range while the following entries stay below the target
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
                endIndex = end;
            } else {
                // This is a fixed-width block of at least one entry: tolerance 3 at index 4 gives
                // end 6, value values[4] and lower values[6].
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                endIndex = end;
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance;
            // A block running past the buffer writes nothing, and in NONE mode index then jumps
            // beyond the buffer, so the loop returns.
            if (endIndex >= limit) {
                advance = SplineInterpolator.mode == Phase.NONE;
            } else {
                // FIRST keeps value, LAST takes lower, and any other mode averages them, so 2.0
                // and 4.0 give 3.0.
                if (SplineInterpolator.sampleMode != Mode.FIRST) {
                    if (SplineInterpolator.sampleMode != Mode.LAST) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // In PARTIAL mode only entries below the target write a full range.
                final boolean stepped = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < target;
                if (SplineInterpolator.mode == Phase.NONE || stepped) {
                    SplineInterpolator.writeRange(renderTask, value, index, endIndex);
                } else {
                    SplineInterpolator.writeValue(RenderTask.getCurrent(), value, 0.0);
                }
                advance = SplineInterpolator.mode == Phase.NONE || stepped;
            }
            // Written ranges skip past endIndex, while single written values step by one.
            if (advance) {
                index = endIndex + 1;
            } else {
                index++;
            }
            if (index > limit - 1) {
                return;
            }
        }
    }
}
