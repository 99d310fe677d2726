/*
 * Decides whether a model Element passes a filter, and walks a shared value table to report spans
 * of it for rendering. test(Object) casts its argument and forwards it to test(Element), which
 * accepts only visible Entity instances whose matches call succeeds against the Cursor stored at
 * construction. processRange reads the static scale, a and i fields of SplineInterpolator and the
 * static TableLookup.values array. It splits the table from index 0 up to
 * RenderTask.getBufferLimit() into consecutive spans and hands each span's value to
 * SplineInterpolator.reportRange or SplineInterpolator.reportValue. A local flags word steers a
 * numbered state machine, but its bits are only ever cleared and the two that survive fix the path
 * through each state, so the outcome depends on the SplineInterpolator fields and on table
 * comparisons.
 */
package app.curve3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.function.Predicate;

import app6.Cursor;
import app.animation.curve.Entity;
import app.curve5.CurveFitter2;
import model.Element;
import app.curve15.RenderTask;
import app.curve10.SplineInterpolator;

/**
 * Predicate is implemented as a raw type, so test(Object) is the method callers reach through the
 * interface, and it hands every argument on to the typed test(Element).
 */
public class ElementFilter implements Predicate {

    /**
     * Cursor passed to Entity.matches for every visible Entity that is tested; it is final and set
     * once in the constructor, so every test on one filter instance compares against the same
     * cursor.
     */
    private final Cursor context;

