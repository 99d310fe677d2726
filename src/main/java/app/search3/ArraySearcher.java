/*
 * Walks TableLookup.values from index 0 up to the render buffer limit, cutting it into index
 * windows and sending one value per window to SplineInterpolator. Static settings on
 * SplineInterpolator drive the walk: mode picks fixed-width or scanning windows, kind picks the
 * value that stands for a window, and scale sets the width or offset.
 */
package app.search3;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ArraySearcher {

    private static String[] labels;

    /**
     * Results leave only through SplineInterpolator calls, and the body runs at least once because
     * the loop is a do-while.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        if (2 == 0) {
            outer:
            while (true) {
                System.out.println("#0");
                if (2 != 0) {
                    middle:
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
                                        continue middle;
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

        // Without a step size there is nothing to search; hand the task over directly.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start_index = 0;
        int limit = RenderTask.getBufferLimit();
        // The key stays fixed for the whole walk, and entry 0 is never below itself, so the first
        // scanning window never counts as below.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double end_value = 0.0;
            double point_value;
            int end_index;
            if (SplineInterpolator.mode != Phase.NONE) {
                // end_value is an offset from the key here, e.g. key 10.0 and scale 500 give 9.5.
                end_value = first - SplineInterpolator.scale * 0.001;
                // The scan stops at limit - 1, so in this branch end_index stays inside the
                // buffer.
                end_index = start_index;
                // Advance while the next table value is still below the key.
                while (end_index < limit - 1 && TableLookup.values[end_index + 1] < first) {
                    end_index++;
                }
                point_value = first;
            } else {
                // Fixed-size step through the table.
                end_index = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start_index - 1;
                point_value = TableLookup.values[start_index];
                // A fixed window that runs past the buffer end gets no end_value and adds nothing,
                // and the loop then ends.
                if (end_index < limit) {
                    end_value = TableLookup.values[end_index];
                }
            }

            boolean below = false;
            if (end_index < limit) {
                if (SplineInterpolator.kind != Mode.PRISTINE) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // PRISTINE keeps the window's own value, LAST takes end_value, and any
                        // other kind takes the midpoint, e.g. 2.0 and 4.0 give 3.0.
                        point_value = 0.5 * (end_value + point_value);
                    } else {
                        point_value = end_value;
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start_index] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.addSegment(task, point_value, start_index, end_index);
                } else {
                    // Other windows become one point, with a zero second argument, on the current
                    // render task instead of the given task.
                    SplineInterpolator.addPoint(RenderTask.current(), point_value, 0.0);
                }
            }

            // Outside the fixed-step phase the start moves past a segment that was found below the key;
            // otherwise start_index moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || below) {
                // Segment windows are used whole, so indices 0 to 3 move start_index to 4, while
                // point windows advance by one and can overlap.
                start_index = end_index + 1;
            } else {
                start_index++;
            }
        } while (start_index <= limit - 1);
    }

}
