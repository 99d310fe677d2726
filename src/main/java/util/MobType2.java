package util;

import lib.core.common.state.Mode;
import lib.core.common.state.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Holds five shared instances created once in the static initializer, plus the interpolation
 * routine that walks TableLookup.values for a render task.
 */
public class MobType2 {
    /**
     * Declared but never assigned or read within this class, so it stays null unless set from
     * elsewhere.
     */
    private static String[] tokens;
    public static final MobType2 SLOT_A;
    public static final MobType2 SLOT_B;
    public static final MobType2 SLOT_C;
    public static final MobType2 SLOT_D;
    public static final MobType2 SLOT_E;

    static {
        // The outer loop runs exactly once: the condition 14 != 0 is always true and the block
        // ends with break after the slots are assigned.
        while (true) {
            if (14 != 0) {
                // This condition is constant false, so the nested printing loops below never
                // execute and nothing is printed at class load.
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
                // All five slots are distinct instances built by the same no-argument constructor;
                // order of creation has no effect on their state.
                SLOT_A = new MobType2();
                SLOT_B = new MobType2();
                SLOT_C = new MobType2();
                SLOT_D = new MobType2();
                SLOT_E = new MobType2();
                break;
            }
        }
    }

    /**
     * Has no fields to set; the loop returns on its first pass and the guarded printing block is
     * unreachable because 2 == 0 is false.
     */
    public MobType2() {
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
     * Walks TableLookup.values from an index up to RenderTask.getSize(), handing each stretch to
     * SplineInterpolator; the fitter argument is never used.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                // Constant false, so none of the printing loops run during interpolation.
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
                // the bits of mask select the branch taken at every step below
                int mask = 0x13b96050 & 0x77a7fbc9;
                // Nonzero means the walk should end; it starts as 1 only after create was called
                // for a zero tolerance.
                int finished;
                // With a tolerance of exactly 0.0 the routine creates the interpolator once and
                // skips straight to the exit path.
                if (SplineInterpolator.tolerance != 0.0) {
                    finished = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    finished = 1;
                }
                // Every return from the method goes through the finished branch of this loop.
                exit: while (true) {
                    if (finished != 0) {
                        // Bit 0x2000 of mask decides whether a finished flag is honored at once or
                        // cleared and re-checked with a narrower mask.
                        if ((mask & 0x2000) == 0) {
                            mask &= 0x96695c3c;
                            finished = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x40000 can end the walk before any table value is read.
                    if ((mask & 0x40000) != 0) {
                        mask &= 0x1a88f1dd;
                        finished = 1;
                        continue;
                    }
                    mask &= 0x96a5e6ff;
                    // index starts at the value of this constant bit expression and is advanced by
                    // each pass of the step loop.
                    int index = ~0x7bba & 0x49b8;
                    // end bounds every read of TableLookup.values below; indexes at or past it are
                    // treated as out of range.
                    int end = RenderTask.getSize();
                    // first is the reference value that later comparisons test table entries
                    // against.
                    double first = TableLookup.values[~0x1434 & 0x1434];
                    // Profiler.start is called once per walk, before the first pass over the
                    // table.
                    Profiler.start();
                    while (true) {
                        double candidate = 0.0;
                        int newIndex;
                        double value;
                        int target;
                        // Two ways to pick the stretch end: a scan for values below first, or a
                        // fixed offset from the tolerance when mode is NONE.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int nextMask = mask & 0x97b3eddf;
                            // candidate sits slightly below first, lowered by one thousandth of
                            // the tolerance; with tolerance 5.0 and first 2.0 it is 1.995.
                            candidate = first - SplineInterpolator.tolerance * 0.001;
                            newIndex = index;
                            // advance while the following value is still below the first one
                            while (true) {
                                // The bound check comes first so that the look-ahead read at
                                // newIndex plus one never leaves the table.
                                if (newIndex >= end - (0x40e1 & 0x211)
                                        || !(TableLookup.values[newIndex + (0x306 ^ 0x307)]
                                        < first)) {
                                    // value keeps first, and target records where the scan
                                    // stopped.
                                    mask = nextMask & 0x3fa374d4;
                                    value = first;
                                    target = newIndex;
                                    break;
                                }
                                newIndex++;
                            }
                        } else {
                            // index offset derived from the tolerance
                            newIndex = Math.max(index, MathUtil.toInt(SplineInterpolator.tolerance) + index - (0x587 & 0x4031));
                            double start = TableLookup.values[index];
                            value = start;
                            target = newIndex;
                            // candidate is only read from the table when newIndex is inside it;
                            // otherwise it stays 0.0 and target may be at or past end.
                            if (newIndex < end) {
                                candidate = TableLookup.values[newIndex];
                                target = newIndex;
                                value = start;
                            }
                        }
                        // Each entry picks a starting state from mask bits, then the step loop
                        // moves between states until one finishes the pass.
                        dispatch: while (true) {
                            int state;
                            // Bit 0x400 sends control straight to the default state.
                            if ((mask & 0x400) != 0) {
                                mask &= 0xb404973a;
                                state = 8;
                            } else if ((mask & 0x400000) == 0) {
                                if ((mask & 0x10000) != 0) {
                                    if ((mask & 0x80) != 0) {
                                        mask &= 0x750713e9;
                                        state = 5;
                                    } else if ((mask & 0x40) == 0) {
                                        mask &= 0xda2a6b18;
                                        state = 4;
                                    } else if ((mask & 8) != 0) {
                                        mask &= 0xb1424a5b;
                                        state = 3;
                                    } else if ((mask & 0x2000) == 0) {
                                        mask &= 0x377da5c2;
                                        state = 2;
                                    } else if ((mask & 0x4000) == 0) {
                                        mask &= 0x40d8388e;
                                        state = 1;
                                    } else if ((mask & 0x4000) != 0) {
                                        mask &= 0x9fab6e6f;
                                        if (target >= end) {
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
                                    state = 6;
                                }
                            } else {
                                state = 7;
                            }
                            int nextIndex;
                            // Each case narrows mask with an AND and jumps to another state, so
                            // the set bits only shrink as the walk goes on.
                            step: while (true) {
                                switch (state) {
                                    case 0:
                                        if ((mask & 0x800000) != 0) {
                                            if ((mask & 0x7fffffff) != 0) {
                                                if ((mask & 0x4000) == 0) {
                                                    mask &= 0xc8d694df;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((mask & 0x80) != 0) {
                                                    mask &= 0x254b6778;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((mask & 0x7fffffff) == 0) {
                                                    mask &= 0x534aaf4;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x40) == 0) {
                                                    mask &= 0x78d166cb;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((mask & 0x80) == 0) {
                                                    if ((mask & 0x400000) != 0) {
                                                        mask &= 0xd943a12a;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x200000) == 0) {
                                                        mask &= 0x61bae88f;
                                                        continue dispatch;
                                                    }
                                                    mask &= 0x37a767e2;
                                                    // Setting newIndex here, then breaking out of the
                                                    // switch, leads to the mode and newIndex checks
                                                    // after it.
                                                    newIndex = ~0x361f & 0x160f;
                                                    break;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    case 1:
                                        if ((mask & 0x200000) == 0) {
                                            mask &= 0x626ee3a3;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 0x20) != 0) {
                                            mask &= 0x522b9927;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 0x80) == 0) {
                                            if ((mask & 0x800000) == 0) {
                                                mask &= 0x8974530f;
                                                state = 5;
                                                continue;
                                            }
                                            if ((mask & 0x2000) != 0) {
                                                if ((mask & 0x400) == 0) {
                                                    if ((mask & 0x7fffffff) == 0) {
                                                        mask &= 0x8d8736c1;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x400000) == 0) {
                                                        if ((mask & 0x400000) != 0) {
                                                            mask &= 0xcc7e750;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0x5ae56fd0;
                                                        // For kind NEXT the stretch value is replaced with
                                                        // candidate before moving on; other kinds go to
                                                        // state 2 instead.
                                                        if (SplineInterpolator.kind != Mode.NEXT) {
                                                            state = 2;
                                                            continue;
                                                        }
                                                        value = candidate;
                                                        state = 3;
                                                        continue;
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
                                        state = 6;
                                        continue;
                                    case 2:
                                        if ((mask & 0x2000) != 0) {
                                            if ((mask & 0x400) == 0) {
                                                if ((mask & 0x10000) != 0) {
                                                    if ((mask & 0x10000) == 0) {
                                                        mask &= 0xb7054f66;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((mask & 1) == 0) {
                                                        if ((mask & 0x2000) != 0) {
                                                            if ((mask & 0x800000) == 0) {
                                                                mask &= 0xf0b679b3;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((mask & 0x2000) == 0) {
                                                                mask &= 0x2220ebc2;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((mask & 0x400000) != 0) {
                                                                mask &= 0x8793c42e;
                                                                continue dispatch;
                                                            }
                                                            mask &= 0x72edf860;
                                                            // value becomes the midpoint of candidate and the
                                                            // current value; with 1.995 and 2.0 it is 1.9975.
                                                            value = 0.5 * (candidate + value);
                                                            state = 3;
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
                                        }
                                        state = 8;
                                        continue;
                                    case 3:
                                        if ((mask & 0x10000) == 0) {
                                            mask &= 0x75faf106;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 0x80) != 0) {
                                            mask &= 0x6c47172c;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 0x400000) != 0) {
                                            mask &= 0x4754f804;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 0x10000) == 0) {
                                            mask &= 0x42de6813;
                                            state = 5;
                                            continue;
                                        }
                                        if ((mask & 0x200) != 0) {
                                            mask &= 0xec520607;
                                            state = 4;
                                            continue;
                                        }
                                        if ((mask & 0x10000000) == 0) {
                                            mask &= 0x88d0b2be;
                                            state = 2;
                                            continue;
                                        }
                                        if ((mask & 0x10000) == 0) {
                                            mask &= 0x7038777d;
                                            state = 1;
                                            continue;
                                        }
                                        if ((mask & 0x7fffffff) == 0) {
                                            mask &= 0x4fe355f8;
                                            state = 0;
                                            continue;
                                        }
                                        if ((mask & 0x40000) != 0) {
                                            mask &= 0x7d937e21;
                                            continue dispatch;
                                        }
                                        mask &= 0xdabdf447;
                                        // Only in PARTIAL mode with the entry at index below first
                                        // does newIndex become 1, which later leads to state 7 and
                                        // a single point.
                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                || !(TableLookup.values[index] < first)) {
                                            state = 4;
                                            continue;
                                        }
                                        newIndex = 0x30 ^ 0x31;
                                        state = 5;
                                        continue;
                                    case 4:
                                        if ((mask & 0x800000) != 0) {
                                            if ((mask & 0x800000) == 0) {
                                                mask &= 0x647d401c;
                                                state = 7;
                                                continue;
                                            }
                                            if ((mask & 0x2000000) == 0) {
                                                mask &= 0xf680d3d7;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 0x10000) != 0) {
                                                if ((mask & 0x7fffffff) != 0) {
                                                    if ((mask & 1) != 0) {
                                                        mask &= 0x6d40b96e;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((mask & 0x2000000) != 0) {
                                                        if ((mask & 0x10000) == 0) {
                                                            mask &= 0x9e0e7887;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((mask & 0x800000) == 0) {
                                                            mask &= 0xe361f8ad;
                                                            continue dispatch;
                                                        }
                                                        mask &= 0xfaaf6a59;
                                                        // newIndex is zeroed so that state 5 routes to the
                                                        // range branch.
                                                        newIndex = 0 & ~0;
                                                        state = 5;
                                                        continue;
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
                                        state = 8;
                                        continue;
                                    case 5:
                                        if ((mask & 0x10000) == 0) {
                                            mask &= 0x49125c7;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 0x4000) == 0) {
                                            mask &= 0x5064b6ad;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 0x200000) != 0) {
                                            if ((mask & 0x2000) == 0) {
                                                mask &= 0x4bc0ad10;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 0x4000) != 0) {
                                                if ((mask & 0x40) == 0) {
                                                    mask &= 0x322457b2;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((mask & 0x40) == 0) {
                                                    mask &= 0xe233332c;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((mask & 0x7fffffff) == 0) {
                                                    mask &= 0xaeb7f673;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((mask & 1) == 0) {
                                                    mask &= 0xfefde04f;
                                                    // A nonzero newIndex, or mode NONE, sends control to
                                                    // state 6, which creates a range; otherwise state 7
                                                    // creates a single point.
                                                    if (SplineInterpolator.mode == Phase.NONE || newIndex != 0) {
                                                        state = 6;
                                                        continue;
                                                    }
                                                    state = 7;
                                                    continue;
                                                }
                                                continue dispatch;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    case 6:
                                        if ((mask & 0x2000000) == 0) {
                                            mask &= 0xfb24f87d;
                                            state = 8;
                                            continue;
                                        }
                                        if ((mask & 0x10000) != 0) {
                                            if ((mask & 0x7fffffff) != 0) {
                                                if ((mask & 0x40) == 0) {
                                                    mask &= 0xde0c946b;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((mask & 0x7fffffff) != 0) {
                                                    if ((mask & 0x10000) != 0) {
                                                        if ((mask & 0x10000) != 0) {
                                                            if ((mask & 0x400000) != 0) {
                                                                mask &= 0xa183a04d;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((mask & 0x200) != 0) {
                                                                mask &= 0xbfccd8f2;
                                                                continue dispatch;
                                                            }
                                                            mask &= 0x36ef7c5f;
                                                            // Passes the chosen value and the span from index to
                                                            // target; index itself is not moved here.
                                                            SplineInterpolator.createRange(task,
                                                                    value, index, target);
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
                                    case 7:
                                        if ((mask & 1) == 0) {
                                            if ((mask & 0x800000) == 0) {
                                                mask &= 0x9fd1ab19;
                                                state = 6;
                                                continue;
                                            }
                                            if ((mask & 0x40) == 0) {
                                                mask &= 0x54292a06;
                                                state = 5;
                                                continue;
                                            }
                                            if ((mask & 0x2000) == 0) {
                                                mask &= 0x7fdd2ddd;
                                                state = 4;
                                                continue;
                                            }
                                            if ((mask & 0x200) == 0) {
                                                if ((mask & 0x400000) == 0) {
                                                    if ((mask & 0x40000) != 0) {
                                                        mask &= 0x4b9fcf01;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((mask & 0x40000) != 0) {
                                                        mask &= 0xf6e56237;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((mask & 0x10000) == 0) {
                                                        mask &= 0xa11fa47e;
                                                        continue dispatch;
                                                    }
                                                    mask &= 0xf6e9fdcc;
                                                    // Creates one point at value, using whether the
                                                    // render task is enabled and a zero third argument.
                                                    SplineInterpolator.createPoint(RenderTask.isEnabled(),
                                                            value, 0.0);
                                                    break;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    default:
                                        if ((mask & 0x200000) == 0) {
                                            mask &= 0x3c8d2cdd;
                                            state = 7;
                                            continue;
                                        }
                                        if ((mask & 0x10000000) == 0) {
                                            mask &= 0x7dde132f;
                                            state = 6;
                                            continue;
                                        }
                                        if ((mask & 0x4000) == 0) {
                                            mask &= 0xbb510abc;
                                            state = 5;
                                            continue;
                                        }
                                        if ((mask & 0x80) != 0) {
                                            mask &= 0x1cdc7ef6;
                                            state = 4;
                                            continue;
                                        }
                                        if ((mask & 0x80) != 0) {
                                            mask &= 0xf633895d;
                                            state = 3;
                                            continue;
                                        }
                                        if ((mask & 0x20) == 0) {
                                            if ((mask & 0x80) != 0) {
                                                mask &= 0x62c7305b;
                                                state = 1;
                                                continue;
                                            }
                                            if ((mask & 0x800000) == 0) {
                                                mask &= 0xbd29c5da;
                                                state = 0;
                                                continue;
                                            }
                                            if ((mask & 0x200000) == 0) {
                                                mask &= 0xe1b569c6;
                                                continue dispatch;
                                            }
                                            mask &= 0x5fb5fb6c;
                                            // The next pass starts just past target, so stretches
                                            // never overlap.
                                            nextIndex = target + (0x21d & 0x401);
                                            break step;
                                        }
                                        state = 2;
                                        continue;
                                }
                                // Reached only after createRange, createPoint or the newIndex
                                // assignment in state 0 breaks out of the switch; mode NONE sends
                                // control on to the default state.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                // Otherwise the next pass starts one index on, and a zero
                                // newIndex ends the step loop here.
                                nextIndex = index + 1;
                                if (newIndex == 0) {
                                    break;
                                }
                                state = 8;
                            }
                            mask &= 0x37f96a41;
                            index = nextIndex;
                            // Another pass runs only while nextIndex stays within the bound
                            // derived from end; past it the walk is marked finished.
                            if (nextIndex <= end - (0x6a1 & 0x1009)) {
                                break;
                            }
                            // Setting finished and restarting the exit loop is the only way out of
                            // the table walk.
                            finished = 1;
                            continue exit;
                        }
                    }
                }
            }
        }
    }
}
