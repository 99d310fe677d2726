/*
 * Splits the shared array TableLookup.values into runs and hands each run, with a value chosen for
 * it, to SplineInterpolator.fill or SplineInterpolator.flush. sortRange takes values[0] as a fixed
 * threshold. It then finds where a run that begins at start ends, and picks the run's value from
 * the threshold, the tolerance and SplineInterpolator.kind. Next it moves start past the run and
 * repeats until start passes RenderTask.getBufferLimit() - 1. A local bit mask, key, selects every
 * branch, but the bits it tests stay the same on every pass, so the routes taken depend only on
 * mode, kind, tolerance and the table. When tolerance is exactly zero the method calls
 * SplineInterpolator.begin instead and returns at once.
 */
package app.search5;

import base.common.core.Profiler;
import base.common.core.gen.Mode;
import base.common.core.gen.Phase;
import base.common.core.math.MathUtil;

import curve.Bounds2;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Holds no fields; sortRange works only on its arguments and on static members of
 * SplineInterpolator, TableLookup and RenderTask.
 */
public class SortTask {
    static {
        // Runs once when the class is initialized; 14 != 0 always holds and 2 == 0 never does, so
        // control goes straight to the break after the nested loops and the block ends without
        // printing.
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

    // Control flow below is driven by the bits of key.
    public void sortRange(RenderTask task, Bounds2 bounds) {
        // Control passes through the constant tests here to the key setup; the method leaves only
        // by the return in the retry loop, so this outer loop never comes round a second time.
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
                // key evaluates to 0x80990ce0, with bits 0x20, 0x800 and 0x80000 set and 0x1000
                // clear. Every later update is an AND, so it can only clear bits, and each mask
                // applied on the paths taken keeps those three bits, so every test below sees them
                // set and every other bit it reads clear.
                int key = 0x84994de0 & 0xa2fb9ef5;
                int pending;
                // Only a tolerance of exactly 0.0 takes the begin path; any other value, negative
                // or NaN included, leaves pending at 0 and starts the scan.
                if (SplineInterpolator.tolerance != 0.0) {
                    pending = 0;
                } else {
                    // With pending set to 1, the retry loop returns on its first check because key
                    // holds 0x20, so this call does no scanning after begin.
                    SplineInterpolator.begin(this, task);
                    pending = 1;
                }
                // Entered with pending at 0 the loop runs the scan; any later entry with pending
                // set ends the method.
                retry: while (true) {
                    if (pending != 0) {
                        // key always holds 0x20 here, so this returns whenever pending is nonzero.
                        if ((key & 0x20) != 0) {
                            return;
                        }
                        pending = 0;
                        continue;
                    }
                    // 0x1000 is clear in key, so the scan block is always entered.
                    if ((key & 0x1000) == 0) {
                        // Leaves key at 0x80090820; the three tested bits survive the mask.
                        key &= 0xe74bcb37;
                        // 0x4b44 shares no set bit with ~0x6f4c, so start begins at 0.
                        int start = 0x4b44 & ~0x6f4c;
                        // end is read once; both the run scan and the stop test after each pass
                        // use end - 1 as the last usable start.
                        int end = RenderTask.getBufferLimit();
                        // The index expression gives 0 because every bit of 0x653 is also in
                        // 0x673, so the threshold is values[0] and stays fixed for the whole call
                        // while start moves.
                        double threshold = TableLookup.values[~0x673 & 0x653];
                        Profiler.tick();
                        // Each pass handles one run beginning at start; it either moves start and
                        // comes round again, or sets pending so the retry loop returns.
                        while (true) {
                            // Stays 0.0 only in NONE mode when the stepped index is not below end.
                            double nextValue = 0.0;
                            int index;
                            double value;
                            int found;
                            // Any mode other than NONE scans for the end of a run against the
                            // threshold; NONE instead jumps ahead by a step taken from tolerance.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // On the first pass saved is 0x00090820 and the key written back
                                // when the scan stops is 0x00080820; later passes start from
                                // 0x00080820 and keep it unchanged.
                                int saved = key & 0x310de8f2;
                                // Example: threshold 2.0 and tolerance 500.0 give nextValue 2.0 -
                                // 0.5 = 1.5.
                                nextValue = threshold - SplineInterpolator.tolerance * 0.001;
                                index = start;
                                // Example: end 6 and values 2.0, 1.0, 1.5, 3.0, … with threshold
                                // 2.0; values[1] and values[2] are below 2.0 so index climbs to 2,
                                // values[3] is not, so the scan stops with found = 2.
                                while (true) {
                                    // The entry read is values[index + 1], since 0x5001 & 0x49 is
                                    // 1, and the bound end - 1 keeps that read below end; a NaN
                                    // entry fails the < test and also ends the run.
                                    if (index >= end - (0x40a1 ^ 0x40a0)
                                            || !(TableLookup.values[index + (0x5001 & 0x49)]
                                            < threshold)) {
                                        key = saved & 0x74cccda2;
                                        // In the scanning modes the run's starting value is the
                                        // threshold itself, and found is the index where the scan
                                        // stopped.
                                        value = threshold;
                                        found = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // 0xffff9084 ^ 0xffff9085 is 1, so index = max(start,
                                // floor(tolerance) + start - 1). Example: start 4 and tolerance
                                // 3.7 give 6; tolerance 0.4 gives 3, and max lifts it back to 4.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start
                                        - (0xffff9084 ^ 0xffff9085));
                                // Unlike the scanning branch, the run's value here starts as
                                // values[start], not the threshold.
                                double first = TableLookup.values[start];
                                value = first;
                                // found takes index even when it is at or past end; the dispatch
                                // test on found then skips fill and flush.
                                found = index;
                                // This check does not guard the low side; index is never below
                                // start.
                                if (index < end) {
                                    // nextValue becomes values[index] only when index is below
                                    // end; otherwise it stays 0.0.
                                    nextValue = TableLookup.values[index];
                                    found = index;
                                    value = first;
                                }
                            }
                            // With the fixed key bits every test in this chain falls through to
                            // the (key & 1) == 0 branch, which alone picks the first state from
                            // found, end and kind.
                            dispatch: while (true) {
                                int state;
                                if ((key & 0x1000) != 0) {
                                    key &= 0x3efd553;
                                    state = 8;
                                } else if ((key & 0x40000000) != 0) {
                                    key &= 0xf94ff175;
                                    state = 7;
                                } else if ((key & 0x20000) == 0) {
                                    if ((key & 0x200000) != 0) {
                                        key &= 0xf6ea97d0;
                                        state = 5;
                                    } else if ((key & 0x7fffffff) == 0) {
                                        key &= 0x480de83d;
                                        state = 4;
                                    } else if ((key & 0x200000) != 0) {
                                        key &= 0x12313c80;
                                        state = 3;
                                    } else if ((key & 0x20000000) == 0) {
                                        if ((key & 0x20) == 0) {
                                            key &= 0xe748126d;
                                            state = 1;
                                        } else if ((key & 1) == 0) {
                                            // This mask keeps every tested bit; on the first NONE
                                            // pass it turns 0x80090820 into 0x80080820, and bit 31
                                            // is never tested.
                                            key &= 0x907e8d30;
                                            // State 0 skips fill and flush. In NONE mode the next
                                            // start becomes found + 1, past end - 1. In the
                                            // scanning modes found reaches end only on the first
                                            // pass when end is 0 or less, and the next start
                                            // becomes 1, also past end - 1. Either way the method
                                            // then returns.
                                            if (found >= end) {
                                                state = 0;
                                            } else if (SplineInterpolator.kind != Mode.LOWER) {
                                                state = 1;
                                            } else {
                                                state = 3;
                                            }
                                        } else {
                                            state = 0;
                                        }
                                    } else {
                                        state = 2;
                                    }
                                } else {
                                    state = 6;
                                }
                                int next;
                                // With the fixed bits each case takes one exit: 0 sets index 0 and
                                // leaves, 1 goes to 2 or 3, 2 goes to 3, 3 goes to 4 or 5, 4 goes
                                // to 5, 5 goes to 6 or 7, 6 calls fill and leaves, 7 calls flush
                                // and leaves, and 8 sets next and leaves.
                                states: while (true) {
                                    switch (state) {
                                        // Every test here falls through to the 0x10000000 check
                                        // further down.
                                        case 0:
                                            if ((key & 0x2000000) != 0) {
                                                key &= 0x661efcd2;
                                                state = 8;
                                                continue;
                                            }
                                            if ((key & 0x200000) == 0) {
                                                if ((key & 0x40000) != 0) {
                                                    key &= 0x563c6096;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((key & 1) != 0) {
                                                    key &= 0x5a4552b;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((key & 0x1000) == 0) {
                                                    if ((key & 0x80000) != 0) {
                                                        if ((key & 0x20) == 0) {
                                                            key &= 0x51044f54;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((key & 0x80000) == 0) {
                                                            key &= 0xe384c06f;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        // Leaving here sets index to 0 (~0x223e & 0x223c).
                                                        // That sends the code after the switch to the
                                                        // next = start + 1 exit when mode is not NONE.
                                                        if ((key & 0x10000000) == 0) {
                                                            key &= ~0x946089;
                                                            index = ~0x223e & 0x223c;
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // Case 1 runs down to the OCEAN_FLOOR test: that kind
                                        // takes nextValue as the run's value, and any other kind
                                        // goes on to state 2 to average.
                                        case 1:
                                            if ((key & 0x20000) != 0) {
                                                key &= 0x4a148707;
                                                state = 8;
                                                continue;
                                            }
                                            if ((key & 0x20000000) == 0) {
                                                if ((key & 1) == 0) {
                                                    if ((key & 0x1000) == 0) {
                                                        if ((key & 0x10000000) == 0) {
                                                            if ((key & 0x20) != 0) {
                                                                if ((key & 0x20) != 0) {
                                                                    if ((key & 0x20000) != 0) {
                                                                        key &= 0xed219967;
                                                                        state = 0;
                                                                        continue;
                                                                    }
                                                                    if ((key & 0x20000) != 0) {
                                                                        key &= 0x92785c7c;
                                                                        continue dispatch;
                                                                    }
                                                                    key &= 0xb0883dac;
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        state = 2;
                                                                        continue;
                                                                    }
                                                                    // Example: in a scanning mode with threshold 2.0 and
                                                                    // tolerance 500.0 the value becomes 1.5; in NONE
                                                                    // mode it becomes values[index].
                                                                    value = nextValue;
                                                                    state = 3;
                                                                    continue;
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
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // Every test in case 2 falls through to the averaging
                                        // step.
                                        case 2:
                                            if ((key & 0x800) == 0) {
                                                key &= 0x5e50d8e3;
                                                state = 8;
                                                continue;
                                            }
                                            if ((key & 0x400000) != 0) {
                                                key &= 0xe5c4bcde;
                                                state = 7;
                                                continue;
                                            }
                                            if ((key & 0x400000) != 0) {
                                                key &= 0x42760dba;
                                                state = 6;
                                                continue;
                                            }
                                            if ((key & 0x7fffffff) == 0) {
                                                key &= 0x51e23a6;
                                                state = 5;
                                                continue;
                                            }
                                            if ((key & 0x400000) == 0) {
                                                if ((key & 0x7fffffff) != 0) {
                                                    if ((key & 0x40000000) != 0) {
                                                        key &= 0xc3f7482e;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000) != 0) {
                                                        key &= 0x8aa4b6ba;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((key & 0x7fffffff) == 0) {
                                                        key &= 0xbe2d192c;
                                                        continue dispatch;
                                                    }
                                                    key &= 0xc24d6db9;
                                                    // Example: in a scanning mode value 2.0 and
                                                    // nextValue 1.5 give 1.75, the threshold less half
                                                    // of tolerance * 0.001; in NONE mode the result is
                                                    // the mean of values[start] and values[index].
                                                    value = 0.5 * (nextValue + value);
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        // Case 3 runs down to the PARTIAL test below; the index it
                                        // leaves decides in state 5 between fill and flush.
                                        case 3:
                                            if ((key & 0x2000000) != 0) {
                                                key &= 0xd62b5d03;
                                                state = 8;
                                                continue;
                                            }
                                            if ((key & 0x20000000) != 0) {
                                                key &= 0x7e8b0326;
                                                state = 7;
                                                continue;
                                            }
                                            if ((key & 0x40000000) == 0) {
                                                if ((key & 0x20000) == 0) {
                                                    if ((key & 0x2000000) != 0) {
                                                        key &= 0xc3ba98c9;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x80000) == 0) {
                                                        key &= 0xba710fe8;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((key & 1) == 0) {
                                                        if ((key & 0x200000) != 0) {
                                                            key &= 0xb7e48eeb;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((key & 0x20000000) == 0) {
                                                            key &= 0xc579697f;
                                                            // Only PARTIAL mode with values[start] strictly
                                                            // below the threshold sets index to 1 and heads for
                                                            // fill; any other case goes to state 4, which sets
                                                            // index to 0. On the first pass start is 0 and
                                                            // values[0] is the threshold itself, so this test
                                                            // fails and the first run is flushed.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start]
                                                                    < threshold)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            // 0xd81 & 1 is 1, the flag that state 5 reads as
                                                            // "call fill".
                                                            index = 0xd81 & 1;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // Case 4 runs down to the index reset below; its mask
                                        // 0x4b7d2ce0 also clears bit 31, leaving key at
                                        // 0x00080820.
                                        case 4:
                                            if ((key & 0x2000000) == 0) {
                                                if ((key & 0x400000) != 0) {
                                                    key &= 0xfa97e9d2;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((key & 0x80000) == 0) {
                                                    key &= 0x17fbc08a;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((key & 0x20000) == 0) {
                                                    if ((key & 0x20000) == 0) {
                                                        if ((key & 0x200000) != 0) {
                                                            key &= 0x5b97f29d;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((key & 0x200000) == 0) {
                                                            if ((key & 1) == 0) {
                                                                if ((key & 0x200000) != 0) {
                                                                    key &= 0xd37d6a68;
                                                                    continue dispatch;
                                                                }
                                                                key &= 0x4b7d2ce0;
                                                                // ~x & x is 0 for any x, so index becomes 0 here.
                                                                index = ~0x24a1 & 0x24a1;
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
                                            state = 8;
                                            continue;
                                        // Case 5 reaches the mode test below: NONE mode, or a
                                        // nonzero index from state 3, calls fill through state 6;
                                        // a scanning mode with index 0 calls flush through state
                                        // 7.
                                        case 5:
                                            if ((key & 1) != 0) {
                                                key &= 0x68f80856;
                                                state = 8;
                                                continue;
                                            }
                                            if ((key & 0x800) != 0) {
                                                if ((key & 0x20) == 0) {
                                                    key &= 0x959665c2;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((key & 0x400000) == 0) {
                                                    if ((key & 0x40000000) == 0) {
                                                        if ((key & 0x1000) != 0) {
                                                            key &= 0xbb7c16f9;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((key & 0x40000) != 0) {
                                                            key &= 0x21bef862;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((key & 0x200000) == 0) {
                                                            if ((key & 0x20000) == 0) {
                                                                key &= 0x804f3d3e;
                                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                    state = 6;
                                                                    continue;
                                                                }
                                                                state = 7;
                                                                continue;
                                                            }
                                                            continue dispatch;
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
                                            state = 7;
                                            continue;
                                        // Every test in case 6 falls through to the fill call.
                                        case 6:
                                            if ((key & 0x1000) == 0) {
                                                if ((key & 0x40000000) != 0) {
                                                    key &= 0xc1bfc603;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((key & 0x200) == 0) {
                                                    if ((key & 0x20000000) != 0) {
                                                        key &= 0xb2f7b0db;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x20000000) != 0) {
                                                        key &= 0xcde85bb5;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((key & 0x40000) == 0) {
                                                        if ((key & 1) == 0) {
                                                            if ((key & 1) != 0) {
                                                                key &= 0xccca111;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((key & 0x400000) == 0) {
                                                                key &= 0x48b84e36;
                                                                // fill gets the task, the run's value and the bounds
                                                                // start and found; in a scanning mode found is where
                                                                // the scan stopped, and in NONE mode it is the index
                                                                // stepped from tolerance.
                                                                SplineInterpolator.fill(task,
                                                                        value, start, found);
                                                                // After this break NONE mode goes to state 8 and
                                                                // steps to found + 1; a scanning mode has index 1
                                                                // here, so it also goes to state 8.
                                                                break;
                                                            }
                                                            continue dispatch;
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
                                        // Every test in case 7 falls through to the flush call;
                                        // only scanning modes with index 0 arrive here.
                                        case 7:
                                            if ((key & 0x20000) == 0) {
                                                if ((key & 0x80000) == 0) {
                                                    key &= 0xa13689fd;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((key & 0x20000000) == 0) {
                                                    if ((key & 0x40000000) != 0) {
                                                        key &= 0xbb7291fa;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((key & 0x40000000) == 0) {
                                                        if ((key & 0x800) != 0) {
                                                            if ((key & 0x20000000) == 0) {
                                                                if ((key & 1) == 0) {
                                                                    if ((key & 0x20000) == 0) {
                                                                        key &= 0xa2181b7e;
                                                                        // flush takes RenderTask.getTarget() instead of the
                                                                        // task argument, along with the run's value and 0.0;
                                                                        // the run's bounds are not passed.
                                                                        SplineInterpolator.flush(RenderTask.getTarget(),
                                                                                value, 0.0);
                                                                        // index is 0 here, so after this break next becomes
                                                                        // start + 1: a flushed run moves start on by one
                                                                        // entry, not to found + 1.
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
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Every test in the default case, state 8, falls through
                                        // to the found + 1 step below.
                                        default:
                                            if ((key & 0x200000) != 0) {
                                                key &= 0x74161ed;
                                                state = 7;
                                                continue;
                                            }
                                            if ((key & 0x400000) == 0) {
                                                if ((key & 0x200000) != 0) {
                                                    key &= 0xd39bbb18;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((key & 0x20000) != 0) {
                                                    key &= 0xa03068af;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((key & 0x10000000) != 0) {
                                                    key &= 0x28a51671;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((key & 0x20000) == 0) {
                                                    if ((key & 0x40000000) == 0) {
                                                        if ((key & 0x80000) != 0) {
                                                            if ((key & 0x10000000) != 0) {
                                                                key &= 0x80ab1cd1;
                                                                continue dispatch;
                                                            }
                                                            key &= 0x4a9bbe3c;
                                                            // 0x81 & 0x1011 is 1, so next = found + 1, the entry
                                                            // just past the run.
                                                            next = found + (0x81 & 0x1011);
                                                            break states;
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
                                    // NONE mode never takes the next = start + 1 exit. It always goes
                                    // back to state 8 for another pass through the machine.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    next = start + 1;
                                    // index 0 sets next one past start, so start moves on by one
                                    // entry on this pass.
                                    if (index == 0) {
                                        break;
                                    }
                                    // index is nonzero here only after fill in a scanning mode;
                                    // state 8 then sets next to found + 1.
                                    state = 8;
                                }
                                // key is 0x00080820 at this point on every path, and this mask
                                // keeps it so, so the next pass tests the same bits.
                                key &= 0xfce95bb1;
                                start = next;
                                // end - (0x1411 & 0x985) is end - 1. Example: with end 6, next 3
                                // breaks out to a new pass from 3, while next 6 falls through and
                                // ends the method.
                                if (next <= end - (0x1411 & 0x985)) {
                                    break;
                                }
                                // Setting pending makes the retry loop return at once, since key
                                // still holds 0x20.
                                pending = 1;
                                continue retry;
                            }
                        }
                    }
                    pending = 1;
                }
            }
        }
    }
}