    static {
        // Class initialization enters this loop once and leaves at the break below, because 14 !=
        // 0 holds and the branch guarded by 2 == 0 is not taken; nothing else is set up here.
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
     * Stores the cursor without checking it; a null cursor is passed on unchanged to
     * Entity.matches the first time a visible Entity is tested.
     */
    public ElementFilter(Cursor context) {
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
                // Reached on the first pass of the enclosing loop, since 14 != 0 holds; because
                // context is final, this is its only assignment, and it must happen before any
                // test call reads it.
                this.context = context;
                return;
            }
        }
    }

    /**
     * Meets the raw Predicate contract by casting to Element: an argument of any other type throws
     * ClassCastException here, and a null argument passes the cast but then throws
     * NullPointerException when test(Element) calls pose.isVisible().
     */
    @Override
    public boolean test(Object o) {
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
                return test((Element) o);
            }
        }
    }

    /**
     * Accepts an element only when it is visible and is an Entity whose matches(context) returns
     * true; for example, a visible element that is not an Entity gives false, and an invisible
     * element gives false whatever its type.
     */
    public boolean test(Element pose) {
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
                // Visibility is checked first, so matches is never called for hidden elements, and
                // hidden Entity instances are rejected without consulting the cursor.
                if (pose.isVisible()) {
                    if (pose instanceof Entity) {
                        // For a visible Entity the answer comes entirely from Entity.matches with
                        // the cursor given at construction.
                        return ((Entity) pose).matches(context);
                    }
                    // always false
                    return (0x3360 & ~0x77e0) != 0;
                }
                // always false
                return (~0x3df4 & 0xdb4) != 0;
            }
        }
    }

    private static String[] lookupTable;

    /**
     * Splits TableLookup.values into consecutive spans [start, end] from index 0 up to
     * RenderTask.getBufferLimit(), and reports one value per span, either together with the span
     * bounds through reportRange or alone on RenderTask.getOutput(); fitter is not read. When
     * SplineInterpolator.scale is 0.0 it only calls SplineInterpolator.report and returns.
     */
    public void processRange(RenderTask task, CurveFitter2 fitter) {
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
                // flags evaluates to 0x200410a0 (byte by byte 0xa8&0x60=0x20, 0x0c&0x95=0x04,
                // 0x70&0x98=0x10, 0xb7&0xa8=0xa0). Every later change is an &=, so no bit is ever
                // set again, and bits 0x4000000 and 0x800000 stay clear for the whole call.
                int flags = 0xa80c70b7 & 0x609598a8;
                int finished;
                // A scale of exactly 0.0 takes the early exit: report is called once with this
                // filter and the task, and finished = 1 makes the pass loop return straight away,
                // because bit 0x4000000 is clear.
                if (SplineInterpolator.scale != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.report(this, task);
                    finished = 1;
                }
                // pass runs the scan once; control comes back to its top only through continue
                // pass after the last span, and then leaves through the finished check.
                pass: while (true) {
                    if (finished != 0) {
                        if ((flags & 0x4000000) != 0) {
                            flags &= 0xbdc5b76b;
                            finished = 0;
                            continue;
                        }
                        // Both the zero-scale case and the end of the scan return from here.
                        return;
                    }
                    // This test holds because 0x800000 is clear; the mask leaves flags =
                    // 0x000400a0, and bits 0x40000 and 0x20 survive every later mask in this
                    // method, so they alone decide the flag tests below.
                    if ((flags & 0x800000) == 0) {
                        flags &= 0xd8d4c6f6;
                        // start = 0, because every bit of 0x6509 is also in 0x6529; start is the
                        // first index of the span being built.
                        int start = 0x6509 & ~0x6529;
                        int limit = RenderTask.getBufferLimit();
                        // first is values[0], since ~0x35f9 & 0x3569 is 0; it stays fixed for the
                        // whole scan, so every span is compared with the first table entry rather
                        // than with its own start.
                        double first = TableLookup.values[~0x35f9 & 0x3569];
                        m.a();
                        // Each pass builds one span beginning at start, then dispatch chooses how
                        // to report it and sets next; this loop is left only through continue
                        // pass.
                        while (true) {
                            // low keeps 0.0 only in the ap.a mode when the span end reaches limit,
                            // and that case never reads low.
                            double low = 0.0;
                            int index;
                            double value;
                            int end;
                            // When SplineInterpolator.a is not ap.a, the span grows from start
                            // while the following entry is below first. For example, values {5, 3,
                            // 4, 7} with limit 4 and start 0 stop at index 2, because values[3] =
                            // 7 is not below 5, which gives end = 2 and value = first = 5.
                            if (SplineInterpolator.a != ap.a) {
                                int masked = flags & 0x3565cbbe;
                                // low lies scale * 0.001 below first; first 5.0 and scale 200 give
                                // 4.8, and states 1 and 2 may use it as the span value.
                                low = first - SplineInterpolator.scale * 0.001;
                                index = start;
                                while (true) {
                                    // index >= limit - 1 (0x2441 ^ 0x2440 is 1) is tested first,
                                    // so values[index + 1] is never read at or past limit; a start
                                    // already at limit - 1 stops at once with end = start.
                                    if (index >= limit - (0x2441 ^ 0x2440)
                                            || !(TableLookup.values[index
                                            + (0x48a0 ^ 0x48a1)] < first)) {
                                        // The mask keeps the surviving flag bits; end is where the
                                        // growth stopped, so the entries from start + 1 to end are
                                        // all below first.
                                        flags = masked & 0x236f83ad;
                                        value = first;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // In ap.a mode the span has a fixed width, the int d.a(scale)
                                // floored at 1, so end = start + width - 1; width 3 from start 4
                                // gives end 6, and the floor keeps end >= start.
                                index = Math.max(d.a(SplineInterpolator.scale), 1) + start - (0x6a0 ^ 0x6a1);
                                double head = TableLookup.values[start];
                                value = head;
                                end = index;
                                // values[index] is read only when index < limit; otherwise low
                                // stays 0.0 and the dispatch below sees end >= limit.
                                if (index < limit) {
                                    low = TableLookup.values[index];
                                    end = index;
                                    value = head;
                                }
                            }
                            // state machine whose path is selected by the flag bits
                            dispatch: while (true) {
                                int state;
                                // With bits 0x40000 and 0x20 set and every other tested bit clear,
                                // this chain always reaches the innermost else, where only end,
                                // limit and SplineInterpolator.i choose among states 0, 1 and 3.
                                if ((flags & 0x4000000) != 0) {
                                    flags &= 0x2f23a431;
                                    state = 8;
                                } else if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 0x8000) == 0) {
                                        if ((flags & 0x40000) == 0) {
                                            flags &= 0x2e82ee6;
                                            state = 5;
                                        } else if ((flags & 0x8000) == 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    flags &= 0xfef58589;
                                                    state = 2;
                                                } else if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x40000000) != 0) {
                                                        flags &= 0xdb92ebc4;
                                                        state = 0;
                                                    } else {
                                                        flags &= 0x5d1449e6;
                                                        // A span that runs past the buffer goes to state 0,
                                                        // which reports nothing and only moves start on.
                                                        if (end >= limit) {
                                                            state = 0;
                                                        } else if (SplineInterpolator.i != ao.a) {
                                                            state = 1;
                                                        } else {
                                                            state = 3;
                                                        }
                                                    }
                                                } else {
                                                    state = 1;
                                                }
                                            } else {
                                                state = 3;
                                            }
                                        } else {
                                            state = 4;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 7;
                                }
                                // next is the start of the following span; every path that leaves
                                // step sets it.
                                int next;
                                // step moves between the numbered cases with continue; a plain
                                // break leaves the switch for the shared tail after it, break step
                                // jumps straight to the span advance, and continue dispatch redoes
                                // the state choice.
                                step: while (true) {
                                    switch (state) {
                                        case 0:
                                            // With the flags held here, case 0 passes every bit
                                            // test down to the index assignment, so a span past
                                            // limit is never reported.
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x8ba19770;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0xaa988e39;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000000) == 0) {
                                                        if ((flags & 0x800000) == 0) {
                                                            if ((flags & 0x40000000) == 0) {
                                                                if ((flags & 0x800000) == 0) {
                                                                    if ((flags & 0x7fffffff) != 0) {
                                                                        flags &= 0x9ae44d34;
                                                                        // index = 0, because every bit of 0x723a is also in
                                                                        // 0x72fe, so the tail moves on by one entry unless
                                                                        // the mode is ap.a.
                                                                        index = 0x723a & ~0x72fe;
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
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        case 1:
                                            // With the flags held here, case 1 passes its bit
                                            // tests down to the check of SplineInterpolator.i.
                                            if ((flags & 0x4000000) == 0) {
                                                if ((flags & 0x40) == 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        flags &= 0xbb845aea;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000000) != 0) {
                                                        flags &= 0x9262f2f1;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x20) != 0) {
                                                        if ((flags & 0x800000) == 0) {
                                                            if ((flags & 0x40) != 0) {
                                                                flags &= 0xe13d8c91;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x4000000) == 0) {
                                                                if ((flags & 0x4000000) == 0) {
                                                                    flags &= 0xdcdde072;
                                                                    // Unless SplineInterpolator.i is ao.c, the value is
                                                                    // averaged with low in state 2; with ao.c, value is
                                                                    // replaced by low outright.
                                                                    if (SplineInterpolator.i != ao.c) {
                                                                        state = 2;
                                                                        continue;
                                                                    }
                                                                    // Outside ap.a mode low is first - scale * 0.001, so
                                                                    // first 5.0 and scale 200 make value 4.8; in ap.a
                                                                    // mode low is values[end], which exists because
                                                                    // state 1 is reached only with end < limit.
                                                                    value = low;
                                                                    state = 3;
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
                                            }
                                            state = 8;
                                            continue;
                                        case 2:
                                            // With the flags held here, case 2 passes its bit
                                            // tests down to the averaging step.
                                            if ((flags & 0x40000000) != 0) {
                                                flags &= 0xbf3dee26;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) == 0) {
                                                if ((flags & 0x400) != 0) {
                                                    flags &= 0x63a8dfbe;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x800000) == 0) {
                                                    if ((flags & 0x20) != 0) {
                                                        if ((flags & 0x10000000) == 0) {
                                                            if ((flags & 0x800000) == 0) {
                                                                if ((flags & 0x1000000) != 0) {
                                                                    flags &= 0xf23f18b2;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x800000) == 0) {
                                                                    flags &= 0xcfffd6b0;
                                                                    // value becomes the midpoint of low and value: 4.8
                                                                    // and 5.0 give 4.9, and both states 1 and 2 go on to
                                                                    // state 3.
                                                                    value = 0.5 * (low + value);
                                                                    state = 3;
                                                                    continue;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            state = 1;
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
                                        case 3:
                                            // With the flags held here, case 3 passes its bit
                                            // tests down to the check that decides index.
                                            if ((flags & 0x800000) != 0) {
                                                flags &= 0xf778eb29;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x400) != 0) {
                                                flags &= 0x5f925f38;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 0x10000000) != 0) {
                                                        flags &= 0xe046881c;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000000) != 0) {
                                                        flags &= 0x68bfdb94;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000) == 0) {
                                                        flags &= 0x89a9b5a0;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000000) != 0) {
                                                        flags &= 0xd21fe119;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40) == 0) {
                                                        flags &= 0x315e462c;
                                                        // index becomes 1 only when a is ap.b and
                                                        // values[start] is below first; otherwise state 4
                                                        // sets index to 0.
                                                        if (SplineInterpolator.a != ap.b
                                                                || !(TableLookup.values[start]
                                                                < first)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        // index = 1 (0x1040 ^ 0x1041) makes state 5 choose
                                                        // reportRange and makes the tail advance past end.
                                                        index = 0x1040 ^ 0x1041;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        case 4:
                                            // With the flags held here, case 4 passes its bit
                                            // tests down to the index assignment and then goes to
                                            // state 5.
                                            if ((flags & 0x20) != 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    if ((flags & 0x400) == 0) {
                                                        if ((flags & 0x40000000) != 0) {
                                                            flags &= 0x22f13137;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 0x1000000) == 0) {
                                                            if ((flags & 0x800000) != 0) {
                                                                flags &= 0x5256df1c;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x7fffffff) != 0) {
                                                                if ((flags & 0x400) != 0) {
                                                                    flags &= 0x3bc8f5d6;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x400) != 0) {
                                                                    flags &= 0x7524ae73;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0x1036bbe5;
                                                                // index = 0, because every bit of 0x2c8c is also in
                                                                // 0x2eac, so in state 5 and in the tail the choice
                                                                // depends on the mode alone.
                                                                index = ~0x2eac & 0x2c8c;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            state = 1;
                                                            continue;
                                                        }
                                                        state = 3;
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
                                        case 5:
                                            // With the flags held here, case 5 passes its bit
                                            // tests down to the choice between reporting a range
                                            // and reporting a single value.
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0x96e211bf;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x1000000) != 0) {
                                                    flags &= 0x87906237;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x40000) == 0) {
                                                    flags &= 0xf41a1a17;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x4000000) != 0) {
                                                    flags &= 0xe580ff86;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x1000000) != 0) {
                                                    flags &= 0x8ee7f289;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x400) != 0) {
                                                    flags &= 0x42313ffe;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x20) == 0) {
                                                    flags &= 0xa826e45;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) == 0) {
                                                    flags &= 0x823528a6;
                                                    // A range is reported in ap.a mode or when state 3
                                                    // set index to 1; otherwise the single value goes
                                                    // out through state 7.
                                                    if (SplineInterpolator.a == ap.a || index != 0) {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            state = 8;
                                            continue;
                                        case 6:
                                            // With the flags held here, case 6 passes its bit
                                            // tests down to the reportRange call.
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x8000) != 0) {
                                                    flags &= 0x92af1162;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x4000000) != 0) {
                                                    flags &= 0xf289b167;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0xfc775ab1;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x20) != 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x800000) == 0) {
                                                            if ((flags & 0x40) == 0) {
                                                                if ((flags & 0x800000) == 0) {
                                                                    flags &= 0x9827e8f3;
                                                                    // Reports the span value together with start and
                                                                    // end, the first and last indices of the span, e.g.
                                                                    // start 4 and end 6 for a span of three entries in
                                                                    // ap.a mode.
                                                                    SplineInterpolator.reportRange(task,
                                                                            value, start, end);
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
                                            state = 8;
                                            continue;
                                        case 7:
                                            // With the flags held here, case 7 passes its bit
                                            // tests down to the reportValue call.
                                            if ((flags & 0x40000000) == 0) {
                                                if ((flags & 0x20) == 0) {
                                                    flags &= 0x936576fa;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x1000000) == 0) {
                                                        if ((flags & 0x10000000) != 0) {
                                                            flags &= 0xddacad7d;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000) == 0) {
                                                            flags &= 0x2f4a528d;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0xd5c9612f;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x20) != 0) {
                                                            if ((flags & 0x400) == 0) {
                                                                flags &= 0x597dc2e3;
                                                                // Writes only the value, with 0.0 as the third
                                                                // argument, to RenderTask.getOutput(); the span
                                                                // bounds are not passed.
                                                                SplineInterpolator.reportValue(RenderTask.getOutput(),
                                                                        value, 0.0);
                                                                break;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        state = 0;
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
                                        default:
                                            // Reached as state 8; with the flags held here it
                                            // falls through to next = end + 1 (0 ^ 1 is 1),
                                            // jumping past the whole span.
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x20) != 0) {
                                                    if ((flags & 0x400) == 0) {
                                                        if ((flags & 0x40) == 0) {
                                                            if ((flags & 0x40000) != 0) {
                                                                if ((flags & 0x10000000) == 0) {
                                                                    if ((flags & 0x40) == 0) {
                                                                        if ((flags & 0x10000000) == 0) {
                                                                            if ((flags & 0x40000) == 0) {
                                                                                flags &= 0xfd3bc917;
                                                                                continue dispatch;
                                                                            }
                                                                            flags &= 0x5e66522c;
                                                                            next = end + (0 ^ 1);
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
                                    }
                                    // Shared tail of cases 0, 6 and 7: in ap.a mode the next span
                                    // always starts at end + 1, through the default case.
                                    if (SplineInterpolator.a == ap.a) {
                                        state = 8;
                                        continue;
                                    }
                                    // With index 0 the next pass starts one entry further on.
                                    next = start + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    // A nonzero index sends control to the default case, which
                                    // sets next to end + 1.
                                    state = 8;
                                }
                                // The mask keeps bits 0x40000 and 0x20, so the next span meets the
                                // same branch layout.
                                flags &= 0x1aadb97f;
                                // start moves forward on every span, because next is start + 1 or
                                // end + 1 and end >= start in both modes.
                                start = next;
                                // limit - 1 here is 0xffff8080 ^ 0xffff8081 = 1 subtracted. For
                                // example, limit 8 and width 3 in ap.a mode give spans starting at
                                // 0, 3 and 6; the span at 6 has end 8 >= limit, so it goes to
                                // state 0, and next 9 ends the scan.
                                if (next <= limit - (0xffff8080 ^ 0xffff8081)) {
                                    break;
                                }
                                // finished = 1 with bit 0x4000000 clear makes the pass loop return
                                // on its next check.
                                finished = 1;
                                continue pass;
                            }
                        }
                    }
                    finished = 1;
                }
            }
        }
    }
}
