/*
 * Extends JsonShortTable with a table of size 0xff4 built from two JSON objects, then overwrites
 * some entries according to the audio engine options. decodeSegments walks TableLookup.values up
 * to the render buffer limit, groups samples into segments, and reports each one through
 * SplineInterpolator. How a segment is grouped and reported depends on the interpolator's static
 * scale, type and mode.
 */
package app.curve14;

import base.shared.core.Profiler;
import base.shared.core.types.Mode;
import base.shared.core.types.Phase;
import base.shared.core.math.MathUtil;

import com.google.gson.JsonObject;

import app.curve.AudioEngine;

import app.curve3.StringMapTypeToken;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.JsonShortTable;

public class SegmentCurve extends JsonShortTable {

    private SegmentCurve(JsonObject palette, JsonObject highlights) {
        super(0xff4,palette,highlights);
        // Each option is checked separately, so when both are set, both groups of entries are
        // written.
        if (AudioEngine.getOptions().isShortened()) values[1248]=3416;
        if (AudioEngine.getOptions().isExtended()) {
            // table entries overridden by the extended option
            values[1552]=1;
            values[1553]=14;
            values[1554]=3983;
            values[1555]=3984;
            values[1556]=3985;
            values[1557]=3986;
        }
    }
    public SegmentCurve(JsonObject palette, JsonObject highlights, StringMapTypeToken stringification) {
        this(palette,highlights);
    }
    private static String[] stringTable;
    @Override
    public void decodeSegments(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale, nothing is decoded on this call; the interpolator is created from
        // this table and the task, and the method returns.
        if (SplineInterpolator.scale == 0) {
            SplineInterpolator.create(this,task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Sample 0 is read once before the loop, so every phase-based segment compares against it.
        double first = TableLookup.values[0];
        Profiler.begin();
        // The loop ends only when start passes the last buffer index; if a segment is not reported
        // as a whole, start moves on by one entry.
        while (true) {
            double next = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.type != Phase.NONE) {
                // For example, first 2.0 and scale 500 give next 1.5.
                next = first - SplineInterpolator.scale * 0.001d;
                index = start;
                // advance while the following sample stays below the first one
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The max keeps the segment at least one entry wide; if MathUtil.round gives 3 and
                // start is 4, then index is 6 and entries 4 to 6 form the segment.
                index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                // Past the limit, next stays 0.0, and the end check below skips reporting.
                if (index < limit) {
                    next = TableLookup.values[index];
                }
            }
            boolean partial = false;
            if (end < limit) {
                // FIRST keeps value, LAST takes next, and any other mode averages them: value 2.0
                // and next 1.5 give 1.75.
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode == Mode.LAST) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                partial = SplineInterpolator.type == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.type == Phase.NONE || partial) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    // In these phase cases, only the value is reported, with the enabled flag and
                    // 0.0.
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // move behind the segment when it was reported as a whole; otherwise start moves on by
            // one entry
            if (SplineInterpolator.type == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
            // The check follows the body, so the body runs once even when the limit is at most 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
