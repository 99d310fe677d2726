/*
 * Simulates a short-lived particle that sinks through a medium while swaying sideways, and walks
 * TableLookup.values in runs that are handed to SplineInterpolator. update keeps the last position
 * and advances the age. It then adds a sway push driven by fallDistance, damps it and moves. The
 * particle dies when its lifetime runs out, when it lands, or when the state at its position stops
 * matching Direction.MEDIUM. moveWithCollision depends on the static scale, mode and kind on
 * SplineInterpolator, so these must be set before it is called.
 */
package app.curve16;

import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.Numbers;
import lib.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.SearchIndex2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.CurveSampler;
import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.render.curve.RenderType;

import app.render6.MathUtil;

import app.render7.Direction;

public class Particle extends CurveSampler {
    private static String[] stringTable;
    /**
     * Sway angle in radians. It starts at zero and grows by 0.08 on each live update, so the sine
     * and cosine pushes rotate slowly.
     */
    private float fallDistance;

    static {
        int guard = (( 14 != 0) ? (0x6934440c & 0xeb3f874f) : (0x35219d2 & 0x76c93208));
    }

    private Particle(World world, double x, double y, double z) {
        super(world, x, y, z);
        // Math.random() is in [0, 1), so the lifetime is a whole number from 30 to 89 updates.
        this.lifetime = (int)(Math.random() * 60.0) + 30;
        // Any value ANDed with its own complement is zero, so active always starts false.
        this.active = (~0x1704 & 0x1704) != 0;
        this.velocityX = 0.0;
        this.gravity4 = -0.05;
        this.velocityZ = 0.0;
        this.setSize(0.02F, 0.02F);
        // Shrinks the inherited scale by a random factor in [0.2, 0.8).
        this.scale *= this.rand.nextFloat() * 0.6F + 0.2F;
        this.drag = 0.002F;
    }

    @Override
    public RenderType getRenderType() {
        return RenderType.PARTICLE;
    }

    @Override
    public void update() {
        int guard = (( 14 != 0) ? (0xedfaf6d & 0x36cf2c6d) : (0x18d3dc6d & 0x66944015));
        // Copied before any movement, so the prev fields hold the position from the last update.
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        int previousAge = this.age;
        // The XOR is 1, so age goes up by one per call. The lifetime check below uses the age from
        // before the increment.
        this.age = previousAge + (0x1800 ^ 0x1801);
        if (previousAge < this.lifetime) {
            int flags = guard & 0x4cd7a31d;
            float factor = 0.6F;
            // With fallDistance 0, X gains 0.6·sin 0 = 0 and Z gains 0.6·cos 0 = 0.6. After the
            // 0.07 damping, Z velocity is 0.042.
            this.velocityX += (double)(factor * MathUtil.sin(this.fallDistance));
            this.velocityZ += (double)(factor * MathUtil.cos(this.fallDistance));
            this.velocityX *= 0.07;
            this.velocityZ *= 0.07;
            // gravity4 is passed as the vertical step, so the fall speed stays fixed at -0.05
            // while only X and Z sway.
            this.moveAndCollide(this.velocityX, this.gravity4, this.velocityZ);
            if (!this.world.getStateAt(new Vector3(this.posX, this.posY, this.posZ)).matches(Direction.MEDIUM) || this.onGround) {
                flags &= 0x6f6fc2fd;
                this.setDead();
            }

            this.fallDistance = (float)(this.fallDistance + 0.08);
        } else {
            this.setDead();
        }

    }

    public Particle(World world, double x, double y, double z, SearchIndex2 index) {
        this(world, x, y, z);
    }

    @Override
    public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            // A zero scale hands the whole task to SplineInterpolator.create instead.
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The mask evaluates to 0, so the threshold is the first table entry.
        double threshold = TableLookup.values[0x38ac & ~0x39bc];
        Profiler.begin();

        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = threshold - SplineInterpolator.scale * 0.001;
                end = start;
                // Advance while the next entry is still below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    ++end;
                }
                value = threshold;
            } else {
                // Fixed-size runs. With a scale of 3.7 and start 0, floor gives 3, so end is 2 and
                // the next run begins at 3. The max keeps runs at least one entry long.
                end = Math.max(Numbers.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            int next;
            // This happens only in fixed-size mode, where a run overshoots the table; next becomes
            // end + 1, and the check below stops the loop.
            if (end >= limit) {
                if (SplineInterpolator.mode == Phase.NONE) {
                    next = end + 1;
                } else {
                    next = start;
                }
            } else {
                // DEFAULT keeps the value, OCEAN_FLOOR takes the lower bound, and any other kind
                // takes the midpoint of the two.
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // In PARTIAL mode, a run counts as a range only if its first entry is below the
                // threshold; otherwise a single point is emitted and the walk advances by one.
                boolean ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitAt(RenderTask.isEnabled(), value, 0.0);
                }

                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    next = end + 1;
                } else {
                    next = start + 1;
                }
            }

            start = next;
            // The walk ends once start passes the last valid index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
