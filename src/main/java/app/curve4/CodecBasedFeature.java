/*
 * Picks a carving provider from a double and scans the static TableLookup.values array to report
 * value windows. Placement casts the RangeProvider to Blocks and forwards every argument to
 * placeImpl, which picks one of CarverBase's UPPER, MIDDLE or HIGH from the double and hands the
 * call to CarverBase.DEFAULT. carve reads the static SplineInterpolator.step, mode and filter,
 * plus RenderTask.getBufferLimit, and reports through SplineInterpolator.emit, emitRange and
 * emitLevel. Both methods steer control with an int state word that is only ever narrowed by
 * bitwise AND, so each branch follows from the constants and those inputs.
 */
package app.curve4;

import shared.base.common.Profiler;
import shared.base.common.types.Mode;
import shared.base.common.types.Phase;
import shared.base.common.math.MathUtil;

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
 * Holds no fields of its own: its methods use their arguments, CarverBase's static DEFAULT, UPPER,
 * MIDDLE and HIGH, and static members of SplineInterpolator, TableLookup and RenderTask.
 */
public class CodecBasedFeature extends CarverBase {

    /**
     * Passes the codec to CarverBase as given. The surrounding loop's first pass reaches the
     * return at its end, so construction does nothing beyond the super call.
     */
    public CodecBasedFeature(Codec decoder) {
        super(decoder);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
    }

