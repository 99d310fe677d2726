/*
 * Walks the entries of TableLookup.values from the first one, groups them into consecutive ranges
 * and hands each range or single value to SplineInterpolator. The static fields
 * SplineInterpolator.tolerance, mode and valueMode decide the grouping and which value is passed,
 * so they must be set before searchRange is called. Profiler.update runs once before the walk
 * begins. The walk ends once the next start index passes the last entry counted by Path.count.
 */
package app.search2;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import geometry.paths.Path;

public class SearchProbe {
    static {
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

    public void searchRange(Path path, CurveFitter fitter) {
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

        // Without a tolerance only the initial preparation runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.prepare(this, path);
            return;
        }

        int start = 0;
        int count = Path.count();
        // The first table value is read once and stays fixed, so every non-indexed pass compares
        // against it rather than against the value at start.
        double first = TableLookup.values[0];
        Profiler.update();
        // Each pass moves start forward by at least one entry, because end is never below start,
        // so the loop ends after at most count passes.
        while (true) {
            double endValue = 0.0;
            int index;
            double startValue;
            int end;
            if (SplineInterpolator.mode != Phase.INDEXED) {
                // The end value lies below first by a thousandth of the tolerance; for example,
                // first 10.0 and tolerance 500 give 9.5.
                endValue = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // Scanning stops at the last entry before one that is not below first, and never
                // goes past index count - 1, so end stays inside the table whenever start does.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                startValue = first;
                end = index;
            } else {
                // The range spans floor(tolerance) entries, and at least one; for tolerance 3.7
                // and start 4 the floor is 3, so index is 6 and entries 4 to 6 form the range.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                startValue = TableLookup.values[start];
                end = index;
                // endValue is read only when index is inside the table; otherwise it stays 0.0 and
                // the end >= count check below skips the call.
                if (index < count) {
                    endValue = TableLookup.values[index];
                }
            }

            boolean ranged;
            // A range that runs past the table applies nothing; in indexed mode next then exceeds
            // count - 1 and the method returns.
            if (end >= count) {
                ranged = false;
            } else {
                // Pick the start value, the end value or their midpoint.
                if (SplineInterpolator.valueMode != Mode.START) {
                    if (SplineInterpolator.valueMode != Mode.END) {
                        // For example, a start of 2.0 and an end of 4.0 give 3.0.
                        startValue = 0.5 * (endValue + startValue);
                    } else {
                        startValue = endValue;
                    }
                }
                // In RANGED mode a range is applied only while the value at start lies below the
                // first value; otherwise the pass falls back to a single-value call on the current
                // path.
                ranged = SplineInterpolator.mode == Phase.RANGED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.INDEXED || ranged) {
                    SplineInterpolator.applyRange(path, startValue, start, end);
                } else {
                    SplineInterpolator.applyAt(Path.current(), startValue, 0.0);
                }
            }

            int next;
            // Indexed or ranged passes move start past the range; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.INDEXED || ranged) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // The check uses the new start, so a last pass still runs when start equals count - 1.
            if (next > count - 1) {
                return;
            }
        }
    }
}
