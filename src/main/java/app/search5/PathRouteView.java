/*
 * A farm-animal entity that returns fixed sounds and, in move, walks the shared TableLookup.values
 * table and draws the results through SplineInterpolator. move reads static state held by
 * SplineInterpolator (position, phase, mode), so its output depends on whatever last set those
 * fields. It first needs a nonzero position; until then it only calls create. Each loop pass picks
 * a span of entries and a value, then draws either a range or a single point.
 */
package app.search5;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.AbstractFarmAnimal;

import app2.Context;

import app.animation.curve.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.curve14.Defaults;

import tasks.render.types.EntityType;
import app.curve15.RenderTask;
import tasks.render.SoundEvent;

import movers.Mover;

public class PathRouteView extends AbstractFarmAnimal {

    public PathRouteView(EntityType<? extends PathRouteView> entityType, Context context) {
        super(entityType, context);
    }

    @Override
    public CodecWrapper getHurtSound() {
        return SoundEvent.HURT;
    }

    @Override
    public CodecWrapper getStepSound(BlockState blockState) {
        return SoundEvent.STEP;
    }

    @Override
    public CodecWrapper getDeathSound() {
        return SoundEvent.DEATH;
    }

    @Override
    public CodecWrapper getAmbientSound() {
        return SoundEvent.AMBIENT;
    }

    @Override
    public void playStepSound(BlockState blockState, int amount, boolean flag) {
        // The default step sound plays first. The extra sound follows only when the block's entity
        // is a Mover that reports ready, and reset is called before that sound plays.
        super.playStepSound(blockState, amount, flag);
        Entity entity = blockState.getEntity();
        if (entity instanceof Mover) {
            Mover mover = (Mover) entity;
            if (mover.isReady()) {
                mover.reset();
                this.playSound(Defaults.STEP_SOUND);
            }
        }
    }

    @Override
    public void move(RenderTask task, CurveFitter2 fitter) {
        // Without a position yet, only initialize the interpolator.
        if (SplineInterpolator.position == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        // count bounds every table read and the loop itself. The loop body always runs at least
        // once, even when count is 1.
        int count = RenderTask.getBufferLimit();
        // first is taken once and stays fixed for the whole call, so every segmented comparison
        // uses entry 0.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // The target steps back from first by a thousandth of the position, so first 10
                // and position 500 give 9.5.
                next = first - SplineInterpolator.position * 0.001;
                end = index;
                // Advance while the following table entry is still below the start value.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // In the indexed phase the span covers floor(position) entries from index, and
                // never fewer than one. For example, position 3.7 with index 2 gives end 4, while
                // position 0.4 gives end equal to index.
                end = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + index - 1;
                value = TableLookup.values[index];
                last = end;
                // Past the table's end, next keeps 0.0.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            if (last < count) {
                // CURRENT keeps value and NEXT takes next; any other mode averages the two, so
                // value 4 with next 6 gives 5.
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // A segmented step counts as ranged only while the entry at index is still below
                // first.
                ranged = SplineInterpolator.phase == Phase.SEGMENTED && TableLookup.values[index] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                    SplineInterpolator.drawRange(task, value, index, last);
                } else {
                    SplineInterpolator.drawAt(RenderTask.current(), value, 0.0);
                }
            }
            // Indexed or ranged steps move on past the last handled entry; otherwise index moves on
            // by one entry.
            if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
                index = last + 1;
            } else {
                index++;
            }
            // The loop stops once index moves past the last buffer slot.
            if (index > count - 1) {
                return;
            }
        }
    }
}
