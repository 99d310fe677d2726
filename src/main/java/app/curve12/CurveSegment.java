/*
 * Walks the shared sample table TableLookup.values in consecutive windows and reports a level for
 * each window to SplineInterpolator. When SplineInterpolator.tolerance is zero, drawCurve instead
 * only calls SplineInterpolator.create with this segment and the task. SplineInterpolator.mode
 * sets the shape of a window: in Phase.NONE it has a fixed width taken from the tolerance, and in
 * other modes it runs from the current start past each following sample below values[0].
 * SplineInterpolator.kind decides how the level is formed from the window's start value and a
 * second value, and the mode and the samples decide which of two report overloads receives it. A
 * flags word steers a numbered state loop, and the masks on the routes it takes keep the tested
 * bits as they are, so the route each window takes depends only on mask, kind, mode and the
 * samples.
 */
package app.curve12;

import core.util.common.types.Mode;
import core.util.common.types.Phase;
import core.util.common.math.MathUtil;
import core.util.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * Carries an origin point for a segment; drawCurve passes the whole object to
 * SplineInterpolator.create when the tolerance is zero, and the scan path reads no field of it.
 */
public class CurveSegment {
    private static String[] labels;
    /**
     * Set by the constructor together with originY; drawCurve does not read either coordinate
     * directly, and they reach SplineInterpolator only through the this reference passed to
     * create.
     */
    public float originX;
    public float originY;

