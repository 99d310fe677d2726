/*
 * Supplies bounds and renders a numeric table as a TextSource over one Environment. getBounds
 * takes the next token from store.config, puts its mark on the store's cursor and then asks a new
 * CurveBuilder for bounds. render walks TableLookup.values from index 0 in consecutive ranges. It
 * builds each range by scanning or by position, depending on SplineInterpolator.phase, and picks a
 * value per SplineInterpolator.mode. It then hands that value to SplineInterpolator.interpolate or
 * apply. The shared static fields SplineInterpolator.position, phase and mode, together with
 * TableLookup.values, decide the whole path, so they must be set before render is called.
 */
package app.cache.loader;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.Interval;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.CurveBuilder;

import app.curve15.RenderTask;

import app.curve18.TextSource;

import app6.Environment;
import app.curve20.MarkedToken;

import app.render7.SegmentInterpolator;

public class SortedDoubles implements TextSource {

    /**
     * Environment given at construction; getBounds reaches store.config and the store's cursor
     * through it on every call.
     */
    public final Environment store;

    private static String[] labels;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l3: while (true) {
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
                                                continue l3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l2;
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
     * Assigns store, the only instance field; the public constructor runs this first through
     * this(store).
     */
    private SortedDoubles(Environment store) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                this.store = store;
                return;
            }
        }
    }

    /**
     * Runs the private constructor first, so store is set before the body; only store is recorded
     * from the arguments.
     */
    public SortedDoubles(Environment store, SegmentInterpolator points) {

        this(store);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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

    @Override
    public Interval getBounds() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // Each call consumes one token from store.config, so repeated calls advance that
                // token source and may return different bounds.
                MarkedToken token = store.config.nextToken();
                // The cursor is marked before the builder is created, so the builder is
                // constructed only after the cursor already carries this token's mark.
                Environment.cursorOf(store)
                        .setMark(token.getMark());
                // 0x410a ^ 0x410b is 1, so the builder's flag argument is true.
                return new CurveBuilder(store, (0x410a ^ 0x410b) != 0)
                        .getBounds();
            }
        }
    }

    // Picks the table range for the current position and passes the resulting value on to the task.
    public void render(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // state starts as 0x3527b9cc & 0x712ba96c = 0x3123A94C; its bits drive every
                // branch below, and each mask on the traced paths keeps bit 0x20000000 set, which
                // is what lets the pending check return.
                int state = 0x3527b9cc & 0x712ba96c;
                int pending;
                // A position of exactly 0.0 registers this source and the task with
                // SplineInterpolator.attach and sets pending; the first loop check then returns
                // without touching the table. Any other position, negative included, goes on to
                // render ranges.
                if (SplineInterpolator.position != 0.0) {
                    pending = 0;
                } else {
                    SplineInterpolator.attach(this, task);
                    pending = 1;
                }
                // l4 is both the entry and the exit: pending is set either by the zero-position
                // attach or after the last range, and in both cases the still-set 0x20000000 bit
                // returns from the method.
                l4: while (true) {
                    if (pending != 0) {
                        if ((state & 0x20000000) != 0) {
                            return;
                        }
                        pending = 0;
                        continue;
                    }
                    // The start value of state holds 0x8000, so this branch is skipped and the
                    // setup below runs once per call.
                    if ((state & 0x8000) == 0) {
                        state &= 0xd089e043;
                        pending = 1;
                        continue;
                    }
                    // Clears bit 0x40 among others; state becomes 0x3123A90C.
                    state &= ~0x844e0;
                    // 0x6962 & ~0x6d72 is 0, so the first range begins at the first table entry.
                    int start = 0x6962 & ~0x6d72;
                    // count bounds the ranges: a new range is built only while its start is at
                    // most count - 1.
                    int count = RenderTask.sampleCount();
                    // ~0x4f12 & 0x4712 is 0, so base is values[0]; that entry is read even when
                    // count is 0, so the table needs at least one entry.
                    double base = TableLookup.values[~0x4f12 & 0x4712];
                    // Called once per call that reaches the table, before the first range is
                    // built.
                    Profiler.begin();
                    // Each pass builds one range from start to end with a value and an upper
                    // value, renders or skips it, then moves start forward until start passes
                    // count - 1.
                    while (true) {
                        double upper = 0.0;
                        int index;
                        double value;
                        int end;
                        // Outside the INDEXED phase the end comes from a scan. upper is base
                        // lowered by a thousandth of position: base 2.0 and position 500 give
                        // upper 1.5.
                        if (SplineInterpolator.phase != Phase.INDEXED) {
                            int masked = state & 0xeb37abff;
                            upper = base - SplineInterpolator.position * 0.001;
                            // The scan begins at start, so end is never below start.
                            index = start;
                            while (true) {
                                // 0x80d ^ 0x80c and 0x2241 & 0x813 are both 1, so the scan stops
                                // at count - 1 or at the first entry whose successor is not below
                                // base. With values {5, 3, 4, 6}, base 5 and start 0, the entries
                                // 3 and 4 pass and 6 stops it, so end is 2. A NaN successor also
                                // stops the scan, because the comparison is false. The
                                // short-circuit keeps index + 1 below count.
                                if (index >= count - (0x80d ^ 0x80c) || !(TableLookup.values[index
                                        + (0x2241 & 0x813)] < base)) {
                                    // The two masks give state 0x2123A90C here, clearing bit
                                    // 0x10000000; value starts as base.
                                    state = masked & 0x7b27bf8c;
                                    value = base;
                                    end = index;
                                    break;
                                }
                                // The scan moves on only after values[index + 1] was below base,
                                // so entries start + 1 through end are all below base.
                                index++;
                            }
                        } else {
                            // 0x15 & 0x1749 is 1, so the index is floor(position) + start - 1. For
                            // example, position 3.7 with start 0 gives index 2. The index is never
                            // below start, so a position below 1 still covers one entry, and upper
                            // is read only if that index is below count.
                            index = Math.max(start, MathUtil.floor(SplineInterpolator.position) + start - (0x15 & 0x1749));
                            // values[start] is read before the index < count test, so start must
                            // be a valid index; it is 0 on the first pass and at most count - 1
                            // afterwards. Here value starts from the range's first entry rather
                            // than base.
                            double first = TableLookup.values[start];
                            value = first;
                            end = index;
                            // When index is count or more, upper stays 0.0 and end stays index,
                            // which sends the range to the step that renders nothing.
                            if (index < count) {
                                // upper is the entry at the range end, so under Mode.UPPER the
                                // rendered value is that entry.
                                upper = TableLookup.values[index];
                                end = index;
                                value = first;
                            }
                        }
                        l6: while (true) {
                            int step;
                            // With state 0x2123A90C or 0x3123A90C every test down to 0x20000
                            // passes and 0x400 is clear, so the step depends only on end and mode:
                            // step 0 when end is at or past count, step 3 for Mode.LOWER, step 1
                            // for any other mode.
                            if ((state & 0x8000) != 0) {
                                if ((state & 0x100) != 0) {
                                    if ((state & 4) != 0) {
                                        if ((state & 0x1000000) != 0) {
                                            if ((state & 0x800) != 0) {
                                                if ((state & 0x400) != 0) {
                                                    state &= 0xedc44036;
                                                    step = 3;
                                                } else if ((state & 0x1000000) == 0) {
                                                    state &= 0xfd854962;
                                                    step = 2;
                                                } else if ((state & 0x2000) == 0) {
                                                    state &= 0x2367d09e;
                                                    step = 1;
                                                } else if ((state & 0x20000) != 0) {
                                                    state &= 0xfb3fadce;
                                                    // end reaches count in the INDEXED phase when
                                                    // floor(position) + start - 1 is at least count, or
                                                    // in the scan when count is 0 or less. With count 4,
                                                    // start 0 and position 6.2, end is 5, so step 0 is
                                                    // taken and this range is not rendered.
                                                    if (end >= count) {
                                                        step = 0;
                                                    } else if (SplineInterpolator.mode != Mode.LOWER) {
                                                        step = 1;
                                                    } else {
                                                        step = 3;
                                                    }
                                                } else {
                                                    step = 0;
                                                }
                                            } else {
                                                step = 4;
                                            }
                                        } else {
                                            step = 5;
                                        }
                                    } else {
                                        step = 6;
                                    }
                                } else {
                                    step = 7;
                                }
                            } else {
                                step = 8;
                            }
                            int next;
                            l7: while (true) {
                                // Each case tests bits of state, may mask it and picks the next
                                // step. On the traced state the exits are a break after index = 0,
                                // a break after interpolate or apply, and break l7 from default
                                // with next already set.
                                switch (step) {
                                    // On the traced state every test falls through to the
                                    // 0x20000000 check, which sets index to 0x7809 & ~0x7a39 = 0
                                    // and leaves the switch without a render call.
                                    case 0:
                                        if ((state & 0x10000) == 0) {
                                            state &= 0x952ea57f;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x1000000) == 0) {
                                            state &= 0x8a2542dc;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x20000) == 0) {
                                            state &= 0x3ced3bd3;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & 2) != 0) {
                                            state &= 0x8bcf6972;
                                            step = 5;
                                            continue;
                                        }
                                        if ((state & 0x800) != 0) {
                                            if ((state & 0x20000000) == 0) {
                                                state &= 0xf1ccc494;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x100) == 0) {
                                                state &= 0xc5546bb9;
                                                step = 2;
                                                continue;
                                            }
                                            if ((state & 8) != 0) {
                                                if ((state & 0x20000000) != 0) {
                                                    state &= 0x7d27eb9d;
                                                    index = 0x7809 & ~0x7a39;
                                                    break;
                                                }
                                                continue l6;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 4;
                                        continue;
                                    // Reached for any mode other than LOWER: Mode.UPPER takes
                                    // upper as the value and goes to step 3, and any other mode
                                    // goes to step 2 to average.
                                    case 1:
                                        if ((state & 0x2000) != 0) {
                                            if ((state & 0x400) == 0) {
                                                if ((state & 0x100) == 0) {
                                                    state &= 0x29c79c15;
                                                    step = 6;
                                                    continue;
                                                }
                                                if ((state & 0x100) == 0) {
                                                    state &= 0xfb7d0b02;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 0x800) != 0) {
                                                    if ((state & 0x4000) == 0) {
                                                        if ((state & 8) == 0) {
                                                            state &= 0xa921ac84;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x20000) != 0) {
                                                            if ((state & 0x200000) != 0) {
                                                                state &= 0x73fff93f;
                                                                // The 0x73fff93f mask leaves the traced state
                                                                // unchanged, so only the mode decides here.
                                                                if (SplineInterpolator.mode != Mode.UPPER) {
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                // For example, an upper of 1.5 replaces a base value
                                                                // of 2.0.
                                                                value = upper;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            continue l6;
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
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // On the traced state the tests fall through to the averaging
                                    // branch, since 0x400, 0x4000 and 2 are clear and 8, 4,
                                    // 0x20000000 and 0x2000 are set.
                                    case 2:
                                        if ((state & 0x400) != 0) {
                                            state &= 0xa7e4d874;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x4000) != 0) {
                                            state &= 0x1e972c00;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 8) == 0) {
                                            state &= 0x79ec1c6a;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & 0x400) != 0) {
                                            state &= 0xbabdd848;
                                            step = 5;
                                            continue;
                                        }
                                        if ((state & 4) == 0) {
                                            state &= 0x329f8361;
                                            step = 4;
                                            continue;
                                        }
                                        if ((state & 2) != 0) {
                                            state &= 0xf4766f79;
                                            step = 3;
                                            continue;
                                        }
                                        if ((state & 8) != 0) {
                                            if ((state & 0x20000000) != 0) {
                                                if ((state & 0x2000) != 0) {
                                                    // This mask also clears bit 0x10000000 in the
                                                    // INDEXED phase; the other bits stay as they were.
                                                    state &= 0xadb3ffec;
                                                    // Midpoint of upper and the current value: base 2.0
                                                    // with upper 1.5 gives 1.75. In the INDEXED phase it
                                                    // is the midpoint of the range's first and last
                                                    // entries.
                                                    value = 0.5 * (upper + value);
                                                    step = 3;
                                                    continue;
                                                }
                                                continue l6;
                                            }
                                            step = 0;
                                            continue;
                                        }
                                        step = 1;
                                        continue;
                                    // Chooses between the two render calls: a TIMED phase with
                                    // values[start] below base sets index to 0x28e1 & 0x4011 = 1
                                    // and leads through step 5 to interpolate; otherwise step 4
                                    // sets index to 0.
                                    case 3:
                                        if ((state & 0x400) == 0) {
                                            if ((state & 0x20000000) == 0) {
                                                state &= 0xbebf9ab1;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x2000) != 0) {
                                                if ((state & 2) == 0) {
                                                    if ((state & 0x7fffffff) == 0) {
                                                        state &= 0xdff2f884;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x4000) == 0) {
                                                        if ((state & 0x800) != 0) {
                                                            if ((state & 0x200000) == 0) {
                                                                state &= 0xdb862f99;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x4000) != 0) {
                                                                state &= 0x3834c855;
                                                                continue l6;
                                                            }
                                                            state &= 0x3723bbde;
                                                            // Since base is values[0], a range starting at 0
                                                            // never passes this test, because values[0] <
                                                            // values[0] is false, so the first range always goes
                                                            // to step 4.
                                                            if (SplineInterpolator.phase != Phase.TIMED
                                                                    || !(TableLookup.values[start]
                                                                    < base)) {
                                                                step = 4;
                                                                continue;
                                                            }
                                                            index = 0x28e1 & 0x4011;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 2;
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
                                    // Sets index to ~0x1a75 & 0x1275 = 0 before step 5; a zero
                                    // index later makes the non-INDEXED path use apply and advance
                                    // by one entry.
                                    case 4:
                                        if ((state & 0x8000) == 0) {
                                            state &= 0xe4310911;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x100) != 0) {
                                            if ((state & 0x2000) == 0) {
                                                state &= 0x930dce3e;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x20000) == 0) {
                                                state &= 0x3909a167;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 2) == 0) {
                                                if ((state & 0x800) != 0) {
                                                    if ((state & 0x1000000) != 0) {
                                                        if ((state & 2) == 0) {
                                                            if ((state & 0x7fffffff) != 0) {
                                                                state &= 0xb92beb4f;
                                                                index = ~0x1a75 & 0x1275;
                                                                step = 5;
                                                                continue;
                                                            }
                                                            continue l6;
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
                                        step = 7;
                                        continue;
                                    // Routes by phase and index: INDEXED or a non-zero index goes
                                    // to step 6 (interpolate), and a zero index outside INDEXED
                                    // goes to step 7 (apply).
                                    case 5:
                                        if ((state & 0x20000000) == 0) {
                                            state &= 0x1d5d9598;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 2) == 0) {
                                            if ((state & 2) != 0) {
                                                state &= 0xe5538b5d;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 8) == 0) {
                                                state &= 0xa6610bb3;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x200000) != 0) {
                                                if ((state & 8) != 0) {
                                                    if ((state & 0x4000) == 0) {
                                                        if ((state & 0x100) == 0) {
                                                            state &= 0xc97cd1ad;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((state & 0x10000) == 0) {
                                                            state &= 0x4edcc553;
                                                            continue l6;
                                                        }
                                                        state &= 0xf123a97d;
                                                        if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                                                            step = 6;
                                                            continue;
                                                        }
                                                        step = 7;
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
                                        step = 7;
                                        continue;
                                    // Passes the chosen value with the range bounds start and end
                                    // to SplineInterpolator.interpolate, then leaves the switch.
                                    case 6:
                                        if ((state & 0x10000) != 0) {
                                            if ((state & 0x200000) != 0) {
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= 0x1225f42a;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((state & 2) == 0) {
                                                    if ((state & 0x400) == 0) {
                                                        if ((state & 0x100) != 0) {
                                                            if ((state & 8) == 0) {
                                                                state &= 0x6bf73a66;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x1000000) == 0) {
                                                                state &= 0xc7da1649;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x200000) != 0) {
                                                                state &= 0x2967ebbf;
                                                                SplineInterpolator.interpolate(task,
                                                                        value, start, end);
                                                                break;
                                                            }
                                                            continue l6;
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
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Passes only the chosen value to SplineInterpolator.apply for
                                    // the task's target, with 0.0 as the third argument, then
                                    // leaves the switch.
                                    case 7:
                                        if ((state & 0x800) != 0) {
                                            if ((state & 0x4000) != 0) {
                                                state &= 0xdd2f1031;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x100) == 0) {
                                                state &= 0xa8e5b2f3;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x800) == 0) {
                                                state &= 0x4b4c3c8b;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 2) != 0) {
                                                    state &= 0x371e8388;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x400) == 0) {
                                                    if ((state & 0x20000000) != 0) {
                                                        if ((state & 0x10000) == 0) {
                                                            state &= 0xd901d547;
                                                            continue l6;
                                                        }
                                                        state &= 0xa7b3abdd;
                                                        SplineInterpolator.apply(task.getTarget(),
                                                                value, 0.0);
                                                        break;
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
                                        step = 8;
                                        continue;
                                    // Reached through step 8 after any exit in the INDEXED phase,
                                    // and after interpolate with index 1 otherwise. On the traced
                                    // state it masks without change and sets next to end + (0x2004
                                    // ^ 0x2005) = end + 1, so the following range begins just
                                    // after this one.
                                    default:
                                        if ((state & 0x200000) != 0) {
                                            if ((state & 0x10000) == 0) {
                                                state &= 0x6e3b10f6;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x400) != 0) {
                                                state &= 0x85131044;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 4) == 0) {
                                                state &= 0x429b10c;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x400) == 0) {
                                                if ((state & 0x400) == 0) {
                                                    if ((state & 4) == 0) {
                                                        state &= 0xd04ef1b4;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & 2) != 0) {
                                                        state &= 0x95af8990;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x400) != 0) {
                                                        state &= 0xdae9b861;
                                                        continue l6;
                                                    }
                                                    state &= 0xb9b3e91d;
                                                    next = end + (0x2004 ^ 0x2005);
                                                    break l7;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                }
                                // In the INDEXED phase every range advances past its end: start 0
                                // and end 2 give next 3.
                                if (SplineInterpolator.phase == Phase.INDEXED) {
                                    step = 8;
                                    continue;
                                }
                                // Outside INDEXED, a range handled by apply or skipped at step 0
                                // advances by one entry only, so consecutive ranges overlap: start
                                // 0 with end 2 gives next 1.
                                next = start + 1;
                                // A zero index sets next one entry past start. The following range
                                // then begins at the next entry.
                                if (index == 0) {
                                    break;
                                }
                                // A non-zero index, which is 1 only from the TIMED test, goes to
                                // the default case, which moves start past end instead.
                                step = 8;
                            }
                            // This clears only bits that are already clear in the traced state, so
                            // state is the same for every range.
                            state &= ~0x9016b0;
                            start = next;
                            // 0x22a ^ 0x22b is 1, so another range is built while next is at most
                            // count - 1: with count 4, next 3 builds one more range and next 4
                            // ends the call.
                            if (next <= count - (0x22a ^ 0x22b)) {
                                break;
                            }
                            // Setting pending returns control to l4, where the still-set
                            // 0x20000000 bit returns from the method.
                            pending = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }

}
