/*
 * Moves entities for a handler bound to an owner Chunk, allowing movement only while that owner is
 * loaded. Events move an entity only when the mob is a Chunk and PathDebug.isMovable accepts the
 * entity. moveWithCollision walks TableLookup.values up to the task buffer limit, splitting it
 * into runs and filling SplineInterpolator ranges or constants from each.
 */
package app.render4;

import lib.base.common.Profiler;
import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.Chunk;

import app.animation.curve.Entity;

import app.curve22.AbstractHandler;
import app.curve22.Mob;

public class EntityMover extends AbstractHandler {

    private static String[] names;
    public final Chunk owner;

    public EntityMover(Chunk owner, Chunk connection) {
        super(connection, new Class[0]);
        this.owner = owner;
    }

    @Override
    public boolean canMove() {
        // The owner check runs first, so the superclass is consulted only while the owner is
        // loaded.
        return owner.isLoaded() && super.canMove();
    }

    @Override
    public void onEvent(Mob mob, Entity entity) {
        if (mob instanceof Chunk && PathDebug.isMovable(entity))
            mob.moveEntity(entity);
    }

    @Override
    public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
        // A zero scale delegates setup to create, and the table is not walked.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry stays the reference for the whole walk.
        double reference = TableLookup.values[0];
        Profiler.begin();
        do {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Mode.COUNT) {
                // extend the run while the following entries stay below the reference
                low = reference - SplineInterpolator.scale * 0.001;
                end = start;
                // Stopping at limit - 1 keeps the end + 1 lookup inside the buffer.
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // fixed-size window of floor(scale) entries
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // When the window overruns the limit, low stays 0.0 and nothing is filled for this
                // pass.
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            if (end < limit) {
                // FIRST keeps value, LAST takes low, and any other phase uses the midpoint, so low
                // 2 and value 6 give 4.
                if (SplineInterpolator.phase != Phase.FIRST) {
                    if (SplineInterpolator.phase == Phase.LAST) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }
                // A run counts as ranged only in THRESHOLD mode when its first entry lies below
                // the reference.
                ranged = SplineInterpolator.mode == Mode.THRESHOLD && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Mode.COUNT || ranged) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.fillConstant(RenderTask.current(), value, 0.0);
                }
            }
            // COUNT or ranged runs move start past end, and the loop ends once start reaches
            // limit; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Mode.COUNT || ranged) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
