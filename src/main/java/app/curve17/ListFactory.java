/*
 * Builds read-only lists from arrays and renders table values in segments. An empty array gives
 * the shared empty list, one array gives a FixedList, and two arrays give a PairList. fillSegment
 * walks TableLookup.values from index 0 up to the buffer limit, and SplineInterpolator's mode and
 * kind choose each segment's span and value.
 */
package app.curve17;

import lib.engine.common.model.Mode;
import lib.engine.common.model.Phase;
import lib.engine.common.numeric.MathUtil;
import lib.engine.common.Profiler;

import java.util.Collections;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.PairList;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render5.FixedList;

/**
 * Utility class used to generate lists from argument arrays.
 */
public class ListFactory {

    private static String[] strings;

    private ListFactory() {
    }

    public static <E> List<E> listOf(E[] data) {
        // An empty array gets Collections.emptyList(), so no wrapper is built for it.
        List<E> list = data.length != 0x0 ?
                new FixedList<>(data) : Collections.emptyList();
        return list;
    }

    public static <E> List<E> concatLists(E[] l, E[] m) {
        // Only two non-empty arrays build a PairList. If l is empty the result is listOf(m), and
        // if only m is empty it is listOf(l).
        final List<E> LIV = (l.length != 0) ? (m.length != 0) ?
                new PairList<>(l, m) : listOf(l) : listOf(m);
        return LIV;
    }

    public void fillSegment(RenderTask task,
            final CurveFitter2 fitter) {
        // a zero tolerance is only reported, nothing is rendered
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        // Every index read in the loop is kept below this limit.
        final int capacity = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With first 10 and tolerance 2, next is 9.998.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the segment while the following entry stays below the first value
                while (end < capacity - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The segment spans the tolerance as an int, with a minimum of 1 entry. Tolerance
                // 3 at start 4 gives end 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < capacity) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < capacity) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // This is the midpoint: a value of 6 and a next of 4 give 5.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderValue(RenderTask.getTarget(), value, 0.0);
                }
            }
            // The start moves past the segment when a range was rendered; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last valid index.
            if (start > capacity - 1) {
                return;
            }
        }
    }

}
