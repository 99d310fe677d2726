/*
 * Multiplies a slice of interleaved complex samples in place by the entries of a twiddle table,
 * and separately walks the shared TableLookup.values table to hand values or segments to
 * SplineInterpolator. A task holds a pair range [startIndex, endIndex), a direction and the two
 * arrays, and run() touches only elements 2*startIndex through 2*endIndex-1 of samples, so tasks
 * given disjoint ranges write disjoint elements. process() reads the static settings
 * SplineInterpolator.tolerance, mode and valueMode. It either defers to
 * SplineInterpolator.schedule when tolerance is zero or scans the table from index 0 up to
 * RenderTask.getBufferLimit() - 1. The scan in process() and the conjugate loop in run() pick
 * their branches by testing bits of an int word that only constant masks change, so each input
 * case follows one fixed route.
 */
package app.curve7;

import base.shared.common.modes.Mode;
import base.shared.common.modes.Phase;
import base.shared.common.maths.MathUtil;
import base.shared.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

/**
 * A Runnable unit of complex multiplication over one slice of pairs that also carries process()
 * for the table scan; every public field is final and is set once in the constructor.
 */
public class ComplexMultiplyTask implements Runnable {
    private static String[] strings;
    /**
     * The sign selects the product in run(): zero or negative multiplies by the twiddle, and
     * positive multiplies by its complex conjugate, so direction 0 takes the plain product.
     */
    public final int direction;
    /**
     * First pair handled by run(), inclusive; pair p occupies samples[2p] and samples[2p + 1].
     */
    public final int startIndex;
    /**
     * Exclusive end of the pair range. run() changes nothing when it is not greater than
     * startIndex, and reads both arrays up to index 2 * endIndex - 1. Each array must therefore
     * hold at least 2 * endIndex floats, or an ArrayIndexOutOfBoundsException stops the loop with
     * earlier pairs already rewritten.
     */
    public final int endIndex;
    /**
     * Source of the factors; run() fetches its array through the static TwiddleTable.getTwiddles
     * on every access and indexes it with the same even/odd offsets as samples.
     */
    public final TwiddleTable twiddleTable;
    /**
     * Interleaved complex data rewritten in place by run(); the array is held by reference, so the
     * caller's array is the one modified.
     */
    public final float[] samples;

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
     * Stores the arguments as given, with no range or null checks, so bad values only surface when
     * run() indexes the arrays. Both arrays are kept by reference: later changes by the caller are
     * seen by run(), and run() writes into the caller's samples.
     */
    public ComplexMultiplyTask(final TwiddleTable twiddleTable, final int direction, final int startIndex, final int endIndex, final float[] samples) {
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
                // All five final fields are assigned on this one path, and the return below is the
                // only way out of the constructor.
                this.twiddleTable = twiddleTable;
                this.direction = direction;
                this.startIndex = startIndex;
                this.endIndex = endIndex;
                this.samples = samples;
                return;
            }
        }
    }

    /**
     * Multiplies each pair in [startIndex, endIndex) by the twiddle pair at the same offsets, in
     * place, and uses the conjugate form when direction is positive. Each pair reads and writes
     * only its own two elements, so the order in which pairs are visited does not change the
     * result.
     */
    @Override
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
                // step is a control word built from constants. Only the positive-direction loop
                // reads it, where its bit tests keep the loop running while pairs remain and end
                // it after the last one.
                int step = 0x1c4b0ba3 & 0x5d4bfe8a;
                int state;
                // Worked example for this branch: sample 1 + 2i times twiddle 3 + 4i gives even =
                // 1*3 - 2*4 = -5 and odd = 1*4 + 2*3 = 10, which is -5 + 10i.
                if (this.direction <= 0) {
                    state = step & 0x1f71c0bf;
                    // multiplies each complex pair by its twiddle factor
                    for (int pair = this.startIndex; pair < this.endIndex; ++pair) {
                        // The mask evaluates to 2, so pair 3 maps to element 6. The product
                        // formula below treats this even element as the real part a, and the
                        // twiddle's even element as c.
                        int imaginaryIndex = (0x2073 & 0x20a) * pair;
                        // The mask evaluates to 1, giving the odd element 2p + 1, which is treated
                        // as the imaginary part b (and d for the twiddle).
                        int pairedImaginaryIndex = imaginaryIndex + (0x3183 & 0xa05);
                        // temp holds the new imaginary part a*d + b*c. It must be computed before
                        // the next line overwrites the even element, which this expression reads.
                        final float temp = this.samples[imaginaryIndex] * TwiddleTable.getTwiddles(this.twiddleTable)[pairedImaginaryIndex] + this.samples[pairedImaginaryIndex] * TwiddleTable.getTwiddles(this.twiddleTable)[imaginaryIndex];
                        // New real part a*c - b*d; it uses the original odd element, which is
                        // still unchanged at this point.
                        this.samples[imaginaryIndex] = this.samples[imaginaryIndex] * TwiddleTable.getTwiddles(this.twiddleTable)[imaginaryIndex] - this.samples[pairedImaginaryIndex] * TwiddleTable.getTwiddles(this.twiddleTable)[pairedImaginaryIndex];
                        // Only now is the odd element replaced, which completes (a + bi)(c + di)
                        // for this pair.
                        this.samples[pairedImaginaryIndex] = temp;
                    }
                } else {
                    // Worked example for the conjugate branch: 1 + 2i times the conjugate of 3 +
                    // 4i gives even = 1*3 + 2*4 = 11 and odd = -1*4 + 2*3 = 2, which is 11 + 2i.
                    int pair = this.startIndex;
                    // multiplies each complex pair by the conjugate of its twiddle factor
                    while (true) {
                        // With the constant starting value of step this bit is clear, and the mask
                        // on the next line keeps it clear, so every pass reaches the range test.
                        if ((step & 0x40000000) == 0) {
                            step &= 0x3dfbd29e;
                            // When pair reaches endIndex, or startIndex was already at or past it,
                            // control falls to the exit test below instead of doing another
                            // multiply.
                            if (pair < this.endIndex) {
                                // The mask evaluates to 2: this is the even element, used as the
                                // real part.
                                final int imaginaryIndex = (0x44d ^ 0x44f) * pair;
                                // The mask evaluates to 1: this is the odd element beside it, used
                                // as the imaginary part.
                                final int pairedImaginaryIndex = imaginaryIndex + (0x202d & 0x4b41);
                                // New imaginary part b*c - a*d of (a + bi)(c - di), held in temp
                                // because the even element is overwritten next.
                                final float temp = -this.samples[imaginaryIndex] * TwiddleTable.getTwiddles(this.twiddleTable)[pairedImaginaryIndex] + this.samples[pairedImaginaryIndex] * TwiddleTable.getTwiddles(this.twiddleTable)[imaginaryIndex];
                                // New real part a*c + b*d, which reads the original odd element
                                // before it is replaced.
                                this.samples[imaginaryIndex] = this.samples[imaginaryIndex] * TwiddleTable.getTwiddles(this.twiddleTable)[imaginaryIndex] + this.samples[pairedImaginaryIndex] * TwiddleTable.getTwiddles(this.twiddleTable)[pairedImaginaryIndex];
                                this.samples[pairedImaginaryIndex] = temp;
                                // continue returns to the bit test, which passes again, so pairs
                                // are processed in increasing order with no separate loop
                                // condition.
                                ++pair;
                                continue;
                            }
                        }
                        // Bit 2 of step is still set after the masks above, so this exit is taken
                        // the first time the range test fails.
                        if ((step & 2) != 0) {
                            state = step & ~0xa65e39;
                            break;
                        }
                        step &= 0x4b7d1b7c;
                    }
                }
                // Single exit for both branches; at this point samples hold the products for the
                // whole range.
                return;
            }
        }
    }

    /**
     * Walks TableLookup.values from index 0 and reports values or segments to SplineInterpolator,
     * or hands this task and the render task to SplineInterpolator.schedule when tolerance is
     * zero. Each pass fixes a window [start, end], picks a value from it by valueMode, and emits
     * it. It then moves start forward until start passes getBufferLimit() - 1.
     */
    public void process(final RenderTask task, final Bounds2 bounds) {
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
                // state is the control word for the whole method. Every later change is an AND
                // with a constant, so bits can only be cleared, and the branches below test single
                // bits of it. From this starting value the tests route each input case along one
                // fixed path, which the comments below follow.
                int state = 0xb1ab747f & 0xbf77aec;
                int flag;
                // A tolerance of exactly zero (0.0 or -0.0, which compare equal) defers the work
                // to schedule. Any other value, negative ones included, runs the scan here.
                if (SplineInterpolator.tolerance != 0.0) {
                    flag = 0;
                } else {
                    // flag = 1 next makes the dispatch loop return at once, so the table is not
                    // read when the work is scheduled.
                    SplineInterpolator.schedule(this, task);
                    flag = 1;
                }
                dispatch: while (true) {
                    // flag marks the work as finished. It is set after scheduling and when start
                    // runs past the last index, and the state bit tested next is clear on both
                    // occasions, so the method returns.
                    if (flag != 0) {
                        if ((state & 0x8000000) == 0) {
                            return;
                        }
                        flag = 0;
                        continue;
                    }
                    // The starting state has this bit set and the mask below keeps it, so a run
                    // that was not scheduled begins its scan here.
                    if ((state & 0x4000) != 0) {
                        state &= 0xf6bbe1c8;
                        // The mask evaluates to 0, so scanning starts at the first table entry.
                        int start = ~0x6da5 & 0x65a4;
                        // Upper bound for the scan. At the top of each pass start is at most limit
                        // - 1, except on the first pass, where start is 0 and limit may be zero or
                        // negative.
                        final int limit = RenderTask.getBufferLimit();
                        // The index mask evaluates to 0, so baseline is the first table entry. It
                        // is read once into a local, so it stays fixed for all passes.
                        final double baseline = TableLookup.values[~0x73e0 & 0x71e0];
                        // Called once per scan, before the first pass.
                        Profiler.begin();
                        while (true) {
                            // min keeps 0.0 only when the window end is at or past limit, and that
                            // case ends the scan without reading min.
                            double min = 0.0;
                            int index;
                            double value;
                            int end;
                            // Scan phase: with any mode other than NONE, the window is start plus
                            // the run of following entries that lie below baseline.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // masked, and the AND in the state assignment below, clear bits
                                // that the later tests do not check, so the route through resolve
                                // is the same on every pass.
                                int masked = state & 0x67e570da;
                                // min is baseline lowered by a thousandth of tolerance; for
                                // baseline 5.0 and tolerance 250, min is 4.75.
                                min = baseline - SplineInterpolator.tolerance * 0.001;
                                index = start;
                                // advance while the next table value is below the baseline
                                while (true) {
                                    // The loop stops at limit - 1 so that index + 1 stays inside
                                    // the table. With values 5, 3, 2, 7, limit 4 and start 0,
                                    // entries 3 and 2 are below 5, so index climbs to 2. Then 7 is
                                    // not below 5, and end is 2.
                                    if (index >= limit - (0x6808 ^ 0x6809)
                                            || !(TableLookup.values[index + (0xffff8109 ^ 0xffff8108)] < baseline)) {
                                        state = masked & 0xe6ef75b7;
                                        // In the scan phase the candidate value starts as baseline
                                        // itself; valueMode may replace it with min or with their
                                        // average.
                                        value = baseline;
                                        // end is inclusive: it is the last entry of the window,
                                        // and equals start when the next entry is not below
                                        // baseline.
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // Fixed-width window: the last index is
                                // MathUtil.toIndex(tolerance) - 1 entries past start, and never
                                // before start. If toIndex gives 4 and start is 10, index is
                                // max(10, 13) = 13, covering entries 10 to 13. A result of 1 or
                                // less leaves the window at start alone.
                                index = Math.max(start, MathUtil.toIndex(SplineInterpolator.tolerance) + start - (0x852 ^ 0x853));
                                // value starts as the window's first entry and min below as its
                                // last, so FIRST, LAST and the average all refer to the two ends
                                // of the window.
                                final double first = TableLookup.values[start];
                                value = first;
                                end = index;
                                // The last entry is read only when it exists. If index is limit or
                                // more, the window runs off the table and the pass ends without
                                // emitting.
                                if (index < limit) {
                                    min = TableLookup.values[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            // resolve and select form a dispatcher over steps 0 to 8, driven by
                            // bits of state. From the state at this point, end >= limit leads to
                            // step 0. Otherwise FIRST goes straight to step 3, and other modes go
                            // to step 1 and possibly step 2. Step 3 sets index, step 5 chooses
                            // between emit (step 6) and emitValue (step 7), and step 8 advances
                            // past the window.
                            resolve: while (true) {
                                int step;
                                if ((state & 0x2000000) == 0) {
                                    if ((state & 0x2000) != 0) {
                                        if ((state & 0x100000) != 0) {
                                            state &= 0x57934004;
                                            step = 6;
                                        } else if ((state & 0x2000) != 0) {
                                            if ((state & 0x200000) == 0) {
                                                state &= 0x64ba3ea4;
                                                step = 4;
                                            } else if ((state & 0x10000) == 0) {
                                                state &= 0xd8b91402;
                                                step = 3;
                                            } else if ((state & 0x100000) == 0) {
                                                if ((state & 0x10000) != 0) {
                                                    if ((state & 0x400000) != 0) {
                                                        state &= 0x785eeeee;
                                                        step = 0;
                                                    } else {
                                                        state &= 0x90ffec0d;
                                                        // A window ending at or past limit is not emitted.
                                                        // Step 0 sets index to 0, and the pass ends with
                                                        // start beyond the last index, so the method
                                                        // returns.
                                                        if (end >= limit) {
                                                            step = 0;
                                                        } else if (SplineInterpolator.valueMode != Mode.FIRST) {
                                                            step = 1;
                                                        } else {
                                                            // FIRST keeps value as set above: baseline in the
                                                            // scan phase, or the window's first entry with mode
                                                            // NONE.
                                                            step = 3;
                                                        }
                                                    }
                                                } else {
                                                    step = 1;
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
                                select: while (true) {
                                    // Each case tests bits of state, then either sets step and
                                    // loops again or performs its action and breaks out of the
                                    // switch. The masks on the traced path leave every tested bit
                                    // as it was.
                                    switch (step) {
                                        case 0:
                                            if ((state & 0x2000) != 0) {
                                                if ((state & 0x4000000) != 0) {
                                                    state &= 0x303bdf8e;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x80) != 0) {
                                                    state &= 0x23be2180;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x2000) != 0) {
                                                    if ((state & 0x800000) != 0) {
                                                        if ((state & 0x2000000) == 0) {
                                                            if ((state & 0x8000000) != 0) {
                                                                state &= 0x8d0d4269;
                                                                step = 2;
                                                                continue;
                                                            }
                                                            if ((state & 0x200000) == 0) {
                                                                state &= 0x792b4d82;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x200000) != 0) {
                                                                state &= 0x72b3e463;
                                                                // The mask evaluates to 0. This break leaves only
                                                                // the switch, so control goes to the advance logic
                                                                // below rather than out of select.
                                                                index = 0x133 & ~0x2133;
                                                                break;
                                                            }
                                                            continue resolve;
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
                                        case 1:
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x2000) != 0) {
                                                    if ((state & 0x200000) == 0) {
                                                        state &= 0xec2478f9;
                                                        step = 6;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000) != 0) {
                                                        if ((state & 0x4000) == 0) {
                                                            state &= 0x8bca7e21;
                                                            step = 4;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000) != 0) {
                                                            if ((state & 0x100000) == 0) {
                                                                if ((state & 0x8000000) != 0) {
                                                                    state &= 0xb58f80b7;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((state & 0x4000000) != 0) {
                                                                    state &= 0x6dae7c99;
                                                                    continue resolve;
                                                                }
                                                                state &= 0x82f3f96e;
                                                                // LAST replaces value with min, which is the lowered
                                                                // baseline in the scan phase and the window's last
                                                                // entry with mode NONE. Other modes take step 2.
                                                                if (SplineInterpolator.valueMode != Mode.LAST) {
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                // From here the flow joins FIRST at step 3, with
                                                                // value now equal to min.
                                                                value = min;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            step = 2;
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
                                            }
                                            step = 8;
                                            continue;
                                        case 2:
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0xa0ddc31;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x400000) == 0) {
                                                if ((state & 0x800000) == 0) {
                                                    state &= 0xaaa2266c;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x100000) == 0) {
                                                    if ((state & 0x2000000) == 0) {
                                                        if ((state & 0x2000000) != 0) {
                                                            state &= 0xacccc8d2;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x400000) == 0) {
                                                            if ((state & 0x4000000) != 0) {
                                                                state &= 0x6a355b67;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x4000) != 0) {
                                                                state &= 0xc6a7f05d;
                                                                // Midpoint of min and value; with value 5.0 and min
                                                                // 4.75 the result is 4.875.
                                                                final double average = 0.5 * (min + value);
                                                                value = average;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            continue resolve;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        case 3:
                                            if ((state & 0x200000) == 0) {
                                                state &= 0x6cc29257;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0x807af62b;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x2000) == 0) {
                                                state &= 0xe46cb4b4;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x80) != 0) {
                                                state &= 0x311d9a7b;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x10000) == 0) {
                                                state &= 0xf9ee17be;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x2000) == 0) {
                                                state &= 0xd00129f6;
                                                step = 2;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x4000000) != 0) {
                                                    state &= 0xb443d8ca;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) == 0) {
                                                    state &= 0x5fe571cd;
                                                    // In STRICT mode, a start entry already below the
                                                    // baseline sets index to 1 (the expression
                                                    // evaluates to 1). Later, that nonzero index has this
                                                    // run emitted as a segment.
                                                    if (SplineInterpolator.mode != Phase.STRICT
                                                            || !(TableLookup.values[start] < baseline)) {
                                                        // Every other case, including mode NONE and any
                                                        // start entry at or above baseline, goes through
                                                        // step 4, which sets index to 0. On the first pass
                                                        // start is 0 and baseline is values[0], so the test
                                                        // finds that entry not below.
                                                        step = 4;
                                                        continue;
                                                    }
                                                    index = 0x4801 & 0x22b;
                                                    step = 5;
                                                    continue;
                                                }
                                                continue resolve;
                                            }
                                            step = 1;
                                            continue;
                                        case 4:
                                            if ((state & 0x7fffffff) == 0) {
                                                state &= 0xc002c889;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x100000) == 0) {
                                                if ((state & 0x800000) == 0) {
                                                    state &= 0xcbb90bfb;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x4000) == 0) {
                                                    state &= 0x8cc8f499;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x80) != 0) {
                                                    state &= 0xeb55fbb6;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x8000000) == 0) {
                                                    if ((state & 0x10000) == 0) {
                                                        state &= 0x13bc5dff;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000000) != 0) {
                                                        state &= 0x334ab649;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x800000) == 0) {
                                                        state &= 0xa6dde470;
                                                        continue resolve;
                                                    }
                                                    state &= 0x64a3716d;
                                                    // This mask also evaluates to 0. In the scan phase,
                                                    // index 0 later selects emitValue and an advance of
                                                    // one entry.
                                                    index = ~0x6eb2 & 0x6a82;
                                                    step = 5;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        case 5:
                                            if ((state & 0x80) != 0) {
                                                state &= 0x71d317ee;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x800000) != 0) {
                                                if ((state & 0x8000000) == 0) {
                                                    if ((state & 0x800000) == 0) {
                                                        state &= 0xfd0f573e;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000000) != 0) {
                                                        state &= 0x9fdaad7e;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 0x8000000) == 0) {
                                                        if ((state & 0x2000000) != 0) {
                                                            state &= 0x55f3861a;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((state & 0x800000) != 0) {
                                                            if ((state & 0x200000) != 0) {
                                                                state &= 0xa3b1e615;
                                                                // Mode NONE always emits the window as a segment. In
                                                                // the scan phase only the STRICT case with index 1
                                                                // does so, and index 0 sends the single value
                                                                // through step 7.
                                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                    step = 6;
                                                                    continue;
                                                                }
                                                                step = 7;
                                                                continue;
                                                            }
                                                            continue resolve;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 6;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        case 6:
                                            if ((state & 0x10000) != 0) {
                                                if ((state & 0x4000000) != 0) {
                                                    state &= 0x4e9938f7;
                                                    step = 7;
                                                    continue;
                                                }
                                                if ((state & 0x2000000) == 0) {
                                                    if ((state & 0x2000000) == 0) {
                                                        if ((state & 0x200000) != 0) {
                                                            if ((state & 0x200000) == 0) {
                                                                state &= 0x800d51fd;
                                                                step = 2;
                                                                continue;
                                                            }
                                                            if ((state & 0x2000) == 0) {
                                                                state &= 0x92a4de44;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x2000000) == 0) {
                                                                if ((state & 0x80) != 0) {
                                                                    state &= 0x1b9ca363;
                                                                    continue resolve;
                                                                }
                                                                state &= 0x81fb68a9;
                                                                // Reports the chosen value with the inclusive window
                                                                // bounds start and end; end is the last entry taken,
                                                                // not one past it.
                                                                SplineInterpolator.emit(task, value, start, end);
                                                                // This break exits only the switch. The code after
                                                                // it then routes to step 8, so the next window
                                                                // starts after end.
                                                                break;
                                                            }
                                                            step = 0;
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
                                        case 7:
                                            if ((state & 0x4000) == 0) {
                                                state &= 0x69046841;
                                                step = 8;
                                                continue;
                                            }
                                            if ((state & 0x800000) == 0) {
                                                state &= 0x40e81b38;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x2000) == 0) {
                                                state &= 0x4b2ce439;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x2000000) != 0) {
                                                state &= 0xf5acc22d;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x2000) == 0) {
                                                state &= 0x84b372a2;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x10000) == 0) {
                                                state &= 0x445b7aa5;
                                                step = 2;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x2000) != 0) {
                                                    if ((state & 0x100000) == 0) {
                                                        state &= 0xc0f57ee5;
                                                        // Reports only the value, paired with 0.0, to the
                                                        // render target; this path is used in the scan phase
                                                        // when index is 0.
                                                        SplineInterpolator.emitValue(RenderTask.getTarget(), value, 0.0);
                                                        // After this break the code below sets next to start
                                                        // + 1 and leaves select. Each entry in turn
                                                        // therefore becomes a start, and these windows can
                                                        // overlap.
                                                        break;
                                                    }
                                                    continue resolve;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 1;
                                            continue;
                                        // Step 8 advances past the current window.
                                        default:
                                            if ((state & 0x10000) == 0) {
                                                state &= 0xfc5da785;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x800000) == 0) {
                                                    state &= 0x4f4545f;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x4000000) != 0) {
                                                    state &= 0x24e5166d;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & 0x10000) == 0) {
                                                    state &= 0xc0cbd187;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x8000000) != 0) {
                                                    state &= 0xf7835019;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x2000) != 0) {
                                                    if ((state & 0x4000) != 0) {
                                                        if ((state & 0x2000) != 0) {
                                                            state &= 0xedbfeb1a;
                                                            // The mask evaluates to 1, so next is end + 1 and
                                                            // windows emitted as segments do not overlap. For a
                                                            // window covering 10 to 13, the next pass starts at
                                                            // 14.
                                                            next = end + (0xffff8504 ^ 0xffff8505);
                                                            break select;
                                                        }
                                                        continue resolve;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                    }
                                    // Mode NONE never uses the start + 1 advance; it always moves
                                    // past the whole window through step 8.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        step = 8;
                                        continue;
                                    }
                                    // When the scan phase is active and index is zero, the run
                                    // goes on from the entry after start.
                                    next = start + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    // A nonzero index means the run was emitted as a segment, so
                                    // step 8 skips past its end instead.
                                    step = 8;
                                }
                                // This clears more bits, but none that the tests above read, so
                                // the next pass takes the same route.
                                state &= 0xa4bfebb2;
                                start = next;
                                // The mask evaluates to 1, so another pass runs while next is at
                                // most limit - 1. With limit 100, next 99 scans again and next 100
                                // ends the work.
                                if (next <= limit - (0x991 & 0x2201)) {
                                    break;
                                }
                                // start is past the last index, and flag makes the dispatch check
                                // above return.
                                flag = 1;
                                continue dispatch;
                            }
                        }
                    }
                    flag = 1;
                }
            }
        }
    }
}
