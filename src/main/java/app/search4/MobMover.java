/*
 * Gives a block three behaviours on top of Block: a client-side step effect, a smoke particle
 * placed beside the block toward a random neighbour, and a walk over the shared TableLookup.values
 * array that hands samples to SplineInterpolator. Every method body sits in a while loop that runs
 * once and leaves through a break. A local int named flags starts from a constant AND of two
 * literals and steers small step machines. Because that start is fixed, the branches these
 * machines take are fixed too, and the comments below trace them. followPath depends on
 * SplineInterpolator's static scale, mode and filter, and whenever scale is zero it calls init and
 * returns.
 */
package app.search4;

import lib.engine.client.Profiler;
import lib.engine.client.state.Mode;
import lib.engine.client.state.Phase;
import lib.engine.client.math.MathUtil;

import app.animation.curve.Block;
import world.entity.living.Entity;
import app.curve10.SplineInterpolator;
import app.curve14.ParticleType;
import app.curve15.RenderTask;
import level.core.SoundEvent;
import app.curve18.Direction;
import app.curve5.CurveFitter2;
import app.render2.Settings;
import app.render3.Phases;
import app.search.TextStyle;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app6.Flag;
import world.Context;
import app.curve3.TableLookup;

import java.util.Random;

/**
 * Block subclass whose constructor hands its configuration to Block. The three overrides do not
 * call one another. followPath is the only one that touches the static SplineInterpolator and
 * TableLookup state.
 */
public class MobMover extends Block {
    private static String unusedNames[];
    
