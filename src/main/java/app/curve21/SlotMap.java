/*
 * Wraps values stored through put in a LayoutPainter in an identity-keyed map, and walks
 * TableLookup values in spans, reporting a level per span to SplineInterpolator. fillSpan reads
 * source, mode and levelMode from SplineInterpolator's static fields, so these must be set before
 * it runs.
 */
package app.curve21;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import java.util.IdentityHashMap;

import app.layout.LayoutPainter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Section.TypeDispatcher;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve18.DomNode;

public class SlotMap extends IdentityHashMap
{
    private static final long CLASS_STAMP = -5576159264232131854L;
    public final TypeDispatcher source;
    private static String[] labels;
    
    public SlotMap(TypeDispatcher source) {
        this.source = source;
    }
    
    /**
     * Stores the wrapper rather than the given node, and casts the previous mapping back to
     * DomNode.
     */
    public DomNode put(Object key, DomNode value) {
        return (DomNode) super.put(key, new LayoutPainter(value));
    }
    
    @Override
    public Object put(Object key, Object value) {
        return put(key, (DomNode) value);
    }
    
    public void fillSpan(final RenderTask task, CurveFitter2 fitter) {
        // A zero source reports the whole map once with the task instead of walking spans.
        if (SplineInterpolator.source == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int index;
            double level;
            int end;
            if (SplineInterpolator.mode != Phase.INDEXED) {
                // With first 10 and source 2, lower is 9.998.
                lower = first - SplineInterpolator.source * 0.001;
                index = start;
                // advance while the next table entry is still below the first one
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                level = first;
                end = index;
            } else {
                // indexOf(source) sets the span length, floored at 1. A result of 3 at start 0
                // gives index 2, so the span covers entries 0 to 2.
                index = Math.max(MathUtil.indexOf(SplineInterpolator.source), 1) + start - 1;
                level = TableLookup.values[start];
                end = index;
                // This guard keeps the read inside the buffer; such a span is skipped below
                // anyway.
                if (index < limit) {
                    lower = TableLookup.values[index];
                }
            }
            // A span ending past the buffer reports nothing, and index is reset.
            if (end >= limit) {
                index = 0;
            } else {
                // pick the level: kept as is, the lower bound, or the midpoint of both
                if (SplineInterpolator.levelMode != Mode.UPPER) {
                    if (SplineInterpolator.levelMode != Mode.LOWER) {
                        // With first 10 and lower 9.998, the midpoint is 9.999.
                        level = 0.5 * (lower + level);
                    } else {
                        level = lower;
                    }
                }
                // Only SEARCH mode flags a start entry below the first value; the flag picks the
                // report call and the step.
                if (SplineInterpolator.mode == Phase.SEARCH && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.mode == Phase.INDEXED || index != 0) {
                    SplineInterpolator.report(task, level, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.current(), level, 0.0);
                }
            }
            // Reported spans advance past their end; otherwise start moves on by one entry.
            int next = (SplineInterpolator.mode == Phase.INDEXED || index != 0) ? end + 1 : start + 1;
            start = next;
            // The walk stops once start passes the last buffer index, which happens right after an
            // over-long INDEXED span.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
