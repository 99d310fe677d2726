/*
 * Holds two values of one type and passes them to a converter as a pair, and draws the shared
 * value table in segments. paintLine reads interval, phase and mode from SplineInterpolator's
 * static fields and values from TableLookup. It moves a start index forward until it passes the
 * buffer limit.
 */
package app.curve11;

import engine.lib.core.Profiler;
import engine.lib.core.state.Mode;
import engine.lib.core.state.Phase;
import engine.lib.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Converter;

import app.curve15.RenderTask;

import app.curve21.Projector;

public final class Pair2<S> implements Projector<S> {

    private final S     first, second;

    private static String[] names;

    public Pair2(S first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public <T> T map(final Converter<? super S, T> converter) {
        // The converter receives first and second in that order.
        return converter.combine(first, second);
    }

    public void paintLine(RenderTask task, CurveFitter2 fitter) {
        // without an interval the whole series is drawn in one call
        if (SplineInterpolator.interval == 0.0) {
            SplineInterpolator.drawAll(this, task);
            return;
        }
        int start = 0;
        // The buffer limit, not the table length, bounds every index read below.
        int count = RenderTask.getBufferLimit();
        double origin = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double target = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // The interval is scaled by 0.001, so origin 10 with interval 500 gives target
                // 9.5.
                target = origin - SplineInterpolator.interval * 0.001;
                // extend the segment over all following values below the origin
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < origin) {
                    end++;
                }
                value = origin;
            } else {
                // fixed-width segment of floor(interval) values
                end = Math.max(MathUtil.toIndex(SplineInterpolator.interval), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }

            int next;
            if (end >= count) {
                // Outside the fixed phase this happens only when count is zero or less, and the
                // check below then ends the loop.
                next = SplineInterpolator.phase == Phase.FIXED ? end + 1 : start;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = target;
                    } else {
                        // Any mode other than START or END averages target and value, so 9.5 and
                        // 10 give 9.75.
                        value = 0.5 * (target + value);
                    }
                }
                // A segment is drawn only in the fixed phase, or in the range phase when the start
                // value lies below the origin; anything else draws a single point.
                boolean inRange = SplineInterpolator.phase == Phase.RANGE
                        && TableLookup.values[start] < origin;
                if (SplineInterpolator.phase == Phase.FIXED || inRange) {
                    SplineInterpolator.drawSegment(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.defaultTarget(), value, 0.0);
                }
                // A drawn segment moves start past its end; otherwise start moves on by one entry.
                if (SplineInterpolator.phase == Phase.FIXED || inRange) {
                    next = end + 1;
                } else {
                    next = start + 1;
                }
            }

            start = next;
            // The loop stops once next passes the last index below count.
            if (next > count - 1) {
                return;
            }
        }
    }

}
