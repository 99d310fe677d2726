/*
 * Holds one index range over a shared buffer and offers two jobs. run walks the range and writes,
 * for each (real, imaginary) pair, its conjugate into the slot mirrored around period. render
 * walks TableLookup.values from entry 0 to the limit that RenderTask.getBufferLimit reports. It
 * turns each position into either a range or a single value and hands it to SplineInterpolator.
 * The static fields scale, mode and filter steer that walk. A local int named state picks each
 * step, and the state value shown below keeps those choices fixed. render reads
 * SplineInterpolator.scale first: when it is 0.0 it only calls SplineInterpolator.create(this,
 * task) and returns.
 */
package app.aim;

import lib.shared.core.Profiler;
import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

/**
 * Each instance is built with its range, its buffer and its period, and these never change
 * afterwards. Running it as a Runnable performs the conjugate mirroring over exactly that range.
 */
public class ToneWriter implements Runnable {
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
                // Class initialization leaves the loop here on its first pass, because 14 != 0
                // holds.
                break;
            }
        }
    }

    private static String[] class_Cipher;

    /**
     * Set by the constructor. Neither run nor render reads it.
     */
    public final TwiddleTable source;

    /**
     * First entry index handled by run, counted in (real, imaginary) pairs, not in buffer slots.
     */
    public final long start;

    /**
     * Exclusive upper bound for run: when start >= end, run returns without touching the buffer.
     */
    public final long end;

    /**
     * Base slot added to every buffer index that run reads or writes, both for the source pair and
     * for the mirrored pair.
     */
    public final long offset;

    /**
     * Modulus for the mirrored slot. A period of 0 makes the long remainder in run throw
     * ArithmeticException as soon as one entry is processed.
     */
    public final long period;

    /**
     * Read and written in place by run. Source pairs and mirrored pairs share this one buffer.
     */
    public final Buffer2 buffer;

    /**
     * Stores the six arguments in order: s, st, en, off, pe and bu become source, start, end,
     * offset, period and buffer. No value is checked here, so an empty range or a zero period
     * shows up only when run executes.
     */
    public ToneWriter(TwiddleTable s, long st, long en, long off, long pe, Buffer2 bu) {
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
                // The test 14 != 0 holds, so the first pass assigns all six final fields and
                // returns. Java requires each final field to be assigned exactly once on this
                // path.
                this.source = s;
                this.start = st;
                this.end = en;
                this.offset = off;
                this.period = pe;
                this.buffer = bu;
                return;
            }
        }
    }

    // Writes the conjugates of the entries start..end into their mirrored slots.
    @Override
    public void run() {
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
                int state = 0x8768b3f9 & 0xc769bba9;
                // Counts entries, not slots. Entry i occupies slots offset + 2i and offset + 2i +
                // 1.
                long i = this.start;
                while (true) {
                    state &= 0x4361ff6f;
                    // end is exclusive: for start 2 and end 5, entries 2, 3 and 4 are written and
                    // the method returns when i reaches 5.
                    if (i >= this.end) {
                        return;
                    }
                    // Each entry takes two slots, real then imaginary, so the slot distance from
                    // offset is twice the entry index.
                    long twice = 2L * i;
                    // Gives the mirrored slot. With period 8 and offset 0, i = 1 gives twice 2 and
                    // k = (8 - 2) % 8 = 6, and i = 0 gives k = 8 % 8 = 0, so entry 0 maps onto
                    // itself. When twice exceeds period the Java remainder is negative and k falls
                    // below offset.
                    long k = this.offset + (this.period - twice) % this.period;
                    // The real part is copied unchanged into the mirrored slot.
                    this.buffer.set(k,
                            this.buffer.get(this.offset + twice));
                    // The imaginary part is negated, which makes the written pair the conjugate.
                    // Reads and writes hit the same buffer: with period 8, i = 1 writes slots 6
                    // and 7, and i = 3 later reads those same slots if it is in range.
                    this.buffer.set(k + 1L,
                            -this.buffer.get(this.offset + twice + 1L));
                    i += 1L;
                }
            }
        }
    }

    // Walks the sample table segment by segment and passes each segment to the interpolator.
    public void render(RenderTask task, CurveFitter2 fitter) {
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
                // The mask gives 0x89894912. Every later update ANDs into state, so bits can only
                // be cleared and never set again. The branches traced below depend on which bits
                // survive.
                int state = 0x99894912 & 0xcdc9d9b7;
                int done;
                // A nonzero scale starts the walk with done = 0. A zero scale calls create and
                // sets done = 1. Bit 0x2000 is clear in 0x89894912, so the loop below then returns
                // at once without walking any entry.
                if (SplineInterpolator.scale != 0.0) {
                    done = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    done = 1;
                }
                // Each pass either returns or walks the whole table once. With the state traced
                // here, done = 1 always returns, and done = 0 always leads into the walk.
                segments: while (true) {
                    if (done != 0) {
                        if ((state & 0x2000) != 0) {
                            state &= 0xa53abd4e;
                            done = 0;
                            continue;
                        }
                        return;
                    }
                    if ((state & 0x2000) != 0) {
                        state &= 0x70b52744;
                        done = 1;
                        continue;
                    }
                    // state becomes 0x89890812. From here it stays 0x89890812 or 0x89890810 on
                    // every path traced below, so the same branch conditions give the same answers
                    // each time.
                    state &= 0xafdb2cfb;
                    // The mask gives 0, so the walk starts at entry 0.
                    int index = 0x4dd & ~0xcfd;
                    int limit = RenderTask.getBufferLimit();
                    // The mask gives index 0, so first is the table's first entry. It is fixed for
                    // the whole walk and every later comparison is made against it.
                    double first = TableLookup.values[0x555 & ~0x1f55];
                    Profiler.begin();
                    // One iteration handles the entry at index and then moves index forward by one
                    // or past the end of a range.
                    while (true) {
                        double next = 0.0;
                        int cursor;
                        double value;
                        int last;
                        // For any mode other than NONE, a run of entries below first is grouped.
                        // The value is first, or first lowered by scale, instead of a table entry.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int branchState = state & 0xdd8b8d90;
                            // Lowers first by one thousandth of scale: first 2.0 with scale 500
                            // gives next 1.5. Only filters other than START use next.
                            next = first - SplineInterpolator.scale * 0.001;
                            cursor = index;
                            while (true) {
                                // Both masks give 1. The scan therefore stops at limit - 1, or at
                                // the last cursor whose following entry is not below first. For
                                // values [5, 3, 4, 6], index 0 and limit 4, cursor moves to 1 and
                                // then 2, stops because 6 is not below 5, and last becomes 2.
                                if (cursor >= limit - (0x201b & 0x1901)
                                        || !(TableLookup.values[cursor + (0x81 & 0x2265)]
                                        < first)) {
                                    // Masking 0x89890810 with this constant leaves it unchanged,
                                    // so the dispatch below sees the same bits as in the NONE
                                    // branch.
                                    state = branchState & 0xdb9fbcb5;
                                    value = first;
                                    last = cursor;
                                    break;
                                }
                                cursor++;
                            }
                        } else {
                            // The mask gives 1, so cursor = toIndex(scale), at least 1, + index - 1. For
                            // toIndex(scale) = 4 and index 0, cursor is 3.
                            cursor = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + index - (0x213 & 0x2881);
                            // In NONE mode the value starts at the entry the range begins with,
                            // and next is the entry at the range's far end.
                            double startValue = TableLookup.values[index];
                            value = startValue;
                            last = cursor;
                            // When cursor reaches limit, next stays 0.0 and last is at least
                            // limit. Dispatch then takes step 0, and the walk ends without an
                            // emit.
                            if (cursor < limit) {
                                next = TableLookup.values[cursor];
                                last = cursor;
                                value = startValue;
                            }
                        }
                        dispatch: while (true) {
                            int step;
                            if ((state & 0x80000) == 0) {
                                state &= 0x2e5beb67;
                                step = 8;
                            } else if ((state & 0x7fffffff) != 0) {
                                if ((state & 0x20000000) == 0) {
                                    if ((state & 0x200) != 0) {
                                        state &= 0xf0b4bdb6;
                                        step = 5;
                                    } else if ((state & 0x7fffffff) != 0) {
                                        if ((state & 0x1000) != 0) {
                                            state &= 0x8de8bbd7;
                                            step = 3;
                                        } else if ((state & 0x800) != 0) {
                                            if ((state & 0x4000000) == 0) {
                                                if ((state & 8) == 0) {
                                                    state &= 0xdbed1f52;
                                                    // last at or past limit means no full range fits,
                                                    // and step 0 then moves on without calling either
                                                    // emit method.
                                                    if (last >= limit) {
                                                        step = 0;
                                                    } else if (SplineInterpolator.filter != Mode.START) {
                                                        step = 1;
                                                    } else {
                                                        step = 3;
                                                    }
                                                } else {
                                                    step = 0;
                                                }
                                            } else {
                                                step = 1;
                                            }
                                        } else {
                                            step = 2;
                                        }
                                    } else {
                                        step = 4;
                                    }
                                } else {
                                    step = 6;
                                }
                            } else {
                                step = 7;
                            }
                            int nextIndex;
                            // Each case reads bits of state and sets the next step. It leaves by
                            // break (which goes to the NONE check after the switch), by break
                            // steps with nextIndex set, or by continue dispatch. With the traced
                            // state the flow is step 0 to the cursor reset, or steps 1, 2 or 3
                            // toward 4, 5 and then 6 or 7.
                            steps: while (true) {
                                switch (step) {
                                    // With state 0x8989081x, every test falls through to the
                                    // cursor reset near the end of this case. This matters for
                                    // modes other than NONE, where that reset advances by a single
                                    // entry.
                                    case 0:
                                        if ((state & 0x1000) != 0) {
                                            state &= 0xa503676;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x80000) == 0) {
                                            state &= 0xfed23007;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x800) == 0) {
                                            state &= 0x3cc03f59;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & 0x10000) != 0) {
                                            if ((state & 0x1000) == 0) {
                                                if ((state & 8) == 0) {
                                                    if ((state & 0x8000) != 0) {
                                                        state &= 0x6121bc9f;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000) != 0) {
                                                        state &= 0x1f7447ef;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x10000) != 0) {
                                                        state &= 0xbfa94f3c;
                                                        // The mask gives 0, so cursor is reset to 0. Below
                                                        // the switch, a zero cursor with a mode other than
                                                        // NONE ends the step loop with nextIndex = index + 1.
                                                        cursor = 0x89e & ~0x89e;
                                                        break;
                                                    }
                                                    continue dispatch;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    // With the traced state this case reaches the filter test. END
                                    // replaces value with next and goes to step 3, and any other
                                    // filter goes on to step 2 for averaging.
                                    case 1:
                                        if ((state & 0x10) != 0) {
                                            if ((state & 0x80000) == 0) {
                                                state &= 0x6e7b7cd2;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0x4a2cf68e;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 8) == 0) {
                                                if ((state & 0x800000) != 0) {
                                                    if ((state & 0x10000) != 0) {
                                                        if ((state & 0x7fffffff) != 0) {
                                                            if ((state & 0x20000000) != 0) {
                                                                state &= 0x912416a9;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x8000) == 0) {
                                                                state &= 0xcf8d09d2;
                                                                if (SplineInterpolator.filter != Mode.END) {
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                // Under END the emitted value is next. In NONE mode
                                                                // that is the entry at cursor; otherwise it is first
                                                                // lowered by a thousandth of scale.
                                                                value = next;
                                                                step = 3;
                                                                continue;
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
                                        step = 8;
                                        continue;
                                    // With the traced state this case reaches the averaging line,
                                    // so any filter other than START or END emits the midpoint of
                                    // value and next.
                                    case 2:
                                        if ((state & 8) != 0) {
                                            state &= 0x55b36889;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x4000000) != 0) {
                                            state &= 0x3b49373c;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x800000) == 0) {
                                            state &= 0x759bbd3c;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & 0x4000000) != 0) {
                                            state &= 0xe3880990;
                                            step = 5;
                                            continue;
                                        }
                                        if ((state & 0x1000000) != 0) {
                                            if ((state & 0x800) == 0) {
                                                state &= 0x3faf530b;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x4000000) == 0) {
                                                if ((state & 0x7fffffff) != 0) {
                                                    if ((state & 0x20000000) != 0) {
                                                        state &= 0x12f3526c;
                                                        continue dispatch;
                                                    }
                                                    state &= 0x998d1e16;
                                                    // Midpoint example: in NONE mode, an entry of 2.0 at
                                                    // index and 4.0 at cursor give 3.0. With first 2.0
                                                    // and scale 500, next is 1.5 and the value becomes
                                                    // 1.75.
                                                    value = 0.5 * (next + value);
                                                    step = 3;
                                                    continue;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 4;
                                        continue;
                                    // With the traced state this case reaches the HOLD test. That
                                    // test decides whether the entries from index to last go out
                                    // as one range or as a single value.
                                    case 3:
                                        if ((state & 0x10) != 0) {
                                            if ((state & 0x1000) != 0) {
                                                state &= 0x18bf45b7;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x8000000) == 0) {
                                                state &= 0x4693ba5b;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x8000000) == 0) {
                                                state &= 0x89d0286c;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x80000) != 0) {
                                                if ((state & 0x8000) == 0) {
                                                    if ((state & 0x1000) == 0) {
                                                        if ((state & 0x8000000) == 0) {
                                                            state &= 0xd67d0853;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x80000) != 0) {
                                                            state &= 0xeb8b4ddb;
                                                            // HOLD mode together with an entry below first keeps
                                                            // the range. At index 0 the entry equals first, so
                                                            // it never passes this test and the first position
                                                            // always goes out through the single-value path.
                                                            if (SplineInterpolator.mode != Phase.HOLD
                                                                    || !(TableLookup.values[index]
                                                                    < first)) {
                                                                step = 4;
                                                                continue;
                                                            }
                                                            // The mask gives 1. A nonzero cursor makes step 5
                                                            // choose step 6, which emits the range from index to
                                                            // last.
                                                            cursor = 0x5805 & 0x621;
                                                            step = 5;
                                                            continue;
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
                                        step = 8;
                                        continue;
                                    // With the traced state this case reaches the cursor
                                    // assignment below, and then goes to step 5.
                                    case 4:
                                        if ((state & 0x200) == 0) {
                                            if ((state & 0x1000) != 0) {
                                                state &= 0xd702af55;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x1000) == 0) {
                                                if ((state & 0x10) != 0) {
                                                    if ((state & 0x10000) != 0) {
                                                        if ((state & 0x800000) == 0) {
                                                            state &= 0x752d5dfa;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x8000) == 0) {
                                                            if ((state & 0x1000) == 0) {
                                                                if ((state & 0x1000000) == 0) {
                                                                    state &= 0x3479d34a;
                                                                    continue dispatch;
                                                                }
                                                                state &= 0xcddf9dd2;
                                                                // The masks give 0, so cursor is cleared. Step 5
                                                                // then picks a range emit only in NONE mode, and a
                                                                // single value otherwise.
                                                                cursor = ~0x3e73 & 0x2a61;
                                                                step = 5;
                                                                continue;
                                                            }
                                                            step = 0;
                                                            continue;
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
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // With the traced state this case reaches the mode test below.
                                    // That test picks step 6 (range emit) or step 7 (single
                                    // value).
                                    case 5:
                                        if ((state & 0x1000) == 0) {
                                            if ((state & 8) != 0) {
                                                state &= 0x48b9a1f1;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x800000) == 0) {
                                                state &= 0xf7ece4f5;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x8000) != 0) {
                                                state &= 0xe53d5fae;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x10) == 0) {
                                                state &= 0x8cbfb68c;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x10) == 0) {
                                                state &= 0x8b83df13;
                                                step = 2;
                                                continue;
                                            }
                                            if ((state & 0x1000) != 0) {
                                                state &= 0x3b7d1e70;
                                                step = 1;
                                                continue;
                                            }
                                            if ((state & 0x800000) != 0) {
                                                if ((state & 8) == 0) {
                                                    state &= 0xcdaf9973;
                                                    // NONE mode always emits a range. Any other mode
                                                    // emits a range only when the HOLD path set cursor
                                                    // to 1.
                                                    if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                                                        step = 6;
                                                        continue;
                                                    }
                                                    step = 7;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            step = 0;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // With the traced state this case reaches the emitRange call.
                                    // The mask drops bit 0x2, leaving 0x89890810.
                                    case 6:
                                        if ((state & 0x2000) != 0) {
                                            state &= 0xc8028c6;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x80000) == 0) {
                                            state &= 0x26c256d9;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x800) != 0) {
                                            if ((state & 8) == 0) {
                                                if ((state & 0x800) == 0) {
                                                    state &= 0xc397555c;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x10000) == 0) {
                                                    state &= 0xbb2f5fa3;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= 0x2772b400;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x8000000) == 0) {
                                                    state &= 0x6335a363;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((state & 0x80000) != 0) {
                                                    state &= 0xc9ab2859;
                                                    // Hands the task the value together with the
                                                    // inclusive entry bounds index and last. In NONE
                                                    // mode with toIndex(scale) = 4 and index 0, this is
                                                    // entries 0 to 3.
                                                    SplineInterpolator.emitRange(task,
                                                            value, index, last);
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    // With the traced state this case reaches emitValue. It is
                                    // entered only for a mode other than NONE with cursor 0, so
                                    // the check after the switch then advances index by one.
                                    case 7:
                                        if ((state & 0x80000) != 0) {
                                            if ((state & 0x20000000) != 0) {
                                                state &= 0xb1d43155;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x800) != 0) {
                                                if ((state & 0x1000000) != 0) {
                                                    if ((state & 0x10) != 0) {
                                                        if ((state & 0x1000) == 0) {
                                                            if ((state & 0x1000000) == 0) {
                                                                state &= 0x221ebde;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x7fffffff) == 0) {
                                                                state &= 0xa9ccf9f4;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x1000000) == 0) {
                                                                state &= 0xace0e5c2;
                                                                continue dispatch;
                                                            }
                                                            state &= 0x8dfd6815;
                                                            // A single value goes to the current task, not to the task argument,
                                                            // and its second argument is fixed at 0.0.
                                                            SplineInterpolator.emitValue(RenderTask.current(),
                                                                    value, 0.0);
                                                            break;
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
                                        step = 8;
                                        continue;
                                    // Reached after a NONE-mode emit, after a NONE-mode end of
                                    // table, or after a range emit under HOLD. With state
                                    // 0x89890810 it sets nextIndex to one past last.
                                    default:
                                        if ((state & 0x1000000) == 0) {
                                            state &= 0x9be59bdf;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x8000) == 0) {
                                            if ((state & 0x200) != 0) {
                                                state &= 0x7d0a959c;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x200) != 0) {
                                                state &= 0xd9ed398b;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x200) == 0) {
                                                if ((state & 0x10) != 0) {
                                                    if ((state & 0x20000000) == 0) {
                                                        if ((state & 0x10000) == 0) {
                                                            state &= 0xb87f32de;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x7fffffff) != 0) {
                                                            state &= 0xf9c9acd9;
                                                            // The mask gives 1, so the next position starts just
                                                            // past the range. After entries 0 to 3 the walk
                                                            // resumes at 4.
                                                            nextIndex = last + (0x60f & 0x4021);
                                                            break steps;
                                                        }
                                                        continue dispatch;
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
                                }
                                // In NONE mode every break from the switch goes through the
                                // default case, so the step always ends past last rather than at
                                // index + 1.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }
                                nextIndex = index + 1;
                                // A zero cursor ends the step loop advancing by one: nextIndex
                                // is one past index, so the walk moves on to the next entry.
                                if (cursor == 0) {
                                    break;
                                }
                                step = 8;
                            }
                            // Masking 0x89890810 or 0x89890812 with this constant changes neither,
                            // so the next position sees the same state.
                            state &= 0xeb8b68d1;
                            index = nextIndex;
                            // The XOR gives 1, so the walk goes on while nextIndex is at most
                            // limit - 1. With limit 10, nextIndex 9 continues and nextIndex 10
                            // ends the walk.
                            if (nextIndex <= limit - (0x2811 ^ 0x2810)) {
                                break;
                            }
                            // With done set and bit 0x2000 clear, the segments loop returns on its
                            // next check, so each call walks the table once.
                            done = 1;
                            continue segments;
                        }
                    }
                }
            }
        }
    }
}