    // Delegates to DEFAULT with a provider chosen by the range that d falls in.
    public void placeImpl(Random rand, ChunkAccess worldGenRegion, BasePanel bp2, int bp, int rx, int rz, double d,
            BlockState x, BlockState blockState, int y, long gen, Blocks config) {
        // The body runs once and returns on that pass. The mapping it applies is: d in (1, 2]
        // gives UPPER, d in [-1, 1] or NaN gives MIDDLE, and d below -1 or above 2 gives HIGH. For
        // example, d = 1.5 picks UPPER, d = 0.3 or d = -1.0 picks MIDDLE, and d = 2.5 or d = -3.0
        // picks HIGH. Exactly one DEFAULT.place call is made per invocation.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // Evaluates to 0x800b0a0d. The loop below tests only two of its bits, 0x200 (set)
                // and 0x80 (clear), and neither is changed before its test. So the in-range case
                // always ends at MIDDLE and the out-of-range case always ends at HIGH, each on the
                // loop's first iteration.
                int state = 0x820b1a0f & 0xf1dfef4d;
                int inRange;
                // Both comparisons are false for NaN, so a NaN d takes the else branch. It then
                // fails d > 1.0 too and ends in the MIDDLE case. Values outside [-1, 2] leave
                // inRange at 0, which the loop sends to HIGH.
                if (d < -1.0 || d > 2.0) {
                    inRange = 0;
                } else {
                    // d in (1, 2] is handled here and returns at once. The loop below therefore
                    // sees only d in [-1, 1] or NaN with inRange set, or d outside [-1, 2] with
                    // inRange cleared.
                    if (d > 1.0) {
                        // Every argument is passed through unchanged except the last, which is the
                        // fixed CarverBase.UPPER provider.
                        CarverBase.DEFAULT.place(rand, worldGenRegion, bp2, bp, rx, rz, d, x, blockState, y, gen,
                                CarverBase.UPPER);
                        int finalState = state & 0xd8abbe7c;
                        return;
                    }
                    inRange = 1;
                }
                while (true) {
                    if (inRange != 0) {
                        // Bit 0x200 of 0x800b0a0d is set, so this test fails and control goes
                        // straight to the MIDDLE placement below.
                        if ((state & 0x200) == 0) {
                            state &= 0xad2277c5;
                            inRange = 0;
                            continue;
                        }
                        state &= 0xba7d9b9f;
                        // Same argument list as the UPPER call, with CarverBase.MIDDLE as the
                        // provider; the break then leaves the loop after this single call.
                        CarverBase.DEFAULT.place(rand, worldGenRegion, bp2, bp, rx, rz, d, x, blockState, y, gen,
                                CarverBase.MIDDLE);
                        break;
                    }
                    // Reached only with inRange at 0, that is, for d below -1 or above 2. Bit 0x80
                    // of the state is clear, so HIGH is placed and the loop ends on its first
                    // pass.
                    if ((state & 0x80) == 0) {
                        state &= 0xb539db4e;
                        CarverBase.DEFAULT.place(rand, worldGenRegion, bp2, bp, rx, rz, d, x, blockState, y, gen,
                                CarverBase.HIGH);
                        break;
                    }
                    inRange = 1;
                }
                int finalState = state & 0xd8abbe7c;
                return;
            }
        }
    }

    /**
     * Overrides CarverBase.place by forwarding every argument, in the same order, to placeImpl.
     * The provider actually used is therefore picked from precision, as placeImpl describes.
     */
    @Override
    public void place(Random rand, ChunkAccess access, BasePanel bp, int i, int j, int k, double precision,
            BlockState blockState, BlockState seg, int filter, long mode, RangeProvider provider) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // provider must be null or a Blocks instance. Any other RangeProvider makes this
                // cast throw ClassCastException before placeImpl runs.
                placeImpl(rand, access, bp, i, j, k, precision, blockState, seg, filter, mode, (Blocks) provider);
                return;
            }
        }
    }

    // Walks TableLookup.values below the threshold and emits the ranges found.
    @Override
    public void carve(RenderTask task, CurveFitter2 curveFitter2) {
        // The body runs once per call and always ends by returning from inside the scan loop. With
        // a zero step it only calls emit. Otherwise it walks TableLookup.values from index 0 in
        // passes. Each pass takes a window [start, end], fixes a level from the filter, reports
        // either a range or a level, and moves start forward. The scan stops once the next start
        // would pass limit - 1.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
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
                // Evaluates to 0xc0660b0b. From here on, state changes only by AND with constants,
                // so bits can be cleared but never set again. Bit 0x800 stays set in every value
                // reached (0xc0660b0b, 0x4066080b, 0x4026080b, 0x4022080b), and every return
                // through the pending branch depends on that bit.
                int state = 0xc0660b2b & 0xca66cf4f;
                int pending;
                // A step of exactly 0.0, or -0.0 which compares equal, makes this call emit(this,
                // task) and return without scanning. A NaN step compares unequal to 0.0 and goes
                // on to the scan.
                if (SplineInterpolator.step != 0.0) {
                    pending = 0;
                } else {
                    SplineInterpolator.emit(this, task);
                    pending = 1;
                }
                scan: while (true) {
                    // pending is 1 either after emit or once start has moved past limit - 1.
                    // Because bit 0x800 is still set, this branch returns at once.
                    if (pending != 0) {
                        if ((state & 0x800) == 0) {
                            state &= 0x76a127d8;
                            pending = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x20000 is set in 0xc0660b0b, so the scan always starts here on the
                    // first iteration. The mask below narrows state to 0x4066080b.
                    if ((state & 0x20000) != 0) {
                        state &= 0x6c6f4c0f;
                        // Reduces to 0, so the first window starts at the first table entry.
                        int start = ~0x6542 & 0x6442;
                        // limit bounds the scan. The forward walk stops at index limit - 1, and no
                        // new pass begins once next exceeds limit - 1.
                        int limit = RenderTask.getBufferLimit();
                        // The index expression reduces to 0, so threshold is values[0]. On the
                        // first pass, values[start] < threshold is therefore false, NaN included.
                        double threshold = TableLookup.values[0x6d24 & ~0x6d34];
                        // Called once per scan, before the first pass, not once per pass.
                        Profiler.mark();
                        // Each iteration is one pass over a window beginning at start. The loop is
                        // left only through the continue scan at the end of a pass.
                        while (true) {
                            double lower = 0.0;
                            int index;
                            double level;
                            int end;
                            // There are two ways to find the window. In any mode other than NONE,
                            // end is found by walking forward while entries stay below threshold.
                            // In NONE mode, end is a fixed stride of floor(step) entries from
                            // start.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // From 0x4066080b this gives 0x4022080b, and the mask on the
                                // walk's exit keeps it at 0x4022080b. Later passes map 0x4022080b
                                // to itself, so every pass outside NONE mode runs with that state.
                                int nextState = state & 0xccabbd1f;
                                // lower sits below threshold by a thousandth of step: with
                                // threshold 5.0 and step 2.0 it is 4.998. It matters only for
                                // filters other than SURFACE, which keeps threshold as the level.
                                lower = threshold - SplineInterpolator.step * 0.001;
                                index = start;
                                while (true) {
                                    // Both constants are 1, so the walk stops when index reaches
                                    // limit - 1 or when the next entry is not below threshold; a
                                    // NaN entry also stops it. Example: values = [5, 3, 4, 6, ...]
                                    // and start = 0. values[1] = 3 and values[2] = 4 are below 5,
                                    // but values[3] = 6 is not, so end = 2. If start is already at
                                    // or past limit - 1, the walk stops at once with end = start.
                                    if (index >= limit - (0x2841 & 0x4001)
                                            || !(TableLookup.values[index + (0x2001 ^ 0x2000)] < threshold)) {
                                        state = nextState & 0x7abbc84f;
                                        // Outside NONE mode, the level starts as threshold, which
                                        // is what the SURFACE filter reports.
                                        level = threshold;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // The constant is 1, so index = max(start, start + floor(step) -
                                // 1). Example: start = 0 and step = 3.7 give floor 3 and index 2,
                                // a window of three entries. Any step below 2 gives index = start,
                                // a single-entry window.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.step) + start - (0x4004 ^ 0x4005));
                                double first = TableLookup.values[start];
                                // In NONE mode, the level starts as the window's first entry,
                                // which is what the SURFACE filter reports.
                                level = first;
                                end = index;
                                // When the window runs past the buffer, lower keeps 0.0. But then
                                // end >= limit and the pass goes to case 0, which reports nothing,
                                // so that 0.0 is never used as a level.
                                if (index < limit) {
                                    // In NONE mode, lower is the window's last entry, which
                                    // OCEAN_FLOOR reports and the midpoint filters average with
                                    // the first entry.
                                    lower = TableLookup.values[index];
                                    end = index;
                                    level = first;
                                }
                            }
                            // Picks the first case from end and SplineInterpolator.filter. For the
                            // state values reached, every higher-bit test fails and control
                            // arrives at the end test. The mask there turns 0x4066080b into
                            // 0x4026080b and leaves 0x4022080b and 0x4026080b unchanged.
                            dispatch: while (true) {
                                int branch;
                                if ((state & 2) != 0) {
                                    if ((state & 0x20000000) != 0) {
                                        state &= 0xadc86fa2;
                                        branch = 7;
                                    } else if ((state & 0x8000) != 0) {
                                        state &= 0xbb4a49a5;
                                        branch = 6;
                                    } else if ((state & 0x10000000) != 0) {
                                        state &= 0xbcde30d2;
                                        branch = 5;
                                    } else if ((state & 0x80000) != 0) {
                                        state &= 0x575e0925;
                                        branch = 4;
                                    } else if ((state & 0x20000) != 0) {
                                        if ((state & 0x10000000) != 0) {
                                            state &= 0x1fed4955;
                                            branch = 2;
                                        } else if ((state & 0x8000) == 0) {
                                            if ((state & 2) != 0) {
                                                state &= 0x40bed9fb;
                                                // A window ending at or past limit goes to case 0
                                                // and reports nothing. Any filter other than SURFACE
                                                // goes to case 1 to adjust the level, and SURFACE
                                                // goes to case 3 with the level as set above.
                                                if (end >= limit) {
                                                    branch = 0;
                                                } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                    branch = 1;
                                                } else {
                                                    branch = 3;
                                                }
                                            } else {
                                                branch = 0;
                                            }
                                        } else {
                                            branch = 1;
                                        }
                                    } else {
                                        branch = 3;
                                    }
                                } else {
                                    branch = 8;
                                }
                                int next;
                                // Each case tests state bits and then does one of three things:
                                // jumps to another case with continue, reports and breaks out of
                                // the switch, or sets next and leaves with break step. For the
                                // states reached, the path runs 1 to 2 or 3, then 3 to 4 or 5, 4
                                // to 5, and 5 to 6 or 7. Cases 6, 7 and 0 end the switch, and the
                                // default case computes next.
                                step: while (true) {
                                    switch (branch) {
                                        // case 0 is taken only when end >= limit, and nothing is
                                        // reported. Outside NONE mode that means start >= limit,
                                        // so next = start + 1. In NONE mode the default case sets
                                        // next = end + 1. Either way next exceeds limit - 1, so
                                        // the scan ends after this pass.
                                        case 0:
                                            if ((state & 0x10000000) == 0) {
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0x5e284298;
                                                    branch = 7;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) == 0) {
                                                    state &= 0xa70ee69;
                                                    branch = 6;
                                                    continue;
                                                }
                                                if ((state & 2) != 0) {
                                                    if ((state & 0x10000000) == 0) {
                                                        if ((state & 0x20000000) != 0) {
                                                            state &= 0xb4512829;
                                                            branch = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000000) != 0) {
                                                            state &= 0x4036c354;
                                                            branch = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000000) != 0) {
                                                            state &= 0xfbf8de62;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x200000) == 0) {
                                                            state &= 0xb80cf9;
                                                            continue dispatch;
                                                        }
                                                        state &= 0xdbf64f0f;
                                                        // index 0 makes the code after the switch end the
                                                        // pass with next = start + 1 in modes other than
                                                        // NONE.
                                                        index = ~0x2417 & 0x2417;
                                                        break;
                                                    }
                                                    branch = 4;
                                                    continue;
                                                }
                                                branch = 5;
                                                continue;
                                            }
                                            branch = 8;
                                            continue;
                                        // case 1 is reached for any filter other than SURFACE. For
                                        // the states reached, the bit tests all lead to the filter
                                        // check below. The mask there turns 0x4026080b into
                                        // 0x4022080b and keeps 0x4022080b as it is.
                                        case 1:
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0x28b95f40;
                                                branch = 8;
                                                continue;
                                            }
                                            if ((state & 0x10000000) != 0) {
                                                state &= 0x93b988f1;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x20000000) != 0) {
                                                state &= 0xb2dea3a7;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((state & 0x20000000) != 0) {
                                                state &= 0xdfe916f5;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 0x800) != 0) {
                                                if ((state & 0x400) == 0) {
                                                    if ((state & 0x8000000) == 0) {
                                                        if ((state & 0x2000) == 0) {
                                                            if ((state & 0x2000000) != 0) {
                                                                state &= 0x721cb683;
                                                                continue dispatch;
                                                            }
                                                            state &= 0x44ea5cef;
                                                            // OCEAN_FLOOR takes lower as the level and goes
                                                            // straight to case 3. Every other non-SURFACE filter
                                                            // goes to case 2 to average.
                                                            if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                                branch = 2;
                                                                continue;
                                                            }
                                                            // Outside NONE mode, this level is threshold - step
                                                            // * 0.001; with threshold 5.0 and step 2.0 it is
                                                            // 4.998. In NONE mode it is the window's last entry.
                                                            level = lower;
                                                            branch = 3;
                                                            continue;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 2;
                                                    continue;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 4;
                                            continue;
                                        // case 2 is reached only from case 1, with state
                                        // 0x4022080b. Every bit test leads to the averaging step
                                        // below, then on to case 3.
                                        case 2:
                                            if ((state & 0x20000) == 0) {
                                                state &= 0x1ba19955;
                                                branch = 8;
                                                continue;
                                            }
                                            if ((state & 1) != 0) {
                                                if ((state & 0x20000) != 0) {
                                                    if ((state & 0x1000000) == 0) {
                                                        if ((state & 1) == 0) {
                                                            state &= 0xcdbc212a;
                                                            branch = 4;
                                                            continue;
                                                        }
                                                        if ((state & 0x8000000) != 0) {
                                                            state &= 0xcfde32c9;
                                                            branch = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000) != 0) {
                                                            state &= 0x17a3af14;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((state & 2) != 0) {
                                                            if ((state & 0x400) == 0) {
                                                                state &= 0xe16efbab;
                                                                // Takes the midpoint of lower and the current level.
                                                                // Outside NONE mode with threshold 5.0 and step 2.0,
                                                                // this is 0.5 * (4.998 + 5.0) = 4.999. In NONE mode
                                                                // with values[start] = 2.0 and values[index] = 6.0,
                                                                // it is 4.0.
                                                                level = 0.5 * (lower + level);
                                                                branch = 3;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 5;
                                                    continue;
                                                }
                                                branch = 6;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        // case 3 is reached once the level is fixed: from case 1
                                        // for OCEAN_FLOOR, from case 2, or directly for SURFACE.
                                        // It decides how the pass reports. When mode is OFFSET and
                                        // values[start] is below threshold, the pass goes through
                                        // case 5 to a range; otherwise it goes through case 4.
                                        case 3:
                                            if ((state & 0x2000) != 0) {
                                                state &= 0xce6de3c4;
                                                branch = 8;
                                                continue;
                                            }
                                            if ((state & 8) != 0) {
                                                if ((state & 0x2000) == 0) {
                                                    if ((state & 0x20000000) != 0) {
                                                        state &= 0x7360a818;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    if ((state & 0x80000) != 0) {
                                                        state &= 0xdd3dd19f;
                                                        branch = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000) == 0) {
                                                        if ((state & 0x400) != 0) {
                                                            state &= 0xf5276c96;
                                                            branch = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x1000000) == 0) {
                                                            if ((state & 0x20000) == 0) {
                                                                state &= 0x1398bf58;
                                                                continue dispatch;
                                                            }
                                                            state &= 0x48b6fb0f;
                                                            // Because threshold is values[0], the second test
                                                            // fails on the first pass whatever the mode, so the
                                                            // first pass always continues through case 4.
                                                            if (SplineInterpolator.mode != Phase.OFFSET
                                                                    || !(TableLookup.values[start]
                                                                    < threshold)) {
                                                                branch = 4;
                                                                continue;
                                                            }
                                                            // The constant is 1. A nonzero index makes case 5
                                                            // choose case 6 to emit a range. After the switch,
                                                            // index 1 hands the pass to the default case, which
                                                            // moves start past the whole window with next = end
                                                            // + 1.
                                                            index = 0x503 & 0x15;
                                                            branch = 5;
                                                            continue;
                                                        }
                                                        branch = 0;
                                                        continue;
                                                    }
                                                    branch = 2;
                                                    continue;
                                                }
                                                branch = 6;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        // case 4: for the states reached, every bit test leads to
                                        // the assignment below, which sets index to 0 and goes to
                                        // case 5.
                                        case 4:
                                            if ((state & 1) == 0) {
                                                state &= ~0x93b831;
                                                branch = 8;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x20000) != 0) {
                                                    if ((state & 0x40000000) == 0) {
                                                        state &= 0x800ab2a9;
                                                        branch = 5;
                                                        continue;
                                                    }
                                                    if ((state & 2) != 0) {
                                                        if ((state & 0x40000000) != 0) {
                                                            if ((state & 0x2000000) == 0) {
                                                                if ((state & 0x200000) != 0) {
                                                                    if ((state & 8) != 0) {
                                                                        state &= 0x4366dddf;
                                                                        // Reduces to 0. That tells case 5 and the code after
                                                                        // the switch that this window was not claimed as a
                                                                        // range.
                                                                        index = ~0x40c8 & 0x40c8;
                                                                        branch = 5;
                                                                        continue;
                                                                    }
                                                                    continue dispatch;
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
                                                    branch = 3;
                                                    continue;
                                                }
                                                branch = 6;
                                                continue;
                                            }
                                            branch = 7;
                                            continue;
                                        // case 5: the bit tests lead to one choice. NONE mode or a
                                        // nonzero index sends the pass to case 6 to emit a range.
                                        // Any other mode with index 0 goes to case 7 to emit a
                                        // single level.
                                        case 5:
                                            if ((state & 2) != 0) {
                                                if ((state & 0x40000000) != 0) {
                                                    if ((state & 0x20000000) == 0) {
                                                        if ((state & 1) != 0) {
                                                            if ((state & 0x8000000) != 0) {
                                                                state &= 0x8475160b;
                                                                branch = 3;
                                                                continue;
                                                            }
                                                            if ((state & 0x8000) != 0) {
                                                                state &= 0x9292fbd4;
                                                                branch = 2;
                                                                continue;
                                                            }
                                                            if ((state & 0x8000000) == 0) {
                                                                if ((state & 0x800) == 0) {
                                                                    state &= 0x95ea596;
                                                                    branch = 0;
                                                                    continue;
                                                                }
                                                                if ((state & 0x40000000) != 0) {
                                                                    state &= 0xd42e2bab;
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
                                                            branch = 1;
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
                                        // case 6: for the states reached, every test falls through
                                        // to the emitRange call.
                                        case 6:
                                            if ((state & 1) != 0) {
                                                if ((state & 0x1000) == 0) {
                                                    if ((state & 1) != 0) {
                                                        if ((state & 0x20000000) == 0) {
                                                            if ((state & 0x80000) != 0) {
                                                                state &= 0xd42df460;
                                                                branch = 3;
                                                                continue;
                                                            }
                                                            if ((state & 0x1000000) != 0) {
                                                                state &= 0x9da1a37;
                                                                branch = 2;
                                                                continue;
                                                            }
                                                            if ((state & 8) == 0) {
                                                                state &= 0x4dc93286;
                                                                branch = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x10000000) != 0) {
                                                                state &= 0x4eeb3ad7;
                                                                branch = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x20000) == 0) {
                                                                state &= 0x5e76a96b;
                                                                continue dispatch;
                                                            }
                                                            state &= 0x5bff1cdb;
                                                            // Reports the window from start to end with the
                                                            // chosen level. In NONE mode with step 3.7 and limit
                                                            // 10, this is called for [0, 2], [3, 5] and [6, 8].
                                                            // At start 9 the window would end at 11, past limit,
                                                            // so case 0 is taken and entry 9 is not reported.
                                                            SplineInterpolator.emitRange(task, level, start, end);
                                                            break;
                                                        }
                                                        branch = 4;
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
                                        // case 7 is reached only outside NONE mode with index 0.
                                        // For the state 0x4022080b, the tests fall through to the
                                        // emitLevel call.
                                        case 7:
                                            if ((state & 0x20000) == 0) {
                                                state &= 0x98d31cda;
                                                branch = 8;
                                                continue;
                                            }
                                            if ((state & 0x40000000) == 0) {
                                                state &= 0x3514b23c;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((state & 0x2000000) != 0) {
                                                state &= 0x74006392;
                                                branch = 5;
                                                continue;
                                            }
                                            if ((state & 0x1000) == 0) {
                                                if ((state & 0x400) != 0) {
                                                    state &= 0xd798dbfa;
                                                    branch = 3;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0) {
                                                    state &= 0xe96dc3c6;
                                                    branch = 2;
                                                    continue;
                                                }
                                                if ((state & 0x400) != 0) {
                                                    state &= 0x77e14cf0;
                                                    branch = 1;
                                                    continue;
                                                }
                                                if ((state & 2) != 0) {
                                                    if ((state & 0x10000000) == 0) {
                                                        state &= 0xfde28e9b;
                                                        // Sends the level, with 0.0 as the second value, to
                                                        // RenderTask.getTarget() rather than to task. The
                                                        // pass then ends with next = start + 1, so the next
                                                        // window starts one entry later even when end was
                                                        // further on. For example, a window [0, 2] is
                                                        // followed by a window starting at 1.
                                                        SplineInterpolator.emitLevel(RenderTask.getTarget(),
                                                                level, 0.0);
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                branch = 0;
                                                continue;
                                            }
                                            branch = 4;
                                            continue;
                                        // default is the stepping case. For the states reached,
                                        // every bit test leads to the assignment below.
                                        default:
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0x471488c3;
                                                branch = 7;
                                                continue;
                                            }
                                            if ((state & 0x200000) == 0) {
                                                state &= 0x8b918aa1;
                                                branch = 6;
                                                continue;
                                            }
                                            if ((state & 0x400) == 0) {
                                                if ((state & 0x80000) != 0) {
                                                    state &= 0x178fb49;
                                                    branch = 4;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) != 0) {
                                                    if ((state & 0x8000) == 0) {
                                                        if ((state & 0x8000000) == 0) {
                                                            if ((state & 1) != 0) {
                                                                if ((state & 0x400) == 0) {
                                                                    state &= 0x7fbfe96b;
                                                                    // The constant is 1, so the next window starts just
                                                                    // after this one's end.
                                                                    next = end + (0x5d09 & 0x2085);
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
                                                    branch = 2;
                                                    continue;
                                                }
                                                branch = 3;
                                                continue;
                                            }
                                            branch = 5;
                                            continue;
                                    }
                                    // After a report or case 0, NONE mode always goes to the
                                    // default case, which sets next = end + 1.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        branch = 8;
                                        continue;
                                    }
                                    // Outside NONE mode, next starts as start + 1. It is kept when
                                    // index is 0, which covers case 0 and the single-level path.
                                    next = start + 1;
                                    // In other modes, the pass ends only when index is 0. Start
                                    // then moves on by one entry, otherwise control goes back to the
                                    // default case.
                                    if (index == 0) {
                                        break;
                                    }
                                    // Reached with index 1 from the OFFSET range path. The default
                                    // case then replaces next with end + 1.
                                    branch = 8;
                                }
                                // Leaves 0x4022080b and 0x4026080b unchanged, so the next pass
                                // starts with the state this pass ended with.
                                state &= 0x787fcb0f;
                                start = next;
                                // The constant is 1, so another pass runs while next <= limit - 1.
                                // On every path next is at least start + 1, so start grows each
                                // pass and the scan makes at most max(limit, 1) passes.
                                if (next <= limit - (0x2e85 & 0x4003)) {
                                    break;
                                }
                                // Past the end, pending becomes 1. The scan loop still sees bit
                                // 0x800 set and returns on its next iteration.
                                pending = 1;
                                continue scan;
                            }
                        }
                    }
                    pending = 1;
                }
            }
        }
    }
}
