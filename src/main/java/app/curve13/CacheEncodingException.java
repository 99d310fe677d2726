/*
 * Wraps an UnsupportedEncodingException in an unchecked exception whose constructor rejects null,
 * and adds a bisect routine that walks TableLookup.values from index 0 toward
 * RenderTask.getBufferLimit(). bisect reads the static SplineInterpolator.tolerance, mode and kind
 * and the shared TableLookup.values, so those must be set before it is called; its own progress
 * lives only in locals. Its route is steered by an int flags word whose nested branches test
 * single bits, and tracing the constant masks shows each call follows one fixed route chosen by
 * tolerance, mode, kind, the table values and the limit. Each pass picks a window [lo, end],
 * derives a bound high from start = values[0], calls one SplineInterpolator.create overload, then
 * moves lo forward until it passes limit - 1 and the method returns.
 */
package app.curve13;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.io.UnsupportedEncodingException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Extends RuntimeException, so it can be thrown from methods without a throws clause; the wrapped
 * exception is held in a field of this class rather than handed to the superclass.
 */
public class CacheEncodingException extends RuntimeException {
    private static String[] lookupTable;
    /**
     * Assigned exactly once in the constructor and never null on any constructed instance, because
     * a null argument makes the constructor throw instead of returning.
     */
    private final UnsupportedEncodingException cause;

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
     * Precondition: e must not be null, otherwise IllegalArgumentException is thrown and no
     * instance is produced.
     */
    public CacheEncodingException(UnsupportedEncodingException e) {
        // Called with no message and no cause, so getMessage() and Throwable.getCause() both
        // return null; the wrapped exception can only be read through getEncodingException.
        super();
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
                // Because cause is final, every path out of the constructor must either assign it
                // or throw; the null test sends the only non-assigning path to the throw below.
                if (e != null) {
                    cause = e;
                    return;
                }
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Returns the exception passed to the constructor; the result is never null since the
     * constructor rejects null.
     */
    public UnsupportedEncodingException getEncodingException() {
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
                return cause;
            }
        }
    }

    /**
     * Every exit from this method is a return: either straight away when tolerance is exactly 0.0,
     * or once the start index of the next window would pass limit - 1. Between those points it
     * issues one create call per window, using either the four-argument or the three-argument
     * overload.
     */
    public void bisect(RenderTask task, CurveFitter2 fitter) {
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
                // flags starts as 0x6e4279f2 & 0x5e43bace = 0x4e4238c2; bit 0x2000 is set and bit
                // 0x40000 is clear, and those two bits decide the tests in the restart loop below.
                int flags = 0x6e4279f2 & 0x5e43bace;
                int pending;
                // A tolerance of exactly 0.0 takes the short route: one create(this, task) call,
                // after which pending = 1 makes the restart loop return on its first test, because
                // flags still holds bit 0x2000.
                if (SplineInterpolator.tolerance != 0.0) {
                    pending = 0;
                } else {
                    // Passes this exception object itself, together with the task, to the
                    // interpolator.
                    SplineInterpolator.create(this, task);
                    pending = 1;
                }
                // Its body runs with pending 0 at most once; any pass with pending 1 returns,
                // since every mask applied on the traced routes keeps bit 0x2000 set (0x4e4238c2,
                // then 0x4c423842, then 0x0c422840 all contain it).
                restart: while (true) {
                    if (pending != 0) {
                        if ((flags & 0x2000) != 0) {
                            return;
                        }
                        pending = 0;
                        continue;
                    }
                    // With flags at 0x4e4238c2 bit 0x40000 is clear, so the window walk always
                    // runs when tolerance is non-zero.
                    if ((flags & 0x40000) == 0) {
                        // flags becomes 0x4e4238c2 & 0x6cce3b5a = 0x4c423842, which keeps 0x2000
                        // and the other bits the dispatch tests rely on.
                        flags &= 0x6cce3b5a;
                        // lo = 0x6a50 & ~0x7e51 = 0, so the first window begins at the first table
                        // entry.
                        int lo = 0x6a50 & ~0x7e51;
                        // limit bounds every window start: a new window begins only while lo <=
                        // limit - 1, and the scan below never moves probe past limit - 1.
                        int limit = RenderTask.getBufferLimit();
                        // start is values[~0xa5c & 0xa5c] = values[0], read once and used as the
                        // reference value for every window; an empty table makes this read throw
                        // ArrayIndexOutOfBoundsException.
                        double start = TableLookup.values[~0xa5c & 0xa5c];
                        // Called once per call that reaches the walk, not once per window, because
                        // the restart loop returns instead of re-entering this block.
                        Profiler.begin();
                        // One pass per window starting at lo; low is reset to 0.0 each pass so no
                        // value carries over from the previous window.
                        while (true) {
                            double low = 0.0;
                            int probe;
                            double high;
                            int end;
                            // Outside NONE mode the window end is found by scanning the table
                            // against start; in NONE mode it is computed from tolerance alone.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // state = 0x4c423842 & 0xcfd3beff, which leaves the value
                                // unchanged as 0x4c423842.
                                int state = flags & 0xcfd3beff;
                                // low lies one thousandth of tolerance below start; for example
                                // start 5.0 and tolerance 200.0 give low 4.8.
                                low = start - SplineInterpolator.tolerance * 0.001;
                                probe = lo;
                                // Advances probe from lo while probe < limit - 1 and values[probe
                                // + 1] < start. For example values {3, 1, 2, 4}, limit 4 and lo 0:
                                // values[1] = 1 and values[2] = 2 are below 3 but values[3] = 4 is
                                // not, so end becomes 2.
                                while (true) {
                                    if (probe >= limit - (0x820 ^ 0x821)
                                            || !(TableLookup.values[probe + (0x241 & 0x521)]
                                            < start)) {
                                        // flags = 0x4c423842 & 0x8d6b6a54 = 0x0c422840, the value
                                        // the dispatch below is traced with on this route; high
                                        // starts equal to start.
                                        flags = state & 0x8d6b6a54;
                                        high = start;
                                        end = probe;
                                        break;
                                    }
                                    probe++;
                                }
                            } else {
                                // With f = MathUtil.floor(tolerance), probe = max(lo, f + lo - 1),
                                // so the window is never shorter than the single entry at lo; for
                                // example lo 4 and f 3 give end 6, covering entries 4, 5 and 6.
                                probe = Math.max(lo, MathUtil.floor(SplineInterpolator.tolerance) + lo - (0x408c ^ 0x408d));
                                // high is the value at the window start; low is read from the
                                // window end only when that index is below limit, otherwise it
                                // stays 0.0.
                                double edge = TableLookup.values[lo];
                                high = edge;
                                end = probe;
                                if (probe < limit) {
                                    low = TableLookup.values[probe];
                                    end = probe;
                                    high = edge;
                                }
                            }
                            // The first state comes from flags. With 0x0c422840 (scan route) or
                            // 0x4c423842 (NONE route) the bit tests arrive at the end/kind choice:
                            // state 0 when end >= limit, state 1 for kinds other than SURFACE,
                            // state 3 for SURFACE.
                            dispatch: while (true) {
                                int state;
                                if ((flags & 0x200000) != 0) {
                                    flags &= 0x69760ba4;
                                    state = 8;
                                } else if ((flags & 0x4000000) != 0) {
                                    if ((flags & 0x8000000) != 0) {
                                        if ((flags & 0x800) == 0) {
                                            flags &= 0x7ab4c509;
                                            state = 5;
                                        } else if ((flags & 0x20000) == 0) {
                                            flags &= 0x52eae9b8;
                                            state = 4;
                                        } else if ((flags & 0x40) != 0) {
                                            if ((flags & 0x800) != 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x200) == 0) {
                                                        // This mask leaves 0x0c422840 unchanged and turns
                                                        // 0x4c423842 into 0x0c422842; the two differ only in
                                                        // bit 0x2, which no branch tests, so both routes
                                                        // branch the same way from here.
                                                        flags &= 0xbf6b2de7;
                                                        if (end >= limit) {
                                                            state = 0;
                                                        } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                            state = 1;
                                                        } else {
                                                            // SURFACE skips states 1 and 2, so high keeps the
                                                            // value set for the window: start on the scan route,
                                                            // values[lo] in NONE mode.
                                                            state = 3;
                                                        }
                                                    } else {
                                                        state = 0;
                                                    }
                                                } else {
                                                    state = 1;
                                                }
                                            } else {
                                                state = 2;
                                            }
                                        } else {
                                            state = 3;
                                        }
                                    } else {
                                        state = 6;
                                    }
                                } else {
                                    state = 7;
                                }
                                int next;
                                // Each case reads flags and moves to another state. With the
                                // traced flag values every case follows one fixed path, noted at
                                // each case. A plain break leaves the switch and runs the code
                                // after it, while break switchLoop skips that code.
                                switchLoop: while (true) {
                                    switch (state) {
                                        // Reached when end >= limit. With the traced flags it sets
                                        // probe to 0x69c8 & ~0x6bf8 = 0 and breaks, so no create
                                        // call happens for this window and the code after the
                                        // switch picks the next start.
                                        case 0:
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x200000) != 0) {
                                                    flags &= 0x55d1db99;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x20000) != 0) {
                                                    if ((flags & 0x400000) != 0) {
                                                        if ((flags & 0x2000) == 0) {
                                                            flags &= 0x2078775b;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40) == 0) {
                                                            flags &= 0x2e3b3ef1;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0x515e49;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x200) == 0) {
                                                            if ((flags & 0x400000) == 0) {
                                                                flags &= 0xccf6dc49;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xfcd7b9ef;
                                                            probe = 0x69c8 & ~0x6bf8;
                                                            break;
                                                        }
                                                        state = 1;
                                                        continue;
                                                    }
                                                    state = 5;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // With the traced flags this case reaches the OCEAN_FLOOR
                                        // test: any other kind goes to state 2 for the midpoint,
                                        // while OCEAN_FLOOR sets high to low and skips to state 3.
                                        case 1:
                                            if ((flags & 0x2000) == 0) {
                                                flags &= 0x5d191f61;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0x4e2bbd0f;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x200000) == 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x800) == 0) {
                                                        flags &= 0x9af6fedf;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000) == 0) {
                                                        if ((flags & 0x200000) == 0) {
                                                            if ((flags & 0x800) == 0) {
                                                                flags &= 0xa3f8d28d;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x7fffffff) == 0) {
                                                                flags &= 0x61f506a7;
                                                                continue dispatch;
                                                            }
                                                            flags &= 0xefdfb848;
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            // On the scan route this gives high = start -
                                                            // tolerance * 0.001, for example 4.8 for start 5.0
                                                            // and tolerance 200.0; in NONE mode it gives high =
                                                            // values[end].
                                                            high = low;
                                                            state = 3;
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
                                            state = 6;
                                            continue;
                                        // With the traced flags this case takes the midpoint
                                        // branch and then goes to state 3.
                                        case 2:
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x20000) == 0) {
                                                    flags &= 0xbc48d5f8;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x200000) == 0) {
                                                            if ((flags & 0x2000) != 0) {
                                                                if ((flags & 0x200) != 0) {
                                                                    flags &= 0xc972fc5b;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x400000) == 0) {
                                                                    flags &= 0x26cea8f6;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x800) != 0) {
                                                                    flags &= 0x7c57ac7f;
                                                                    // Halves the gap between the bounds, for example low
                                                                    // 4.8 and high 5.0 give 4.9; low has been read from
                                                                    // the table on every route that gets here, since end
                                                                    // >= limit leads to state 0 instead.
                                                                    high = 0.5 * (low + high);
                                                                    state = 3;
                                                                    continue;
                                                                }
                                                                continue dispatch;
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
                                            state = 8;
                                            continue;
                                        // With the traced flags this case ends at the PARTIAL
                                        // test: PARTIAL mode with values[lo] below start sets
                                        // probe to 0x6120 ^ 0x6121 = 1 and goes to state 5; any
                                        // other case goes to state 4, which sets probe to 0 first.
                                        case 3:
                                            if ((flags & 0x8000000) != 0) {
                                                if ((flags & 0x200) == 0) {
                                                    if ((flags & 0x20000) != 0) {
                                                        if ((flags & 0x800) == 0) {
                                                            flags &= 0x57a1c4d3;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800) != 0) {
                                                            if ((flags & 0x4000000) != 0) {
                                                                if ((flags & 0x200000) != 0) {
                                                                    flags &= 0xc1058ae4;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x40) == 0) {
                                                                    flags &= 0xcf1846c0;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x800) == 0) {
                                                                    flags &= 0xded08e43;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0xccfaa68;
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[lo] < start)) {
                                                                    state = 4;
                                                                    continue;
                                                                }
                                                                probe = 0x6120 ^ 0x6121;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            state = 2;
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
                                            }
                                            state = 8;
                                            continue;
                                        // With the traced flags it sets probe to 0x19c8 & ~0x19c8
                                        // = 0 and moves to state 5, so only the PARTIAL branch of
                                        // state 3 carries probe 1 into state 5.
                                        case 4:
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x20000) != 0) {
                                                        if ((flags & 0x2000) == 0) {
                                                            flags &= 0xb8f7c2c7;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000) == 0) {
                                                            if ((flags & 0x400000) != 0) {
                                                                if ((flags & 0x200) != 0) {
                                                                    flags &= 0xc9eedadf;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x40000) != 0) {
                                                                    flags &= 0x97f495fe;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x7fffffff) == 0) {
                                                                    flags &= 0xf2473a60;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0x9e676d73;
                                                                probe = 0x19c8 & ~0x19c8;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            state = 2;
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
                                        // Picks the create call: NONE mode or probe 1 leads to
                                        // state 6 and the four-argument create, and the remaining
                                        // case (scan route with probe 0) leads to state 7 and the
                                        // three-argument create.
                                        case 5:
                                            if ((flags & 0x400000) != 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    if ((flags & 0x200000) == 0) {
                                                        if ((flags & 0x400) != 0) {
                                                            flags &= 0x4c5567ec;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000000) != 0) {
                                                            if ((flags & 0x8000000) != 0) {
                                                                if ((flags & 0x200000) != 0) {
                                                                    flags &= 0x83e6d175;
                                                                    state = 1;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x40000) != 0) {
                                                                    flags &= 0x341c8c2a;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x200000) == 0) {
                                                                    flags &= 0xfd7effc9;
                                                                    if (SplineInterpolator.mode == Phase.NONE
                                                                            || probe != 0) {
                                                                        state = 6;
                                                                        continue;
                                                                    }
                                                                    state = 7;
                                                                    continue;
                                                                }
                                                                continue dispatch;
                                                            }
                                                            state = 2;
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
                                        // With the traced flags it calls create(task, high, lo,
                                        // end) and breaks; the code after the switch then sends
                                        // control to the default state, which sets next to end +
                                        // 1.
                                        case 6:
                                            if ((flags & 0x400) == 0) {
                                                if ((flags & 0x800) != 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x400000) == 0) {
                                                            flags &= 0x9610ca82;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x800) != 0) {
                                                            if ((flags & 0x200) == 0) {
                                                                if ((flags & 0x20000) != 0) {
                                                                    if ((flags & 0x20000) == 0) {
                                                                        flags &= 0xfda6dea4;
                                                                        state = 0;
                                                                        continue;
                                                                    }
                                                                    if ((flags & 0x800) == 0) {
                                                                        flags &= 0x5bf1089d;
                                                                        continue dispatch;
                                                                    }
                                                                    flags &= 0xcc56e872;
                                                                    // Receives the window bounds lo and end together
                                                                    // with the bound high computed for this window.
                                                                    SplineInterpolator.create(task, high, lo, end);
                                                                    break;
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
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // With the traced flags it calls
                                        // create(RenderTask.isEnabled(), high, 0.0) and breaks;
                                        // probe is 0 on this route, so the code after the switch
                                        // moves the next start to lo + 1 instead of past end.
                                        case 7:
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x40) == 0) {
                                                    flags &= 0xe5c36ac9;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x7fffffff) != 0) {
                                                        if ((flags & 0x800) == 0) {
                                                            flags &= 0xea967c13;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000000) != 0) {
                                                            if ((flags & 0x200) == 0) {
                                                                if ((flags & 0x20000) != 0) {
                                                                    if ((flags & 0x8000000) != 0) {
                                                                        flags &= 0xaf62adcd;
                                                                        SplineInterpolator.create(RenderTask.isEnabled(), high, 0.0);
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
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // With the traced flags it sets next to end + (0x7c73 &
                                        // 0x181) = end + 1 and leaves the state loop, so the next
                                        // window starts just after this one; for example end 6
                                        // gives next 7.
                                        default:
                                            if ((flags & 0x200) == 0) {
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x200) == 0) {
                                                        if ((flags & 0x800) == 0) {
                                                            flags &= 0x1795fca7;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0x377d3d0d;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000) == 0) {
                                                            if ((flags & 0x7fffffff) == 0) {
                                                                flags &= 0x8ee28a68;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x7fffffff) != 0) {
                                                                if ((flags & 0x400) != 0) {
                                                                    flags &= 0x9965520;
                                                                    continue dispatch;
                                                                }
                                                                flags &= 0x5fd72b6a;
                                                                next = end + (0x7c73 & 0x181);
                                                                break switchLoop;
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
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                    }
                                    // Reached after a plain break. In NONE mode control returns to
                                    // the default state. Otherwise next is lo + 1, and probe 0
                                    // leaves the state loop.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    next = lo + 1;
                                    // probe is 1 only on the PARTIAL route that called the
                                    // four-argument create, so that route goes on to the default
                                    // state and resumes at end + 1, while probe 0 resumes at lo +
                                    // 1.
                                    if (probe == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // The mask leaves 0x0c422840 unchanged, so bit 0x2000 is still set
                                // when the restart loop tests it.
                                flags &= 0x9dda685b;
                                lo = next;
                                // 0x2003 & 0x801 = 1, so another window starts while next <= limit
                                // - 1; for example limit 10 with next 9 runs one more window,
                                // while next 10 ends the walk.
                                if (next <= limit - (0x2003 & 0x801)) {
                                    break;
                                }
                                // pending = 1 returns control to the restart loop, which returns
                                // from the method because bit 0x2000 is still set.
                                pending = 1;
                                continue restart;
                            }
                        }
                    }
                    pending = 1;
                }
            }
        }
    }
}
