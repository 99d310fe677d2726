/*
 * Walks TableLookup.table from slot 0 up to RenderTask.getBufferLimit(), cutting it into ranges
 * and handing each range or single value to SplineInterpolator through emitRange or emitValue.
 * Static fields of SplineInterpolator steer the walk. A zero offset makes search call prepare and
 * return at once. phase picks between a run measured against table[0] and a stride taken from the
 * offset. mode picks which value is emitted. An int bit mask routes each pass through numbered
 * steps, but the masks applied hold it at fixed values, so the route follows from those fields,
 * the limit and the table contents.
 */
package app.curve19;

import lib.engine.core.Profiler;
import lib.engine.core.modes.Mode;
import lib.engine.core.modes.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Declares no fields, so every call works only on the static state in SplineInterpolator,
 * TableLookup and RenderTask; the instance itself is used only as the argument search passes to
 * SplineInterpolator.prepare.
 */
public class RangeSearcher2 {
    static {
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
                break;
            }
        }
    }

    /**
     * Scans the table for task and returns either right after prepare when offset is zero, or once
     * the next start position would reach limit. Each pass consumes at least one slot: next is
     * start + 1 or end + 1, and end is never below start in either branch, so the walk ends for
     * any finite limit.
     */
    public void search(RenderTask task, Bounds2 bounds) {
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
                // bit mask that steers the dispatch below
                int state = 0x679c75c4 & ~0x430e3d;
                // finished is the exit flag read at the top of the scan loop. Once it is set, that
                // loop returns, because every value state takes in this method (0x679c71c0 at the
                // start, then 0x450c61c0, 0x050401c0, 0x05040140 or 0x45040140) keeps bit 0x100
                // set.
                int finished;
                // A zero offset means no walk at all: prepare receives this searcher and the task,
                // finished is set, and the first pass of the scan loop returns. Any other offset,
                // negative ones included, leaves finished at 0 and goes on to set up the walk.
                if (SplineInterpolator.offset != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.prepare(this, task);
                    finished = 1;
                }
                // Labelled so that the end of the walk can jump straight back here with finished
                // set; the return at the top of this loop is the only way out of the method.
                scan: while (true) {
                    if (finished != 0) {
                        if ((state & 0x100) != 0) {
                            return;
                        }
                        finished = 0;
                        continue;
                    }
                    // Bit 0x20 is clear in the starting mask 0x679c71c0, so the walk is set up on
                    // the first pass through this loop.
                    if ((state & 0x20) == 0) {
                        // Narrows state to 0x450c61c0; every later change to state only clears
                        // bits, so state never gains a bit after this point.
                        state &= 0xd50fe5d3;
                        // A value ANDed with its own complement is zero, so the walk always begins
                        // at slot 0.
                        int start = ~0x6d08 & 0x6d08;
                        // limit is read once into a local, so a change to the buffer limit made
                        // while ranges are being emitted does not move the end of this walk.
                        int limit = RenderTask.getBufferLimit();
                        // The index expression evaluates to 0, so target is the first table entry
                        // and stays fixed for the whole walk; with phase other than NONE every run
                        // is measured against it.
                        double target = TableLookup.table[0x4998 & ~0x6999];
                        // Profiling begins once, before the first range, not once per range.
                        Profiler.begin();
                        // Each pass handles one range beginning at start; the pass leaves this
                        // loop only through the end-of-pass test below, which either starts
                        // another pass or jumps to scan so the method returns.
                        while (true) {
                            // bound is reset at the top of every pass; in the phase NONE branch it
                            // stays 0.0 when the range end reaches limit, but that case goes to
                            // step 0 and emits nothing.
                            double bound = 0.0;
                            int index;
                            double value;
                            int end;
                            // Any phase other than NONE finds the range end by scanning for a run
                            // of entries below target; phase NONE takes a fixed stride derived
                            // from the offset instead.
                            if (SplineInterpolator.phase != Phase.NONE) {
                                // masked holds the bits that go into state once the run end is
                                // found. From 0x450c61c0 the two masks give 0x050401c0; once state
                                // has become 0x05040140 they leave it unchanged, so only the first
                                // pass alters state here.
                                int masked = state & 0x45a511cb;
                                // bound sits one thousandth of the offset below target; for target
                                // 10 and offset 250, bound is 10 - 0.25 = 9.75.
                                bound = target - SplineInterpolator.offset * 0.001;
                                index = start;
                                // advance while the next table entry stays below the target
                                while (true) {
                                    // Both constant terms evaluate to 1, so table[index + 1] is
                                    // read only while index + 1 < limit. Example: table {5, 2, 4,
                                    // 6}, limit 4, start 0, target 5: entries 2 and 4 are below 5,
                                    // so index moves to 1 and then 2, and stops because 6 is not
                                    // below 5; end is 2. When start is already at limit - 1 or
                                    // beyond, end equals start.
                                    if (index >= limit - (0xe25 & 0x60d9)
                                            || !(TableLookup.table[index
                                            + (0xffff8010 ^ 0xffff8011)] < target)) {
                                        state = masked & 0xa7ece9ce;
                                        // value starts as target; the mode steps below may replace
                                        // it with bound or with the midpoint of the two.
                                        value = target;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // The last constant evaluates to 1, so index is start +
                                // floor(offset) - 1 when that is not below start. Example: start 3
                                // and offset 4.7 give 3 + 4 - 1 = 6, a range from slot 3 to slot
                                // 6; offset 0.5 gives 2, which max raises to 3, a range of one
                                // slot.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.offset) + start - (0x2112 ^ 0x2113));
                                // In this branch value is the entry at start and bound becomes the
                                // entry at the range end; the mode steps later pick one of them or
                                // their average.
                                double first = TableLookup.table[start];
                                value = first;
                                end = index;
                                // When index is at or past limit, bound stays 0.0 and end stays
                                // index, which sends the pass to step 0 and ends the walk without
                                // emitting.
                                if (index < limit) {
                                    // An offset below 1 still gives an index of at least start, so
                                    // the array read stays in range.
                                    bound = TableLookup.table[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            // Picks the first step from state. With state at 0x450c61c0,
                            // 0x050401c0 or 0x05040140, bits 0x4000000 and 0x40 are set and bits
                            // 0x10, 0x20 and 0x8000 are clear, so the tests fall through to the
                            // innermost else branch, which chooses by end and mode.
                            dispatch: while (true) {
                                int step;
                                if ((state & 0x4000000) != 0) {
                                    if ((state & 0x10) == 0) {
                                        if ((state & 0x40) == 0) {
                                            state &= 0xec7d9fc3;
                                            step = 6;
                                        } else if ((state & 0x4000000) != 0) {
                                            if ((state & 0x20) != 0) {
                                                state &= 0xd6f32591;
                                                step = 4;
                                            } else if ((state & 0x8000) != 0) {
                                                state &= 0x20efc0f8;
                                                step = 3;
                                            } else if ((state & 0x8000) == 0) {
                                                if ((state & 0x40) == 0) {
                                                    state &= 0x9cb2a886;
                                                    step = 1;
                                                } else if ((state & 0x4000000) == 0) {
                                                    state &= 0xc80ce73a;
                                                    step = 0;
                                                } else {
                                                    // The mask clears bit 0x80, giving 0x05040140, or
                                                    // 0x45040140 on the first pass under phase NONE;
                                                    // every step below works with this value and leaves
                                                    // the bits it tests as they are.
                                                    state &= 0x4f361b76;
                                                    // A range end at or past limit goes to step 0, which
                                                    // emits nothing. Otherwise SURFACE mode skips
                                                    // straight to step 3 and keeps value as set above,
                                                    // and every other mode passes through step 1 to
                                                    // adjust it.
                                                    if (end >= limit) {
                                                        step = 0;
                                                    } else if (SplineInterpolator.mode != Mode.SURFACE) {
                                                        step = 1;
                                                    } else {
                                                        step = 3;
                                                    }
                                                }
                                            } else {
                                                step = 2;
                                            }
                                        } else {
                                            step = 5;
                                        }
                                    } else {
                                        step = 7;
                                    }
                                } else {
                                    step = 8;
                                }
                                int next;
                                // Each case tests state bits, sets step and continues to jump to
                                // another case. With the state held here the cases form a fixed
                                // chain: 1 goes to 2 or 3, 2 goes to 3, 3 goes to 4 or 5, 4 goes
                                // to 5, 5 goes to 6 or 7, and steps 0, 6 and 7 break out of the
                                // switch.
                                select: while (true) {
                                    switch (step) {
                                        // Reached only when the range end is at or past limit.
                                        // With bit 0x40000 set and bit 0x10000000 clear it sets
                                        // index to 0 and breaks the switch without emitting; the
                                        // walk then moves to start + 1, or end + 1 under phase
                                        // NONE, and both fail the limit test, so the walk ends.
                                        case 0:
                                            if ((state & 0x1000000) == 0) {
                                                state &= 0xc8992a00;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x1000000) != 0) {
                                                if ((state & 0x8000) != 0) {
                                                    state &= 0x51ac33d7;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x40) != 0) {
                                                    if ((state & 1) != 0) {
                                                        state &= 0xcb85ff7c;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x10) != 0) {
                                                        state &= 0xf1c942e7;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x4000000) == 0) {
                                                        state &= 0x7a6a5f05;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x40000) != 0) {
                                                        if ((state & 0x10000000) == 0) {
                                                            state &= 0xde7d7ee;
                                                            // The expression evaluates to 0; when phase is not
                                                            // NONE, the zero index makes the code after the
                                                            // switch keep next at start + 1.
                                                            index = 0x21cc & ~0x21cd;
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        // Reached for every mode except SURFACE. OCEAN_FLOOR takes
                                        // bound as the value and goes on to step 3; any other mode
                                        // goes to step 2 to average bound and value first.
                                        case 1:
                                            if ((state & 0x100) == 0) {
                                                state &= 0x4202e8c1;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x10000000) != 0) {
                                                state &= 0x124b4cb9;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x10000000) == 0) {
                                                if ((state & 0x100) == 0) {
                                                    state &= 0x5ff55312;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x10) == 0) {
                                                    if ((state & 0x4000000) == 0) {
                                                        state &= 0x66286c80;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x1000000) != 0) {
                                                        if ((state & 1) == 0) {
                                                            if ((state & 1) != 0) {
                                                                state &= 0xa22be0d6;
                                                                continue dispatch;
                                                            }
                                                            state &= 0x871f93ca;
                                                            if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
                                                                step = 2;
                                                                continue;
                                                            }
                                                            // Under phase NONE bound is the entry at the range
                                                            // end; under any other phase it is target less
                                                            // offset / 1000.
                                                            value = bound;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 4;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        // Averages bound and value, then goes to step 3. Example
                                        // with a phase set: target 10 and offset 250 give bound
                                        // 9.75, so value becomes 0.5 * (9.75 + 10) = 9.875. Under
                                        // phase NONE, an entry of 4 at start and 8 at the range
                                        // end give 6.
                                        case 2:
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0xd98a4126;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x10000000) == 0) {
                                                if ((state & 0x10) != 0) {
                                                    state &= 0x5a6e686f;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x100) != 0) {
                                                    if ((state & 0x100) == 0) {
                                                        state &= 0xe4b2d50d;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x7fffffff) != 0) {
                                                        if ((state & 0x4000000) != 0) {
                                                            if ((state & 1) != 0) {
                                                                state &= 0x60d758b4;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 1) == 0) {
                                                                state &= 0xafb77fe1;
                                                                value = 0.5 * (bound + value);
                                                                step = 3;
                                                                continue;
                                                            }
                                                            continue dispatch;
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
                                        // Decides how the range is emitted. Only phase PARTIAL
                                        // with the entry at start below target marks it with index
                                        // 1, which leads to emitRange; every other case goes
                                        // through step 4, which clears index and leads to
                                        // emitValue unless phase is NONE.
                                        case 3:
                                            if ((state & 1) == 0) {
                                                if ((state & 0x10) == 0) {
                                                    if ((state & 1) != 0) {
                                                        state &= 0x89026c75;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((state & 0x100) == 0) {
                                                        state &= 0xa62ebfa5;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((state & 0x7fffffff) != 0) {
                                                        if ((state & 0x40) == 0) {
                                                            state &= 0xd9c95634;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 1) != 0) {
                                                            state &= 0x445f57e0;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x10000000) != 0) {
                                                            state &= 0x1a380bbf;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x40) == 0) {
                                                            state &= 0x7651af3a;
                                                            continue dispatch;
                                                        }
                                                        state &= 0x6d3d7372;
                                                        if (SplineInterpolator.phase != Phase.PARTIAL
                                                                || !(TableLookup.table[start]
                                                                < target)) {
                                                            step = 4;
                                                            continue;
                                                        }
                                                        // The expression evaluates to 1; any non-zero index
                                                        // selects emitRange in step 5 and the end + 1
                                                        // advance after the switch.
                                                        index = 0x681 & 0x803;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // With bit 0x100 set and bits 0x10, 0x20 and 0x8000 clear,
                                        // this step sets index to 0 and goes to step 5, marking
                                        // the pass for a single value unless phase is NONE.
                                        case 4:
                                            if ((state & 0x100) != 0) {
                                                if ((state & 0x4000000) == 0) {
                                                    state &= 0x7a32cce9;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x10) != 0) {
                                                    state &= 0x79d86d72;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x20) != 0) {
                                                    state &= 0x5c383e18;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x8000) != 0) {
                                                    state &= 0xfe500c21;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 1) == 0) {
                                                    if ((state & 0x4000000) == 0) {
                                                        state &= 0x4cd0c5ab;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000) == 0) {
                                                        if ((state & 0x8000) == 0) {
                                                            state &= 0x57148151;
                                                            // The expression evaluates to 0, the same zero index
                                                            // step 0 sets.
                                                            index = ~0x1e9 & 0x1e9;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Routes to emission: under phase NONE the pass always
                                        // goes to step 6 and emits a range; under any other phase
                                        // a non-zero index goes to step 6 and a zero index goes to
                                        // step 7.
                                        case 5:
                                            if ((state & 0x10) == 0) {
                                                if ((state & 0x20) != 0) {
                                                    state &= 0x3ab08600;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x8000) == 0) {
                                                    if ((state & 0x40) == 0) {
                                                        state &= 0x7514bd49;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x20) == 0) {
                                                        if ((state & 0x1000000) == 0) {
                                                            state &= 0x87421635;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x10) != 0) {
                                                            state &= 0x50c389e9;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((state & 1) != 0) {
                                                            state &= 0x6aa5046b;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x1000000) == 0) {
                                                            state &= 0x885d38c9;
                                                            continue dispatch;
                                                        }
                                                        state &= 0x70c53e7;
                                                        if (SplineInterpolator.phase == Phase.NONE || index != 0) {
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
                                            step = 8;
                                            continue;
                                        // Hands the range to SplineInterpolator.emitRange with the
                                        // task, the chosen value and the start and end slots, then
                                        // breaks the switch so the code after it picks the next
                                        // start.
                                        case 6:
                                            if ((state & 0x10) == 0) {
                                                if ((state & 1) == 0) {
                                                    if ((state & 0x40000) == 0) {
                                                        state &= 0x59caf2a0;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000) == 0) {
                                                        if ((state & 0x7fffffff) == 0) {
                                                            state &= 0xeb94c00b;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x10) == 0) {
                                                            if ((state & 0x10000000) == 0) {
                                                                if ((state & 0x100) == 0) {
                                                                    state &= 0xb2e9c5bf;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((state & 0x4000000) != 0) {
                                                                    state &= 0x1dc4af6c;
                                                                    SplineInterpolator.emitRange(task,
                                                                            value, start, end);
                                                                    break;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            step = 1;
                                                            continue;
                                                        }
                                                        step = 2;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 7;
                                                continue;
                                            }
                                            step = 8;
                                            continue;
                                        // Emits one value through emitValue, passing
                                        // RenderTask.isEnabled(), the chosen value and 0.0, with
                                        // no slot positions; since index is zero here, the walk
                                        // then moves on by only one slot.
                                        case 7:
                                            if ((state & 0x20) != 0) {
                                                state &= 0xca2f7d2d;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x10000000) == 0) {
                                                if ((state & 0x10) != 0) {
                                                    state &= 0x765d742e;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= 0x8750bc2;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & 1) == 0) {
                                                    if ((state & 1) == 0) {
                                                        if ((state & 0x40000) != 0) {
                                                            if ((state & 0x10) == 0) {
                                                                if ((state & 0x1000000) == 0) {
                                                                    state &= 0x8f432843;
                                                                    continue dispatch;
                                                                }
                                                                state &= 0xb70d89e9;
                                                                SplineInterpolator.emitValue(RenderTask.isEnabled(),
                                                                        value, 0.0);
                                                                break;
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
                                            step = 6;
                                            continue;
                                        // Step 8 sets the next start to end + 1, so slots already
                                        // covered by an emitted range are not visited again.
                                        // Example: start 0 and end 2 give next 3.
                                        default:
                                            if ((state & 0x40) != 0) {
                                                if ((state & 0x4000000) != 0) {
                                                    if ((state & 0x1000000) != 0) {
                                                        if ((state & 0x10000000) == 0) {
                                                            if ((state & 0x10) == 0) {
                                                                if ((state & 0x20) == 0) {
                                                                    if ((state & 1) != 0) {
                                                                        state &= 0xa7606fd7;
                                                                        step = 1;
                                                                        continue;
                                                                    }
                                                                    if ((state & 0x40000) == 0) {
                                                                        state &= 0x6814e48a;
                                                                        step = 0;
                                                                        continue;
                                                                    }
                                                                    if ((state & 0x40000) != 0) {
                                                                        state &= 0xc7bd3ffa;
                                                                        // The added term evaluates to 1.
                                                                        next = end + (0x811 & 0x350b);
                                                                        break select;
                                                                    }
                                                                    continue dispatch;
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
                                                    step = 5;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                    }
                                    // Reached only when steps 0, 6 or 7 break the switch. Under
                                    // phase NONE the pass goes to step 8 instead of keeping start
                                    // + 1, so it moves past the whole stride.
                                    if (SplineInterpolator.phase == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    // If no step supplied a new position, the scan moves one past
                                    // the current start.
                                    next = start + 1;
                                    // A zero index leaves this loop with next equal to start + 1,
                                    // so the scan goes on from the following slot.
                                    if (index == 0) {
                                        break;
                                    }
                                    // A non-zero index means emitRange ran for a PARTIAL run, so
                                    // step 8 replaces start + 1 with end + 1 and the run is
                                    // skipped as a whole.
                                    step = 8;
                                }
                                // Leaves 0x05040140 unchanged; after a first pass under phase NONE
                                // it also clears bit 0x40000000, giving the same value.
                                state &= 0xa747d9cc;
                                start = next;
                                // The constant term evaluates to 1, so another pass runs while
                                // next < limit; with limit 4 the walk stops once next reaches 4.
                                if (next <= limit - (0x89 & 0x3a61)) {
                                    break;
                                }
                                // Setting finished and jumping to scan makes the scan loop return,
                                // because bit 0x100 is still set in state.
                                finished = 1;
                                continue scan;
                            }
                        }
                    }
                    finished = 1;
                }
            }
        }
    }
}
