/*
 * A checked IOException subtype whose constructors only forward to IOException, plus searchRange,
 * which walks the shared table TableLookup.values in steps and reports what it finds. searchRange
 * reads its settings from static fields of SplineInterpolator (tolerance, mode, kind) and sends
 * every result back through SplineInterpolator's report methods, with this exception as the first
 * argument of reportError. Each step fixes end for the current start, either by scanning for slots
 * below the first entry or, in DIRECT mode, by taking a window whose width comes from the
 * tolerance. A switch over nine states, steered by the bits of a local integer, then picks the
 * value, reports a range or a single value, and sets the next start. The walk stops once the next
 * start passes limit - 1, or at once when the tolerance is zero.
 */
package app;

import lib.engine.core.Profiler;
import lib.engine.core.config.Mode;
import lib.engine.core.config.Phase;
import lib.engine.core.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Because it extends IOException the type is checked, and its four constructors hand their
 * arguments unchanged to the matching IOException constructors; nothing else is stored on the
 * instance.
 */
public class SearchException
        extends IOException {
    private static String strings[];

    static {
        // Padding blocks guarded by constant conditions; they never run.
        if(14!=0)if( 2==0) {
            h0:
            while(true) {
                System.out.println( "#0");
                if( 2!= 0) h1: while(true) {
                    System.out.println( "#1");
                    if( 2== 0) break;
                    while(true) {
                        System.out.println( "#2");
                        if( 2!= 0) while(true) {
                            System.out.println( "#3");
                            if( 2== 0) continue h1;
                            while(true) {
                                System.out.println( "#4");
                                if( 2!= 0) {
                                    System.out.println( "#5");
                                    if( 2!= 0) break h0;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        int i = 0xb52d130c;
        i &= 0xf0e9ba5b;
    }

    /**
     * Builds an exception with no detail message and no cause; the guarded block after super() has
     * no effect on the new instance.
     */
    public SearchException() {
        super();
        if(14!=0)if( 2==0) {
            h0:
            while(true) {
                System.out.println( "#0");
                if( 2!= 0) h1: while(true) {
                    System.out.println( "#1");
                    if( 2== 0) break;
                    while(true) {
                        System.out.println( "#2");
                        if( 2!= 0) while(true) {
                            System.out.println( "#3");
                            if( 2== 0) continue h1;
                            while(true) {
                                System.out.println( "#4");
                                if( 2!= 0) {
                                    System.out.println( "#5");
                                    if( 2!= 0) break h0;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Keeps s as the detail message that getMessage later returns.
     */
    public SearchException(String s) {
        super(s);
        if(14!=0)if( 2==0) {
            h0:
            while(true) {
                System.out.println( "#0");
                if( 2!= 0) h1: while(true) {
                    System.out.println( "#1");
                    if( 2== 0) break;
                    while(true) {
                        System.out.println( "#2");
                        if( 2!= 0) while(true) {
                            System.out.println( "#3");
                            if( 2== 0) continue h1;
                            while(true) {
                                System.out.println( "#4");
                                if( 2!= 0) {
                                    System.out.println( "#5");
                                    if( 2!= 0) break h0;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Stores both the message and the cause, so the cause is available afterwards through
     * getCause.
     */
    public SearchException(String s, Throwable throwable) {
        super(s, throwable);
        if(14!=0) if( 2==0) {
            h0:
            while(true) {
                System.out.println( "#0");
                if( 2!= 0) h1: while(true) {
                    System.out.println( "#1");
                    if( 2== 0) break;
                    while(true) {
                        System.out.println( "#2");
                        if( 2!= 0) while(true) {
                            System.out.println( "#3");
                            if( 2== 0) continue h1;
                            while(true) {
                                System.out.println( "#4");
                                if( 2!= 0) {
                                    System.out.println( "#5");
                                    if( 2!= 0) break h0;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Wraps another throwable; by the Throwable rules the detail message becomes the cause's
     * toString when the cause is non-null, and null otherwise.
     */
    public SearchException(Throwable throwable) {
        super(throwable);
        if(14!=0)if( 2==0) {
            h0:
            while(true) {
                System.out.println( "#0");
                if( 2!= 0) h1: while(true) {
                    System.out.println( "#1");
                    if( 2== 0) break;
                    while(true) {
                        System.out.println( "#2");
                        if( 2!= 0) while(true) {
                            System.out.println( "#3");
                            if( 2== 0) continue h1;
                            while(true) {
                                System.out.println( "#4");
                                if( 2!= 0) {
                                    System.out.println( "#5");
                                    if( 2!= 0) break h0;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    // State-machine driven walk over the lookup table; the bit tests on i select the next state.
    public void searchRange(final RenderTask task, CurveFitter2 fitter) {
        if(14!=0)if( 2==0) {
            h0:
            while(true) {
                System.out.println( "#0");
                if( 2!= 0) h1: while(true) {
                    System.out.println( "#1");
                    if( 2== 0) break;
                    while(true) {
                        System.out.println( "#2");
                        if( 2!= 0) while(true) {
                            System.out.println( "#3");
                            if( 2== 0) continue h1;
                            while(true) {
                                System.out.println( "#4");
                                if( 2!= 0) {
                                    System.out.println( "#5");
                                    if( 2!= 0) break h0;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // The expression evaluates to 0xa5812908. Its set bits decide every branch of the state
        // switch below, and each mask applied on the paths actually taken keeps all of the bits
        // that are tested, so one pass behaves like the next for the same mode, kind and table.
        int i = 0xa583a98b & 0xad817b08;
        int done;
        // A zero tolerance counts as an error: this exception is passed to reportError together
        // with the task, and done = 1 makes the loop below return at once because i has bit 0x800
        // set.
        if(SplineInterpolator.tolerance != 0.0D) {
            done = 0;
        } else {
            SplineInterpolator.reportError(this, task);
            done = 1;
        }
        outer:
        while(true) {
            // done becomes non-zero only after reportError or after the next start has passed the
            // last slot; with bit 0x800 still set in i this branch returns.
            if(done != 0) {
                if((i & 0x800) == 0) {
                    i &= 0x333f5622;
                    done = 0;
                    continue;
                }
                return;
            }
            // i has bit 8 set, so the walk goes in here; start, limit and threshold are fixed once
            // before the per-step loop.
            if((i & 8) != 0) {
                i &= 0xada12fdd;
                // The expression is 0, so the walk begins at slot 0.
                int start = 0x3406 & ~0x3406;
                // limit bounds the slots used as starts and as scan ends; the walk continues only
                // while the next start is at most limit - 1.
                int limit = RenderTask.getBufferLimit();
                // The index expression is 0, so threshold is the first table entry, values[0], and
                // every later comparison is against that one value.
                double threshold = TableLookup.values[~0x75cc & 0x350c];
                Profiler.tick();
                // Each pass is one step: find end for the current start, choose a value, report,
                // and move start on. For values {5, 3, 4, 6, 2}, limit 5, PARTIAL mode and
                // threshold 5: start 0 reports one value and moves to 1; start 1 reports range
                // 1..2 and moves to 3; start 3 (6 is not below 5) reports one value and moves to
                // 4; start 4 reports range 4..4, and next 5 exceeds limit - 1, ending the walk.
                while(true) {
                    double candidate = 0.0D;
                    int index;
                    double value;
                    int end;
                    // In any mode other than DIRECT, end is found by scanning forward from start;
                    // in DIRECT it is a fixed-width window whose width comes from the tolerance.
                    if(SplineInterpolator.mode != Phase.DIRECT) {
                        // nextKey, once masked below, gives back 0x25810908, which is the value i
                        // then holds on every later pass, so the state selection repeats
                        // identically from step to step.
                        int nextKey = i & 0x3dfd6b8f;
                        // candidate sits a thousandth of the tolerance below threshold; for
                        // threshold 5.0 and tolerance 2.0 it is 4.998.
                        candidate = threshold - SplineInterpolator.tolerance * 0.001D;
                        index = start;
                        while(true) {
                            // The added constants are both 1. The scan stops at the first index
                            // whose following slot is not below threshold (NaN also stops it) or
                            // once index reaches limit - 1, which keeps index + 1 inside limit.
                            // For values {5, 3, 4, 6, 2}, limit 5 and start 1 it stops at index 2
                            // because values[3] is 6, so end is 2.
                            if(index >= limit - (0x18 ^ 0x19)
                                    || !(TableLookup.values[index + (0x6525 & 0x41)] < threshold)) {
                                // value starts at threshold and end is the last slot of the run;
                                // the slot at start itself is not compared here, since state 3
                                // checks it later in PARTIAL mode.
                                i = nextKey & 0xb5c7dbb8;
                                value = threshold;
                                end = index;
                                break;
                            }
                            index++;
                        }
                    } else {
                        // The subtracted constant evaluates to 1, and at least one slot is counted.
                        // For example, tolerance 3.7 with start 10 gives floor(3.7) + 10 - 1 = 12.
                        index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - (0x2219 & 0x54e5);
                        // value starts as the first slot of the window and end is its last slot;
                        // candidate comes from that last slot only when it lies below limit,
                        // otherwise it stays 0.0. With tolerance 3.7, start 10 and limit 20, end
                        // is 12 and candidate is values[12]; with limit 12 the window runs past
                        // limit and the step ends the walk without a report.
                        double first = TableLookup.values[start];
                        value = first;
                        end = index;
                        if(index < limit) {
                            candidate = TableLookup.values[index];
                            end = index;
                            value = first;
                        }
                    }
                    scan:
                    while(true) {
                        // With i holding 0x25810908 (0xa5810908 on the first DIRECT pass, after
                        // the mask below), every earlier test falls through to the bit 0x800
                        // branch, so the starting state depends only on end, limit and kind: 0
                        // when end has reached limit, 3 for OCEAN_FLOOR, and 1 for any other kind.
                        int state;
                        if((i & 0x10000) == 0) {
                            i &= 0x2b785255;
                            state = 8;
                        } else if((i & 8) == 0) {
                            i &= 0xeb0a5c02;
                            state = 7;
                        } else if((i & 0x40000000) == 0) {
                            if((i & 0x1000000) == 0) {
                                i &= 0x1cb5c9ad;
                                state = 5;
                            } else if((i & 0x200) == 0) {
                                if((i & 0x40000000) == 0) {
                                    if((i & 0x20) != 0) {
                                        i &= 0x5b5bdc11;
                                        state = 2;
                                    } else if((i & 8) != 0) {
                                        if((i & 0x800) != 0) {
                                            i &= 0xedf18b7d;
                                            // end reaches limit in DIRECT mode when the window
                                            // runs past the table; in the scanning modes end stays
                                            // at most limit - 1 unless limit is 0 or less on the
                                            // first step.
                                            if(end >= limit) {
                                                state = 0;
                                            } else if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                state = 1;
                                            } else {
                                                state = 3;
                                            }
                                        } else {
                                            state = 0;
                                        }
                                    } else {
                                        state = 1;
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
                        int next;
                        // Each continue moves to another state; the loop is left either by the
                        // checks after the switch once a case breaks out of it, or by break step
                        // from state 8 with next already set to end + 1.
                        step:
                        while(true) {
                            switch(state) {
                                // Reached when end is at or past limit. With the bits of i this
                                // case runs straight to its innermost branch and leaves the switch
                                // with index 0, so a scanning walk moves on by one slot, while a
                                // DIRECT walk goes through state 8 to next = end + 1, which lies
                                // past limit and ends the walk.
                                case 0:
                                    if((i & 0x100000) == 0) {
                                        if((i & 0x10000) == 0) {
                                            i &= 0x7f9d13c0;
                                            state = 7;
                                            continue;
                                        }
                                        if((i & 0x100) == 0) {
                                            i &= 0xa6402d5b;
                                            state = 6;
                                            continue;
                                        }
                                        if((i & 0x4000) == 0) {
                                            if((i & 0x800000) != 0) {
                                                if((i & 0x100) == 0) {
                                                    i &= 0x19d51d94;
                                                    state = 3;
                                                    continue;
                                                }
                                                if((i & 0x800000) == 0) {
                                                    i &= 0xcc2bf394;
                                                    state = 2;
                                                    continue;
                                                }
                                                if((i & 0x4000000) != 0) {
                                                    if((i & 0x20000000) != 0) {
                                                        i &= 0x758f8bbc;
                                                        // This constant evaluates to 0. Leaving the switch
                                                        // with index 0 makes the checks after the switch end
                                                        // the step with next equal to start + 1.
                                                        index = 0x1464 & ~0x16e6;
                                                        break;
                                                    }
                                                    continue scan;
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
                                    state = 8;
                                    continue;
                                // Reached when end is below limit and kind is not OCEAN_FLOOR. The
                                // tests on i lead to the innermost branch: for SURFACE the value
                                // becomes candidate and state 3 follows, while any other kind goes
                                // to state 2 to average the two values.
                                case 1:
                                    if((i & 0x40000000) != 0) {
                                        i &= 0x43a5a476;
                                        state = 8;
                                        continue;
                                    }
                                    if((i & 0x1000000) != 0) {
                                        if((i & 8) == 0) {
                                            i &= 0x48821ea6;
                                            state = 6;
                                            continue;
                                        }
                                        if((i & 8) != 0) {
                                            if((i & 0x20000000) != 0) {
                                                if((i & 0x200000) != 0) {
                                                    i &= 0xf290abf3;
                                                    state = 3;
                                                    continue;
                                                }
                                                if((i & 0x20) != 0) {
                                                    i &= 0x8f8a8c78;
                                                    state = 2;
                                                    continue;
                                                }
                                                if((i & 0x4000000) != 0) {
                                                    if((i & 8) == 0) {
                                                        i &= 0x45bf63ea;
                                                        continue scan;
                                                    }
                                                    i &= 0xe5c1eb5a;
                                                    // SURFACE takes candidate as the value, which in
                                                    // DIRECT mode is the last slot of the window and
                                                    // otherwise threshold minus tolerance / 1000.
                                                    if(SplineInterpolator.kind != Mode.SURFACE) {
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
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                // Entered from state 1 for every kind except SURFACE; the tests on
                                // i lead to the averaging branch and then to state 3.
                                case 2:
                                    if((i & 0x10) != 0) {
                                        i &= 0xdc701f6a;
                                        state = 8;
                                        continue;
                                    }
                                    if((i & 0x20000000) == 0) {
                                        i &= 0x433ab3a8;
                                        state = 7;
                                        continue;
                                    }
                                    if((i & 0x40000000) != 0) {
                                        i &= 0x4b57b582;
                                        state = 6;
                                        continue;
                                    }
                                    if((i & 0x4000000) != 0) {
                                        if((i & 0x200000) != 0) {
                                            i &= 0x10687293;
                                            state = 4;
                                            continue;
                                        }
                                        if((i & 0x100000) != 0) {
                                            i &= 0x6926666;
                                            state = 3;
                                            continue;
                                        }
                                        if((i & 0x20) != 0) {
                                            i &= 0x8ab3c4a8;
                                            state = 1;
                                            continue;
                                        }
                                        if((i & 0x4000000) == 0) {
                                            i &= 0xa27b0fb0;
                                            state = 0;
                                            continue;
                                        }
                                        if((i & 0x1000000) == 0) {
                                            i &= 0xa1098989;
                                            continue scan;
                                        }
                                        i &= 0xb5af7f98;
                                        // Averages candidate with the current value: for threshold
                                        // 5.0 and candidate 4.998 this gives 4.999, and in DIRECT
                                        // mode with values[start] 2.0 and values[end] 4.0 it gives
                                        // 3.0.
                                        value = 0.5D * (candidate + value);
                                        state = 3;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                // Chooses between reporting a range and reporting a single value;
                                // with the bits of i every test before the PARTIAL check falls
                                // through, so only mode and the start slot decide.
                                case 3:
                                    if((i & 0x100) != 0) {
                                        if((i & 0x1000000) != 0) {
                                            if((i & 0x1000000) == 0) {
                                                i &= 0x31ee3c4;
                                                state = 6;
                                                continue;
                                            }
                                            if((i & 0x800) == 0) {
                                                i &= 0x2388c12e;
                                                state = 5;
                                                continue;
                                            }
                                            if((i & 0x1000000) == 0) {
                                                i &= 0xd6dc71af;
                                                state = 4;
                                                continue;
                                            }
                                            if((i & 0x40000000) == 0) {
                                                if((i & 0x800) == 0) {
                                                    i &= 0x7d1039cc;
                                                    state = 1;
                                                    continue;
                                                }
                                                if((i & 0x200) != 0) {
                                                    i &= 0xd7586209;
                                                    state = 0;
                                                    continue;
                                                }
                                                if((i & 0x20) == 0) {
                                                    i &= 0xad89b97c;
                                                    // PARTIAL mode with slot start still below the
                                                    // threshold sets index to 1 (the constant evaluates
                                                    // to 1), which leads to range reporting.
                                                    if(SplineInterpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[start]
                                                            < threshold)) {
                                                        // Any mode other than PARTIAL, DIRECT included, or a
                                                        // start slot that is not below threshold goes to
                                                        // state 4, which clears index to 0.
                                                        state = 4;
                                                        continue;
                                                    }
                                                    index = 0x2965 & 0x5211;
                                                    state = 5;
                                                    continue;
                                                }
                                                continue scan;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                // Along the innermost branch this case sets index to 0 and passes
                                // control to state 5, where that zero selects a single-value
                                // report in the scanning modes.
                                case 4:
                                    if((i & 0x1000) == 0) {
                                        if((i & 0x800000) != 0) {
                                            if((i & 0x40000000) != 0) {
                                                i &= 0xe451843d;
                                                state = 6;
                                                continue;
                                            }
                                            if((i & 8) == 0) {
                                                i &= 0xe0f60f34;
                                                state = 5;
                                                continue;
                                            }
                                            if((i & 0x1000000) != 0) {
                                                if((i & 0x4000000) != 0) {
                                                    if((i & 0x1000) != 0) {
                                                        i &= 0x976db39a;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if((i & 0x200) == 0) {
                                                        if((i & 0x20) == 0) {
                                                            i &= 0xbdc7393f;
                                                            index = 0x1000 & ~0x1000;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue scan;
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
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                // Selects the kind of report: state 6 reports a range and state 7
                                // a single value. DIRECT always reports a range, and the other
                                // modes report a range only when state 3 has set index to 1.
                                case 5:
                                    if((i & 0x100000) != 0) {
                                        i &= 0xeff5f865;
                                        state = 8;
                                        continue;
                                    }
                                    if((i & 0x20) == 0) {
                                        if((i & 0x4000) == 0) {
                                            if((i & 8) != 0) {
                                                if((i & 8) != 0) {
                                                    if((i & 0x40000000) == 0) {
                                                        if((i & 0x100000) == 0) {
                                                            if((i & 0x1000) == 0) {
                                                                if((i & 0x20000000) != 0) {
                                                                    i &= 0xadcb8dd9;
                                                                    if(SplineInterpolator.mode == Phase.DIRECT
                                                                            || index != 0) {
                                                                        state = 6;
                                                                        continue;
                                                                    }
                                                                    state = 7;
                                                                    continue;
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
                                // Reports the range start..end with the chosen value, then leaves
                                // the switch. Since the mode is DIRECT or index is non-zero, the
                                // checks after the switch go on to state 8, where next becomes end
                                // + 1 and the whole run is skipped.
                                case 6:
                                    if((i & 0x20000000) == 0) {
                                        i &= 0xc4de00dd;
                                        state = 8;
                                        continue;
                                    }
                                    if((i & 0x100000) != 0) {
                                        i &= 0x5644e314;
                                        state = 7;
                                        continue;
                                    }
                                    if((i & 0x200000) == 0) {
                                        if((i & 0x800000) == 0) {
                                            i &= 0x2f9ba380;
                                            state = 4;
                                            continue;
                                        }
                                        if((i & 0x40000000) == 0) {
                                            if((i & 8) != 0) {
                                                if((i & 0x20000000) != 0) {
                                                    if((i & 0x200) == 0) {
                                                        if((i & 0x800000) == 0) {
                                                            i &= 0x7b1ac7cb;
                                                            continue scan;
                                                        }
                                                        i &= 0x7fe5afba;
                                                        // With values {5, 3, 4, 6, 2}, PARTIAL mode and
                                                        // start 1 this reports slots 1 to 2, and the next
                                                        // step starts at 3; in DIRECT with tolerance 2 and
                                                        // start 0 it reports slots 0 to 1, and the next step
                                                        // starts at 2.
                                                        SplineInterpolator.reportRange(task,
                                                                value, start, end);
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
                                    state = 5;
                                    continue;
                                // Reports one value for the task returned by RenderTask.current()
                                // rather than the task argument, with 0.0 as the last argument;
                                // index is 0 here, so after the switch the walk moves on by
                                // exactly one slot.
                                case 7:
                                    if((i & 0x1000) == 0) {
                                        if((i & 0x4000000) == 0) {
                                            i &= 0x2d5562c1;
                                            state = 6;
                                            continue;
                                        }
                                        if((i & 0x1000) == 0) {
                                            if((i & 0x20000000) == 0) {
                                                i &= 0x46db3490;
                                                state = 4;
                                                continue;
                                            }
                                            if((i & 0x1000000) != 0) {
                                                if((i & 0x4000) == 0) {
                                                    if((i & 0x4000) != 0) {
                                                        i &= 0x139ba7fc;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if((i & 8) != 0) {
                                                        if((i & 0x20) != 0) {
                                                            i &= 0xe2c0abdc;
                                                            continue scan;
                                                        }
                                                        i &= 0x77a96dcc;
                                                        // In the scanning modes the value reported here is
                                                        // threshold for OCEAN_FLOOR, candidate for SURFACE,
                                                        // or their average for any other kind.
                                                        SplineInterpolator.reportValue(RenderTask.current(),
                                                                value, 0.0D);
                                                        break;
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
                                        state = 5;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                // Reached as state 8 after a range report or after any DIRECT
                                // step; the tests on i end at next = end + 1 (the XOR gives 1) and
                                // leave the step loop with next already set.
                                default:
                                    if((i & 0x10) != 0) {
                                        i &= 0x6201e8ea;
                                        state = 7;
                                        continue;
                                    }
                                    if((i & 0x200000) != 0) {
                                        i &= 0x51ea532;
                                        state = 6;
                                        continue;
                                    }
                                    if((i & 0x20) == 0) {
                                        if((i & 0x4000000) != 0) {
                                            if((i & 0x800) == 0) {
                                                i &= 0xdc68020f;
                                                state = 3;
                                                continue;
                                            }
                                            if((i & 0x1000000) == 0) {
                                                i &= 0xcd79cd2d;
                                                state = 2;
                                                continue;
                                            }
                                            if((i & 0x7fffffff) != 0) {
                                                if((i & 0x10000) == 0) {
                                                    i &= 0x92e83b0d;
                                                    state = 0;
                                                    continue;
                                                }
                                                if((i & 0x100000) == 0) {
                                                    i &= 0xafb73f48;
                                                    next = end + (0xffffb100 ^ 0xffffb101);
                                                    break step;
                                                }
                                                continue scan;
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
                            // After a case breaks out of the switch, DIRECT always continues to
                            // state 8 so that its window advances to end + 1 and never to start +
                            // 1.
                            if(SplineInterpolator.mode == Phase.DIRECT) {
                                state = 8;
                                continue;
                            }
                            next = start + 1;
                            // An index of 0 moves start on by one entry as the next position.
                            if(index == 0) {
                                break;
                            }
                            // A non-zero index is set only by the PARTIAL branch of state 3; state
                            // 8 then overwrites next with end + 1, so a reported range is not
                            // scanned again.
                            state = 8;
                        }
                        // This mask keeps every bit that the switch tests and clears bit 31, so
                        // the first-pass DIRECT value 0xa5810908 turns into 0x25810908, the same
                        // value the other modes use.
                        i &= 0x35e71b6f;
                        start = next;
                        // The subtracted constant is 1: the walk continues while next is at most
                        // limit - 1 and otherwise sets done and returns through the outer loop.
                        // For limit 5, a next of 4 gives one more step and a next of 5 ends the
                        // walk.
                        if(next <= limit - (0xffff8010 ^ 0xffff8011)) {
                            break;
                        }
                        done = 1;
                        continue outer;
                    }
                }
            }
            done = 1;
        }
    }

}
