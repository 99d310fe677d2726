/*
 * Walks the shared TableLookup.values array under the static step, mode and filter fields of
 * SplineInterpolator, and hands each computed value to SplineInterpolator.emit or emitPoint. A
 * generateVein call that finds step equal to 0.0 only passes itself and the task to
 * SplineInterpolator.create and returns, so a walk happens only on a call made while step is
 * nonzero. The walk compares entries against values[0], moves a start index forward from 0, and
 * returns once that index would pass task.getBufferLimit() minus one. place casts its
 * configuration to Segment and goes through placeOre to the segment's own config, and toString
 * joins the class name with a codec description.
 */
package app;

import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import text.layout.pos.BlockPos2;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve19.Segment;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

/**
 * Declares no fields. All walk state lives in locals of generateVein and in the static fields of
 * SplineInterpolator and TableLookup, so separate calls share only those statics and whatever the
 * task and segment objects carry.
 */
public class OreVeinFeature extends Feature {
    /**
     * The codec is the only input and goes straight to the Feature constructor. Nothing is kept
     * here, so any check on a null codec is left to Feature.
     */
    public OreVeinFeature(Codec codec) {
        super(codec);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop:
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
     * Runs at most one walk per call. A zero step triggers create and an immediate return.
     * Otherwise start moves forward from 0 through the table, and the method returns as soon as
     * the next start would exceed the buffer limit minus one. The int mask called state is only
     * ever narrowed with AND, and its bits pick the branch taken at every junction below. That
     * makes the path through the case machine fixed for a given mode, filter, pos and index, not
     * random.
     */
    @Override
    public void generateVein(RenderTask task, CurveFitter2 curveFitter2) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop:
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
                // bit mask that steers the case sequence below
                int state = 0xb656ca0f & 0xf357ef97;
                // A flag of 1 tells the restart loop to leave instead of walking. It is 1 right
                // after create, and again once start has run past the limit.
                int flag;
                // Only an exact 0.0 skips the walk. Any other step, including a negative value or
                // NaN, goes on to walk the table, because NaN compares unequal to 0.0.
                if (SplineInterpolator.step != 0.0) {
                    flag = 0;
                } else {
                    // create receives this feature and the task. The call still returns without
                    // walking afterwards, because the restart loop sees flag 1 with mask bit
                    // 0x2000000 set.
                    SplineInterpolator.create(this, task);
                    flag = 1;
                }
                // The starting mask, the AND of the two constants above, is 0xb256ca07. Bit
                // 0x2000000 is set in it and in every mask this loop sees later, so a pass with
                // flag 1 always reaches the return. A pass with flag 0 runs the walk.
                restart:
                for (; ; ) {
                    if (flag != 0) {
                        if ((state & 0x2000000) == 0) {
                            state &= 0xf95e5cd9;
                            flag = 0;
                            continue;
                        }
                        int start = state & 0xa7dedb25;
                        return;
                    }
                    // Bit 0x400000 is set in the starting mask, and the AND with 0xf6d7cff7 leaves
                    // the mask at 0xb256ca07. So whenever flag is 0 the walk setup runs and the
                    // mask is unchanged.
                    if ((state & 0x400000) != 0) {
                        state &= 0xf6d7cff7;
                        // Every bit of 0x5848 is also in 0x594a, so start evaluates to 0 and the
                        // walk begins at the first table entry.
                        int start = 0x5848 & ~0x594a;
                        // end comes from the task, and end minus one is the largest start the walk
                        // will process. The first step always runs, but it emits nothing if its
                        // pos lands at or past end, for example when end is 0.
                        int end = task.getBufferLimit();
                        // The index expression is 0, so target is values[0]. It is never
                        // reassigned, so every later comparison, in the search and in the PARTIAL
                        // test, is against the first table entry.
                        double target = TableLookup.values[~0x306b & 0x306b];
                        // Called once per walk, after create has been ruled out and before the
                        // first step.
                        Profiler.tick();
                        // One pass per step. Each pass recomputes prev, index, value and pos from
                        // the current start, runs the case machine once, and then either comes
                        // back here with a larger start or jumps to restart to end the call.
                        for (; ; ) {
                            // Reset on every pass, so a prev from the previous step never reaches
                            // the averaging in case 2 or the OCEAN_FLOOR substitution in case 1.
                            double prev = 0.0;
                            int index;
                            double value;
                            int pos;
                            // Any mode other than NONE searches forward from start for the
                            // stopping pos. NONE mode instead jumps ahead by a distance taken from
                            // step.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // This local is only a masked copy of state, used to rebuild state
                                // when the search stops. It is a different variable from the
                                // caseId that later drives the switch.
                                int caseId = state & 0x7e6cfe67;
                                // prev sits just below target by a thousandth of step. For
                                // example, target 10.0 and step 50.0 give a prev of 9.95. A
                                // negative step puts prev above target instead.
                                prev = target - SplineInterpolator.step * 0.001;
                                // The search starts at the current start, not at 0, so entries an
                                // earlier step already passed are not scanned again.
                                index = start;
                                for (; ; ) {
                                    // The offset 0x42a5 & 0x141 is 1, so the loop stops at the
                                    // first index whose next entry is not below target, or at end
                                    // minus one. For example, values {5, 2, 3, 7} with start 0 and
                                    // end 4 pass 2 and 3 and stop at index 2, since values[3] is
                                    // 7. A NaN entry also stops it, because the comparison is
                                    // negated.
                                    if (index >= end - (0x1601 ^ 0x1600)
                                            || !(TableLookup.values[index + (0x42a5 & 0x141)] < target)) {
                                        // On the first step the two ANDs turn 0xb256ca07 into
                                        // 0x2244ca07. On later steps they leave 0x2244ca05 as it
                                        // is. Bit 0x2, the only bit that differs between these
                                        // masks, is never tested below.
                                        state = caseId & 0x664ccac7;
                                        // value starts as target, that is values[0], whatever pos
                                        // the search reached. Cases 1 and 2 may replace it with
                                        // prev or with an average.
                                        value = target;
                                        pos = index;
                                        break;
                                    }
                                    // index grows by one per check, so the cost of a step is
                                    // linear in the distance from start to the stopping entry.
                                    index++;
                                }
                            } else {
                                // The subtracted term 0xf3 & 0xa01 is 1, so index is start plus
                                // MathUtil.floor(step) minus 1, never below start. With start 4
                                // and a floor result of 3, index is 6. A floor result of 0 gives
                                // 3, which is raised back to 4.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.step) + start
                                        - (0xf3 & 0xa01));
                                // In NONE mode value is the entry the step begins at. pos equals
                                // index whether or not the bounds check below passes, so only prev
                                // depends on that check.
                                double tmp = TableLookup.values[start];
                                value = tmp;
                                pos = index;
                                // prev is read only when index is below end. Otherwise prev stays
                                // 0.0 and value stays values[start].
                                if (index < end) {
                                    prev = TableLookup.values[index];
                                    pos = index;
                                    value = tmp;
                                }
                            }
                            select:
                            for (; ; ) {
                                // This chain picks the first switch arm. On every mask reached
                                // here the only real choice is pos against end, then filter. pos
                                // at or past end gives case 0, a filter other than SURFACE gives
                                // case 1, and SURFACE gives case 3.
                                int caseId;
                                // In every mask reached here bits 0x8000000, 0x1000000, 0x10 and
                                // 0x10000 are clear, while 0x4 and 0x4000 are set. So control
                                // always descends to the else branch that holds the bounds and
                                // filter checks.
                                if ((state & 0x8000000) == 0) {
                                    if ((state & 0x1000000) != 0) {
                                        state &= 0x1f933be4;
                                        caseId = 7;
                                    } else if ((state & 0x10) != 0) {
                                        state &= 0x116e5db5;
                                        caseId = 6;
                                    } else if ((state & 0x10000) == 0) {
                                        if ((state & 0x4) == 0) {
                                            state &= 0x5b00233a;
                                            caseId = 4;
                                        } else if ((state & 0x10000) == 0) {
                                            if ((state & 0x10) == 0) {
                                                if ((state & 0x8000000) == 0) {
                                                    if ((state & 0x4000) == 0) {
                                                        state &= 0xf5bece2e;
                                                        caseId = 0;
                                                    } else {
                                                        // This AND turns the NONE-mode mask 0xb256ca07 into
                                                        // 0x3244ca07. It leaves 0x2244ca07 and 0x2244ca05
                                                        // from the search path as they are.
                                                        state &= 0x3a4dca97;
                                                        // pos at or past end means the step found no
                                                        // position inside the buffer. Case 0 then ends the
                                                        // step without any emit call.
                                                        if (pos >= end) {
                                                            caseId = 0;
                                                        } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                            caseId = 1;
                                                        } else {
                                                            caseId = 3;
                                                        }
                                                    }
                                                } else {
                                                    caseId = 1;
                                                }
                                            } else {
                                                caseId = 2;
                                            }
                                        } else {
                                            caseId = 3;
                                        }
                                    } else {
                                        caseId = 5;
                                    }
                                } else {
                                    caseId = 8;
                                }
                                // next is the start of the following step. Only the default arm or
                                // the code after the switch writes it, and the dispatch loop is
                                // left only after one of them has done so.
                                int next;
                                dispatch:
                                for (; ; ) {
                                    // Each arm tests mask bits and may narrow the mask. It then
                                    // moves to another arm with continue, starts the selection
                                    // over with continue select, or leaves the switch after doing
                                    // its real work. On the masks reached, the working route runs
                                    // from case 1 through 2 to 3, then 4 or straight to 5, then 6
                                    // or 7, with case 8 settling next.
                                    switch (caseId) {
                                        case 0:
                                            if ((state & 0x80) == 0) {
                                                if ((state & 0x800) != 0) {
                                                    if ((state & 0x1000000) != 0) {
                                                        state &= 0xa8383e5b;
                                                        caseId = 6;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000) == 0) {
                                                        if ((state & 0x800) == 0) {
                                                            state &= 0x91609e93;
                                                            caseId = 4;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000000) == 0) {
                                                            state &= 0xf67a272d;
                                                            caseId = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x1) != 0) {
                                                            if ((state & 0x2000) != 0) {
                                                                state &= 0xae6c01d5;
                                                                caseId = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x1) != 0) {
                                                                state &= 0x66feef7d;
                                                                // With mask 0x2244ca07 or 0x2244ca05, case 0 passes
                                                                // the 0x80, 0x800, 0x2000, 0x2000000 and 0x1 tests
                                                                // to reach this point, and bit 0x2 is cleared. index
                                                                // becomes 0 and nothing is emitted for this step.
                                                                // NONE mode then reaches case 8 with next at pos +
                                                                // 1, which is past end, so the walk ends.
                                                                index = 0x813 & ~0x813;
                                                                break;
                                                            }
                                                            continue select;
                                                        }
                                                        caseId = 2;
                                                        continue;
                                                    }
                                                    caseId = 5;
                                                    continue;
                                                }
                                                caseId = 7;
                                                continue;
                                            }
                                            caseId = 8;
                                            continue;
                                        // Entered when pos is inside the buffer and filter is not
                                        // SURFACE. With the reached masks, bit 0x400000 is set,
                                        // 0x2000 and 0x10000 are clear, and 0x1 is set, so the
                                        // early exits are skipped. The nested tests on 0x4000,
                                        // 0x80, 0x1 and 0x20000000 then lead to the filter check
                                        // at the bottom.
                                        case 1:
                                            if ((state & 0x400000) == 0) {
                                                state &= 0x68e6be8b;
                                                caseId = 8;
                                                continue;
                                            }
                                            if ((state & 0x2000) != 0) {
                                                state &= 0x9a521e56;
                                                caseId = 7;
                                                continue;
                                            }
                                            if ((state & 0x10000) != 0) {
                                                state &= 0x66690e08;
                                                caseId = 6;
                                                continue;
                                            }
                                            if ((state & 0x1) == 0) {
                                                state &= 0xd0abeb0a;
                                                caseId = 5;
                                                continue;
                                            }
                                            if ((state & 0x2000) == 0) {
                                                if ((state & 0x4000) != 0) {
                                                    if ((state & 0x80) == 0) {
                                                        if ((state & 0x1) != 0) {
                                                            if ((state & 0x20000000) == 0) {
                                                                state &= 0x7e4167b3;
                                                                continue select;
                                                            }
                                                            state &= 0xf6d6fb87;
                                                            // A filter other than OCEAN_FLOOR goes on to case 2
                                                            // to average prev and value. OCEAN_FLOOR takes prev
                                                            // as the value outright and skips case 2.
                                                            if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                                caseId = 2;
                                                                continue;
                                                            }
                                                            // prev is values[index] in NONE mode, or 0.0 when
                                                            // index is at or past end. In other modes it is
                                                            // target minus step times 0.001. For example, with
                                                            // step 50.0 and target 10.0 the value becomes 9.95.
                                                            value = prev;
                                                            caseId = 3;
                                                            continue;
                                                        }
                                                        caseId = 0;
                                                        continue;
                                                    }
                                                    caseId = 2;
                                                    continue;
                                                }
                                                caseId = 3;
                                                continue;
                                            }
                                            caseId = 4;
                                            continue;
                                        // Reached only from case 1, with a filter that is neither
                                        // SURFACE nor OCEAN_FLOOR. The reached masks have
                                        // 0x20000000 and 0x4000 set, and 0x2000, 0x10, 0x400 and
                                        // 0x1000000 clear, so this arm always averages and passes
                                        // on to case 3.
                                        case 2:
                                            if ((state & 0x20000000) == 0) {
                                                state &= 0x531d2334;
                                                caseId = 8;
                                                continue;
                                            }
                                            if ((state & 0x2000) != 0) {
                                                state &= 0x18af7860;
                                                caseId = 7;
                                                continue;
                                            }
                                            if ((state & 0x10) != 0) {
                                                state &= 0xccf8cea2;
                                                caseId = 6;
                                                continue;
                                            }
                                            if ((state & 0x400) != 0) {
                                                state &= 0x8ffc98c9;
                                                caseId = 5;
                                                continue;
                                            }
                                            if ((state & 0x1000000) != 0) {
                                                state &= 0xe167a1b3;
                                                caseId = 4;
                                                continue;
                                            }
                                            if ((state & 0x20000000) != 0) {
                                                if ((state & 0x10) != 0) {
                                                    state &= 0x51ccd1b4;
                                                    caseId = 1;
                                                    continue;
                                                }
                                                if ((state & 0x20000000) != 0) {
                                                    if ((state & 0x4000) == 0) {
                                                        state &= 0xc1e21a56;
                                                        continue select;
                                                    }
                                                    state &= 0x3be6de97;
                                                    // Two examples of the average. In NONE mode,
                                                    // values[start] 4.0 and values[index] 6.0 give 5.0.
                                                    // In other modes, with target 10.0 and step 50.0,
                                                    // the average of 9.95 and 10.0 is 9.975.
                                                    value = 0.5 * (prev + value);
                                                    caseId = 3;
                                                    continue;
                                                }
                                                caseId = 0;
                                                continue;
                                            }
                                            caseId = 3;
                                            continue;
                                        // Every productive step meets here, SURFACE straight from
                                        // the selection and other filters through case 1. With
                                        // 0x2000 and 0x8000000 clear, and 0x2000000, 0x20000000,
                                        // 0x8000 and 0x4000 set, control reaches the mode test at
                                        // the bottom. The AND there clears bit 0x10000000, turning
                                        // NONE mode's 0x3244ca07 into 0x2244ca07.
                                        case 3:
                                            if ((state & 0x2000) != 0) {
                                                state &= 0x104e664f;
                                                caseId = 8;
                                                continue;
                                            }
                                            if ((state & 0x8000000) != 0) {
                                                state &= 0xf259064c;
                                                caseId = 7;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x2000000) == 0) {
                                                    state &= 0x9a4e89b3;
                                                    caseId = 5;
                                                    continue;
                                                }
                                                if ((state & 0x20000000) == 0) {
                                                    state &= 0xfa4ef733;
                                                    caseId = 4;
                                                    continue;
                                                }
                                                if ((state & 0x2000) != 0) {
                                                    state &= 0xb5a65bda;
                                                    caseId = 2;
                                                    continue;
                                                }
                                                if ((state & 0x8000) == 0) {
                                                    state &= 0x216098b9;
                                                    caseId = 1;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0) {
                                                    if ((state & 0x4000) == 0) {
                                                        state &= 0x5bc00df8;
                                                        continue select;
                                                    }
                                                    state &= 0xeedecfef;
                                                    // Only PARTIAL mode with a start entry below target
                                                    // takes the range path, which sets index to 1 and
                                                    // leads to emit. Every other combination goes to
                                                    // case 4, which sets index to 0. In NONE mode the
                                                    // first condition always holds, so NONE always goes
                                                    // to case 4.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < target)) {
                                                        caseId = 4;
                                                        continue;
                                                    }
                                                    // The XOR is 1, and it serves only as a nonzero
                                                    // marker. The search result is already kept in pos,
                                                    // so overwriting index loses nothing. Case 5 sends a
                                                    // nonzero index to emit, and the code after the
                                                    // switch then sends it to case 8, making next pos +
                                                    // 1.
                                                    index = 0x4023 ^ 0x4022;
                                                    caseId = 5;
                                                    continue;
                                                }
                                                caseId = 0;
                                                continue;
                                            }
                                            caseId = 6;
                                            continue;
                                        // With the reached masks, 0x400 and 0x2000 are clear,
                                        // 0x40000 and 0x4000 are set, 0x200000 is clear, and
                                        // 0x400000, 0x20000000 and 0x4 are set. So this arm always
                                        // reaches the assignment of index 0 and hands off to case
                                        // 5.
                                        case 4:
                                            if ((state & 0x400) != 0) {
                                                state &= 0x130d0e79;
                                                caseId = 8;
                                                continue;
                                            }
                                            if ((state & 0x2000) != 0) {
                                                state &= 0xbe8994f9;
                                                caseId = 7;
                                                continue;
                                            }
                                            if ((state & 0x40000) != 0) {
                                                if ((state & 0x2000) != 0) {
                                                    state &= 0x6d0f6298;
                                                    caseId = 5;
                                                    continue;
                                                }
                                                if ((state & 0x4000) != 0) {
                                                    if ((state & 0x200000) == 0) {
                                                        if ((state & 0x400000) == 0) {
                                                            state &= 0x463c7b8e;
                                                            caseId = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000000) != 0) {
                                                            if ((state & 0x4) != 0) {
                                                                state &= 0xbb56dfc5;
                                                                // The expression is 0, marking the single-point
                                                                // path. Outside NONE mode, case 5 then picks
                                                                // emitPoint and next becomes start + 1. NONE mode
                                                                // still goes to emit with next at pos + 1.
                                                                index = ~0x14e5 & 0x14e5;
                                                                caseId = 5;
                                                                continue;
                                                            }
                                                            continue select;
                                                        }
                                                        caseId = 0;
                                                        continue;
                                                    }
                                                    caseId = 2;
                                                    continue;
                                                }
                                                caseId = 3;
                                                continue;
                                            }
                                            caseId = 6;
                                            continue;
                                        // With the reached masks, 0x8000000 and 0x10 are clear,
                                        // 0x40000, 0x200 and 0x400000 are set, and 0x2000,
                                        // 0x200000 and 0x80000 are clear. Every entry into this
                                        // arm therefore ends at the mode and index test below.
                                        case 5:
                                            if ((state & 0x8000000) != 0) {
                                                state &= 0xec3558f;
                                                caseId = 8;
                                                continue;
                                            }
                                            if ((state & 0x40000) == 0) {
                                                state &= 0x18eb3454;
                                                caseId = 7;
                                                continue;
                                            }
                                            if ((state & 0x8000000) != 0) {
                                                state &= 0x9b895110;
                                                caseId = 6;
                                                continue;
                                            }
                                            if ((state & 0x10) == 0) {
                                                if ((state & 0x200) != 0) {
                                                    if ((state & 0x400000) != 0) {
                                                        if ((state & 0x2000) != 0) {
                                                            state &= 0xc1ae3401;
                                                            caseId = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x200000) != 0) {
                                                            state &= 0xca8be28e;
                                                            caseId = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x80000) == 0) {
                                                            state &= 0x2aefdbf7;
                                                            // NONE mode always goes to emit, whatever index
                                                            // holds. Other modes pick emit for a nonzero index,
                                                            // which comes from case 3, and emitPoint for index
                                                            // 0, which comes from case 4.
                                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                caseId = 6;
                                                                continue;
                                                            }
                                                            caseId = 7;
                                                            continue;
                                                        }
                                                        continue select;
                                                    }
                                                    caseId = 2;
                                                    continue;
                                                }
                                                caseId = 3;
                                                continue;
                                            }
                                            caseId = 4;
                                            continue;
                                        // With the reached masks, 0x10 is clear, 0x20000000,
                                        // 0x40000, 0x400000 and 0x2000000 are set, and 0x80 and
                                        // 0x8000000 are clear. So this arm ends at emit, and the
                                        // AND there clears bit 0x2, leaving 0x2244ca05.
                                        case 6:
                                            if ((state & 0x10) == 0) {
                                                if ((state & 0x20000000) == 0) {
                                                    state &= 0x901eb29b;
                                                    caseId = 7;
                                                    continue;
                                                }
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= 0xdc770fc;
                                                    caseId = 5;
                                                    continue;
                                                }
                                                if ((state & 0x40000) != 0) {
                                                    if ((state & 0x400000) == 0) {
                                                        state &= 0xfec827b5;
                                                        caseId = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x80) == 0) {
                                                        if ((state & 0x2000000) == 0) {
                                                            state &= 0xfca2ff81;
                                                            caseId = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x10) != 0) {
                                                            state &= 0x45ee8d6f;
                                                            caseId = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x8000000) != 0) {
                                                            state &= 0x23146b7b;
                                                            continue select;
                                                        }
                                                        state &= 0x2fc4dbf5;
                                                        // emit gets the value, the step's start and pos, so
                                                        // the range it receives runs from start to pos. Case
                                                        // 8 then makes the next step begin at pos + 1. For
                                                        // example, a search that began at 0 and stopped at 2
                                                        // emits with start 0 and pos 2 and moves start to 3.
                                                        SplineInterpolator.emit(task, value, start, pos);
                                                        break;
                                                    }
                                                    caseId = 2;
                                                    continue;
                                                }
                                                caseId = 4;
                                                continue;
                                            }
                                            caseId = 8;
                                            continue;
                                        // With the reached masks, 0x8000 is set, 0x1000000 is
                                        // clear, 0x400000 is set, 0x8000000, 0x10000 and 0x400 are
                                        // clear, and 0x20000000 and 0x4 are set. So this arm ends
                                        // at emitPoint. It is entered from case 5 only when the
                                        // mode is not NONE and index is 0.
                                        case 7:
                                            if ((state & 0x8000) != 0) {
                                                if ((state & 0x1000000) == 0) {
                                                    if ((state & 0x400000) != 0) {
                                                        if ((state & 0x8000000) == 0) {
                                                            if ((state & 0x10000) != 0) {
                                                                state &= 0x7bd90105;
                                                                caseId = 3;
                                                                continue;
                                                            }
                                                            if ((state & 0x400) != 0) {
                                                                state &= 0x1bb6dc66;
                                                                caseId = 2;
                                                                continue;
                                                            }
                                                            if ((state & 0x20000000) != 0) {
                                                                if ((state & 0x8000000) == 0) {
                                                                    if ((state & 0x4) == 0) {
                                                                        state &= 0xf0a97597;
                                                                        continue select;
                                                                    }
                                                                    state &= 0xf6f7ef2f;
                                                                    // emitPoint gets task.isEnabled(), the value and a
                                                                    // fixed 0.0, and no index at all. next then becomes
                                                                    // start + 1, so the following step begins one entry
                                                                    // later even if the search reached further.
                                                                    SplineInterpolator.emitPoint(task.isEnabled(), value, 0.0);
                                                                    break;
                                                                }
                                                                caseId = 0;
                                                                continue;
                                                            }
                                                            caseId = 1;
                                                            continue;
                                                        }
                                                        caseId = 4;
                                                        continue;
                                                    }
                                                    caseId = 5;
                                                    continue;
                                                }
                                                caseId = 6;
                                                continue;
                                            }
                                            caseId = 8;
                                            continue;
                                        // Entered from case 0 in NONE mode and after every emit.
                                        // Bits 0x4, 0x1, 0x4000 and 0x800 are set and 0x80000 is
                                        // clear, so control goes straight to the computation of
                                        // next.
                                        default:
                                            if ((state & 0x4) == 0) {
                                                state &= 0xb351f185;
                                                caseId = 7;
                                                continue;
                                            }
                                            if ((state & 0x1) == 0) {
                                                state &= 0x7bd30124;
                                                caseId = 6;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x4000) == 0) {
                                                    state &= 0xfc6c201e;
                                                    caseId = 4;
                                                    continue;
                                                }
                                                if ((state & 0x4) != 0) {
                                                    if ((state & 0x4) != 0) {
                                                        if ((state & 0x800) != 0) {
                                                            if ((state & 0x4) != 0) {
                                                                if ((state & 0x80000) != 0) {
                                                                    state &= 0x961bd86c;
                                                                    continue select;
                                                                }
                                                                state &= 0x2a54fa3f;
                                                                // The XOR of the two constants is 1, so next is pos
                                                                // + 1, and the following step begins right after the
                                                                // last position this step covered. For example, pos
                                                                // 6 gives next 7.
                                                                next = pos + (0xffff8001 ^ 0xffff8000);
                                                                break dispatch;
                                                            }
                                                            caseId = 0;
                                                            continue;
                                                        }
                                                        caseId = 1;
                                                        continue;
                                                    }
                                                    caseId = 2;
                                                    continue;
                                                }
                                                caseId = 3;
                                                continue;
                                            }
                                            caseId = 5;
                                            continue;
                                    }
                                    // After the switch breaks, NONE mode always goes back to case
                                    // 8. In other modes, index 0 moves next one entry past start,
                                    // and any other index also goes to case 8.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        // In NONE mode this also covers case 0, where pos is
                                        // already at or past end, so next becomes pos + 1 and the
                                        // walk ends.
                                        caseId = 8;
                                        continue;
                                    }
                                    // Only the index-0 paths outside NONE mode leave here with
                                    // start + 1, namely case 0 and emitPoint. A nonzero index
                                    // continues to case 8, which overwrites next with pos + 1.
                                    next = start + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    caseId = 8;
                                }
                                // On the reached masks this AND leaves the mask at 0x2244ca05. So
                                // from the second step on, the mask-driven choices match those of
                                // the first, and only pos, index, filter, mode and the table
                                // values vary.
                                state &= 0xfb66dbad;
                                start = next;
                                // The subtracted XOR is 1, so start may go up to end - 1. With end
                                // 4, a next of 3 keeps walking and a next of 4 leaves. Because
                                // NONE mode and emit can advance by more than one, the last
                                // processed start need not be end - 1.
                                if (next <= end - (0x1824 ^ 0x1825)) {
                                    break;
                                }
                                // Setting flag sends the restart loop straight to its return,
                                // which ends the call.
                                flag = 1;
                                continue restart;
                            }
                        }
                    }
                    flag = 1;
                }
            }
        }
    }

    /**
     * Returns whatever segment.config.generate returns. It passes every argument through unchanged
     * and adds segment.limit as the last one. A null segment or a null segment.config throws
     * NullPointerException when the field is read.
     */
    public boolean placeOre(
            TimedSource timedSource,
            BlockBounds bounds,
            HeightRange heightRange,
            Random random,
            BlockPos2 blockPos,
            Segment segment) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop:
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
                return segment.config.generate(timedSource, bounds, heightRange, random, blockPos, segment.limit);
            }
        }
    }

    /**
     * The cast throws ClassCastException when config is not a Segment. A null config passes the
     * cast and then fails in placeOre when segment.config is read.
     */
    @Override
    public boolean place(
            TimedSource timedSource,
            BlockBounds bounds,
            HeightRange heightRange,
            Random random,
            BlockPos2 blockPos,
            CarverConfiguration config) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop:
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
                return placeOre(timedSource, bounds, heightRange, random, blockPos, (Segment) config);
            }
        }
    }

    /**
     * Produces the shape "< Name [description] >". Name comes from getSimpleName on the runtime
     * class, so a subclass shows its own name, and description is whatever
     * CodecUtil.codec.describe(this) returns.
     */
    @Override
    public String toString() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outerLoop:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            innerLoop:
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
                                                continue innerLoop;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outerLoop;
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
                // The explicit Object array is taken as the varargs array itself, so String.format
                // receives exactly the two values for the two %s slots.
                return String.format("< %s [%s] >", new Object[]{getClass().getSimpleName(), CodecUtil.codec.describe(this)});
            }
        }
    }

}
