/*
 * Filters entities by distance, and scans a shared table of values, reporting one level for each
 * window it finds. apply(Entity) accepts a non-null entity whose distance to the reference of
 * TargetConfig.getInstance() is at most maxDistance plus 2. apply(Object) casts its argument and
 * hands it to apply(Entity). scanRange needs SplineInterpolator to hold a nonzero tolerance; when
 * the tolerance is 0.0 it calls create and returns. Otherwise it walks TableLookup.values from
 * index 0 toward RenderTask.getBufferLimit(), with values[0] as the threshold. For each start it
 * finds a position, derives a level according to SplineInterpolator.mode and kind, reports it
 * through SplineInterpolator.report and advances start, and its route through a state switch is
 * fixed by the bits of a flags value.
 */
package app;

import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import com.google.common.base.Predicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve14.TargetConfig;

import app.curve15.RenderTask;

/**
 * A raw Guava Predicate, so callers pass Object and the overriding apply(Object) narrows it to
 * Entity. scanRange hands this same instance to SplineInterpolator.create when the tolerance is
 * still 0.0.
 */
public class RangeFilter implements Predicate {
    /**
     * Fixed at construction. The distance test in apply(Entity) measures from
     * TargetConfig.getInstance().reference and does not read this field.
     */
    public final TargetConfig origin;
    /**
     * Radius before the margin. apply compares against maxDistance + 2.0F, so a value of 10
     * accepts distances up to 12 inclusive.
     */
    public final float maxDistance;

    /**
     * Stores both arguments as given, with no checks, so a null origin is kept as null.
     */
    public RangeFilter(TargetConfig origin, float maxDistance) {
        this.origin = origin;
        this.maxDistance = maxDistance;
    }

