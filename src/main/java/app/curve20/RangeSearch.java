/*
 * Splits the shared table TableLookup.values into runs and hands each run to
 * SplineInterpolator.create, or hands the whole task over in a single call when
 * SplineInterpolator.tolerance is zero. Each pass begins at a start index i, which is 0 at first.
 * Phase.NONE steps a fixed count ahead based on the tolerance. Any other phase scans forward past
 * the entries that are below the first table value d0. An int named result is only ever narrowed
 * by AND masks, and its bits steer a switch of states. From its start value the route through the
 * states depends only on SplineInterpolator.mode, SplineInterpolator.kind and the table. Depending
 * on that route, each run is passed on either with its bounds or with RenderTask.isEnabled() and
 * 0.0. The walk ends, and refresh returns, once the next start index is past
 * RenderTask.getBufferLimit() - 1.
 */
package app.curve20;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Registry;

import app.curve13.CacheKey;

import app4.Partition.RenderTask;

import app6.CacheOwner;

/**
 * The type arguments are CacheOwner, CacheOwner, CacheKey, CacheKey. refresh overrides the
 * Registry method and keeps all of its working state in locals and in static fields of
 * SplineInterpolator and TableLookup.
 */
public class RangeSearch extends Registry<CacheOwner, CacheOwner, CacheKey, CacheKey>  {
    private static String[] tags;

