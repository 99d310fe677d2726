/*
 * Emits bursts of particles around an entity each tick and marks itself dead once its tick count
 * reaches a limit. Construction copies the entity's position and velocity into the base segment
 * and runs one update at once, so the first burst happens at creation. moveWithCollision walks a
 * table of values in spans and draws each span through SplineInterpolator, whose static scale,
 * mode and kind steer every pass.
 */
package app.curve2;

import engine.core.common.modes.Mode;
import engine.core.common.modes.Phase;
import engine.core.common.util.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve3.CurveSegment2;

import app.curve5.CurveFitter2;

import app.entity.Entity;
import app.entity.Anchor4;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.render5.Vec3;

public class ParticleSpawner extends CurveSegment2 {
    private final Entity entity;
    private int timer;
    private final int limit;
    private final Anchor4 anchor;

    public ParticleSpawner(final World world, final Entity entity, final Anchor4 anchor) {
        this(world, entity, anchor, '\u0097' & '\u260b');
    }

    public ParticleSpawner(final World world, final Entity entity, final Anchor4 anchor, final int limit) {
        this(world, entity, anchor, limit, entity.getVelocity());
    }

    private ParticleSpawner(final World world, final Entity entity, final Anchor4 anchor, final int limit, final Vec3 vel) {
        super(world, entity.getX(), entity.sampleY(0.5), entity.getZ(), vel.x, vel.y, vel.z);
        this.entity = entity;
        this.limit = limit;
        this.anchor = anchor;
        // Running update here counts as the first tick, so a limit of 1 or less marks the spawner
        // dead at creation.
        this.update();
    }

    @Override
    public void update() {
        // Each of the 16 tries picks components in [-1, 1), and only tries inside the unit sphere
        // spawn, so a tick usually emits fewer than 16 particles.
        for (int i = 0; i < 16; ++i) {
            final double dx = this.rand.nextFloat() * 2.0f - 1.0f;
            final double dy = this.rand.nextFloat() * 2.0f - 1.0f;
            final double dz = this.rand.nextFloat() * 2.0f - 1.0f;
            // only offsets inside the unit sphere spawn a particle
            if (dx * dx + dy * dy + dz * dz <= 1.0) {
                final double x = this.entity.sampleX(dx / 4.0);
                final double y = this.entity.sampleY(0.5 + dy / 4.0);
                final double z = this.entity.sampleZ(dz / 4.0);
                // The offset also serves as velocity with 0.2 added upward; an offset of (0.5, 0,
                // 0) spawns at sampleX(0.125) moving (0.5, 0.2, 0).
                this.world.spawn(this.anchor, false, x, y, z, dx, dy + 0.2, dz);
            }
        }
        this.timer += 1;
        // With a limit of 3 the spawner dies on its third update, counting the one run by the
        // constructor.
        if (this.timer >= this.limit) {
            this.setDead();
        }
    }

    @Override
    public void moveWithCollision(final RenderTask renderTask, final CurveFitter2 fitter) {
        // A zero scale hands the whole task to create and skips the span walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double nextValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                nextValue = first - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the span over the following entries that stay below the first value
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // Spans are floor(scale) entries wide, at least one; scale 2.7 from start 4 gives
                // end 5, and nextValue is read only when end is inside the buffer.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    nextValue = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < bufferLimit) {
                // SURFACE keeps the start value, OCEAN_FLOOR takes nextValue, and every other kind
                // uses their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.render(renderTask, value, start, end);
                } else {
                    SplineInterpolator.renderAt(RenderTask.current(), value, 0.0);
                }
            }
            // Outside these cases start moves one entry, so spans overlap; the loop returns once
            // start passes the last index.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                ++start;
            }
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
