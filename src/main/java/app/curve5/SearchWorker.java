/*
 * Turns TableLookup.values into one value per window of slots and passes each value to
 * SplineInterpolator. build registers TypeDescriptor.stringType2 through map5, then gives
 * mapValues a new Task holding this worker. partition reads the static SplineInterpolator fields
 * scale, mode and kind. While scale is 0.0 it only calls SplineInterpolator.create. Otherwise it
 * walks the table from slot 0 towards RenderTask.getBufferLimit(), chooses each window's end and
 * value, and then either fills the window in the task or places the value at
 * RenderTask.getTarget(). A local int, create, is masked at each step, and its bits select the
 * branch taken.
 */
package app.curve5;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.BaseRenderer4;

import app.render5.Task;

/**
 * The constructor and both overrides each finish on the first pass of their outer while loop,
 * because the guard 14 != 0 holds there. All of the work is done in build and partition.
 */
public final class SearchWorker extends BaseRenderer4 {
    private static String[] labels;

    static {
        // The loop ends on its first pass through the break below: 14 != 0 is true and the block
        // guarded by 2 == 0 is skipped, so nothing is printed when the class is initialised.
        while (true) {
            if (14 != 0) {
                // never taken
                if (2 == 0) {
                    skip: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry: while (true) {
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
                                                continue retry;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break skip;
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
     * Does nothing beyond super(): the first pass enters the 14 != 0 branch, skips the block under
     * 2 == 0 and returns.
     */
    public SearchWorker() {
        super();
        while (true) {
            if (14 != 0) {
                // never taken
                if (2 == 0) {
                    skip: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry: while (true) {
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
                                                continue retry;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break skip;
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
     * Runs two superclass registrations once, in this order: map5 with TypeDescriptor.stringType2,
     * then mapValues with a new Task built around this worker, and then returns.
     */
    @Override
    public void build() {
        while (true) {
            if (14 != 0) {
                // never taken
                if (2 == 0) {
                    skip: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry: while (true) {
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
                                                continue retry;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break skip;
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
                // this is passed to the Task constructor, so the Task that mapValues receives is
                // tied to this worker instance.
                mapValues(new Task(this));
                return;
            }
        }
    }

    /**
     * Each call either sets up the interpolator or makes one full pass over the table. Nothing is
     * returned; all output goes through SplineInterpolator.create, fillRange and placeAt. For the
     * bit values create takes, a window whose end is at or past limit writes nothing. Any other
     * window follows one rule. Under Phase.ACTIVE with the table value at start below f, or under
     * Phase.NONE, it fills start..end in task and moves on to end + 1. Any other case places value
     * at the target and moves on by one slot.
     */
    @Override
    public void partition(RenderTask task,
            CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                // never taken
                if (2 == 0) {
                    skip: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry: while (true) {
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
                                                continue retry;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break skip;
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
                // create starts at 0x1240b022 (0x1260b232 & 0xb2c3b1ee), with bits 0x2, 0x20,
                // 0x1000, 0x2000, 0x8000, 0x400000, 0x2000000 and 0x10000000 set. Every later
                // change is an AND with a mask, so bits can only be cleared and never set again.
                // Bit 0x80 is clear from the start, so the 0x80 tests at the top of outer decide
                // the same way on every pass.
                int create = 0x1260b232 & 0xb2c3b1ee;
                // property tells the top of outer whether to return: it is true after create() and
                // after the last window, and false while windows remain.
                boolean property;
                // A scale of exactly 0.0 means the interpolator has not been set up for this
                // task yet. It is created here, and the method returns without scanning.
                if (SplineInterpolator.scale != 0.0) {
                    // Any scale other than 0.0 skips creation, NaN included. -0.0 compares equal
                    // to 0.0 and so counts as not set up.
                    property = false;
                } else {
                    SplineInterpolator.create(this, task);
                    property = true;
                }
                // outer ends only in a return. On a pass with property true the method returns at
                // once. With property false it masks create and runs the window loop, which comes
                // back here with property true once the table is done.
                outer: while (true) {
                    if (property) {
                        if ((create & 0x80) != 0) {
                            create &= 0xb8551ee6;
                            property = false;
                            continue;
                        }
                        // Reached straight after create() and again after the last window.
                        return;
                    }
                    if ((create & 0x80) == 0) {
                        // Drops bit 0x2, so the window loop first sees create as 0x1240b020.
                        create &= 0x3be7fa74;
                        // 0x20f has no bits outside 0x21f, so start starts at 0, the first table
                        // slot.
                        int start = 0x20f & ~0x21f;
                        // limit is read once per call. Windows may start at any slot up to limit -
                        // 1, and a start past that ends the call.
                        int limit = RenderTask.getBufferLimit();
                        // 0x2349 & ~0x2b7b is 0 because every bit of 0x2349 is also set in 0x2b7b,
                        // so f is the table value in slot 0. f stays fixed for the whole call and
                        // is the threshold that every window is compared against.
                        double f = TableLookup.values[0x2349 & ~0x2b7b];
                        // Called once per scanning call, before the first window, not once per
                        // window.
                        Profiler.tick();
                        // One pass per window beginning at start. The branch below fixes end and
                        // value, and the state machine after it writes the value and sets the next
                        // start.
                        while (true) {
                            // Reset on every window so an f2 from the previous window is not
                            // carried over.
                            double f2 = 0.0;
                            int index;
                            double value;
                            int end;
                            // Every mode except Phase.NONE uses the threshold search, whose window
                            // covers start and the following slots whose values are below f.
                            // Phase.NONE uses a fixed width taken from scale.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // On the first window mco is 0x02403020, and the mask after the
                                // search leaves create at 0x00403020. Every mask met later on this
                                // path keeps 0x00403020 unchanged, so each later window starts
                                // from the same bits.
                                int mco = create & 0xbd9782d;
                                // f2 is f lowered by a thousandth of scale; for example, f = 5.0
                                // and scale = 200.0 give 4.8. Only the non-NORMAL kinds read it,
                                // in states 1 and 2.
                                f2 = f - SplineInterpolator.scale * 0.001;
                                // The search begins at start itself, so end is never below start
                                // and a window holds at least one slot.
                                index = start;
                                while (true) {
                                    // Both offsets are 1 (0xffff9060 ^ 0xffff9061 and 0x4580 ^
                                    // 0x4581). The search stops at slot limit - 1 or at the first
                                    // slot whose next neighbour is not below f, so the slot read
                                    // is at most limit - 1. A NaN neighbour also stops it, because
                                    // the test is written as !(... < f). With values 5, 2, 3, 7
                                    // and f = 5 from start 0, slots 1 and 2 are below 5 and slot 3
                                    // is not, so end is 2.
                                    if (index >= limit - (0xffff9060 ^ 0xffff9061)
                                            || !(TableLookup.values[index
                                            + (0x4580 ^ 0x4581)] < f)) {
                                        // value is set to f, and end holds the index where the
                                        // search stopped.
                                        create = mco & 0x8d73f96a;
                                        value = f;
                                        end = index;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // The 0x612 ^ 0x613 term evaluates to 1, so index = floor(scale) +
                                // start - 1. With scale = 3.7 and start = 0, index = 2.
                                index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x612 ^ 0x613));
                                // In this branch value starts as the table value at start rather
                                // than f, and f2 becomes the value at the window's last slot.
                                double first = TableLookup.values[start];
                                value = first;
                                // end is the clamped index. With scale 3.7 and start 0 the window
                                // is slots 0 to 2 and the next one starts at 3. Any scale below
                                // 2.0 makes end equal start, so each window is then one slot.
                                end = index;
                                // The table is read only when the computed index is below limit.
                                // Otherwise f2 stays 0.0, and end may be at or past limit.
                                if (index < limit) {
                                    f2 = TableLookup.values[index];
                                    end = index;
                                    value = first;
                                }
                            }
                            // state machine driven by the bits of create
                            scan: while (true) {
                                // state is the first case the dispatch loop runs. The chain below
                                // picks it from create, taking the first test that matches.
                                int state;
                                // create reaches this chain as 0x1240b020 on a first fixed-width
                                // window and as 0x00403020 otherwise. In both, bit 0x1000 is set
                                // and bits 0x8000000, 0x1000000 and 0x40 are clear, so only the
                                // last else-if matches and the start state comes from end, limit
                                // and kind.
                                if ((create & 0x1000) == 0) {
                                    create &= 0x1187fc2f;
                                    state = 8;
                                } else if ((create & 0x8000000) != 0) {
                                    create &= 0x4450b2a9;
                                    state = 7;
                                } else if ((create & 0x1000000) != 0) {
                                    create &= 0x8ff8b3dd;
                                    state = 6;
                                } else if ((create & 0x1000000) != 0) {
                                    create &= 0x6c640935;
                                    state = 5;
                                } else if ((create & 0x7fffffff) == 0) {
                                    create &= 0xe1a738dd;
                                    state = 4;
                                } else if ((create & 0x7fffffff) == 0) {
                                    create &= 0x572f441a;
                                    state = 3;
                                } else if ((create & 0x40) != 0) {
                                    create &= 0x5dddee18;
                                    state = 2;
                                } else if ((create & 0x40) != 0) {
                                    create &= 0xa9912d3e;
                                    state = 1;
                                } else if ((create & 0x40) == 0) {
                                    // This mask keeps 0x00403020 as it is and turns 0x1240b020
                                    // into 0x10403020, dropping bits 0x2000000 and 0x8000, which
                                    // no later test reads.
                                    create &= 0x98f27ee6;
                                    // A window whose end is at or past limit goes to state 0 and
                                    // writes nothing. In the fixed-width branch this happens when
                                    // floor(scale) takes index past the buffer. In the threshold
                                    // branch it happens only when limit is 0 or less, because the
                                    // search stops by limit - 1.
                                    if (end >= limit) {
                                        state = 0;
                                    } else if (SplineInterpolator.kind != Mode.NORMAL) {
                                        // Any kind other than Mode.NORMAL goes through state 1,
                                        // which changes value using f2 before state 3 decides how
                                        // to write it.
                                        state = 1;
                                    } else {
                                        // Mode.NORMAL goes straight to state 3, so value is
                                        // written as found: f in the threshold branch, and the
                                        // start slot's value in the fixed-width branch.
                                        state = 3;
                                    }
                                } else {
                                    state = 0;
                                }
                                int next;
                                // For the bit values create holds here, each case follows one
                                // route. State 0 sets index to 0 and leaves the switch; 1 picks 2
                                // or 3 by kind; 2 averages value and f2; 3 chooses between table
                                // write and target placement; 4 sets index to 0; 5 sends to 6 or
                                // 7; 6 fills the range; 7 places at the target. The default case
                                // ends the window with next = end + 1.
                                dispatch: while (true) {
                                    // A continue inside a case restarts this loop with the new
                                    // state. A plain break leaves only the switch and runs the
                                    // code after it, while break dispatch and continue scan leave
                                    // by name.
                                    switch (state) {
                                        case 0:
                                            if ((create & 0x2000) == 0) {
                                                create &= 0x4cc4d38f;
                                                state = 8;
                                                continue;
                                            }
                                            if ((create & 0x1000) != 0) {
                                                if ((create & 0x400) != 0) {
                                                    create &= 0xb00da3c2;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((create & 0x800000) == 0) {
                                                    if ((create & 0x800000) == 0) {
                                                        if ((create & 0x4000000) != 0) {
                                                            create &= 0xc3687b8e;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((create & 0x400000) == 0) {
                                                            create &= 0x939e4609;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((create & 0x2000) == 0) {
                                                            create &= 0xfd943214;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((create & 0x100000) == 0) {
                                                            create &= 0x58da34b2;
                                                            // 0x599 & ~0x559d is 0 because each bit of 0x599 is
                                                            // set in 0x559d. With index 0, the code after the
                                                            // switch takes next = start + 1 in the threshold
                                                            // branch. In Phase.NONE it goes to the default case,
                                                            // where next is end + 1 and the call ends.
                                                            index = 0x599 & ~0x559d;
                                                            break;
                                                        }
                                                        continue scan;
                                                    }
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        // For the values create holds here, bits 0x8000000,
                                        // 0x1000000, 0x20000, 0x100 and 0x800000 are clear and
                                        // 0x2000 is set, so state 1 goes past its early tests to
                                        // the kind test.
                                        case 1:
                                            if ((create & 0x8000000) == 0) {
                                                if ((create & 0x7fffffff) != 0) {
                                                    if ((create & 0x1000000) != 0) {
                                                        create &= 0xcc3c4205;
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((create & 0x20000) != 0) {
                                                        create &= 0xb17fa07b;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((create & 0x100) != 0) {
                                                        create &= 0xbc043d27;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((create & 0x20000) != 0) {
                                                        create &= 0x81f22290;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((create & 0x800000) == 0) {
                                                        if ((create & 0x2000) == 0) {
                                                            create &= 0x8fa795ac;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((create & 0x800000) != 0) {
                                                            create &= 0xd7f592d7;
                                                            continue scan;
                                                        }
                                                        create &= 0xbf663338;
                                                        // Mode.OCEAN_FLOOR sets value to f2 and skips the
                                                        // averaging, while every other non-NORMAL kind goes
                                                        // to state 2. For OCEAN_FLOOR, the threshold branch
                                                        // thus writes f - scale * 0.001 and the fixed-width
                                                        // branch writes the table value at the window's last
                                                        // slot.
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            state = 2;
                                                            continue;
                                                        }
                                                        value = f2;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 2;
                                                    continue;
                                                }
                                                state = 7;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        case 2:
                                            if ((create & 0x40) == 0) {
                                                if ((create & 0x20) != 0) {
                                                    if ((create & 0x40) == 0) {
                                                        if ((create & 0x20) != 0) {
                                                            if ((create & 0x400) != 0) {
                                                                create &= 0xfa09dd8;
                                                                state = 4;
                                                                continue;
                                                            }
                                                            if ((create & 0x400000) == 0) {
                                                                create &= 0xdef10137;
                                                                state = 3;
                                                                continue;
                                                            }
                                                            if ((create & 0x8000000) != 0) {
                                                                create &= 0xf7e845dd;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((create & 0x7fffffff) == 0) {
                                                                create &= 0xad1bf1ac;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((create & 0x100000) == 0) {
                                                                create &= 0xcc48b168;
                                                                // value becomes the midpoint of f2 and value. In the
                                                                // threshold branch with f = 5.0 and scale = 200.0,
                                                                // this gives (4.8 + 5.0) / 2 = 4.9. In the
                                                                // fixed-width branch with 1.0 at start and 3.0 at
                                                                // the last slot, it gives (3.0 + 1.0) / 2 = 2.0.
                                                                value = 0.5 * (f2 + value);
                                                                state = 3;
                                                                continue;
                                                            }
                                                            continue scan;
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
                                        // Bit 0x2000 is set and bits 0x800000, 0x100000, 0x80 and
                                        // 0x1 are clear, so state 3 passes its early tests and
                                        // reaches the write decision.
                                        case 3:
                                            if ((create & 0x2000) == 0) {
                                                create &= 0x8737767b;
                                                state = 8;
                                                continue;
                                            }
                                            if ((create & 0x800000) == 0) {
                                                if ((create & 0x100000) != 0) {
                                                    create &= 0xe358e2d8;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((create & 0x2000) == 0) {
                                                    create &= 0xf8994293;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((create & 0x7fffffff) == 0) {
                                                    create &= 0x10b5f3bf;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((create & 0x80) == 0) {
                                                    if ((create & 1) == 0) {
                                                        if ((create & 0x800000) != 0) {
                                                            create &= 0x534703e5;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((create & 0x400) != 0) {
                                                            create &= 0x999b8112;
                                                            continue scan;
                                                        }
                                                        create &= 0xecdaf77c;
                                                        // The table write (index 1 below, then states 5 and
                                                        // 6) is taken when mode is Phase.ACTIVE and the
                                                        // table value at start is below f. Phase.NONE also
                                                        // ends at state 6, through states 4 and 5. Every
                                                        // other case goes through state 4, which sets index
                                                        // to 0, so state 5 sends it to state 7. At start 0
                                                        // the table value is f itself, so the first window
                                                        // does not pass the below-f test.
                                                        if (SplineInterpolator.mode != Phase.ACTIVE
                                                                || !(TableLookup.values[start]
                                                                < f)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        // 0x4890 ^ 0x4891 is 1. index now serves only as a
                                                        // flag: a nonzero value sends state 5 to the table
                                                        // write and makes the code after the switch use end
                                                        // + 1 as the next start.
                                                        index = 0x4890 ^ 0x4891;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        case 4:
                                            if ((create & 0x400) != 0) {
                                                create &= 0xb0829ebc;
                                                state = 8;
                                                continue;
                                            }
                                            if ((create & 0x1000) == 0) {
                                                create &= 0x18e0fb7e;
                                                state = 7;
                                                continue;
                                            }
                                            if ((create & 0x800) == 0) {
                                                if ((create & 0x800000) == 0) {
                                                    if ((create & 0x800) != 0) {
                                                        create &= 0x795f9b2f;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((create & 0x800000) != 0) {
                                                        create &= 0xc526bac0;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((create & 0x100000) != 0) {
                                                        create &= 0x6226e6f;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((create & 0x400) != 0) {
                                                        create &= ~0x1bc604;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((create & 0x100000) == 0) {
                                                        create &= 0xd7ecff3b;
                                                        // 0x2606 & ~0x2606 is 0, the flag for the placing
                                                        // path. State 5 turns it into state 7 unless mode is
                                                        // Phase.NONE.
                                                        index = 0x2606 & ~0x2606;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue scan;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        case 5:
                                            if ((create & 0x400) == 0) {
                                                if ((create & 0x1000000) == 0) {
                                                    if ((create & 0x100000) == 0) {
                                                        if ((create & 0x4000000) == 0) {
                                                            if ((create & 0x20) == 0) {
                                                                create &= 0x80932690;
                                                                state = 3;
                                                                continue;
                                                            }
                                                            if ((create & 0x2000) == 0) {
                                                                create &= 0xc792fe00;
                                                                state = 2;
                                                                continue;
                                                            }
                                                            if ((create & 0x40) != 0) {
                                                                create &= 0x2d260c19;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((create & 0x2000) == 0) {
                                                                create &= 0x55982578;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((create & 0x1000) == 0) {
                                                                create &= 0x4af79ea8;
                                                                continue scan;
                                                            }
                                                            create &= 0xe1c2be2c;
                                                            // Phase.NONE or a nonzero index leads to the range
                                                            // write in state 6. Index 0 in any other mode leads
                                                            // to the target placement in state 7.
                                                            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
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
                                            if ((create & 0x100) != 0) {
                                                create &= 0x50581f4e;
                                                state = 8;
                                                continue;
                                            }
                                            if ((create & 0x20000) == 0) {
                                                if ((create & 0x4000000) != 0) {
                                                    create &= 0xc3a1fb14;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((create & 0x20000) != 0) {
                                                    create &= 0xf3225ab9;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((create & 0x1000000) != 0) {
                                                    create &= 0xcb50076d;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((create & 0x100) != 0) {
                                                    create &= 0x1e4e61a7;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((create & 0x2000) != 0) {
                                                    if ((create & 0x20) != 0) {
                                                        if ((create & 0x2000) != 0) {
                                                            create &= 0x285937a6;
                                                            // The range from start to end of the task is
                                                            // filled with value. This must happen after value
                                                            // has been settled by states 1 to 3.
                                                            SplineInterpolator.fillRange(task,
                                                                    value, start, end);
                                                            // Leaves only the switch. The code after it then
                                                            // reads index: a nonzero index, or Phase.NONE, sends
                                                            // control to the default case, which sets next to
                                                            // end + 1 so the next window starts after this
                                                            // range.
                                                            break;
                                                        }
                                                        continue scan;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        case 7:
                                            if ((create & 0x8000000) == 0) {
                                                if ((create & 0x20) == 0) {
                                                    create &= 0x2036876d;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((create & 0x20) != 0) {
                                                    if ((create & 0x400000) == 0) {
                                                        create &= 0x2546d4a4;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((create & 0x8000000) != 0) {
                                                        create &= 0x91c751f9;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((create & 0x20) != 0) {
                                                        if ((create & 0x40) == 0) {
                                                            if ((create & 0x4000000) == 0) {
                                                                if ((create & 0x800000) == 0) {
                                                                    create &= 0x27e7bfad;
                                                                    // This write uses neither the window's range nor
                                                                    // task: value goes to RenderTask.getTarget() with
                                                                    // 0.0 as the third argument.
                                                                    SplineInterpolator.placeAt(RenderTask.getTarget(),
                                                                            value, 0.0);
                                                                    // Leaves the switch with index 0, so the code after
                                                                    // it sets next to start + 1. If end was past start,
                                                                    // the next window begins inside this one.
                                                                    break;
                                                                }
                                                                continue scan;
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
                                                state = 5;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // The default case (state 8) ends a window. Bits 0x20 and
                                        // 0x1000 are set and bits 0x800, 0x100000, 0x1000000, 0x1
                                        // and 0x400 are clear, so it reaches the line that sets
                                        // next to end + 1.
                                        default:
                                            if ((create & 0x20) == 0) {
                                                create &= 0xb5037c73;
                                                state = 7;
                                                continue;
                                            }
                                            if ((create & 0x800) != 0) {
                                                create &= 0x61b7e00d;
                                                state = 6;
                                                continue;
                                            }
                                            if ((create & 0x100000) == 0) {
                                                if ((create & 0x100000) != 0) {
                                                    create &= 0x9f5765a;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((create & 0x100000) != 0) {
                                                    create &= 0x73757e97;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((create & 0x1000000) != 0) {
                                                    create &= 0x405f9275;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((create & 0x1000) == 0) {
                                                    create &= 0xef291d1d;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((create & 1) == 0) {
                                                    if ((create & 0x400) == 0) {
                                                        create &= 0x90d5bef2;
                                                        // 0x2003 & 0x75 evaluates to 1, so the next scan
                                                        // starts one slot after end.
                                                        next = end + (0x2003 & 0x75);
                                                        break dispatch;
                                                    }
                                                    continue scan;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                    }
                                    // Reached only through a plain break out of the switch. In
                                    // Phase.NONE every window ends in the default case, so next is
                                    // end + 1 whether or not anything was written.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // next falls back to start + 1 here, so the following window
                                    // starts one slot further on.
                                    next = start + 1;
                                    // Leaving the dispatch with index 0 keeps next at start + 1. Any
                                    // other index loops back to the default state.
                                    if (index == 0) {
                                        break;
                                    }
                                    // A nonzero index means state 6 wrote start..end, so the
                                    // default case replaces next with end + 1.
                                    state = 8;
                                }
                                // 0x326abc61 leaves 0x00403020 unchanged, so the next window
                                // begins from the same bits.
                                create &= 0x326abc61;
                                // Worked pass with limit 5 and table 5, 2, 3, 7, 1 under
                                // Phase.ACTIVE and Mode.NORMAL. Start 0 places 5 at the target and
                                // moves to 1. Start 1 fills slots 1 to 2 and moves to 3. Start 3
                                // places and moves to 4. Start 4 fills slot 4 and moves to 5,
                                // which ends the call.
                                start = next;
                                // 0xffffc820 ^ 0xffffc821 is 1, so windows continue while next is
                                // at most limit - 1. This break leaves only the scan loop, and the
                                // window loop runs again from the new start.
                                if (next <= limit - (0xffffc820 ^ 0xffffc821)) {
                                    break;
                                }
                                // No slot is left, so property makes the next pass of outer
                                // return. Fixed-width example with limit 5, scale 3.7 and
                                // Mode.NORMAL: start 0 fills slots 0 to 2 with the value at slot 0
                                // and moves to 3. Start 3 then gives index 5, which is at limit,
                                // so nothing is written, next becomes 6 and this line is reached.
                                property = true;
                                continue outer;
                            }
                        }
                    }
                    property = true;
                }
            }
        }
    }
}
