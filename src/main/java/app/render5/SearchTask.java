package app.render5;

import core.engine.common.state.Mode;
import core.engine.common.state.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.CurveSampler3;
import app.curve15.RenderTask;

import app.search5.FrameDecoder;

import app.curve19.Item2;

/**
 * Decoder that serves Item2 values and, in resolve, walks TableLookup.values to find the slot
 * range around a target value. It then hands that range or a single value to SplineInterpolator.
 */
public class SearchTask extends FrameDecoder {
    private static String[] tokens;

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
     * Builds the decoder through the FrameDecoder constructor. The guarded loops below never run,
     * so construction returns right after super().
     */
    public SearchTask() {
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
                return;
            }
        }
    }

    /**
     * Always returns the shared CurveSampler3.primaryStore descriptor rather than a new one. Every
     * SearchTask therefore hands out the same codec object.
     */
    @Override
    public TypeDescriptor<Item2> createCodec() {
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
                return CurveSampler3.primaryStore;
            }
        }
    }

    /**
     * Resolves one step for the given task. If SplineInterpolator has no scale yet, it is created
     * from this decoder and the method returns. Otherwise it scans TableLookup.values from slot 0
     * toward RenderTask.getBufferLimit() and reports the result through fillRange or applyValue.
     * The fitter argument is not read here.
     */
    @Override
    public void resolve(RenderTask task,
            CurveFitter2 fitter) {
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
                // The starting flag word works out to 0x8b280f19. Its bits pick the branches of
                // the state machine below, and each transition clears some of them with an AND
                // mask. Flags only ever lose bits during a call, never gain them.
                int flags = 0x9b2a4f19 & 0xcb28af79;
                int retry;
                // A scale of exactly 0.0 marks an interpolator that has not been set up yet. In
                // that case create(this, task) runs and retry is set so the call ends on the retry
                // path without scanning.
                if (SplineInterpolator.scale != 0.0) {
                    retry = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    retry = 1;
                }
                // Every pass with retry set ends the call. With the starting flags, bit 0x40000 is
                // clear, so the return on the next lines is taken at once.
                retryLoop: while (true) {
                    if (retry != 0) {
                        // This branch only clears bits and restarts the loop with retry off, which
                        // runs the scan again under the reduced flags.
                        if ((flags & 0x40000) != 0) {
                            flags &= 0xc0d9b9c0;
                            retry = 0;
                            continue;
                        }
                        return;
                    }
                    // With the starting flags, bit 0x8000 is clear, so the scan below runs.
                    if ((flags & 0x8000) == 0) {
                        flags &= 0xb7a5dfba;
                        // The mask cancels itself, so the scan always begins at slot 0.
                        int start = 0x6b2a & ~0x6b2a;
                        // The limit is read once per call. Every index test below compares against
                        // it or against limit - 1.
                        int limit = RenderTask.getBufferLimit();
                        // The index expression is 0x14ac & ~0x55ac, which is 0. The target is
                        // therefore the first table value, TableLookup.values[0].
                        double target = TableLookup.values[0x14ac & ~0x55ac];
                        // Profiler.begin() is called once before the scan. No matching end call
                        // follows in this method.
                        Profiler.begin();
                        // Each pass handles one segment that starts at start. When the segment's
                        // next index stays within limit - 1, start moves to it and another pass
                        // runs. Otherwise the call falls to retryLoop and returns.
                        while (true) {
                            double prev = 0.0;
                            int idx;
                            double cur;
                            int j;
                            // Any mode other than Phase.NONE uses a linear search toward the
                            // target. Phase.NONE instead takes a slot computed directly from the
                            // rounded scale.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                int masked = flags & ~0xd25081;
                                // prev sits one thousandth of the scale below the target. For
                                // example, a target of 2.0 with scale 500 gives prev = 2.0 - 0.5 =
                                // 1.5.
                                prev = target - SplineInterpolator.scale * 0.001;
                                idx = start;
                                // Advance while the table values stay below the target
                                while (true) {
                                    // Both masked constants evaluate to 1. The loop stops when idx
                                    // reaches limit - 1, or when values[idx + 1] is no longer
                                    // below the target. Stopping at limit - 1 keeps the idx + 1
                                    // read inside the range up to the limit. If values[start + 1]
                                    // already reaches the target, j stays at start.
                                    if (idx >= limit - (0x3401 & 0x424b)
                                            || !(TableLookup.values[idx + (0x4d & 0x1003)]
                                            < target)) {
                                        flags = masked & 0xd77fefdf;
                                        // On this path cur is the target itself, and j marks the
                                        // last slot whose successor was still below it.
                                        cur = target;
                                        j = idx;
                                        break;
                                    }
                                    idx++;
                                }
                            } else {
                                // The masked constant is 1, so idx = round(scale) + start - 1. For
                                // example, scale 4.6 with start 0 gives idx 4. A scale that rounds
                                // to 0 gives start, through the max.
                                idx = Math.max(start, MathUtil.round(SplineInterpolator.scale) + start - (0x2a81 & 0x412b));
                                // values[start] is read even when start is at or past the limit.
                                // Callers depend on the table being longer than the buffer limit
                                // for that read to stay in range.
                                double value = TableLookup.values[start];
                                cur = value;
                                j = idx;
                                // prev is only refreshed from the table when idx is below the
                                // limit. Otherwise it keeps 0.0. The assignments to j and cur
                                // inside repeat the ones just above and change nothing.
                                if (idx < limit) {
                                    prev = TableLookup.values[idx];
                                    j = idx;
                                    cur = value;
                                }
                            }
                            // Picks a first state from the flag bits. The switch below then moves
                            // between states, clearing bits at most steps. A pass ends with
                            // fillRange, with applyValue, with idx set to 0 or 1, or with next = j
                            // + 1. Reaching continue stateLoop restarts the choice of state from
                            // the reduced flags.
                            stateLoop: while (true) {
                                int state;
                                if ((flags & 0x8000) != 0) {
                                    flags &= 0xe1ba03c9;
                                    state = 8;
                                } else if ((flags & 0x100) == 0) {
                                    flags &= 0x9cc15315;
                                    state = 7;
                                } else if ((flags & 0x40000000) != 0) {
                                    flags &= 0xa6ee7235;
                                    state = 6;
                                } else if ((flags & 0x2000000) != 0) {
                                    if ((flags & 8) != 0) {
                                        if ((flags & 0x100) == 0) {
                                            flags &= 0xb4357e58;
                                            state = 3;
                                        } else if ((flags & 0x4000000) != 0) {
                                            flags &= 0xf0b71425;
                                            state = 2;
                                        } else if ((flags & 2) != 0) {
                                            flags &= 0x4956f19a;
                                            state = 1;
                                        } else if ((flags & 0x10000) == 0) {
                                            flags &= 0xb7fcef1b;
                                            // A j at or past the limit goes to state 0. Otherwise
                                            // a kind of Mode.SURFACE goes to state 3, and any
                                            // other kind goes to state 1.
                                            if (j >= limit) {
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
                                        state = 4;
                                    }
                                } else {
                                    state = 5;
                                }
                                int next;
                                // The switch runs inside a labelled loop, so continue re-enters it
                                // with the new state. A plain break leaves only the switch and
                                // lands on the mode check after it. break switchLoop skips that
                                // check and goes straight to advancing start.
                                switchLoop: while (true) {
                                    switch (state) {
                                        case 0:
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0xdd666a86;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 8) == 0) {
                                                flags &= 0x9b6a725a;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x100) != 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 2) != 0) {
                                                        flags &= 0xc119d5fb;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000000) == 0) {
                                                        flags &= 0xd0fc16ff;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x400000) == 0) {
                                                        if ((flags & 0x100) != 0) {
                                                            if ((flags & 0x4000000) == 0) {
                                                                flags &= 0xb34dbb5f;
                                                                // The masked constant is 0, so this exit records
                                                                // that no further segment is wanted. The idx == 0
                                                                // test after the switch relies on that value.
                                                                idx = ~0x1ab1 & 0x18b1;
                                                                break;
                                                            }
                                                            continue stateLoop;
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
                                            state = 6;
                                            continue;
                                        case 1:
                                            if ((flags & 0x1000000) == 0) {
                                                flags &= 0x33a8ca7d;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x200) == 0) {
                                                flags &= 0xc80adabb;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    flags &= 0xc34168c8;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 8) != 0) {
                                                    if ((flags & 0x800000) == 0) {
                                                        if ((flags & 2) == 0) {
                                                            if ((flags & 2) == 0) {
                                                                if ((flags & 0x8000) != 0) {
                                                                    flags &= 0xb60e85a;
                                                                    continue stateLoop;
                                                                }
                                                                flags &= 0x9f213f1f;
                                                                // Only Mode.OCEAN_FLOOR replaces cur with prev,
                                                                // which is the value a thousandth of the scale below
                                                                // the target in search mode, or a table value in
                                                                // NONE mode. Every other kind keeps cur and moves to
                                                                // state 2.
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
                                        case 2:
                                            if ((flags & 0x10000) != 0) {
                                                flags &= 0xfc42bd39;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x400000) == 0) {
                                                if ((flags & 0x800) == 0) {
                                                    flags &= 0x6712e5d2;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x4000000) != 0) {
                                                        flags &= 0x56f86aa1;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100) == 0) {
                                                        flags &= 0x9444d6f5;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000000) == 0) {
                                                        if ((flags & 0x10000) != 0) {
                                                            flags &= 0xa5a06f68;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x10) != 0) {
                                                            flags &= 0xf7047bf8;
                                                            // Averages prev and cur. For example, prev 1.5 and
                                                            // cur 2.0 give 1.75.
                                                            cur = 0.5 * (prev + cur);
                                                            state = 3;
                                                            continue;
                                                        }
                                                        continue stateLoop;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        case 3:
                                            if ((flags & 0x8000) != 0) {
                                                flags &= 0x2fe9ad53;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x100) != 0) {
                                                if ((flags & 0x200) == 0) {
                                                    flags &= 0x1ffb8bb7;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x800) != 0) {
                                                    if ((flags & 0x10) != 0) {
                                                        if ((flags & 0x10000) != 0) {
                                                            flags &= 0xfca8ff9d;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000) == 0) {
                                                            if ((flags & 0x800) != 0) {
                                                                if ((flags & 2) == 0) {
                                                                    flags &= 0xef844f5a;
                                                                    // Only Phase.PARTIAL with values[start] still below
                                                                    // the target sets idx to 1, since 0xffffc005 ^
                                                                    // 0xffffc004 is 1. A nonzero idx keeps the loop from
                                                                    // ending at the idx == 0 check after the switch.
                                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                                            || !(TableLookup.values[start]
                                                                            < target)) {
                                                                        state = 4;
                                                                        continue;
                                                                    }
                                                                    idx = 0xffffc005 ^ 0xffffc004;
                                                                    state = 5;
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
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        case 4:
                                            if ((flags & 0x10) != 0) {
                                                if ((flags & 0x10000) == 0) {
                                                    if ((flags & 0x4000000) == 0) {
                                                        if ((flags & 0x1000000) == 0) {
                                                            flags &= 0x2c3f38c1;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0x57e19b8f;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x8000) == 0) {
                                                            if ((flags & 0x1000000) == 0) {
                                                                flags &= 0x473517c7;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((flags & 0x40000000) == 0) {
                                                                if ((flags & 8) != 0) {
                                                                    flags &= 0xf3a79fba;
                                                                    // 0x601d & ~0x641d is 0, so idx is cleared before
                                                                    // state 5 runs.
                                                                    idx = 0x601d & ~0x641d;
                                                                    state = 5;
                                                                    continue;
                                                                }
                                                                continue stateLoop;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        state = 2;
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
                                            if ((flags & 0x400000) != 0) {
                                                flags &= 0xbffaddba;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x10000) == 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    flags &= 0xc9ee4f19;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x100) != 0) {
                                                    if ((flags & 0x10) != 0) {
                                                        if ((flags & 0x8000) != 0) {
                                                            flags &= 0xfbcb2c1d;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 8) != 0) {
                                                            if ((flags & 0x40000000) != 0) {
                                                                flags &= 0x1ff4721f;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x800000) != 0) {
                                                                flags &= 0x3e4fb96a;
                                                                continue stateLoop;
                                                            }
                                                            flags &= 0x8be91f9f;
                                                            // Under Phase.NONE, or with a nonzero idx, the path
                                                            // goes to state 6, where fillRange can run. Only a
                                                            // search mode with idx 0 goes to state 7.
                                                            if (SplineInterpolator.mode == Phase.NONE || idx != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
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
                                        case 6:
                                            if ((flags & 0x8000) != 0) {
                                                flags &= 0x4af28c87;
                                                state = 8;
                                                continue;
                                            }
                                            if ((flags & 0x200) != 0) {
                                                if ((flags & 0x20) != 0) {
                                                    flags &= 0x2d1aad22;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) != 0) {
                                                    flags &= 0xb9752784;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((flags & 2) == 0) {
                                                    if ((flags & 0x1000000) != 0) {
                                                        if ((flags & 0x1000000) != 0) {
                                                            if ((flags & 8) == 0) {
                                                                flags &= 0x39ff3865;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x800000) == 0) {
                                                                flags &= 0x8f321bbe;
                                                                // Fills the task from start through j with cur. The
                                                                // bounds given are the current segment's start and
                                                                // the j found above, and the order start, j is kept
                                                                // as computed.
                                                                SplineInterpolator.fillRange(task, cur, start, j);
                                                                break;
                                                            }
                                                            continue stateLoop;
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
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x4000000) != 0) {
                                                    flags &= 0x528d063e;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 8) != 0) {
                                                    if ((flags & 0x40000) == 0) {
                                                        if ((flags & 0x400000) == 0) {
                                                            if ((flags & 0x400000) != 0) {
                                                                flags &= 0x2fc1c27f;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x20) == 0) {
                                                                if ((flags & 0x1000000) == 0) {
                                                                    flags &= 0x2e043777;
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x800) != 0) {
                                                                    flags &= 0x939a3bfb;
                                                                    // Applies cur alone, with a fixed 0.0 as the last
                                                                    // argument. RenderTask.isEnabled() is read at this
                                                                    // point, not cached earlier.
                                                                    SplineInterpolator.applyValue(RenderTask.isEnabled(), cur, 0.0);
                                                                    break;
                                                                }
                                                                continue stateLoop;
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
                                            state = 8;
                                            continue;
                                        default:
                                            if ((flags & 0x2000000) != 0) {
                                                if ((flags & 0x100) == 0) {
                                                    flags &= 0xd47fe0fb;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x20) != 0) {
                                                    flags &= 0x90acd5e1;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 8) != 0) {
                                                    if ((flags & 0x800) == 0) {
                                                        flags &= 0xa7430a6f;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000000) != 0) {
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0x271b1797;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 2) != 0) {
                                                            flags &= 0x51e66283;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 0x40000000) == 0) {
                                                            flags &= 0xcfa28bd9;
                                                            // The constant is 0x30 ^ 0x31, which is 1. The next
                                                            // segment therefore starts one slot past j, so the
                                                            // same slot is never scanned twice in a row.
                                                            next = j + (0x30 ^ 0x31);
                                                            break switchLoop;
                                                        }
                                                        continue stateLoop;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                    }
                                    // Under Phase.NONE a plain break from the switch always goes
                                    // back to state 8. Only break switchLoop can end the pass in
                                    // that mode.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // In search modes next is set one past start. idx == 0 then
                                    // ends the switch loop, and start moves on by one entry; a
                                    // segment that ends on a break switchLoop moves it further.
                                    next = start + 1;
                                    if (idx == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                flags &= 0xf7272f39;
                                start = next;
                                // The constant is 1. A next at or below limit - 1 breaks out of
                                // stateLoop, and the loop above runs the next segment from there.
                                // A next beyond that sets retry, and the retry path ends the call.
                                if (next <= limit - (0x2011 & 0xbab)) {
                                    break;
                                }
                                retry = 1;
                                continue retryLoop;
                            }
                        }
                    }
                    // Set after the bit 0x8000 path, so the following pass takes the retry branch
                    // and the call ends without scanning.
                    retry = 1;
                }
            }
        }
    }
}
