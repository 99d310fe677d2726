package app.render2;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.Curves;

public class CurveSampler2 {
    private static String[] labels;

    private static final double[] sampleTable;
    private static final double[] keyTable;

    static {
        // Both tables are built once when the class initializes, and the getters return these same
        // arrays, so a change made by one caller is seen by every later caller.
        sampleTable = Curves.buildSampleTable();
        keyTable = Curves.buildKeyTable();
    }

    private CurveSampler2() {
    }

    public static double[] getSampleTable() {
        return sampleTable;
    }

    public static double[] getKeyTable() {
        return keyTable;
    }

    /**
     * Reads tolerance, phase and mode from SplineInterpolator's static state on every pass, so
     * they should not change mid-call; the loop ends only once start passes count - 1.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance is reported directly.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.report(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.sampleCount();
        // Every non-stepped segment is measured against this first entry, not against the
        // segment's own start.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double next = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // With a tolerance of 5, next is first minus 0.005.
                next = first - SplineInterpolator.tolerance * 0.001D;
                // advance to the last entry that still lies below the first table value
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed-width segment derived from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            int following;
            if (end >= count) {
                // In stepped mode end + 1 is already past count - 1, so the check below ends the
                // loop.
                following = SplineInterpolator.phase == Phase.STEPPED ? end + 1 : start;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Neither START nor END takes the midpoint, so value 2 and next 4 give 3;
                        // START keeps value and END takes next.
                        value = 0.5D * (next + value);
                    } else {
                        value = next;
                    }
                }

                // A segment counts as ranged only while its start entry still lies below the first
                // value.
                boolean ranged = SplineInterpolator.phase == Phase.RANGED
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.STEPPED || ranged) {
                    SplineInterpolator.reportRange(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0D);
                }

                // without a reported range the segment, start moves on by one entry
                following = SplineInterpolator.phase == Phase.STEPPED || ranged ? end + 1 : start + 1;
            }

            start = following;
            if (start > count - 1) {
                return;
            }
        }
    }
}
