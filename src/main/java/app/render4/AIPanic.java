/*
 * Pushes a Mob horizontally toward a target it finds and can attack, at 4 to 16 units away, and
 * only on a one-in-five random roll. checkReady stores the target that reset5 later reads, so
 * reset5 relies on checkReady having succeeded first. isReady stays true only while the mob cannot
 * attack. interpolate2 walks the shared Samples.values buffer, using the static settings of
 * SplineInterpolator to emit ranges or single points.
 */
package app.render4;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Entity;

import app.render5.Vec3;

import app.curve22.Mob;

public class AIPanic extends AbstractFlagSet
{
    private final Mob mover;
    private final float speed;
    private Entity target;
    
    public AIPanic(final Mob mover, final float speed) {
        super();
        this.mover = mover;
        this.speed = speed;
        // The base class receives both WALK and RUN as this behaviour's flags.
        this.setFlags(EnumSet.of(MoveFlag.WALK, MoveFlag.RUN));
    }
    
    @Override
    public boolean checkReady() {
        if (this.mover.isIdle()) {
            return false;
        }
        this.target = this.mover.findTarget();
        if (this.target == null) {
            return false;
        }
        final double distanceTo = this.mover.distanceTo(this.target);
        // Bounds are exclusive of rejection: 4.0 and 16.0 themselves pass, while 3.9 or 16.1 fail.
        if (distanceTo < 4.0 || distanceTo > 16.0) {
            return false;
        }
        if (!this.mover.canAttack()) {
            return false;
        }
        // nextInt(5) is 0 for one of five outcomes, so ready checks succeed about 20% of the time.
        return this.mover.getRandom().nextInt(5) == 0;
    }
    
    @Override
    public boolean isReady() {
        return !this.mover.canAttack();
    }
    
    @Override
    public void reset5() {
        final Vec3 velocity = this.mover.getVelocity();
        // The y component is zeroed so only the horizontal direction to the target counts.
        Vec3 add = new Vec3(this.target.getX() - this.mover.getX(), 0.0, this.target.getZ() - this.mover.getZ());
        // For an offset of (3,0,4), length 5, this gives (0.24,0,0.32) plus 0.2 times velocity. A
        // near-zero offset skips normalizing and is passed raw.
        if (add.length() > 1.0E-7) {
            add = add.normalize().scale(0.4).add(velocity.scale(0.2));
        }
        // The speed field goes in the middle argument, where add.y would otherwise sit.
        this.mover.move(add.x, this.speed, add.z);
    }
    
    private static String[] labels;
    
    @Override
    public void interpolate2(final RenderTask task, final Bounds2 bounds) {
        // A zero tolerance hands all work to create and skips the sampling loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = Samples.values[0];
        m.a();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != ap.a) {
                // With tolerance 50, low becomes first minus 0.05.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = index;
                // skip ahead over samples that lie before the first one
                while (end < limit - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // The span is at least one entry, so end is never below index.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + index - 1;
                value = Samples.values[index];
                if (end < limit) {
                    low = Samples.values[end];
                }
            }
            boolean advance = false;
            if (end < limit) {
                // Blend ao.a keeps value, ao.c takes low, and any other blend averages the two.
                if (SplineInterpolator.blend != ao.a) {
                    if (SplineInterpolator.blend != ao.c) {
                        value = 0.5 * (low + value);
                    }
                    else {
                        value = low;
                    }
                }
                advance = SplineInterpolator.mode == ap.b && Samples.values[index] < first;
                if (SplineInterpolator.mode == ap.a || advance) {
                    SplineInterpolator.emitRange(task, value, index, end);
                }
                else {
                    SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
                }
            }
            // Only mode ap.a or an advancing range moves index past end; otherwise index moves on
            // by one entry. The loop returns once index passes the last buffered sample.
            index = (SplineInterpolator.mode == ap.a || advance) ? end + 1 : index + 1;
            if (index > limit - 1) {
                return;
            }
        }
    }
}
