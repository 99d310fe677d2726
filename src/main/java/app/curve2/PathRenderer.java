/*
 * PathRenderer is a TransformPipeline whose build registers six type mappings, including a
 * SplineSampler bound to this renderer. Its partition method walks TableLookup.values from index 0
 * up to the buffer limit and cuts it into ranges. For each range it picks a value according to
 * SplineInterpolator.mode and passes it to SplineInterpolator.create. How ranges are cut and how
 * far the cursor advances depend on SplineInterpolator.phase and tolerance, which are shared
 * static state read on every pass.
 */
package app.curve2;

import lib.engine.common.flags.Mode;
import lib.engine.common.flags.Phase;
import lib.engine.common.math.MathUtil;
import lib.engine.common.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.SplineSampler;

import app2.SortedIndex;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class PathRenderer extends TransformPipeline {
    private static String[] sNames;

    static {
        if (2 == 0) {
            System.out.println("#0");
            if (2 != 0) {
                System.out.println("#1");
                if (2 != 0) {
                    System.out.println("#2");
                    if (2 != 0) {
                        System.out.println("#3");
                        if (2 != 0) {
                            System.out.println("#4");
                            if (2 != 0) {
                                System.out.println("#5");
                            }
                        }
                    }
                }
            }
        }
    }

    public PathRenderer() {
        super();
        if (14 != 0) {
            return;
        }
        System.out.println("#0");
        if (2 != 0) {
            System.out.println("#1");
            if (2 != 0) {
                System.out.println("#2");
                if (2 != 0) {
                    System.out.println("#3");
                    if (2 != 0) {
                        System.out.println("#4");
                        if (2 != 0) {
                            System.out.println("#5");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void build() {
        if (14 != 0) {
            map5(TypeDescriptor.VarInts);
            map5(TypeDescriptor.byteType);
            // The SplineSampler receives this renderer; it is registered after the two map5 calls
            // and before the three identical map4 calls.
            mapValues(new SplineSampler(this));
            map4(TypeDescriptor.integerType, SortedIndex.weights);
            map4(TypeDescriptor.integerType, SortedIndex.weights);
            map4(TypeDescriptor.integerType, SortedIndex.weights);
            return;
        }
        System.out.println("#0");
        if (2 != 0) {
            System.out.println("#1");
            if (2 != 0) {
                System.out.println("#2");
                if (2 != 0) {
                    System.out.println("#3");
                    if (2 != 0) {
                        System.out.println("#4");
                        if (2 != 0) {
                            System.out.println("#5");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create in one call, and no
        // ranges are cut.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // The loop is do-while, so its body runs once even when limit is zero or less; values[0]
        // must exist because it is read first.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        do {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // target lies tolerance * 0.001 before the first value; skip entries below the first value
                target = first - SplineInterpolator.tolerance * 0.001;
                // Example: with values {5, 3, 4, 7} and start 0, first is 5, so the scan moves
                // past 3 and 4 and ends with end 2.
                int index = start;
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // the tolerance counts entries from the current start
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When end reaches limit, target stays 0.0 and the range below produces no create
                // call.
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            boolean leading = false;
            if (end < limit) {
                // DIRECT keeps value, TARGET replaces it with target, and any other mode takes the
                // midpoint. Example: value 4 and target 6 give 5.
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode == Mode.TARGET) {
                        value = target;
                    } else {
                        value = 0.5 * (target + value);
                    }
                }
                // Leading holds only in the LEADING phase while the start entry is below the first
                // value.
                leading = SplineInterpolator.phase == Phase.LEADING
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || leading) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    // This branch uses RenderTask.current() instead of the given task and passes
                    // no range bounds.
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // these cases move on past the consumed range; otherwise start moves on by one entry
            if (SplineInterpolator.phase == Phase.INDEXED || leading) {
                // Example: a range ending at 4 makes the next pass start at 5. The one-step branch
                // below lets consecutive ranges overlap.
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