    // Accepts entities no farther than maxDistance plus a margin of two.
    public boolean apply(Entity poseView) {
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
                int flags = 0x79629dc8 & 0x75fe5fcd;
                int result;
                // The null test comes first, so distanceTo is never called on null. The negated <=
                // also rejects a NaN distance, because every comparison with NaN is false. With
                // maxDistance 10, a distance of 12.0 passes and 12.01 fails.
                if (poseView == null
                        || !(poseView.distanceTo(TargetConfig.getInstance().reference)
                        <= maxDistance + 2.0F)) {
                    flags &= 0xfcfa97de;
                    // ~0x1c3f & 0x1c1b evaluates to 0, so an entity that is null or out of range
                    // gives false.
                    result = ~0x1c3f & 0x1c1b;
                } else {
                    // 0x451 & 0x588d evaluates to 1, so an entity in range gives true.
                    result = 0x451 & 0x588d;
                }
                return result != 0;
            }
        }
    }

    /**
     * Entry point for the raw Predicate interface. A null argument casts without error and reaches
     * the null branch of apply(Entity), which returns false. Any object that is not an Entity
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean apply(Object entity) {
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
                // The cast to Entity selects the typed overload, so this call does not recurse
                // into this method.
                return apply((Entity)entity);
            }
        }
    }

    // The flow below is driven by a state variable and the bits of flags.
    public void scanRange(RenderTask task, CurveFitter2 fitter) {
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
                // Starts as 0x5803c083. Every later change to flags is an AND, so bits can only be
                // cleared, never set. With this start, the bits tested below fix the route taken
                // through the states, as traced in the comments that follow.
                int flags = 0x7803d0bb & 0xddf7ca83;
                int needInit;
                // A tolerance of exactly 0.0 is treated as uninitialised. In that case
                // SplineInterpolator.create is called with this filter and the task before any
                // scan.
                if (SplineInterpolator.tolerance != 0.0) {
                    needInit = 0;
                } else {
                    // The tolerance was still 0.0, so create runs first. needInit is then 1, and
                    // the l4 loop returns before any scan.
                    SplineInterpolator.create(this, task);
                    needInit = 1;
                }
                l4: while (true) {
                    // needInit is 1 both after create and after the scan passes its limit. The
                    // starting flags lack bit 0x1000000 and no mask can set it, so this branch
                    // always returns. A first call with tolerance 0.0 therefore only calls create,
                    // and a later call is needed to scan.
                    if (needInit != 0) {
                        if ((flags & 0x1000000) == 0) {
                            return;
                        }
                        needInit = 0;
                        continue;
                    }
                    // Bit 0x400 is clear in the starting value, so this branch is not taken.
                    if ((flags & 0x400) != 0) {
                        flags &= 0xed82af2f;
                        needInit = 1;
                        continue;
                    }
                    // Leaves flags at 0x5803c001; the only bits it drops are 0x80 and 0x2.
                    flags &= 0xd837c005;
                    // Evaluates to 0, so the first pass starts at the first table entry.
                    int start = ~0x5651 & 0x5251;
                    // Upper bound for start. Passes continue while the next start is at most end -
                    // 1.
                    int end = RenderTask.getBufferLimit();
                    // The index evaluates to 0, so the threshold is TableLookup.values[0]. It is
                    // read once here and does not change as start moves.
                    double threshold = TableLookup.values[~0x3fe5 & 0x1be5];
                    // Called once per scan, before the first pass.
                    Profiler.begin();
                    // Each pass handles one window that begins at start. A pass ends either by
                    // breaking out of l6 to scan again from the new start, or by continue l4,
                    // which returns.
                    while (true) {
                        // Stays 0.0 only in the Phase.NONE branch when k reaches end. That case
                        // goes to state 0, which reports nothing.
                        double previous = 0.0;
                        int k;
                        double current;
                        int pos;
                        // Any phase other than NONE searches forward from start for the end of a
                        // run of entries below the threshold.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            int mask = flags & 0x4f45dfd5;
                            // A level just under the threshold: with threshold 5.0 and tolerance
                            // 2.0 this is 5.0 - 0.002 = 4.998.
                            previous = threshold - SplineInterpolator.tolerance * 0.001;
                            k = start;
                            while (true) {
                                // The subtracted XOR is 1 and the added index term is 1. So the
                                // loop stops at the first k whose next entry values[k + 1] is not
                                // below the threshold, or at end - 1. For values 5, 1, 2, 7 and
                                // start 0, the threshold is 5: k moves through 0 and 1 and stops
                                // at 2, because values[3] = 7. A NaN entry also stops it.
                                if (k >= end - (0xffff8d00 ^ 0xffff8d01)
                                        || !(TableLookup.values[k + (0x65 & 0x4b81)] < threshold)) {
                                    // Sets flags to 0x4801c001. Every mask applied later leaves
                                    // this value unchanged, so it steers every state from here on.
                                    flags = mask & 0xdecbf277;
                                    // The level starts at the threshold itself. pos marks the last
                                    // index of the run and is never below start.
                                    current = threshold;
                                    pos = k;
                                    break;
                                }
                                k++;
                            }
                        } else {
                            // 0x899 & 0x621 is 1, so k = floor(tolerance) + start - 1. For
                            // example, tolerance 3.7 with start 0 gives k = 2. The count is at
                            // least one entry, so k is never below start.
                            k = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - (0x899 & 0x621);
                            // The level is the entry at start. previous becomes the entry at k,
                            // which ends a stride of floor(tolerance) entries.
                            double value = TableLookup.values[start];
                            current = value;
                            pos = k;
                            // Guards the read of values[k]. When k is at or past end, previous
                            // stays 0.0 and pos still equals k, which sends the pass to state 0.
                            if (k < (end)) {
                                previous = TableLookup.values[k];
                                pos = k;
                                current = value;
                            }
                        }
                        // Each turn of l6 picks the entry state from flags and pos. The continue
                        // l6 branches elsewhere would return here, but the traced flag values do
                        // not reach them.
                        l6: while (true) {
                            int state;
                            // With the flags in use, bits 0x200000, 4, 0x2000 and 0x100 are clear
                            // and 0x8000000, 0x40000000 and 0x8000 are set. The choice therefore
                            // comes down to the test on pos and kind below.
                            if ((flags & 0x200000) != 0) {
                                flags &= 0x2e8ffd68;
                                state = 8;
                            } else if ((flags & 4) == 0) {
                                if ((flags & 0x8000000) != 0) {
                                    if ((flags & 0x8000000) != 0) {
                                        if ((flags & 0x2000) != 0) {
                                            flags &= 0x35a83975;
                                            state = 4;
                                        } else if ((flags & 0x100) == 0) {
                                            if ((flags & 0x8000000) != 0) {
                                                if ((flags & 0x40000000) != 0) {
                                                    if ((flags & 0x8000) != 0) {
                                                        // Leaves 0x4801c001 unchanged. On a first Phase.NONE
                                                        // pass it turns 0x5803c001 into 0x4803c001, which
                                                        // keeps bit 0x20000 until a later mask clears it.
                                                        flags &= 0x4937e83f;
                                                        // A pos at or past end has no run to report, so
                                                        // state 0 skips the level. Mode.SURFACE goes
                                                        // straight to state 3 with the level as it is; any
                                                        // other kind goes to state 1.
                                                        if (pos >= end) {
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
                                                    state = 1;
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
                                } else {
                                    state = 6;
                                }
                            } else {
                                state = 7;
                            }
                            int next;
                            // Dispatcher. Each case sets a new state and continues, or breaks out
                            // of the switch after a report or after state 0. The default case
                            // instead sets next and leaves l7.
                            l7: while (true) {
                                switch (state) {
                                    // Past-the-end case. With the flags in use, the tests lead to
                                    // the block that sets k to 0 and breaks out of the switch
                                    // without a report.
                                    case 0:
                                        if ((flags & 0x40000) == 0) {
                                            if ((flags & 0x10000) == 0) {
                                                flags &= 0xa3a7ea66;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x10000) != 0) {
                                                    if ((flags & 0x400) == 0) {
                                                        if ((flags & 0x40000) != 0) {
                                                            flags &= 0xeb8eb96d;
                                                            state = 3;
                                                            continue;
                                                        }
                                                        if ((flags & 0x8000000) != 0) {
                                                            if ((flags & 0x2000) == 0) {
                                                                if ((flags & 0x4000) != 0) {
                                                                    flags &= 0xebb3c15f;
                                                                    // Evaluates to 0. Outside Phase.NONE, the code after
                                                                    // the switch then leaves with next = start + 1.
                                                                    k = ~0x70bc & 0x70bc;
                                                                    break;
                                                                }
                                                                continue l6;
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
                                                state = 5;
                                                continue;
                                            }
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // Level adjustment for kinds other than SURFACE. The traced
                                    // flags fall through to the mask and kind check at the end of
                                    // this case.
                                    case 1:
                                        if ((flags & 0x400) == 0) {
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0xed5383c;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x800) != 0) {
                                                flags &= 0xf3cfc41b;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x2000) != 0) {
                                                flags &= 0x96ad6f2a;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x2000) != 0) {
                                                        flags &= 0x1850aca8;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200000) != 0) {
                                                        flags &= 0x812e7807;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200000) != 0) {
                                                        flags &= 0x5663fac;
                                                        continue l6;
                                                    }
                                                    // Leaves 0x4801c001 unchanged, or clears 0x20000
                                                    // from 0x4803c001 on a first Phase.NONE pass.
                                                    flags &= 0x5e61d141;
                                                    // Mode.OCEAN_FLOOR uses previous as the level; any
                                                    // other kind is averaged in state 2. Outside
                                                    // Phase.NONE, with threshold 5.0 and tolerance 2.0,
                                                    // OCEAN_FLOOR gives 4.998. Under NONE it gives
                                                    // values[k].
                                                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                        state = 2;
                                                        continue;
                                                    }
                                                    current = previous;
                                                    state = 3;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // Averaging case, reached from state 1. The flags in use lead
                                    // to the 0x8000000 branch.
                                    case 2:
                                        if ((flags & 0x40000) == 0) {
                                            if ((flags & 0x10000) == 0) {
                                                flags &= 0xb7524c27;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x800) != 0) {
                                                flags &= 0x6145f10c;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x100) == 0) {
                                                    if ((flags & 0x10000) != 0) {
                                                        if ((flags & 4) == 0) {
                                                            if ((flags & 0x200000) != 0) {
                                                                flags &= 0x3437af98;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((flags & 0x8000000) != 0) {
                                                                flags &= 0x4c89d467;
                                                                // Midpoint of the two levels: 4.998 and 5.0 give
                                                                // 4.999. Under Phase.NONE it is the mean of
                                                                // values[start] and values[k].
                                                                current = 0.5 * (previous + current);
                                                                state = 3;
                                                                continue;
                                                            }
                                                            continue l6;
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
                                    // Decides how the level is reported by setting k. The traced
                                    // flags reach the Phase.PARTIAL test below.
                                    case 3:
                                        if ((flags & 0x200000) == 0) {
                                            if ((flags & 1) != 0) {
                                                if ((flags & 0x4000) == 0) {
                                                    flags &= 0x8f7ed835;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) == 0) {
                                                    flags &= 0x4385da88;
                                                    state = 5;
                                                    continue;
                                                }
                                                if ((flags & 0x10000) != 0) {
                                                    if ((flags & 4) != 0) {
                                                        flags &= 0x93bddf0;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x7fffffff) == 0) {
                                                        flags &= 0xc1a90881;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x4000) == 0) {
                                                        flags &= 0x8b0ab47;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x8000) != 0) {
                                                        flags &= 0x68fff58b;
                                                        // Only Phase.PARTIAL with values[start] below the
                                                        // threshold takes the k = 1 route. Every other
                                                        // phase, including NONE, goes to state 4.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[start] < threshold)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        // Evaluates to 1, marking a window whose first entry
                                                        // is below the threshold.
                                                        k = 0x4541 & 0x289d;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue l6;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // Reached from state 3 when the PARTIAL test fails. The traced
                                    // flags lead to the block that sets k to 0.
                                    case 4:
                                        if ((flags & 0x4000) == 0) {
                                            flags &= 0x430328a8;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 1) == 0) {
                                            flags &= 0x5540ecfe;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x8000000) == 0) {
                                            flags &= 0x5e20c45c;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x200000) == 0) {
                                            if ((flags & 0x40000000) == 0) {
                                                flags &= 0x2547c7f7;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 0x4000) != 0) {
                                                if ((flags & 1) != 0) {
                                                    if ((flags & 0x800) != 0) {
                                                        flags &= 0x9e537dca;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10000) != 0) {
                                                        flags &= 0x7971e651;
                                                        // Evaluates to 0. With a phase other than NONE, this
                                                        // selects the short report in state 7.
                                                        k = 0x653 & ~0x2653;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue l6;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    // Chooses the form of the report from the phase and k. The
                                    // traced flags reach the final test.
                                    case 5:
                                        if ((flags & 0x2000) == 0) {
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x73d3ef43;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x4000) != 0) {
                                                if ((flags & 0x800) == 0) {
                                                    if ((flags & 0x4000) != 0) {
                                                        if ((flags & 0x40000000) == 0) {
                                                            flags &= 0x242c22b6;
                                                            state = 2;
                                                            continue;
                                                        }
                                                        if ((flags & 4) != 0) {
                                                            flags &= 0x1701baed;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x400) != 0) {
                                                            flags &= 0xc032f41a;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((flags & 4) != 0) {
                                                            flags &= 0x167fa17b;
                                                            continue l6;
                                                        }
                                                        flags &= 0xedc7c721;
                                                        // Phase.NONE always reports through state 6. In
                                                        // other phases, k = 1 picks state 6 and k = 0 picks
                                                        // state 7.
                                                        if (SplineInterpolator.mode == Phase.NONE || k != 0) {
                                                            state = 6;
                                                            continue;
                                                        }
                                                        state = 7;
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
                                    // Full report, carrying the task, the level, the start index
                                    // and pos.
                                    case 6:
                                        if ((flags & 0x200000) == 0) {
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x8e817046;
                                                state = 7;
                                                continue;
                                            }
                                            if ((flags & 0x10000) == 0) {
                                                flags &= 0xa5399709;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x2000) == 0) {
                                                if ((flags & 0x7fffffff) == 0) {
                                                    flags &= 0x347c59fc;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40000) != 0) {
                                                    flags &= 0xae09e8ec;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x8000) == 0) {
                                                    flags &= 0x4fb0d016;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x200000) == 0) {
                                                    if ((flags & 4) != 0) {
                                                        flags &= 0x6258b9b7;
                                                        continue l6;
                                                    }
                                                    flags &= 0xf969ea2f;
                                                    // Take the PARTIAL example with values 5, 1, 2, 7
                                                    // and start 1. The run ends at pos 2 and values[1] =
                                                    // 1 is below 5, so this reports the level with start
                                                    // 1 and pos 2.
                                                    SplineInterpolator.report(task, current, start, pos);
                                                } else {
                                                    state = 0;
                                                    continue;
                                                }
                                            } else {
                                                state = 4;
                                                continue;
                                            }
                                            // Leaves the switch for the code that computes next.
                                            break;
                                        }
                                        state = 8;
                                        continue;
                                    // Short report, used outside Phase.NONE when k is 0.
                                    case 7:
                                        if ((flags & 0x1000000) != 0) {
                                            flags &= 0xf38a4e01;
                                            state = 8;
                                            continue;
                                        }
                                        if ((flags & 1) == 0) {
                                            flags &= 0x60c57a5c;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 0x7fffffff) != 0) {
                                                if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x1000000) == 0) {
                                                        if ((flags & 0x7fffffff) == 0) {
                                                            flags &= 0x527beaf8;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((flags & 0x8000) != 0) {
                                                            if ((flags & 0x40000) == 0) {
                                                                flags &= 0xcfedf075;
                                                                // Passes RenderTask.isEnabled() in place of the
                                                                // task, and 0.0 in place of the indices. The scan
                                                                // then advances start by one. So in phases other
                                                                // than NONE and PARTIAL, with end at least 1, each
                                                                // start from 0 to end - 1 yields one such report.
                                                                SplineInterpolator.report(RenderTask.isEnabled(), current, 0.0);
                                                            } else {
                                                                continue l6;
                                                            }
                                                        } else {
                                                            state = 0;
                                                            continue;
                                                        }
                                                    } else {
                                                        state = 2;
                                                        continue;
                                                    }
                                                    break;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    // State 8 computes next from pos. The traced flags reach the
                                    // 0x8000 branch that leaves l7.
                                    default:
                                        if ((flags & 0x1000000) != 0) {
                                            flags &= 0x5063e729;
                                            state = 7;
                                            continue;
                                        }
                                        if ((flags & 0x40000) != 0) {
                                            flags &= 0xbdc8894;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x40000) == 0) {
                                            if ((flags & 0x1000000) != 0) {
                                                flags &= 0x35debd62;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 0x40000) == 0) {
                                                if ((flags & 0x8000) == 0) {
                                                    flags &= 0x418f198b;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((flags & 0x40000) == 0) {
                                                    if ((flags & 0x8000000) != 0) {
                                                        if ((flags & 0x8000) != 0) {
                                                            flags &= 0xdd1fdfd3;
                                                            // The XOR is 1, so next = pos + 1. Under Phase.NONE
                                                            // with tolerance 3.7 and start 0, pos is 2 and next
                                                            // is 3: a stride of floor(tolerance).
                                                            next = pos + (0xffffe008 ^ 0xffffe009);
                                                            break l7;
                                                        }
                                                        continue l6;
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
                                        state = 5;
                                        continue;
                                }

                                // Reached only after a report. With mode NONE the dispatcher
                                // continues from state 8. Otherwise, k == 0 leaves l7 with next =
                                // start + 1, so the following scan moves on by one entry.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    // Phase.NONE always goes on to state 8, which gives next = pos
                                    // + 1.
                                    state = 8;
                                } else {
                                    // Outside NONE, k = 1 from the PARTIAL route goes on to state
                                    // 8 and skips past the run to pos + 1.
                                    next = start + 1;
                                    if (k == 0) {
                                        break;
                                    }
                                    state = 8;
                                }
                            }
                            // Leaves 0x4801c001 as it is, and clears 0x20000 if that bit is still
                            // set.
                            flags &= 0x5d95c887;
                            // next is at least start + 1 in every route, because pos is never
                            // below start. So start rises on each pass and the loop ends.
                            start = next;
                            // With end 10, passes go on while next is 9 or less, and next = 10
                            // ends the scan.
                            if (next <= end - (0x84 ^ 0x85)) {
                                break;
                            }

                            // Past the limit: needInit = 1 makes l4 return, since flags still
                            // lacks 0x1000000.
                            needInit = 1;
                            continue l4;
                        }
                    }
                }

            }
        }
    }
}
