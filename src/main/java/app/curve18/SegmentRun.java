/*
 * Walks a render task's shared value table, cutting it into runs and emitting either a segment for
 * each run or a point for each entry. The tolerance, phase and mode that drive this are read from
 * SplineInterpolator's static fields. Entries of TableLookup.values are compared with entry 0. A
 * zero tolerance skips the splitting and hands the whole task to create.
 */
package app.curve18;

import base.common.util.Profiler;
import base.common.util.types.Mode;
import base.common.util.types.Phase;
import base.common.util.math.MathUtil;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

import app2.Owner2;

import app3.FontRenderer;

import app4.DraggablePanel;

import app.curve15.RenderTask;

import app.render3.Align2;

import app.curve3.TableLookup;

public class SegmentRun extends DraggablePanel {
    private static String[] labels;

    /**
     * Each constructor forwards its arguments unchanged to the matching DraggablePanel constructor
     * and adds no instance state.
     */
    public SegmentRun(Owner2 owner, String name, int x, int y, int width, int height, boolean flag) {
        super(owner, name, x, y, width, height, flag);
    }

    public SegmentRun(Owner2 owner, String name, int x, int y, int width, int height, Align2 align, boolean flag) {
        super(owner, name, x, y, width, height, align, flag);
    }

    public SegmentRun(Owner2 owner, String name, int x, int y, int width, int height, Align2 align, String label,
            boolean flag) {
        super(owner, name, x, y, width, height, align, label, flag);
    }

    public SegmentRun(Owner2 owner, String name, int x, int y, int width, int height, Align2 align, String label,
            FontRenderer font, boolean flag) {
        super(owner, name, x, y, width, height, align, label, font, flag);
    }

    @Override
    public void animate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance means no cutting at all, so nothing below runs.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // Entry 0 is read once and stays the reference for the whole walk; later entries are
        // compared with it, not with each other.
        double firstValue = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double endValue = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // For example, tolerance 2 gives endValue = firstValue - 0.002.
                endValue = firstValue - SplineInterpolator.tolerance * 0.001;
                // skip ahead while the following entry is still below the first value
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // a fixed number of entries per segment
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    endValue = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // Only in COUNT phase can end pass the last entry; such a short trailing group emits
            // nothing.
            if (end < count) {
                // START keeps value, END takes endValue, and any other mode takes their midpoint.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                // Entry 0 is never below itself, so in DURATION phase the first pass always emits
                // a point.
                advance = SplineInterpolator.phase == Phase.DURATION && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.phase == Phase.COUNT || advance) {
                    SplineInterpolator.createSegment(task, value, start, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.phase == Phase.COUNT || advance) {
                // Start moves past end when a segment was emitted; otherwise start moves on by
                // one entry.
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void animate(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) {
        // No tolerance, phase or mode is consulted here.
        app.curve10.SplineInterpolator.create(this, task);
    }
}
