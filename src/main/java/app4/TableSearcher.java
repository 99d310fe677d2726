/*
 * Walks the shared table TableLookup.values from index 0 up to the render buffer limit. Each step
 * emits a point or an index range to SplineInterpolator, with step size, value and emit kind set
 * by its static tolerance, phase and mode. The listener set stays separate behind synchronized
 * methods; search never touches it.
 */
package app4;

import lib.core.util.state.Mode;
import lib.core.util.state.Phase;
import lib.core.util.math.MathUtil;
import lib.core.util.Profiler;

import java.util.LinkedHashSet;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve4.Point2;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class TableSearcher {
    /**
     * Insertion-ordered and duplicate-free; every access holds this object's monitor.
     */
    private final Set<Point2> listeners;
    
    public TableSearcher() {
        listeners = new LinkedHashSet<>();
    }
    
    public synchronized void addListener(Point2 listener) {
        listeners.add(listener);
    }
    
    public synchronized void removeListener(Point2 listener) {
        listeners.remove(listener);
    }
    
    public synchronized boolean hasListener(Point2 listener) {
        return listeners.contains(listener);
    }
    
    /**
     * If the buffer limit is zero or less, one pass runs, emits nothing and returns.
     */
    public void search(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance sends the whole table to searchAll.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.searchAll(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double target = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.COUNT) {
                target = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // skip entries below the first table value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // the tolerance gives the number of entries in a step
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                // For example, tolerance 3 and start 4 give end 6, so entries 4 to 6 form one
                // step.
                value = TableLookup.values[start];
                last = end;
                // Past the buffer, target stays 0.0; the last >= limit check below then skips
                // emitting, so that value is never used.
                if (end < limit) {
                    target = TableLookup.values[end];
                }
            }
            boolean advance;
            if (last >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Modes other than START or END take the midpoint: value 2 and target 4
                        // give 3.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // Outside COUNT, only THRESHOLD emits a range, and only while the current entry
                // lies below the first table value.
                advance = SplineInterpolator.phase == Phase.THRESHOLD
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || advance) {
                    SplineInterpolator.emitRange(task, value, start, last);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.getOutput(), value, 0.0);
                }
            }
            int next;
            // An emitted range moves start past its last entry; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.COUNT || advance) {
                next = last + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Stops once start would pass the buffer's last index.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
