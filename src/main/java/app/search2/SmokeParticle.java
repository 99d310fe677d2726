/*
 * Simulates one smoke particle on top of CurveSampler and turns a shared value table into
 * interpolator calls. The constructors start the particle at rest and then randomize its upward
 * speed, size and lifetime. Each update call saves the old position, may spawn a trailing SMOKE
 * particle, adds one to age, and then either kills the particle or applies gravity, movement, drag
 * and ground friction. getScale and getBrightnessForRender read the same age, maxAge and
 * particleScale fields while rendering. moveWithCollision reads the static settings of
 * SplineInterpolator together with TableLookup.values, splits the table into segments and passes
 * each one to SplineInterpolator.create.
 */
package app.search2;

import engine.base.core.Profiler;
import engine.base.core.mode.Mode;
import engine.base.core.mode.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve14.ParticleType;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;

import app.curve17.render.curve.RenderType;
import app.curve17.CurveSampler3;

/**
 * The methods below keep their state in fields inherited from CurveSampler: position, previous
 * position, motion, age, maxAge, particleScale, rand, world and onGround.
 */
public class SmokeParticle extends CurveSampler
{
    private static String[] tags = null;

    static
    {
        // The loop body runs once and does nothing at class load, because its only live statement
        // is the closing break.
        while (14 != 0)
        {
            // Constant conditions: this block never runs.
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            break;
        }
    }

