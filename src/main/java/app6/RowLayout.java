package app6;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

/**
 * Panel whose constructor fixes its chart style and whose computeSpans scans TableLookup.values
 * between a start index and the buffer limit.
 */
public class RowLayout extends BasePanel
{
    private static String[] labels;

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
     * The ChartBuilder chain is evaluated before super() runs, so nothing here may read instance
     * state. The title is passed as an explicit null.
     */
    public RowLayout()
    {
        super((new ChartBuilder()).colors(CarverBase.DEFAULT, CarverBase.ACCENT).align(Anchor.CENTER).border(PixelFormat.RGBA).setThreshold(0.1F).setLow(0.2F).setHigh(0.5F).setGap(0.5F).fill((new ColorSet()).setColor(4159204).setWidth(329011).setAlpha(10518688).setAnchor(Alignment.CENTER).build()).setTitle((String) null));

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
                // The masks evaluate to 4 and 4, so the stroke is built as (FILL, 10, 4, 4). It is
                // registered under MobCategory.DEFAULT after the base panel exists.
                this.putStyle(MobCategory.DEFAULT, new BasicStroke2(EntityType.FILL, 10, 0x2a16 & 0x4544, 0x180c & 0x7a4));
                return;
            }
        }
    }

    /**
     * The expression ~0x1121 & 0x1121 is always 0, so this panel always reports order 0.
     */
    @Override
    public int getOrder()
    {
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
                return ~0x1121 & 0x1121;
            }
        }
    }

    /**
     * Scans TableLookup.values from index 0 toward RenderTask.getBufferLimit() and hands the
     * chosen value and index range to SplineInterpolator. A zero SCALE skips the scan and does
     * only SplineInterpolator.create.
     */
    @Override
    public void computeSpans(RenderTask task, CurveFitter2 fitter)
    {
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
                // The starting flags have bit 0 set. Every later branch that tests (flags & 1)
                // depends on that.
                int flags = 0xccd96535 & 0xa49251fd;
                int finished;
                // SCALE is compared exactly against 0.0. A value of exactly zero sends the call
                // down the create path; any other value, even a tiny one, runs the scan.
                if (SplineInterpolator.SCALE != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                // When finished is set and bit 0 of flags is still set, the method returns here.
                // With the starting flags, a zero SCALE therefore calls create once and then
                // returns.
                restart: while (true) {
                    if (finished != 0) {
                        if ((flags & 1) != 0) {
                            return;
                        }
                        finished = 0;
                        continue;
                    }
                    if ((flags & 1) != 0) {
                        flags &= 0xb583717b;
                        // The expression ~0x6034 & 0x6034 is 0, so the scan always begins at index
                        // 0.
                        int start = ~0x6034 & 0x6034;
                        // The buffer limit is read once per call. Indices at or past it are never
                        // read by the linear search, because that search stops at end - 1.
                        int end = RenderTask.getBufferLimit();
                        // The index expression is 0, so last is values[0]. It is the reference the
                        // search compares against, and it is the default for cur.
                        double last = TableLookup.values[0x2c61 & ~0x2ce5];
                        // Profiler.start() is called once per pass of the restart loop and is
                        // never paired with a stop in this method.
                        Profiler.start();
                        while (true) {
                            double prev = 0.0;
                            int k;
                            double cur;
                            int stop;
                            // There are two ways to place stop. In any mode other than NONE, a
                            // linear search runs. In NONE, stop comes straight from SCALE.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int pending = flags & 0x8edfc32f;
                                // prev is the reference lowered by SCALE/1000. For example, with
                                // last = 5.0 and SCALE = 200, prev is 4.8.
                                prev = last - SplineInterpolator.SCALE * 0.001;
                                k = start;
                                while (true) {
                                    // The bound end - 1 keeps k + 1 inside the buffer. The search
                                    // stops at the first k whose next value is no longer below
                                    // last, or at end - 1 if none is found. Because of the strict
                                    // '<', a NaN or an equal value also ends the search.
                                    if (k >= end - (0xffff90a0 ^ 0xffff90a1)
                                            || !(TableLookup.values[k
                                            + (0x2450 ^ 0x2451)] < last)) {
                                        flags = pending & 0xaec745bd;
                                        // When the search ends, cur takes the reference value and
                                        // stop takes the index that was reached.
                                        cur = last;
                                        stop = k;
                                        break;
                                    }
                                    k++;
                                }
                            } else {
                                // In NONE mode, stop is round(SCALE) - 1 entries past start. For
                                // example, SCALE = 3.6 rounds to 4, which gives k = 3 when start
                                // is 0. A very large SCALE can put k outside the buffer.
                                k = Math.max(start, MathUtil.round(SplineInterpolator.SCALE) + start
                                        - (0xffff8400 ^ 0xffff8401));
                                double first = TableLookup.values[start];
                                cur = first;
                                stop = k;
                                // Only an index below end is read. When the index is at or past
                                // the limit, prev keeps 0.0 and cur stays at values[start].
                                if (k < end) {
                                    prev = TableLookup.values[k];
                                    stop = k;
                                    cur = first;
                                }
                            }
                            // flattened state machine: the bits of flags pick the next state
                            stateLoop: while (true) {
                                int state;
                                // The mask 0x7fffffff ignores the sign bit, so a flags value
                                // holding only the sign bit counts as empty here.
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0xd1436d54;
                                    state = 8;
                                } else if ((flags & 0x7fffffff) != 0) {
                                    if ((flags & 0x1000000) == 0) {
                                        if ((flags & 0x4000000) == 0) {
                                            flags &= 0xbe144e85;
                                            state = 5;
                                        } else if ((flags & 0x200000) == 0) {
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x800) != 0) {
                                                    flags &= 0x476361fe;
                                                    state = 2;
                                                } else if ((flags & 0x8000) != 0) {
                                                    flags &= 0x45a59fa5;
                                                    state = 1;
                                                } else if ((flags & 0x1000) == 0) {
                                                    flags &= 0xdefccd51;
                                                    // A stop that reached the limit goes to state 0.
                                                    // Otherwise the kind picks the state: anything other
                                                    // than SURFACE goes to state 1, and SURFACE goes to
                                                    // state 3.
                                                    if (stop >= end) {
                                                        state = 0;
                                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        state = 1;
                                                    } else {
                                                        state = 3;
                                                    }
                                                } else {
                                                    state = 0;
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
                                // next is assigned only where dispatch is left by break dispatch,
                                // or after the switch falls out. It becomes the next start index.
                                int next;
                                dispatch: while (true) {
                                    switch (state) {
                                        case 0:
                                            if ((flags & 0x800000) == 0) {
                                                flags &= 0x7fb40cbc;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0x4d471bc5;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x4000) == 0) {
                                                flags &= 0xc7a395f1;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x1000) != 0) {
                                                    flags &= 0x802cffbd;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 8) != 0) {
                                                    flags &= 0x6f88923d;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 1) == 0) {
                                                    flags &= 0x574092b1;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 8) != 0) {
                                                    flags &= 0x25d216a;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) == 0) {
                                                    flags &= 0xccb551fb;
                                                    // The mask evaluates to 0x400, so k is set to a
                                                    // nonzero value before leaving the switch.
                                                    k = 0x467 & ~0x24ef;
                                                    break;
                                                }
                                                continue stateLoop;
                                            }
                                            state = 5;
                                            continue;
                                        case 1:
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x40) == 0) {
                                                    if ((flags & 0x40000) == 0) {
                                                        if ((flags & 0x40) == 0) {
                                                            if ((flags & 0x1000) == 0) {
                                                                if ((flags & 8) != 0) {
                                                                    flags &= 0x42fd3911;
                                                                    state = 3;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x200000) != 0) {
                                                                    flags &= 0x701ea453;
                                                                    state = 2;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x8000) == 0) {
                                                                    if ((flags & 0x200000) != 0) {
                                                                        flags &= 0x599f6ada;
                                                                        continue stateLoop;
                                                                    }
                                                                    flags &= 0xe6cb4be3;
                                                                    // Only OCEAN_FLOOR replaces cur with the lowered
                                                                    // reference prev. Every other kind keeps cur.
                                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                        state = 2;
                                                                        continue;
                                                                    }
                                                                    cur = prev;
                                                                    state = 3;
                                                                    continue;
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
                                                    state = 6;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 2:
                                            if ((flags & 0x200) == 0) {
                                                if ((flags & 0x8000) != 0) {
                                                    flags &= 0x35fd7c74;
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x8000) != 0) {
                                                        flags &= 0x8aceaf0c;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200) == 0) {
                                                        if ((flags & 1) != 0) {
                                                            if ((flags & 0x200) == 0) {
                                                                if ((flags & 0x7fffffff) != 0) {
                                                                    if ((flags & 0x4000) != 0) {
                                                                        flags &= 0x979f5d41;
                                                                        // cur becomes the midpoint of prev and cur. For
                                                                        // example, prev 4.8 and cur 5.0 give 4.9.
                                                                        cur = 0.5 * (prev + cur);
                                                                        state = 3;
                                                                        continue;
                                                                    }
                                                                    continue stateLoop;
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
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 3:
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x9cd3224f;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                flags &= 0x8588c2bd;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 1) == 0) {
                                                flags &= 0x24d87d62;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0xb15cb775;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x200000) == 0) {
                                                if ((flags & 0x40) != 0) {
                                                    flags &= 0x7141a214;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x100) != 0) {
                                                    if ((flags & 0x100) == 0) {
                                                        flags &= 0x4bdba0fa;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 8) == 0) {
                                                        flags &= 0xd687f735;
                                                        // The shortcut to state 5 with k = 1 is taken only
                                                        // in PARTIAL mode when the first value is below the
                                                        // reference. Otherwise the path goes to state 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[start]
                                                                < last)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        k = 0x402c ^ 0x402d;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue stateLoop;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        case 4:
                                            if ((flags & 0x200000) == 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    if ((flags & 0x4000000) != 0) {
                                                        if ((flags & 0x8000) == 0) {
                                                            if ((flags & 0x800) == 0) {
                                                                if ((flags & 0x8000) == 0) {
                                                                    if ((flags & 0x40000) != 0) {
                                                                        flags &= 0x2ab2a006;
                                                                        state = 1;
                                                                        continue;
                                                                    }
                                                                    if ((flags & 0x40000) != 0) {
                                                                        flags &= 0xe879baa0;
                                                                        state = 0;
                                                                        continue;
                                                                    }
                                                                    if ((flags & 0x7fffffff) == 0) {
                                                                        flags &= 0x7bb8ae00;
                                                                        continue stateLoop;
                                                                    }
                                                                    flags &= 0x8695d5a9;
                                                                    // The mask evaluates to 0x0, so on this path k is 0
                                                                    // when state 5 is entered.
                                                                    k = ~0x7ef6 & 0x2e54;
                                                                    state = 5;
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
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 5:
                                            if ((flags & 0x800000) == 0) {
                                                flags &= 0xf1d69aab;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x40000) != 0) {
                                                flags &= ~0x9b478a;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x1000) == 0) {
                                                if ((flags & 0x8000) != 0) {
                                                    flags &= 0xd0181d17;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x800000) == 0) {
                                                    flags &= 0x80c3472b;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x800) == 0) {
                                                    if ((flags & 0x1000000) == 0) {
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0x626996d6;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000) == 0) {
                                                            flags &= 0x861eeca2;
                                                            continue stateLoop;
                                                        }
                                                        flags &= 0x94c7e7f3;
                                                        // Which output is produced depends on the mode and
                                                        // on k. In NONE mode, or when k is nonzero, the path
                                                        // goes to state 6 (range output). Only k == 0
                                                        // outside NONE goes to state 7 (single value
                                                        // output).
                                                        if (SplineInterpolator.mode == Phase.NONE || k != 0) {
                                                            state = 6;
                                                            continue;
                                                        }
                                                        state = 7;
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
                                        case 6:
                                            if ((flags & 0x40000) != 0) {
                                                flags &= 0xa8fccd0e;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x200) != 0) {
                                                    flags &= 0x7c62a8de;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) != 0) {
                                                    flags &= 0xaf0d9fbe;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 0x4000) != 0) {
                                                    if ((flags & 0x40000) == 0) {
                                                        if ((flags & 1) != 0) {
                                                            if ((flags & 1) != 0) {
                                                                if ((flags & 0x800) != 0) {
                                                                    flags &= 0x681aa1bd;
                                                                    continue stateLoop;
                                                                }
                                                                flags &= 0xccfb4b47;
                                                                // Outputs cur over the index range [start, stop] and
                                                                // then leaves the switch through the common exit
                                                                // below.
                                                                SplineInterpolator.createRange(task,
                                                                        cur, start, stop);
                                                                break;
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
                                            state = 7;
                                            continue;
                                        case 7:
                                            if ((flags & 0x200000) != 0) {
                                                flags &= 0x9a463a93;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x800) != 0) {
                                                flags &= 0x18b55f32;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x100) == 0) {
                                                flags &= 0x32148741;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x200) == 0) {
                                                if ((flags & 1) == 0) {
                                                    flags &= 0xf62a10f8;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40) == 0) {
                                                    if ((flags & 0x800000) != 0) {
                                                        if ((flags & 0x40000) == 0) {
                                                            if ((flags & 0x200) != 0) {
                                                                flags &= 0x7473c6cb;
                                                                continue stateLoop;
                                                            }
                                                            flags &= 0x96f3cf4f;
                                                            // Outputs the single value cur with a fixed second
                                                            // argument of 0.0. The enable flag is read at call
                                                            // time.
                                                            SplineInterpolator.createValue(RenderTask.isEnabled(),
                                                                    cur, 0.0);
                                                            break;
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
                                        default:
                                            if ((flags & 0x40) == 0) {
                                                if ((flags & 0x4000) == 0) {
                                                    flags &= 0x8e8b469c;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x200000) == 0) {
                                                    if ((flags & 0x4000) != 0) {
                                                        if ((flags & 0x100) == 0) {
                                                            flags &= 0xfa50fe29;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x4000000) == 0) {
                                                            flags &= 0x9651b052;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0xaec94ee8;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x200) == 0) {
                                                            if ((flags & 1) == 0) {
                                                                flags &= 0x32819dfd;
                                                                continue stateLoop;
                                                            }
                                                            flags &= 0xbca855b7;
                                                            // The next pass resumes one index past stop, so the
                                                            // same entry is not scanned twice.
                                                            next = stop + (1 & 0x6303);
                                                            break dispatch;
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
                                            state = 7;
                                            continue;
                                    }
                                    // After a range or value has been output, NONE mode goes to
                                    // state 8 and does not advance. In other modes, next is the
                                    // entry after start, and the loop exits only when k is 0.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    next = start + 1;
                                    if (k == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // This mask is applied once per exit so the next pass starts with
                                // fewer bits set. Once no bits are left (ignoring the sign bit),
                                // the state picker at the top chooses state 8.
                                flags &= 0xc788e193;
                                start = next;
                                // The loop keeps scanning while next is at most end - 1. A next
                                // past that point marks the scan finished, and control goes back
                                // to restart.
                                if (next <= end - (0x845 & 0x301b)) {
                                    break;
                                }
                                finished = 1;
                                continue restart;
                            }
                        }
                    }
                    // Reached when bit 0 of flags is clear on entry to the restart loop. finished
                    // is set so that the next check of finished can decide whether to return.
                    finished = 1;
                }
            }
        }
    }
}
