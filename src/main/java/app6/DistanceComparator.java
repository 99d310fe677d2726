/*
 * Orders grid positions by their distance from the bounds of the shared start grid, and separately
 * walks a shared table of values, turning entries into emitted single values or ranges. The
 * untyped compare casts both arguments and forwards to the typed one, which measures each cell
 * centre and ranks the two results with Double.compare. selectNth reads tolerance, phase and mode
 * from SplineInterpolator's static state, the table from TableLookup.values and the bound from
 * RenderTask.getLimit(). When the tolerance is exactly zero it hands the whole job to
 * SplineInterpolator.emit. Otherwise it moves a start index from 0 past limit - 1, choosing an end
 * index and a value at each step.
 */
package app6;

import engine.base.common.Profiler;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

/**
 * Orders positions by their distance.
 */
public class DistanceComparator
        implements Comparator {
    private static String[] labels;

    static {
        while (14 != 0) {
            if (2 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 == 0) {
                        continue;
                    }
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 == 0) {
                                continue;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 == 0) {
                                        continue;
                                    }
                                    break;
                                }
                                System.out.println("#5");
                                if (2 != 0) {
                                    break;
                                } else {
                                    break;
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
     * The grid world.
     */
    public final Grid2 world;

    /**
     * Constructor.
     *
     * @param world the grid world
     */
    public DistanceComparator(final Grid2 world) {
        while (14 != 0) {
            if (2 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 == 0) {
                        continue;
                    }
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 == 0) {
                                continue;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 == 0) {
                                        continue;
                                    }
                                    break;
                                }
                                System.out.println("#5");
                                if (2 != 0) {
                                    break;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            break;
        }

        // The grid reference is stored as given, with no null check or copy.
        this.world = world;
    }

    /**
     * Compares two positions by their distance.
     *
     * @param lhs the first position
     * @param rhs the second position
     * @return a positive number if lhs is farther away than rhs, a negative one if it is nearer, 0 if
     *         both are as far
     */
    public int compare(final Vector3 lhs, final Vector3 rhs) {
        while (14 != 0) {
            if (2 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 == 0) {
                        continue;
                    }
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 == 0) {
                                continue;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 == 0) {
                                        continue;
                                    }
                                    break;
                                }
                                System.out.println("#5");
                                if (2 != 0) {
                                    break;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            break;
        }

        // Both sides are measured from the centre of their cell, hence the +0.5 on each axis. Both
        // positions are measured from the start bounds, so the two distances use the same reference.
        // Equal distances give 0.
        int i = Double.compare(Math.sqrt(Grid2.getStart().bounds.distanceTo(
                lhs.getX() + 0.5,
                lhs.getY() + 0.5,
                lhs.getZ() + 0.5)),
                Math.sqrt(Grid2.getStart().bounds.distanceTo(
                        rhs.getX() + 0.5,
                        rhs.getY() + 0.5,
                        rhs.getZ() + 0.5)));

        // Double.compare ranks NaN above every number and -0.0 below 0.0, so a NaN distance sorts
        // after all real distances instead of comparing equal to them.
        return i;
    }

    @Override
    public int compare(final Object lhs, final Object rhs) {
        while (14 != 0) {
            if (2 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 == 0) {
                        continue;
                    }
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 == 0) {
                                continue;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 == 0) {
                                        continue;
                                    }
                                    break;
                                }
                                System.out.println("#5");
                                if (2 != 0) {
                                    break;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            break;
        }

        // The casts make any argument that is not a Vector3 fail with ClassCastException before a
        // distance is measured.
        return this.compare((Vector3)lhs, (Vector3)rhs);
    }

    /**
     * Walks the shared value table step by step and hands
     * each step to the interpolator.
     *
     * @param task      the task to emit into
     * @param fitter not used
     */
    public void selectNth(final RenderTask task,
                          final CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 == 0) {
                        continue;
                    }
                    while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 == 0) {
                                continue;
                            }
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    System.out.println("#4");
                                    if (2 == 0) {
                                        continue;
                                    }
                                    break;
                                }
                                System.out.println("#5");
                                if (2 != 0) {
                                    break;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            break;
        }

        // Only an exact 0.0 takes this path; any positive tolerance, however small, goes through
        // the stepping loop below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }

        // The loop body runs before the exit test, so with a limit of 1 one step is still
        // processed for entry 0.
        int start = 0;
        final int limit = RenderTask.getLimit();
        // Entry 0 is read once here; every non-COUNT step compares table entries against this
        // first value, not against the entry at start.
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double other = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // extend the step over all following entries below the first value
                other = first - SplineInterpolator.tolerance * 0.001;
                // The other value sits just below first by one thousandth of the tolerance: first
                // 10 with tolerance 500 gives other 9.5.
                end = start;
                // With values 5, 3, 4, 6, limit 4 and first 5, start 0 scans to end 2, because 3
                // and 4 are below 5 and 6 stops the scan; the scan also halts at limit - 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed number of entries per step
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // The step width is floor(tolerance) but at least 1: tolerance 3.7 gives end =
                // start + 2, covering three entries, while 0.4 still covers one.
                value = TableLookup.values[start];
                // In the last COUNT step end can run past the table; other then stays 0.0 and the
                // guard below skips emitting for that step.
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // Steps whose end reaches limit emit nothing, but start still advances, so the loop
            // still ends.
            if (end < limit) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Any mode other than START and END uses the midpoint: value 2 with other
                        // 4 gives 3, and in the non-COUNT branch first 10 with other 9.5 gives
                        // 9.75.
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                // A step is ranged only in the SPAN phase and only when its start entry lies below
                // first; at start 0 the entry is first itself, so the first step is never ranged.
                ranged = SplineInterpolator.phase == Phase.SPAN
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || ranged) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    // A single value goes to RenderTask.getCurrent() rather than to the task
                    // parameter, with 0.0 passed as the third argument.
                    SplineInterpolator.emitValue(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            if (SplineInterpolator.phase == Phase.COUNT || ranged) {
                // In the 5, 3, 4, 6 example under SPAN: start 0 is not ranged, emits one value and
                // moves to 1; start 1 is ranged with end 2, so start jumps to 3; start 3 emits one
                // value and start becomes 4.
                start = end + 1;
            } else {
                start++;
            }
            // The walk stops once start passes the last table index; COUNT steps never revisit an
            // entry, while non-ranged steps visit each index in turn.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
