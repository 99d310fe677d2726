/*
 * Walks the shared TableLookup.values array from index 0 up to RenderTask.getBufferLimit(),
 * turning each window of entries into one value that it passes to Interpolator, and also serves as
 * a focus listener that holds an Owner. adjustRange reads Interpolator's static step, mode and
 * filter on every pass, so they must be set before it is called. A zero step skips the walk
 * through emitDefault. Otherwise each pass picks a window end, derives a filtered value, and emits
 * it either to the given task or to RenderTask.active().
 */
package app.layout;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import search.Owner;

import interp.Interpolator;

import app.curve15.RenderTask;

public class FocusTracker extends FocusAdapter {
    public final Owner owner;

    static {
        // Each condition compares constants, and 14 != 0 always holds, so the first inner loop
        // breaks on its first test and the outer loop's trailing break follows. No line in this
        // block prints, and the identical blocks in the constructor and methods behave the same
        // way.
        while (true) {
            while (true) {
                if (14 != 0)
                    break;
                while (true) {
                    System.out.println("#0");
                    if (2 != 0)
                        break;
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0)
                                break;
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
    }

    public FocusTracker(Owner owner) {
        while (true) {
            while (true) {
                if (14 != 0)
                    break;
                while (true) {
                    System.out.println("#0");
                    if (2 != 0)
                        break;
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0)
                                break;
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        // No null check is made, so a null owner is stored as given.
        this.owner = owner;
    }

    /**
     * Only the block that exits at once runs, so a focus gain leaves the tracker unchanged.
     */
    @Override
    public void focusGained(FocusEvent event) {
        while (true) {
            while (true) {
                if (14 != 0)
                    break;
                while (true) {
                    System.out.println("#0");
                    if (2 != 0)
                        break;
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0)
                                break;
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
    }

    private static String[] labels;

    /**
     * Emits one value per table window: from is the window start and pos its end, and the loop
     * moves from to next until it passes limit - 1. In NONE mode the window length comes from the
     * step; in other modes the window extends while the next entry stays below the first entry.
     */
    public void adjustRange(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            while (true) {
                if (14 != 0)
                    break;
                while (true) {
                    System.out.println("#0");
                    if (2 != 0)
                        break;
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0)
                            break;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0)
                                break;
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0) {
                                            break;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    break;
                }
                break;
            }
            break;
        }
        // A step of exactly 0.0 never reaches the walk: emitDefault gets this tracker and the
        // task, and profiling is not started.
        if (Interpolator.step == 0D) {
            Interpolator.emitDefault(this, task);
            return;
        }
        // Both masks clear every bit, so from starts at 0; the index below also masks to 0, so to
        // is values[0], the target that the scan and the partial test compare against.
        int from = ~0x7f9d & 0x1e99;
        int limit = RenderTask.getBufferLimit();
        double to = TableLookup.values[0x1743 & ~0x1f43];
        Profiler.begin();
        for (; ; ) {
            double current;
            int pos;
            double below;
            above:
            {
                // Outside NONE the value comes from to and step rather than the table: with to =
                // 10 and step = 2, below is 9.998, current is 10, and the default filter later
                // averages them to 9.999. The scan stops at limit - 1 or when the next entry is no
                // longer below to.
                if (Interpolator.mode != Phase.NONE) {
                    below = to - (Interpolator.step * 0.001);
                    // advance while the following table entry is still below the target
                    for (pos = from;
                         (pos < limit - (0x241 & 0x929)
                                 && TableLookup.values[pos + (0x3931 & 0x601)] < to);
                         pos++) ;
                    current = to;
                    break above;
                }
                // In NONE mode the window end lies toIndex(step) - 1 past from, but never before
                // from: if toIndex returns 3 and from is 0, pos is 2, current is values[0] and
                // below is values[2]. A window end at or past limit gives below 0.0.
                pos = Math.max(from, MathUtil.toIndex(Interpolator.step) + from - (0x102 ^ 0x103));
                current = TableLookup.values[from];
                if (pos < limit)
                    below = TableLookup.values[pos];
                else
                    below = 0D;
            }
            int next;
            // NONE steps past the end, which ends the loop, while other modes keep from; that only
            // happens when from itself is at or past limit, so the check below returns either way.
            if (pos >= limit) {
                next = Interpolator.mode == Phase.NONE ? pos + 1 : from;
            } else {
                // SURFACE keeps current as picked, LOWER replaces it with below, and any other
                // filter averages the two: values[0] = 4 and values[2] = 6 give 5.
                if (Interpolator.filter != Mode.SURFACE) {
                    if (Interpolator.filter != Mode.LOWER) {
                        current = 0.5D * (below + current);
                    } else {
                        current = below;
                    }
                }
                // PARTIAL emits the window to the task only while the start entry is below the
                // target; once it is not, PARTIAL falls to the single-value branch like the other
                // non-NONE modes.
                boolean partial = Interpolator.mode == Phase.PARTIAL
                        && TableLookup.values[from] < to;
                if (Interpolator.mode == Phase.NONE || partial) {
                    Interpolator.emit(task, current, from, pos);
                    next = pos + 1;
                } else {
                    // Otherwise a single value goes to the active task with a 0.0 second argument,
                    // and the start index moves on by one.
                    Interpolator.emitValue(RenderTask.active(), current, 0.0);
                    next = from + 1;
                }
            }
            from = next;
            // 0x2610 ^ 0x2611 is 1, so the walk stops once from reaches limit. Each pass sets next
            // to pos + 1 with pos at least from, to from + 1, or to a from already at or past
            // limit, so the loop always ends.
            if (from > limit - (0x2610 ^ 0x2611)) {
                return;
            }
        }
    }
}
