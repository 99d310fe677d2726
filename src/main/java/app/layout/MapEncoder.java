/*
 * Turns map objects into DOM nodes through a ByteSource, and walks a shared value table in
 * segments for a render task. convert looks up the map mapping for the object's class and encodes
 * the object with it. write reads static settings of SplineInterpolator (scale, kind, mode) and
 * TableLookup.values, then hands each segment to emit or fill, so those statics must be set before
 * write is called.
 */
package app.layout;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.util.MathUtil;
import lib.common.core.Profiler;

import java.util.Map;

import app.curve3.TableLookup;

import app.curve4.Keys;

import app.curve5.CurveFitter2;

import app.curve8.Converter;

import app.curve10.SplineInterpolator;

import app.curve14.Constants;

import app.curve15.ByteSource;
import app4.Partition.RenderTask;

import app.curve18.DomNode;

public class MapEncoder implements Converter {
    private static String[] unusedStrings;

    public final ByteSource source;
    public MapEncoder(ByteSource source) {
        this.source = source;
    }

    @Override
    public DomNode convert(Object object) {
        // The object is cast unchecked to a raw Map, so a non-map argument fails with
        // ClassCastException and a null one fails at getClass.
        return source.encode(source.getMapping(object.getClass(),
                Keys.MAP_TYPE), (Map) object, Constants.STYLE);
    }

    public void write(RenderTask task, CurveFitter2 fitter) {
        // A zero scale goes to create and skips the walk below.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // The loop ends once start passes count - 1, so entries at or past count are never used as
        // segment starts.
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.enter();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.kind != Phase.FIXED) {
                // For non-fixed kinds next lies scale/1000 below first; for example, first 10 and
                // scale 2000 give next 8, and a midpoint mode then yields value 9.
                next = first - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the following entry is still below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // segment of a fixed number of entries
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            int nextStart;
            // Only a fixed segment can overrun count, since the scan above stops at count - 1, and
            // an overrunning segment is skipped without emitting.
            if (end >= count) {
                nextStart = SplineInterpolator.kind == Phase.FIXED ? end + 1 : start;
            } else {
                // START keeps the segment's first value, END takes the last one, anything else the midpoint
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // partial holds in mixed kind when the segment's first entry lies below the first
                // table value.
                boolean partial = SplineInterpolator.kind == Phase.MIXED
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.kind == Phase.FIXED || partial) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.fill(RenderTask.current(), value, 0.0);
                }
                // Non-fixed, non-partial steps advance by one entry, so their segments overlap,
                // while the others jump past end.
                nextStart = SplineInterpolator.kind != Phase.FIXED && !partial ? start + 1 : end + 1;
            }
            start = nextStart;
            if (start > count - 1) {
                return;
            }
        }
    }

}
