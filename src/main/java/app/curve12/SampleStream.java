package app.curve12;

import lib.core.runtime.modes.Mode;
import lib.core.runtime.modes.Phase;
import lib.core.runtime.math.MathUtil;
import lib.core.runtime.Profiler;

import app.curve3.TableLookup;

import app.curve4.RangeSearcher;

import app.curve5.CurveFitter2;

import app3.Delegate;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.SplineSegment;

/**
 * Forwards the position, offset, index and size getters to the wrapped delegate, and runs a
 * bit-driven search over TableLookup.values in search.
 */
public class SampleStream extends RangeSearcher {
    private static String[] names;
    /**
     * Set once in the constructor. Every getter dereferences it, so a null here makes each getter
     * throw NullPointerException.
     */
    private Delegate delegate;

    static {
        // The outer loop runs exactly once. 14 != 0 always holds, so the break at the end of this
        // branch always ends it.
        while (true) {
            if (14 != 0) {
                // 2 == 0 is always false, so this whole nested block and its printed markers never
                // run.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }

                                inner:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }

                                            binary:
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }

                                                    break binary;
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
     * The argument is declared as SplineSegment but stored as Delegate. The cast throws
     * ClassCastException when the passed object does not also implement Delegate.
     */
    public SampleStream(SplineSegment delegate) {
        super();
        while (true) {
            if (14 != 0) {
                // The constant test is always false, so none of the printing below runs during
                // construction.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }

                                inner:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }

                                            binary:
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }

                                                    break binary;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // Assigned on the only path through the constructor, so every constructed instance
                // holds the cast argument.
                this.delegate = (Delegate) delegate;

                // This break is the only way out of the loop, and it is always reached on the
                // first pass.
                break;
            }
        }
    }

    /**
     * Returns whatever the delegate reports. The guarded block above it never runs, and the loop
     * exits on its first pass through the return.
     */
    public int getPosition() {
        while (true) {
            if (14 != 0) {
                // The constant test is always false, so no marker is printed.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }

                                inner:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }

                                            binary:
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }

                                                    break binary;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                return this.delegate.getPosition();
            }
        }
    }

    /**
     * Passes the delegate's offset through unchanged as a long.
     */
    public long getOffset() {
        while (true) {
            if (14 != 0) {
                // The constant test is always false, so no marker is printed.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }

                                inner:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }

                                            binary:
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }

                                                    break binary;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                return this.delegate.getOffset();
            }
        }
    }

    /**
     * Passes the delegate's index through unchanged.
     */
    public int getIndex() {
        while (true) {
            if (14 != 0) {
                // The constant test is always false, so no marker is printed.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }

                                inner:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }

                                            binary:
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }

                                                    break binary;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                return this.delegate.getIndex();
            }
        }
    }

    /**
     * Passes the delegate's size through unchanged.
     */
    public int getSize() {
        while (true) {
            if (14 != 0) {
                // The constant test is always false, so no marker is printed.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }

                                inner:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }

                                            binary:
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }

                                                    break binary;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                return this.delegate.getSize();
            }
        }
    }

    /**
     * Walks TableLookup.values from start up to RenderTask.getBufferLimit(). For each window it
     * picks a sample value and a threshold index, then hands them to SplineInterpolator.create. A
     * state machine whose flags are bits of state decides which step runs next, and each
     * transition clears bits with a mask.
     */
    @Override
    public void search(final RenderTask task, final CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                // The constant test is always false, so the marker block never runs and control
                // goes straight to the state setup.
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }

                                inner:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                continue middle;
                                            }

                                            binary:
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break outer;
                                                    }

                                                    break binary;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Starting flag word for the dispatch. Each later state &= mask can only clear
                // bits, never set them, so the set of live flags shrinks as the walk proceeds.
                int state = 0xc745b4b4 & 0xcb0397dd;
                // Non-zero means the search phase is skipped, or finished, and only the exit check
                // remains.
                int fallthrough;
                // A zero scale means SplineInterpolator has nothing to interpolate with. It is
                // created from this instance and the task instead, and the search goes straight to
                // the exit path.
                if (SplineInterpolator.scale != 0.0) {
                    fallthrough = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    fallthrough = 1;
                }

                // the bits of state decide which step runs next
                dispatch:
                while (true) {
                    // Exit path. If bit 17 (131072) is still set, it is cleared once and the
                    // search is retried. Otherwise the method returns.
                    if (fallthrough != 0) {
                        if ((state & 131072) != 0) {
                            // Clearing bit 17 here means this branch can be taken again only if
                            // the mask kept that bit.
                            state &= 0x3a49d944;
                            fallthrough = 0;
                            continue;
                        }
                        // This is the only return in search. Every other route loops back through
                        // dispatch.
                        return;
                    }
                    // The search phase runs only while bit 3 (value 8) of state is clear.
                    if ((state & 8) == 0) {
                        state &= 0xf7addf95;
                        int start = 0;
                        // Upper bound for index. Sample reads below stay under this limit, except
                        // the read in the NONE-mode branch, which is checked separately.
                        int limit = RenderTask.getBufferLimit();
                        // The first table entry is the target value that later samples are
                        // compared against.
                        double input = TableLookup.values[0];
                        // Profiler.begin is called once before the window loop.
                        Profiler.begin();
                        while (true) {
                            // Defaults to 0.0 so that low always has a value when the later cases
                            // read it, even if no branch below assigns it.
                            double low = 0.0;
                            int index;
                            double value;
                            int threshold;
                            // In any mode other than NONE, a linear scan finds the last index
                            // whose successor is not below input. Low is set to input minus a
                            // thousandth of scale.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int masked = state & 0xdf7bf49c;
                                // For example, with input 5.0 and scale 200 this gives low = 5.0 -
                                // 0.2 = 4.8.
                                low = input - SplineInterpolator.scale * 0.001;
                                index = start;
                                // advance while the following sample stays below the input
                                while (true) {
                                    // Stops at limit - 1 so that index + 1 never reads past the
                                    // buffer limit. The stop also covers the case where the next
                                    // sample equals or exceeds input.
                                    if (index >= limit - 1
                                            || !(TableLookup.values[index + 1] < input)) {
                                        state = masked & 0xc3659db5;
                                        value = input;
                                        threshold = index;
                                        break;
                                    }
                                    // Strictly increasing, so the scan ends after at most limit -
                                    // start steps.
                                    index++;
                                }
                            } else {
                                // In NONE mode the window is a fixed stride of max(floor(scale), 1)
                                // samples. For example, start 10 and scale 4.7 give index 10 + 4 -
                                // 1 = 13.
                                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                                double first = TableLookup.values[start];
                                value = first;
                                threshold = index;
                                // The table is read at index only when index is under limit, which
                                // keeps that read inside the buffer. Otherwise low stays 0.0.
                                if (index < limit) {
                                    low = TableLookup.values[index];
                                    threshold = index;
                                    value = first;
                                }
                            }
                            select:
                            while (true) {
                                // Picks the first case to run, by testing flags in priority order:
                                // bit 29, bit 0, bit 21, bit 20, bit 30, bit 9, bit 12.
                                int key;
                                if ((state & 536870912) == 0) {
                                    if ((state & 1) != 0) {
                                        state &= 0x65e050ec;
                                        key = 7;
                                    } else if ((state & 2097152) == 0) {
                                        if ((state & 1048576) != 0) {
                                            state &= 0xf6473015;
                                            key = 5;
                                        } else if ((state & 1073741824) != 0) {
                                            if ((state & 1) != 0) {
                                                state &= 0xfb93c97f;
                                                key = 3;
                                            } else if ((state & 512) == 0) {
                                                if ((state & 536870912) != 0) {
                                                    state &= 0x397bc406;
                                                    key = 1;
                                                } else if ((state & 4096) != 0) {
                                                    state &= 0xcb45dfdd;
                                                    // A threshold at or past limit routes to case 0, so
                                                    // create is never handed an out-of-range window from
                                                    // this path.
                                                    if (threshold >= limit) {
                                                        key = 0;
                                                    } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                                        key = 1;
                                                    } else {
                                                        key = 3;
                                                    }
                                                } else {
                                                    key = 0;
                                                }
                                            } else {
                                                key = 2;
                                            }
                                        } else {
                                            key = 4;
                                        }
                                    } else {
                                        key = 6;
                                    }
                                } else {
                                    key = 8;
                                }
                                int next;
                                // Each case either moves to another key with continue, restarts
                                // selection with continue select, or leaves run via break or break
                                // run. Only the default case's break run sets next directly.
                                run:
                                while (true) {
                                    switch (key) {
                                        case 0:
                                            // Some tests below repeat a check that was just made.
                                            // An inner test that contradicts its enclosing test
                                            // can never be true.
                                            if ((state & 1) == 0) {
                                                if ((state & 33554432) != 0) {
                                                    if ((state & 33554432) == 0) {
                                                        state &= 0x7cc1fdc9;
                                                        key = 6;
                                                        continue;
                                                    }
                                                    if ((state & 16) != 0) {
                                                        if ((state & 32768) != 0) {
                                                            if ((state & 1073741824) != 0) {
                                                                if ((state & 512) == 0) {
                                                                    if ((state & 16384) != 0) {
                                                                        state &= 0xcdb93ad2;
                                                                        key = 1;
                                                                        continue;
                                                                    }
                                                                    if ((state & 4) != 0) {
                                                                        state &= 0xe3dbf2b6;
                                                                        // Resetting index to 0 makes the check after the
                                                                        // switch treat this window as finished and leave run
                                                                        // with next = start + 1.
                                                                        index = 0;
                                                                        break;
                                                                    }
                                                                    continue select;
                                                                }
                                                                key = 2;
                                                                continue;
                                                            }
                                                            key = 3;
                                                            continue;
                                                        }
                                                        key = 4;
                                                        continue;
                                                    }
                                                    key = 5;
                                                    continue;
                                                }
                                                key = 7;
                                                continue;
                                            }
                                            key = 8;
                                            continue;
                                        case 1:
                                            if ((state & 1) == 0) {
                                                if ((state & 32768) == 0) {
                                                    state &= 0xd128c844;
                                                    key = 7;
                                                    continue;
                                                }
                                                if ((state & 32768) == 0) {
                                                    state &= 0x980f1ad7;
                                                    key = 6;
                                                    continue;
                                                }
                                                if ((state & 2048) == 0) {
                                                    if ((state & 1) != 0) {
                                                        state &= 0x13fbab84;
                                                        key = 4;
                                                        continue;
                                                    }
                                                    if ((state & 33554432) == 0) {
                                                        state &= 0xebbe5153;
                                                        key = 3;
                                                        continue;
                                                    }
                                                    if ((state & 2) != 0) {
                                                        state &= 0x9e4b8e94;
                                                        key = 2;
                                                        continue;
                                                    }
                                                    if ((state & 1048576) == 0) {
                                                        if ((state & 32768) != 0) {
                                                            state &= 0xeb95b4b7;
                                                            // For any filter other than EDGE, the value stays at
                                                            // the chosen sample. EDGE replaces it with low
                                                            // before moving to case 3.
                                                            if (SplineInterpolator.filter != Mode.EDGE) {
                                                                key = 2;
                                                                continue;
                                                            }
                                                            value = low;
                                                            key = 3;
                                                            continue;
                                                        }
                                                        continue select;
                                                    }
                                                    key = 0;
                                                    continue;
                                                }
                                                key = 5;
                                                continue;
                                            }
                                            key = 8;
                                            continue;
                                        case 2:
                                            if ((state & 16) != 0) {
                                                if ((state & 4096) == 0) {
                                                    state &= 0x14b78910;
                                                    key = 7;
                                                    continue;
                                                }
                                                if ((state & 1073741824) == 0) {
                                                    state &= 0x328ce0f4;
                                                    key = 6;
                                                    continue;
                                                }
                                                if ((state & 8) == 0) {
                                                    if ((state & 8) == 0) {
                                                        if ((state & 32768) != 0) {
                                                            if ((state & 16) == 0) {
                                                                state &= 0x6b6fde43;
                                                                key = 1;
                                                                continue;
                                                            }
                                                            if ((state & 4) != 0) {
                                                                if ((state & 131072) == 0) {
                                                                    state &= 0xe3afbe96;
                                                                    // midpoint of both samples
                                                                    value = 0.5 * (low + value);
                                                                    key = 3;
                                                                    continue;
                                                                }
                                                                continue select;
                                                            }
                                                            key = 0;
                                                            continue;
                                                        }
                                                        key = 3;
                                                        continue;
                                                    }
                                                    key = 4;
                                                    continue;
                                                }
                                                key = 5;
                                                continue;
                                            }
                                            key = 8;
                                            continue;
                                        case 3:
                                            if ((state & 1048576) == 0) {
                                                if ((state & 268435456) != 0) {
                                                    state &= 0x32d67e52;
                                                    key = 7;
                                                    continue;
                                                }
                                                if ((state & 128) == 0) {
                                                    state &= 0xb0ea97e8;
                                                    key = 6;
                                                    continue;
                                                }
                                                if ((state & 64) != 0) {
                                                    state &= 0xdfc0c723;
                                                    key = 5;
                                                    continue;
                                                }
                                                if ((state & 1) == 0) {
                                                    if ((state & 2) != 0) {
                                                        state &= 0xddfdc495;
                                                        key = 2;
                                                        continue;
                                                    }
                                                    if ((state & 268435456) == 0) {
                                                        if ((state & 512) == 0) {
                                                            if ((state & 16) != 0) {
                                                                state &= 0xd793f594;
                                                                // Only in PARTIAL mode, and only when the first
                                                                // sample of the window is below input, does the path
                                                                // set index to 1 and go to case 5. Every other path
                                                                // goes to case 4.
                                                                if (SplineInterpolator.mode != Phase.PARTIAL
                                                                        || !(TableLookup.values[start] < input)) {
                                                                    key = 4;
                                                                    continue;
                                                                }
                                                                index = 1;
                                                                key = 5;
                                                                continue;
                                                            }
                                                            continue select;
                                                        }
                                                        key = 0;
                                                        continue;
                                                    }
                                                    key = 1;
                                                    continue;
                                                }
                                                key = 4;
                                                continue;
                                            }
                                            key = 8;
                                            continue;
                                        case 4:
                                            if ((state & 1073741824) != 0) {
                                                if ((state & 536870912) == 0) {
                                                    if ((state & 33554432) != 0) {
                                                        if ((state & 1048576) == 0) {
                                                            if ((state & 1) != 0) {
                                                                state &= 0xc3d31cd;
                                                                key = 3;
                                                                continue;
                                                            }
                                                            if ((state & 16384) == 0) {
                                                                if ((state & 64) == 0) {
                                                                    if ((state & 65536) != 0) {
                                                                        if ((state & 16) != 0) {
                                                                            state &= 0xe3ebf4f4;
                                                                            // A zero index marks the window as done for the
                                                                            // checks in case 5 and after the switch.
                                                                            index = 0;
                                                                            key = 5;
                                                                            continue;
                                                                        }
                                                                        continue select;
                                                                    }
                                                                    key = 0;
                                                                    continue;
                                                                }
                                                                key = 1;
                                                                continue;
                                                            }
                                                            key = 2;
                                                            continue;
                                                        }
                                                        key = 5;
                                                        continue;
                                                    }
                                                    key = 6;
                                                    continue;
                                                }
                                                key = 7;
                                                continue;
                                            }
                                            key = 8;
                                            continue;
                                        case 5:
                                            if ((state & 16) != 0) {
                                                if ((state & 1048576) == 0) {
                                                    if ((state & 2) != 0) {
                                                        state &= 0x4535267;
                                                        key = 6;
                                                        continue;
                                                    }
                                                    if ((state & 8) == 0) {
                                                        if ((state & 33554432) != 0) {
                                                            if ((state & 1048576) != 0) {
                                                                state &= 0x88e4e024;
                                                                key = 2;
                                                                continue;
                                                            }
                                                            if ((state & 33554432) != 0) {
                                                                if ((state & 8) == 0) {
                                                                    if ((state & 4) == 0) {
                                                                        state &= 0xa20261a6;
                                                                        continue select;
                                                                    }
                                                                    state &= 0xf397d1d4;
                                                                    // In NONE mode, or with a non-zero index, the path
                                                                    // goes to case 6, which can call create. Otherwise
                                                                    // it goes to case 7.
                                                                    if (SplineInterpolator.mode == Phase.NONE
                                                                            || index != 0) {
                                                                        key = 6;
                                                                        continue;
                                                                    }
                                                                    key = 7;
                                                                    continue;
                                                                }
                                                                key = 0;
                                                                continue;
                                                            }
                                                            key = 1;
                                                            continue;
                                                        }
                                                        key = 3;
                                                        continue;
                                                    }
                                                    key = 4;
                                                    continue;
                                                }
                                                key = 7;
                                                continue;
                                            }
                                            key = 8;
                                            continue;
                                        case 6:
                                            if ((state & 32768) == 0) {
                                                state &= 0x4f683c3c;
                                                key = 8;
                                                continue;
                                            }
                                            if ((state & 2048) != 0) {
                                                state &= 0xadb1d61f;
                                                key = 7;
                                                continue;
                                            }
                                            if ((state & 2048) == 0) {
                                                if ((state & 32768) == 0) {
                                                    state &= 0x1aaef5cb;
                                                    key = 4;
                                                    continue;
                                                }
                                                if ((state & 2147483647) != 0) {
                                                    if ((state & 268435456) == 0) {
                                                        if ((state & 2048) == 0) {
                                                            if ((state & 4096) == 0) {
                                                                state &= 0xee3922be;
                                                                key = 0;
                                                                continue;
                                                            }
                                                            if ((state & 8) == 0) {
                                                                state &= 0xdb65b7df;
                                                                // Emits one window. The task, the selected value,
                                                                // the window start and the threshold index go to
                                                                // SplineInterpolator.
                                                                SplineInterpolator.create(task, value, start, threshold);
                                                                break;
                                                            }
                                                            continue select;
                                                        }
                                                        key = 1;
                                                        continue;
                                                    }
                                                    key = 2;
                                                    continue;
                                                }
                                                key = 3;
                                                continue;
                                            }
                                            key = 5;
                                            continue;
                                        case 7:
                                            if ((state & 2048) == 0) {
                                                if ((state & 131072) == 0) {
                                                    if ((state & 128) != 0) {
                                                        if ((state & 1) == 0) {
                                                            if ((state & 128) == 0) {
                                                                state &= 0xeb3a517d;
                                                                key = 3;
                                                                continue;
                                                            }
                                                            if ((state & 512) == 0) {
                                                                if ((state & 16) == 0) {
                                                                    state &= 0xbb8a1169;
                                                                    key = 1;
                                                                    continue;
                                                                }
                                                                if ((state & 2147483647) != 0) {
                                                                    if ((state & 4) == 0) {
                                                                        state &= 0x3f6524b;
                                                                        continue select;
                                                                    }
                                                                    state &= 0xef6bf6b5;
                                                                    // Emits a value with no window bounds, using the
                                                                    // task's enabled flag and a zero second argument.
                                                                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                                                                    break;
                                                                }
                                                                key = 0;
                                                                continue;
                                                            }
                                                            key = 2;
                                                            continue;
                                                        }
                                                        key = 4;
                                                        continue;
                                                    }
                                                    key = 5;
                                                    continue;
                                                }
                                                key = 6;
                                                continue;
                                            }
                                            key = 8;
                                            continue;
                                        default:
                                            if ((state & 33554432) == 0) {
                                                state &= 0x6dc250df;
                                                key = 7;
                                                continue;
                                            }
                                            if ((state & 16384) == 0) {
                                                if ((state & 2147483647) == 0) {
                                                    state &= 0x5bb98d78;
                                                    key = 5;
                                                    continue;
                                                }
                                                if ((state & 1) != 0) {
                                                    state &= 0x1d23575b;
                                                    key = 4;
                                                    continue;
                                                }
                                                if ((state & 4) != 0) {
                                                    if ((state & 4) != 0) {
                                                        if ((state & 32768) != 0) {
                                                            if ((state & 8) != 0) {
                                                                state &= 0xbe048d00;
                                                                key = 0;
                                                                continue;
                                                            }
                                                            if ((state & 4096) == 0) {
                                                                state &= 0x32007126;
                                                                continue select;
                                                            }
                                                            state &= 0xe70fd8d7;
                                                            // Advances past the threshold, so the next window
                                                            // starts right after the last sample consumed.
                                                            next = threshold + 1;
                                                            break run;
                                                        }
                                                        key = 1;
                                                        continue;
                                                    }
                                                    key = 2;
                                                    continue;
                                                }
                                                key = 3;
                                                continue;
                                            }
                                            key = 6;
                                            continue;
                                    }
                                    // After a plain break out of the switch in NONE mode, dispatch
                                    // returns to case 8 rather than advancing start.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        key = 8;
                                        continue;
                                    }
                                    // In other modes a zero index moves start on by one entry,
                                    // and a non-zero index goes back to case 8.
                                    next = start + 1;
                                    if (index == 0) {
                                        break;
                                    }
                                    key = 8;
                                }
                                // Clears flags before the next window. The mask can only remove
                                // bits, so this can shift which cases are reachable.
                                state &= 0xd333bb9d;
                                start = next;
                                // More samples remain while next is at most limit - 1, so the loop
                                // picks another window. Otherwise control falls to the exit check
                                // in dispatch.
                                if (next <= limit - 1) {
                                    break;
                                }
                                fallthrough = 1;
                                continue dispatch;
                            }
                        }
                    }
                    // Reached when bit 3 was set at entry to dispatch. The next pass goes straight
                    // to the exit check.
                    fallthrough = 1;
                }
            }
        }
    }
}