    /**
     * Calls the base constructor with zero motion and then randomizes the motion, size and
     * lifetime that base left. It is reached only through the public constructor further down.
     */
    private SmokeParticle(World world, double x, double y, double z)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);

        // Like the other methods here, the body of this loop runs exactly once, because it ends in
        // return.
        while (14 != 0)
        {
            // Constant conditions: this block never runs.
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 0.800000011920929 is the float 0.8f widened to double, so each motion component
            // keeps 80% of whatever the base constructor set.
            this.motionX *= 0.800000011920929D;
            this.motionY *= 0.800000011920929D;
            this.motionZ *= 0.800000011920929D;
            // Sets a fresh vertical speed in [0.05, 0.45), always upward. For example, nextFloat
            // 0.5 gives 0.4 × 0.5 + 0.05 = 0.25.
            this.motionY = (double)(this.rand.nextFloat() * 0.4F + 0.05F);
            // Multiplies the base size by a factor in [0.2, 2.2). For example, nextFloat 0.4 gives
            // a factor of 1.0 and leaves the size unchanged.
            this.particleScale *= this.rand.nextFloat() * 2.0F + 0.2F;
            // The divisor lies in [0.2, 1.0), so the lifetime ends up between 16 and 80 updates.
            // Math.random() 0 gives 16 / 0.2 = 80, 0.5 gives 16 / 0.6 ≈ 26.7, truncated to 26, and
            // values near 1 give just over 16, truncated to 16.
            this.maxAge = (int)(16.0D / (Math.random() * 0.8D + 0.2D));
            return;
        }
    }

    /**
     * Returns the SMOKE render type whatever the particle's age or motion.
     */
    @Override
    public RenderType getRenderType()
    {
        while (14 != 0)
        {
            // Constant conditions: this block never runs.
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return RenderType.SMOKE;
        }
    }

    /**
     * Keeps bits 16 to 23 of the base brightness and pins the lower 16-bit half to a fixed level,
     * so the result does not depend on the lower half the base computes.
     */
    @Override
    public int getBrightnessForRender(float partialTicks)
    {
        while (14 != 0)
        {
            // Constant conditions: this block never runs.
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            int brightness = super.getBrightnessForRender(partialTicks);
            // 6387 & 18416 is 0x18F3 & 0x47F0 = 0xF0 = 240. Every bit outside 16 to 23 is
            // replaced, so a base value of 0x12A00030 becomes 0x00A000F0.
            return 6387 & 18416 | (brightness >> 16 & 255) << 16;
        }
    }

    /**
     * Shrinks the size along 1 − t², where t is the fraction of the lifetime used so far. The
     * particle stays close to full size early on and shrinks fast near the end.
     */
    @Override
    public float getScale(float partialTicks)
    {
        // The loop runs once; the return at its end is the only way out.
        while (14 != 0)
        {
            // Constant conditions: this block never runs.
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // partialTicks adds the fraction of the step in progress, so the size changes smoothly
            // between updates. For example, age 8, partialTicks 0.5 and maxAge 17 give t = 8.5 /
            // 17 = 0.5.
            float progress = ((float)this.age + partialTicks) / (float)this.maxAge;
            // With t = 0.5 the result is 0.75 × particleScale, and at t = 1 it reaches 0. A maxAge
            // of 0 would make t infinite or NaN, but the constructor never sets maxAge below 16.
            return this.particleScale * (1.0F - progress * progress);
        }
    }

    /**
     * Runs one simulation step. The steps must keep this order: save the position, maybe spawn,
     * age, then move or die.
     */
    @Override
    public void update()
    {
        while (14 != 0)
        {
            // Constant conditions: this block never runs.
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 0x4e9f8719 & 0x24f60bea is 0x04960308. Bit 0x200 is set, so the loop below runs the
            // aging block first. Bit 0x20 is clear, and the mask at the aging block keeps it
            // clear, so the first pass then falls through to the movement block.
            int flags = 0x4e9f8719 & 0x24f60bea;
            // Copies the position before anything moves it, so prev* holds where the particle
            // began this step, including the step on which it dies.
            this.prevPosX = this.posX;
            this.prevPosY = this.posY;
            this.prevPosZ = this.posZ;
            // progress is taken before age goes up, so a particle whose age is 0 here spawns a
            // trail with probability close to 1.
            float progress = (float)this.age / (float)this.maxAge;

            // A trail particle appears with probability of about 1 − progress. For example, at age
            // 4 of maxAge 16 the draw must exceed 0.25, which happens about three times in four.
            if ((double)this.rand.nextFloat() > progress)
            {
                // The child starts at this particle's position with its motion before this step's
                // gravity and drag. Every child is itself a SMOKE particle, so trails can spawn
                // further trails.
                this.world.spawn(ParticleType.SMOKE, this.posX, this.posY, this.posZ, this.motionX, this.motionY, this.motionZ);
            }

            while (true)
            {
                if ((flags & 0x200) != 0)
                {
                    flags &= 0xd5c50f2c;
                    int oldAge = this.age;
                    // 44484 ^ 44485 is 1, so age goes up by exactly one per update.
                    this.age = oldAge + (44484 ^ 44485);

                    // An expired particle is removed without moving.
                    if (oldAge >= this.maxAge)
                    {
                        // The test uses the age from before the increment. With maxAge 16, the
                        // particle is removed on the update that finds age 16 and raises it to 17.
                        this.setDead();
                        break;
                    }
                }

                if ((flags & 0x20) != 0)
                {
                    flags &= 0x6b187f17;
                    continue;
                }

                flags &= 0x1e90d3ba;
                // Gravity subtracts 0.03 from vertical motion on every step the particle survives,
                // before the move uses that motion.
                this.motionY -= 0.03D;
                // Moves by the motion after gravity. For example, a vertical speed of 0.2 becomes
                // 0.17 and moves the particle up by that amount on this step.
                this.moveAndCollide(this.motionX, this.motionY, this.motionZ);
                // 0.9990000128746033 is 0.999f widened to double, so each component keeps 99.9%
                // after the move. For example, 0.17 becomes about 0.16983 for the next step.
                this.motionX *= 0.9990000128746033D;
                this.motionY *= 0.9990000128746033D;
                this.motionZ *= 0.9990000128746033D;

                // On the ground, horizontal motion is cut further to 70% on top of the 0.999 drag,
                // while vertical motion is left alone.
                if (this.onGround)
                {
                    this.motionX *= 0.699999988079071D;
                    this.motionZ *= 0.699999988079071D;
                }

                // Both ways out of this loop are breaks, so a step applies the aging block and the
                // movement block at most once each.
                break;
            }

            return;
        }
    }

    /**
     * Does all its setup through the private constructor it calls first. The body of the loop that
     * follows ends in return.
     */
    public SmokeParticle(World world, double x, double y, double z, CurveSampler3 sampler)
    {
        this(world, x, y, z);

        while (14 != 0)
        {
            // Constant conditions: this block never runs.
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Turns TableLookup.values into SplineInterpolator.create calls, using the static scale, mode
     * and sampleMode of SplineInterpolator. A zero scale sends the particle and task to a single
     * create call. Otherwise the table is walked from index 0, each segment gets a sample value
     * and is passed on as a bounded range or as a single entry, and the walk stops once start
     * passes limit − 1.
     */
    @Override
    public void moveWithCollision(RenderTask task, CurveFitter2 fitter)
    {
        while (14 != 0)
        {
            // Constant conditions: this block never runs.
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The flag word steers the flattened control flow below.
            int flags = 0xbcd51010 & ~0x280e80;
            // The starting word equals 0xbcd51010, because ~0x280e80 keeps all of its bits. Along
            // the path the method takes, every mask applied keeps 0x10000000, 0x8000000,
            // 0x4000000, 0x400000, 0x100000, 0x1000 and 0x10 set. Bits 2, 0x20, 0x80, 0x400,
            // 0x800, 0x8000, 0x2000000 and 0x40000000 start clear and stay clear, since flags only
            // goes through &=. The branches described below follow from this.
            int done;

            // With a scale of exactly 0.0 the whole particle and task go to one create call, and
            // done = 1 makes the restart loop return straight away.
            if (SplineInterpolator.scale != 0.0D)
            {
                done = 0;
            }
            else
            {
                SplineInterpolator.create(this, task);
                done = 1;
            }

            // Example with mode ACTIVE, sampleMode FIRST, values 5, 3, 2, 6, 1 and limit 5: origin
            // is 5. Start 0 scans to 2, but values[0] is not below 5, giving a single-entry call
            // and start 1. Start 1 scans to 2 and values[1] = 3 qualifies, giving create(task, 5,
            // 1, 2) and start 3. Start 3 scans to 4, 6 fails, giving a single call and start 4.
            // Start 4 gives create(task, 5, 4, 4), and start 5 ends the walk.
            restart:
            while (true)
            {
                // done means the walk is over. Bit 2 is never set in flags, so this branch always
                // returns rather than starting again.
                if (done != 0)
                {
                    if ((flags & 2) == 0)
                    {
                        return;
                    }

                    done = 0;
                    continue;
                }

                // Bit 0x8000000 is set in the starting word, so the first pass skips this branch
                // and sets up the walk.
                if ((flags & 0x8000000) == 0)
                {
                    flags &= 0xfd8415ca;
                    done = 1;
                    continue;
                }

                flags &= 0xdfd7b97e;
                // ~0x55c6 & 0x55c4 is 0, so the walk starts at the first table index.
                int start = ~0x55c6 & 0x55c4;
                // limit bounds every index read below. A new segment is formed only while start ≤
                // limit − 1.
                int limit = RenderTask.getBufferLimit();
                // 0x2cb8 & ~0x3db8 is 0, so origin is values[0]. It is the threshold the segment
                // scan compares against and the starting sample for modes other than NONE.
                double origin = TableLookup.values[0x2cb8 & ~0x3db8];
                Profiler.begin();

                // Walks the value table one segment at a time.
                while (true)
                {
                    double endValue = 0.0D;
                    int end;
                    double sample;
                    int segmentEnd;

                    // A segment is formed in one of two ways. In any mode other than NONE it grows
                    // while the following entries stay below origin. In NONE it has a fixed width
                    // taken from scale.
                    if (SplineInterpolator.mode != Phase.NONE)
                    {
                        int nextFlags = flags & 0xbd5dd59e;
                        // In these modes endValue is not read from the table: it is origin lowered
                        // by a thousandth of scale. For example, origin 5 and scale 200 give 4.8.
                        endValue = origin - SplineInterpolator.scale * 0.001D;
                        end = start;

                        while (true)
                        {
                            // 0x845 ^ 0x844 and 0xffff8910 ^ 0xffff8911 are both 1. The limit test
                            // comes first, so values[limit] is never read. segmentEnd is the last
                            // index before the first later entry at or above origin, capped at
                            // limit − 1. For example, values 5, 3, 2, 6 scanned from start 0 stop
                            // at end 2.
                            if (end >= limit - (0x845 ^ 0x844) || !(TableLookup.values[end + (0xffff8910 ^ 0xffff8911)] < origin))
                            {
                                flags = nextFlags & 0x9dd617b2;
                                // Here the sample starts as origin, whatever value sits at index
                                // start.
                                sample = origin;
                                segmentEnd = end;
                                break;
                            }

                            end++;
                        }
                    }
                    else
                    {
                        // 0x13 & 0x1321 is 1, so the segment covers toInt(scale) entries from
                        // start. For example, scale 4 at start 0 gives end 3, and a toInt result
                        // of 1 or less gives end = start, a one-entry segment.
                        end = Math.max(start, MathUtil.toInt(SplineInterpolator.scale) + start - (0x13 & 0x1321));
                        double first = TableLookup.values[start];
                        sample = first;
                        segmentEnd = end;

                        // endValue is read only when the segment ends inside the table. Otherwise
                        // it stays 0, and state 0 below drops the segment.
                        if (end < limit)
                        {
                            endValue = TableLookup.values[end];
                            segmentEnd = end;
                            sample = first;
                        }
                    }

                    select:
                    while (true)
                    {
                        // With the flag bits fixed as above, the first state chosen is 0 when
                        // segmentEnd ≥ limit, 1 when sampleMode is not FIRST, and otherwise 3.
                        int state;

                        if ((flags & 0x100000) == 0)
                        {
                            flags &= 0x82bba767;
                            state = 8;
                        }
                        else if ((flags & 2) != 0)
                        {
                            flags &= 0x19235e4b;
                            state = 7;
                        }
                        else if ((flags & 0x400) == 0)
                        {
                            if ((flags & 0x10000000) != 0)
                            {
                                if ((flags & 0x100000) != 0)
                                {
                                    if ((flags & 0x400) == 0)
                                    {
                                        if ((flags & 0x4000000) == 0)
                                        {
                                            flags &= 0x2b7e48b6;
                                            state = 2;
                                        }
                                        else if ((flags & 0x80) != 0)
                                        {
                                            flags &= 0x1b37b091;
                                            state = 1;
                                        }
                                        else if ((flags & 0x8000) == 0)
                                        {
                                            flags &= 0xdef116d9;

                                            if (segmentEnd >= limit)
                                            {
                                                state = 0;
                                            }
                                            else if (SplineInterpolator.sampleMode != Mode.FIRST)
                                            {
                                                state = 1;
                                            }
                                            else
                                            {
                                                state = 3;
                                            }
                                        }
                                        else
                                        {
                                            state = 0;
                                        }
                                    }
                                    else
                                    {
                                        state = 3;
                                    }
                                }
                                else
                                {
                                    state = 4;
                                }
                            }
                            else
                            {
                                state = 5;
                            }
                        }
                        else
                        {
                            state = 6;
                        }

                        int nextStart;

                        // With the live bits, the states do the following: 0 drops a segment that
                        // runs past limit; 1 and 2 pick the sample; 3 and 4 decide whether the
                        // segment counts as a run; 5 chooses between 6 and 7; 6 and 7 make the
                        // create calls; the default state 8 moves start past the segment.
                        dispatch:
                        while (true)
                        {
                            switch (state)
                            {
                                case 0:
                                    // In state 0 every test before the 0x400000 check fails on the
                                    // live bits, so control reaches the end-clearing branch below.
                                    // In NONE mode the code after the switch then sends it on to
                                    // state 8 instead.
                                    if ((flags & 0x4000000) == 0)
                                    {
                                        flags &= 0xacc7abcb;
                                        state = 8;
                                        continue;
                                    }

                                    if ((flags & 0x10000000) == 0)
                                    {
                                        flags &= 0xaf75a51b;
                                        state = 7;
                                        continue;
                                    }

                                    if ((flags & 0x10) == 0)
                                    {
                                        flags &= 0x469849ba;
                                        state = 6;
                                        continue;
                                    }

                                    if ((flags & 0x20) == 0)
                                    {
                                        if ((flags & 0x20) != 0)
                                        {
                                            flags &= 0x1a2828e4;
                                            state = 4;
                                            continue;
                                        }

                                        if ((flags & 0x800) != 0)
                                        {
                                            flags &= 0xb9d697de;
                                            state = 3;
                                            continue;
                                        }

                                        if ((flags & 0x20) != 0)
                                        {
                                            flags &= 0x7cd6678f;
                                            state = 2;
                                            continue;
                                        }

                                        if ((flags & 0x400000) != 0)
                                        {
                                            if ((flags & 0x2000000) != 0)
                                            {
                                                flags &= 0x9cdde24c;
                                                continue select;
                                            }

                                            flags &= 0xfe7ed574;
                                            // Clears end before leaving the switch. The check
                                            // after the switch then sets the next start to the
                                            // entry after the current start.
                                            end = 0x7381 & ~0x7381;
                                            break;
                                        }

                                        state = 1;
                                        continue;
                                    }

                                    state = 5;
                                    continue;
                                case 1:
                                    // State 1 runs for any sampleMode other than FIRST. On the
                                    // live bits it reaches the 0x10000000 test below, which
                                    // chooses between LAST and averaging.
                                    if ((flags & 0x8000) != 0)
                                    {
                                        flags &= 0xf73f0af3;
                                        state = 8;
                                        continue;
                                    }

                                    if ((flags & 0x4000000) != 0)
                                    {
                                        if ((flags & 0x2000000) == 0)
                                        {
                                            if ((flags & 0x800) == 0)
                                            {
                                                if ((flags & 0x80) != 0)
                                                {
                                                    flags &= 0xaeb0064f;
                                                    state = 4;
                                                    continue;
                                                }

                                                if ((flags & 0x4000000) == 0)
                                                {
                                                    flags &= 0x883015ab;
                                                    state = 3;
                                                    continue;
                                                }

                                                if ((flags & 0x20) == 0)
                                                {
                                                    if ((flags & 0x800) != 0)
                                                    {
                                                        flags &= 0x3e7c956;
                                                        state = 0;
                                                        continue;
                                                    }

                                                    if ((flags & 0x10000000) != 0)
                                                    {
                                                        flags &= 0xbc773650;

                                                        // LAST takes endValue as the sample and goes
                                                        // straight to state 3. Any other mode that is not
                                                        // FIRST averages in state 2.
                                                        if (SplineInterpolator.sampleMode != Mode.LAST)
                                                        {
                                                            state = 2;
                                                            continue;
                                                        }

                                                        // In NONE mode endValue is the segment's last entry.
                                                        // In the other modes it is origin − scale × 0.001.
                                                        sample = endValue;
                                                        state = 3;
                                                        continue;
                                                    }

                                                    continue select;
                                                }

                                                state = 2;
                                                continue;
                                            }

                                            state = 5;
                                            continue;
                                        }

                                        state = 6;
                                        continue;
                                    }

                                    state = 7;
                                    continue;
                                case 2:
                                    // State 2 runs down to the 0x100000 test on the live bits and
                                    // averages there.
                                    if ((flags & 0x80) == 0)
                                    {
                                        if ((flags & 0x8000) != 0)
                                        {
                                            flags &= 0x57900e66;
                                            state = 7;
                                            continue;
                                        }

                                        if ((flags & 0x8000) == 0)
                                        {
                                            if ((flags & 2) == 0)
                                            {
                                                if ((flags & 0x400000) == 0)
                                                {
                                                    flags &= 0x43819181;
                                                    state = 4;
                                                    continue;
                                                }

                                                if ((flags & 0x10000000) != 0)
                                                {
                                                    if ((flags & 0x4000000) != 0)
                                                    {
                                                        if ((flags & 0x10000000) == 0)
                                                        {
                                                            flags &= 0x47868ece;
                                                            state = 0;
                                                            continue;
                                                        }

                                                        if ((flags & 0x100000) != 0)
                                                        {
                                                            flags &= 0xfdd5ba9d;
                                                            // This is the midpoint of the sample and endValue.
                                                            // For a NONE segment of 3 and 7 it gives 5. In the
                                                            // other modes, origin 5 with scale 200 gives (5 +
                                                            // 4.8) / 2 = 4.9.
                                                            sample = 0.5D * (endValue + sample);
                                                            state = 3;
                                                            continue;
                                                        }

                                                        continue select;
                                                    }

                                                    state = 1;
                                                    continue;
                                                }

                                                state = 3;
                                                continue;
                                            }

                                            state = 5;
                                            continue;
                                        }

                                        state = 6;
                                        continue;
                                    }

                                    state = 8;
                                    continue;
                                case 3:
                                    // State 3 sets end to 1 and goes straight to state 5 only when
                                    // mode is ACTIVE and values[start] is below origin. Otherwise
                                    // state 4 clears end.
                                    if ((flags & 0x4000000) == 0)
                                    {
                                        flags &= 0x7ab6e60;
                                        state = 8;
                                        continue;
                                    }

                                    if ((flags & 0x10) == 0)
                                    {
                                        flags &= 0x379594c3;
                                        state = 7;
                                        continue;
                                    }

                                    if ((flags & 2) != 0)
                                    {
                                        flags &= 0xbe892660;
                                        state = 6;
                                        continue;
                                    }

                                    if ((flags & 0x7fffffff) != 0)
                                    {
                                        if ((flags & 0x4000000) != 0)
                                        {
                                            if ((flags & 0x8000000) != 0)
                                            {
                                                if ((flags & 0x8000) != 0)
                                                {
                                                    flags &= 0x8312a281;
                                                    state = 1;
                                                    continue;
                                                }

                                                if ((flags & 0x10) == 0)
                                                {
                                                    flags &= 0x99c7b05a;
                                                    state = 0;
                                                    continue;
                                                }

                                                if ((flags & 0x400) != 0)
                                                {
                                                    flags &= 0x3327a2c4;
                                                    continue select;
                                                }

                                                flags &= 0x9efe1f1f;

                                                // At start 0, values[0] is origin itself, so the
                                                // first segment never passes this test and is always
                                                // sent through state 4.
                                                if (SplineInterpolator.mode != Phase.ACTIVE
                                                        || !(TableLookup.values[start] < origin))
                                                {
                                                    state = 4;
                                                    continue;
                                                }

                                                // 0x1711 & 0x4083 is 1, a nonzero marker that state
                                                // 5 and the code after the switch read as "emit the
                                                // whole segment".
                                                end = 0x1711 & 0x4083;
                                                state = 5;
                                                continue;
                                            }

                                            state = 2;
                                            continue;
                                        }

                                        state = 4;
                                        continue;
                                    }

                                    state = 5;
                                    continue;
                                // State 4 only clears end (~0x4b95 & 0x4b95 is 0) and moves on to
                                // state 5.
                                case 4:
                                    if ((flags & 0x7fffffff) == 0)
                                    {
                                        flags &= 0x5d3e3910;
                                        state = 8;
                                        continue;
                                    }

                                    if ((flags & 0x10000000) == 0)
                                    {
                                        flags &= 0x9f06a3a9;
                                        state = 7;
                                        continue;
                                    }

                                    if ((flags & 0x1000) != 0)
                                    {
                                        if ((flags & 0x400) == 0)
                                        {
                                            if ((flags & 0x7fffffff) != 0)
                                            {
                                                if ((flags & 0x8000) != 0)
                                                {
                                                    flags &= 0xd7b68e66;
                                                    state = 2;
                                                    continue;
                                                }

                                                if ((flags & 0x2000000) != 0)
                                                {
                                                    flags &= 0xc6760386;
                                                    state = 1;
                                                    continue;
                                                }

                                                if ((flags & 0x7fffffff) == 0)
                                                {
                                                    flags &= 0xf53534b1;
                                                    state = 0;
                                                    continue;
                                                }

                                                if ((flags & 0x1000) != 0)
                                                {
                                                    flags &= 0x9f75f6fb;
                                                    end = ~0x4b95 & 0x4b95;
                                                    state = 5;
                                                    continue;
                                                }

                                                continue select;
                                            }

                                            state = 3;
                                            continue;
                                        }

                                        state = 5;
                                        continue;
                                    }

                                    state = 6;
                                    continue;
                                // State 5 sends NONE mode, or a set end, to state 6 for a call
                                // covering the whole segment. Everything else goes to state 7 for
                                // a single-entry call.
                                case 5:
                                    if ((flags & 0x10000000) != 0)
                                    {
                                        if ((flags & 0x8000000) == 0)
                                        {
                                            flags &= 0x53035d05;
                                            state = 7;
                                            continue;
                                        }

                                        if ((flags & 0x10) != 0)
                                        {
                                            if ((flags & 0x100000) == 0)
                                            {
                                                flags &= 0x2a9fe5ac;
                                                state = 4;
                                                continue;
                                            }

                                            if ((flags & 0x2000000) != 0)
                                            {
                                                flags &= 0x87b07ac3;
                                                state = 3;
                                                continue;
                                            }

                                            if ((flags & 0x400) != 0)
                                            {
                                                flags &= 0xa477f2c3;
                                                state = 2;
                                                continue;
                                            }

                                            if ((flags & 0x100000) == 0)
                                            {
                                                flags &= 0x7ca055c0;
                                                state = 1;
                                                continue;
                                            }

                                            if ((flags & 0x2000000) != 0)
                                            {
                                                flags &= 0xf41514d5;
                                                state = 0;
                                                continue;
                                            }

                                            if ((flags & 0x4000000) != 0)
                                            {
                                                flags &= 0xfcf45496;

                                                // For example, in ACTIVE mode at start 1 with
                                                // values[1] = 3 below origin 5, end is 1 and state 6
                                                // follows. At start 3 with values[3] = 6, end is 0
                                                // and state 7 follows.
                                                if (SplineInterpolator.mode == Phase.NONE || end != 0)
                                                {
                                                    state = 6;
                                                    continue;
                                                }

                                                state = 7;
                                                continue;
                                            }

                                            continue select;
                                        }

                                        state = 6;
                                        continue;
                                    }

                                    state = 8;
                                    continue;
                                // State 6 passes the live-bit tests down to the 0x8000000 branch,
                                // makes the range call and leaves the switch.
                                case 6:
                                    if ((flags & 0x80) == 0)
                                    {
                                        if ((flags & 2) != 0)
                                        {
                                            flags &= 0x5a19f3ac;
                                            state = 7;
                                            continue;
                                        }

                                        if ((flags & 0x10000000) != 0)
                                        {
                                            if ((flags & 0x7fffffff) == 0)
                                            {
                                                flags &= 0x6ae92d0;
                                                state = 4;
                                                continue;
                                            }

                                            if ((flags & 0x8000) != 0)
                                            {
                                                flags &= 0xa125c9b6;
                                                state = 3;
                                                continue;
                                            }

                                            if ((flags & 0x10000000) == 0)
                                            {
                                                flags &= 0x43eb39c;
                                                state = 2;
                                                continue;
                                            }

                                            if ((flags & 0x8000000) != 0)
                                            {
                                                if ((flags & 0x8000) != 0)
                                                {
                                                    flags &= 0x198254b4;
                                                    state = 0;
                                                    continue;
                                                }

                                                if ((flags & 0x8000) != 0)
                                                {
                                                    flags &= 0xa493b628;
                                                    continue select;
                                                }

                                                flags &= 0xbf77d9b2;
                                                // Passes the inclusive range [start, segmentEnd]
                                                // with its sample to the task. After the switch,
                                                // NONE mode or a set end sends control to state 8,
                                                // which resumes after segmentEnd.
                                                SplineInterpolator.create(task, sample, start, segmentEnd);
                                                break;
                                            }

                                            state = 1;
                                            continue;
                                        }

                                        state = 5;
                                        continue;
                                    }

                                    state = 8;
                                    continue;
                                // State 7 is reached only in modes other than NONE with end
                                // cleared. It makes a call without segment bounds and leaves the
                                // switch.
                                case 7:
                                    if ((flags & 0x100000) == 0)
                                    {
                                        flags &= 0x3ead3715;
                                        state = 8;
                                        continue;
                                    }

                                    if ((flags & 0x4000000) != 0)
                                    {
                                        if ((flags & 0x8000000) != 0)
                                        {
                                            if ((flags & 0x1000) == 0)
                                            {
                                                flags &= 0xae328d7;
                                                state = 4;
                                                continue;
                                            }

                                            if ((flags & 0x400) != 0)
                                            {
                                                flags &= 0x19034286;
                                                state = 3;
                                                continue;
                                            }

                                            if ((flags & 0x400) != 0)
                                            {
                                                flags &= 0x93eac82b;
                                                state = 2;
                                                continue;
                                            }

                                            if ((flags & 0x10000000) != 0)
                                            {
                                                if ((flags & 0x7fffffff) != 0)
                                                {
                                                    if ((flags & 0x40000000) == 0)
                                                    {
                                                        flags &= 0x9ed3dcb9;
                                                        // The task is not passed here: the call gets
                                                        // RenderTask.isEnabled(), the sample and 0.0.
                                                        // Because end is 0, the code after the switch moves
                                                        // start on by just one entry.
                                                        SplineInterpolator.create(RenderTask.isEnabled(), sample, 0.0D);
                                                        break;
                                                    }

                                                    continue select;
                                                }

                                                state = 0;
                                                continue;
                                            }

                                            state = 1;
                                            continue;
                                        }

                                        state = 5;
                                        continue;
                                    }

                                    state = 6;
                                    continue;
                                default:
                                    // The default case is state 8. On the live bits it runs down
                                    // to the 0x800 test and ends the dispatch with the next start
                                    // set.
                                    if ((flags & 0x80) != 0)
                                    {
                                        flags &= 0x60021f57;
                                        state = 7;
                                        continue;
                                    }

                                    if ((flags & 0x8000) == 0)
                                    {
                                        if ((flags & 0x100000) != 0)
                                        {
                                            if ((flags & 0x20) == 0)
                                            {
                                                if ((flags & 0x80) != 0)
                                                {
                                                    flags &= 0x1e26f152;
                                                    state = 3;
                                                    continue;
                                                }

                                                if ((flags & 0x7fffffff) != 0)
                                                {
                                                    if ((flags & 0x100000) != 0)
                                                    {
                                                        if ((flags & 0x40000000) == 0)
                                                        {
                                                            if ((flags & 0x800) != 0)
                                                            {
                                                                flags &= 0x7b71b92c;
                                                                continue select;
                                                            }

                                                            flags &= 0x9e589a3d;
                                                            // 0x4121 ^ 0x4120 is 1, so the next segment begins
                                                            // right after segmentEnd and entries inside an
                                                            // emitted segment are not visited again. For
                                                            // example, segment 1..2 gives next start 3.
                                                            nextStart = segmentEnd + (0x4121 ^ 0x4120);
                                                            break dispatch;
                                                        }

                                                        state = 0;
                                                        continue;
                                                    }

                                                    state = 1;
                                                    continue;
                                                }

                                                state = 2;
                                                continue;
                                            }

                                            state = 4;
                                            continue;
                                        }

                                        state = 5;
                                        continue;
                                    }

                                    state = 6;
                                    continue;
                            }

                            // In NONE mode every segment leaving the switch goes to state 8, so
                            // the walk always jumps past segmentEnd, whether the segment was
                            // emitted or dropped.
                            if (SplineInterpolator.mode == Phase.NONE)
                            {
                                state = 8;
                                continue;
                            }

                            nextStart = start + 1;

                            // With end cleared, the next start is the entry after the current one,
                            // so the walk moves on by one entry.
                            if (end == 0)
                            {
                                break;
                            }

                            // A nonzero end means the segment was emitted as a whole, and state 8
                            // replaces nextStart with segmentEnd + 1.
                            state = 8;
                        }

                        flags &= 0xdc74d6f7;
                        // start only ever grows: by one after a single-entry call or a dropped
                        // overrunning segment, or to segmentEnd + 1 otherwise, which is at least
                        // start + 1. The walk therefore always ends.
                        start = nextStart;

                        // 0x1c7b & 1 is 1, so another segment is formed while nextStart ≤ limit −
                        // 1. For example, with limit 5 the last start is 4. A NONE walk over
                        // values 1, 3, 5, 7 with scale 2 and averaging makes create(task, 2, 0,
                        // 1), then create(task, 6, 2, 3), then stops.
                        if (nextStart <= limit - (0x1c7b & 1))
                        {
                            break;
                        }

                        // Past the last index, done = 1 sends control back to the restart loop,
                        // which returns because bit 2 is clear.
                        done = 1;
                        continue restart;
                    }
                }
            }
        }
    }
}