    static {
        while (14 != 0) {
            if (2 == 0) {
                preamble:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0)
                                break;
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0)
                                        break;
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0)
                                            break preamble;
                                        break;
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
     * Stores the point as the segment's origin. The body of the enclosing loop runs once: after
     * the two assignments the return leaves the constructor, so no other state is set up.
     */
    public CurveSegment(float x, float y) {
        while (14 != 0) {
            if (2 == 0) {
                preamble:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0)
                                break;
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0)
                                        break;
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0)
                                            break preamble;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            originX = x;
            originY = y;
            return;
        }
    }

    /**
     * Draws the segment by one of two routes chosen by SplineInterpolator.tolerance. A zero
     * tolerance delegates to SplineInterpolator.create; any other value runs the windowed scan
     * over TableLookup.values and sends at most one report per window until the window start
     * passes the last index.
     */
    public void drawCurve(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                preamble:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0)
                                break;
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0)
                                        break;
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0)
                                            break preamble;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // flags evaluates to 0x1062b707. Every later change is an &= with a constant, so bits
            // can only be cleared. The tested bits that start clear, namely 0x8, 0x10, 0x80,
            // 0x40000 and 0x40000000, therefore stay clear for the rest of the call, and this
            // fixes many of the branch outcomes below.
            int flags = 0x1862b767 & 0x3277bf8f;
            int done;
            // A tolerance of exactly 0.0 hands the job to SplineInterpolator.create with this
            // segment and the task and sets done, so the main loop returns at its first check. Any
            // other tolerance, including a negative one, leaves done at 0 and runs the scan
            // without calling create.
            if (SplineInterpolator.tolerance != 0.0) {
                done = 0;
            } else {
                SplineInterpolator.create(this, task);
                done = 1;
            }
            main:
            while (true) {
                // Bit 0x40000 is clear from the start and flags only loses bits, so a set done
                // returns here. This happens right after create, and also once the scan has passed
                // the end of the table.
                if (done != 0) {
                    if ((flags & 0x40000) != 0) {
                        flags &= 0x3b1345ab;
                        done = 0;
                        continue;
                    }
                    return;
                }
                if ((flags & 0x40000) != 0) {
                    flags &= 0x6d05cf23;
                    done = 1;
                    continue;
                }
                // Leaves flags at 0x10229707, with bits 0x1, 0x2, 0x4, 0x100, 0x200, 0x400, 0x8000
                // and 0x200000 set and the other tested bits clear. Each mask applied later on the
                // routes actually taken keeps these set bits, so every window begins the dispatch
                // with the same tested bits.
                flags &= 0x1da6d7ef;
                // The scan begins at index 0. count comes from RenderTask.getBufferLimit, not from
                // the task argument, and it bounds every index used below; the last window start
                // allowed is count - 1.
                int start = 0x410d & ~0x410d;
                int count = RenderTask.getBufferLimit();
                // The masked index is 0, so first is values[0]. It is read once and never updated,
                // so outside Phase.NONE every window is measured against the table's first sample,
                // not against the sample at its own start.
                double first = TableLookup.values[~0x4382 & 0x4382];
                // Profiler.mark runs once for each call that reaches the scan, before the first
                // window; a zero tolerance returns earlier without marking.
                Profiler.mark();
                // Runs one pass per window. Each pass sets index and mask to the window's last
                // position, level to its starting value and next to a second value. The dispatch
                // then reports or skips the window and moves start forward by at least one, so the
                // loop ends once start goes past count - 1.
                while (true) {
                    double next = 0.0d;
                    int index;
                    double level;
                    int mask;
                    // Outside Phase.NONE the window starts at start and level begins as first.
                    // next is not a sample here but first lowered by a thousandth of the
                    // tolerance: with first 5.0 and tolerance 2.0, next is 4.998.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int mask2 = flags & 0xb1e99ff7;
                        next = first - (SplineInterpolator.tolerance * 1.0E-3d);
                        index = start;
                        // advance while the following sample stays below the first one
                        while (true) {
                            // The bound count - 1 keeps index + 1 inside the table, so the scan
                            // stops at the last index at the latest, and mask reaches count only
                            // when count is 0 or less. Example with values 5, 3, 4, 6, 2 and start
                            // 0: samples 3 and 4 are below 5 and sample 6 is not, so index and
                            // mask end at 2.
                            if (index >= count - (0xffff8281 ^ 0xffff8280)
                                    || !(TableLookup.values[index + (0x522d & 0x41)] < first)) {
                                // The two masks clear only bits that the dispatch does not test on
                                // its own, and they keep the set ones. This route therefore
                                // reaches the same dispatch outcome as the Phase.NONE route.
                                flags = mask2 & 0xab6c71f;
                                level = first;
                                mask = index;
                                break;
                            }
                            index++;
                        }
                    } else {
                        // In Phase.NONE the window has a fixed width: the floor of the tolerance (at least 1)
                        // plus start, minus 1. The masked constant evaluates to 1, so a tolerance
                        // of 4.0 with start 10 gives index 13.
                        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - (0x4181 & 0x1401);
                        // level starts at the window's first sample. next is read only when index
                        // lies inside the table. Otherwise it stays 0.0 and mask is at or past
                        // count, and the dispatch sends that case to state 0, which skips the
                        // window without a report. With tolerance 3.0 and count 7, windows start
                        // at 0, 3 and 6, and the one at 6 ends at 8 and is skipped.
                        double base = TableLookup.values[start];
                        level = base;
                        mask = index;
                        if (index < count) {
                            next = TableLookup.values[index];
                            mask = index;
                            level = base;
                        }
                    }
                    // With the tested bits every window carries, this chain passes the checks on
                    // 0x80, 0x200000, 0x10, 0x100, 0x2, 0x8 and 0x8000 and lands in the branch
                    // that tests bit 0x1. There the state is 0 when mask is at or past count, 3
                    // for Mode.SURFACE and 1 for every other kind, so kind sets the window's level
                    // rule.
                    dispatch:
                    while (true) {
                        int state;
                        if ((flags & 0x80) == 0) {
                            if ((flags & 0x200000) == 0) {
                                flags &= 0x592845ef;
                                state = 7;
                            } else if ((flags & 0x10) == 0) {
                                if ((flags & 0x100) != 0) {
                                    if ((flags & 0x2) != 0) {
                                        if ((flags & 0x8) != 0) {
                                            flags &= 0xa509b0bc;
                                            state = 3;
                                        } else if ((flags & 0x8000) == 0) {
                                            flags &= 0x570e5731;
                                            state = 2;
                                        } else if ((flags & 0x8000) == 0) {
                                            flags &= 0xfa54cf6d;
                                            state = 1;
                                        } else if ((flags & 0x1) != 0) {
                                            flags &= 0x2b36972f;
                                            if (mask >= count) {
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
                                        state = 4;
                                    }
                                } else {
                                    state = 5;
                                }
                            } else {
                                state = 6;
                            }
                        } else {
                            state = 8;
                        }
                        int start2;
                        // Each case inspects flags, applies a mask and names the next state
                        // through continue. Breaking out of the switch runs the code after it,
                        // while break step skips that code with start2 already set. On the routes
                        // the flags allow, a window moves forward through states 1 to 5 and ends
                        // in report state 6 or 7 or in skip state 0. It may then pass through
                        // state 8 to set the next start.
                        step:
                        while (true) {
                            switch (state) {
                                // A window whose mask is at or past count arrives here. With the
                                // carried bits, the checks lead to the branch that sets index to 0
                                // (the masked constant is 0) and leaves the switch without any
                                // report. The code after the switch then picks the next start.
                                case 0:
                                    if ((flags & 0x200) != 0) {
                                        if ((flags & 0x80) != 0) {
                                            flags &= 0x3e6ae25f;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0xfc451274;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x200000) == 0) {
                                            flags &= 0xd545a595;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x8) == 0) {
                                            if ((flags & 1073741824) != 0) {
                                                flags &= 0xdf77bdf;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 0x200) != 0) {
                                                    if ((flags & 0x2) == 0) {
                                                        flags &= 0xbd762d26;
                                                        continue dispatch;
                                                    }
                                                    flags &= 0xfd299f3f;
                                                    index = 0x1867 & ~0x3867;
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
                                    state = 8;
                                    continue;
                                // Reached for kinds other than Mode.SURFACE; the checks lead to
                                // the test of bit 0x1. Mode.OCEAN_FLOOR takes next as the level,
                                // so outside Phase.NONE the level becomes first minus a thousandth
                                // of the tolerance. Every other kind goes on to state 2 to
                                // average.
                                case 1:
                                    if ((flags & 0x2) != 0) {
                                        if ((flags & 1024) == 0) {
                                            flags &= 0xe4daa904;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 1073741824) != 0) {
                                            flags &= 0xf50751ce;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x10) == 0) {
                                            if ((flags & 1073741824) == 0) {
                                                if ((flags & 0x8000) == 0) {
                                                    flags &= 0x58d4e38;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x10) == 0) {
                                                    if ((flags & 0x80) == 0) {
                                                        if ((flags & 0x1) != 0) {
                                                            flags &= 0x35eae707;
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            level = next;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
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
                                // The checks lead to the averaging step, which sets level to the
                                // mean of next and level. Outside Phase.NONE, with first 5.0 and
                                // tolerance 2.0, this gives (4.998 + 5.0) / 2 = 4.999. In
                                // Phase.NONE, with values[start] 3.0 and values[index] 7.0, it
                                // gives 5.0.
                                case 2:
                                    if ((flags & 1024) != 0) {
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x200000) == 0) {
                                                flags &= 0x1202932e;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x1) != 0) {
                                                if ((flags & 0x4) != 0) {
                                                    if ((flags & 1073741824) == 0) {
                                                        if ((flags & 0x200000) == 0) {
                                                            flags &= 0x872b16be;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x8000) != 0) {
                                                            if ((flags & 0x200000) == 0) {
                                                                flags &= 0x483d161c;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xc8e0bf5f;
                                                            level = 0.5d * (next + level);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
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
                                // Every kind arrives here, and the index set here decides the
                                // report. Only Phase.PARTIAL with values[start] below first sets
                                // index to 1 (the masked constant is 1) and goes to state 5; all
                                // other cases go to state 4, which sets index to 0. On the first
                                // window start is 0, so values[start] equals first and the test
                                // fails.
                                case 3:
                                    if ((flags & 0x1) == 0) {
                                        flags &= 0xf86daba;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x200000) != 0) {
                                        if ((flags & 0x40000) != 0) {
                                            flags &= 0x38e8332b;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x100) == 0) {
                                            flags &= 0x595ef63f;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 1024) == 0) {
                                            flags &= 0xa106534f;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0x268ce9c2;
                                            state = 2;
                                            continue;
                                        }
                                        if ((flags & 0x200) != 0) {
                                            if ((flags & 0x2) == 0) {
                                                flags &= 0x8da1d611;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x80) != 0) {
                                                flags &= 0xe46d2a2f;
                                                continue dispatch;
                                            }
                                            flags &= 0xd27aafef;
                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                    || !(TableLookup.values[start] < first)) {
                                                state = 4;
                                                continue;
                                            }
                                            index = 0x590f & 0xd1;
                                            state = 5;
                                            continue;
                                        }
                                        state = 1;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                // The checks lead to the branch that sets index to 0, since ~0xfc9
                                // & 0xfc9 is 0, and then moves to state 5.
                                case 4:
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x10) == 0) {
                                            if ((flags & 0x4) != 0) {
                                                if ((flags & 0x8000) != 0) {
                                                    if ((flags & 0x1) == 0) {
                                                        flags &= 0xb717090b;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8) == 0) {
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0xf80ec9f0;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0xdd4ec6fa;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x2) != 0) {
                                                            flags &= 0x18ba9757;
                                                            index = ~0xfc9 & 0xfc9;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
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
                                    }
                                    state = 8;
                                    continue;
                                // Picks the report overload. Phase.NONE or an index of 1 leads to
                                // state 6, which reports the window's bounds; a zero index in any
                                // other mode leads to state 7.
                                case 5:
                                    if ((flags & 0x200) == 0) {
                                        flags &= 0x1e70aba9;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x40000) != 0) {
                                        flags &= 0x61617e98;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x10) != 0) {
                                            flags &= 0x1717dd96;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x8) == 0) {
                                            if ((flags & 0x4) != 0) {
                                                if ((flags & 0x8) != 0) {
                                                    flags &= 0xf68680be;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x10) != 0) {
                                                    flags &= 0x6263a6e8;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x4) != 0) {
                                                    flags &= 0xd1f5c7f7;
                                                    if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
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
                                    state = 6;
                                    continue;
                                // Reports the window to SplineInterpolator with the task, the
                                // level, and the window's first and last indexes start and mask,
                                // then leaves the switch. The code after the switch sends both
                                // Phase.NONE and an index of 1 on to state 8, so the next window
                                // starts at mask + 1.
                                case 6:
                                    if ((flags & 2097152) != 0) {
                                        if ((flags & 1073741824) == 0) {
                                            if ((flags & 0x1) != 0) {
                                                if ((flags & 1024) == 0) {
                                                    flags &= 0xa08535cb;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x10) == 0) {
                                                    if ((flags & 1024) == 0) {
                                                        flags &= 0x3749870f;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 2097152) == 0) {
                                                        flags &= 0xc6672045;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x80) != 0) {
                                                        flags &= 0x37c41d37;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000) == 0) {
                                                        flags &= 0x36bcc777;
                                                        SplineInterpolator.report(task, level, start, mask);
                                                        break;
                                                    }
                                                    continue dispatch;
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
                                // Reports only the level, together with the value from
                                // RenderTask.isEnabled and 0.0, with no window bounds. On the
                                // routes taken, this state follows state 5 with index 0 outside
                                // Phase.NONE, so the code after the switch moves the next window
                                // start to one past the current start.
                                case 7:
                                    if ((flags & 1024) != 0) {
                                        if ((flags & 0x100) != 0) {
                                            if ((flags & 0x40000000) != 0) {
                                                flags &= 0xa9678572;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 1024) == 0) {
                                                flags &= 0x35ca9bbe;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0x586442b2;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x10) != 0) {
                                                flags &= 0xc4b2e47f;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 1024) == 0) {
                                                flags &= 0xfe4bc468;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flags & 0x2) != 0) {
                                                if ((flags & 2097152) == 0) {
                                                    flags &= 0x65ea2cb0;
                                                    continue dispatch;
                                                }
                                                flags &= 0x902a8f6f;
                                                SplineInterpolator.report(RenderTask.isEnabled(), level, 0.0d);
                                                break;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                // State 8 sets the next window start to mask + 1 (the masked
                                // constant is 1) and uses break step to skip the code after the
                                // switch. In Phase.NONE with tolerance 3.0 and start 0, mask is 2,
                                // so the next window starts at 3.
                                default:
                                    if ((flags & 0x1) == 0) {
                                        flags &= 0xb04e729e;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x1) == 0) {
                                        flags &= 0x5c8129ef;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x4) != 0) {
                                        if ((flags & 2097152) != 0) {
                                            if ((flags & 2097152) == 0) {
                                                flags &= 0x1fbc5993;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x4) != 0) {
                                                if ((flags & 0x100) != 0) {
                                                    if ((flags & 1024) != 0) {
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0xcf78e310;
                                                            continue dispatch;
                                                        }
                                                        flags &= 0x62e2cf17;
                                                        start2 = mask + (0x4091 & 0x3803);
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
                                        state = 4;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                            }
                            // In Phase.NONE the next start comes from state 8, one past mask, so
                            // consecutive windows do not overlap. A window that ends past the
                            // table is skipped and also ends the scan.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                state = 8;
                                continue;
                            }
                            // With a zero index the next window begins one past the old start,
                            // so the outer loop moves on by one entry.
                            start2 = start + 1;
                            if (index == 0) {
                                break;
                            }
                            // Outside Phase.NONE only an index of 1 reaches this point, and it
                            // sends the window through state 8. After a state 6 report the next
                            // window therefore starts at mask + 1 rather than start + 1.
                            state = 8;
                        }
                        // Keeps every set bit the dispatch tests, so the next window meets the
                        // same flags outcome. Example in Phase.PARTIAL with values 5, 3, 4, 6, 2:
                        // the starts go 0, 1, 3, 4. The windows at 0 and 3 get level-only reports,
                        // and the windows from 1 to 2 and from 4 to 4 get window reports.
                        flags &= 0x2779d7df;
                        start = start2;
                        // The scan continues while the next start is at most count - 1. Once it
                        // reaches count, done is set and continue main returns through the check
                        // on done; with count 5 and a next start of 5, the call ends.
                        if (start2 <= count - (0x801 ^ 0x800)) {
                            break;
                        }
                        done = 1;
                        continue main;
                    }
                }
            }
        }
    }
}
