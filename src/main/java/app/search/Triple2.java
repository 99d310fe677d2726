/*
 * Walks the shared TableLookup.values array in windows and reports a position for each window
 * through SplineInterpolator, using the static scale, mode and kind settings held there. The
 * object holds two T values around a Bounds, and the static getters read those fields. In locate,
 * each loop pass picks a window from start to end, derives a position, reports it, then moves
 * start forward until it passes the last index.
 */
package app.search;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.Bounds;

public class Triple2<T> {
    private static String[] stringTable;
    private final T first;
    private final Bounds middle;
    private final T last;

    public Triple2(T first, Bounds middle, T last) {
        this.first = first;
        this.middle = middle;
        this.last = last;
    }

    public static Bounds getMiddle(Triple2 triple2) {
        return triple2.middle;
    }

    public static Object getLast(Triple2 triple2) {
        return triple2.last;
    }

    public static Object getFirst(Triple2 triple2) {
        return triple2.first;
    }

    public void locate(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // A scale of exactly zero hands the whole job to SplineInterpolator.create and skips the
        // window loop.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // The reference value comes from entry 0 and stays fixed for every pass.
        double firstValue = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double boundValue = 0.0;
            int end;
            double position;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The bound sits a thousandth of scale below the reference, e.g. reference 10 and
                // scale 500 give 9.5.
                boundValue = firstValue - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the following entries are still below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                position = firstValue;
            } else {
                // Window length is floor(scale), clamped to at least 1, e.g. scale 2.7 with start
                // 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                position = TableLookup.values[start];
                if (end < count) {
                    boundValue = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A window running past the array's end reports nothing, and boundValue stays 0.0.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // The midpoint of bound and position, e.g. bound 6 and position 4 give 5;
                        // START keeps the position and END takes the bound.
                        position = 0.5 * (boundValue + position);
                    } else {
                        position = boundValue;
                    }
                }
                // Only PARTIAL mode can match, and only while the entry at start is below the
                // reference.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.report(renderTask, position, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.getDefault(), position, 0.0);
                }
            }
            int next;
            // A reported window moves start past its end; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Since next always exceeds start, the loop ends once start passes the last index.
            if (next > count - 1) {
                return;
            }
        }
    }
}
