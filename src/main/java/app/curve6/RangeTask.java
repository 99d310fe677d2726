/*
 * Copies a slice of an object array into a Sequence, and splits a static table of doubles into
 * ranges that it hands to SplineInterpolator. run walks positions start to end - 1 and writes
 * items[baseIndex + pos] at offset + pos. bisectRange reads SplineInterpolator.scale, mode and
 * kind and TableLookup.values up to RenderTask.getBufferLimit(). In each round it picks a range
 * end, derives a value from kind, and calls SplineInterpolator.emit or emitValue. The range end
 * comes either from scanning while entries stay below the first table entry or, in Phase.NONE,
 * from stepping floor(scale) entries. A zero scale instead calls SplineInterpolator.create with
 * this task and returns, so the scale must be nonzero before any scan can happen.
 */
package app.curve6;

import engine.core.base.Profiler;
import engine.core.base.types.Mode;
import engine.core.base.types.Phase;
import engine.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.Sequence;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * The six instance fields are final and set once by the constructor, and run only reads them.
 * bisectRange reads none of them, but passes this object to SplineInterpolator.create when the
 * scale is zero.
 */
public final class RangeTask implements Runnable {
    private static java.lang.String[] labels;

    /**
     * First position run copies, inclusive; run's counter starts here and rises by one per write.
     */
    public final long start;

    /**
     * Exclusive bound for run's counter: the position equal to end is never written, and when
     * start >= end run writes nothing at all.
     */
    public final long end;

    /**
     * Receives every write made by run, one call to write per position, in increasing position
     * order.
     */
    public final Sequence output;

    /**
     * Shift added to each position before writing, so output is written at offset + start through
     * offset + end - 1; with offset 100, start 3 and end 6 the writes land at 103, 104 and 105.
     */
    public final long offset;

    /**
     * Source of the copied values; run reads items[baseIndex + (int) pos], so the cast keeps only
     * the low 32 bits of pos. Every index from baseIndex + start to baseIndex + end - 1 must lie
     * inside the array, or the read throws ArrayIndexOutOfBoundsException after the earlier writes
     * are done.
     */
    public final java.lang.Object[] items;

