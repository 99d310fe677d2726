package app.curve15;

import common.base.core.Profiler;
import common.base.core.options.Mode;
import common.base.core.options.Phase;
import common.base.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve16.CurveDrawer;
import app.curve16.TransformPipeline;

/**
 * Sampler stage of the transform pipeline; it holds the stroke it samples and, through partition,
 * walks the lookup table in spans and reports one value per span.
 */
public class CurveSampler2 extends TransformPipeline {
    /**
     * Set once by the constructor and never reassigned; CurveDrawer receives this sampler in build
     * and can reach the stroke through it.
     */
    public final Stroke2 track;

    private static String[] names;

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
     * Only stores the given stroke; a null source is not checked here and is kept as is.
     */
    public CurveSampler2(Stroke2 source) {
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
                this.track = source;
                return;
            }
        }
    }

    /**
     * Registers the string type descriptor before attaching the drawer, so the drawer is added
     * after the type mapping is in place.
     */
    @Override
    public void build() {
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
                map5(TypeDescriptor.stringType2);
                mapValues(new CurveDrawer(this));
                return;
            }
        }
    }

    /**
     * Walks TableLookup.values from index 0 up to the cursor buffer limit, splitting it into spans
     * and reporting or plotting one value per span. The flow bit mask chooses the path through the
     * state machine; each "flow &=" only clears bits, so the mask can only shrink and the branches
     * it selects settle as bits drop out.
     */
    @Override
    public void partition(final Cursor cursor, final CurveFitter2 bounds) {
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
                // Starting mask is 0x7f97cd36 & 0xd8d52c27 = 0x58950c26; bit 0x800 is set, so the
                // first sampling pass goes on to scan the table.
                int flow = 0x7f97cd36 & 0xd8d52c27;
                int finished;
                // A zero tolerance means no sampling pass: the interpolator is created for this
                // cursor and the method is marked finished at once.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.create(this, cursor);
                    finished = 1;
                }
                // flow bits steer the state machine; each pass picks a span from start and reports a value for it
                sampling: while (true) {
                    // Once finished, the method returns when bit 0 of the mask is clear; otherwise
                    // the flag is reset and another pass is tried.
                    if (finished != 0) {
                        if ((flow & 1) == 0) {
                            return;
                        }
                        finished = 0;
                        continue;
                    }
                    // Without bit 0x800 no span is scanned; the mask is narrowed and the pass
                    // counts as finished.
                    if ((flow & 0x800) == 0) {
                        flow &= 0x8dd293a3;
                        finished = 1;
                        continue;
                    }
                    flow &= 0x5af4fc2e;
                    // ~0x6210 & 0x6210 = 0, so sampling always starts at index 0.
                    int start = ~0x6210 & 0x6210;
                    // Exclusive upper bound for every table index read below.
                    int end = Cursor.getBufferLimit();
                    // ~0xe40 & 0xe40 = 0, so the target is the first table entry.
                    double target = TableLookup.values[~0xe40 & 0xe40];
                    Profiler.mark();
                    while (true) {
                        double pitch = 0.0;
                        int next;
                        double value;
                        int last;
                        // Outside the indexed phase, the span end is found by a linear scan. Pitch
                        // is the target lowered by tolerance / 1000; for example, target 2.0 with
                        // tolerance 5 gives pitch 1.995.
                        if (SplineInterpolator.phase != Phase.INDEXED) {
                            int narrowed = flow & 0x7bbfffa7;
                            pitch = target - SplineInterpolator.tolerance * 0.001;
                            next = start;
                            while (true) {
                                // The scan stops at the last valid index (end - 1, since 0x2441 ^
                                // 0x2440 = 1) or at the first entry whose successor is no longer
                                // below the target. This keeps next + 1 inside the table.
                                if (next >= end - (0x2441 ^ 0x2440)
                                        || !(TableLookup.values[next + (0x5208 ^ 0x5209)]
                                        < target)) {
                                    flow = narrowed & 0xdeb6cd7f;
                                    value = target;
                                    last = next;
                                    break;
                                }
                                next++;
                            }
                        } else {
                            // In the indexed phase, the span length is the tolerance rounded down,
                            // counted from start and including it. For example, start 0 and
                            // tolerance 4.7 gives next = 0 + 4 - 1 = 3.
                            next = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x41 ^ 0x40));
                            double first = TableLookup.values[start];
                            value = first;
                            last = next;
                            // Pitch is read only when next lies inside the table; otherwise it
                            // stays 0.0 and last still points past the end.
                            if (next < end) {
                                pitch = TableLookup.values[next];
                                last = next;
                                value = first;
                            }
                        }
                        spanning: while (true) {
                            int state;
                            // Picks the entry state from the current mask. Without bit 0x10000000
                            // the walk goes straight to the default state.
                            if ((flow & 0x10000000) != 0) {
                                if ((flow & 0x80000) != 0) {
                                    flow &= 0x580723f7;
                                    state = 7;
                                } else if ((flow & 0x10000000) == 0) {
                                    flow &= 0x20dac554;
                                    state = 6;
                                } else if ((flow & 0x20) != 0) {
                                    if ((flow & 0x40000000) != 0) {
                                        if ((flow & 0x80000) == 0) {
                                            if ((flow & 0x800000) != 0) {
                                                if ((flow & 1) == 0) {
                                                    if ((flow & 2) == 0) {
                                                        flow &= 0x65801707;
                                                        state = 0;
                                                    } else {
                                                        flow &= 0x7c971fea;
                                                        // A span whose last index reaches end is sent to
                                                        // state 0 rather than sampled further.
                                                        if (last >= end) {
                                                            state = 0;
                                                        } else if (SplineInterpolator.mode != Mode.START) {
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
                                            state = 3;
                                        }
                                    } else {
                                        state = 4;
                                    }
                                } else {
                                    state = 5;
                                }
                            } else {
                                state = 8;
                            }
                            int following;
                            stepping: while (true) {
                                switch (state) {
                                    case 0:
                                        if ((flow & 0x1000) != 0) {
                                            flow &= 0x15114821;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flow & 0x1000) == 0) {
                                            if ((flow & 0x2000) != 0) {
                                                flow &= 0x64411762;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flow & 0x40000000) != 0) {
                                                if ((flow & 0x10000000) != 0) {
                                                    if ((flow & 0x400) == 0) {
                                                        flow &= 0x81c3aa68;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flow & 0x2000) != 0) {
                                                        flow &= 0xc45763f2;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flow & 0x400) != 0) {
                                                        if ((flow & 0x20) != 0) {
                                                            flow &= 0x7ebd6c3f;
                                                            // ~0x3d66 & 0x3526 = 0, so this path clears next;
                                                            // with next at 0, the check after the switch ends
                                                            // the stepping loop.
                                                            next = ~0x3d66 & 0x3526;
                                                            break;
                                                        }
                                                        continue spanning;
                                                    }
                                                    state = 1;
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
                                    case 1:
                                        if ((flow & 0x800) != 0) {
                                            if ((flow & 0x10000000) == 0) {
                                                flow &= 0xaa8e4799;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flow & 2) == 0) {
                                                flow &= 0x88885627;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flow & 0x400) == 0) {
                                                flow &= 0x95b449d5;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flow & 0x80000) != 0) {
                                                flow &= 0xdb9d12d2;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flow & 0x40000000) != 0) {
                                                if ((flow & 0x400) != 0) {
                                                    if ((flow & 0x40000) == 0) {
                                                        flow &= 0x8b2137f2;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flow & 0x80000) != 0) {
                                                        flow &= 0x72144391;
                                                        continue spanning;
                                                    }
                                                    flow &= 0xf8defdbf;
                                                    // In END mode the reported value becomes the pitch
                                                    // instead of the span's first value.
                                                    if (SplineInterpolator.mode != Mode.END) {
                                                        state = 2;
                                                        continue;
                                                    }
                                                    value = pitch;
                                                    state = 3;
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
                                    case 2:
                                        if ((flow & 0x400) == 0) {
                                            flow &= 0xe9aec1d0;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flow & 0x40000000) == 0) {
                                            flow &= 0xa84b8919;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flow & 0x8000000) == 0) {
                                            flow &= 0x12718e39;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flow & 0x80000) == 0) {
                                            if ((flow & 0x40000000) != 0) {
                                                if ((flow & 2) == 0) {
                                                    flow &= 0x5cc2c2b6;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flow & 0x400000) != 0) {
                                                    flow &= 0xf024c91f;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flow & 0x2000) == 0) {
                                                    if ((flow & 0x20) != 0) {
                                                        flow &= 0xddd40fff;
                                                        // Averages pitch and value. For example, pitch 1.0
                                                        // and value 3.0 give 2.0.
                                                        value = 0.5 * (pitch + value);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    continue spanning;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    case 3:
                                        if ((flow & 0x40000000) == 0) {
                                            flow &= 0xddf1156d;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flow & 0x1000) == 0) {
                                            if ((flow & 0x1000) != 0) {
                                                flow &= 0xb31336d2;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flow & 0x8000000) != 0) {
                                                if ((flow & 0x10000000) == 0) {
                                                    flow &= 0x13014adb;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flow & 0x40000) != 0) {
                                                    if ((flow & 0x80000) != 0) {
                                                        flow &= 0x5fed3b56;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flow & 0x40000000) != 0) {
                                                        if ((flow & 0x1000) == 0) {
                                                            flow &= 0xda94df6f;
                                                            // In the bounded phase, when the span's first entry
                                                            // is still below the target, next is set to 0x58e9 &
                                                            // 3 = 1 before moving to state 5.
                                                            if (SplineInterpolator.phase != Phase.BOUNDED
                                                                    || !(TableLookup.values[start]
                                                                    < target)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            next = 0x58e9 & 3;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue spanning;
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
                                    case 4:
                                        if ((flow & 1) == 0) {
                                            if ((flow & 0x20) == 0) {
                                                flow &= 0x187a16d8;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flow & 0x2000) == 0) {
                                                if ((flow & 0x40000) == 0) {
                                                    flow &= 0x1f4e5375;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flow & 0x400) == 0) {
                                                    flow &= 0x272ea2ab;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flow & 0x400) == 0) {
                                                    flow &= 0xf975e20c;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flow & 0x10000000) == 0) {
                                                    flow &= 0x9ff03e8d;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flow & 0x400) == 0) {
                                                    flow &= 0xd45da339;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flow & 0x100000) != 0) {
                                                    flow &= 0xdcddfc76;
                                                    // ~0x799f & 0x109f = 0, since every bit of 0x109f is
                                                    // also set in 0x799f; next is cleared.
                                                    next = ~0x799f & 0x109f;
                                                    state = 5;
                                                    continue;
                                                }
                                                continue spanning;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 5:
                                        if ((flow & 0x2000) == 0) {
                                            if ((flow & 0x8000000) != 0) {
                                                if ((flow & 1) == 0) {
                                                    if ((flow & 0x80) == 0) {
                                                        if ((flow & 0x1000) != 0) {
                                                            flow &= 0x4d303a4b;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flow & 2) != 0) {
                                                            if ((flow & 0x400) != 0) {
                                                                if ((flow & 0x20) != 0) {
                                                                    if ((flow & 0x400) != 0) {
                                                                        flow &= 0x7f95ee3a;
                                                                        // State 5 reports only when the phase is indexed or
                                                                        // next is non-zero; otherwise it goes to plotting in
                                                                        // state 7.
                                                                        if (SplineInterpolator.phase == Phase.INDEXED
                                                                                || next != 0) {
                                                                            state = 6;
                                                                            continue;
                                                                        }
                                                                        state = 7;
                                                                        continue;
                                                                    }
                                                                    continue spanning;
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
                                                state = 6;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 6:
                                        if ((flow & 0x40000) == 0) {
                                            flow &= 0xc2506b30;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flow & 0x20) != 0) {
                                            if ((flow & 0x2000) != 0) {
                                                flow &= 0xa0fd07eb;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flow & 0x1000) == 0) {
                                                if ((flow & 0x40000000) == 0) {
                                                    flow &= 0x8514effc;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flow & 0x20) != 0) {
                                                    if ((flow & 0x8000000) != 0) {
                                                        if ((flow & 0x40000000) != 0) {
                                                            if ((flow & 0x10000000) != 0) {
                                                                flow &= 0xfb94cdb3;
                                                                // Reports the chosen value for the span from start
                                                                // to last. The break leaves the switch, and the code
                                                                // after it decides whether the span is finished.
                                                                SplineInterpolator.report(cursor,
                                                                        value, start, last);
                                                                break;
                                                            }
                                                            continue spanning;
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
                                        state = 7;
                                        continue;
                                    case 7:
                                        if ((flow & 0x80000) != 0) {
                                            flow &= 0xb15bdcbb;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flow & 0x7fffffff) == 0) {
                                            flow &= 0x145adc26;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flow & 2) == 0) {
                                            flow &= 0x779edc0c;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flow & 1) != 0) {
                                            flow &= 0x2f33fee0;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flow & 0x8000000) == 0) {
                                            flow &= 0xaf203324;
                                            state = 3;
                                            continue;
                                        }
                                        if ((flow & 0x80000) == 0) {
                                            if ((flow & 0x7fffffff) == 0) {
                                                flow &= 0x47e72017;
                                                state = 1;
                                                continue;
                                            }
                                            if ((flow & 1) != 0) {
                                                flow &= 0xeebca811;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flow & 0x20) != 0) {
                                                flow &= 0x7c9c1c62;
                                                // Plots the value at the current cursor position
                                                // with a zero offset instead of reporting a span.
                                                SplineInterpolator.plot(Cursor.current(),
                                                        value, 0.0);
                                                break;
                                            }
                                            continue spanning;
                                        }
                                        state = 2;
                                        continue;
                                    default:
                                        if ((flow & 0x100000) != 0) {
                                            if ((flow & 0x800) == 0) {
                                                flow &= 0x55253b52;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flow & 0x8000000) == 0) {
                                                flow &= 0xd1f26abd;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flow & 0x80) != 0) {
                                                flow &= 0xee4eecc7;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flow & 0x40000000) != 0) {
                                                if ((flow & 0x8000000) != 0) {
                                                    if ((flow & 0x400000) == 0) {
                                                        if ((flow & 0x20) == 0) {
                                                            flow &= 0x560ada21;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flow & 0x80) == 0) {
                                                            flow &= 0xd89d5ee6;
                                                            // 0x1043 & 0x48a5 = 1, so the next span starts just
                                                            // after the last index of this one.
                                                            following = last + (0x1043 & 0x48a5);
                                                            break stepping;
                                                        }
                                                        continue spanning;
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
                                        state = 7;
                                        continue;
                                }
                                // In the indexed phase, a break out of the switch goes back to the
                                // default state instead of ending the span.
                                if (SplineInterpolator.phase == Phase.INDEXED) {
                                    state = 8;
                                    continue;
                                }
                                // With next at 0, the start advances by one, and the span loop is
                                // then left by the bounds check below.
                                following = start + 1;
                                if (next == 0) {
                                    break;
                                }
                                state = 8;
                            }
                            flow &= 0xfbbf8e62;
                            start = following;
                            // A new start at or below end - 1 (0x1040 ^ 0x1041 = 1) leaves room
                            // for another span, so the scan runs again from the new start. Past
                            // that point, the pass is marked finished and control returns to the
                            // outer sampling loop.
                            if (following <= end - (0x1040 ^ 0x1041)) {
                                break;
                            }
                            finished = 1;
                            continue sampling;
                        }
                    }
                }
            }
        }
    }
}
