/*
 * Splits the shared TableLookup.values table into consecutive runs and hands each run, with a
 * chosen pivot value, to Interpolator.emit. When Interpolator.step is zero, it instead makes one
 * emit call for the whole task. effectsDraw reads its settings from the static Interpolator.step,
 * Interpolator.mode and Interpolator.filter fields and its range from RenderTask.getBufferLimit,
 * so those must be set before it runs. Control passes through an int flags word and numbered
 * labels, but on the paths reached from the starting value every mask leaves flags unchanged. The
 * real branching is therefore on those settings and on scan results. A static initializer
 * separately fills a table that maps four Direction constants to the case numbers 1 to 4.
 */
package app.render;

import base.engine.common.Profiler;
import base.engine.common.types.Mode;
import base.engine.common.types.Phase;
import base.engine.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

import app.curve18.Direction;

/**
 * Has no instance fields; an instance is used only as the first argument of Interpolator.emit when
 * step is zero.
 */
public class LineFitter
{

    /**
     * Produces no return value; its effect is the sequence of Interpolator.emit calls. The order
     * is: pick the zero-step shortcut or start segmenting, then repeat per run (find stop, choose
     * pivot, emit, advance index) until the next start index is no longer below limit. The task is
     * passed unchanged to the two emit forms that take it; the other form takes
     * RenderTask.isEnabled() instead.
     */
    public void effectsDraw(RenderTask task, Bounds2 bounds)
    {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // The two constants AND to 0x4b023a13. Set bits include 1, 2, 0x10, 0x800, 0x1000,
                // 0x2000, 0x20000, 0x2000000 and 0x40000000. Clear bits include 0x400, 0x4000,
                // 0x8000, 0x80000, 0x200000 and 0x800000. These fixed bits decide every flags test
                // below.
                int flags = 0x4b163b1b & 0x6f623a97;
                int state;
                // A zero step takes the shortcut: one emit of the whole task, and state 1 makes
                // the loop below return at once. Any non-zero step, including a negative one, goes
                // on to the table pass.
                if (Interpolator.step != 0.0) {
                    state = 0;
                } else {
                    Interpolator.emit(this, task);
                    state = 1;
                }
                // state 0 means the table pass still has to be set up, and state 1 means the work
                // is finished. Each exit from the run loop sets state to 1 and comes back here.
                l4: while (true) {
                    if (state != 0) {
                        // Bit 0x400 is clear in the starting flags and stays clear on every traced
                        // path, so state 1 ends the method here. That happens after the shortcut
                        // emit, or once the next index passes the last entry.
                        if ((flags & 0x400) != 0) {
                            flags &= 0xf122b650;
                            state = 0;
                            continue;
                        }
                        return;
                    }
                    // Bit 0x10 is set, so state 0 falls through to the table setup rather than to
                    // the state-1 exit.
                    if ((flags & 0x10) == 0) {
                        flags &= 0x57bfec2a;
                        state = 1;
                        continue;
                    }
                    // This mask clears bits 0x8000000 and 0x1000000 and leaves flags at
                    // 0x42023a13. Every later mask on the traced paths keeps exactly this value.
                    flags &= 0x72abfb5f;
                    // Evaluates to 0 because every bit of 0x3b45 is also set in 0x3b57, so the
                    // pass starts at the first table entry.
                    int index = 0x3b45 & ~0x3b57;
                    // limit is an exclusive bound: a run is started only at indexes up to limit -
                    // 1, and the non-NONE scan never reads past limit - 1.
                    int limit = RenderTask.getBufferLimit();
                    // The index expression is 0, so firstValue is values[0]. Every later scan
                    // compares against this single reference value, not against the value at the
                    // current index.
                    double firstValue = TableLookup.values[0x7602 & ~0x7602];
                    // Called once per table pass. The zero-step shortcut returns before reaching
                    // it.
                    Profiler.begin();
                    // Each turn handles one run that starts at index. The run loop labelled l6
                    // breaks back here with index already advanced.
                    while (true) {
                        // Keeps 0.0 only when mode is NONE and scan is at or past limit. That case
                        // goes to label 0, which emits nothing, so this default is never used as a
                        // pivot.
                        double lowBound = 0.0;
                        int scan;
                        double pivot;
                        int stop;
                        // Any mode other than NONE finds the run end by scanning the table. NONE
                        // mode instead uses a fixed width taken from step.
                        if (Interpolator.mode != Phase.NONE) {
                            int masked = flags & 0xc637bf1b;
                            // With firstValue 2.0 and step 4.0 this gives 1.996. It is the value
                            // OCEAN_FLOOR uses as its pivot and the lower end of the midpoint used
                            // by other filters.
                            lowBound = firstValue - Interpolator.step * 0.001;
                            scan = index;
                            while (true) {
                                // Both constant expressions equal 1. The loop keeps advancing
                                // while values[scan + 1] is below firstValue and scan + 1 is still
                                // under limit. Example with values 5, 3, 4, 6 and index 0: 3 < 5
                                // gives scan 1, 4 < 5 gives scan 2, and 6 stops the loop with stop
                                // 2.
                                if (scan >= limit - (0xffff8814 ^ 0xffff8815)
                                        || !(TableLookup.values[scan + (0x2181 & 0x4005)]
                                        < firstValue)) {
                                    // masked and this mask both leave flags at 0x42023a13, so the
                                    // non-NONE path enters run handling with the same bits as
                                    // before.
                                    flags = masked & 0xeb5b3e97;
                                    // The pivot starts at the reference value firstValue. The
                                    // filter choice below may replace it.
                                    pivot = firstValue;
                                    stop = scan;
                                    break;
                                }
                                scan++;
                            }
                        } else {
                            // The subtracted constant is 1, so the run covers MathUtil.floor(step)
                            // entries. With a floor of 3 and index 4, scan is max(4, 6) = 6. A
                            // floor of 1 or less gives scan = index, a run of one entry.
                            scan = Math.max(index, MathUtil.floor(Interpolator.step) + index - (0x1100 ^ 0x1101));
                            double startValue = TableLookup.values[index];
                            pivot = startValue;
                            stop = scan;
                            // scan can land at or past limit when step is large. Then values[scan]
                            // is not read, and stop >= limit sends the run to label 0, which emits
                            // nothing.
                            if (scan < limit) {
                                lowBound = TableLookup.values[scan];
                                stop = scan;
                                pivot = startValue;
                            }
                        }
                        // Each turn picks a starting label from flags, stop, limit and the filter.
                        // The switch below then walks labels until the run is emitted or skipped
                        // and the next index is known.
                        l6: while (true) {
                            int label;
                            // With flags 0x42023a13 the tests in this chain fall through to the
                            // bit 0x40000000 / bit 1 branch. Only stop and filter decide the
                            // starting label.
                            if ((flags & 0x20000) == 0) {
                                flags &= 0x7fa09275;
                                label = 8;
                            } else if ((flags & 0x7fffffff) != 0) {
                                if ((flags & 0x10) != 0) {
                                    if ((flags & 0x80000) == 0) {
                                        if ((flags & 0x80000) != 0) {
                                            flags &= 0xa066ab94;
                                            label = 4;
                                        } else if ((flags & 0x400) != 0) {
                                            flags &= 0x90387705;
                                            label = 3;
                                        } else if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0x44295deb;
                                            label = 2;
                                        } else if ((flags & 0x40000000) != 0) {
                                            if ((flags & 1) == 0) {
                                                flags &= 0x4d7bf74c;
                                                label = 0;
                                            } else {
                                                // This mask leaves flags unchanged. The three
                                                // outcomes are: label 0 for a run past the table,
                                                // label 1 to adjust the pivot by filter, or label 3
                                                // to keep the pivot as it is for SURFACE.
                                                flags &= 0x4bcffb13;
                                                // In non-NONE mode stop is at most limit - 1 once
                                                // limit is positive, so this is mainly reached by
                                                // NONE-mode runs whose fixed width runs past the
                                                // table.
                                                if (stop >= limit) {
                                                    label = 0;
                                                } else if (Interpolator.filter != Mode.SURFACE) {
                                                    label = 1;
                                                } else {
                                                    label = 3;
                                                }
                                            }
                                        } else {
                                            label = 1;
                                        }
                                    } else {
                                        label = 5;
                                    }
                                } else {
                                    label = 6;
                                }
                            } else {
                                label = 7;
                            }
                            int nextIndex;
                            // Every case first re-tests flags, which with the fixed bits picks one
                            // route per case. A case then does one of three things: jumps to
                            // another label with continue, leaves the switch with break after an
                            // emit or a scan reset, or leaves l7 directly with nextIndex set.
                            l7: while (true) {
                                switch (label) {
                                    // Reached when stop >= limit. With the fixed flags it ends by
                                    // zeroing scan and leaving the switch without any emit.
                                    case 0:
                                        if ((flags & 0x40000000) != 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x20000) == 0) {
                                                    flags &= 0xdd361ea;
                                                    label = 6;
                                                    continue;
                                                }
                                                if ((flags & 2) == 0) {
                                                    flags &= 0x70272361;
                                                    label = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x10) == 0) {
                                                        flags &= 0x963bcf90;
                                                        label = 3;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10) != 0) {
                                                        if ((flags & 0x800000) == 0) {
                                                            if ((flags & 0x400) == 0) {
                                                                flags &= 0x7b923ad7;
                                                                // The expression is 0. A zero scan makes the code
                                                                // after the switch advance by a single entry in
                                                                // non-NONE modes.
                                                                scan = 0x873 & ~0x873;
                                                                break;
                                                            }
                                                            continue l6;
                                                        }
                                                        label = 1;
                                                        continue;
                                                    }
                                                    label = 2;
                                                    continue;
                                                }
                                                label = 4;
                                                continue;
                                            }
                                            label = 7;
                                            continue;
                                        }
                                        label = 8;
                                        continue;
                                    // Reached when stop is inside the table and the filter is not
                                    // SURFACE. With the fixed flags it comes down to the
                                    // OCEAN_FLOOR test below.
                                    case 1:
                                        if ((flags & 0x10) != 0) {
                                            if ((flags & 0x80000) == 0) {
                                                if ((flags & 0x800000) == 0) {
                                                    if ((flags & 0x10) == 0) {
                                                        flags &= 0x31ebc73b;
                                                        label = 5;
                                                        continue;
                                                    }
                                                    if ((flags & 0x800) == 0) {
                                                        flags &= 0x5d505e1e;
                                                        label = 4;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40000000) != 0) {
                                                        if ((flags & 0x800) != 0) {
                                                            if ((flags & 0x1000) != 0) {
                                                                if ((flags & 0x80000) != 0) {
                                                                    flags &= 0x87186ace;
                                                                    continue l6;
                                                                }
                                                                flags &= 0xe68a3b73;
                                                                // OCEAN_FLOOR takes lowBound as the pivot and goes
                                                                // straight to label 3. Every other non-SURFACE
                                                                // filter goes to label 2, which averages lowBound
                                                                // and the current pivot.
                                                                if (Interpolator.filter != Mode.OCEAN_FLOOR) {
                                                                    label = 2;
                                                                    continue;
                                                                }
                                                                // In NONE mode this is values[scan], the value at
                                                                // the run's last entry. In other modes it is
                                                                // firstValue - step * 0.001.
                                                                pivot = lowBound;
                                                                label = 3;
                                                                continue;
                                                            }
                                                            label = 0;
                                                            continue;
                                                        }
                                                        label = 2;
                                                        continue;
                                                    }
                                                    label = 3;
                                                    continue;
                                                }
                                                label = 6;
                                                continue;
                                            }
                                            label = 7;
                                            continue;
                                        }
                                        label = 8;
                                        continue;
                                    // Reached only from label 1 for filters other than SURFACE and
                                    // OCEAN_FLOOR. With the fixed flags it goes to the averaging
                                    // step.
                                    case 2:
                                        if ((flags & 0x2000) == 0) {
                                            flags &= 0x674c7442;
                                            label = 8;
                                            continue;
                                        }
                                        if ((flags & 1) == 0) {
                                            flags &= 0xe8da561;
                                            label = 7;
                                            continue;
                                        }
                                        if ((flags & 0x8000) != 0) {
                                            flags &= 0x91821431;
                                            label = 6;
                                            continue;
                                        }
                                        if ((flags & 0x10) == 0) {
                                            flags &= 0x7002aaa5;
                                            label = 5;
                                            continue;
                                        }
                                        if ((flags & 0x8000) == 0) {
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0xd13ad20b;
                                                label = 3;
                                                continue;
                                            }
                                            if ((flags & 0x2000) == 0) {
                                                flags &= 0x6884c636;
                                                label = 1;
                                                continue;
                                            }
                                            if ((flags & 0x8000) != 0) {
                                                flags &= 0x4b647153;
                                                label = 0;
                                                continue;
                                            }
                                            if ((flags & 0x200000) == 0) {
                                                flags &= 0xeacebfb7;
                                                // Example: lowBound 1.996 and pivot 2.0 give 1.998.
                                                // In NONE mode, with values[index] 4.0 and
                                                // values[scan] 6.0, the result is 5.0.
                                                pivot = 0.5 * (lowBound + pivot);
                                                label = 3;
                                                continue;
                                            }
                                            continue l6;
                                        }
                                        label = 4;
                                        continue;
                                    // Every path that emits passes through here, after the filter
                                    // step. It decides whether the run is taken as a PARTIAL
                                    // skip-ahead run or as a single-step one.
                                    case 3:
                                        if ((flags & 0x2000000) == 0) {
                                            flags &= 0xae1ce27f;
                                            label = 8;
                                            continue;
                                        }
                                        if ((flags & 0x400) != 0) {
                                            flags &= 0xba472bd2;
                                            label = 7;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) != 0) {
                                            if ((flags & 0x80000) != 0) {
                                                flags &= 0xb97a503f;
                                                label = 5;
                                                continue;
                                            }
                                            if ((flags & 0x800000) != 0) {
                                                flags &= 0xbeb09b16;
                                                label = 4;
                                                continue;
                                            }
                                            if ((flags & 0x200000) != 0) {
                                                flags &= 0x46343d00;
                                                label = 2;
                                                continue;
                                            }
                                            if ((flags & 0x800000) == 0) {
                                                if ((flags & 0x2000000) != 0) {
                                                    if ((flags & 0x4000) != 0) {
                                                        flags &= 0xf332e1b8;
                                                        continue l6;
                                                    }
                                                    flags &= 0xf682fa5f;
                                                    // A PARTIAL run whose start value is below
                                                    // firstValue takes the scan-1 route. At index 0 the
                                                    // comparison is values[0] < values[0], which is
                                                    // false, so the first run always goes to label 4.
                                                    if (Interpolator.mode != Phase.PARTIAL
                                                            || !(TableLookup.values[index]
                                                            < firstValue)) {
                                                        label = 4;
                                                        continue;
                                                    }
                                                    // Evaluates to 1. A scan of 1 makes label 5 pick the
                                                    // four-argument emit and makes the code after the
                                                    // switch move index past stop.
                                                    scan = 0xffff8848 ^ 0xffff8849;
                                                    label = 5;
                                                    continue;
                                                }
                                                label = 0;
                                                continue;
                                            }
                                            label = 1;
                                            continue;
                                        }
                                        label = 6;
                                        continue;
                                    // Reached from label 3 for every run that is not a PARTIAL
                                    // skip-ahead run. With the fixed flags it zeroes scan and goes
                                    // to label 5.
                                    case 4:
                                        if ((flags & 0x800000) == 0) {
                                            if ((flags & 2) == 0) {
                                                flags &= 0x379579af;
                                                label = 7;
                                                continue;
                                            }
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x2000) == 0) {
                                                    flags &= 0x91bed442;
                                                    label = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x4000) == 0) {
                                                    if ((flags & 0x40000000) != 0) {
                                                        if ((flags & 0x40000000) != 0) {
                                                            if ((flags & 1) == 0) {
                                                                flags &= 0xdb4947ad;
                                                                label = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x1000) != 0) {
                                                                flags &= 0x5ed7fe93;
                                                                // Every bit of 0x321c is also set in 0x729c, so scan
                                                                // becomes 0.
                                                                scan = ~0x729c & 0x321c;
                                                                label = 5;
                                                                continue;
                                                            }
                                                            continue l6;
                                                        }
                                                        label = 1;
                                                        continue;
                                                    }
                                                    label = 2;
                                                    continue;
                                                }
                                                label = 3;
                                                continue;
                                            }
                                            label = 6;
                                            continue;
                                        }
                                        label = 8;
                                        continue;
                                    // Chooses between the two emit forms once the pivot and scan
                                    // are final.
                                    case 5:
                                        if ((flags & 2) == 0) {
                                            flags &= 0x9b4a93df;
                                            label = 8;
                                            continue;
                                        }
                                        if ((flags & 0x800000) != 0) {
                                            flags &= 0xa5a7a8f5;
                                            label = 7;
                                            continue;
                                        }
                                        if ((flags & 0x80000) != 0) {
                                            flags &= 0x794d477e;
                                            label = 6;
                                            continue;
                                        }
                                        if ((flags & 0x200000) == 0) {
                                            if ((flags & 1) == 0) {
                                                flags &= 0x6c856e8b;
                                                label = 3;
                                                continue;
                                            }
                                            if ((flags & 0x40000000) != 0) {
                                                if ((flags & 0x80000) != 0) {
                                                    flags &= 0x4fd9571f;
                                                    label = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x80000) != 0) {
                                                    flags &= 0x1329d6a8;
                                                    label = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x10) != 0) {
                                                    flags &= 0x62b3fbfb;
                                                    // NONE mode, or a PARTIAL run marked with scan 1,
                                                    // uses the four-argument emit at label 6. A zero
                                                    // scan in any other mode uses the three-argument
                                                    // emit at label 7.
                                                    if (Interpolator.mode == Phase.NONE || scan != 0) {
                                                        label = 6;
                                                        continue;
                                                    }
                                                    label = 7;
                                                    continue;
                                                }
                                                continue l6;
                                            }
                                            label = 2;
                                            continue;
                                        }
                                        label = 4;
                                        continue;
                                    // With the fixed flags this reaches the emit that passes the
                                    // task together with the pivot and the run's start and stop
                                    // indexes.
                                    case 6:
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0xfb2d0b08;
                                            label = 8;
                                            continue;
                                        }
                                        if ((flags & 0x2000) == 0) {
                                            flags &= 0x6a585aeb;
                                            label = 7;
                                            continue;
                                        }
                                        if ((flags & 0x8000) == 0) {
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0x3687d555;
                                                label = 4;
                                                continue;
                                            }
                                            if ((flags & 0x800) == 0) {
                                                flags &= 0xe3b2c732;
                                                label = 3;
                                                continue;
                                            }
                                            if ((flags & 0x80000) != 0) {
                                                flags &= 0xf0744b7;
                                                label = 2;
                                                continue;
                                            }
                                            if ((flags & 0x200000) != 0) {
                                                flags &= 0x46fe287;
                                                label = 1;
                                                continue;
                                            }
                                            if ((flags & 0x10) != 0) {
                                                if ((flags & 0x400) == 0) {
                                                    flags &= 0x42bb3e93;
                                                    // The arguments are the run's first index and the
                                                    // stop found above. In the scan example with values
                                                    // 5, 3, 4, 6 in PARTIAL mode, a run from index 1
                                                    // ends at stop 2, giving the call with index 1 and
                                                    // stop 2.
                                                    Interpolator.emit(task, pivot, index, stop);
                                                    break;
                                                }
                                                continue l6;
                                            }
                                            label = 0;
                                            continue;
                                        }
                                        label = 5;
                                        continue;
                                    // Reached only for non-NONE modes with scan 0. With the fixed
                                    // flags it reaches the emit that takes RenderTask.isEnabled()
                                    // in place of the task.
                                    case 7:
                                        if ((flags & 0x80000) != 0) {
                                            flags &= 0xdb5b5864;
                                            label = 8;
                                            continue;
                                        }
                                        if ((flags & 0x2000000) == 0) {
                                            flags &= 0x287548ba;
                                            label = 6;
                                            continue;
                                        }
                                        if ((flags & 0x800) == 0) {
                                            flags &= 0x18d92dd7;
                                            label = 5;
                                            continue;
                                        }
                                        if ((flags & 1) != 0) {
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x80000) != 0) {
                                                    flags &= 0xeee97761;
                                                    label = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) != 0) {
                                                    flags &= 0x988440fe;
                                                    label = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) == 0) {
                                                    flags &= 0x1ee4d25f;
                                                    label = 0;
                                                    continue;
                                                }
                                                if ((flags & 0x1000) != 0) {
                                                    flags &= 0xd227bf9f;
                                                    // This form gets neither index nor stop, only the
                                                    // enabled state, the pivot and 0.0.
                                                    Interpolator.emit(RenderTask.isEnabled(), pivot, 0.0);
                                                    break;
                                                }
                                                continue l6;
                                            }
                                            label = 3;
                                            continue;
                                        }
                                        label = 4;
                                        continue;
                                    // Label 8, the run-advance step. With the fixed flags it sets
                                    // nextIndex just past the run and leaves l7 directly, skipping
                                    // the code after the switch.
                                    default:
                                        if ((flags & 0x40000000) != 0) {
                                            if ((flags & 0x80000) == 0) {
                                                if ((flags & 0x2000) != 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        if ((flags & 0x400) == 0) {
                                                            if ((flags & 0x2000000) == 0) {
                                                                flags &= 0xaee37412;
                                                                label = 2;
                                                                continue;
                                                            }
                                                            if ((flags & 0x800) != 0) {
                                                                if ((flags & 0x10) == 0) {
                                                                    flags &= 0xab02b979;
                                                                    label = 0;
                                                                    continue;
                                                                }
                                                                if ((flags & 0x400) != 0) {
                                                                    flags &= 0xa43ba406;
                                                                    continue l6;
                                                                }
                                                                flags &= 0x4ae23efb;
                                                                // The constant is 1, so the next run starts right
                                                                // after stop. With stop 6 it starts at 7.
                                                                nextIndex = stop + (0x410 ^ 0x411);
                                                                break l7;
                                                            }
                                                            label = 1;
                                                            continue;
                                                        }
                                                        label = 3;
                                                        continue;
                                                    }
                                                    label = 4;
                                                    continue;
                                                }
                                                label = 5;
                                                continue;
                                            }
                                            label = 6;
                                            continue;
                                        }
                                        label = 7;
                                        continue;
                                }
                                // Reached after an emit or after label 0. NONE mode always
                                // advances past the run through label 8.
                                if (Interpolator.mode == Phase.NONE) {
                                    label = 8;
                                    continue;
                                }
                                // Fallback: the index moves on by one entry. This is used only when
                                // the scan is 0.
                                nextIndex = index + 1;
                                // When scan is 1 the loop goes on to label 8, and nextIndex is
                                // replaced there by stop + 1. A skip-ahead PARTIAL run therefore
                                // jumps past its whole range, not one entry.
                                if (scan == 0) {
                                    break;
                                }
                                label = 8;
                            }
                            // Leaves flags at 0x42023a13, so the next run follows the same branch
                            // pattern.
                            flags &= 0x7bb37ed7;
                            index = nextIndex;
                            // The subtracted constant is 1, so a run starts at every index below
                            // limit. With limit 10, nextIndex 9 starts another run and nextIndex
                            // 10 sets state 1, which returns through the l4 check.
                            if (nextIndex <= limit - (0x40a4 ^ 0x40a5)) {
                                break;
                            }
                            // Goes back to the l4 loop, whose state-1 branch returns because bit
                            // 0x400 is clear.
                            state = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
    private static String[] strings;
    /**
     * Indexed by Direction ordinal. The initializer stores 1, 2, 3 and 4 for FIRST, SECOND, THIRD
     * and FOURTH. Entries for any other constant keep the default 0 of a new int array.
     */
    public static int[] $SwitchMap$app$curve18$Direction;
    // Builds the ordinal table used by switches over Direction
    static {
        l1: while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l2: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l3: while (true) {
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
                                                continue l3;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l2;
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
                // The two constants AND to 0xf949023c. On the first pass through the selection
                // below this leads to the branch that allocates the table.
                int flags = 0xf94d8a7c & 0xfb7b27be;
                // Re-entered by the continue l5 jumps in the cases below. On the traced path the
                // initializer passes through this selection once.
                l5: while (true) {
                    int state;
                    // With flags 0xf949023c, bit 0x20000 is clear, 0x20 is set, 0x100000 is clear,
                    // 0x10 is set and 0x40000000 and 8 are set. Only the allocating branch is
                    // taken.
                    if ((flags & 0x20000) != 0) {
                        flags &= 0x23db400;
                        state = 7;
                    } else if ((flags & 0x20) == 0) {
                        flags &= 0x14b558a9;
                        state = 6;
                    } else if ((flags & 0x100000) == 0) {
                        if ((flags & 0x10) == 0) {
                            flags &= 0x35caee5c;
                            state = 4;
                        } else if ((flags & 0x40000000) != 0) {
                            if ((flags & 0x40000000) != 0) {
                                if ((flags & 8) == 0) {
                                    flags &= 0x53aaf560;
                                    state = 1;
                                } else if ((flags & 0x20) != 0) {
                                    flags &= 0xf36bd73c;
                                    // Sized to the constants Direction has when the class
                                    // initializes, so each ordinal fits. The mask on the previous
                                    // step leaves flags at 0xf149023c.
                                    $SwitchMap$app$curve18$Direction = new int[Direction.values().length];
                                    state = 0;
                                } else {
                                    state = 0;
                                }
                            } else {
                                state = 2;
                            }
                        } else {
                            state = 3;
                        }
                    } else {
                        state = 5;
                    }
                    // Even states 0, 2, 4 and 6 each store one table entry, and odd states only
                    // route. With the traced flags the states run in order 0 to 7 and then the
                    // default case leaves the loop.
                    while (true) {
                        switch (state) {
                            case 0:
                                // The try covers the ordinal lookup of one Direction constant. A
                                // NoSuchFieldError, raised when the constant cannot be linked at
                                // run time, is caught so the remaining entries are still filled.
                                try {
                                    if ((flags & 1) == 0) {
                                        if ((flags & 0x100000) == 0) {
                                            if ((flags & 0x2000) == 0) {
                                                if ((flags & 0x100) == 0) {
                                                    if ((flags & 0x1000) == 0) {
                                                        if ((flags & 1) == 0) {
                                                            if ((flags & 8) != 0) {
                                                                if ((flags & 0x1000) != 0) {
                                                                    continue l5;
                                                                }
                                                                flags &= 0xf7791b7f;
                                                                // The XOR of 0x120 and 0x121 is 1. The mask before
                                                                // the store leaves flags at 0xf149023c.
                                                                LineFitter.$SwitchMap$app$curve18$Direction[Direction.FIRST.ordinal()] = 0x120
                                                                        ^ 0x121;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            state = 1;
                                                            continue;
                                                        }
                                                        state = 2;
                                                        continue;
                                                    }
                                                    flags &= 0xce88615d;
                                                    state = 3;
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
                                    flags &= 0x9cb316ec;
                                } catch (NoSuchFieldError e) {
                                    // Skipping a missing FIRST goes straight to the SECOND entry.
                                    // With flags still 0xf149023c, state 2 stores it as on the
                                    // normal path.
                                    state = 2;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // With flags 0xf149023c this routes through the 0x10 test to state 2,
                            // and the mask there clears bit 4 to give 0xf1490238.
                            case 1:
                                if ((flags & 0x400) != 0) {
                                    flags &= 0x8397122b;
                                    state = 7;
                                    continue;
                                }
                                if ((flags & 0x100) != 0) {
                                    flags &= 0xe6a2cca1;
                                    state = 6;
                                    continue;
                                }
                                if ((flags & 0x400000) == 0) {
                                    flags &= 0x71b32cfc;
                                    state = 5;
                                    continue;
                                }
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0xf675eaeb;
                                    state = 4;
                                    continue;
                                }
                                if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x175dcd11;
                                    state = 3;
                                    continue;
                                }
                                if ((flags & 0x10) != 0) {
                                    if ((flags & 0x1000) == 0) {
                                        if ((flags & 0x80) == 0) {
                                            flags &= 0xf76debfb;
                                            state = 2;
                                            continue;
                                        }
                                        continue l5;
                                    }
                                    state = 0;
                                    continue;
                                }
                                state = 2;
                                continue;
                            case 2:
                                try {
                                    if ((flags & 0x100) == 0) {
                                        if ((flags & 0x2000) == 0) {
                                            if ((flags & 0x40000000) != 0) {
                                                if ((flags & 2) == 0) {
                                                    if ((flags & 8) != 0) {
                                                        if ((flags & 1) == 0) {
                                                            if ((flags & 2) == 0) {
                                                                if ((flags & 0x10) == 0) {
                                                                    continue l5;
                                                                }
                                                                flags &= 0xfbe51ffe;
                                                                // The XOR of 0x43 and 0x41 is 2. The preceding mask
                                                                // clears bits 0x80000 and 0x8000 and gives flags
                                                                // 0xf1410238.
                                                                LineFitter.$SwitchMap$app$curve18$Direction[Direction.SECOND.ordinal()] = 0x43
                                                                        ^ 0x41;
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
                                                flags &= 0x80066f92;
                                                state = 4;
                                                continue;
                                            }
                                            flags &= 0xf759893e;
                                            state = 5;
                                            continue;
                                        }
                                        flags &= 0x9844bd67;
                                        state = 6;
                                        continue;
                                    }
                                } catch (NoSuchFieldError e) {
                                    // A missing SECOND moves on to the THIRD entry, whose tests
                                    // pass with the flags left by the mask before the store.
                                    state = 4;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // With flags 0xf1410238, bit 0x1000000 is set and bit 2 is clear, so
                            // the mask yields 0x71410238 and moves to state 4.
                            case 3:
                                if ((flags & 8) != 0) {
                                    if ((flags & 0x40000000) != 0) {
                                        if ((flags & 0x100) != 0) {
                                            flags &= 0xea01f880;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) == 0) {
                                            flags &= 0x2c354fd;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x40000000) != 0) {
                                            if ((flags & 8) != 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    flags &= 0x54db3279;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((flags & 2) == 0) {
                                                    flags &= 0x75634efa;
                                                    state = 4;
                                                    continue;
                                                }
                                                continue l5;
                                            }
                                            state = 1;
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
                            case 4:
                                try {
                                    if ((flags & 0x20) != 0) {
                                        if ((flags & 0x400000) != 0) {
                                            if ((flags & 1) == 0) {
                                                if ((flags & 0x400000) != 0) {
                                                    if ((flags & 0x1000) == 0) {
                                                        if ((flags & 0x40000000) != 0) {
                                                            if ((flags & 0x2000) == 0) {
                                                                if ((flags & 0x400) == 0) {
                                                                    flags &= 0x7fdd8e3e;
                                                                    // The XOR of 0x824 and 0x827 is 3. The mask before
                                                                    // the store leaves flags at 0x71410238.
                                                                    LineFitter.$SwitchMap$app$curve18$Direction[Direction.THIRD.ordinal()] = 0x824
                                                                            ^ 0x827;
                                                                    state = 5;
                                                                    continue;
                                                                }
                                                                flags &= 0x2a370826;
                                                                continue l5;
                                                            }
                                                            flags &= 0x7e02e2a5;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        flags &= 0x331bbceb;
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
                                        flags &= 0xca40131;
                                        state = 6;
                                        continue;
                                    }
                                } catch (NoSuchFieldError e) {
                                    // A missing THIRD moves on to the FOURTH entry in state 6.
                                    state = 6;
                                    continue;
                                }
                                state = 7;
                                continue;
                            // With flags 0x71410238 this routes to state 6 through the bit-0x20
                            // branch, and the mask there leaves flags unchanged.
                            case 5:
                                if ((flags & 0x1000000) != 0) {
                                    if ((flags & 8) == 0) {
                                        flags &= 0x170b9862;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x20000) == 0) {
                                        if ((flags & 2) != 0) {
                                            flags &= 0x7016b577;
                                            state = 3;
                                            continue;
                                        }
                                        if ((flags & 8) != 0) {
                                            if ((flags & 1) == 0) {
                                                if ((flags & 0x20) != 0) {
                                                    if ((flags & 0x1000) != 0) {
                                                        flags &= 0xcd0f08b8;
                                                        continue l5;
                                                    }
                                                    flags &= 0x7bff53ff;
                                                    state = 6;
                                                    continue;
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
                            case 6:
                                try {
                                    if ((flags & 0x400) == 0) {
                                        if ((flags & 2) == 0) {
                                            if ((flags & 0x10000) != 0) {
                                                if ((flags & 0x20000000) != 0) {
                                                    if ((flags & 1) == 0) {
                                                        if ((flags & 0x400000) != 0) {
                                                            if ((flags & 0x1000000) != 0) {
                                                                if ((flags & 2) != 0) {
                                                                    flags &= 0x6d481199;
                                                                    continue l5;
                                                                }
                                                                flags &= 0x776353bf;
                                                                // 0x1346 AND 0x2494 is 4. The mask before the store
                                                                // leaves flags at 0x71410238.
                                                                LineFitter.$SwitchMap$app$curve18$Direction[Direction.FOURTH.ordinal()] = 0x1346
                                                                        & 0x2494;
                                                                state = 7;
                                                                continue;
                                                            }
                                                            state = 0;
                                                            continue;
                                                        }
                                                        flags &= 0xbf925855;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    flags &= 0xcc8d94c;
                                                    state = 2;
                                                    continue;
                                                }
                                                flags &= 0x71d0f61c;
                                                state = 3;
                                                continue;
                                            }
                                            flags &= 0x6aa7e8c7;
                                            state = 4;
                                            continue;
                                        }
                                        flags &= 0xd493e14f;
                                        state = 5;
                                        continue;
                                    }
                                    flags &= 0xecb19761;
                                } catch (NoSuchFieldError e) {
                                    // A missing FOURTH leaves the switch, and the break that
                                    // follows it ends the initializer with the earlier entries in
                                    // place.
                                    break;
                                }
                                state = 7;
                                continue;
                            // State 7 is the end state. With flags 0x71410238 it reaches the plain
                            // break, which leaves the switch rather than jumping back to l5.
                            default:
                                if ((flags & 1) != 0) {
                                    flags &= 0xca9c519d;
                                    state = 6;
                                    continue;
                                }
                                if ((flags & 0x20) == 0) {
                                    flags &= 0x9d74cc53;
                                    state = 5;
                                    continue;
                                }
                                if ((flags & 0x40000000) != 0) {
                                    if ((flags & 0x40000000) == 0) {
                                        flags &= 0x6c111614;
                                        state = 3;
                                        continue;
                                    }
                                    if ((flags & 0x20000) == 0) {
                                        if ((flags & 0x1000000) != 0) {
                                            if ((flags & 0x1000) != 0) {
                                                flags &= 0xa934dae6;
                                                state = 0;
                                                continue;
                                            }
                                            if ((flags & 0x10) == 0) {
                                                flags &= 0x20ad7aa5;
                                                continue l5;
                                            }
                                            flags &= 0x7dcfa678;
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
                        // Every break out of the switch comes here and leaves the outer loop,
                        // which completes class initialization.
                        break l1;
                    }
                }
            }
        }
    }
}
