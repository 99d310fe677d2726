/*
 * Produces random positions for a feature and runs a segment pass over a shared table of doubles.
 * Position requests that arrive with a FeatureConfig7 are cast to OreConfig and handled by the
 * OreConfig overload, which returns a lazy stream of points drawn from the caller's Random. place
 * reads the static fields tolerance, mode and kind of SplineInterpolator and the static array
 * TableLookup.values. It either hands the whole task to one create call or cuts the table from
 * index 0 up to RenderTask.getBufferLimit() into segments, giving each segment one value through a
 * create overload. Its int state steers a bit-tested dispatch, but on every path it takes the
 * state keeps one value, so the choices rest on those static fields and the table contents.
 */
package app4;

import core.base.common.Profiler;
import core.base.common.flags.Mode;
import core.base.common.flags.Phase;
import core.base.common.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import search.FeatureConfig7;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search5.OreConfig;

import feature.Feature;

public class ScatterFeature extends Feature {
    /**
     * Construction needs only the codec, which goes straight to the Feature constructor; nothing
     * else is set up, so instances differ only by what the supertype keeps.
     */
    public ScatterFeature(Codec codec) {
        super(codec);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spinOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spinOuter;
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
                // Construction ends here on the first pass of the enclosing loop, since 14 != 0
                // always holds and the loop never repeats.
                return;
            }
        }
    }

    /**
     * Returns a lazy stream, so nothing is drawn from random while the stream is built. When it is
     * consumed, each element takes exactly three draws in the order x, z, y. Reordering those
     * lines, or sharing the Random with other code between terminal operations, changes which
     * points a given seed yields.
     */
    public Stream<Vector3> generatePositions(Random random, OreConfig config, Vector3 origin) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spinOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spinOuter;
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
                // The range starts at ~0x1f69 & 0x1869, which is 0 because every bit of 0x1869 is
                // also set in 0x1f69. The stream therefore has exactly config.count elements, or
                // none when count is 0 or negative. config.count is read now, when the stream is
                // built, so a null config fails here rather than later. For count 3 the lambda
                // runs for indexes 0, 1 and 2, and the index itself never enters the coordinates.
                return IntStream.range(~0x1f69 & 0x1869, config.count).mapToObj(index -> {
                    while (true) {
                        if (14 != 0) {
                            if (2 == 0) {
                                spinOuter: while (true) {
                                    System.out.println("#0");
                                    if (2 != 0) {
                                        spinInner: while (true) {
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
                                                            continue spinInner;
                                                        }
                                                        while (true) {
                                                            System.out.println("#4");
                                                            if (2 != 0) {
                                                                System.out.println("#5");
                                                                if (2 != 0) {
                                                                    break spinOuter;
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
                            // nextInt(16) returns 0 to 15, so x lies from origin.getX() to
                            // origin.getX() + 15; with an origin x of 32 the result is 32 to 47.
                            // This is the first of the three draws per element.
                            int x = random.nextInt(16) + origin.getX();
                            // z is the second draw and covers the same 16-wide span above
                            // origin.getZ(), so the points fill a 16 by 16 square in x and z
                            // starting at the origin corner.
                            int z = random.nextInt(16) + origin.getZ();
                            // y ignores origin.getY() and lies from baseY to baseY + (maxY - minY)
                            // - 1. With minY 0, maxY 64 and baseY 10 it is 10 to 73.
                            // Random.nextInt throws IllegalArgumentException when maxY - minY is
                            // zero or negative, and that happens when the stream is consumed, not
                            // when it is built.
                            int y = random.nextInt(config.maxY - config.minY) + config.baseY;
                            // A new Vector3 is made for each element, so no two elements of the
                            // stream share an instance.
                            return new Vector3(x, y, z);
                        }
                    }
                });
            }
        }
    }

    /**
     * Serves the supertype's FeatureConfig7 signature by casting to OreConfig, so a FeatureConfig7
     * of any other type fails with ClassCastException before any random draw. A null config passes
     * the cast and then fails with NullPointerException when the OreConfig overload reads
     * config.count.
     */
    @Override
    public Stream generatePositions(Random random, FeatureConfig7 config, Vector3 origin) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spinOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spinOuter;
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
                // The cast makes the compiler pick the OreConfig overload; without it this call
                // would resolve to this same method and recurse. The raw Stream it returns holds
                // the Vector3 elements built there.
                return generatePositions(random, (OreConfig) config, origin);
            }
        }
    }

    /**
     * Either delegates the whole task to SplineInterpolator.create(this, task) when tolerance is
     * exactly 0.0, or walks TableLookup.values in segments from index 0 and makes one create call
     * for each segment that lies inside the buffer. The walk ends once the next segment would
     * start at limit or beyond, and every exit leaves through the retry label.
     */
    @Override
    public void place(RenderTask task, CurveFitter2 fitter) {
        // The enclosing loop and guard let the body run once; each exit further down is a return
        // from place, reached through the retry label.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    spinOuter: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            spinInner: while (true) {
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
                                                continue spinInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break spinOuter;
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
                // The AND of the two constants is 0x096DC504. In it bit 0x100 is set and bit 8 is
                // clear, which decides both the exit test and the walk test at the top of retry.
                int state = 0x9fdc514 & 0x2b6fd5ec;
                // A nonzero exitPending makes the next pass of retry return, because state keeps
                // bit 0x100 on every path this method takes.
                int exitPending;
                // A tolerance of exactly 0.0 hands the whole task to create(this, task) and
                // returns without reading the table or calling Profiler.start. Any other
                // tolerance, including a negative one, runs the segment walk.
                if (SplineInterpolator.tolerance != 0.0) {
                    exitPending = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    // Marks the method for exit, so the first pass of retry returns straight after
                    // the create call above.
                    exitPending = 1;
                }
                // Each pass either returns, when exitPending is set, or runs the segment walk. The
                // walk does not leave by falling out; it sets exitPending and continues here.
                retry: while (true) {
                    if (exitPending != 0) {
                        // Bit 0x100 is set in the starting state 0x096DC504 and in 0x096DC104, the
                        // value state keeps after the walk begins, so this test holds each time it
                        // runs and the method returns.
                        if ((state & 0x100) != 0) {
                            return;
                        }
                        exitPending = 0;
                        continue;
                    }
                    // The starting state has bit 8 clear, so a nonzero tolerance leads straight
                    // into the walk on the first pass.
                    if ((state & 8) == 0) {
                        // This AND clears bit 0x400 only, leaving 0x096DC104. Each later mask on
                        // the paths this method takes keeps every bit of 0x096DC104, so from here
                        // state stays that value and every bit test below has a fixed answer.
                        state &= 0x29fff356;
                        // start is the first table index of the current segment. 0x51c8 & ~0x5fca
                        // is 0 because all bits of 0x51c8 are also in 0x5fca, so the walk begins
                        // at the head of the table.
                        int start = 0x51c8 & ~0x5fca;
                        // A segment starts only at start values up to limit - 1. When limit is 0
                        // or negative, the first segment at start 0 still runs, ends in branch 0
                        // without a create call, and the walk then stops.
                        int limit = RenderTask.getBufferLimit();
                        // ~0x7b26 & 0x7b26 is 0, so the threshold is values[0]. It is read once
                        // and stays fixed for the whole walk while start moves on.
                        double threshold = TableLookup.values[~0x7b26 & 0x7b26];
                        // Runs once per place call on the walk path, after threshold and limit are
                        // read and before the first segment.
                        Profiler.start();
                        // One pass per segment. It sets index, endIndex, value and next for the
                        // segment that begins at start, then the dispatch below chooses a create
                        // call and the next start.
                        while (true) {
                            // next stays 0.0 only when, in mode NONE, index is at or past limit.
                            // That case goes to branch 0, which reads neither next nor value.
                            double next = 0.0;
                            int index;
                            double value;
                            int endIndex;
                            // Any mode other than NONE grows the segment by comparing table
                            // entries with threshold, while NONE sizes it from tolerance alone.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // masked equals state, 0x096DC104, since 0x3f7dcd1c keeps all its
                                // bits. The assignment at the end of the scan below, with mask
                                // 0xf96fd584, gives the same value again.
                                int masked = state & 0x3f7dcd1c;
                                // next is threshold lowered by a thousandth of tolerance;
                                // threshold 5.0 and tolerance 100 give 4.9. It is read only in
                                // branches 1 and 2, that is, when kind is not START.
                                next = threshold - SplineInterpolator.tolerance * 0.001;
                                index = start;
                                // advance while the following table entries stay below the threshold
                                while (true) {
                                    // Both small constants are 1 (0x629 & 0x845 and 0x5c3 &
                                    // 0x1239). The scan therefore stops at index limit - 1, or at
                                    // the first index whose following entry is not below
                                    // threshold, and it reads entries only up to index limit - 1.
                                    // With values 5, 3, 2, 6 from start 0 and threshold 5, index
                                    // moves to 1 and then 2, and stops because values[3] is 6.
                                    if (index >= limit - (0x629 & 0x845)
                                            || !(TableLookup.values[index + (0x5c3 & 0x1239)]
                                            < threshold)) {
                                        state = masked & 0xf96fd584;
                                        // In these modes the segment's value is the threshold
                                        // itself, not a table entry; branches 1 and 2 may still
                                        // change it.
                                        value = threshold;
                                        // endIndex is the last index of the run and never below
                                        // start; in the example above it is 2.
                                        endIndex = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // 0x1121 & 0xa07 is 1, so index is start + steps - 1, where steps
                                // is MathUtil.toSteps(tolerance), but never below start. Steps of
                                // 4 at start 0 give index 3, and steps of 1 or less keep index at
                                // start.
                                index = Math.max(start, MathUtil.toSteps(SplineInterpolator.tolerance) + start - (0x1121 & 0xa07));
                                // In mode NONE the segment's value begins as its first entry,
                                // values[start], rather than the threshold.
                                double firstValue = TableLookup.values[start];
                                value = firstValue;
                                endIndex = index;
                                // next is read only when index lies inside the buffer. Otherwise
                                // endIndex is at least limit, and the dispatch below sends the
                                // segment to branch 0.
                                if (index < limit) {
                                    next = TableLookup.values[index];
                                    endIndex = index;
                                    value = firstValue;
                                }
                            }
                            // the state bits select the next step of the segment handling
                            dispatch: while (true) {
                                int branch;
                                // With state at 0x096DC104 this chain passes the 0x8000,
                                // 0x4000000, 0x200000 and 0x100 tests the same way each time and
                                // ends at the test of bit 2. The first branch is therefore 0, 1 or
                                // 3, chosen only by endIndex and kind.
                                if ((state & 0x7fffffff) != 0) {
                                    if ((state & 0x8000) == 0) {
                                        state &= 0xe36be28a;
                                        branch = 7;
                                    } else if ((state & 0x4000000) != 0) {
                                        state &= 0xb98e19ba;
                                        branch = 6;
                                    } else if ((state & 0x200000) != 0) {
                                        if ((state & 0x200000) == 0) {
                                            state &= 0x9d0c988b;
                                            branch = 4;
                                        } else if ((state & 0x100) != 0) {
                                            if ((state & 0x100) == 0) {
                                                state &= 0x7403a37;
                                                branch = 2;
                                            } else if ((state & 0x7fffffff) == 0) {
                                                state &= 0xa10747a2;
                                                branch = 1;
                                            } else if ((state & 2) == 0) {
                                                state &= 0x3dfdd95e;
                                                // A segment that ends at or past limit goes to
                                                // branch 0 and gets no create call. A kind other
                                                // than START goes to branch 1 to adjust value, and
                                                // START goes straight to branch 3.
                                                if (endIndex >= limit) {
                                                    branch = 0;
                                                } else if (SplineInterpolator.kind != Mode.START) {
                                                    branch = 1;
                                                } else {
                                                    branch = 3;
                                                }
                                            } else {
                                                branch = 0;
                                            }
                                        } else {
                                            branch = 3;
                                        }
                                    } else {
                                        branch = 5;
                                    }
                                } else {
                                    branch = 8;
                                }
                                // Set in one of two places: the default branch makes it endIndex +
                                // 1, and the code after the switch makes it start + 1. It becomes
                                // start for the next segment.
                                int nextStart;
                                // Each continue re-enters the switch with a new branch. A plain
                                // break leaves the switch for the code after it, and break step
                                // skips that code and goes straight to advancing start.
                                step: while (true) {
                                    switch (branch) {
                                        // With state fixed, case 0 passes every bit test down to
                                        // its innermost arm. There it only sets index to 0 (0x29d0
                                        // & ~0x29d4 is 0) and leaves the switch, so a segment past
                                        // the buffer gets no create call.
                                        case 0:
                                            if ((state & 0x200000) != 0) {
                                                if ((state & 0x4000) != 0) {
                                                    if ((state & 0x10000000) == 0) {
                                                        if ((state & 0x400000) == 0) {
                                                            state &= 0xae05cfdc;
                                                            branch = 5;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000) == 0) {
                                                            if ((state & 4) != 0) {
                                                                if ((state & 0x1000000) == 0) {
                                                                    state &= 0xad976819;
                                                                    branch = 2;
                                                                    continue;
                                                                }
                                                                if ((state & 0x40000000) == 0) {
                                                                    if ((state & 0x200000) != 0) {
                                                                        state &= 0x9defd17d;
                                                                        index = 0x29d0 & ~0x29d4;
                                                                        break;
                                                                    }
                                                                    continue dispatch;
                                                                }
                                                                branch = 1;
                                                                continue;
                                                            }
                                                            branch = 3;
                                                            continue;
                                                        }
                                                        branch = 4;
                                                        continue;
                                                    }
                                                    branch = 6;
                                                    continue;
                                                }
                                                branch = 7;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Case 1 runs through to the arm that applies 0xbdedcd57,
                                        // which keeps state, and there kind decides how value
                                        // changes.
                                        case 1:
                                            if ((state & 0x10000) != 0) {
                                                if ((state & 4) != 0) {
                                                    if ((state & 0x80000) != 0) {
                                                        if ((state & 2) != 0) {
                                                            state &= 0x3ebf0eea;
                                                            branch = 5;
                                                            continue;
                                                        }
                                                        if ((state & 0x1000) == 0) {
                                                            if ((state & 0x40000) != 0) {
                                                                if ((state & 2) != 0) {
                                                                    state &= 0x6a171fb2;
                                                                    branch = 2;
                                                                    continue;
                                                                }
                                                                if ((state & 0x1000) == 0) {
                                                                    if ((state & 0x10000000) != 0) {
                                                                        state &= 0x4eb67931;
                                                                        continue dispatch;
                                                                    }
                                                                    state &= 0xbdedcd57;
                                                                    // OCEAN_FLOOR replaces value with next and skips the
                                                                    // averaging in branch 2; any other kind that is not
                                                                    // START averages in branch 2.
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        branch = 2;
                                                                        continue;
                                                                    }
                                                                    // In mode NONE this makes value the entry at
                                                                    // endIndex; in other modes it makes value the
                                                                    // lowered threshold, for example 4.9 for threshold
                                                                    // 5.0 and tolerance 100.
                                                                    value = next;
                                                                    branch = 3;
                                                                    continue;
                                                                }
                                                                branch = 0;
                                                                continue;
                                                            }
                                                            branch = 3;
                                                            continue;
                                                        }
                                                        branch = 4;
                                                        continue;
                                                    }
                                                    branch = 6;
                                                    continue;
                                                }
                                                branch = 7;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Case 2 reaches the averaging arm under bits 0x4000,
                                        // 0x80000, 0x100, 0x10000, 0x8000 and 4, then always goes
                                        // on to branch 3.
                                        case 2:
                                            if ((state & 0x4000) != 0) {
                                                if ((state & 0x80000) == 0) {
                                                    state &= 0x6a83f509;
                                                    branch = 7;
                                                    continue;
                                                }
                                                if ((state & 0x10000000) != 0) {
                                                    state &= 0x8e0f7f57;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 0x4000) == 0) {
                                                    state &= 0x6f287854;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x100) != 0) {
                                                    if ((state & 0x10000) == 0) {
                                                        state &= 0x79e91c56;
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000) == 0) {
                                                        state &= 0x8f848263;
                                                        branch = 1;
                                                        continue;
                                                    }
                                                    if ((state & 4) != 0) {
                                                        if ((state & 0x20000) != 0) {
                                                            state &= 0x73704527;
                                                            continue dispatch;
                                                        }
                                                        state &= 0xdd7dc77f;
                                                        // The mean of next and value. In mode NONE with
                                                        // values[start] 5.0 and next 6.0 this gives 5.5; in
                                                        // other modes with threshold 5.0 and tolerance 100
                                                        // it gives 4.95.
                                                        value = 0.5 * (next + value);
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    branch = 0;
                                                    continue;
                                                }
                                                branch = 4;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Case 3 reaches the arm under bits 0x80000 and 4. There
                                        // only Phase.PARTIAL with values[start] below threshold
                                        // marks the segment with index 1 and goes to branch 5;
                                        // every other case goes through branch 4, which sets index
                                        // to 0.
                                        case 3:
                                            if ((state & 0x200000) != 0) {
                                                if ((state & 0x7fffffff) != 0) {
                                                    if ((state & 0x400000) == 0) {
                                                        state &= 0xed87f024;
                                                        branch = 6;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000000) != 0) {
                                                        state &= 0xaba5107e;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000) != 0) {
                                                        if ((state & 0x40000000) != 0) {
                                                            state &= 0x4999fa49;
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0x5fb7a1de;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x80000) != 0) {
                                                            if ((state & 4) == 0) {
                                                                state &= 0x96a97100;
                                                                continue dispatch;
                                                            }
                                                            state &= 0xdfedc79d;
                                                            // values[start] is compared with the fixed threshold
                                                            // values[0], so at start 0 the entry is never below
                                                            // it and a PARTIAL walk takes branch 4 for its first
                                                            // segment.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start]
                                                                    < threshold)) {
                                                                branch = 4;
                                                                continue;
                                                            }
                                                            // 0x1200 ^ 0x1201 is 1. This nonzero index later
                                                            // sends branch 5 to the create call with the segment
                                                            // bounds and makes the next start endIndex + 1.
                                                            index = 0x1200 ^ 0x1201;
                                                            branch = 5;
                                                            continue;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 4;
                                                    continue;
                                                }
                                                branch = 7;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Case 4 reaches the arm under bits 0x100 and 0x8000 with
                                        // bit 0x10000000 clear. It sets index to 0 (0x4381 &
                                        // ~0x4383 is 0) and goes to branch 5.
                                        case 4:
                                            if ((state & 0x400000) != 0) {
                                                if ((state & 0x8000000) == 0) {
                                                    state &= 0x9ebfebd;
                                                    branch = 7;
                                                    continue;
                                                }
                                                if ((state & 2) == 0) {
                                                    if ((state & 8) != 0) {
                                                        state &= 0x49a1c387;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    if ((state & 0x100) != 0) {
                                                        if ((state & 0x8000) != 0) {
                                                            if ((state & 0x10000) == 0) {
                                                                state &= 0xbcc7ab14;
                                                                branch = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x10000000) != 0) {
                                                                state &= 0xfb6bb39b;
                                                                branch = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x10000000) == 0) {
                                                                state &= 0x9d7fcb5e;
                                                                index = 0x4381 & ~0x4383;
                                                                branch = 5;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 6;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Case 5 reaches the arm that applies 0x2f7fdfc7 and
                                        // chooses the create call there. Mode NONE or a nonzero
                                        // index leads to branch 6, and any other mode with index 0
                                        // leads to branch 7.
                                        case 5:
                                            if ((state & 0x20000) == 0) {
                                                if ((state & 0x400000) != 0) {
                                                    if ((state & 0x200000) == 0) {
                                                        state &= 0x1d547bde;
                                                        branch = 6;
                                                        continue;
                                                    }
                                                    if ((state & 0x100) != 0) {
                                                        if ((state & 0x400000) != 0) {
                                                            if ((state & 0x100) != 0) {
                                                                if ((state & 8) != 0) {
                                                                    state &= 0xf3913a36;
                                                                    branch = 1;
                                                                    continue;
                                                                }
                                                                if ((state & 0x10000) == 0) {
                                                                    state &= 0x83bf8f92;
                                                                    branch = 0;
                                                                    continue;
                                                                }
                                                                if ((state & 0x100) != 0) {
                                                                    state &= 0x2f7fdfc7;
                                                                    if (SplineInterpolator.mode == Phase.NONE
                                                                            || index != 0) {
                                                                        branch = 6;
                                                                        continue;
                                                                    }
                                                                    branch = 7;
                                                                    continue;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        branch = 3;
                                                        continue;
                                                    }
                                                    branch = 4;
                                                    continue;
                                                }
                                                branch = 7;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Case 6 passes its tests down to the arm under bit 0x8000
                                        // with bit 0x1000000 set, so it always calls create and
                                        // then leaves the switch.
                                        case 6:
                                            if ((state & 8) == 0) {
                                                if ((state & 0x7fffffff) != 0) {
                                                    if ((state & 0x100) != 0) {
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0xd14e5de1;
                                                            branch = 4;
                                                            continue;
                                                        }
                                                        if ((state & 0x8000000) == 0) {
                                                            state &= 0x668386fd;
                                                            branch = 3;
                                                            continue;
                                                        }
                                                        if ((state & 8) == 0) {
                                                            if ((state & 0x8000) != 0) {
                                                                if ((state & 0x4000000) == 0) {
                                                                    if ((state & 0x1000000) == 0) {
                                                                        state &= 0xee92fbab;
                                                                        continue dispatch;
                                                                    }
                                                                    state &= 0xabefeba6;
                                                                    // Passes the task given to place, the segment value
                                                                    // and both bounds. In the NONE example with steps 4
                                                                    // from start 0 the call is create(task, 5.5, 0, 3);
                                                                    // in the PARTIAL example at start 1 it is
                                                                    // create(task, 5.0, 1, 2).
                                                                    SplineInterpolator.create(task,
                                                                            value, start, endIndex);
                                                                    break;
                                                                }
                                                                branch = 0;
                                                                continue;
                                                            }
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    branch = 5;
                                                    continue;
                                                }
                                                branch = 7;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Case 7 passes its tests down to the arm with bit 0x10000
                                        // set and bit 0x20000 clear, so it always calls the
                                        // three-argument create and then leaves the switch.
                                        case 7:
                                            if ((state & 0x80000) != 0) {
                                                if ((state & 0x8000000) == 0) {
                                                    state &= 0x67aa1a0d;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) != 0) {
                                                    state &= 0xdcfabef1;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x200000) == 0) {
                                                    state &= 0xb2a596cb;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x10000000) != 0) {
                                                    state &= 0x4194cdb4;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x2000) != 0) {
                                                    state &= 0xe472bd7c;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x10000) != 0) {
                                                    if ((state & 0x20000) != 0) {
                                                        state &= 0x4062412;
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000000) != 0) {
                                                        state &= 0x72ca58de;
                                                        continue dispatch;
                                                    }
                                                    state &= 0x1dededd5;
                                                    // This call uses RenderTask.current() rather than
                                                    // the task passed to place, gives the segment value
                                                    // and 0.0, and carries no segment bounds.
                                                    SplineInterpolator.create(RenderTask.current(),
                                                            value, 0.0);
                                                    break;
                                                }
                                                branch = 1;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // Branch 8 lands here. The tests pass down to the check of
                                        // bit 0x4000000, which is clear, so this branch always
                                        // sets nextStart and leaves step.
                                        default:
                                            if ((state & 0x10000) != 0) {
                                                if ((state & 0x100) == 0) {
                                                    state &= 0x4d050858;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 0x80000) == 0) {
                                                    state &= 0x4eee6007;
                                                    branch = 5;
                                                    continue;
                                                }
                                                if ((state & 0x100) == 0) {
                                                    state &= 0x44c9b5b3;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x200000) != 0) {
                                                    if ((state & 0x1000) != 0) {
                                                        state &= 0xef13ff0a;
                                                        branch = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x1000000) != 0) {
                                                        if ((state & 4) != 0) {
                                                            if ((state & 0x4000000) == 0) {
                                                                state &= 0x6d6dc596;
                                                                // 0xffff8501 ^ 0xffff8500 is 1, so the next segment
                                                                // starts just after this one's last index: endIndex
                                                                // 3 gives a next start of 4.
                                                                nextStart = endIndex + (0xffff8501 ^ 0xffff8500);
                                                                break step;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 1;
                                                    continue;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                    }
                                    // Reached after branches 0, 6 and 7. In mode NONE the next
                                    // start always comes from the default branch, so each segment
                                    // follows straight on from the previous one.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        branch = 8;
                                        continue;
                                    }
                                    // Without the step from the default branch, start moves on
                                    // by one entry. The loop exits only when index is 0.
                                    nextStart = start + 1;
                                    // After branches 0 and 7 index is 0, so the walk moves on by
                                    // one entry even when the run covered more. After branch 6 in
                                    // a mode other than NONE index is 1, and the default branch
                                    // skips to endIndex + 1; in the PARTIAL example with start 1
                                    // and endIndex 2 the next start is 3.
                                    if (index == 0) {
                                        break;
                                    }
                                    branch = 8;
                                }
                                state &= 0xab6dd306;
                                // start only grows, because nextStart is at least start + 1 and
                                // endIndex is never below start. The walk therefore ends after at
                                // most limit segments when limit is positive, and after one
                                // otherwise.
                                start = nextStart;
                                // 0x408 ^ 0x409 is 1, so another segment runs while nextStart is
                                // at most limit - 1; with limit 10, a nextStart of 10 ends the
                                // walk.
                                if (nextStart <= limit - (0x408 ^ 0x409)) {
                                    break;
                                }
                                // The walk ends through retry: exitPending 1, together with bit
                                // 0x100 still set in state, makes the top of retry return from
                                // place.
                                exitPending = 1;
                                continue retry;
                            }
                        }
                    }
                    exitPending = 1;
                }
            }
        }
    }
}