    static {
        // 14 != 0 holds and 2 == 0 does not, so the first pass skips the nested labelled loops,
        // reaches the break and leaves. Nothing is printed and no field is set.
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
     * Runs the same guarded loop as the static initializer. Because 2 == 0 is false, construction
     * prints nothing and sets no field of this class.
     */
    public RangeSearch() {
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
     * task is passed to SplineInterpolator.create either once together with this, or once for each
     * run that the states choose to hand on with its bounds. When tolerance is non-zero, the table
     * needs an entry at index 0, because d0 is read before any bound check. The table also needs
     * entries up to limit - 1 for the start indices the walk visits.
     */
    @Override
    public void refresh(RenderTask task, CurveFitter2 fitter) {
        // As in the initializer, the guard skips the nested loops. Only the code after that block
        // does work.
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
                // result starts as 0x1cfd1958 & 0x77add9ea = 0x14ad1948, and every later write
                // ANDs it with a mask, so a bit that is clear here stays clear. Bits 0x2000000,
                // 0x8000, 0x4000, 0x2000, 0x200, 0x80 and 0x2 are therefore clear throughout, and
                // every test of them goes one fixed way.
                int result = (0x1cfd1958 & 0x77add9ea);
                // exitFlag tells the top of mainLoop to return. It is set after the zero-tolerance
                // hand-off and again when the next start index runs past the table.
                int exitFlag;
                // A zero tolerance takes the other path: SplineInterpolator.create is called once
                // with this and task, and exitFlag is set.
                if (SplineInterpolator.tolerance != 0.0D) {
                    exitFlag = 0;
                } else {
                    SplineInterpolator.create(this, task);
                    exitFlag = 1;
                }
                // mainLoop is left only by the return at its top. The walk below jumps back here
                // with exitFlag set once it is finished.
                mainLoop:
                while (true) {
                    if (exitFlag != 0) {
                        // Bit 0x2000000 is clear in the start value and no mask can set it, so
                        // this test succeeds whenever exitFlag is set and refresh returns. The
                        // reset of exitFlag that follows is not reached from the start value.
                        if ((result & 0x2000000) == 0) {
                            result = (result & 0x3ced3377);
                            return;
                        }
                        exitFlag = 0;
                        continue;
                    }
                    // Bit 0x100 is set in the start value, so the walk runs whenever exitFlag is
                    // 0. The mask 0x34ffb35a clears only bit 0x800, which no test reads.
                    if ((result & 0x100) != 0) {
                        result = (result & 0x34ffb35a);
                        // 0xd54 & ~0x2f5e is 0, because every bit of 0xd54 is also in 0x2f5e. The
                        // walk therefore starts at index 0.
                        int i = (0xd54 & ~0x2f5e);
                        // limit is the exclusive upper bound for every index into TableLookup.values
                        // in this method.
                        int limit = RenderTask.getBufferLimit();
                        // d0 is read once, before the first pass. The scan, the value d1 in the
                        // scanning branch and the PARTIAL test in state 3 all compare against this
                        // fixed first entry, never against the entry at the current start.
                        double d0 = TableLookup.values[(0x44e1 & ~0x44e1)];
                        // Called once per refresh that has a non-zero tolerance, before the first
                        // pass, not once per pass.
                        Profiler.mark();
                        // Each pass handles one run that starts at i and ends by setting next. It
                        // then either breaks stateLoop to begin another pass here or jumps to
                        // mainLoop to return.
                        while (true) {
                            // d1 starts at 0.0 on every pass. It keeps that value when the table
                            // branch runs with k >= limit.
                            double d1 = 0.0D;
                            // Both branches assign k, value and end. value is the number later
                            // passed to create, and end is the last index of the run.
                            int k;
                            double value;
                            int end;
                            // Phase.NONE picks the fixed-step branch, and every other phase picks
                            // the scanning branch.
                            if (SplineInterpolator.mode != Phase.NONE) {
                                // This mask and the one after the scan clear only bits 0x8 and
                                // 0x40000, which no test reads. Both branches therefore reach
                                // stateLoop with the same tested bits.
                                result = (result & 0x96af5557);
                                // d1 lies a thousandth of the tolerance below d0. For example,
                                // tolerance 2.0 and d0 = 5.0 give d1 = 4.998.
                                d1 = d0 - SplineInterpolator.tolerance * 0.001D;
                                // search forward while the following table entry is still below d0
                                for (k = i; k < limit - (0x4001 & 0x2821) && TableLookup.values[k + (0x820 ^ 0x821)] < d0; ++k) {
                                    // The body is empty and all work is in the header. k stops at
                                    // limit - 2 at most when it advances, so k + 1 stays below
                                    // limit. Example: values 5, 3, 4, 7 with i = 0 give k = 2,
                                    // because 3 and 4 are below 5 and 7 is not.
                                    ;
                                }
                                result = (result & 0x54ab97d8);
                                // The scanning branch passes d0 itself on as value. end is the
                                // last index whose successor was still below d0, or i when the
                                // first successor was not.
                                value = d0;
                                end = k;
                            } else {
                                // The constant 0x1105 & 0x643b is 1, so k = floor(tolerance) + i -
                                // 1. For example, tolerance 4.7 and i = 10 give k = 13. A
                                // tolerance below 1 gives k = i, never less.
                                k = Math.max(i, MathUtil.floor(SplineInterpolator.tolerance) + i - (0x1105 & 0x643b));
                                // The value handed on is the entry at the current start index i,
                                // and it is read before k is checked. i itself must therefore
                                // already be below limit.
                                double d2 = TableLookup.values[i];
                                // end is set to k even when k is at or past limit. The state
                                // selector checks for that case and skips the run.
                                value = d2;
                                end = k;
                                // d1 is read only when k < limit, which guards the upper end.
                                if (k < limit) {
                                    d1 = TableLookup.values[k];
                                }
                            }
                            // stateLoop picks a starting state from result and the run, and then
                            // dispatch moves between states until the run is handed on or skipped.
                            // Every continue stateLoop inside the states is guarded by a bit test
                            // that fails for the bits result keeps, so the selector runs once per
                            // pass.
                            stateLoop:
                            while (true) {
                                int state;
                                // With bits 0x800000, 0x40, 0x10000000, 0x4000000 and 0x10000 set
                                // and bits 0x80 and 0x2 clear, every earlier test in this ladder
                                // fails. Control falls through to the branch guarded by (result &
                                // 0x2) == 0, so the choice comes from end, limit and kind.
                                if ((result & 0x800000) == 0) {
                                    result = (result & 0xae73e3ce);
                                    state = 8;
                                } else if ((result & 0x7fffffff) == 0) {
                                    result = (result & 0x841ecd13);
                                    state = 7;
                                } else if ((result & 0x40) == 0) {
                                    result = (result & 0x2c5a83d7);
                                    state = 6;
                                } else if ((result & 0x80) != 0) {
                                    result = (result & 0x1d8c0185);
                                    state = 5;
                                } else if ((result & 0x10000000) == 0) {
                                    result = (result & 0xfcd56594);
                                    state = 4;
                                } else if ((result & 0x7fffffff) != 0) {
                                    if ((result & 0x4000000) == 0) {
                                        result = (result & 0xbd9143e5);
                                        state = 2;
                                    } else if ((result & 0x10000) == 0) {
                                        result = (result & 0x3a8536bc);
                                        state = 1;
                                    } else if ((result & 0x2) == 0) {
                                        result = (result & 0x77adf5e9);
                                        // When end has reached limit, state 0 is chosen. A surface
                                        // kind (Mode.SURFACE) goes to state 3, and any other kind
                                        // goes to state 1.
                                        if (end >= limit) {
                                            state = 0;
                                        } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                            state = 1;
                                        } else {
                                            state = 3;
                                        }
                                    } else {
                                        // Reached only with bit 0x2 set, which the start value and
                                        // the masks rule out.
                                        state = 0;
                                    }
                                } else {
                                    state = 3;
                                }
                                // Java requires next to be assigned before i = next. It is set
                                // either in the default state or after the switch, depending on
                                // the route.
                                int next;
                                dispatch:
                                while (true) {
                                    // Each case tests bits of result. It then moves to another
                                    // state with continue, restarts the selector with continue
                                    // stateLoop, or leaves the switch with break. On the route
                                    // from the start value, states 1 and 2 adjust value, states 3
                                    // and 4 set k, state 5 picks the kind of hand-off, states 6
                                    // and 7 call create, state 0 skips the run, and the default
                                    // state sets next to end + 1.
                                    switch (state) {
                                        // Reached when end >= limit. Bits 0x800000 and 0x10000 are
                                        // set, 0x8000 and 0x200 are clear, and 0x1000 and 0x40 are
                                        // set. These lead to the k = 0 break below without calling
                                        // create, so the run is skipped.
                                        case 0:
                                            if ((result & 0x800000) != 0) {
                                                if ((result & 0x10000) == 0) {
                                                    result = (result & 0x7321ef37);
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((result & 0x8000) != 0) {
                                                    result = (result & 0x4a11b6be);
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((result & 0x200) != 0) {
                                                    result = (result & 0x59029f20);
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((result & 0x1000) != 0) {
                                                    if ((result & 0x1000) == 0) {
                                                        result = (result & 0x7bcf95ce);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((result & 0x8000) == 0) {
                                                        if ((result & 0x7fffffff) != 0) {
                                                            if ((result & 0x40) == 0) {
                                                                result = (result & 0x31e3ac95);
                                                                continue stateLoop;
                                                            }
                                                            result = (result & 0x7eafb7fc);
                                                            // The mask expression 0x20d3 & ~0x20d3 is 0. Leaving
                                                            // dispatch with k = 0 matters, because the check
                                                            // after the switch uses k == 0 to take i + 1 as the
                                                            // next start.
                                                            k = (0x20d3 & ~0x20d3);
                                                            break;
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
                                            state = 8;
                                            continue;
                                        // Reached when end is below limit and kind is not SURFACE.
                                        // Bit 0x80 is clear, 0x80000 and 0x1000 are set, 0x2 is
                                        // clear, 0x40 is set and 0x8000 is clear, which leads to
                                        // the kind check.
                                        case 1:
                                            if ((result & 0x80) != 0) {
                                                result = (result & 0x9be81482);
                                                state = 8;
                                                continue;
                                            }
                                            if ((result & 0x80000) == 0) {
                                                result = (result & 0x5c0831d);
                                                state = 7;
                                                continue;
                                            }
                                            if ((result & 0x1000) == 0) {
                                                result = (result & 0xcb734fa7);
                                                state = 6;
                                                continue;
                                            }
                                            if ((result & 0x2) == 0) {
                                                if ((result & 0x7fffffff) != 0) {
                                                    if ((result & 0x80) != 0) {
                                                        result = (result & 0x6da2288f);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((result & 0x40) != 0) {
                                                        if ((result & 0x8000) == 0) {
                                                            if ((result & 0x8000) != 0) {
                                                                result = (result & 0xab5a5a1f);
                                                                continue stateLoop;
                                                            }
                                                            result = (result & 0x5ea9b36b);
                                                            // Mode.OCEAN_FLOOR replaces value with d1 and goes
                                                            // straight to state 3. Any other kind goes to state
                                                            // 2 to average the two values. Example: scanning
                                                            // branch with d0 = 5.0 and tolerance 2.0 under
                                                            // OCEAN_FLOOR gives value 4.998.
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                state = 2;
                                                                continue;
                                                            }
                                                            value = d1;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        state = 0;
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
                                        // Entered from state 1 on this route. Bits 0x10000000,
                                        // 0x10000, 0x80000, 0x800000 and 0x40 are all set and 0x80
                                        // is clear, so the tests lead to the averaging step.
                                        case 2:
                                            if ((result & 0x10000000) != 0) {
                                                if ((result & 0x10000) == 0) {
                                                    result = (result & 0xf8631ce5);
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((result & 0x80000) != 0) {
                                                    if ((result & 0x80) != 0) {
                                                        result = (result & 0xad0d6d3);
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((result & 0x10000) == 0) {
                                                        result = (result & 0xf2207c2c);
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((result & 0x800000) == 0) {
                                                        result = (result & 0xf39efe64);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((result & 0x40) != 0) {
                                                        if ((result & 0x7fffffff) == 0) {
                                                            result = (result & 0x7d5d90cc);
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((result & 0x40) == 0) {
                                                            result = (result & 0xc47c631);
                                                            continue stateLoop;
                                                        }
                                                        result = (result & 0xd7ab7957);
                                                        // value becomes the midpoint of d1 and value. In the
                                                        // scanning branch with d0 = 5.0 and d1 = 4.998, the
                                                        // result is 4.999. In the NONE branch it averages
                                                        // the entries at i and k. d1 is never the 0.0
                                                        // default here, because k >= limit sends the
                                                        // selector to state 0.
                                                        value = 0.5D * (d1 + value);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 6;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Reached from states 1 and 2, or directly for
                                        // Mode.SURFACE, in which case value stays unadjusted. Bits
                                        // 0x40, 0x1000, 0x10000000 and 0x200000 are set and 0x80,
                                        // 0x200, 0x8000 and 0x2000 are clear, so the route reaches
                                        // the PARTIAL test.
                                        case 3:
                                            if ((result & 0x40) == 0) {
                                                result = (result & 0xb50ff91d);
                                                state = 8;
                                                continue;
                                            }
                                            if ((result & 0x1000) == 0) {
                                                result = (result & 0x5de4f089);
                                                state = 7;
                                                continue;
                                            }
                                            if ((result & 0x7fffffff) != 0) {
                                                if ((result & 0x80) != 0) {
                                                    result = (result & 0xc94d0b73);
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((result & 0x200) != 0) {
                                                    result = (result & 0xc7e776f7);
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((result & 0x8000) == 0) {
                                                    if ((result & 0x2000) != 0) {
                                                        result = (result & 0xc9e90a70);
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((result & 0x10000000) != 0) {
                                                        if ((result & 0x200000) == 0) {
                                                            result = (result & 0x6e230fe0);
                                                            continue stateLoop;
                                                        }
                                                        result = (result & 0xb4ad93c9);
                                                        // k becomes 1 (0x18a0 ^ 0x18a1) only under
                                                        // Phase.PARTIAL when the entry at the start index is
                                                        // below d0. Every other case goes through state 4,
                                                        // which sets k to 0. At i = 0 the entry is d0
                                                        // itself, so the first run never takes k = 1. With
                                                        // values 5, 3, 4, 7 and i = 1, the entry 3 is below
                                                        // 5, so k = 1.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[i] < d0)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        k = (0x18a0 ^ 0x18a1);
                                                        state = 5;
                                                        continue;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // Bits 0x200000, 0x80000, 0x40 and 0x10000 are set and
                                        // bits 0x2000000, 0x4000 and 0x2000 are clear. The route
                                        // therefore ends at k = 0 (0xc25 & ~0xc25) and goes on to
                                        // state 5.
                                        case 4:
                                            if ((result & 0x200000) != 0) {
                                                if ((result & 0x7fffffff) != 0) {
                                                    if ((result & 0x7fffffff) == 0) {
                                                        result = (result & 0x10c2f1af);
                                                        state = 6;
                                                        continue;
                                                    }
                                                    if ((result & 0x2000000) != 0) {
                                                        result = (result & 0x96e88e6c);
                                                        state = 5;
                                                        continue;
                                                    }
                                                    if ((result & 0x4000) != 0) {
                                                        result = (result & 0x8fbd2bcc);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((result & 0x80000) != 0) {
                                                        if ((result & 0x40) != 0) {
                                                            if ((result & 0x2000) != 0) {
                                                                result = (result & 0xbe9b6c33);
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((result & 0x10000) != 0) {
                                                                result = (result & 0x54a99d5f);
                                                                k = (0xc25 & ~0xc25);
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue stateLoop;
                                                        }
                                                        state = 1;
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
                                        // Bits 0x200000, 0x100, 0x10000000, 0x10000 and 0x800000
                                        // are set and bits 0x2, 0x2000000 and 0x2000 are clear,
                                        // which leads to the phase test.
                                        case 5:
                                            if ((result & 0x200000) == 0) {
                                                result = (result & 0x55bb92d1);
                                                state = 8;
                                                continue;
                                            }
                                            if ((result & 0x100) == 0) {
                                                result = (result & 0xd961ef36);
                                                state = 7;
                                                continue;
                                            }
                                            if ((result & 0x100) != 0) {
                                                if ((result & 0x2) != 0) {
                                                    result = (result & 0x31471201);
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((result & 0x10000000) != 0) {
                                                    if ((result & 0x2000000) != 0) {
                                                        result = (result & 0x20e1041f);
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((result & 0x2000) == 0) {
                                                        if ((result & 0x10000) == 0) {
                                                            result = (result & 0x828691a2);
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((result & 0x800000) != 0) {
                                                            result = (result & 0x96ab1d74);
                                                            // Phase.NONE, or a k of 1 from the PARTIAL test,
                                                            // goes to state 6, which passes on the run bounds. A
                                                            // non-NONE phase with k = 0 goes to state 7, which
                                                            // passes on value alone.
                                                            if (SplineInterpolator.mode == Phase.NONE || k != 0) {
                                                                state = 6;
                                                                continue;
                                                            }
                                                            state = 7;
                                                            continue;
                                                        }
                                                        continue stateLoop;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        // Bits 0x4000 and 0x200 are clear, 0x80000, 0x4000000 and
                                        // 0x100 are set, and 0x2000 and 0x8000 are clear, so the
                                        // route reaches the create call.
                                        case 6:
                                            if ((result & 0x4000) == 0) {
                                                if ((result & 0x200) != 0) {
                                                    result = (result & 0x37aa1da6);
                                                    state = 7;
                                                    continue;
                                                }
                                                if ((result & 0x80000) != 0) {
                                                    if ((result & 0x4000000) != 0) {
                                                        if ((result & 0x80000) != 0) {
                                                            if ((result & 0x100) != 0) {
                                                                if ((result & 0x200) == 0) {
                                                                    if ((result & 0x2000) != 0) {
                                                                        result = (result & 0xe6768908);
                                                                        state = 0;
                                                                        continue;
                                                                    }
                                                                    if ((result & 0x8000) != 0) {
                                                                        result = (result & 0x50e7d0ef);
                                                                        continue stateLoop;
                                                                    }
                                                                    result = (result & 0xd4fff963);
                                                                    // The run is passed as value with start i and end.
                                                                    // After the switch, Phase.NONE goes to the default
                                                                    // state, and a non-NONE phase here has k = 1, which
                                                                    // also leads there, so the next start becomes end +
                                                                    // 1. Example: PARTIAL with values 5, 3, 4, 7 and i =
                                                                    // 1 gives end = 2, calls create(task, value, 1, 2)
                                                                    // and sets the next start to 3.
                                                                    SplineInterpolator.create(task, value, i, end);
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
                                                    state = 4;
                                                    continue;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 8;
                                            continue;
                                        // Reached only with a non-NONE phase and k = 0. Bit 0x1000
                                        // is set, 0x80 is clear, 0x800000 is set, 0x4000 and 0x200
                                        // are clear, and 0x40, 0x10000 and 0x100 are set, which
                                        // leads to the create call.
                                        case 7:
                                            if ((result & 0x1000) == 0) {
                                                result = (result & 0xf7a574c3);
                                                state = 8;
                                                continue;
                                            }
                                            if ((result & 0x80) != 0) {
                                                result = (result & 0xba409157);
                                                state = 6;
                                                continue;
                                            }
                                            if ((result & 0x800000) != 0) {
                                                if ((result & 0x4000) == 0) {
                                                    if ((result & 0x200) == 0) {
                                                        if ((result & 0x40) != 0) {
                                                            if ((result & 0x10000) == 0) {
                                                                result = (result & 0x96e96d3b);
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((result & 0x100) != 0) {
                                                                if ((result & 0x100) != 0) {
                                                                    result = (result & 0xfca9bbe3);
                                                                    // This call passes RenderTask.isEnabled() and 0.0 in
                                                                    // place of the task and the run bounds. Because k is
                                                                    // 0 after the switch, the next start is i + 1, and
                                                                    // the entries up to end are scanned again from
                                                                    // there. Example: values 5, 3, 4, 7 at i = 0 outside
                                                                    // PARTIAL give end = 2, and the next start is 1.
                                                                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
                                                                    break;
                                                                }
                                                                continue stateLoop;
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
                                            state = 5;
                                            continue;
                                        // This is state 8. Bits 0x200 and 0x2 are clear, 0x200000,
                                        // 0x80000 and 0x10000000 are set, 0x8000 is clear and
                                        // 0x10000 is set, which leads to next = end + 1 (0xc ^ 0xd
                                        // = 1).
                                        default:
                                            if ((result & 0x200) == 0) {
                                                if ((result & 0x2) != 0) {
                                                    result = (result & 0x41a1e6a0);
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((result & 0x200000) == 0) {
                                                    result = (result & 0x4e730dba);
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((result & 0x200000) != 0) {
                                                    if ((result & 0x80000) != 0) {
                                                        if ((result & 0x10000000) == 0) {
                                                            result = (result & 0x43054fd0);
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((result & 0x80000) != 0) {
                                                            if ((result & 0x8000) != 0) {
                                                                result = (result & 0x993ec1ad);
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((result & 0x10000) != 0) {
                                                                result = (result & 0x37ab194a);
                                                                // Example: Phase.NONE with tolerance 4.7 and i = 0
                                                                // gives end = 3, so the next start is 4. Since end
                                                                // is at least i, next moves forward unless end + 1
                                                                // overflows.
                                                                next = end + (0xc ^ 0xd);
                                                                break dispatch;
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
                                            state = 7;
                                            continue;
                                    }
                                    // The switch is left by a plain break only from states 0, 6
                                    // and 7. Phase.NONE continues in the default state with end +
                                    // 1. A NONE run skipped because end >= limit therefore moves
                                    // the start past limit and ends the walk.
                                    if (SplineInterpolator.mode == Phase.NONE) {
                                        state = 8;
                                        continue;
                                    }
                                    // Taking i + 1 as the next start is accepted only when k is 0.
                                    // Any other k sends dispatch back to state 8.
                                    next = i + 1;
                                    if (k == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                                // This mask keeps every bit the states test. The next pass
                                // therefore follows the same route for the same phase, kind and
                                // table.
                                result = (result & 0x14fdf7e8);
                                i = next;
                                // Another pass runs only while the new start is at most limit - 1
                                // (0x840 ^ 0x841 = 1), so index i is still inside the table when
                                // it is read.
                                if (next <= limit - (0x840 ^ 0x841)) {
                                    break;
                                }
                                // Once the start index passes limit - 1, exitFlag is set, and the top
                                // of mainLoop returns as soon as bit 0x2000000 of result is clear.
                                exitFlag = 1;
                                continue mainLoop;
                            }
                        }
                    }
                    // Bit 0x100 is set in the start value and kept by the only mask applied before
                    // its test, so this assignment is not reached from the start of refresh. If it
                    // were, mainLoop would return on its next test.
                    exitFlag = 1;
                }
            }
        }
    }

}
