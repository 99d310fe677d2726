/*
 * Builds a colored particle whose velocity comes from the caller and whose size, age limit and
 * color are randomized, and overrides moveWithCollision to walk a shared table and emit values
 * through SplineInterpolator. Construction runs the superclass constructor first, then sets
 * motion, shrinks the scale, draws an age limit, picks one of two color ranges and sets friction.
 * moveWithCollision reads shared static state: SplineInterpolator.scale, mode and kind,
 * TableLookup.values and RenderTask.getBufferLimit(). When the shared scale is 0.0 it calls
 * SplineInterpolator.create and returns. Otherwise a local flags integer steers a labeled state
 * machine that, for each visited table position, derives a value and hands it to emit or emitAt.
 */
package app.render3;

import common.engine.util.types.Mode;
import common.engine.util.types.Phase;
import common.engine.util.math.MathUtil;
import common.engine.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.aim.ColoredParticle;

import app.text.layout.PathInterpolator;
import app.curve15.RenderTask;

import app.render6.SequenceFactory;

/**
 * Extends ColoredParticle. Outside code can only use the public nine-argument constructor, because
 * the eight-argument one is private and is reached only through this(...).
 */
public class Particle
        extends ColoredParticle {
    private static String[] strings;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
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
    }

    /**
     * Runs super first, then overwrites the motion fields and adjusts scale, age, source array,
     * color and friction in that order. Each instance draws one int for the age, one int for the
     * color branch and three floats for the color from rand.
     */
    private Particle(World world, double x, double y, double z, double vx, double vy, double vz, SequenceFactory sequence) {
        // The velocity is not passed to the superclass. It is assigned to the motion fields once
        // this call returns.
        super(world, x, y, z, sequence, -0.05F);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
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
        // The motion fields take the caller's velocity unchanged, one field per axis, after the
        // superclass constructor has run.
        this.motionX = vx;
        this.motionY = vy;
        this.motionZ = vz;
        // Multiplies rather than assigns, so the result depends on the scale the superclass left.
        // For example, an inherited 2.0 becomes 1.5, and an inherited 1.0 becomes 0.75.
        this.scale *= 0.75F;
        // nextInt(12) returns 0 to 11, so maxAge falls between 60 and 71 inclusive. For example, a
        // draw of 5 gives 65.
        this.maxAge = (60 + this.rand.nextInt(12));
        // Passes the same sequence object that was already handed to the superclass constructor.
        setSourceArray(sequence);
        // 0x1643 ^ 0x1647 is 4, so nextInt returns 0 to 3. The first branch runs on 1, 2 or 3,
        // which is three draws out of four. The second branch runs only on 0.
        if (this.rand.nextInt(0x1643 ^ 0x1647) != 0) {
            // The first argument falls in 0.1 to 0.3, the second in 0.4 to 0.7 and the third in
            // 0.0 to 0.2, each as a base plus a uniform float times a width.
            setColor(0.1F + this.rand.nextFloat() * 0.2F, 0.4F + this.rand.nextFloat() * 0.3F, this.rand.nextFloat() * 0.2F);
        } else {
            // The first two arguments are raised to 0.6 to 0.8 and 0.6 to 0.9. The third keeps the
            // same 0.0 to 0.2 range as the other branch.
            setColor(0.6F + this.rand.nextFloat() * 0.2F, 0.6F + this.rand.nextFloat() * 0.3F, this.rand.nextFloat() * 0.2F);
        }
        // Set last, after color, so it does not depend on the random draws above.
        setFriction(0.6F);
    }

    /**
     * Public entry point. All field setup, including every random draw, happens in the private
     * constructor, so the two constructors give identical particles for the same arguments and the
     * same random sequence.
     */
    public Particle(World world, double x, double y, double z, double vx, double vy, double vz, SequenceFactory sequence, PathInterpolator random) {
        // Must be the first statement. When control reaches the code below, motion, scale, age,
        // color and friction are already set.
        this(world, x, y, z, vx, vy, vz, sequence);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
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
    }

    /**
     * Sets up SplineInterpolator and returns when its scale is 0.0. Otherwise, starting at table
     * position i = 0, each pass reads TableLookup.values, picks a value, emits it with emit or
     * emitAt, and moves i forward. It returns once the next position would pass limit - 1. How far
     * i moves depends on mode: by one, or to just past the found index.
     */
    @Override
    public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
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
                // Each call starts flags at 0x65ca176d & 0x77badaf5, which is 0x658a1265. Every
                // branch below tests its bits, and the masks applied to it fix which path runs, so
                // changing this constant or any mask changes the control flow.
                int flags = 0x65ca176d & 0x77badaf5;
                boolean setup = false;
                // When the shared scale is exactly 0.0, create runs with this particle and the
                // task, and setup becomes true. The setup branch of the rebuild loop then returns
                // at once, so no table reads happen on that call.
                if (SplineInterpolator.scale == 0.0) {
                    SplineInterpolator.create(this, task);
                    setup = true;
                }
                rebuild:
                while (true) {
                    // Bit 0x8000 is clear in 0x658a1265, and no later mask sets bits. So whenever
                    // setup is true here, the method returns. This covers both the first-call
                    // setup and the end of the table walk.
                    if (setup) {
                        if ((flags & 0x8000) == 0) {
                            flags &= 0x7ffcda76;
                            return;
                        }
                        setup = false;
                        continue;
                    }
                    // Bit 0x200 is set in 0x658a1265, so this block runs on every call that did
                    // not return above. The mask leaves flags at 0x64821265.
                    if ((flags & 0x200) != 0) {
                        flags &= 0xec861aed;
                        // ~0xe3f & 0xc37 is 0, because every bit of 0xc37 is also in 0xe3f. The
                        // walk starts at table position 0.
                        int i = ~0xe3f & 0xc37;
                        // limit is the upper bound for table reads. Every read below is guarded
                        // against limit or limit - 1 before it indexes the table.
                        int limit = RenderTask.getBufferLimit();
                        // ~0x7b68 & 0x1b40 is 0, so threshold is TableLookup.values[0]. It is read
                        // before any limit check and stays fixed for the whole call, even as i
                        // advances.
                        double threshold = TableLookup.values[~0x7b68 & 0x1b40];
                        // Called once per call that reaches the walk, before the first table read.
                        Profiler.begin();
                        // One pass per visited position i. A pass either ends in the dispatch with
                        // i moved on, then repeats here, or sets setup and returns through the
                        // rebuild loop.
                        while (true) {
                            double lower = 0.0D;
                            int index;
                            double value;
                            int found;
                            // Both branches produce lower, value and found. Outside Phase.NONE,
                            // value is the shared threshold, and found comes from a forward scan.
                            // In Phase.NONE, value is the entry at i, and found is an offset
                            // computed from the shared scale.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int masked = flags & 0x74DB2B77;
                                // lower sits scale thousandths below the threshold. For example,
                                // threshold 5.0 and scale 2.0 give 4.998.
                                lower = threshold - SplineInterpolator.scale * 0.001D;
                                index = i;
                                // Advance while the following table entry stays below the threshold.
                                while (true) {
                                    // The limit - 1 bound keeps the read of index + 1 inside the
                                    // buffer limit. The scan stops at the last entry that can be
                                    // compared, even if every entry is below the threshold.
                                    if (index >= limit - (0x1940 ^ 0x1941)
                                            || !(TableLookup.values[index + (0xc30 ^ 0xc31)] < threshold)) {
                                        // masked was 0x64820265, and this mask gives flags =
                                        // 0x64800264. The Phase.NONE branch reaches the same value
                                        // at the dispatch, so both modes run the step machine with
                                        // identical flags.
                                        flags = masked & 0xFC901FE6;
                                        value = threshold;
                                        found = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // Uses floor(scale) - 1 positions past i, but never fewer than
                                // zero. For example, i = 0 and scale 3.7 give max(0, 2) = 2, and
                                // scale 0.5 gives max(0, -1) = 0.
                                index = Math.max(i, MathUtil.floor(SplineInterpolator.scale) + i - (0xc30 ^ 0xc31));
                                // Read without a bound check. After the first pass, the loop only
                                // continues with i at most limit - 1.
                                double first = TableLookup.values[i];
                                value = first;
                                found = index;
                                // The table is read at index only when index is below limit. Otherwise
                                // lower keeps its 0.0 default and found may point past the limit.
                                // The found >= limit check in the dispatch handles that case.
                                if (index < limit) {
                                    lower = TableLookup.values[index];
                                    found = index;
                                    value = first;
                                }
                            }
                            // Entered with flags at 0x64800264 in both modes. The chain below then
                            // picks the start state from found, limit and the shared kind alone. A
                            // continue dispatch inside the step machine returns here, and break
                            // dispatch returns to the table loop for the next i.
                            dispatch:
                            while (true) {
                                // Pick the starting step from the flag bits.
                                int state;
                                // With 0x64800264, bit 0x80 is clear and bits 0x20, 0x4000000 and
                                // 0x40000000 are set. Bit 0x2 and bit 0x8000 are clear, bit 0x200
                                // is set and bit 0x10000000 is clear. So control reaches the found
                                // >= limit test, and its mask leaves flags unchanged.
                                if ((flags & 0x80) == 0) {
                                    if ((flags & 0x20) == 0) {
                                        flags &= 0xD55A4EB2;
                                        state = 7;
                                    } else if ((flags & 0x4000000) == 0) {
                                        flags &= 0x5D5F257E;
                                        state = 6;
                                    } else if ((flags & 0x40000000) == 0) {
                                        flags &= 0x4796153A;
                                        state = 5;
                                    } else if ((flags & 0x2) == 0) {
                                        if ((flags & 0x8000) == 0) {
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0x84C1B7F9;
                                                state = 2;
                                            } else if ((flags & 0x200) == 0) {
                                                flags &= 0xE6CC9881;
                                                state = 1;
                                            } else if ((flags & 0x10000000) == 0) {
                                                flags &= 0xE48D066C;
                                                // found at or past limit starts at state 0, which
                                                // emits nothing. Otherwise, any kind other than
                                                // Mode.SURFACE starts at state 1, and Mode.SURFACE
                                                // skips straight to state 3 with value untouched.
                                                if (found >= limit) {
                                                    state = 0;
                                                } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                    state = 1;
                                                } else {
                                                    state = 3;
                                                }
                                            } else {
                                                state = 0;
                                            }
                                        } else {
                                            state = 3;
                                        }
                                    } else {
                                        state = 4;
                                    }
                                } else {
                                    state = 8;
                                }
                                int next;
                                // Each case tests flag bits, then sets a new state, leaves the
                                // switch, jumps back to dispatch, or leaves with next set. Every
                                // mask applied here keeps all bits of 0x64800264, so the route
                                // depends only on data. State 1 goes to 2 or 3, 2 goes to 3, 3
                                // goes to 4 or 5, and 4 goes to 5. State 5 goes to 6 or 7, 6 and 7
                                // emit and leave the switch, 0 leaves without emitting, and 8 sets
                                // next to found + 1.
                                step:
                                while (true) {
                                    switch (state) {
                                        // Reached only when found is at or past limit. It sets
                                        // index to 0 and leaves the switch without emitting. The
                                        // advance step then always moves next beyond limit - 1, so
                                        // the call returns.
                                        case 0:
                                            if ((flags & 0x4) != 0) {
                                                if ((flags & 0x4) == 0) {
                                                    flags &= 0x2579469A;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x4) == 0) {
                                                    flags &= 0xAFF42049;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x80) == 0) {
                                                    if ((flags & 0x200) != 0) {
                                                        if ((flags & 0x800) != 0) {
                                                            flags &= 0xD4AC7927;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10000000) == 0) {
                                                            if ((flags & 0x8000) == 0) {
                                                                if ((flags & 0x4000000) == 0) {
                                                                    flags &= 0x94891549;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0x66EC8267;
                                                                // ~0x6539 & 0x6129 is 0. In Phase.NONE, the code
                                                                // after the switch then sends control to state 8,
                                                                // which sets next to found + 1.
                                                                index = ~0x6539 & 0x6129;
                                                                break;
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
                                            state = 8;
                                            continue;
                                        // Chooses how value is derived from the shared kind. Its
                                        // mask leaves flags unchanged.
                                        case 1:
                                            if ((flags & 0x2) == 0) {
                                                if ((flags & 0x20000000) == 0) {
                                                    flags &= 0x5B398F2B;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x4) != 0) {
                                                    if ((flags & 0x200) != 0) {
                                                        if ((flags & 0x8000) != 0) {
                                                            flags &= 0x4CC16338;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000000) != 0) {
                                                            if ((flags & 0x20000000) != 0) {
                                                                if ((flags & 0x40) == 0) {
                                                                    flags &= 0xB6C9E1E;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x4) != 0) {
                                                                    flags &= 0x7CC39EFE;
                                                                    // Mode.OCEAN_FLOOR replaces value with lower and
                                                                    // goes to state 3. Any other kind reaching here
                                                                    // averages the two in state 2.
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        state = 2;
                                                                        continue;
                                                                    }
                                                                    value = lower;
                                                                    state = 3;
                                                                    continue;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            state = 2;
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
                                        // With 0x64800264, the tests lead to the averaging step
                                        // and then on to state 3.
                                        case 2:
                                            if ((flags & 0x20) != 0) {
                                                if ((flags & 0x4000000) != 0) {
                                                    if ((flags & 0x800) != 0) {
                                                        flags &= 0x579DCA63;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x80) == 0) {
                                                        if ((flags & 0x2) != 0) {
                                                            flags &= 0x6826533F;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000000) != 0) {
                                                            if ((flags & 0x800) == 0) {
                                                                if ((flags & 0x40) == 0) {
                                                                    flags &= 0x1D1F5C2E;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x80) != 0) {
                                                                    flags &= 0x6F413AFC;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0x6DF12264;
                                                                // Midpoint of lower and value. For example, lower
                                                                // 4.998 and value 5.0 give 4.999. In Phase.NONE,
                                                                // entries 1.0 at i and 3.0 at index give 2.0.
                                                                value = 0.5D * (lower + value);
                                                                state = 3;
                                                                continue;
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
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Decides the emit route through index. Phase.PARTIAL with
                                        // the entry at i below the threshold sets index to 1.
                                        // Every other case goes through state 4, which sets index
                                        // to 0.
                                        case 3:
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0x67D306F1;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) != 0) {
                                                if ((flags & 0x800000) == 0) {
                                                    flags &= 0x8E7E5DF7;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x40) == 0) {
                                                    flags &= 0x2660EFD9;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x2) != 0) {
                                                    flags &= 0x92E52054;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x20) == 0) {
                                                    flags &= 0xC23DAB50;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x4) != 0) {
                                                    if ((flags & 0x80) == 0) {
                                                        if ((flags & 0x20000000) != 0) {
                                                            flags &= 0xF7A1B265;
                                                            // On the first pass i is 0 and threshold is
                                                            // values[0], so this comparison is false there.
                                                            // Phase.PARTIAL then still goes to state 4 on that
                                                            // pass.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[i] < threshold)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            // 0x1D85 & 0x2003 is 1. A non-zero index routes
                                                            // state 5 to emit, and later makes next jump to
                                                            // found + 1.
                                                            index = 0x1D85 & 0x2003;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // Clears index before state 5, so the emit choice below
                                        // depends only on mode.
                                        case 4:
                                            if ((flags & 0x80) == 0) {
                                                if ((flags & 0x7FFFFFFF) != 0) {
                                                    if ((flags & 0x7FFFFFFF) != 0) {
                                                        if ((flags & 0x20) != 0) {
                                                            if ((flags & 0x4) != 0) {
                                                                if ((flags & 0x10000000) != 0) {
                                                                    flags &= 0xA5CEB353;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x20) != 0) {
                                                                    if ((flags & 0x40000000) != 0) {
                                                                        if ((flags & 0x40000000) == 0) {
                                                                            flags &= 0x49EBF3FE;
                                                                            continue dispatch;
                                                                        }
                                                                        flags &= 0xE7B203FC;
                                                                        // ~0x3380 & 0x3380 is 0.
                                                                        index = ~0x3380 & 0x3380;
                                                                        state = 5;
                                                                        continue;
                                                                    }
                                                                    state = 0;
                                                                    continue;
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
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Runs a long series of bit tests. With 0x64800264 none of
                                        // them fire until the 0x2 test, whose mask leaves flags
                                        // unchanged.
                                        case 5:
                                            if ((flags & 0x40) == 0) {
                                                flags &= 0x23A76A5D;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x7FFFFFFF) == 0) {
                                                flags &= 0x62792C84;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) == 0) {
                                                flags &= 0xB27CDE54;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x4) == 0) {
                                                flags &= 0xB14328D9;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) == 0) {
                                                flags &= 0x9F3D9D66;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x80) != 0) {
                                                flags &= 0xA4F5E0AA;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0xBCF7E994;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x4) == 0) {
                                                flags &= 0x6F898905;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x2) == 0) {
                                                flags &= 0x66A663EC;
                                                // Phase.NONE, or a non-zero index set in state 3,
                                                // emits through state 6. Every other mode with index
                                                // 0 emits through state 7.
                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            continue dispatch;
                                        // With 0x64800264, the nested tests fall through to the
                                        // emit call. Its mask leaves flags unchanged.
                                        case 6:
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    flags &= 0x66504686;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x2) == 0) {
                                                    if ((flags & 0x40) == 0) {
                                                        flags &= 0x35F77C21;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800000) == 0) {
                                                        flags &= 0x536AF7BE;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4) != 0) {
                                                        if ((flags & 0x4) != 0) {
                                                            if ((flags & 0x40000000) != 0) {
                                                                if ((flags & 0x800000) != 0) {
                                                                    flags &= 0xF6E35764;
                                                                    // Passes the method's own task along with the start
                                                                    // position i and the found position. break then
                                                                    // leaves only the switch, not the step loop.
                                                                    SplineInterpolator.emit(task, value, i, found);
                                                                    break;
                                                                }
                                                                continue dispatch;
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
                                                state = 5;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Emits with a task from RenderTask.current() instead of
                                        // the task argument.
                                        case 7:
                                            if ((flags & 0x7FFFFFFF) == 0) {
                                                flags &= 0x706A2E7B;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x2) != 0) {
                                                flags &= 0xC01387B9;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x7FFFFFFF) == 0) {
                                                flags &= 0x99D4D940;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x4000000) == 0) {
                                                flags &= 0x89A6C80B;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x4000000) == 0) {
                                                flags &= 0x7C90D53E;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x10000000) == 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    if ((flags & 0x4) != 0) {
                                                        if ((flags & 0x7FFFFFFF) != 0) {
                                                            flags &= 0x6FFFB77E;
                                                            // Passes value with a fixed 0.0 and no table
                                                            // positions. The code after the switch then sets
                                                            // next to i + 1.
                                                            SplineInterpolator.emitAt(RenderTask.current(), value, 0.0);
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        // State 8. With 0x64800264, the bit tests fall through to
                                        // the last branch, which sets next and leaves the step
                                        // loop.
                                        default:
                                            if ((flags & 0x8000) == 0) {
                                                if ((flags & 0x20000000) != 0) {
                                                    if ((flags & 0x4000000) == 0) {
                                                        flags &= 0x52C89506;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2) != 0) {
                                                        flags &= 0x5BA50DD4;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2) != 0) {
                                                        flags &= 0x878AEFE9;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800000) != 0) {
                                                        if ((flags & 0x4000000) != 0) {
                                                            if ((flags & 0x40) != 0) {
                                                                if ((flags & 0x4) == 0) {
                                                                    flags &= 0x63C5EBCA;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0x74D12B6D;
                                                                // 0x1285 & 0x833 is 1, so next is found + 1, just
                                                                // past the found position. In Phase.NONE with i = 0
                                                                // and found = 2, the walk resumes at 3.
                                                                next = found + (0x1285 & 0x833);
                                                                break step;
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
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                    }
                                    // Phase.NONE always finishes through state 8, so its next
                                    // position comes from found rather than from i.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // Default advance of one position, used when index is 0.
                                    next = i + 1;
                                    // A zero index ends the step machine with next one past i, so
                                    // the start position moves on by one.
                                    if (index == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // The mask keeps every bit of 0x64800264, so the next pass starts
                                // with the same flags.
                                flags &= 0x748D9EE4;
                                i = next;
                                // 0x9D1 & 0x20F is 1, so the walk continues while next is at most
                                // limit - 1. For example, limit 10 allows next up to 9. With next
                                // 10, setup is set and the call returns.
                                if (next <= limit - (0x9D1 & 0x20F)) {
                                    break;
                                }
                                // Routes through the setup branch of the rebuild loop. Bit 0x8000
                                // is clear there, so the method returns.
                                setup = true;
                                continue rebuild;
                            }
                        }
                    }
                    setup = true;
                }
            }
        }
    }
}
