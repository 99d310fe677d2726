package app.curve11;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.CurveData;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.GlCapability;

@Deprecated
public class CurveInterpolator {
private static String[] labels;

public final GlCapability buffer;
public int limit;
public int count;

private CurveInterpolator() {
    this.buffer = new GlCapability(2903);
    this.limit = 1032;
    this.count = 5634;
    return;
}

public CurveInterpolator ( final CurveData data ) {
    this();
    return;
}

public void interpolate (
        final RenderTask task,
        final CurveFitter2 curveFitter2
) {
    // A zero tolerance skips segmenting and hands the whole task to interpolateDirect.
    if(SplineInterpolator.tolerance == 0.0) {
        SplineInterpolator.interpolateDirect(this, task);
        return;
    }
    int start = 0;
    int end = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();
    while(true) {
        double next = 0.0;
        double value;
        int stop;
        // Find the end of the current segment, either by searching forward or by a fixed count
        if(SplineInterpolator.mode != Mode.COUNT) {
            next = first - SplineInterpolator.tolerance * 0.001;
            stop = start;
            // The search stops at end - 1 so that values[stop + 1] stays within the buffer limit.
            while(stop < end - 1 && TableLookup.values[stop + 1] < first) {
                ++stop;
            }
            value = first;
        } else {
            // In COUNT mode the tolerance is the segment length; with tolerance 4 and start 8,
            // stop is 11 and the segment covers indices 8 to 11.
            stop = MathUtil.toInt(SplineInterpolator.tolerance) + start - 1;
            value = TableLookup.values[start];
            if(stop < end) {
                // next is read only when stop lies inside the limit; otherwise it stays 0.0 and
                // the segment is not emitted.
                next = TableLookup.values[stop];
            }
        }
        boolean below = false;
        if(stop < end) {
            // Pick the start value, the end value or their average
            if(SplineInterpolator.phase != Phase.START) {
                if(SplineInterpolator.phase != Phase.END) {
                    value = 0.5 * (next + value);
                } else {
                    value = next;
                }
            }
            below = SplineInterpolator.mode == Mode.THRESHOLD && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Mode.COUNT || below) {
                SplineInterpolator.emit(task, value, start, stop);
            } else {
                SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
            }
        }
        if(SplineInterpolator.mode == Mode.COUNT || below) {
            // The next segment begins right after the emitted range; start moves only when a range
            // was emitted.
            start = stop + 1;
        }
        // Iteration ends once start passes the last index, end - 1.
        if(start > end - 1) {
            return;
        }
    }
}
}
