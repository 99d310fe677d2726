/*
 * A small falling object that moves under gravity, collides, slows down and dies when its counter
 * runs out or when it ends up inside a block whose material equals the stored navigation value.
 * Each update saves the previous position, counts down, and then moves it. The path method reads
 * the shared sample values in ranges and passes each range, or one value, to the interpolator, as
 * set by its static tolerance and mode fields.
 */
package app.curve20;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.layout.AbstractNavigation;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.CurveSampler;
import app.text.layout.Vector3;
import app.text.layout.LineBreaker;
import app4.Partition.RenderTask;

import app.render.curve.RenderType;

import app.search.sorted.BlockState;

public class PathWalker extends CurveSampler {

    /**
     * Compared against the material of the block at the current position; a match there can kill
     * the walker.
     */
    private final AbstractNavigation velocity;
    /**
     * When set, brightness is fixed at 0xF0 instead of being taken from the world.
     */
    public boolean frozen;
    /** The drawing scales a subclass sets as it counts down: overall, across and up, and the inset they shrink by. */
    public float baseScale = 1.0F;
    public float horizontalScale = 1.0F;
    public float verticalScale = 1.0F;
    public int padding;

    /**
     * Sets a tiny collision box and a gravity of 0.06 taken off vertical motion each update.
     */
    private PathWalker(World world, double x, double y, double z, AbstractNavigation velocity) { //constructor
        super(world, x, y, z);
        this.setSize(0.01F, 0.01F);
        this.gravity = 0.06F;
        this.velocity = velocity;
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.PARTICLE;
    }

    @Override public int getBrightnessForRender(float partialTicks) {
        if (!this.frozen) {
            return super.getBrightnessForRender(partialTicks);
        }
        return 0xF0;
    }

    @Override
    public void update() {
        // The previous position is saved before any early return, so a dead walker still has
        // matching old and new positions.
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.decrementTimer();
        if (this.isDead) {
            return;
        } else {
            // Gravity is applied before the move; the 0.98 damping comes after it, so a motionY of
            // 0 becomes -0.06 and then -0.0588.
            this.motionY -= this.gravity;
            this.moveAndCollide(this.motionX, this.motionY, this.motionZ);
            this.checkCollisions();
            if (this.isDead) {
                return;
            } else {
                this.motionX *= .98f;
                this.motionY *= .98f;
                this.motionZ *= .98f;
                Vector3 pos = new Vector3(this.posX, this.posY, this.posZ);
                BlockState state = this.world.getBlockState(pos);
                // Dies only when below the block's top, its Y plus its height; sitting above a
                // partial block keeps it alive.
                if (state.getMaterial() == this.velocity && this.posY < pos.getY() + state.getHeight(this.world, pos)) {
                    this.setDead();
                }
                return;
            }
        }
    }

    /**
     * Tests the value from before the decrement, so with maxAge 2 the walker dies on the third
     * call, when 0 goes to -1.
     */
    public void decrementTimer() {
        int age = this.maxAge;
        this.maxAge = age - 1;
        if ( age <= 0) {
            this.setDead();
        }
    }

    /**
     * Hook for extra collision handling; does nothing by default.
     */
    public void checkCollisions() {
    }

    public PathWalker(World world, double x, double y, double z, AbstractNavigation velocity, LineBreaker breaker) {
        this(world, x, y, z, velocity);
    }

    @Override public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to the interpolator and skips the range
        // walk.
        if ( 0.0 == SplineInterpolator.tolerance) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double now = Samples.values[0];
        Profiler.start();
        do {
            double target = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The target sits just behind the first sample; tolerance 50 gives now - 0.05.
                target = now - SplineInterpolator.tolerance * 0.001;
                // walk forward while the next sample is still before the first one
                end = start;
                while (end < limit - 1 && Samples.values[end + 1] < now) {
                    end++;
                }
                value = now;
            } else {
                // The range covers floor(tolerance) entries, at least one: tolerance 3.7 with
                // start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                if ( end < limit) {
                    target = Samples.values[end];
                }
            }

            boolean advance;
            // A range running past the buffer emits nothing; with mode NONE the next start then
            // passes the limit and the loop ends.
            if (end >= limit) {
                advance = false;
            } else {
                // pick the start value, the end value or their average
                if (SplineInterpolator.sampleMode != Mode.FIRST) {
                    if (SplineInterpolator.sampleMode != Mode.LAST) {
                        // Averages the two ends: target 2 and value 4 give 3.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // Advancing happens only in PENUMBRA mode and only while the start sample is below
                // the first sample.
                advance = SplineInterpolator.mode == Phase.PENUMBRA && Samples.values[start] < now;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.createRange(task, value, start, end);
                } else {
                    SplineInterpolator.createTo(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Start moves past the range only after it was emitted; after createTo output it
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }

}