    /**
     * Index in items that lines up with position 0 of the range; with baseIndex 10 and start 2 the
     * first value read is items[12], and it goes to output at offset + 2.
     */
    public final int baseIndex;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
     * Stores the six arguments as given. Assigning the references copies nothing, so the items
     * array and output stay shared with the caller. No range is checked here, so a bad range only
     * fails later inside run.
     */
    public RangeTask(long start, long end,
                     Sequence output, long offset,
                     java.lang.Object[] items, int baseIndex) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // Java requires each final field to be assigned exactly once before the
                // constructor completes, so all six assignments sit on the single path that
                // reaches the return.
                this.start = start;
                this.end = end;
                this.output = output;
                this.offset = offset;
                this.items = items;
                this.baseIndex = baseIndex;
                return;
            }
        }
    }

    // Writes items[baseIndex + pos] to output at offset + pos for every pos in [start, end).
    @java.lang.Override
    public void run() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                int mask = 0x8f0823d4 & 0xe30b9d56;
                // The counter is a local copy of start, so run never changes the fields and can be
                // called again to repeat the same copy.
                long pos = this.start;
                while (true) {
                    mask &= 0x9350ddff;
                    // The bound is tested before each write, so a range with start equal to or
                    // above end returns at once without touching output or items.
                    if (pos >= this.end) {
                        return;
                    }
                    // The output position stays a long, while the items index is cast to int
                    // before baseIndex is added. For start 3, end 6, offset 100 and baseIndex 10
                    // the calls are write(103, items[13]), write(104, items[14]) and write(105,
                    // items[15]).
                    this.output.write(this.offset + pos,
                                      this.items[this.baseIndex + (int) pos]);
                    // Stepping by one visits every position once in increasing order, so end -
                    // start writes happen in total when start < end.
                    pos += 1L;
                }
            }
        }
    }

    /**
     * Walks TableLookup.values in rounds from index 0. Each round chooses a range from sourceStart
     * to rangeEnd, a value next for it and at most one emit call, then moves sourceStart forward.
     * The method returns once the next start passes limit - 1, or straight after create when
     * SplineInterpolator.scale is 0.0. The int flags drives the state machine below, and its bits
     * decide which branches run.
     */
    public void bisectRange(RenderTask task,
                            CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle: while (true) {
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
                // The AND gives 0xf0819006, with bits 31 to 28, 23, 16, 15, 12, 2 and 1 set. Every
                // later change to flags is an AND with a constant, so bits are only ever cleared,
                // and bit 0x40000 stays clear for the whole call.
                int flags = 0xf4cbb806 & 0xf981d5cf;
                // A scale of exactly 0.0 is treated as not yet set up. SplineInterpolator.create
                // is then called with this task and the passed task before any table scan.
                boolean needCreate = SplineInterpolator.scale != 0.0;
                // A nonzero scale clears needCreate so the scan setup below runs; a zero scale
                // calls create with this task and the render task and leaves needCreate true.
                if (needCreate) {
                    needCreate = false;
                } else {
                    SplineInterpolator.create(this, task);
                    needCreate = true;
                }
                // retry is entered with needCreate set either after create or after the last round
                // has moved past the limit; in both cases the test just below ends the method.
                retry: while (true) {
                    if (needCreate) {
                        // Bit 0x40000 is clear from the start and ANDs cannot set it, so this test
                        // always holds and a true needCreate always returns. After create on a
                        // zero scale the method therefore returns without scanning the table, and
                        // after the final round it returns the same way.
                        if ((flags & 0x40000) == 0) {
                            return;
                        }
                        needCreate = false;
                        continue;
                    }
                    // Bit 0x400 is clear here, so setup runs; the AND leaves flags at 0xf0818006,
                    // clearing bit 12 only.
                    if ((flags & 0x400) == 0) {
                        flags &= 0xfa97c17f;
                        // The expression evaluates to 0, so the first range starts at table index
                        // 0.
                        int sourceStart = ~0x7ae4 & 0x4ae4;
                        // limit bounds the table walk in three ways. Scans stop at limit - 1, a
                        // range ending at or past limit emits nothing, and a new round starts only
                        // while the next start is at most limit - 1.
                        int limit = RenderTask.getBufferLimit();
                        // The index expression evaluates to 0, so splitValue is the first table
                        // entry. It is read once and stays fixed for every round, serving as the
                        // threshold for scans and as the base of compareValue.
                        double splitValue = TableLookup.values[0x528e & ~0x528e];
                        Profiler.begin();
                        // Each pass is one round: choose rangeEnd and next, pick a start state,
                        // run the states until one emit is done or skipped, then advance
                        // sourceStart or finish.
                        while (true) {
                            double compareValue = 0.0;
                            int splitIndex;
                            double next;
                            int rangeEnd;
                            // Phase.NONE cuts ranges of a fixed width taken from scale; every
                            // other phase scans forward until a following entry is not below
                            // splitValue.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // masked is 0x70818006 in the first round, which clears bit 31,
                                // and 0x70818002 in later rounds. The AND at the scan exit keeps
                                // that value, so flags leaves the scan as 0x70818006 or
                                // 0x70818002.
                                int masked = flags & 0x78fbb11f;
                                // compareValue sits a thousandth of scale below splitValue; for
                                // splitValue 5.0 and scale 2.0 it is 4.998. For Mode.OCEAN_FLOOR,
                                // state 1 takes it as next. For any kind other than OCEAN_FLOOR
                                // and Mode.SURFACE, state 2 blends it with next.
                                compareValue = splitValue - SplineInterpolator.scale * 0.001;
                                // The scan starts at the range start itself, so rangeEnd is never
                                // below sourceStart and each range holds at least one entry.
                                splitIndex = sourceStart;
                                // Advance while the following table value stays below splitValue.
                                while (true) {
                                    // Both offsets here evaluate to 1. The loop stops at limit
                                    // - 1, so reading values[splitIndex + 1] never passes the
                                    // buffer limit. It also stops at the first following value
                                    // that is not below splitValue. A NaN entry ends the scan,
                                    // because the comparison is false.
                                    if (splitIndex >= limit - (0x40d & 0x6893)
                                            || !(TableLookup.values[splitIndex + (0x161 & 0x2883)]
                                            < splitValue)) {
                                        // On exit, splitIndex is the last index whose successor
                                        // was still below the split value, or limit - 1 if the
                                        // limit was reached first.
                                        flags = masked & 0x738f8d9f;
                                        // In scanning phases next starts as splitValue and
                                        // rangeEnd as the scan's stopping index; states 1 and 2
                                        // may later change next.
                                        next = splitValue;
                                        rangeEnd = splitIndex;
                                        break;
                                    }
                                    // Example: take values 5, 2, 3, 7, 1 with limit 5 and
                                    // sourceStart 0, so splitValue is 5. values[1] = 2 and
                                    // values[2] = 3 are below 5, but values[3] = 7 is not, so the
                                    // scan stops with splitIndex 2 and the range is 0 to 2.
                                    splitIndex++;
                                }
                            } else {
                                // The subtracted constant evaluates to 1, so a range covers
                                // floor(scale) entries: scale 3.7 and sourceStart 4 give 4 + 3 - 1
                                // = 6, a range from 4 to 6. Math.max keeps a scale below 1 from
                                // putting the end before the start, which gives a one-entry range.
                                splitIndex = Math.max(sourceStart, MathUtil.floor(SplineInterpolator.scale) + sourceStart - (0xeb1 & 0x1141));
                                // next starts as the range's first entry. After the first round, a
                                // round begins only when sourceStart is at most limit - 1, so this
                                // read stays below limit.
                                double first = TableLookup.values[sourceStart];
                                next = first;
                                rangeEnd = splitIndex;
                                // compareValue takes the range's last entry only when its index is
                                // below limit. Otherwise it stays 0.0, and the dispatch below
                                // sends the round to state 0, which emits nothing.
                                if (splitIndex < limit) {
                                    compareValue = TableLookup.values[splitIndex];
                                    rangeEnd = splitIndex;
                                    next = first;
                                }
                            }
                            // dispatch turns flags into a start state. In the first round, flags
                            // reaches here as 0x70818006 after a scan or 0xf0818006 for
                            // Phase.NONE. Both follow the branches down to the AND with
                            // 0x7ce9b462, which gives 0x70818002. From then on flags keeps that
                            // value, and the start state depends only on rangeEnd and kind.
                            dispatch: while (true) {
                                int state;
                                if ((flags & 0x100000) != 0) {
                                    flags &= 0xb072d1bd;
                                    state = 8;
                                } else if ((flags & 1) == 0) {
                                    if ((flags & 1) != 0) {
                                        flags &= 0x47e2c6bb;
                                        state = 6;
                                    } else if ((flags & 0x40) == 0) {
                                        if ((flags & 0x10000) == 0) {
                                            flags &= 0x82d817d7;
                                            state = 4;
                                        } else if ((flags & 0x100) != 0) {
                                            flags &= 0x50d8fae4;
                                            state = 3;
                                        } else if ((flags & 0x200) == 0) {
                                            if ((flags & 0x40) == 0) {
                                                if ((flags & 0x10000) == 0) {
                                                    flags &= 0x8d3600dd;
                                                    state = 0;
                                                } else {
                                                    flags &= 0x7ce9b462;
                                                    // A rangeEnd at or past limit goes to state 0 and
                                                    // emits nothing. Otherwise kinds other than
                                                    // Mode.SURFACE start at state 1, where next may be
                                                    // replaced or blended, while Mode.SURFACE starts at
                                                    // state 3 and keeps next as set above.
                                                    if (rangeEnd >= limit) {
                                                        state = 0;
                                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        state = 1;
                                                    } else {
                                                        state = 3;
                                                    }
                                                }
                                            } else {
                                                state = 1;
                                            }
                                        } else {
                                            state = 2;
                                        }
                                    } else {
                                        state = 5;
                                    }
                                } else {
                                    state = 7;
                                }
                                // Every exit from step assigns nextStart first: state 8 sets it to
                                // rangeEnd + 1, and the code after the switch sets it to
                                // sourceStart + 1.
                                int nextStart;
                                // Each continue jumps to the state just stored. With flags at
                                // 0x70818002, a round either visits state 0 alone or takes this
                                // path: states 1 to 3 as kind requires, then state 4 or straight
                                // to state 5, then state 6 or 7. It ends in state 8 or in the code
                                // after the switch.
                                step: while (true) {
                                    switch (state) {
                                        // With flags 0x70818002 this state's bit tests lead to the
                                        // branch that zeroes splitIndex and breaks out of the
                                        // switch without an emit. A scanning phase then ends step
                                        // with nextStart = sourceStart + 1, and Phase.NONE moves
                                        // on to state 8.
                                        case 0:
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 0x100) != 0) {
                                                    flags &= 0x9e8044c;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x10000000) == 0) {
                                                    flags &= 0x5ce16599;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x40000000) != 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x2000000) == 0) {
                                                            if ((flags & 0x400) == 0) {
                                                                if ((flags & 0x8000) == 0) {
                                                                    flags &= 0xdbcd12ed;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x400) == 0) {
                                                                    flags &= 0x70d192c3;
                                                                    // The expression evaluates to 0; this splitIndex is
                                                                    // what lets the code after the switch end step in a
                                                                    // scanning phase.
                                                                    splitIndex = 0x58a2 & ~0x7ea2;
                                                                    break;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            state = 2;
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
                                            state = 8;
                                            continue;
                                        // With flags 0x70818002 the bit tests here lead to the
                                        // kind check below, after an AND that leaves flags
                                        // unchanged.
                                        case 1:
                                            if ((flags & 0x10000000) != 0) {
                                                if ((flags & 0x20000000) != 0) {
                                                    if ((flags & 0x10000) == 0) {
                                                        flags &= 0xe87a9c53;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000000) == 0) {
                                                        if ((flags & 0x20000000) != 0) {
                                                            if ((flags & 0x40) == 0) {
                                                                if ((flags & 2) == 0) {
                                                                    flags &= 0xbe7003a3;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x40000000) != 0) {
                                                                    if ((flags & 0x400) != 0) {
                                                                        flags &= 0xcfc57971;
                                                                        continue dispatch;
                                                                    }
                                                                    flags &= 0xfa97b9da;
                                                                    // Mode.OCEAN_FLOOR takes compareValue as next and
                                                                    // goes straight to state 3; other kinds go to state
                                                                    // 2 for the blend. In a scanning phase with
                                                                    // splitValue 5.0 and scale 2.0, OCEAN_FLOOR gives
                                                                    // next 4.998; in Phase.NONE it gives the range's
                                                                    // last entry.
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        state = 2;
                                                                        continue;
                                                                    }
                                                                    next = compareValue;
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
                                        // With flags 0x70818002 the tests pass down to the blend
                                        // branch. Bits 0x10000, 0x10000000, 0x40000000 and
                                        // 0x800000 are set, and 0x2000000, 0x100 and 0x40 are
                                        // clear.
                                        case 2:
                                            if ((flags & 0x2000000) != 0) {
                                                flags &= 0x8b99692d;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0x643f979d;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x40) == 0) {
                                                if ((flags & 0x10000) == 0) {
                                                    flags &= 0x68d28fec;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x10000000) != 0) {
                                                    if ((flags & 0x2000000) != 0) {
                                                        flags &= 0xaaa36a8d;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        if ((flags & 0x40000000) != 0) {
                                                            if ((flags & 0x800000) == 0) {
                                                                flags &= 0xa7d635d9;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xf097c713;
                                                            // next becomes the midpoint of compareValue and
                                                            // itself. Scanning with splitValue 5.0 and scale
                                                            // 2.0: 0.5 * (4.998 + 5.0) = 4.999. Phase.NONE with
                                                            // first entry 2.0 and last entry 4.0: 3.0.
                                                            next = 0.5 * (compareValue + next);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // This state chooses between the two emit calls by setting
                                        // splitIndex, either here or through state 4. A value of 1
                                        // leads to emit with range bounds. A value of 0 leads to
                                        // emitValue in scanning phases and still to emit in
                                        // Phase.NONE.
                                        case 3:
                                            if ((flags & 0x10000000) == 0) {
                                                flags &= 0xb2361c18;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 1) == 0) {
                                                if ((flags & 0x8000) != 0) {
                                                    if ((flags & 0x10000) == 0) {
                                                        flags &= 0xad76adc1;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400) != 0) {
                                                        flags &= 0x52b5e044;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        if ((flags & 0x200) == 0) {
                                                            if ((flags & 0x20000000) == 0) {
                                                                flags &= 0xe622ff48;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x7fffffff) != 0) {
                                                                flags &= 0x729dedc3;
                                                                // Only Phase.PARTIAL can set splitIndex to 1, and
                                                                // only when the range's first entry is below
                                                                // splitValue. In the scan example the round at 0 has
                                                                // values[0] = 5, not below 5, so it goes to state 4.
                                                                // The round at 1 has values[1] = 2, so it goes to
                                                                // state 5 with splitIndex 1.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[sourceStart]
                                                                        < splitValue)) {
                                                                    state = 4;
                                                                    continue;
                                                                }
                                                                // The XOR evaluates to 1. This nonzero splitIndex
                                                                // selects emit in state 5 and, after it, sends step
                                                                // to state 8 so the next round starts at rangeEnd +
                                                                // 1.
                                                                splitIndex = 0x24c ^ 0x24d;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue dispatch;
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
                                        // With flags 0x70818002 the tests reach the branch that
                                        // zeroes splitIndex and moves to state 5; the AND there
                                        // leaves flags unchanged.
                                        case 4:
                                            if ((flags & 0x800000) == 0) {
                                                flags &= 0x1d59bef3;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x100) != 0) {
                                                flags &= 0x542009c6;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x40) == 0) {
                                                if ((flags & 0x800000) == 0) {
                                                    flags &= 0x6ac4119a;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x100) != 0) {
                                                    flags &= 0xd2d4e4c4;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x800000) == 0) {
                                                    flags &= 0x16be361e;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x10000000) == 0) {
                                                        flags &= 0xb9ef4962;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) == 0) {
                                                        flags &= 0x79bfc6d3;
                                                        // The expression evaluates to 0. In a scanning phase
                                                        // this selects emitValue in state 5 and then ends
                                                        // step with nextStart = sourceStart + 1.
                                                        splitIndex = 0x2a53 & ~0x2a53;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // With flags 0x70818002 the tests reach the branch below
                                        // that chooses between states 6 and 7; the AND there
                                        // leaves flags unchanged.
                                        case 5:
                                            if ((flags & 0x400) != 0) {
                                                flags &= 0xee422bbe;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0xa55686cb;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x10000) == 0) {
                                                flags &= 0x7263d99e;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x8000) == 0) {
                                                flags &= 0xf42028c1;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x20000000) != 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0xd875d006;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x200) != 0) {
                                                        flags &= 0x329c3637;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 1) == 0) {
                                                        flags &= 0xf0c1944f;
                                                        // Phase.NONE always goes to state 6 and emit.
                                                        // Scanning phases use emit when splitIndex is 1 and
                                                        // emitValue when it is 0, so among the scanning
                                                        // phases only Phase.PARTIAL can pass range bounds.
                                                        if (SplineInterpolator.mode == Phase.NONE || splitIndex != 0) {
                                                            state = 6;
                                                            continue;
                                                        }
                                                        state = 7;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        // With flags 0x70818002 this state's tests lead to the
                                        // emit branch. Bits 0x10000, 0x800000 and 2 are set, and
                                        // 0x100000, 1, 0x40, 0x400 and 0x100 are clear.
                                        case 6:
                                            if ((flags & 0x10000) != 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x100000) != 0) {
                                                            flags &= 0xd0c8f70d;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 1) != 0) {
                                                            flags &= 0xb4219307;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40) == 0) {
                                                            if ((flags & 0x400) != 0) {
                                                                flags &= 0x9375c0e3;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 2) != 0) {
                                                                if ((flags & 0x100) == 0) {
                                                                    flags &= 0x7089dcd3;
                                                                    // Emits the chosen value for the range from
                                                                    // sourceStart to rangeEnd. The break afterwards
                                                                    // leaves the state switch.
                                                                    SplineInterpolator.emit(task,
                                                                            next, sourceStart, rangeEnd);
                                                                    // After this break Phase.NONE goes to state 8. A
                                                                    // scanning phase reaches here with splitIndex 1 and
                                                                    // also goes to state 8, so both resume at rangeEnd +
                                                                    // 1. In the scan example under Phase.PARTIAL, emit
                                                                    // covers 1 to 2 and the next round starts at 3.
                                                                    break;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 2;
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
                                        // With flags 0x70818002 the tests reach the emitValue
                                        // branch below, because bit 0x40000 is clear and bits
                                        // 0x8000, 0x40000000 and 2 are set.
                                        case 7:
                                            if ((flags & 0x40000) != 0) {
                                                flags &= 0xaf787e0a;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000) != 0) {
                                                flags &= 0xf9201309;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x8000) != 0) {
                                                if ((flags & 0x200) == 0) {
                                                    if ((flags & 0x40000000) != 0) {
                                                        if ((flags & 0x400) != 0) {
                                                            flags &= 0xb56b2672;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 2) == 0) {
                                                            flags &= 0x795c47a6;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000000) == 0) {
                                                            flags &= 0xad56bfbe;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x100000) != 0) {
                                                            flags &= 0xf42698de;
                                                            continue dispatch;
                                                        }
                                                        // emitValue gets RenderTask.isEnabled(), next and
                                                        // 0.0 but no range bounds. This branch is reached
                                                        // from state 5 in a scanning phase when splitIndex
                                                        // is 0.
                                                        flags &= 0xfa9982ce;
                                                        SplineInterpolator.emitValue(RenderTask.isEnabled(),
                                                                next, 0.0);
                                                        // With splitIndex 0, the code after the switch ends
                                                        // step with nextStart = sourceStart + 1. The next
                                                        // round therefore rescans from one entry later, and
                                                        // its range can overlap this one. In the scan
                                                        // example the round at 0 ends at 2 and the next
                                                        // round starts at 1.
                                                        break;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        // State 8 closes the round: with flags 0x70818002 its
                                        // tests reach the branch that sets nextStart from
                                        // rangeEnd, after an AND that leaves flags unchanged.
                                        default:
                                            if ((flags & 0x40) != 0) {
                                                flags &= 0xc7b40473;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x8000) != 0) {
                                                if ((flags & 0x10000000) != 0) {
                                                    if ((flags & 0x200) != 0) {
                                                        flags &= 0x1262213a;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000000) == 0) {
                                                        flags &= 0xba4a4dd5;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0x5f0d1108;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 2) == 0) {
                                                        flags &= 0x879c595b;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20000000) == 0) {
                                                        flags &= 0x1d203c4f;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000) == 0) {
                                                        flags &= 0xfd83c2eb;
                                                        // The XOR evaluates to 1, so the next range begins
                                                        // just past the split point. For example, a split at
                                                        // rangeEnd = 4 gives nextStart = 5.
                                                        nextStart = rangeEnd + (0x12a ^ 0x12b);
                                                        // Leaving through break step skips the code after
                                                        // the switch, so nextStart = rangeEnd + 1 is the
                                                        // value used below.
                                                        break step;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                    }
                                    // After a switch break Phase.NONE always finishes through
                                    // state 8, so its ranges do not overlap: each one starts right
                                    // after the previous rangeEnd. With scale 3.7 the ranges are 0
                                    // to 2, 3 to 5, 6 to 8 and so on.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // In the other phases the next range starts one entry after the current
                                    // sourceStart. The step ends only when splitIndex is 0;
                                    // otherwise it returns to state 8.
                                    nextStart = sourceStart + 1;
                                    // In a scanning phase splitIndex is 0 here after states 0 and
                                    // 7, and 1 after state 6; the value 1 sends the round through
                                    // state 8 instead of ending step here.
                                    if (splitIndex == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // The AND leaves 0x70818002 unchanged, so each later round sees
                                // the same flags and takes the same branches for the same mode,
                                // kind and table values.
                                flags &= 0xfe91fb9b;
                                // nextStart is either rangeEnd + 1 or sourceStart + 1, and
                                // rangeEnd is never below sourceStart, so sourceStart grows by at
                                // least one each round until it passes limit - 1.
                                sourceStart = nextStart;
                                // The constant evaluates to 1. Rounds continue while nextStart <=
                                // limit - 1, that is, while at least one table entry remains
                                // before the buffer limit.
                                if (nextStart <= limit - (9 & 0x2181)) {
                                    // This break leaves dispatch, and the enclosing loop starts
                                    // the next round at the new sourceStart.
                                    break;
                                }
                                // Past the limit the method stops through retry: needCreate is set
                                // and the bit 0x40000 test returns. In the scan example under
                                // Phase.PARTIAL, the round at 4 emits the range 4 to 4 and sets
                                // nextStart to 5. That is above limit - 1 = 4, so the method
                                // returns.
                                needCreate = true;
                                continue retry;
                            }
                        }
                    }
                    needCreate = true;
                }
            }
        }
    }

}