    static {
        while (14 != 0) {
            if (2 == 0) {
                spin:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break spin;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spin;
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
     * Passes blockConfig to the Block constructor. The loop after it leaves through its final
     * break without changing any field.
     */
    public MobMover(final TextStyle blockConfig) {
        super(blockConfig);
        while (14 != 0) {
            if (2 == 0) {
                spin:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break spin;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spin;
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
     * Runs the step effect only on the client side: a sound taken from Flag.STEPS, a numbered
     * world event, and a STEP sound with slightly randomised pitch, all at the given vector. The
     * state, oldState and notify parameters are not read.
     */
    @Override
    public void playStepSound(final BlockState state, final Context world, final Vector3 vector, final BlockState oldState, final boolean notify) {
        // This loop, like the one that opens each method here, runs its body once: the test 14 !=
        // 0 holds, and the body ends with a break.
        while (14 != 0) {
            if (2 == 0) {
                spin:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break spin;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spin;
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
            int flags = 0xd6c36a05 & 0xdcf925be;
            // All three calls run only when getLevelInfo() reports the client side. On any other
            // side, the method leaves the world untouched.
            if (world.getLevelInfo().isClientSide()) {
                // The third argument evaluates to 0x2c11 ^ 0x2c12 = 3. The sound comes from
                // Flag.STEPS, not from SoundEvent.
                world.playSoundAt(vector, Flag.STEPS.getSound(), 0x2c11 ^ 0x2c12);
                // The event id is 0x282c ^ 0x2ff5 = 0x07d9, which is 2009. The data argument
                // 0x1828 & ~0x1828 is 0. The event is posted at the same vector as the first
                // sound.
                world.addEvent(0x282c ^ 0x2ff5, vector, 0x1828 & ~0x1828);
                // Plays SoundEvent.STEP with no source entity, in category Settings.BLOCKS, at
                // volume 1.0. The pitch is (1 + r * 0.2) * 0.7, where r = nextFloat() lies in [0,
                // 1), so the pitch falls in [0.7, 0.84). For example, r = 0.5 gives 1.1 * 0.7 =
                // 0.77.
                world.playSound((Entity) null, vector, SoundEvent.STEP, Settings.BLOCKS, 1.0f, (1.0f + world.getRandom().nextFloat() * 0.2f) * 0.7f);
            }
            flags &= 0x7cbc6545;
            break;
        }
    }
    
    /**
     * Spawns at most one smoke particle per call. It draws a random direction and reads the
     * neighbouring block that way. If the drawn direction is not NONE and the blocking test fails,
     * it builds a point from this block's coordinates plus direction-dependent offsets. That point
     * goes to addParticle with zero velocity.
     */
    @Override
    public void moveEntity(final BlockState state, final Context context, final Vector3 vector, final Random random) {
        while (14 != 0) {
            if (2 == 0) {
                spin:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break spin;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spin;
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
            // flags starts at 0x99b2d903 & 0x78f6d927 = 0x18b2d903.
            int flags = 0x99b2d903 & 0x78f6d927;
            // A draw of Direction.NONE skips everything, so no particle appears for that call.
            final Direction randomDirection = Direction.randomDirection(random);
            if (randomDirection != Direction.NONE) {
                // This is the neighbour position one step along the drawn direction. Its state is
                // read from context, not taken from the state parameter.
                final Vector3 offset = vector.offset(randomDirection);
                final BlockState blockState = context.getBlockState(offset);
                // A particle is made when this block's own state is not replaceable, or when the
                // neighbour's canPass returns false. canPass is asked from the face opposite the
                // drawn direction. Both tests must pass for the method to stay silent.
                if (!state.isReplaceable() || !blockState.canPass(context, offset, randomDirection.getOpposite())) {
                    // Narrows flags to 0x18b2d903 & 0xc39ed903 = 0x0092d903. Every bit test in the
                    // placement code below is checked against this value or a value derived from
                    // it.
                    flags &= 0xc39ed903;
                    // The offsets below are added to this block's own coordinates, not to the
                    // neighbour's.
                    double x = vector.getX();
                    double y = vector.getY();
                    double z = vector.getZ();
                    // Traced with the fixed flags, the offsets come out as follows. A direction
                    // whose axis is not Phases.X gets y + 0.8 * r, then x + r, then z + 0.05,
                    // except that NORTH takes z + 1.0 instead. An X-axis direction gets y + 0.8 *
                    // r, then z + r, then x + 0.05, or x + 1.0 for DOWN. UP alone takes the branch
                    // further down.
                    if (randomDirection != Direction.UP) {
                        // The flag checks decide the order in which the face offsets are applied.
                        placement:
                        while (true) {
                            // step names the entry case of the dispatcher below: 0, 1, or 2, which
                            // lands in the default case.
                            int step;
                            // With flags 0x0092d903, bit 0x100000 is set, 0x40 is clear and
                            // 0x20000 is set, so the third branch runs. Its AND with 0xcddfdd4b
                            // leaves flags at 0x0092d903.
                            if ((flags & 0x100000) != 0) {
                                if ((flags & 0x40) != 0) {
                                    flags &= 0x95358b40;
                                    step = 1;
                                } else if ((flags & 0x20000) == 0) {
                                    flags &= 0x213031e6;
                                    step = 0;
                                } else {
                                    flags &= 0xcddfdd4b;
                                    // The vertical offset is random in [0, 0.8) for every
                                    // direction that comes through here.
                                    y += random.nextDouble() * 0.8;
                                    // Directions whose axis is not Phases.X continue at case 0.
                                    // The others take a random z offset in [0, 1) first.
                                    if (randomDirection.getAxis() != Phases.X) {
                                        step = 0;
                                    } else {
                                        z += random.nextDouble();
                                        // On DOWN, the x offset is a fixed 1.0. This break leaves
                                        // the placement loop at once, skipping the dispatcher.
                                        if (randomDirection == Direction.DOWN) {
                                            x += 1.0;
                                            break;
                                        }
                                        // Other X-axis directions start at the default case, which
                                        // adds 0.05 to x. For example, a block at (10, 64, 5) with
                                        // draws 0.5 and 0.25 yields (10.05, 64.4, 5.25).
                                        step = 2;
                                    }
                                }
                            } else {
                                step = 2;
                            }
                            // This is the step dispatcher. Each case either moves to another step
                            // with continue or ends with a break out of the switch. The break
                            // after the switch then ends this loop, and the one after that ends
                            // the placement loop.
                            while (true) {
                                switch (step) {
                                    case 0:
                                        // Entered with flags 0x0092d903: bit 0x200 is clear,
                                        // 0x1000 is set and 0x4000000 is clear. That reaches the
                                        // AND with 0xfa92792f, which gives 0x00925903, and adds a
                                        // random x in [0, 1).
                                        if ((flags & 0x200) != 0) {
                                            flags &= 0xaeee1c4e;
                                            step = 2;
                                            continue;
                                        }
                                        if ((flags & 0x1000) != 0) {
                                            if ((flags & 0x4000000) == 0) {
                                                flags &= 0xfa92792f;
                                                x += random.nextDouble();
                                                // NORTH gets a fixed z of +1.0 and stops here. Any
                                                // other direction goes on to case 1 for a small z
                                                // offset.
                                                if (randomDirection != Direction.NORTH) {
                                                    step = 1;
                                                    continue;
                                                }
                                                z += 1.0;
                                                break;
                                            }
                                            continue placement;
                                        }
                                        step = 1;
                                        continue;
                                    case 1:
                                        // Bit 0x20000 survives in 0x00925903, so all three nested
                                        // tests hold and z grows by 0.05. The AND with 0x7ad35dfb
                                        // leaves flags unchanged.
                                        if ((flags & 0x20000) != 0) {
                                            if ((flags & 0x20000) != 0) {
                                                if ((flags & 0x20000) != 0) {
                                                    flags &= 0x7ad35dfb;
                                                    z += 0.05;
                                                    break;
                                                }
                                                continue placement;
                                            }
                                            step = 0;
                                            continue;
                                        }
                                        step = 2;
                                        continue;
                                    default:
                                        // Reached with 0x0092d903, where bit 0x800 is set and the
                                        // value is non-zero, so the third test runs. x grows by
                                        // 0.05, and flags becomes 0x00925903.
                                        if ((flags & 0x800) == 0) {
                                            flags &= 0x20395eb0;
                                            step = 1;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0x1aaab012;
                                            step = 0;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            flags &= 0x1db67f47;
                                            x += 0.05;
                                            break;
                                        }
                                        continue placement;
                                }
                                break;
                            }
                            break;
                        }
                    } else {
                        // UP places the point 0.05 below the block's y, with random x and z
                        // offsets in [0, 1) each.
                        y -= 0.05;
                        x += random.nextDouble();
                        z += random.nextDouble();
                    }
                    // Both branches meet here. The particle type is SMOKE, and all three velocity
                    // components are 0.0.
                    flags &= 0x7e93fd27;
                    context.addParticle(ParticleType.SMOKE, x, y, z, 0.0, 0.0, 0.0);
                }
            }
            flags &= 0x2e9b5d53;
            break;
        }
    }
    
    /**
     * Walks TableLookup.values from index 0 while the position stays at most
     * RenderTask.getBufferLimit() - 1. Each step picks a sample and an index range and hands them
     * to SplineInterpolator.emit or emitUniform. How the range and sample are chosen depends on
     * SplineInterpolator.mode and filter. When scale is zero, the method only calls init and
     * returns.
     */
    @Override
    public void followPath(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        while (14 != 0) {
            if (2 == 0) {
                spin:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                break spin;
                            }
                            while (true) {
                                System.out.println("#2");
                                if (2 != 0) {
                                    while (true) {
                                        System.out.println("#3");
                                        if (2 == 0) {
                                            break;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break spin;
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
            // flags starts at 0x802f8196 & 0x9347654d = 0x80070104.
            int flags = 0x802f8196 & 0x9347654d;
            int done;
            // A non-zero scale starts the walk directly. A zero scale first runs init with this
            // block and the task, and the return in the outer loop follows.
            if (SplineInterpolator.scale != 0.0) {
                done = 0;
            } else {
                SplineInterpolator.init(this, renderTask);
                done = 1;
            }
            // This loop holds the walk. It leaves only through the return in the done branch,
            // reached either right after init or once start passes the limit.
            outer:
            while (true) {
                if (done != 0) {
                    // Bit 0x4000 is clear in 0x80070104 and in every value flags takes along the
                    // walk, so a set done leads straight to return.
                    if ((flags & 0x4000) == 0) {
                        flags &= 0xe283bb7c;
                        return;
                    }
                    done = 0;
                    continue;
                }
                // Bit 0x20000 is set in 0x80070104, so this branch is skipped and the walk begins.
                if ((flags & 0x20000) == 0) {
                    flags &= 0x7dc9002e;
                    done = 1;
                    continue;
                }
                // flags becomes 0x80070104 & 0xe8eb697d = 0x80030104. Every AND on the paths the
                // walk follows keeps this value, so each bit test below has a fixed result. The
                // later traces use this value.
                flags &= 0xe8eb697d;
                // start = 0x516c & ~0x517e, which is 0 because every bit of 0x516c is also set in
                // 0x517e.
                int start = 0x516c & ~0x517e;
                // limit is read once. The walk continues only while start stays at most limit - 1.
                final int limit = RenderTask.getBufferLimit();
                // The reference is the first table entry, at index 0x3210 & ~0x3210 = 0. It is
                // never reassigned, so every step compares against values[0].
                double values = TableLookup.values[0x3210 & ~0x3210];
                // Profiler.begin() is called once, before the first step of the walk.
                Profiler.begin();
                // Samples the lookup table from the start index and passes the result to the interpolator.
                while (true) {
                    // Worked example with mode NONE, scale 2.0, limit 4, and a filter other than
                    // SURFACE or UPPER. Start 0 gives end 1, sample (values[0] + values[1]) / 2,
                    // and emit(task, sample, 0, 1). Next is 2, which gives end 3 and emit(task,
                    // ..., 2, 3). Next is then 4, which exceeds limit - 1 = 3, so done is set and
                    // the method returns.
                    double values2 = 0.0;
                    int end;
                    double sample;
                    int index;
                    // Any mode other than NONE scans forward over entries that lie below the
                    // reference. NONE instead takes a fixed-length window sized by scale.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        // scanFlags is flags & 0xbf43b13c, still 0x80030104. The exit below ANDs
                        // it with 0xb2bb0575, which again gives 0x80030104.
                        int scanFlags = flags & 0xbf43b13c;
                        // values2 is the reference lowered by scale / 1000. For a reference of 2.0
                        // and scale 50, values2 is 1.95. It becomes the sample under filter UPPER,
                        // and half of the sample under the other non-SURFACE filters.
                        values2 = values - SplineInterpolator.scale * 0.001;
                        // The scan starts at start, so the end it reaches, and therefore index, is
                        // never below start.
                        end = start;
                        while (true) {
                            // Advances end while the next entry (end + 1) is still below the
                            // reference. It stops at limit - 2 at the latest, so end + 1 never
                            // reaches limit.
                            if (end >= limit - (0x82 ^ 0x83) || !(TableLookup.values[end
                                    + (0xa03 & 0x104d)] < values)) {
                                // On exit, the sample is the reference itself and index is where
                                // the scan stopped. For example, with values[0] = 2, values[1] = 1
                                // and values[2] = 3, a scan from 0 stops at end 1.
                                flags = scanFlags & 0xb2bb0575;
                                sample = values;
                                index = end;
                                break;
                            }
                            end++;
                        }
                    } else {
                        // The window ends at floor(scale) + start - 1, but never below start.
                        // Scale 3.7 at start 5 gives 7, while scale 0.5 at start 5 gives max(5, 4)
                        // = 5.
                        end = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x2016 ^ 0x2017));
                        // In this mode, the base sample is the entry at start rather than the
                        // reference.
                        double values3 = TableLookup.values[start];
                        sample = values3;
                        index = end;
                        // values2 is filled only when end lies below limit. Otherwise it stays
                        // 0.0, and index >= limit sends the step machine to case 0, which emits
                        // nothing.
                        if (end < limit) {
                            values2 = TableLookup.values[end];
                            index = end;
                            sample = values3;
                        }
                    }
                    // This step machine chooses what to emit and where start goes next. With flags
                    // fixed at 0x80030104, the first choice depends only on index and filter. An
                    // index at or past limit goes to case 0, filter SURFACE goes to case 3, and
                    // any other filter goes to case 1.
                    scan:
                    while (true) {
                        int step;
                        if ((flags & 0x2000000) == 0) {
                            if ((flags & 0x200) != 0) {
                                flags &= 0xf8760e60;
                                step = 7;
                            } else if ((flags & 0x200) == 0) {
                                if ((flags & 0x800) == 0) {
                                    if ((flags & 0x800) == 0) {
                                        if ((flags & 0x400000) != 0) {
                                            flags &= 0xe8671a95;
                                            step = 3;
                                        } else if ((flags & 0x4000000) != 0) {
                                            flags &= 0xbb924785;
                                            step = 2;
                                        } else if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 4) != 0) {
                                                flags &= 0xfbc735f7;
                                                // The index test comes before the filter test, so a
                                                // range that reaches the limit never gets to an
                                                // emitter.
                                                if (index >= limit) {
                                                    step = 0;
                                                } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                    step = 1;
                                                } else {
                                                    step = 3;
                                                }
                                            } else {
                                                step = 0;
                                            }
                                        } else {
                                            step = 1;
                                        }
                                    } else {
                                        step = 4;
                                    }
                                } else {
                                    step = 5;
                                }
                            } else {
                                step = 6;
                            }
                        } else {
                            step = 8;
                        }
                        // next receives the new start. Both exits from the dispatcher assign it:
                        // the default case and the line after the switch.
                        int next;
                        dispatch:
                        while (true) {
                            switch (step) {
                                // Case 0 handles an index at or past limit. With the fixed flags,
                                // it passes its tests down to the 0x100 branch, sets end to
                                // ~0x5d80 & 0x5d80 = 0, and leaves the switch without emitting.
                                case 0:
                                    if ((flags & 0x800) == 0) {
                                        if ((flags & 0x8000000) == 0) {
                                            if ((flags & 0x200) == 0) {
                                                if ((flags & 0x2000) != 0) {
                                                    flags &= 0xda61dab;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x10000) == 0) {
                                                    flags &= 0x6a31f4ba;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        if ((flags & 0x4000) == 0) {
                                                            if ((flags & 0x100) != 0) {
                                                                flags &= 0xf2e76b47;
                                                                end = ~0x5d80 & 0x5d80;
                                                                break;
                                                            }
                                                            continue scan;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // Case 1 serves filters other than SURFACE. Its tests settle on
                                // the branch where 0x4000000 is clear. There, UPPER takes values2
                                // as the sample and every other filter goes to case 2 to average.
                                case 1:
                                    if ((flags & 0x10000) != 0) {
                                        if ((flags & 0x2000000) == 0) {
                                            if ((flags & 0x4000) != 0) {
                                                flags &= 0xf56f3875;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 0x800) != 0) {
                                                flags &= 0x38f211df;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0xde5a1fed;
                                                step = 4;
                                                continue;
                                            }
                                            if ((flags & 4) != 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    flags &= 0x230a62b9;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((flags & 4) != 0) {
                                                    if ((flags & 0x4000000) == 0) {
                                                        flags &= 0xf7a763ae;
                                                        if (SplineInterpolator.filter != Mode.UPPER) {
                                                            step = 2;
                                                            continue;
                                                        }
                                                        // For UPPER, the sample becomes values2 outright. In
                                                        // scanning modes that is the lowered reference, and
                                                        // in mode NONE it is the entry at end.
                                                        sample = values2;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    continue scan;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // With the fixed flags, case 2 reaches the averaging line and then
                                // moves to case 3.
                                case 2:
                                    if ((flags & 0x2000000) == 0) {
                                        if ((flags & 0x400000) != 0) {
                                            flags &= 0xc34efabf;
                                            step = 7;
                                            continue;
                                        }
                                        if ((flags & 0x4000) == 0) {
                                            if ((flags & 4) != 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 4) != 0) {
                                                        if ((flags & 0x2000) != 0) {
                                                            flags &= 0xb489ed3;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000) == 0) {
                                                            if ((flags & 4) == 0) {
                                                                flags &= 0x44833518;
                                                                continue scan;
                                                            }
                                                            flags &= 0xb1ff95bd;
                                                            // Takes the midpoint of values2 and the current
                                                            // sample. For example, 1.95 and 2.0 give 1.975.
                                                            sample = 0.5 * (values2 + sample);
                                                            step = 3;
                                                            continue;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // Case 3 sets end as a marker that case 5 reads to pick the
                                // emitter. The marker is 1 for a PARTIAL-mode step whose start
                                // entry lies below the reference, and 0 for any other step, by way
                                // of case 4.
                                case 3:
                                    if ((flags & 0x8000000) != 0) {
                                        flags &= 0x4c292092;
                                        step = 8;
                                        continue;
                                    }
                                    if ((flags & 0x20000) != 0) {
                                        if ((flags & 4) == 0) {
                                            flags &= 0x2a6bf9c6;
                                            step = 6;
                                            continue;
                                        }
                                        if ((flags & 0x4000) != 0) {
                                            flags &= 0xe0be7a16;
                                            step = 5;
                                            continue;
                                        }
                                        if ((flags & 0x100) == 0) {
                                            flags &= 0x975d95b9;
                                            step = 4;
                                            continue;
                                        }
                                        if ((flags & 0x100) != 0) {
                                            if ((flags & 0x100) == 0) {
                                                flags &= 0x4e9dd560;
                                                step = 1;
                                                continue;
                                            }
                                            if ((flags & 0x4000) != 0) {
                                                flags &= 0xf19616e3;
                                                step = 0;
                                                continue;
                                            }
                                            if ((flags & 4) != 0) {
                                                flags &= 0xf6735777;
                                                // Only PARTIAL mode with values[start] below the
                                                // reference takes marker 1. All other modes and
                                                // entries go to case 4.
                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                        || !(TableLookup.values[start] < values)) {
                                                    step = 4;
                                                    continue;
                                                }
                                                // 0x3007 & 0x941 is 1, so end is overwritten with 1.
                                                // The scanned end survives only in index.
                                                end = 0x3007 & 0x941;
                                                step = 5;
                                                continue;
                                            }
                                            continue scan;
                                        }
                                        step = 2;
                                        continue;
                                    }
                                    step = 7;
                                    continue;
                                // Case 4 reaches the 0x100 branch with the fixed flags, clears
                                // end, and moves to case 5.
                                case 4:
                                    if ((flags & 0x800) == 0) {
                                        if ((flags & 0x10000) != 0) {
                                            if ((flags & 4) == 0) {
                                                flags &= 0x9262e61f;
                                                step = 6;
                                                continue;
                                            }
                                            if ((flags & 0x2000) == 0) {
                                                if ((flags & 0x4000) == 0) {
                                                    if ((flags & 0x4000) != 0) {
                                                        flags &= 0xcd4d124c;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100) != 0) {
                                                        if ((flags & 0x100) == 0) {
                                                            flags &= 0xb6c373c7;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x100) == 0) {
                                                            flags &= 0x343a2d8;
                                                            continue scan;
                                                        }
                                                        flags &= 0xc6abe9bf;
                                                        // ~0x32fb & 0xf8 is 0: the low byte of ~0x32fb is
                                                        // 0x04, which shares no bits with 0xf8.
                                                        end = ~0x32fb & 0xf8;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // Case 5 routes to an emitter. Mode NONE or end != 0 goes to case
                                // 6, and anything else goes to case 7.
                                case 5:
                                    if ((flags & 0x2000) == 0) {
                                        if ((flags & 0x2000000) == 0) {
                                            if ((flags & 0x800) == 0) {
                                                if ((flags & 0x8000000) != 0) {
                                                    flags &= 0x6f708e87;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x100) != 0) {
                                                    if ((flags & 0x2000000) != 0) {
                                                        flags &= 0x81ccee2b;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000000) != 0) {
                                                        flags &= 0x4661c8ce;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000) != 0) {
                                                        flags &= 0x787b0b36;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0xa855542b;
                                                        continue scan;
                                                    }
                                                    flags &= 0x930309ff;
                                                    // As a result, mode NONE always uses emit, and
                                                    // PARTIAL uses emit when its start entry is below
                                                    // the reference. Every other step uses emitUniform.
                                                    if (SplineInterpolator.mode == Phase.NONE || end != 0) {
                                                        step = 6;
                                                        continue;
                                                    }
                                                    step = 7;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // Case 6 passes the sample, together with the start and index
                                // bounds, to emit, then leaves the switch.
                                case 6:
                                    if ((flags & 0x20000) == 0) {
                                        flags &= 0x991a14c6;
                                        step = 8;
                                        continue;
                                    }
                                    if ((flags & 8) == 0) {
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0xaa24f3ec;
                                            step = 5;
                                            continue;
                                        }
                                        if ((flags & 0x800) == 0) {
                                            if ((flags & 0x20000) != 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0xdfbfdc97;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000) != 0) {
                                                        flags &= 0xde0cce4b;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000000) == 0) {
                                                        flags &= 0xddb76d57;
                                                        // For mode NONE, the bounds span the window from
                                                        // start to its end. For PARTIAL, they run from start
                                                        // to the position where the scan stopped.
                                                        SplineInterpolator.emit(renderTask, sample, start, index);
                                                        break;
                                                    }
                                                    continue scan;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 4;
                                        continue;
                                    }
                                    step = 7;
                                    continue;
                                // Case 7 passes RenderTask.isEnabled(), the sample and 0.0 to
                                // emitUniform. No index range is given.
                                case 7:
                                    if ((flags & 4) == 0) {
                                        flags &= 0x1556c70c;
                                        step = 8;
                                        continue;
                                    }
                                    if ((flags & 8) != 0) {
                                        flags &= 0xb504abbd;
                                        step = 6;
                                        continue;
                                    }
                                    if ((flags & 4) == 0) {
                                        flags &= 0x723cf1d1;
                                        step = 5;
                                        continue;
                                    }
                                    if ((flags & 0x4000) == 0) {
                                        if ((flags & 0x2000000) == 0) {
                                            if ((flags & 0x100) != 0) {
                                                if ((flags & 8) == 0) {
                                                    if ((flags & 4) != 0) {
                                                        if ((flags & 0x10000) != 0) {
                                                            flags &= 0x90f7ef96;
                                                            SplineInterpolator.emitUniform(RenderTask.isEnabled(), sample, 0.0);
                                                            break;
                                                        }
                                                        continue scan;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 4;
                                    continue;
                                // The default case, step 8, sets next to index + 1, moving start
                                // past the range just handled.
                                default:
                                    if ((flags & 0x2000) == 0) {
                                        if ((flags & 0x10000) != 0) {
                                            if ((flags & 0x8000000) != 0) {
                                                flags &= 0xd9f195eb;
                                                step = 5;
                                                continue;
                                            }
                                            if ((flags & 0x2000000) == 0) {
                                                if ((flags & 0x20000) != 0) {
                                                    if ((flags & 0x200) == 0) {
                                                        if ((flags & 0x4000000) == 0) {
                                                            if ((flags & 0x2000) != 0) {
                                                                flags &= 0xbe61fbaa;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x2000000) != 0) {
                                                                flags &= 0xfbafac61;
                                                                continue scan;
                                                            }
                                                            flags &= 0x84d7730e;
                                                            // 0x82 ^ 0x83 is 1.
                                                            next = index + (0x82 ^ 0x83);
                                                            break dispatch;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    }
                                    step = 7;
                                    continue;
                            }
                            // Reached after an emission or after case 0. Mode NONE always moves on
                            // through the default case, while other modes first propose start + 1.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                step = 8;
                                continue;
                            }
                            next = start + 1;
                            // end == 0 keeps start + 1; this comes from case 0, case 4, or marker
                            // 0. end == 1 from case 3 goes on to the default case, so next becomes
                            // index + 1. For example, a PARTIAL emit step at start 2 with index 4
                            // moves start to 5, while an emitUniform step moves it from 2 to 3.
                            if (end == 0) {
                                break;
                            }
                            step = 8;
                        }
                        // The AND with 0xd3f7adae leaves flags at 0x80030104.
                        flags &= 0xd3f7adae;
                        // start always advances, because next is start + 1 or index + 1 and index
                        // is never below start. The walk therefore ends within limit steps.
                        start = next;
                        // The walk continues only while start is at most limit - 1. Past that
                        // point, done is set and the outer loop decides whether to return.
                        if (next <= limit - (0x9a ^ 0x9b)) {
                            break;
                        }
                        // Marks the walk as finished. The outer loop then returns, because bit
                        // 0x4000 is clear.
                        done = 1;
                        continue outer;
                    }
                }
            }
        }
    }
}
