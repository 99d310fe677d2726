/*
 * Applies a per-row operation over a half-open row range, and separately scans TableLookup.values
 * to emit spans or levels through SplineInterpolator. run walks rows from rowStart up to rowEnd
 * and hands each data row to the object that Context.getRowState returns for the shared context.
 * evaluate reads the static tolerance, mode and kind of SplineInterpolator. A zero tolerance hands
 * the work to SplineInterpolator.create; otherwise it scans from index 0, and in each pass picks a
 * value, pushes either bounds or a level, and moves start forward until start passes n - 1. An int
 * named state steers every branch of evaluate through bit tests, and the masks applied on the
 * route it selects keep the tested bits unchanged, so the table, n, mode and kind alone decide the
 * outcome.
 */
package app.curve22;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

/**
 * Runnable unit holding a row range, a shared context and a data matrix; run does the per-row
 * work, and evaluate is called separately with a render task.
 */
public class RowTask
implements Runnable {
    private static String[] tags;
    /**
     * First row index to process, inclusive; run starts its counter here, and a negative value
     * makes the first data access throw.
     */
    public final int rowStart;
    /**
     * Row index where run stops, exclusive; when it is not greater than rowStart, run processes no
     * rows.
     */
    public final int rowEnd;
    /**
     * Passed unchanged as the last argument of every apply call in run.
     */
    public final boolean checked;
    /**
     * Shared context; run fetches the row state object from it through Context.getRowState.
     */
    public final Context context;
    /**
     * Matrix of rows; run passes data[row] for each row in range, so rowEnd must not exceed
     * data.length or indexing throws ArrayIndexOutOfBoundsException.
     */
    public final double[][] data;
    /**
     * Stores the arguments as given; the data array reference is kept, so later writes to its rows
     * are seen when run executes.
     */
    public RowTask(Context context, int rowStart, int rowEnd, double[][] data, boolean checked) {
        this.context = context;
        this.rowStart = rowStart;
        this.rowEnd = rowEnd;
        this.data = data;
        this.checked = checked;
    }

    @Override
    public void run() {
        // state is only masked in this method and never tested, so it has no effect on which rows
        // are visited.
        int state = 0x4a1fecb & 0xf7e87373;
        int row = this.rowStart;
        while (true) {
            state &= 0x94ff27c2;
            // The exit test comes before the apply call, so an empty or inverted range returns
            // without touching data.
            if (row >= this.rowEnd) {
                state &= 0x20aaf34a;
                return;
            }
            // ~0x3561 & 0x3561 is 0, so every apply receives 0 as its second argument; getRowState
            // is called again for each row instead of once before the loop.
            Context.getRowState(this.context).apply(this.data[row], ~0x3561 & 0x3561, this.checked);
            ++row;
        }
    }

    /**
     * Reads SplineInterpolator's static tolerance, mode and kind where each is used, so their
     * values during the call choose the path; renderTask goes to create and to pushBounds.
     */
    public void evaluate(RenderTask renderTask, Bounds2 bounds) {
        // 0x79862dd & 0x83f066c9 is 0x39062c9, whose set bits include 0x8, 0x80, 0x4000, 0x100000
        // and 0x1000000, while 0x2, 0x400, 0x200000, 0x20000000 and 0x40000000 are clear; the
        // tests below route control by these bits.
        int state = 0x79862dd & 0x83f066c9;
        boolean finished;
        // A nonzero tolerance goes on to the scan; zero calls create once and marks the work
        // finished, so the outer loop returns without scanning.
        if (SplineInterpolator.tolerance != 0.0) {
            finished = false;
        } else {
            SplineInterpolator.create(this, renderTask);
            finished = true;
        }
        // The outer loop ends only through the return under finished; it runs the scan while
        // finished is false.
        outer:
        while (true) {
            if (finished) {
                // With 0x1000000 set in state, a finished call returns here; a clear bit would
                // instead reset finished and go around again.
                if ((state & 0x1000000) == 0) {
                    state &= 0x8e723a9c;
                    finished = false;
                    continue;
                }
                state &= 0xa758fab9;
                return;
            }
            // Bit 0x4000 is set on entry, so an unfinished call enters the scan; the mask that
            // follows drops only 0x40 and keeps every bit used for routing.
            if ((state & 0x4000) != 0) {
                state &= 0x57d5ea9d;
                // ~0x7b72 & 0x7352 is 0, so the scan begins at index 0.
                int start = ~0x7b72 & 0x7352;
                // n bounds the scan: a pass whose next start exceeds n - 1 ends the call.
                int n = RenderTask.getBufferLimit();
                // The index expression is 0, so target is TableLookup.values[0] and stays fixed
                // for the whole scan; an empty values array throws here before n is consulted.
                double target = TableLookup.values[~0x75b8 & 0x55b0];
                // Called once per scan, before the first pass, not once per pass.
                Profiler.tick();
                // Each pass of this loop handles one span beginning at start and ends by moving
                // start to next.
                while (true) {
                    double lower = 0.0;
                    int index;
                    double value;
                    int end;
                    // Modes other than NONE search forward from start toward target; NONE instead
                    // steps a distance derived from tolerance.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int masked = state & 0xcb71ea8b;
                        // lower sits one thousandth of tolerance below target, for example target
                        // 10 and tolerance 2 give 9.998.
                        lower = target - SplineInterpolator.tolerance * 0.001;
                        index = start;
                        // Both constants are 1, so the loop advances while index < n - 1 and
                        // values[index + 1] < target; with values 10, 3, 7, 12 and start 0, index
                        // stops at 2 because values[3] is 12.
                        while (index < n - (0x1125 & 0x244b) && TableLookup.values[index + (0x1811 & 0x2ad)] < target) {
                            ++index;
                        }
                        // The two masks keep every routing bit, so both mode branches leave state
                        // routing the same way.
                        state = masked & 0xfbd263cb;
                        // In this branch value is target and end is the last index the search
                        // reached.
                        value = target;
                        end = index;
                    } else {
                        // 0x889 & 0x3051 is 1, so index is floorIndex(tolerance) + start - 1 but
                        // never below start; floorIndex 3 with start 4 gives 6, while floorIndex 0
                        // gives start.
                        index = Math.max(start, MathUtil.floorIndex(SplineInterpolator.tolerance) + start - (0x889 & 0x3051));
                        value = TableLookup.values[start];
                        end = index;
                        // When index reaches n, lower keeps 0.0 and the pass goes to step 0, which
                        // pushes nothing.
                        if (index < n) {
                            lower = TableLookup.values[index];
                        }
                    }
                    // the bits of state select which step runs next
                    dispatch:
                    while (true) {
                        int step;
                        // With the bits state carries, the dispatch reaches its final branch,
                        // whose mask leaves state unchanged, so the first step depends only on
                        // end, n and kind.
                        if ((state & 0x7fffffff) == 0) {
                            state &= 0x5a9fdd1f;
                            step = 8;
                        } else if ((state & 0x7fffffff) == 0) {
                            state &= 0xc381723c;
                            step = 7;
                        } else if ((state & 8) != 0) {
                            if ((state & 0x20000000) != 0) {
                                state &= 0xf650e895;
                                step = 5;
                            } else if ((state & 0x200000) != 0) {
                                state &= 0x7d35c6a7;
                                step = 4;
                            } else if ((state & 0x200000) == 0) {
                                if ((state & 0x100000) == 0) {
                                    state &= 0x6c0a2bf;
                                    step = 2;
                                } else if ((state & 0x200000) != 0) {
                                    state &= 0xd1dd23be;
                                    step = 1;
                                } else if ((state & 0x80) == 0) {
                                    state &= 0x4f0deb4b;
                                    step = 0;
                                } else {
                                    state &= 0xebd06bdd;
                                    // end at or past n picks step 0, which pushes nothing; kind
                                    // other than DEFAULT picks step 1 to adjust value; DEFAULT
                                    // goes straight to step 3.
                                    if (end >= n) {
                                        step = 0;
                                    } else if (SplineInterpolator.kind != Mode.DEFAULT) {
                                        step = 1;
                                    } else {
                                        step = 3;
                                    }
                                }
                            } else {
                                step = 3;
                            }
                        } else {
                            step = 6;
                        }
                        int next;
                        // Each case tests bits of state to pick the next step; with the bits state
                        // carries, each case reaches a single exit that does work, as the case
                        // comments below describe.
                        machine:
                        while (true) {
                            switch (step) {
                                // Step 0 is reached when end >= n; its tests lead to the branch
                                // that sets index to 0 and leaves the switch with no push.
                                case 0: {
                                    if ((state & 0x80) == 0) {
                                        state &= 0x5d5328f1;
                                        step = 8;
                                        continue machine;
                                    }
                                    if ((state & 8) != 0) {
                                        if ((state & 0x400) == 0) {
                                            if ((state & 0x2000) != 0) {
                                                if ((state & 0x20000000) == 0) {
                                                    if ((state & 0x2000) != 0) {
                                                        if ((state & 0x4000) != 0) {
                                                            if ((state & 0x400) == 0) {
                                                                if ((state & 1) == 0) {
                                                                    state &= 0xe69815e1;
                                                                    continue dispatch;
                                                                }
                                                                state &= 0x83b2f7e9;
                                                                // 0x4886 & ~0x4886 is 0; with index 0 the code after
                                                                // the switch sets next = start + 1 outside NONE
                                                                // mode, while NONE mode goes on to the default case
                                                                // for next = end + 1.
                                                                index = 0x4886 & ~0x4886;
                                                                break;
                                                            }
                                                            step = 1;
                                                            continue machine;
                                                        }
                                                        step = 2;
                                                        continue machine;
                                                    }
                                                    step = 3;
                                                    continue machine;
                                                }
                                                step = 4;
                                                continue machine;
                                            }
                                            step = 5;
                                            continue machine;
                                        }
                                        step = 6;
                                        continue machine;
                                    }
                                    step = 7;
                                    continue machine;
                                }
                                // Step 1 runs when kind is not DEFAULT and reaches the OCEAN_FLOOR
                                // check: other kinds go to step 2 for averaging, OCEAN_FLOOR goes
                                // to step 3 with value replaced by lower.
                                case 1: {
                                    if ((state & 0x800) != 0) {
                                        state &= 0xecf5ac9a;
                                        step = 8;
                                        continue machine;
                                    }
                                    if ((state & 0x200000) == 0) {
                                        if ((state & 2) == 0) {
                                            if ((state & 0x2000000) == 0) {
                                                state &= 0x4b3158c;
                                                step = 5;
                                                continue machine;
                                            }
                                            if ((state & 0x7fffffff) != 0) {
                                                if ((state & 0x100000) != 0) {
                                                    if ((state & 0x40000000) != 0) {
                                                        state &= 0xa94cb5c2;
                                                        step = 2;
                                                        continue machine;
                                                    }
                                                    if ((state & 0x20000000) != 0) {
                                                        state &= 0xf42d6150;
                                                        step = 0;
                                                        continue machine;
                                                    }
                                                    if ((state & 0x80) == 0) {
                                                        state &= 0x139cd296;
                                                        continue dispatch;
                                                    }
                                                    state &= 0x771d77eb;
                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                        step = 2;
                                                        continue machine;
                                                    }
                                                    // For OCEAN_FLOOR value becomes lower, which is
                                                    // target minus the tolerance offset outside NONE
                                                    // mode, or values[index] in NONE mode when index is
                                                    // below n.
                                                    value = lower;
                                                    step = 3;
                                                    continue machine;
                                                }
                                                step = 3;
                                                continue machine;
                                            }
                                            step = 4;
                                            continue machine;
                                        }
                                        step = 6;
                                        continue machine;
                                    }
                                    step = 7;
                                    continue machine;
                                }
                                // Step 2 reaches the averaging branch and then continues to step
                                // 3.
                                case 2: {
                                    if ((state & 2) != 0) {
                                        state &= 0xa6dd7125;
                                        step = 8;
                                        continue machine;
                                    }
                                    if ((state & 0x400) == 0) {
                                        if ((state & 8) != 0) {
                                            if ((state & 0x200000) != 0) {
                                                state &= 0xc9fdcd62;
                                                step = 5;
                                                continue machine;
                                            }
                                            if ((state & 0x100000) == 0) {
                                                state &= 0xece87387;
                                                step = 4;
                                                continue machine;
                                            }
                                            if ((state & 0x1000000) == 0) {
                                                state &= 0x2d264df1;
                                                step = 3;
                                                continue machine;
                                            }
                                            if ((state & 0x20000000) != 0) {
                                                state &= 0x3572b224;
                                                step = 1;
                                                continue machine;
                                            }
                                            if ((state & 0x80) != 0) {
                                                if ((state & 0x400) == 0) {
                                                    state &= 0x2f567699;
                                                    // Midpoint of lower and value; for example target 10
                                                    // and tolerance 2 outside NONE mode give lower 9.998
                                                    // and value 9.999.
                                                    value = 0.5 * (lower + value);
                                                    step = 3;
                                                    continue machine;
                                                }
                                                continue dispatch;
                                            }
                                            step = 0;
                                            continue machine;
                                        }
                                        step = 6;
                                        continue machine;
                                    }
                                    step = 7;
                                    continue machine;
                                }
                                // Step 3 decides between bounds and a level: index becomes 1 only
                                // in PARTIAL mode when values[start] is below target; otherwise
                                // step 4 sets it to 0.
                                case 3: {
                                    if ((state & 8) != 0) {
                                        if ((state & 0x400) == 0) {
                                            if ((state & 2) == 0) {
                                                if ((state & 0x100000) != 0) {
                                                    if ((state & 0x7fffffff) == 0) {
                                                        state &= 0xdc5fd077;
                                                        step = 4;
                                                        continue machine;
                                                    }
                                                    if ((state & 1) == 0) {
                                                        state &= 0x58d4967a;
                                                        step = 2;
                                                        continue machine;
                                                    }
                                                    if ((state & 0x40000000) != 0) {
                                                        state &= 0x986c0f9c;
                                                        step = 1;
                                                        continue machine;
                                                    }
                                                    if ((state & 0x200000) != 0) {
                                                        state &= 0xfb66cb8;
                                                        step = 0;
                                                        continue machine;
                                                    }
                                                    if ((state & 8) == 0) {
                                                        state &= 0xb0232ce3;
                                                        continue dispatch;
                                                    }
                                                    state &= 0xbbdbfa9b;
                                                    // Because target is values[0], values[start] <
                                                    // target cannot hold at start 0 and holds only for a
                                                    // later start whose entry lies below the first one.
                                                    if (SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[start] < target)) {
                                                        step = 4;
                                                        continue machine;
                                                    }
                                                    // 0x14 ^ 0x15 is 1, a nonzero index that step 5
                                                    // turns into a pushBounds call and that makes the
                                                    // pass advance to end + 1.
                                                    index = 0x14 ^ 0x15;
                                                    step = 5;
                                                    continue machine;
                                                }
                                                step = 5;
                                                continue machine;
                                            }
                                            step = 6;
                                            continue machine;
                                        }
                                        step = 7;
                                        continue machine;
                                    }
                                    step = 8;
                                    continue machine;
                                }
                                // Step 4 reaches the branch that sets index to 0 and moves on to
                                // step 5.
                                case 4: {
                                    if ((state & 0x40000000) != 0) {
                                        state &= 0xd9d8d35d;
                                        step = 8;
                                        continue machine;
                                    }
                                    if ((state & 2) == 0) {
                                        if ((state & 0x1000000) == 0) {
                                            state &= 0x9d1ac1c;
                                            step = 6;
                                            continue machine;
                                        }
                                        if ((state & 0x80) != 0) {
                                            if ((state & 0x20000000) == 0) {
                                                if ((state & 8) == 0) {
                                                    state &= 0xd3c2f690;
                                                    step = 2;
                                                    continue machine;
                                                }
                                                if ((state & 0x40000000) == 0) {
                                                    if ((state & 0x7fffffff) != 0) {
                                                        if ((state & 0x20000000) != 0) {
                                                            state &= 0xaf331a32;
                                                            continue dispatch;
                                                        }
                                                        state &= 0xc711fac9;
                                                        // ~0x3c22 & 0x3c02 is 0, so this pass will push a
                                                        // level outside NONE mode.
                                                        index = ~0x3c22 & 0x3c02;
                                                        step = 5;
                                                        continue machine;
                                                    }
                                                    step = 0;
                                                    continue machine;
                                                }
                                                step = 1;
                                                continue machine;
                                            }
                                            step = 3;
                                            continue machine;
                                        }
                                        step = 5;
                                        continue machine;
                                    }
                                    step = 7;
                                    continue machine;
                                }
                                // Step 5 makes the final choice: NONE mode or a nonzero index
                                // leads to step 6 and pushBounds, while any other mode with index
                                // 0 leads to step 7 and pushLevel.
                                case 5: {
                                    if ((state & 0x100) != 0) {
                                        state &= 0x871fc9b2;
                                        step = 8;
                                        continue machine;
                                    }
                                    if ((state & 0x400) != 0) {
                                        state &= 0x3607638;
                                        step = 7;
                                        continue machine;
                                    }
                                    if ((state & 0x7fffffff) == 0) {
                                        state &= 0x33c47c6a;
                                        step = 6;
                                        continue machine;
                                    }
                                    if ((state & 2) == 0) {
                                        if ((state & 0x200) == 0) {
                                            state &= 0x55cb367d;
                                            step = 3;
                                            continue machine;
                                        }
                                        if ((state & 0x100) == 0) {
                                            if ((state & 0x2000000) == 0) {
                                                state &= 0x2699d3c;
                                                step = 1;
                                                continue machine;
                                            }
                                            if ((state & 8) != 0) {
                                                if ((state & 0x40000000) == 0) {
                                                    state &= 0x2737679b;
                                                    // In NONE mode index holds the stepped position
                                                    // rather than 0 or 1, but the mode test alone
                                                    // already sends it to step 6.
                                                    if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                        step = 6;
                                                        continue machine;
                                                    }
                                                    step = 7;
                                                    continue machine;
                                                }
                                                continue dispatch;
                                            }
                                            step = 0;
                                            continue machine;
                                        }
                                        step = 2;
                                        continue machine;
                                    }
                                    step = 4;
                                    continue machine;
                                }
                                // Step 6 reaches the pushBounds call and then leaves the switch.
                                case 6: {
                                    if ((state & 0x40000000) != 0) {
                                        state &= 0xf3ec6a7f;
                                        step = 8;
                                        continue machine;
                                    }
                                    if ((state & 1) != 0) {
                                        if ((state & 0x100) != 0) {
                                            state &= 0xbb87f5fc;
                                            step = 5;
                                            continue machine;
                                        }
                                        if ((state & 8) == 0) {
                                            state &= 0xa579942f;
                                            step = 4;
                                            continue machine;
                                        }
                                        if ((state & 0x100000) != 0) {
                                            if ((state & 0x4000) == 0) {
                                                state &= 0x3f2827f;
                                                step = 2;
                                                continue machine;
                                            }
                                            if ((state & 0x4000) != 0) {
                                                if ((state & 0x7fffffff) == 0) {
                                                    state &= 0x7f5186c5;
                                                    step = 0;
                                                    continue machine;
                                                }
                                                if ((state & 0x1000000) != 0) {
                                                    state &= 0x379976cd;
                                                    // Passes the chosen value and the span from start to
                                                    // end; afterwards next becomes end + 1, in NONE mode
                                                    // through the default case and in other modes
                                                    // because index is 1 here.
                                                    SplineInterpolator.pushBounds(renderTask, value, start, end);
                                                    break;
                                                }
                                                continue dispatch;
                                            }
                                            step = 1;
                                            continue machine;
                                        }
                                        step = 3;
                                        continue machine;
                                    }
                                    step = 7;
                                    continue machine;
                                }
                                // Step 7 is reached outside NONE mode with index 0 and leads to
                                // the pushLevel call.
                                case 7: {
                                    if ((state & 0x800) == 0) {
                                        if ((state & 0x40000000) != 0) {
                                            state &= 0x3a68f272;
                                            step = 6;
                                            continue machine;
                                        }
                                        if ((state & 0x40000000) == 0) {
                                            if ((state & 2) == 0) {
                                                if ((state & 0x1000000) == 0) {
                                                    state &= 0x34fe8da4;
                                                    step = 3;
                                                    continue machine;
                                                }
                                                if ((state & 0x200000) != 0) {
                                                    state &= 0x8e462a14;
                                                    step = 2;
                                                    continue machine;
                                                }
                                                if ((state & 2) == 0) {
                                                    if ((state & 0x4000) == 0) {
                                                        state &= 0x3392b5a9;
                                                        step = 0;
                                                        continue machine;
                                                    }
                                                    if ((state & 0x100) != 0) {
                                                        state &= 0xf67782f5;
                                                        continue dispatch;
                                                    }
                                                    state &= 0x83f4efb9;
                                                    // RenderTask.isEnabled() is read on each call and
                                                    // the third argument is 0.0; index is 0 here, so the
                                                    // code after the switch sets next = start + 1 and
                                                    // the pass advances by one entry.
                                                    SplineInterpolator.pushLevel(RenderTask.isEnabled(), value, 0.0);
                                                    break;
                                                }
                                                step = 1;
                                                continue machine;
                                            }
                                            step = 4;
                                            continue machine;
                                        }
                                        step = 5;
                                        continue machine;
                                    }
                                    step = 8;
                                    continue machine;
                                }
                                // The default case, step 8, reaches the branch that sets next to
                                // end + 1 and leaves the machine loop; NONE mode ends every pass
                                // here, and other modes do when index is nonzero.
                                default: {
                                    if ((state & 0x200000) == 0) {
                                        if ((state & 0x4000) == 0) {
                                            state &= 0xec4bb8e9;
                                            step = 6;
                                            continue machine;
                                        }
                                        if ((state & 2) == 0) {
                                            if ((state & 0x200000) != 0) {
                                                state &= 0x428e9a27;
                                                step = 4;
                                                continue machine;
                                            }
                                            if ((state & 0x400) != 0) {
                                                state &= 0xdca5fc64;
                                                step = 3;
                                                continue machine;
                                            }
                                            if ((state & 0x2000000) == 0) {
                                                state &= 0xcf1bffe9;
                                                step = 2;
                                                continue machine;
                                            }
                                            if ((state & 0x200) == 0) {
                                                state &= 0x6aacf60f;
                                                step = 1;
                                                continue machine;
                                            }
                                            if ((state & 0x2000) == 0) {
                                                state &= 0xfce15383;
                                                step = 0;
                                                continue machine;
                                            }
                                            if ((state & 0x100) != 0) {
                                                state &= 0x18787540;
                                                continue dispatch;
                                            }
                                            state &= 0xbb786bd9;
                                            // 0xc90 ^ 0xc91 is 1; end is never below start, so
                                            // next is at least start + 1 and the scan moves
                                            // forward, for example a span ending at 6 makes the
                                            // next pass start at 7.
                                            next = end + (0xc90 ^ 0xc91);
                                            break machine;
                                        }
                                        step = 5;
                                        continue machine;
                                    }
                                    step = 7;
                                    continue machine;
                                }
                            }
                            // After a case breaks out of the switch, NONE mode finishes the pass
                            // through the default case.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                step = 8;
                                continue;
                            }
                            // Outside NONE mode, when index is 0, next is start + 1.
                            next = start + 1;
                            // A zero index ends the pass with next = start + 1; a nonzero one
                            // falls through to the default case for end + 1.
                            if (index == 0) {
                                break;
                            }
                            step = 8;
                        }
                        // ~0xe39c02 clears bits such as 0x2, 0x400 and 0x200000 that are already
                        // clear, so state keeps the bits that routed this pass and the next pass
                        // routes the same way.
                        state &= ~0xe39c02;
                        start = next;
                        // 0x9a0 ^ 0x9a1 is 1, so passes continue while next <= n - 1; with n 5 a
                        // next of 4 runs another pass and a next of 5 stops.
                        if (next <= n - (0x9a0 ^ 0x9a1)) {
                            break;
                        }
                        // Setting finished sends control back to the outer loop, where the set
                        // 0x1000000 bit returns from the method.
                        finished = true;
                        continue outer;
                    }
                }
            }
            finished = true;
        }
    }
}
