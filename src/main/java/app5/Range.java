package app5;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Document;

/**
 * Holds a start and end index together with the Document they refer to. The constructor does not
 * check that start <= end or that source is non-null.
 */
public class Range {
    public final Document source;
    private int start;
    private int end;
    private static String[] labels;

    static {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
                                    }
                                    continue;
                                }
                                continue;
                            }
                            continue;
                        }
                        continue;
                    }
                    break;
                }
                break;
            }
            break;
        }
    }

    private int getStart() {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
                                    }
                                    continue;
                                }
                                continue;
                            }
                            continue;
                        }
                        continue;
                    }
                    break;
                }
                break;
            }
            break;
        }

        return this.start;
    }

    private int getEnd() {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
                                    }
                                    continue;
                                }
                                continue;
                            }
                            continue;
                        }
                        continue;
                    }
                    break;
                }
                break;
            }
            break;
        }

        return this.end;
    }

    /**
     * Stores the arguments as given. No bounds or ordering check is made, so an inverted or
     * negative range is kept unchanged.
     */
    public Range(Document source, int start, int end) {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
                                    }
                                    continue;
                                }
                                continue;
                            }
                            continue;
                        }
                        continue;
                    }
                    break;
                }
                break;
            }
            break;
        }

        this.source = source;
        this.start = start;
        this.end = end;
    }

    /**
     * Static accessor for the private start field. A null range throws NullPointerException.
     */
    public static int startOf(Range range) {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
                                    }
                                    continue;
                                }
                                continue;
                            }
                            continue;
                        }
                        continue;
                    }
                    break;
                }
                break;
            }
            break;
        }

        return range.getStart();
    }

    /**
     * Static accessor for the private end field. A null range throws NullPointerException.
     */
    public static int endOf(Range range) {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
                                    }
                                    continue;
                                }
                                continue;
                            }
                            continue;
                        }
                        continue;
                    }
                    break;
                }
                break;
            }
            break;
        }

        return range.getEnd();
    }

    /**
     * With no tolerance set, hands this range to the interpolator; otherwise walks the
     * shared value table in runs and reports each run found.
     */
    public void layout(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                System.out.println("#0");
                if (2 != 0) {
                    System.out.println("#1");
                    if (2 != 0) {
                        System.out.println("#2");
                        if (2 != 0) {
                            System.out.println("#3");
                            if (2 != 0) {
                                System.out.println("#4");
                                if (2 != 0) {
                                    System.out.println("#5");
                                    if (2 != 0) {
                                        break;
                                    }
                                    continue;
                                }
                                continue;
                            }
                            continue;
                        }
                        continue;
                    }
                    break;
                }
                break;
            }
            break;
        }
        int _append = 0x487423f8 & 0xfc6267c0;

        // An exact comparison with 0.0 is used, so any non-zero tolerance, even a tiny or negative
        // one, selects the table walk.
        boolean hasTolerance = (SplineInterpolator.tolerance != 0.0);
        // flag is the inverse of hasTolerance. When it is true, the outer loop takes the branch
        // that can return.
        boolean flag = hasTolerance ? false : true;
        if (!hasTolerance) {
            // With no tolerance, the range is handed to the interpolator before the loop runs.
            SplineInterpolator.create(this, task);
        }
        outer:
        while (true) {
            if (flag) {
                if ((_append & 0x2000) == 0) {
                    _append &= 0x7931f31b;
                    flag = false;
                } else {
                    return;
                }
            } else {
                if ((_append & 0x400000) != 0) {
                    _append &= 0xedffface;
                    // ~x & x is always 0, so the walk always starts at table index 0.
                    int from = ~0x4644 & 0x4644;
                    // Upper index bound for the walk. Every table read below is kept under this
                    // value.
                    int limit = RenderTask.getBufferLimit();
                    // 0x218f & ~0x2daf is 0, because every bit of 0x218f is also set in 0x2daf. So
                    // base is TableLookup.values[0], the first table entry.
                    double base = TableLookup.values[0x218f & ~0x2daf];
                    // The profiler is started once here, before the run loop.
                    Profiler.begin();
                    for (; ; ) {
                        double bound = 0.0D;
                        int cursor;
                        double value;
                        int last;
                        // With an active mode, the run is found by scanning forward. With
                        // Phase.NONE, the run length comes straight from the tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int masked = _append & 0x69ef63ef;
                            // The lower bound sits a thousandth of the tolerance below base. For
                            // example, base 2.0 and tolerance 5 give bound 1.995.
                            bound = base - SplineInterpolator.tolerance * 0.001D;
                            // The scan moves cursor forward from the current run start. It stops
                            // at the first index whose next entry is not below base, or on
                            // reaching limit - 1. The next entry is read at cursor + 1, so
                            // stopping at limit - 1 keeps that read at or below limit - 1.
                            for (cursor = from; ; cursor++) {
                                // 0x3829 & 0x11 is 1 and 0x2080 ^ 0x2081 is 1. The test is
                                // therefore cursor >= limit - 1 || values[cursor + 1] >= base. A
                                // NaN entry also ends the scan, since NaN < base is false.
                                if ((cursor >= limit - (0x3829 & 0x11)) || (!(TableLookup.values[cursor + (0x2080 ^ 0x2081)]
                                        < base))) {
                                    _append = masked & 0x49712ac0;
                                    // value starts at base, and last records where the scan
                                    // stopped.
                                    value = base;
                                    last = cursor;
                                    break;
                                }
                            }
                        } else {
                            // 0x11 & 0x488d is 1, so cursor = floor(tolerance) + from - 1. For
                            // example, tolerance 4.7 with from 10 gives cursor 13, which spans
                            // indices 10 to 13.
                            cursor = Math.max(from, MathUtil.floor(SplineInterpolator.tolerance) + from - (0x11 & 0x488d));
                            double first = TableLookup.values[from];
                            value = first;
                            // last is set even when cursor lies beyond limit. Only the table read
                            // below is guarded.
                            last = cursor;
                            // bound is read only when cursor is inside the limit. Otherwise it
                            // stays 0.0.
                            if (cursor < limit) {
                                bound = TableLookup.values[cursor];
                                value = first;
                            }
                        }
                        pass:
                        while (true) {
                            int state;
                            if ((_append & 0x400000) != 0) {
                                if ((_append & 0x10000000) != 0) {
                                    _append &= 0x6daa4e77;
                                    state = 7;
                                } else if ((_append & 0x10000000) != 0) {
                                    _append &= 0x6c686a45;
                                    state = 6;
                                } else if ((_append & 0x8000000) == 0) {
                                    _append &= 0x6ad27853;
                                    state = 5;
                                } else if ((_append & 0x40000000) == 0) {
                                    _append &= 0xdf81773e;
                                    state = 4;
                                } else if ((_append & 0x2000) == 0) {
                                    _append &= 0x5f9e5151;
                                    state = 3;
                                } else if ((_append & 0x200) == 0) {
                                    _append &= 0xcb5891e7;
                                    state = 2;
                                } else if ((_append & 0x40000000) != 0) {
                                    if ((_append & 0x1000) != 0) {
                                        _append &= 0x47f43df7;
                                        state = 0;
                                    } else {
                                        _append &= 0x69c0fff1;
                                        // A run whose end is at or past limit takes state 0 and is
                                        // not extended.
                                        if (last >= limit) {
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
                                state = 8;
                            }
                            int next;
                            dispatch:
                            while (true) {
                                switch (state) {
                                    case 0:
                                        if ((_append & 0x800000) == 0) {
                                            if ((_append & 0x40) != 0) {
                                                if ((_append & 0x2000000) == 0) {
                                                    if ((_append & 0x10000000) == 0) {
                                                        if ((_append & 0x8000) != 0) {
                                                            _append &= 0xab76e289;
                                                            state = 4;
                                                            continue;
                                                        }
                                                        if ((_append & 0x1000) == 0) {
                                                            if ((_append & 0x2000) == 0) {
                                                                _append &= 0x716bdc9e;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((_append & 0x8000) == 0) {
                                                                if ((_append & 0x2000) == 0) {
                                                                    _append &= 0x8aa6653a;
                                                                    continue pass;
                                                                }
                                                                _append &= 0xffd82fcb;
                                                                // ~0x10c1 & 0x10c1 is 0, so cursor is reset to 0.
                                                                // The check after the switch relies on this zero.
                                                                cursor = ~0x10c1 & 0x10c1;
                                                                break;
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
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 1:
                                        if ((_append & 0x7fffffff) != 0) {
                                            if ((_append & 0x400000) != 0) {
                                                if ((_append & 0x8000) != 0) {
                                                    _append &= 0x9826217c;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((_append & 0x40000000) != 0) {
                                                    if ((_append & 0x8000) != 0) {
                                                        _append &= 0xd738a8f5;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((_append & 0x1000) == 0) {
                                                        if ((_append & 0x80) != 0) {
                                                            if ((_append & 0x80) == 0) {
                                                                _append &= 0xb7a757f4;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((_append & 0x40000000) == 0) {
                                                                _append &= 0xd962e4b3;
                                                                continue pass;
                                                            }
                                                            _append &= 0xcee36bd8;
                                                            // Only with Mode.OCEAN_FLOOR is value replaced by
                                                            // bound before moving on. Other kinds keep the
                                                            // current value.
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            value = bound;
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
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 2:
                                        if ((_append & 0x7fffffff) != 0) {
                                            if ((_append & 0x80) != 0) {
                                                if ((_append & 0x1000) != 0) {
                                                    _append &= 0x35ccc8eb;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((_append & 0x400000) == 0) {
                                                    _append &= 0x9f744702;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((_append & 0x40) != 0) {
                                                    if ((_append & 0x2) == 0) {
                                                        if ((_append & 0x4000000) == 0) {
                                                            if ((_append & 0x40000000) != 0) {
                                                                if ((_append & 0x20000000) != 0) {
                                                                    _append &= 0x3688ad94;
                                                                    continue pass;
                                                                }
                                                                _append &= 0x687b27cc;
                                                                // value becomes the midpoint of bound and value. For
                                                                // example, bound 1.995 and value 2.0 give 1.9975.
                                                                value = 0.5D * (bound + value);
                                                                state = 3;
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
                                                state = 4;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 3:
                                        if ((_append & 0x80) == 0) {
                                            _append &= 0xaa9f70fb;
                                            state = 8;
                                            continue;
                                        }
                                        if ((_append & 0x2000) == 0) {
                                            _append &= 0xf966892b;
                                            state = 7;
                                            continue;
                                        }
                                        if ((_append & 0x40000000) == 0) {
                                            _append &= 0xdf0fe835;
                                            state = 6;
                                            continue;
                                        }
                                        if ((_append & 0x400000) == 0) {
                                            _append &= 0x1ad70bb8;
                                            state = 5;
                                            continue;
                                        }
                                        if ((_append & 0x800000) == 0) {
                                            if ((_append & 0x40) == 0) {
                                                _append &= 0x278680e4;
                                                state = 2;
                                                continue;
                                            }
                                            if ((_append & 0x40000000) == 0) {
                                                _append &= 0x261dc970;
                                                state = 1;
                                                continue;
                                            }
                                            if ((_append & 0x4000000) == 0) {
                                                if ((_append & 0x8000000) != 0) {
                                                    _append &= 0x4a44afcd;
                                                    // The cursor is reset only in Phase.PARTIAL, and
                                                    // only when the run's first entry is below base.
                                                    if ((SplineInterpolator.mode != Phase.PARTIAL)
                                                            || !(TableLookup.values[from] < base)) {
                                                        state = 4;
                                                        continue;
                                                    }
                                                    // 0x481 & 0x2f is 1, so cursor becomes 1. That makes
                                                    // the cursor == 0 test after the switch fail.
                                                    cursor = 0x481 & 0x2f;
                                                    state = 5;
                                                    continue;
                                                }
                                                continue pass;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    case 4:
                                        if ((_append & 0x80) != 0) {
                                            if ((_append & 0x4000000) == 0) {
                                                if ((_append & 0x40) == 0) {
                                                    _append &= 0x51f71b20;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((_append & 0x7fffffff) == 0) {
                                                    _append &= 0x51210333;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((_append & 0x1000) == 0) {
                                                    if ((_append & 0x20000000) == 0) {
                                                        if ((_append & 0x400000) == 0) {
                                                            _append &= 0xd1510439;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((_append & 0x400000) == 0) {
                                                            _append &= 0x80016bf8;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((_append & 0x200) == 0) {
                                                            _append &= 0x6b59c9df;
                                                            continue pass;
                                                        }
                                                        _append &= 0xdb4222c8;
                                                        // 0x10a7 & ~0x10e7 is 0, because 0x10a7's bits are
                                                        // all inside 0x10e7. So cursor becomes 0.
                                                        cursor = 0x10a7 & ~0x10e7;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 5:
                                        if ((_append & 0x40) != 0) {
                                            if ((_append & 0x1000) == 0) {
                                                if ((_append & 0x8000000) == 0) {
                                                    _append &= 0x61fcc4e6;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((_append & 0x400000) == 0) {
                                                    _append &= 0x3c566d9;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((_append & 0x200) != 0) {
                                                    if ((_append & 0x40) == 0) {
                                                        _append &= 0xe2b0bca3;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((_append & 0x800000) != 0) {
                                                        _append &= 0x46cf1cdd;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((_append & 0x8000) != 0) {
                                                        _append &= 0xf4e49d27;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((_append & 0x2) != 0) {
                                                        _append &= 0xa728b828;
                                                        continue pass;
                                                    }
                                                    _append &= 0x6b68eafb;
                                                    // Under Phase.NONE, or with a non-zero cursor, the
                                                    // run goes to the report state (6). Otherwise it
                                                    // goes to the point state (7).
                                                    if ((SplineInterpolator.mode == Phase.NONE) || (cursor != 0)) {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 6:
                                        if ((_append & 0x40000000) != 0) {
                                            if ((_append & 0x200) == 0) {
                                                _append &= 0x313b0a4a;
                                                state = 7;
                                                continue;
                                            }
                                            if ((_append & 0x80) == 0) {
                                                _append &= 0xbf413057;
                                                state = 5;
                                                continue;
                                            }
                                            if ((_append & 0x2) == 0) {
                                                if ((_append & 0x2000000) == 0) {
                                                    if ((_append & 0x40) == 0) {
                                                        _append &= 0x2d8a5c36;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((_append & 0x400000) != 0) {
                                                        if ((_append & 0x4000000) != 0) {
                                                            _append &= 0x666f57cf;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((_append & 0x200) == 0) {
                                                            _append &= 0x18da05ee;
                                                            continue pass;
                                                        }
                                                        _append &= 0x6afc7fe8;
                                                        // The run is reported with its value, its start
                                                        // index from and its end index last. This is the
                                                        // only place a full run is passed on.
                                                        SplineInterpolator.report(task, value, from, last);
                                                        break;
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
                                        state = 8;
                                        continue;
                                    case 7:
                                        if ((_append & 0x8000000) == 0) {
                                            _append &= 0x4bc545f1;
                                            state = 8;
                                            continue;
                                        }
                                        if ((_append & 0x7fffffff) != 0) {
                                            if ((_append & 0x2) == 0) {
                                                if ((_append & 0x400000) == 0) {
                                                    _append &= 0xcdeaa54;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((_append & 0x10000000) == 0) {
                                                    if ((_append & 0x7fffffff) == 0) {
                                                        _append &= 0x2263d4ba;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((_append & 0x2000000) != 0) {
                                                        _append &= 0xbc6e057;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((_append & 0x800000) != 0) {
                                                        _append &= 0x157bb086;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((_append & 0x40000000) == 0) {
                                                        _append &= 0xbbfb891a;
                                                        continue pass;
                                                    }
                                                    _append &= 0xfdd63eca;
                                                    // A single point is reported with the current value,
                                                    // a fixed second coordinate of 0.0, and the render
                                                    // task's enabled flag.
                                                    SplineInterpolator.reportPoint(RenderTask.isEnabled(), value, 0.0);
                                                    break;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    default:
                                        if ((_append & 0x10000000) == 0) {
                                            if ((_append & 0x2000000) != 0) {
                                                _append &= 0xbbbe0a4c;
                                                state = 6;
                                                continue;
                                            }
                                            if ((_append & 0x8000000) == 0) {
                                                _append &= 0x5814aefe;
                                                state = 5;
                                                continue;
                                            }
                                            if ((_append & 0x40) != 0) {
                                                if ((_append & 0x1000) != 0) {
                                                    _append &= 0x58dab960;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((_append & 0x40000000) == 0) {
                                                    _append &= 0xa8c7c173;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((_append & 0x400000) == 0) {
                                                    _append &= 0xda2a9cfa;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((_append & 0x10000000) == 0) {
                                                    if ((_append & 0x4000000) != 0) {
                                                        _append &= 0x7d2920d3;
                                                        continue pass;
                                                    }
                                                    _append &= ~0xaed516;
                                                    // 0x2841 & 0x48f is 1, so the next run starts just
                                                    // past the end of this one, at last + 1.
                                                    next = last + (0x2841 & 0x48f);
                                                    break dispatch;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                }
                                // Under Phase.NONE, control is sent back to the final state
                                // instead of restarting the run.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                // With a zero cursor, the next run starts one index after from.
                                next = from + 1;
                                if (cursor == 0) {
                                    break;
                                }
                                state = 8;
                            }
                            // from advances to the chosen next start before the limit test, so
                            // later runs always read from the updated index.
                            _append &= 0xcc6267e4;
                            from = next;
                            // 0x14 ^ 0x15 is 1. Walking continues while next <= limit - 1. Once
                            // next reaches limit, flag is set and the outer loop decides whether
                            // to return.
                            if (next <= limit - (0x14 ^ 0x15)) {
                                break;
                            }
                            flag = true;
                            continue outer;
                        }
                    }
                }
                // Setting flag hands control to the first branch, which returns when the 0x2000
                // bit is set.
                flag = true;
            }
        }
    }
}
