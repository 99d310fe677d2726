/*
 * Joins two DoubleLists into one sequence of doubles without copying them: positions below the
 * first list's size read from the first list, and the rest read from the second, shifted down by
 * that size. size and getDouble share that arithmetic, and getSamples hands the joined view itself
 * to DoubleSource callers. accepts walks every joined position through checkRange, giving a
 * TripleChecker the first-list index, the second-list index and the joined position, with the
 * first two swapped when the ordered flag is set. collect reads sample values from
 * TableLookup.values and settings held in static fields of SplineInterpolator, so those must be
 * set before it is called, and emits runs of samples to a render task.
 */
package app.search2;

import engine.support.common.Profiler;
import engine.support.common.types.Mode;
import engine.support.common.types.Phase;
import engine.support.common.math.MathUtil;

import it.unimi.dsi.fastutil.doubles.AbstractDoubleList;
import it.unimi.dsi.fastutil.doubles.DoubleList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.DoubleSource;

import app.curve15.RenderTask;

import app.curve21.TripleChecker;

/**
 * Extends AbstractDoubleList, so inherited list operations such as iteration run on top of size
 * and getDouble here; only references to the two lists are kept, so later changes to either list
 * show through.
 */
public class ConcatDoubleList extends AbstractDoubleList implements DoubleSource {
    private static String[] strings;
    /**
     * Supplies joined positions 0 to its size minus one; its size is read on every call rather
     * than cached, so it also sets where the second list begins.
     */
    private final DoubleList firstList;
    /**
     * Supplies the joined positions after the first list; its index 0 sits at the first list's
     * size.
     */
    private final DoubleList secondList;
    /**
     * When true, accepts swaps the first two arguments it passes to the checker; size and
     * getDouble ignore it.
     */
    private final boolean ordered;

