/*
 * Abstract living entity on top of PageStorage that pins several properties to constants (solid,
 * render slot E, base height 120, never active or blocking) and leaves interaction checks to the
 * path graph. A countdown timer is handled by setDelay, which resetTimer feeds with the timer
 * value read before the superclass reset. move walks the shared TableLookup.nodes array in spans,
 * chooses span bounds and a sample value from static SplineInterpolator settings, and reports each
 * span either for the given task or at the active render task.
 */
package creature;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;
import app.curve5.PathGraph;

import world.Mesh;
import app.cache.loader.Entity;
import world.World4;

import search.storage.PageStorage;

import app.curve15.RenderTask;
import render.text.layout.EntityType;

public abstract class LivingEntity extends PageStorage {
    public LivingEntity(final EntityType<? extends LivingEntity> entityType, final World4 world) {
        super(entityType, world);
        this.setSpeed(Mesh.SPEED, 0.0f);
    }

    @Override
    public boolean isSolid() {
        return true;
    }

    @Override
    public CurveSampler8 getRenderType() {
        return CurveSampler8.SLOT_E;
    }

    @Override
    public boolean canInteractWith(final PathGraph pathGraph) {
        return pathGraph.accepts(this);
    }

    @Override
    public int getBaseHeight() {
        return 120;
    }

    @Override
    public int getRandomOffset(final Entity entity) {
        // nextInt(3) yields 0 to 2, so the offset is 1, 2 or 3.
        return 1 + Config18.random.nextInt(3);
    }

    public void setDelay(final int delay) {
        // While not ready or paused, the timer is held at 300 and no countdown happens.
        if (!this.isReady() || this.isPaused()) {
            this.setTimer(300);
            return;
        }
        // When delay - 1 lands on -20 (a passed delay of -19), the timer goes back to 0 and the
        // ACTIVATE state is set with 2.0f.
        this.setTimer(delay - 1);
        if (this.getTimer() == -20) {
            this.setTimer(0);
            this.setState(BlockState.ACTIVATE, 2.0f);
        }
    }

    @Override
    public void resetTimer() {
        // Read before super.resetTimer() so setDelay counts down from the value held before the
        // superclass reset.
        final int timer = this.getTimer();
        super.resetTimer();
        this.setDelay(timer);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isBlocking(final Entity entity) {
        return false;
    }

    @Override
    public void move(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the span
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getSplineLimit();
        final double first = TableLookup.nodes[0];
        Profiler.mark();
        do {
            double upper = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, tolerance 500 with a first node of 10 gives an upper bound of 9.5.
                upper = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.nodes[end + 1] < first) {
                    ++end;
                }
                value = first;
            }
            else {
                // Fixed-width span of floor(tolerance) entries, at least one; tolerance 2.7 with
                // start 4 gives end 5.
                end = Math.max(MathUtil.floorToInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.nodes[start];
                if (end < count) {
                    upper = TableLookup.nodes[end];
                }
            }
            boolean advance;
            // A span running past the table reports nothing, but start still moves on below.
            if (end >= count) {
                advance = false;
            }
            else {
                // LOWER keeps the lower value, UPPER takes the upper bound, and any other mode
                // uses their midpoint.
                if (SplineInterpolator.sampleMode != Mode.LOWER) {
                    if (SplineInterpolator.sampleMode == Mode.UPPER) {
                        value = upper;
                    }
                    else {
                        value = 0.5 * (upper + value);
                    }
                }
                // Only SEARCH mode with a start node below the first node counts as an advancing
                // span.
                advance = SplineInterpolator.mode == Phase.SEARCH && TableLookup.nodes[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, end);
                }
                else {
                    SplineInterpolator.reportAt(RenderTask.getActive(), value, 0.0);
                }
            }
            // the next span starts after the current one when it was reported for this task;
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            }
            else {
                ++start;
            }
        } while (start <= count - 1);
    }
}
