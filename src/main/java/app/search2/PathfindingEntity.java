package app.search2;

import engine.runtime.base.Profiler;
import engine.runtime.base.state.Mode;
import engine.runtime.base.state.Phase;
import engine.runtime.base.math.MathUtil;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.search.NodeBox;

import app2.Context;

import app.animation.curve.Entity;

import app.curve10.SplineInterpolator;

import app.curve13.Leaf;

import app.text.layout.Vector3;
import core.text.layout.EntityType;
import app.curve15.RenderTask;

import app5.Renderer;

import app.render5.Vec3;

import app.curve22.Mob;

public abstract class PathfindingEntity extends Mob {

    /** The world the entity finds its paths in. */
    public final PathGraph graph;
    /** The world the entity lives in, as the swim goals name it (the same as level). */
    public final Context dimension = this.level;

    /** The world the entity moves in, as the wander goals name it (the same as level). */
    public final Context activeContext = this.level;

    /** The world as the cell checks name it (the same as level). */
    public final PathGraph grid = this.level;

    public PathfindingEntity(final EntityType<? extends PathfindingEntity> entityType, final Context level) {
        super(entityType, level);
        this.graph = level;
    }

    public PathfindingEntity(final app.text.layout.EntityType<?> entityType, final Context level) {
        super(entityType, level);
        this.graph = level;
    }

    /** Whether the entity is done with: one that is no longer alive picks no new targets. */
    public boolean isFinished() {
        return !this.isAlive();
    }

    /** Where the entity's wandering starts from: the position it stands at. */
    public Vector3 getStartPos() {
        return this.getPosition();
    }

    public float getPathWeight(final Vector3 pos) {
        return this.getPathWeight(pos, world);
    }

    public float getPathWeight(final Vector3 pos, final PathGraph graph) {
        return 0.0f;
    }

    @Override
    public boolean isPathClear(final Renderer renderer, final NodeBox box) {
        // The path counts as clear for any non-negative weight, so the default weight of 0 always
        // passes.
        return this.getPathWeight(this.getBlockPos(), renderer) >= 0.0f;
    }

    public boolean isInLiquid() {
        return !getNavigation().isDone();
    }

    /** Whether the entity is in water, as the stroll goals ask it. */
    public boolean isEmpty() {
        return this.isInWater();
    }

    @Override
    public void updateMovement() {
        super.updateMovement();
        final Entity holder = this.getNearbyEntity();
        if (holder == null || holder.world != world) {
            return;
        }
        lookAt(holder.getBlockPos(), 5);
        final float distance = this.distanceTo(holder);
        // A stopped Leaf only refreshes flags when far away and never moves toward the holder.
        if (this instanceof Leaf && ((Leaf) this).isStopped()) {
            if (distance > 10.0f) {
                this.updateFlags(true, true);
            }
            return;
        }
        this.setMoveSpeed(distance);
        if (distance > 10.0f) {
            this.updateFlags(true, true);
            flags.setFlag(MoveFlag.MOVING);
        }
        else if (distance > 6.0f) {
            // Pull towards the holder, stronger the farther it is
            final double dx = (holder.getX() - this.getX()) / distance;
            final double dy = (holder.getY() - this.getY()) / distance;
            final double dz = (holder.getZ() - this.getZ()) / distance;
            // Squaring each unit component weakens small axes, and copySign restores the
            // direction: dx = -0.6 gives -0.144.
            this.setMotion(this.getMotion().add(Math.copySign(dx * dx * 0.4, dx), Math.copySign(dy * dy * 0.4, dy), Math.copySign(dz * dz * 0.4, dz)));
        }
        else {
            flags.addFlag(MoveFlag.MOVING);
            final float followDistance = 2.0f;
            final Vec3 offset = new Vec3(holder.getX() - this.getX(), holder.getY() - this.getY(), holder.getZ() - this.getZ())
                    .normalize().scale(Math.max(distance - followDistance, 0.0f));
            getNavigation().moveTo(this.getX() + offset.x, this.getY() + offset.y, this.getZ() + offset.z, this.getStepScale());
        }
    }

    public double getStepScale() {
        return 1.0;
    }

    // Does nothing by default; subclasses may react to the distance
    public void setMoveSpeed(float distance) {
    }

    @Override
    public void move(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance skips segmenting entirely and hands the whole entity and task to the
        // interpolator in one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the table in segments, handing each segment to the interpolator
        while (true) {
            double next = 0.0;
            double value;
            int end;
            int index;
            if (SplineInterpolator.mode != Phase.FULL) {
                next = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // Other modes extend the segment while the following entry stays below the table's
                // first value, stopping one short of the limit so index + 1 stays in range.
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            }
            else {
                // In FULL mode each segment spans the tolerance's integer count of entries; with
                // tolerance 4 and start 0, end is 3 and the next segment starts at 4.
                index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    next = TableLookup.values[index];
                }
            }
            boolean advance;
            // A segment whose end reaches the limit is not interpolated, and the loop exits once
            // start passes limit - 1.
            if (end >= limit) {
                advance = false;
            }
            else {
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Non-default kinds other than OCEAN_FLOOR use the midpoint of the
                        // segment's start and next values; OCEAN_FLOOR takes the next value as is.
                        value = 0.5 * (next + value);
                    }
                    else {
                        value = next;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FULL || advance) {
                    SplineInterpolator.create(task, value, start, end);
                }
                else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // start moves forward in FULL mode or when the segment advanced; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.FULL || advance) {
                start = end + 1;
            }
            else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
