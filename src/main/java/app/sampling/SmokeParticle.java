/*
 * A short-lived falling particle whose per-tick update moves, damps and kills it, and whose move
 * method renders it by walking TableLookup.values and passing values to Interpolator. The
 * constructor seeds its motion and lifetime, update runs once per tick, and move feeds the
 * renderer from the shared table, which every instance reads.
 */
package app.sampling;

import engine.client.render.options.Mode;
import engine.client.render.options.Phase;
import engine.client.render.math.MathUtil;
import engine.client.render.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.render2.World5;

import app.render3.Axis;

import app.curve15.CurveSampler;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;

import app.render.curve.RenderType;

public class SmokeParticle extends CurveSampler
{
    private static String[] names;
    
    /**
     * Motion from the superclass is cut to 0.3 horizontally, and the upward speed is set to 0.1 to
     * 0.3. The lifetime is 8 divided by a factor between 0.2 and 1.0, truncated, so it runs from 8
     * to 40 ticks.
     */
    public SmokeParticle(final World5 world, final double x, final double y, final double z) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.motionX *= 0.30000001192092896;
        this.motionY = Math.random() * 0.20000000298023224 + 0.10000000149011612;
        this.motionZ *= 0.30000001192092896;
        this.setSize(0.01f, 0.01f);
        this.particleScale = 0.06f;
        this.lifetime = (int)(8.0 / (Math.random() * 0.8 + 0.2));
    }
    
    @Override
    public RenderType getRenderType() {
        return RenderType.PARTICLE;
    }
    
    @Override
    public void update() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // The post-decrement tests the old value, so a lifetime of 8 passes this check 8 times and
        // the particle dies on the 9th call.
        if (this.lifetime-- <= 0) {
            this.setDead();
            return;
        }
        // The particle's scale of 0.06 doubles as the downward pull subtracted each tick.
        this.motionY -= this.particleScale;
        this.moveAndCollide(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9800000190734863;
        this.motionY *= 0.9800000190734863;
        this.motionZ *= 0.9800000190734863;
        // There is no return after setDead here, so the ground friction and the block check below
        // still run in the same tick.
        if (this.onGround) {
            if (Math.random() < 0.5) {
                this.setDead();
            }
            this.motionX *= 0.699999988079071;
            this.motionZ *= 0.699999988079071;
        }
        final Vector3 pos = new Vector3(this.posX, this.posY, this.posZ);
        // Takes the larger of the block's clipped box height at the particle's x and z offset
        // within the block and the block's own offset.
        final double max = Math.max(this.world.getBlockState(pos).getBoundingBox(this.world, pos).clipOffset(Axis.Y, this.posX - pos.getX(), this.posZ - pos.getZ()), this.world.getBlockAt(pos).getOffset(this.world, pos));
        // Kills the particle once it sits below that surface of the block it is in.
        if (max > 0.0 && this.posY < pos.getY() + max) {
            this.setDead();
        }
    }
    
    @Override
    public void move(final RenderTask renderTask, final Bounds2 bounds2) {
        // A step of zero skips the table walk and emits the whole particle at once.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, renderTask);
            return;
        }
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        int start = 0;
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (Interpolator.mode != Phase.NONE) {
                previous = first - Interpolator.step * 0.001;
                end = start;
                // advance while the next sample is still older than the first value
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // Covers max(floor(step), 1) entries, so a step of 2.7 at start 0 gives end 1, a
                // range of two entries.
                end = Math.max(MathUtil.floor(Interpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    previous = TableLookup.values[end];
                }
            }
            boolean partial = false;
            // When end runs past the buffer nothing is emitted, but start still advances.
            if (end < bufferLimit) {
                if (Interpolator.filter != Mode.NONE) {
                    // OCEAN_FLOOR takes only the value at the range's end, and any other filter
                    // averages the two ends.
                    if (Interpolator.filter == Mode.OCEAN_FLOOR) {
                        value = previous;
                    }
                    else {
                        value = 0.5 * (previous + value);
                    }
                }
                partial = Interpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (Interpolator.mode == Phase.NONE || partial) {
                    Interpolator.emit(renderTask, value, start, end);
                }
                else {
                    Interpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // a ranged emit moves the start past the emitted range; otherwise start moves on by one
            // entry
            if (Interpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            }
            else {
                start++;
            }
            // The loop only exits here, once start has passed the last buffered index.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void move(RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
