/*
 * Carves by sampling the shared TableLookup.values table, and places columns by choosing one of
 * CarverBase's HIGH, MID or LOW settings from a height value. place forwards to the RangeProvider
 * overload of placeFeature, which casts its key to Blocks and calls the Blocks overload. That
 * overload picks a setting with the thresholds 1.75 and -0.95 and passes every other argument
 * unchanged to CarverBase.DEFAULT. carve reads the static SplineInterpolator fields tolerance,
 * mode and kind at each decision. It walks start indices from 0 toward RenderTask.getBufferLimit()
 * and calls SplineInterpolator.create or createDefault for each window whose end lies inside that
 * limit.
 */
package app.curve21;

import shared.base.core.Profiler;
import shared.base.core.types.Mode;
import shared.base.core.types.Phase;
import shared.base.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.render4.RangeProvider;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app7.Blocks;
import app.render6.ChunkAccess;

/**
 * Holds no state of its own, so every result depends only on the arguments and on the static
 * tables and fields it reads.
 */
public class SimpleFeature extends CarverBase {

    /**
     * Hands the codec to CarverBase and does nothing else: the outer loop and the 14 != 0 test
     * pass on the first pass, so the body runs once and return leaves the loop.
     */
    public SimpleFeature(Codec codec) {
        super(codec);
        while (true) {
            if (14 != 0) {
                // Never entered: the condition is always false.
                if (2 == 0) {
                    idle:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            idleInner:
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
                                                continue idleInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break idle;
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
    }

    /**
     * Chooses the setting from h alone and ignores its other inputs in that choice. h above 1.75
     * gives HIGH, h above -0.95 up to 1.75 gives MID, and anything else gives LOW. Examples: h =
     * 2.0 gives HIGH, h = 0.5 gives MID, h = -1.2 gives LOW. NaN fails both comparisons and gives
     * LOW, because no comparison with NaN is true.
     */
    public void placeFeature(final Random rand, final ChunkAccess chunk, final BasePanel source, final int x, final int y, final int z, final double h, final BlockState curr, final BlockState next, final int top, final long amp, final Blocks data) {
        while (true) {
            if (14 != 0) {

                // Never entered: the condition is always false.
                if (2 == 0) {
                    idle:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            idleInner:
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
                                                continue idleInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break idle;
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


                // After the AND on the next line, q is 0x444a341a. Bit 30 is set and bit 14 is
                // clear, which fixes the branches the loop below takes.
                int q = 0x444e343b;
                q = q & 0x566abf5e;
                // The strict comparison sends h = 1.75 itself to the MID or LOW side, not to HIGH.
                if (h > 1.75D) {
                    CarverBase.DEFAULT.placeFeature(rand, chunk, source, x, y, z, h, curr, next, top, amp, CarverBase.HIGH);
                } else {
                    // On its first pass this loop always leaves through one of its two breaks. q
                    // has bit 30 set, so the first test passes and q becomes 0x4442341a. If h >
                    // -0.95 the column gets MID. If not, bit 14 of q is still clear, so the second
                    // test passes and the column gets LOW. For h = -1.2, the MID test fails and
                    // the LOW call runs.
                    while (true) {
                        if ((q & (1 << 30)) != 0) {
                            q = q & 0x67d7777b;
                            if (h > -0.95D) {
                                CarverBase.DEFAULT.placeFeature(rand, chunk, source, x, y, z, h, curr, next, top, amp, CarverBase.MID);
                                break;
                            }
                        }
                        // Reached only when h is at most -0.95 or is NaN, since every h above
                        // -0.95 has already left the loop with MID.
                        if ((q & (1 << 14)) == 0) {
                            q = q & 0x44f434f9;
                            CarverBase.DEFAULT.placeFeature(rand, chunk, source, x, y, z, h, curr, next, top, amp, CarverBase.LOW);
                            break;
                        }
                        q = q & 0x4f27bb9d;
                    }
                }
                q = q & 0x544c3c19;
                return;
            }
        }
    }

    /** Places the column as placeFeature does; CarverBase names the step place. */
    @Override
    public void place(final Random rand, final ChunkAccess chunk, final BasePanel source, final int x, final int y, final int z, final double h, final BlockState curr, final BlockState next, final int top, final long amp, final RangeProvider key) {
        // Goes through the RangeProvider overload by ordinary virtual dispatch, so a subclass that
        // overrides that overload also changes what place does.
        placeFeature(rand, chunk, source, x, y, z, h, curr, next, top, amp, key);
    }

    /**
     * Turns the generic key into the Blocks form that the setting selection takes. A key that is
     * not a Blocks throws ClassCastException at the cast. A null key passes the cast unchanged.
     */
    @Override
    public void placeFeature(final Random rand, final ChunkAccess chunk, final BasePanel source, final int x, final int y, final int z, final double h, final BlockState curr, final BlockState next, final int top, final long amp, final RangeProvider key) {
        while (true) {
            if (14 != 0) {

                // Never entered: the condition is always false.
                if (2 == 0) {
                    idle:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            idleInner:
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
                                                continue idleInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break idle;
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


                int everest = 0xd7700fe5;
                everest = everest & 0xebb69ff5;
                // The argument's static type is Blocks, so the Blocks overload is called here and
                // not this method again; the call does not recurse.
                placeFeature(rand, chunk, source, x, y, z, h, curr, next, top, amp, (Blocks) key);
                return;
            }
        }
    }

    /**
     * Samples TableLookup.values between a start index i and an end index, and passes the result
     * to SplineInterpolator. When tolerance is exactly zero it runs SplineInterpolator.prepare
     * instead and samples nothing.
     */
    @Override
    public void carve(final RenderTask task, final CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                // Never entered: the condition is always false.
                if (2 == 0) {
                    idle:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            idleInner:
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
                                                continue idleInner;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break idle;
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


                // After the AND on the next line, get is 0x745201cd. Bit 30 and bit 7 are set, and
                // those two bits decide the first two branches of the outer loop.
                int get = 0x745307cd;
                get = get & 0x767ee9ed;

                boolean boot;
                // Any nonzero tolerance, including a negative one, skips prepare and goes on to
                // sampling.
                if (SplineInterpolator.tolerance != 0.0D) {
                    boot = false;
                } else {
                    // Zero tolerance hands the task to prepare; boot then makes the loop below
                    // return without sampling.
                    SplineInterpolator.prepare(this, task);
                    boot = true;
                }

                // The bits of the mask drive a state machine that decides how the table is sampled.
                outer:
                while (true) {
                    // Each value get can hold when control reaches here has bit 30 set, so the
                    // boot branch ends in the return below. On a zero tolerance this happens right
                    // after prepare. After sampling it happens once the start index passes the
                    // limit.
                    if (boot) {

                        if ((get & (1 << 30)) == 0) {
                            get = get & 0x9608d37;
                            boot = false;
                            continue;
                        }


                        get = get & 0xfd56bbfe;

                        return;

                    } else if ((get & (1 << 7)) == 0) {
                        get = get & 0x77469fe7;

                        boot = true;
                        continue;
                    } else {
                        // get becomes 0x745201c4 here. The AND clears bits 0 and 3 and keeps every
                        // bit the later tests read.
                        get = get & 0x76f711d6;
                        // The expression works out to 0, so sampling starts at the first table
                        // entry.
                        int i = ~0x1556 & 0x1550;
                        // limit is the exclusive upper bound for table indices. All reads below check
                        // k and last against it.
                        int limit = RenderTask.getBufferLimit();
                        // The index works out to 0, so h is values[0]. h is read once and kept as
                        // the reference for every later window, while i moves on.
                        double h = TableLookup.values[~0x280d & 0x280d];
                        // Called once before the first window, not once per window.
                        Profiler.begin();
                        while (true) {
                            // q, p, k and last are rebuilt on each pass from the current start
                            // index i. Nothing from the previous window carries over except i
                            // itself.
                            double q = 0.0D;
                            double p;
                            int k;
                            int last;
                            // With a mode set, the code scans forward from i while the next value
                            // is still below h. The scan stops at limit - 1, so k + 1 never reaches limit.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // masked is 0x745001c4. It differs from get only in bit 17, which
                                // is cleared.
                                int masked = get & 0x7c749dff;
                                // q lies just below the reference value. With h = 10 and tolerance
                                // = 5, q = 10 - 0.005 = 9.995. A negative tolerance puts q above
                                // h.
                                q = h - SplineInterpolator.tolerance * 0.001D;
                                k = i;
                                while (true) {
                                    // The offsets here both work out to 1: the bound is limit - 1 and
                                    // the entry read is values[k + 1].
                                    if (k >= limit - (0xffff8010 ^ 0xffff8011) || !(TableLookup.values[k + (0xffff9180 ^ 0xffff9181)] < h)) {
                                        // get becomes 0x745001c4, the same value the table-window
                                        // branch reaches further down.
                                        get = masked & 0x7cd02dcf;
                                        p = h;
                                        // p is h and last is where the scan stopped. For values
                                        // [5, 3, 2, 7] with h = 5 and i = 0, k moves to 1 and then
                                        // 2, stops because values[3] = 7 is not below 5, and last
                                        // is 2.
                                        last = k;
                                        break;
                                    }
                                    // The loop ends once values[k + 1] is not below h. A NaN entry
                                    // also stops it, because a comparison with NaN is false.
                                    k++;
                                }
                            } else {
                                // The subtracted term works out to 1, so k = max(i,
                                // MathUtil.ceil(tolerance) + i - 1). If ceil gives 3 and i is 4,
                                // then k is 6 and the window covers indices 4 to 6. If ceil gives
                                // 1 or less, the max keeps k at i and the window is one entry.
                                k = Math.max(i, MathUtil.ceil(SplineInterpolator.tolerance) + i - (0x623 & 0x4041));
                                // p starts as the window's first entry. q becomes its last entry
                                // when that lies in the table.
                                double first = TableLookup.values[i];
                                p = first;
                                last = k;
                                // values[k] is read only when k is inside the table. Otherwise q
                                // stays 0.0 and last may be at or beyond limit, which the last >= limit
                                // test further down catches.
                                if (k < limit) {
                                    q = TableLookup.values[k];
                                    last = k;
                                    p = first;
                                }
                            }

                            select:
                            while (true) {
                                // Both values get can hold here share the bits tested below. Bit
                                // 12 and bit 13 are clear, bits 8, 20, 22 and 29 are set, and bits
                                // 18 and 25 are clear. So this chain reaches the branch that
                                // checks last and kind.
                                int overflow = 0;
                                if ((get & (1 << 12)) == 0) {
                                    if ((get & (1 << 8)) == 0) {
                                        overflow = 7;
                                    } else if ((get & (1 << 20)) == 0) {
                                        get = get & 0x904aa48f;
                                        overflow = 6;
                                    } else if ((get & (1 << 30)) == 0) {
                                        get = get & 0x60d95a85;
                                        overflow = 5;
                                    } else if ((get & (1 << 13)) == 0) {
                                        if ((get & (1 << 18)) != 0) {
                                            get = get & 0xdd5e8823;
                                            overflow = 3;
                                        } else if ((get & (1 << 25)) != 0) {
                                            get = get & 0x25ffcabf;
                                            overflow = 2;
                                        } else if ((get & (1 << 29)) == 0) {
                                            get = get & 0x793364f;
                                            overflow = 1;
                                        } else if ((get & (1 << 22)) != 0) {
                                            // This AND clears bit 17, so both starting values
                                            // become 0x745001c4. Every later AND in this method
                                            // leaves that value unchanged, which makes the state
                                            // path below depend only on last, limit, kind, mode, k
                                            // and the table.
                                            get = get & 0x7774e9dc;
                                            // An end index that ran past the table sends control
                                            // to state 0 instead of reading past limit.
                                            if (last >= limit) {
                                                overflow = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                overflow = 1;
                                            } else {
                                                overflow = 3;
                                            }
                                        }
                                    } else {
                                        overflow = 4;
                                    }
                                } else {
                                    overflow = 8;
                                }

                                int score;
                                states:
                                while (true) {
                                    // With get at 0x745001c4, the states chain as follows. State 1
                                    // or state 2 adjusts p, then goes to state 3. State 3 sets k
                                    // or goes to state 4, which sets k. State 5 picks state 6 or
                                    // state 7. States 6 and 7 each make one SplineInterpolator
                                    // call and then leave the switch.
                                    switch (overflow) {
                                        // For the settled mask, state 0 takes the route that ends
                                        // at the assignment setting k to 0 and the switch break.
                                        // No SplineInterpolator call is made for this window, and
                                        // the code after the switch decides the next start.
                                        case 0 -> {
                                            if ((get & (1 << 7)) == 0) {
                                                get = get & 0x71467587;
                                                overflow = 8;
                                                continue;
                                            }
                                            if ((get & (1 << 6)) != 0) {
                                                if ((get & (1 << 20)) != 0) {
                                                    if ((get & (1 << 5)) != 0) {
                                                        get = get & 0x2c1c9ae;
                                                        overflow = 5;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 20)) == 0) {
                                                        get = get & 0xf99d530;
                                                        overflow = 4;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 7)) != 0) {
                                                        if ((get & (1 << 30)) != 0) {
                                                            if ((get & (1 << 28)) == 0) {
                                                                get = get & 0xd8ea4bd2;
                                                                overflow = 1;
                                                                continue;
                                                            }
                                                            if ((get & (1 << 28)) == 0) {
                                                                get = get & 0x24b4334a;
                                                                continue select;
                                                            }
                                                            get = get & 0xf7f14bee;
                                                            // The expression is 0. k = 0 lets the check after
                                                            // the switch stop at score = i + 1 when a mode is
                                                            // set.
                                                            k = ~0x43e & 0x3e;
                                                            break;
                                                        }
                                                        overflow = 2;
                                                        continue;
                                                    }
                                                    overflow = 3;
                                                    continue;
                                                }
                                                overflow = 6;
                                                continue;
                                            }
                                            overflow = 7;
                                            continue;
                                        }
                                        // For the settled mask, state 1 takes the route to the
                                        // kind check below. The bits it tests before that do not
                                        // send it elsewhere.
                                        case 1 -> {
                                            if ((get & (1 << 18)) != 0) {
                                                get = get & 0x8435d6c4;
                                                overflow = 8;
                                                continue;
                                            }
                                            if ((get & (1 << 6)) == 0) {
                                                get = get & 0xdc2367e5;
                                                overflow = 7;
                                                continue;
                                            }
                                            if ((get & (1 << 20)) == 0) {
                                                get = get & 0xf6afe0d7;
                                                overflow = 6;
                                                continue;
                                            }
                                            if ((get & (1 << 4)) != 0) {
                                                get = get & 0x26e1fb1b;
                                                overflow = 5;
                                                continue;
                                            }
                                            if ((get & (1 << 2)) != 0) {
                                                if ((get & (1 << 7)) != 0) {
                                                    if ((get & (1 << 2)) == 0) {
                                                        get = get & 0x72d909bc;
                                                        overflow = 2;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 29)) != 0) {
                                                        if ((get & (1 << 22)) == 0) {
                                                            get = get & 0xc64f44b0;
                                                            continue select;
                                                        }
                                                        get = get & ~0x3f003;
                                                        // OCEAN_FLOOR moves p to q, the far value: h lowered
                                                        // by the tolerance term when a mode is set, or the
                                                        // window's last entry. Any other kind goes to state
                                                        // 2 instead.
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            overflow = 2;
                                                            continue;
                                                        }
                                                        p = q;
                                                        overflow = 3;
                                                        continue;
                                                    }
                                                    overflow = 0;
                                                    continue;
                                                }
                                                overflow = 3;
                                                continue;
                                            }
                                            overflow = 4;
                                            continue;
                                        }
                                        // For the settled mask, state 2 takes the branch that
                                        // averages p and q and then goes to state 3.
                                        case 2 -> {
                                            if ((get & (1 << 20)) != 0) {
                                                if ((get & (1 << 29)) == 0) {
                                                    get = get & 0x44048d7f;
                                                    overflow = 7;
                                                    continue;
                                                }
                                                if ((get & (1 << 7)) == 0) {
                                                    get = get & 0x217397e;
                                                    overflow = 6;
                                                    continue;
                                                }
                                                if ((get & (1 << 25)) == 0) {
                                                    if ((get & (1 << 4)) == 0) {
                                                        if ((get & (1 << 25)) == 0) {
                                                            if ((get & (1 << 13)) != 0) {
                                                                get = get & 0x7fbf01a3;
                                                                overflow = 1;
                                                                continue;
                                                            }
                                                            if ((get & 0x7fffffff) != 0) {
                                                                if ((get & (1 << 22)) == 0) {
                                                                    get = get & 0x8d471e7f;
                                                                    continue select;
                                                                }
                                                                get = get & 0x76d1edc6;
                                                                // Midpoint example: with h = 10, tolerance = 5 and a
                                                                // mode set, p = 10 and q = 9.995, so p becomes
                                                                // 9.9975. With no mode, p is the midpoint of the
                                                                // window's first and last entries.
                                                                p = 0.5D * (q + p);
                                                                overflow = 3;
                                                                continue;
                                                            }
                                                            overflow = 0;
                                                            continue;
                                                        }
                                                        overflow = 3;
                                                        continue;
                                                    }
                                                    overflow = 4;
                                                    continue;
                                                }
                                                overflow = 5;
                                                continue;
                                            }
                                            overflow = 8;
                                            continue;
                                        }
                                        // For the settled mask, state 3 reaches the mode check
                                        // below. That check is the only input-dependent choice in
                                        // this state.
                                        case 3 -> {
                                            if ((get & (1 << 2)) != 0) {
                                                if ((get & (1 << 20)) != 0) {
                                                    if ((get & (1 << 30)) == 0) {
                                                        get = get & 0x645656d0;
                                                        overflow = 6;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 22)) == 0) {
                                                        get = get & 0xc787f10a;
                                                        overflow = 5;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 4)) != 0) {
                                                        get = get & 0xf2040111;
                                                        overflow = 4;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 5)) != 0) {
                                                        get = get & 0xa907cc74;
                                                        overflow = 2;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 29)) == 0) {
                                                        get = get & 0x4cfa222;
                                                        overflow = 1;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 6)) == 0) {
                                                        get = get & 0x45781ca5;
                                                        overflow = 0;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 12)) != 0) {
                                                        get = get & 0x405fac09;
                                                        continue select;
                                                    }
                                                    get = get & ~0xcbc28;
                                                    // A run is only used when the mode is PARTIAL and
                                                    // the start entry lies below the reference. On the
                                                    // first pass i is 0 and h is values[0], so values[0]
                                                    // < h is false and control goes to state 4.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[i] < h)) {
                                                        overflow = 4;
                                                        continue;
                                                    }
                                                    // The expression is 1. k = 1 makes state 5 go to
                                                    // state 6, and makes the code after the switch
                                                    // advance i to last + 1.
                                                    k = 0x4323 & 0x401;
                                                    overflow = 5;
                                                    continue;
                                                }
                                                overflow = 7;
                                                continue;
                                            }
                                            overflow = 8;
                                            continue;
                                        }
                                        // For the settled mask, state 4 reaches the assignment
                                        // that sets k to 0 and goes to state 5.
                                        case 4 -> {
                                            if ((get & (1 << 28)) != 0) {
                                                if ((get & (1 << 28)) != 0) {
                                                    if ((get & (1 << 6)) != 0) {
                                                        if ((get & (1 << 5)) != 0) {
                                                            get = get & 0x7823eb43;
                                                            overflow = 5;
                                                            continue;
                                                        }
                                                        if ((get & (1 << 8)) == 0) {
                                                            get = get & 0x8664054d;
                                                            overflow = 3;
                                                            continue;
                                                        }
                                                        if ((get & (1 << 25)) == 0) {
                                                            if ((get & (1 << 6)) != 0) {
                                                                if ((get & (1 << 30)) != 0) {
                                                                    if ((get & 0x7fffffff) != 0) {
                                                                        get = get & 0xf557b3ec;
                                                                        // The expression is 0. That clears any window end
                                                                        // left in k, so state 5 can route on k as a flag.
                                                                        k = 0x33f0 & ~0x73f0;
                                                                        overflow = 5;
                                                                        continue;
                                                                    }
                                                                    continue select;
                                                                }
                                                                overflow = 0;
                                                                continue;
                                                            }
                                                            overflow = 1;
                                                            continue;
                                                        }
                                                        overflow = 2;
                                                        continue;
                                                    }
                                                    overflow = 6;
                                                    continue;
                                                }
                                                overflow = 7;
                                                continue;
                                            }
                                            overflow = 8;
                                            continue;
                                        }
                                        // For the settled mask, state 5 reaches the check below.
                                        // With no mode, or with k = 1, the window goes to create
                                        // in state 6. Otherwise it goes to createDefault in state
                                        // 7.
                                        case 5 -> {
                                            if ((get & (1 << 18)) != 0) {
                                                get = get & 0x46805765;
                                                overflow = 8;
                                                continue;
                                            }
                                            if ((get & (1 << 4)) == 0) {
                                                if ((get & (1 << 25)) != 0) {
                                                    get = get & 0x5056a1;
                                                    overflow = 6;
                                                    continue;
                                                }
                                                if ((get & (1 << 7)) == 0) {
                                                    get = get & 0x8b8feda5;
                                                    overflow = 4;
                                                    continue;
                                                }
                                                if ((get & (1 << 5)) != 0) {
                                                    get = get & 0x924c156b;
                                                    overflow = 3;
                                                    continue;
                                                }
                                                if ((get & (1 << 7)) != 0) {
                                                    if ((get & (1 << 12)) != 0) {
                                                        get = get & 0xf68d4977;
                                                        overflow = 1;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 28)) == 0) {
                                                        get = get & 0xea0e5e37;
                                                        overflow = 0;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 30)) == 0) {
                                                        get = get & 0xdc7684fa;
                                                        continue select;
                                                    }
                                                    get = get & 0x777601e6;
                                                    if (SplineInterpolator.mode == Phase.NONE || k != 0) {
                                                        overflow = 6;
                                                        continue;
                                                    }
                                                    overflow = 7;
                                                    continue;
                                                }
                                                overflow = 2;
                                                continue;
                                            }
                                            overflow = 7;
                                            continue;
                                        }
                                        // For the settled mask, state 6 passes each bit test down
                                        // to the create call and then breaks out of the switch.
                                        case 6 -> {
                                            if ((get & (1 << 30)) == 0) {
                                                get = get & 0xd67c1c52;
                                                overflow = 8;
                                                continue;
                                            }
                                            if ((get & (1 << 7)) == 0) {
                                                get = get & 0xef839eb5;
                                                overflow = 7;
                                                continue;
                                            }
                                            if ((get & (1 << 20)) != 0) {
                                                if ((get & (1 << 2)) == 0) {
                                                    get = get & 0x607abb1;
                                                    overflow = 4;
                                                    continue;
                                                }
                                                if ((get & (1 << 6)) == 0) {
                                                    get = get & 0x6ba9b1e2;
                                                    overflow = 3;
                                                    continue;
                                                }
                                                if ((get & (1 << 12)) != 0) {
                                                    get = get & 0x552d10c2;
                                                    overflow = 2;
                                                    continue;
                                                }
                                                if ((get & (1 << 13)) == 0) {
                                                    if ((get & (1 << 7)) == 0) {
                                                        get = get & 0xaf380822;
                                                        overflow = 0;
                                                        continue;
                                                    }
                                                    if ((get & (1 << 20)) != 0) {
                                                        get = get & 0xf4d0e9ec;
                                                        // Builds from the task using p and the index range
                                                        // from i to last.
                                                        SplineInterpolator.create(task, p, i, last);
                                                        break;
                                                    }
                                                    continue select;
                                                }
                                                overflow = 1;
                                                continue;
                                            }
                                            overflow = 5;
                                            continue;
                                        }
                                        // For the settled mask, state 7 reaches createDefault. It
                                        // passes p with 0.0 and no index range, so the window's
                                        // bounds are not handed on.
                                        case 7 -> {
                                            if ((get & (1 << 8)) == 0) {
                                                get = get & 0xbe30e819;
                                                overflow = 8;
                                                continue;
                                            }
                                            if ((get & (1 << 25)) != 0) {
                                                get = get & 0xcfb4608d;
                                                overflow = 6;
                                                continue;
                                            }
                                            if ((get & (1 << 6)) != 0) {
                                                if ((get & (1 << 6)) != 0) {
                                                    if ((get & (1 << 4)) != 0) {
                                                        get = get & 0x4a6faa75;
                                                        overflow = 3;
                                                        continue;
                                                    }
                                                    if ((get & 0x7fffffff) != 0) {
                                                        if ((get & (1 << 18)) == 0) {
                                                            if ((get & (1 << 13)) == 0) {
                                                                if ((get & (1 << 5)) == 0) {
                                                                    get = get & 0xf55ca1ff;
                                                                    // In the example with values [5, 3, 2, 7, 4], this
                                                                    // call runs for start indices 0 and 3, whose entries
                                                                    // 5 and 7 are not below h = 5.
                                                                    SplineInterpolator.createDefault(RenderTask.isEnabled(), p, 0.0D);
                                                                    break;
                                                                }
                                                                continue select;
                                                            }
                                                            overflow = 0;
                                                            continue;
                                                        }
                                                        overflow = 1;
                                                        continue;
                                                    }
                                                    overflow = 2;
                                                    continue;
                                                }
                                                overflow = 4;
                                                continue;
                                            }
                                            overflow = 5;
                                            continue;
                                        }
                                        // For the settled mask, the default state reaches the
                                        // score assignment and leaves the state loop directly.
                                        default -> {
                                            if ((get & (1 << 13)) != 0) {
                                                get = get & 0x5f05690c;
                                                overflow = 7;
                                                continue;
                                            }
                                            if ((get & (1 << 30)) == 0) {
                                                get = get & 0x8602ff8a;
                                                overflow = 6;
                                                continue;
                                            }
                                            if ((get & (1 << 26)) != 0) {
                                                if ((get & (1 << 18)) != 0) {
                                                    get = get & 0x3db510e8;
                                                    overflow = 4;
                                                    continue;
                                                }
                                                if ((get & (1 << 12)) != 0) {
                                                    get = get & 0x7308ccda;
                                                    overflow = 3;
                                                    continue;
                                                }
                                                if ((get & (1 << 18)) == 0) {
                                                    if ((get & (1 << 13)) == 0) {
                                                        if ((get & (1 << 12)) == 0) {
                                                            if ((get & (1 << 7)) == 0) {
                                                                get = get & 0x856ec02;
                                                                continue select;
                                                            }
                                                            get = get & 0x7df5d9e4;
                                                            // The added term is 1, so the next start is just
                                                            // past the window's end. For a window from 0 to 2,
                                                            // score is 3.
                                                            score = last + (0x1041 & 0x4a35);
                                                            break states;
                                                        }
                                                        overflow = 0;
                                                        continue;
                                                    }
                                                    overflow = 1;
                                                    continue;
                                                }
                                                overflow = 2;
                                                continue;
                                            }
                                            overflow = 5;
                                            continue;
                                        }
                                    }

                                    // Routes the next start. With no mode, control goes to the
                                    // default state and score is last + 1. With a mode and k = 0,
                                    // score is i + 1, so the start moves one entry. With k = 1,
                                    // control goes to the default state and the start jumps past
                                    // the scanned run.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        overflow = 8;
                                        continue;
                                    }
                                    score = i + 1;
                                    if (k == 0) {
                                        break;
                                    }
                                    overflow = 8;
                                }
                                // Leaves get at 0x745001c4.
                                get = get & 0xfd5cede6;
                                // In the PARTIAL example, the starts go 0, 1, 3, 4. The run from 1
                                // to 2 is skipped over after create consumes it.
                                i = score;
                                // The offset works out to 1. While score is at most limit - 1,
                                // sampling repeats from the new start. Once score goes past that,
                                // boot is set so the outer loop ends the method.
                                if (score <= limit - (0x2041 & 0x8d)) {
                                    break;
                                }
                                // boot set to true sends the outer loop to its boot branch. There
                                // bit 30 of get is set, so the method returns.
                                boot = true;
                                continue outer;
                            }
                        }
                    }
                }
            }
        }
    }
}
