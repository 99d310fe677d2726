/*
 * Builds Optional<ItemStore> results for the Converter interface and walks a shared value table to
 * emit segments. The typed pairOf, wrap and emptyOptional do the work; the Object-typed overrides
 * cast their arguments to FloatCurve and delegate to them, so a caller holding only Object still
 * ends up in the typed versions. locateSegment reads static settings on SplineInterpolator (step,
 * mode, filter), the entry count from RenderTask and the entries in TableLookup.values, then hands
 * each segment to SplineInterpolator.emit. No instance state is kept between calls, so the methods
 * can be called in any order.
 */
package app.curve23;

import lib.shared.core.Profiler;
import lib.shared.core.mode.Mode;
import lib.shared.core.mode.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Optional;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RopeNode;

import app.curve10.SplineInterpolator;

import app.curve12.FloatCurve;

import app.curve13.Converter;

import app4.Partition.RenderTask;

import app.curve17.ItemStore;

public final class RangeFinder implements Converter {
    private static String[] labels;
    static { if (14 != 0) { int mask = 0xa084d468 & 0xb2fd57e2; } else { JUNK: while (true) { System.out.println("#0"); if (2 == 0) break; while (true) { System.out.println("#1"); if (2 != 0) { while (true) { System.out.println("#2"); if (2 == 0) break; while (true) { System.out.println("#3"); if (2 != 0) { while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 == 0) break; break JUNK; } } } } } } } } } }


    /**
     * Pairs two curves by wrapping them in a new RopeNode, so the result is never empty;
     * Optional.of throws NullPointerException only if the node itself were null, which a
     * constructor result cannot be.
     */
    public Optional<ItemStore> pairOf(FloatCurve left, FloatCurve right) { if (14 != 0) { int mask = 0xace070e1 & 0x1efd73b5; } else { JUNK: while (true) { System.out.println("#0"); if (2 == 0) break; while (true) { System.out.println("#1"); if (2 != 0) { while (true) { System.out.println("#2"); if (2 == 0) break; while (true) { System.out.println("#3"); if (2 != 0) { while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 == 0) break; break JUNK; } } } } } } } } } return Optional.of(new RopeNode(left, right)); }


    /**
     * Returns the curve itself as the ItemStore, with no copy; a null argument makes Optional.of
     * throw NullPointerException rather than yield an empty result.
     */
    public Optional<ItemStore> wrap(FloatCurve wrappable) { if (14 != 0) { int mask = 0xe04b3c78 & 0x7f292d79; } else { JUNK: while (true) { System.out.println("#0"); if (2 == 0) break; while (true) { System.out.println("#1"); if (2 != 0) { while (true) { System.out.println("#2"); if (2 == 0) break; while (true) { System.out.println("#3"); if (2 != 0) { while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 == 0) break; break JUNK; } } } } } } } } } return Optional.of(wrappable); }


    /**
     * Gives the empty result that empty() hands back through the Converter interface.
     */
    public Optional<ItemStore> emptyOptional() { if (14 != 0) { int mask = 0xb721970b & ~0x166821; } else { JUNK: while (true) { System.out.println("#0"); if (2 == 0) break; while (true) { System.out.println("#1"); if (2 != 0) { while (true) { System.out.println("#2"); if (2 == 0) break; while (true) { System.out.println("#3"); if (2 != 0) { while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 == 0) break; break JUNK; } } } } } } } } } return Optional.empty(); }


    /**
     * Satisfies Converter by delegating to emptyOptional, so both ways of asking for an empty
     * value return the same Optional.empty().
     */
    @Override
    public Object empty() { if (14 != 0) { int mask = 0x6af274c8 & 0x2bfa53da; } else { JUNK: while (true) { System.out.println("#0"); if (2 == 0) break; while (true) { System.out.println("#1"); if (2 != 0) { while (true) { System.out.println("#2"); if (2 == 0) break; while (true) { System.out.println("#3"); if (2 != 0) { while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 == 0) break; break JUNK; } } } } } } } } } return this.emptyOptional(); }
    
    /**
     * Casts to FloatCurve and delegates to the typed wrap; an argument of any other type fails
     * with ClassCastException, and null passes the cast but then fails in Optional.of.
     */
    @Override
    public Object wrap(Object wrappable) { if (14 != 0) { int mask = 0x1f599e4d & 0x555b9c8f; } else { JUNK: while (true) { System.out.println("#0"); if (2 == 0) break; while (true) { System.out.println("#1"); if (2 != 0) { while (true) { System.out.println("#2"); if (2 == 0) break; while (true) { System.out.println("#3"); if (2 != 0) { while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 == 0) break; break JUNK; } } } } } } } } } return this.wrap((FloatCurve) wrappable); }
    
    /**
     * Casts both arguments to FloatCurve before delegating to the typed pairOf; a wrong type in
     * either position throws ClassCastException before any RopeNode is built.
     */
    @Override
    public Object pairOf(Object left, Object right) { if (14 != 0) { int mask = 0x545bfaf1 & 0xf7d7f0f3; } else { JUNK: while (true) { System.out.println("#0"); if (2 == 0) break; while (true) { System.out.println("#1"); if (2 != 0) { while (true) { System.out.println("#2"); if (2 == 0) break; while (true) { System.out.println("#3"); if (2 != 0) { while (true) { System.out.println("#4"); if (2 != 0) { System.out.println("#5"); if (2 == 0) break; break JUNK; } } } } } } } } } return this.pairOf((FloatCurve) left, (FloatCurve) right); }


    /**
     * Walks TableLookup.values from index 0 up to count - 1 and emits each segment, with its value
     * and start/end indices, to task. A nonzero SplineInterpolator.step marks the segment
     * width; a zero step emits once for the whole task and returns.
     */
    public void locateSegment(RenderTask task, CurveFitter2 fitter) {
        // Everything in this method runs inside this branch; the outer, segment and dispatch loops
        // below are all nested here.
        if (14 != 0) {
            // state is the bit set that steers every branch below. Every later write ANDs a mask
            // into it (directly or through scanState), so bits can only be cleared, never set
            // again, and a path once closed off by a cleared bit stays closed for the rest of the
            // call.
            int state = 0x7846d9e4 & 0xd365cc6f;
            // finished is a flag: 1 tells the outer loop to stop (or restart, see below), 0 lets
            // it scan the table.
            int finished;
            // A zero step takes the single emit path below.
            if (SplineInterpolator.step != 0.0) {
                // A nonzero step means the table has to be scanned segment by segment, so the
                // outer loop starts with finished at 0.
                finished = 0;
            } else {
                // With step at zero there is no segment width to walk by, so the whole task is
                // emitted in one call that also receives this converter, and finished is set so
                // the outer loop can end without scanning.
                SplineInterpolator.emit(this, task);
                finished = 1;
            }
            outer:
            while (true) {
                // Reached at the start of every outer pass; a finished pass either ends the method
                // or, if bit 2 of state is still set, ANDs a mask into state and runs the scan
                // again.
                if (finished != 0) {
                    if ((state & 2) != 0) {
                        state &= 0xe509419e;
                        finished = 0;
                        continue;
                    }
                    // The only normal way out of the method: finished is set and bit 2 of state is
                    // clear.
                    return;
                }
                // If bit 0x400 is set, the scan is skipped for this pass: a mask is ANDed in and
                // the pass is treated as finished.
                if ((state & 0x400) != 0) {
                    state &= 0x60ef45fb;
                    finished = 1;
                    continue;
                }
                state &= ~0xa36db;
                // start is the index where the current segment begins; it only moves forward, via
                // nextStart at the bottom of the segment loop.
                int start = ~0x46e5 & 0x6e1;
                // count is read once per outer pass and bounds every table read and the end of the
                // walk; entries added to RenderTask during a pass are not seen until the next
                // pass.
                int count = RenderTask.entryCount();
                // first is the reference value for the whole pass: the scan below compares entries
                // against it, and case 3 tests the entry at start against it.
                double first = TableLookup.values[0x3d41 & ~0x3d5b];
                // Profiler.tick is called once per outer pass, before any segment is computed, not
                // once per segment.
                Profiler.tick();
                // One iteration per segment: index, value and end are recomputed from the current
                // start, then the dispatch loop emits and decides where the next segment starts.
                while (true) {
                    // next defaults to 0.0, so if the branch below does not assign it, a later
                    // averaging step in case 2 mixes in zero: for example, a value of 3.0 averaged
                    // with 0.0 gives 1.5.
                    double next = 0.0;
                    int index;
                    double value;
                    int end;
                    // Any mode other than NONE scans forward against first; NONE instead jumps a
                    // fixed width derived from step.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        // scanState keeps a masked copy of state so that state can be set from it
                        // once the scan ends.
                        int scanState = state & 0xddcceaed;
                        // next is first lowered by step thousandths; for example, first 2.0 and
                        // step 250 give 1.75.
                        next = first - SplineInterpolator.step * 0.001;
                        index = start;
                        while (true) {
                            // The scan stops at the first index whose entry at a fixed offset past
                            // it is no longer below first, or when index reaches the bound under
                            // count. For example, with first at 5.0 and following entries 3.0,
                            // 4.0, 6.0, index passes the two lower entries and stops before 6.0.
                            // Either way, end records where it stopped and value stays first.
                            if (index >= count - (0x887 & 0x2641)
                                    || !(TableLookup.values[index + (0x63 ^ 0x62)] < first)) {
                                // state is set from the masked copy here, so the dispatch below
                                // sees the scan's bit set rather than the one from before the
                                // scan.
                                state = scanState & 0x5d40ed67;
                                value = first;
                                end = index;
                                break;
                            }
                            // index only grows, so the scan cannot run past the count bound
                            // checked above.
                            index++;
                        }
                    } else {
                        // In NONE mode the segment width comes from floor(step) added to start,
                        // less a fixed offset; Math.max keeps index from falling below start when
                        // step is small or negative. For example, if floor(step) is smaller than
                        // that offset, index clamps to start and the segment is empty.
                        index = Math.max(start, MathUtil.floor(SplineInterpolator.step) + start - (0x811 & 0x11eb));
                        // In this mode the segment's value is the entry at start, not first.
                        double startValue = TableLookup.values[start];
                        value = startValue;
                        end = index;
                        // next is read only when index is below count, so no entry at or past
                        // count is read; otherwise next stays 0.0 and end is still index.
                        if (index < count) {
                            next = TableLookup.values[index];
                            end = index;
                            value = startValue;
                        }
                    }
                    // Flattened state machine: emits the current segment, then advances start.
                    dispatch:
                    while (true) {
                        int jump;
                        // Once no bit below the sign bit remains, dispatch goes straight to jump
                        // 8, which the switch sends to its default branch.
                        if ((state & 0x7fffffff) == 0) {
                            state &= 0x3d84b1b2;
                            jump = 8;
                        } else if ((state & 0x400000) != 0) {
                            if ((state & 0x20) == 0) {
                                state &= 0x130da740;
                                jump = 6;
                            } else if ((state & 0x7fffffff) != 0) {
                                if ((state & 0x800) != 0) {
                                    if ((state & 0x1000000) != 0) {
                                        state &= 0xd0d0b77a;
                                        jump = 3;
                                    } else if ((state & 0x40000000) != 0) {
                                        if ((state & 0x400) == 0) {
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0x4308d71a;
                                                jump = 0;
                                            } else {
                                                state &= 0x7c71ffbf;
                                                // A segment ending at or past count goes to case 0;
                                                // otherwise the filter setting picks the branch: any
                                                // filter but SURFACE goes to case 1, SURFACE goes to
                                                // case 3.
                                                if (end >= count) {
                                                    jump = 0;
                                                } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                    jump = 1;
                                                } else {
                                                    jump = 3;
                                                }
                                            }
                                        } else {
                                            jump = 1;
                                        }
                                    } else {
                                        jump = 2;
                                    }
                                } else {
                                    jump = 4;
                                }
                            } else {
                                jump = 5;
                            }
                        } else {
                            jump = 7;
                        }
                        // nextStart is assigned on both exits from the state loop (the default
                        // branch and the code after the switch), which is what lets it be read
                        // after the loop.
                        int nextStart;
                        states:
                        while (true) {
                            // Cases 0 to 7 are handled explicitly; jump 8 and any other value land
                            // in default. Each case either sets a new jump and continues, restarts
                            // dispatch, or breaks out of the switch to the code that follows it.
                            switch (jump) {
                                // Case 0 mostly routes elsewhere; its one exit from the switch
                                // resets index before leaving, and with index at zero the code
                                // after the switch leaves the state loop.
                                case 0:
                                    if ((state & 2) != 0) {
                                        state &= 0x953c784f;
                                        jump = 8;
                                        continue;
                                    }
                                    if ((state & 4) == 0) {
                                        state &= 0x28084790;
                                        jump = 7;
                                        continue;
                                    }
                                    if ((state & 4) == 0) {
                                        state &= 0x38a802bf;
                                        jump = 6;
                                        continue;
                                    }
                                    if ((state & 0x2000000) == 0) {
                                        if ((state & 0x7fffffff) == 0) {
                                            state &= 0xa6791b17;
                                            jump = 4;
                                            continue;
                                        }
                                        if ((state & 0x800) != 0) {
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0xe76dea44;
                                                    jump = 1;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) == 0) {
                                                    state &= 0xafe01664;
                                                    continue dispatch;
                                                }
                                                state &= 0xd0fefbf5;
                                                // Resetting index here feeds the check after the
                                                // switch, where index decides whether the state loop
                                                // ends or goes on to the default branch.
                                                index = 0x12f2 & ~0x36fa;
                                                break;
                                            }
                                            jump = 2;
                                            continue;
                                        }
                                        jump = 3;
                                        continue;
                                    }
                                    jump = 5;
                                    continue;
                                // Case 1 is where the NEXT filter applies: it replaces value with
                                // next before going on to case 3; any other filter goes to case 2.
                                case 1:
                                    if ((state & 0x400) != 0) {
                                        state &= 0x930bc044;
                                        jump = 8;
                                        continue;
                                    }
                                    if ((state & 0x20) != 0) {
                                        if ((state & 0x800) == 0) {
                                            state &= 0x57db9f70;
                                            jump = 6;
                                            continue;
                                        }
                                        if ((state & 0x20) == 0) {
                                            state &= 0x10ebced6;
                                            jump = 5;
                                            continue;
                                        }
                                        if ((state & 0x400000) != 0) {
                                            if ((state & 1) != 0) {
                                                state &= 0x83a16213;
                                                jump = 3;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 1) != 0) {
                                                    state &= 0xb7c2bed9;
                                                    jump = 0;
                                                    continue;
                                                }
                                                if ((state & 0x40000000) == 0) {
                                                    state &= 0x4acd5807;
                                                    continue dispatch;
                                                }
                                                state &= 0xf75affec;
                                                // Only the NEXT filter takes next as the emitted
                                                // value; any other filter goes to case 2, which may
                                                // average the two.
                                                if (SplineInterpolator.filter != Mode.NEXT) {
                                                    jump = 2;
                                                    continue;
                                                }
                                                // For example, with value 4.0 from the segment and
                                                // next 1.75, the NEXT filter emits 1.75.
                                                value = next;
                                                jump = 3;
                                                continue;
                                            }
                                            jump = 2;
                                            continue;
                                        }
                                        jump = 4;
                                        continue;
                                    }
                                    jump = 7;
                                    continue;
                                // Case 2 blends the segment value with next when its bit tests
                                // pass.
                                case 2:
                                    if ((state & 2) != 0) {
                                        state &= 0x72a5238f;
                                        jump = 8;
                                        continue;
                                    }
                                    if ((state & 0x10000000) == 0) {
                                        state &= 0x66252180;
                                        jump = 7;
                                        continue;
                                    }
                                    if ((state & 0x400000) == 0) {
                                        state &= 0xad109578;
                                        jump = 6;
                                        continue;
                                    }
                                    if ((state & 4) != 0) {
                                        if ((state & 0x200) != 0) {
                                            state &= 0xa20bdabd;
                                            jump = 4;
                                            continue;
                                        }
                                        if ((state & 0x7fffffff) == 0) {
                                            state &= 0x22056f53;
                                            jump = 3;
                                            continue;
                                        }
                                        if ((state & 0x10000000) != 0) {
                                            if ((state & 0x1000000) != 0) {
                                                state &= 0xc598e631;
                                                jump = 0;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0xfdfcd4ea;
                                                continue dispatch;
                                            }
                                            state &= 0x74eadbe6;
                                            // Averaging the two: value 2.0 and next 4.0 give 3.0;
                                            // if next was never read from the table it is 0.0, and
                                            // 2.0 becomes 1.0.
                                            value = 0.5 * (next + value);
                                            jump = 3;
                                            continue;
                                        }
                                        jump = 1;
                                        continue;
                                    }
                                    jump = 5;
                                    continue;
                                // Case 3 checks whether a SEGMENTED pass should stop at the
                                // current start.
                                case 3:
                                    if ((state & 0x8000) == 0) {
                                        state &= 0x4e829314;
                                        jump = 8;
                                        continue;
                                    }
                                    if ((state & 0x20) != 0) {
                                        if ((state & 0x8000) != 0) {
                                            if ((state & 2) != 0) {
                                                state &= 0x7c0c45ba;
                                                jump = 5;
                                                continue;
                                            }
                                            if ((state & 0x2000) != 0) {
                                                state &= 0x8bb6c170;
                                                jump = 4;
                                                continue;
                                            }
                                            if ((state & 0x400) != 0) {
                                                state &= 0x1dab76c2;
                                                jump = 2;
                                                continue;
                                            }
                                            if ((state & 0x2000) != 0) {
                                                state &= 0xfe642de5;
                                                jump = 1;
                                                continue;
                                            }
                                            if ((state & 1) == 0) {
                                                if ((state & 0x800) != 0) {
                                                    state &= 0xdaf9fc25;
                                                    // The branch through case 5 is taken only in
                                                    // SEGMENTED mode when the entry at start is still
                                                    // below first; any other mode, or an entry at or
                                                    // above first, goes to case 4 instead.
                                                    if (SplineInterpolator.mode != Phase.SEGMENTED
                                                            || !(TableLookup.values[start] < first)) {
                                                        jump = 4;
                                                        continue;
                                                    }
                                                    // index is set here for case 5, which compares it
                                                    // with zero when choosing between the emit in case 6
                                                    // and the one in case 7.
                                                    index = 0x309 & 0x6805;
                                                    jump = 5;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            jump = 0;
                                            continue;
                                        }
                                        jump = 6;
                                        continue;
                                    }
                                    jump = 7;
                                    continue;
                                // Case 4 only routes between cases, except on one path that resets
                                // index before going to case 5.
                                case 4:
                                    if ((state & 0x1000000) == 0) {
                                        if ((state & 0x4000) != 0) {
                                            if ((state & 0x400) == 0) {
                                                if ((state & 0x2000000) != 0) {
                                                    state &= 0xf2410745;
                                                    jump = 5;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0) {
                                                    if ((state & 1) != 0) {
                                                        state &= 0x83eed782;
                                                        jump = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x1000000) == 0) {
                                                        if ((state & 0x8000) == 0) {
                                                            state &= 0x9b72e85c;
                                                            jump = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x8000) != 0) {
                                                            state &= 0xdff8ebe4;
                                                            // ANDing a constant with its own complement gives
                                                            // zero, so index becomes 0 on this path.
                                                            index = ~0x48a4 & 0x48a4;
                                                            jump = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    jump = 1;
                                                    continue;
                                                }
                                                jump = 3;
                                                continue;
                                            }
                                            jump = 6;
                                            continue;
                                        }
                                        jump = 7;
                                        continue;
                                    }
                                    jump = 8;
                                    continue;
                                // Case 5 picks which emit runs: case 6 (task, value and bounds) or
                                // case 7 (enabled flag and value).
                                case 5:
                                    if ((state & 0x4000) == 0) {
                                        state &= 0xf6e1ff24;
                                        jump = 8;
                                        continue;
                                    }
                                    if ((state & 0x10000000) != 0) {
                                        if ((state & 0x400000) != 0) {
                                            if ((state & 0x4000) == 0) {
                                                state &= 0xa53b3150;
                                                jump = 4;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 4) != 0) {
                                                    if ((state & 1) == 0) {
                                                        if ((state & 0x4000) != 0) {
                                                            if ((state & 0x40000000) == 0) {
                                                                state &= 0xb798da20;
                                                                continue dispatch;
                                                            }
                                                            state &= 0x7950eee7;
                                                            // A NONE mode or a nonzero index goes to the bounded
                                                            // emit in case 6; only a scanning mode with index at
                                                            // zero goes to case 7.
                                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                jump = 6;
                                                                continue;
                                                            }
                                                            jump = 7;
                                                            continue;
                                                        }
                                                        jump = 0;
                                                        continue;
                                                    }
                                                    jump = 1;
                                                    continue;
                                                }
                                                jump = 2;
                                                continue;
                                            }
                                            jump = 3;
                                            continue;
                                        }
                                        jump = 6;
                                        continue;
                                    }
                                    jump = 7;
                                    continue;
                                // Case 6 holds the main emit: the task, the chosen value and the
                                // segment bounds from start to end.
                                case 6:
                                    if ((state & 2) == 0) {
                                        if ((state & 0x10000000) == 0) {
                                            state &= 0x5983687;
                                            jump = 7;
                                            continue;
                                        }
                                        if ((state & 0x7fffffff) != 0) {
                                            if ((state & 0x200) == 0) {
                                                if ((state & 0x400) == 0) {
                                                    if ((state & 0x2000) != 0) {
                                                        state &= 0x50dfc760;
                                                        jump = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000000) == 0) {
                                                        state &= 0x3a1ae985;
                                                        jump = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x7fffffff) != 0) {
                                                        if ((state & 0x2000) == 0) {
                                                            state &= 0xfe43e97d;
                                                            // After this emit the switch is left, and the code
                                                            // after it decides whether start moves by one entry
                                                            // or by the segment's end.
                                                            SplineInterpolator.emit(task, value, start, end);
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    jump = 0;
                                                    continue;
                                                }
                                                jump = 3;
                                                continue;
                                            }
                                            jump = 4;
                                            continue;
                                        }
                                        jump = 5;
                                        continue;
                                    }
                                    jump = 8;
                                    continue;
                                // Case 7 emits without a task or bounds: RenderTask's enabled
                                // flag, the value and a fixed 0.0.
                                case 7:
                                    if ((state & 0x200) == 0) {
                                        if ((state & 0x4000) != 0) {
                                            if ((state & 0x200) == 0) {
                                                if ((state & 0x10000000) != 0) {
                                                    if ((state & 0x20) == 0) {
                                                        state &= 0xcc60faef;
                                                        jump = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x40000000) == 0) {
                                                        state &= 0xa5df0165;
                                                        jump = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000) != 0) {
                                                        state &= 0xa0f45c71;
                                                        jump = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x4000) == 0) {
                                                        state &= 0xf5765add;
                                                        jump = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x200000) == 0) {
                                                        state &= 0x7977fe34;
                                                        // Like case 6, leaving the switch here sends control
                                                        // through the start-advancing code below.
                                                        SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                jump = 4;
                                                continue;
                                            }
                                            jump = 5;
                                            continue;
                                        }
                                        jump = 6;
                                        continue;
                                    }
                                    jump = 8;
                                    continue;
                                // The default branch (jump 8 and any unlisted number) is where
                                // most paths end; one path sets nextStart from end, so the next
                                // segment begins past the current one.
                                default:
                                    if ((state & 0x800) != 0) {
                                        if ((state & 4) != 0) {
                                            if ((state & 0x200) != 0) {
                                                state &= 0x9e3a6b30;
                                                jump = 5;
                                                continue;
                                            }
                                            if ((state & 0x200000) != 0) {
                                                state &= 0xf0f49883;
                                                jump = 4;
                                                continue;
                                            }
                                            if ((state & 0x8000) != 0) {
                                                if ((state & 0x200000) == 0) {
                                                    if ((state & 0x400000) == 0) {
                                                        state &= 0x7444dedd;
                                                        jump = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000000) != 0) {
                                                        state &= 0xe70e255e;
                                                        jump = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x200000) == 0) {
                                                        state &= 0xfc56ce77;
                                                        // Basing nextStart on end rather than start skips
                                                        // the whole segment just emitted; a scan that
                                                        // stopped early, with end equal to start, moves on
                                                        // by only a fixed step.
                                                        nextStart = end + (0x4145 & 0x403);
                                                        break states;
                                                    }
                                                    continue dispatch;
                                                }
                                                jump = 2;
                                                continue;
                                            }
                                            jump = 3;
                                            continue;
                                        }
                                        jump = 6;
                                        continue;
                                    }
                                    jump = 7;
                                    continue;
                            }
                            // In NONE mode control goes to the default branch, so start moves on
                            // from end instead of by a single entry.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                jump = 8;
                                continue;
                            }
                            // Moves start on by one entry when leaving through this path.
                            nextStart = start + 1;
                            // With index at zero the state loop ends with start plus one; any
                            // other index goes to the default branch, which may replace nextStart
                            // with an end-based value.
                            if (index == 0) {
                                break;
                            }
                            jump = 8;
                        }
                        // The mask is applied before the bound check, so the next segment's
                        // dispatch sees the reduced state.
                        state &= 0x786de92f;
                        // start is committed here, so the next segment pass reads the table from
                        // the new position.
                        start = nextStart;
                        // While nextStart stays within a fixed margin of count, the segment loop
                        // runs again; once it passes that margin, finished is set and the outer
                        // loop decides whether to return or restart.
                        if (nextStart <= count - (0x2001 ^ 0x2000)) {
                            break;
                        }
                        // Setting finished and continuing the outer loop is the only way the
                        // segment walk ends; the return itself happens at the top of the outer
                        // loop.
                        finished = 1;
                        continue outer;
                    }
                }
            }
        }
    }

}
