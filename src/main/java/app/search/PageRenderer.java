/*
 * Splits the entries of TableLookup.values into index ranges and passes one representative value
 * per range to SplineInterpolator.create. Range width, value choice and target task are all driven
 * by SplineInterpolator's static tolerance, mode and kind. The two segment queries ignore their
 * arguments and return an empty set.
 */
package app.search;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import java.util.Collections;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve4.SymbolIndex;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.animation.curve.GameContext;
import app.animation.curve.Block;
import app.animation.curve.SegmentCursor;

public class PageRenderer
{
    public GameContext loader;
    public final Class<? extends Block> targetType;
    
    public PageRenderer(final Class<? extends Block> type) {
        this.loader = GameContext.create();
        this.targetType = type;
    }
    
    /**
     * Collections.emptySet is immutable, so callers must not add to the result.
     */
    public Set<SegmentCursor> findSegments(final Vector3 vector3, final BlockState blockState, final SymbolIndex symbolIndex) {
        return Collections.emptySet();
    }
    
    public Set<SegmentCursor> findOverflowSegments(final Vector3 vector3, final BlockState blockState, final SymbolIndex symbolIndex) {
        return Collections.emptySet();
    }
    
    public void layoutPage(final RenderTask task, final CurveFitter2 curveFitter2) {
        // With zero tolerance the renderer itself and the task go to SplineInterpolator in one
        // call, and the range walk is skipped.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getCount();
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths under the first value, e.g. tolerance
                // 5 gives first minus 0.005.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the range while the following values stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // Fixed window of floor(tolerance) entries, at least one: tolerance 3.7 from start
                // 4 gives end 6, while 0.5 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A window running past the last entry makes no call, and its end + 1 then exceeds
            // count - 1, ending the loop.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.SHORE) {
                    if (SplineInterpolator.kind != Mode.GROUND) {
                        // Midpoint of the bounds, e.g. low 2 and value 4 give 3; SHORE keeps value
                        // unchanged.
                        value = 0.5 * (low + value);
                    }
                    else {
                        value = low;
                    }
                }
                matched = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.create(task, value, start, end);
                }
                else {
                    // Here the current task gets the value with 0.0 and no index range.
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // a handled range moves start past it; otherwise start moves on by one entry
            final int next = (SplineInterpolator.mode == Phase.NONE || matched) ? end + 1 : start + 1;
            start = next;
            if (next > count - 1) {
                return;
            }
        }
    }
}