    static {
        while (14 != 0) {
            if (2 == 0) {
                EscapingStart: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        AfterBreak: while (true) {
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
                                            continue AfterBreak;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break EscapingStart;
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

    /**
     * Stores both lists and the flag as given; a null list is not rejected here.
     */
    public ConcatDoubleList(DoubleList firstList, DoubleList secondList, boolean ordered) {
        super();
        while (14 != 0) {
            if (2 == 0) {
                EscapingStart: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        AfterBreak: while (true) {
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
                                            continue AfterBreak;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break EscapingStart;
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
            this.firstList = firstList;
            this.secondList = secondList;
            this.ordered = ordered;
            return;
        }
    }

    /**
     * Sum of both sizes, read anew on each call; sizes adding past Integer.MAX_VALUE would wrap to
     * a negative total, as int addition does.
     */
    @Override
    public int size() {
        while (14 != 0) {
            if (2 == 0) {
                EscapingStart: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        AfterBreak: while (true) {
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
                                            continue AfterBreak;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break EscapingStart;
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
            return firstList.size() + secondList.size();
        }
    }

    /**
     * Reports whether the checker accepts every joined position, stopping at the first rejection.
     * With ordered true, each triple reaches the checker as (second, first, third): a first list
     * of size 2 and a second of size 1 yields (-1,0,0), (-1,1,1), (0,1,2) instead of (0,-1,0),
     * (1,-1,1), (1,0,2).
     */
    @Override
    public boolean accepts(TripleChecker checker) {
        while (14 != 0) {
            if (2 == 0) {
                EscapingStart: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        AfterBreak: while (true) {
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
                                            continue AfterBreak;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break EscapingStart;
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
            int state = 0x34957748 & 0x2acf37a0;
            boolean result;
            // Unordered: the caller's checker goes to checkRange with no wrapping.
            if (!ordered) {
                state &= 0x278e7fbc;
                result = checkRange(checker);
            } else {
                // swap the first two indices before handing them on
                result = checkRange((first, second, third) -> {
                    while (14 != 0) {
                        if (2 == 0) {
                            EscapingStart: while (true) {
                                System.out.println("#0");
                                if (2 != 0) {
                                    AfterBreak: while (true) {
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
                                                        continue AfterBreak;
                                                    }
                                                    while (true) {
                                                        System.out.println("#4");
                                                        if (2 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break EscapingStart;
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
                        // Called once per triple from checkRange; its answer goes straight back,
                        // so a false here still ends the walk early.
                        return checker.check(second, first, third);
                    }
                });
            }
            return result;
        }
    }

    /**
     * Calls the checker once per joined position, in order, and returns false at the first
     * rejection; it returns true if every call passes or both lists are empty. The arguments are
     * (first-list index, capped at its last entry; second-list index, or -1; joined position).
     * With sizes 2 and 2 the calls are (0,-1,0), (1,-1,1), (1,0,2), (1,1,3). With an empty first
     * list, border is -1, so second-list entries arrive as (-1, index, index).
     */
    private boolean checkRange(TripleChecker checker) {
        while (14 != 0) {
            if (2 == 0) {
                EscapingStart: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        AfterBreak: while (true) {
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
                                            continue AfterBreak;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break EscapingStart;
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
            // Index of the first list's last entry, or -1 when it is empty; the second list's
            // joined positions start at border + 1.
            final int border = firstList.size() - 1;
            // indices of the first list, up to but excluding its last one
            for (int index = 0; index < border; index++) {
                // Positions inside the first list carry -1 as the second-list index, and the first
                // index equals the joined position.
                if (!checker.check(index, -1, index)) {
                    return false;
                }
            }
            // The last first-list index, if the first list has one, is checked separately from
            // the loop above, but with the same arguments as the loop uses.
            if (border >= 0 && !checker.check(border, -1, border)) {
                // A rejection here ends the walk before any second-list entry is checked.
                return false;
            }
            // every index of the second list, paired with the last index of the first
            for (int index = 0; index < secondList.size(); index++) {
                // The first index stays at border for every second-list entry, while the joined
                // position counts on from border + 1; border 1 and index 0 give (1, 0, 2).
                if (!checker.check(border, index, border + 1 + index)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Maps a joined position onto one backing list: for a first list of size 3, position 4 reads
     * secondList.getDouble(1) and position 2 reads firstList.getDouble(2). No range check is made
     * here, so positions outside 0 to size()-1 are passed to a backing list, which decides what
     * happens.
     */
    @Override
    public double getDouble(int index) {
        while (14 != 0) {
            if (2 == 0) {
                EscapingStart: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        AfterBreak: while (true) {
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
                                            continue AfterBreak;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break EscapingStart;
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
            int state = 0x991a2953 & 0xfdfa0d79;
            double result;
            // Positions at or past the first list's size belong to the second list, so the shift
            // subtracts that same size.
            if (index >= firstList.size()) {
                state &= 0xbd4baff5;
                result = secondList.getDouble(index - firstList.size());
            } else {
                result = firstList.getDouble(index);
            }
            return result;
        }
    }

    /**
     * Returns this view itself, with no copy, so callers see the joined values and any later
     * change in the backing lists.
     */
    @Override
    public DoubleList getSamples() {
        while (14 != 0) {
            if (2 == 0) {
                EscapingStart: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        AfterBreak: while (true) {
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
                                            continue AfterBreak;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break EscapingStart;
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
            return this;
        }
    }

    /**
     * Walks sample positions 0 to RenderTask.sampleCount() - 1 in runs and emits one value per
     * run, using SplineInterpolator's static tolerance, mode and kind. A tolerance of exactly zero
     * hands the job to SplineInterpolator.create instead. Any other tolerance gives fixed-length
     * runs in mode NONE, or, in other modes, runs that extend while the following samples stay
     * below the first sample.
     */
    public void collect(RenderTask renderTask, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                EscapingStart: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        AfterBreak: while (true) {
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
                                            continue AfterBreak;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break EscapingStart;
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
            // The list and the task are passed on, and the run logic below is skipped.
            if (SplineInterpolator.tolerance == 0.0) {
                SplineInterpolator.create(this, renderTask);
                return;
            }
            int start = 0;
            // Bounds both the run ends and the loop's exit; it is read once.
            int count = RenderTask.sampleCount();
            // The first table entry is the fixed reference for every run; it is taken once and
            // does not follow start.
            double base = TableLookup.values[0];
            Profiler.start();
            while (true) {
                double next = 0.0;
                int end;
                double value;
                // In modes other than NONE, next lies tolerance/1000 below base: base 10.0 and
                // tolerance 5.0 give 9.995.
                if (SplineInterpolator.mode != Phase.NONE) {
                    next = base - SplineInterpolator.tolerance * 0.001;
                    // extend the run while the following samples stay below the base value
                    end = start;
                    while (end < count - 1 && TableLookup.values[end + 1] < base) {
                        end++;
                    }
                    // The value starts from base, not from the run's first sample.
                    value = base;
                } else {
                    // Fixed-length run beginning at start; the max with 1 keeps end at or after
                    // start, so each run covers at least one entry. If the rounded tolerance is 3
                    // and start is 4, end is 6.
                    end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                    value = TableLookup.values[start];
                    // An end past the table leaves next at 0.0, but such a run is not emitted
                    // below.
                    if (end < count) {
                        next = TableLookup.values[end];
                    }
                }
                boolean below = false;
                // Only runs that end inside the count are emitted. In NONE mode, a final run that
                // would pass the end is dropped: count 9, runs of 3 and start 7 give end 9, so
                // entries 7 and 8 emit nothing. In other modes end stops at count - 1, so this
                // holds whenever start is within the count.
                if (end < count) {
                    // SURFACE keeps value as set above, OCEAN_FLOOR replaces it with next, and
                    // every other kind averages the two; base 10.0 and next 9.995 average to
                    // 9.9975.
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                            value = 0.5 * (next + value);
                        } else {
                            value = next;
                        }
                    }
                    // Can be true only in PARTIAL mode, when the run's first sample is under base;
                    // at start 0 it is false, because values[0] is base itself.
                    below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
                    if (SplineInterpolator.mode == Phase.NONE || below) {
                        // The range is inclusive of end, matching the next start of end + 1.
                        SplineInterpolator.emit(renderTask, value, start, end);
                    } else {
                        // Other cases emit one flat value to RenderTask.output(), with 0.0 as the
                        // last argument. In modes other than NONE and PARTIAL this happens once
                        // per sample position, because start then moves by only one.
                        SplineInterpolator.emitFlat(RenderTask.output(), value, 0.0);
                    }
                }
                // move past the run when it was emitted as a range; otherwise start moves on by one
                // entry
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    start = end + 1;
                } else {
                    start++;
                }
                // start grows by at least one each pass, so the loop ends once it passes the last
                // sample index.
                if (start > count - 1) {
                    return;
                }
            }
        }
    }
}
