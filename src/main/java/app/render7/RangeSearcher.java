/*
 * Walks TableLookup.values up to the curve's buffer limit, groups entries into ranges and hands
 * each range or single value to SplineInterpolator, whose static scale, mode and kind settings
 * steer every step. STEPPED mode uses fixed-size blocks; other modes extend a range over following
 * entries below the first table value.
 */
package app.render7;

import app.engine.core.Profiler;
import app.engine.core.math.MathUtil;
import app.engine.core.options.Mode;
import app.engine.core.options.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render7.Curve;

public class RangeSearcher {

    private static String[] names;

    public void searchRange(Curve curve, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, curve);
            return;
        }
        int start = 0;
        int count = Curve.getBufferLimit();
        // Comparisons always use the first table entry, not the entry at start.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.STEPPED) {
                low = first - SplineInterpolator.scale * 0.001D;
                // advance while the following entries stay below the first value
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed step derived from the scale
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // With a step of 3 and start 0, end is 2; if fewer entries remain, end reaches
                // count, so the block is not reported and start moves past the end.
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean matched = false;
            if (end < count) {
                // Kind LOW replaces value with low; any kind other than NONE uses their midpoint.
                if (SplineInterpolator.kind != Mode.NONE) {
                    if (SplineInterpolator.kind != Mode.LOW) {
                        value = 0.5D * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Only BOUNDED mode can match, and only when the entry at start lies below the
                // first value.
                matched = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.STEPPED || matched) {
                    SplineInterpolator.report(curve, value, start, end);
                } else {
                    SplineInterpolator.reportPoint(Curve.isEnabled(), value, 0.0D);
                }
            }
            // a reported range moves the start forward; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.STEPPED || matched) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
