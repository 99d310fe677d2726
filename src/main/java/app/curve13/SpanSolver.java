/*
 * Splits the entries of TableLookup.values into index spans and hands each span, with one
 * representative value, to SplineInterpolator as a TransformPipeline stage. build declares the
 * stage's mapped types and value renderer, while partition walks the table from index 0. The walk
 * reads its settings from SplineInterpolator's static tolerance, mode and kind fields and reads
 * the shared static table TableLookup.values, so these must be set before partition runs. A zero
 * tolerance skips the walk and passes the whole task to SplineInterpolator.create.
 */
package app.curve13;

import lib.base.common.Profiler;
import lib.base.common.enums.Mode;
import lib.base.common.enums.Phase;
import lib.base.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.LayoutRenderer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class SpanSolver extends TransformPipeline {

    private static String[] tokens;

    static {
        while (14 != 0) {
            if (2 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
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
                            }
                        }
                    }
                }
            }
            break;
        }
    }
    public SpanSolver() {
        while (14 != 0) {
            if (2 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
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
                            }
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Calls mapType four times, three doubles and then one boolean, and then mapValues with a
     * newly created LayoutRenderer, so each build call installs its own renderer instance.
     */
    @Override
    public void build() {
        while (14 != 0) {
            if (2 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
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
                            }
                        }
                    }
                }
            }
            break;
        }
        mapType(TypeDescriptor.doubleType);
        mapType(TypeDescriptor.doubleType);
        mapType(TypeDescriptor.doubleType);
        mapType(TypeDescriptor.booleanType);
        mapValues(new LayoutRenderer());
    }

    /**
     * Each pass of the walk picks an end index, a bound and a value, then either partitions
     * start..end as one span or snaps a single value and moves on by one entry. The walk returns
     * when a span would run past the last entry or when start passes it.
     */
    @Override
    public void partition(
            final RenderTask task, final CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (true) {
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
                            }
                        }
                    }
                }
            }
            break;
        }
        // A zero tolerance goes to SplineInterpolator.create instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // count comes from RenderTask.size() but the indices address TableLookup.values, so the
        // table must hold at least count entries and at least one, since index 0 is read at once.
        // first stays fixed for the whole walk.
        int start = 0;
        int count = RenderTask.size();
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double bound = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The bound lies a thousandth of the tolerance below first: for first 10.0 and
                // tolerance 500.0 it is 10.0 - 0.5 = 9.5.
                bound = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the span while the following entries stay below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // span of a fixed number of entries
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // For tolerance 3.7, with MathUtil.floor giving 3, a span from start 4 ends at 6,
                // which is three entries. A tolerance below 1 floors to 0, and the max call keeps
                // the span at one entry, so end equals start.
                value = TableLookup.values[start];
                // The bound is read only when the span fits in the table; otherwise it stays 0.0
                // and the check below ends the walk before it is used.
                if (end < count) {
                    bound = TableLookup.values[end];
                }
            }
            // With count 5 and fixed spans of 3 entries, the first span covers 0..2 and the next
            // would end at 5, so the walk returns here and entries 3 and 4 get no partitionValues
            // call.
            if (end >= count) {
                return;
            }
            // SURFACE keeps the value as it is, which is first or the span's first entry.
            // OCEAN_FLOOR takes the bound instead, and any other kind takes the midpoint: for
            // bound 2.0 and value 4.0 it gives 3.0.
            if (SplineInterpolator.kind != Mode.SURFACE) {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    value = 0.5 * (bound + value);
                } else {
                    value = bound;
                }
            }
            // Because first is values[0], advance is false at start 0, so in PARTIAL mode the
            // first entry is snapped rather than partitioned. Later starts take a span only where
            // their entry is below first.
            boolean advance = SplineInterpolator.mode == Phase.PARTIAL
                    && TableLookup.values[start] < first;
            // NONE takes a whole span on every pass. Modes other than NONE and PARTIAL never set
            // advance, so they snap every entry one at a time and the span end found above goes
            // unused.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                SplineInterpolator.partitionValues(task, value, start, end);
                // The next span begins right after this one, so spans never overlap and no entry
                // is passed twice.
                start = end + 1;
            } else {
                // When no span is taken, start moves on by one entry.
                SplineInterpolator.snap(RenderTask.current(), value, 0.0);
                start++;
            }
            // Together with the end >= count check above, this is what ends the loop. Every pass
            // moves start forward by at least one, since end is never below start.
            if (start > count - 1) {
                return;
            }
        }
    }
}
