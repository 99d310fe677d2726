/*
 * Spawns a short-lived particle that flies off with a damped, jittered fraction of the given
 * velocity and floats slowly upward. Each update saves the previous position, moves with
 * collision, damps the motion, and kills the particle once its lifetime runs out or the block at
 * its position is not solid on its down side. Drawing either goes to the shared renderer alone or
 * walks the shared value table in steps, drawing either whole ranges or single depths, as chosen
 * by the renderer's phase and mode.
 */
package app.curve11;

import engine.gfx.core.state.Mode;
import engine.gfx.core.state.Phase;
import engine.gfx.core.math.MathUtil;
import engine.gfx.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.CurveSampler;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;

import graphics.render.particle.types.RenderType;

import app.render7.Direction;

public class PhysicsParticle extends CurveSampler
{
    private static String[] labels;
    
    private PhysicsParticle(World world, double x, double y, double z, double vx, double vy, double vz) {
        super(world, x, y, z);

        this.setSize(0.02F, 0.02F);

        // Scales the inherited gravity by a random factor in [0.2, 0.8).
        this.gravity3 *= this.rand.nextFloat() * 0.6f + 0.2f;

        // Each axis keeps 0.2 of the given speed plus jitter in [-0.02, 0.02); for example, vx =
        // 1.0 gives a speed between 0.18 and 0.22.
        this.motionX = vx * 0.20000000298023224 + (Math.random() * 2.0 - 1.0) * 0.019999999552965164;
        this.motionY = vy * 0.20000000298023224 + (Math.random() * 2.0 - 1.0) * 0.019999999552965164;
        this.motionZ = vz * 0.20000000298023224 + (Math.random() * 2.0 - 1.0) * 0.019999999552965164;

        // The divisor lies in [0.2, 1.0), so the lifetime is 8 to 40 updates.
        this.particleAge = (int)(8.0 / (Math.random() * 0.8 + 0.2));
    }

    public PhysicsParticle
    (World world, double x, double y, double z, double vx, double vy, double vz, DoubleArrayScanner generator){
        this(world, x, y, z, vx, vy, vz);
    }

    @Override
    public void update() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // The post-decrement means a lifetime of N gives exactly N moving updates.
        if (this.particleAge-- > 0) {
            this.motionY += 0.002;

            this.moveAndCollide(this.motionX, this.motionY, this.motionZ);
            // Damping runs after the move, so the upward push of 0.002 is reduced by 15% on each
            // later update.
            this.motionX *= 0.8500000238418579;
            this.motionY *= 0.8500000238418579;
            this.motionZ *= 0.8500000238418579;

            if (this.world.getBlockState(new Vector3(this.posX, this.posY, this.posZ)).isSideSolid(Direction.DOWN)) {

            } else {
                this.setDead();
            }
        } else {
            this.setDead();
        }

    }
    @Override
    public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
        // Without a height the shared renderer handles this particle on its own
        if (SplineInterpolator.height == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        double base = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double other = 0.0;
            double depth;
            int last;
            if (SplineInterpolator.phase != Phase.STEP) {
                other = base - SplineInterpolator.height * 0.001;
                last = start;
                // Extends the range over every following entry still below base.
                while (last < count - 1 && TableLookup.values[last + 1] < base) {
                    last++;
                }
                depth = base;
            } else {
                // The range covers floor(height) entries and never fewer than one; for example, a
                // height of 3.7 with start 0 gives last = 2.
                last = Math.max(MathUtil.floor(SplineInterpolator.height), 1) + start - 1;
                depth = TableLookup.values[start];
                if (last < count) {
                    other = TableLookup.values[last];
                }
            }

            boolean advance = false;
            if (last < count) {
                // START keeps depth, END takes other, and any other mode takes their midpoint; for
                // example, depth 2 and other 4 give 3.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        depth = 0.5 * (other + depth);
                    } else {
                        depth = other;
                    }
                }
                advance = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < base;
                if (SplineInterpolator.phase == Phase.STEP || advance) {
                    SplineInterpolator.drawRange(task, depth, start, last);
                } else {
                    SplineInterpolator.drawAt(RenderTask.current(), depth, 0.0);
                }
            }

            // Start moves forward in STEP or when a range was drawn; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.phase == Phase.STEP || advance) {
                start = last + 1;
            } else {
                start++;
            }
            // With a count of 0, nothing is drawn and the loop ends after its first pass.
            if (start > count - 1) {
                return;
            }
        }
    }

    @Override
    public RenderType getRenderType()
    {
        return RenderType.PARTICLE;
    }

}
