/*
 * An abstract node that exposes a list of values, keeps a non-null flow style, and renders by
 * walking TableLookup.values in spans. When SplineInterpolator.tolerance is zero, rendering hands
 * the whole node to a single create call. Otherwise each span gets a level derived from its
 * entries, chosen by the interpolator's phase and kind, and passed to a create call until the
 * start index passes the buffer limit.
 */
package app.search4;

import engine.client.core.Profiler;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.util.MathUtil;

import java.util.List;

import app.curve3.TableLookup;

import app.curve4.Keys;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.curve14.Constants;

import app4.Partition.RenderTask;

import app.curve18.DomNode;

public abstract class StyledCollection<T> extends DomNode {

    /**
     * Only setFlowStyle writes this field, and the constructor calls it, so the field is never
     * null after construction.
     */
    private Constants flowStyle;
    
    public abstract List<T> getValue();

    public Constants getFlowStyle() {
        return flowStyle;
    }

    public void setFlowStyle(final Constants style) {
        if (style == null) {
            throw new NullPointerException("Flow style must be provided.");
        }

        flowStyle = style;
    }

    /**
     * The style is checked after the super constructor runs, so a null style throws only once the
     * base node is built.
     */
    public StyledCollection(final Keys identifier, final Bounds rule, final Bounds parentRule, final Constants style) {
        super(identifier, rule, parentRule);
        setFlowStyle(style);
    }

    
    /**
     * Writes the nodeName field inherited from DomNode.
     */
    public void setTag(final Bounds nodeName) {
        this.nodeName = nodeName;
    }

    @Override
    public void renderInto(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance skips the span loop entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // Spans index TableLookup.values from 0 up to limit - 1.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double neighbor = 0.0;
            double level;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The neighbour sits a thousandth of the tolerance below first. For example,
                // tolerance 5 gives an offset of 0.005.
                neighbor = first - SplineInterpolator.tolerance * 0.001;
                int cursor = start;
                // advance over the following entries that stay below the center value
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
                    cursor++;
                }
                level = first;
                end = cursor;
            } else {
                // With phase NONE the span holds MathUtil.round(tolerance) entries, but never
                // fewer than one; for example, a rounded value of 3 with start 0 gives end 2.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < limit) {
                    neighbor = TableLookup.values[end];
                }
            }
            boolean ahead = false;
            // A span whose end reaches the limit makes no create call, though start still advances
            // below.
            if (end < limit) {
                // SURFACE keeps the level unchanged, OCEAN_FLOOR takes the neighbour, and any
                // other kind averages the two; for example, level 4 and neighbour 6 give 5.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        level = 0.5 * (neighbor + level);
                    } else {
                        level = neighbor;
                    }
                }
                // Only a PARTIAL phase whose start entry lies below first counts as ahead.
                ahead = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ahead) {
                    SplineInterpolator.create(task, level, start, end);
                } else {
                    // Outside the ranged case the level is passed on with no span indices.
                    SplineInterpolator.create(RenderTask.isEnabled(), level, 0.0);
                }
            }
            // the start advances after a ranged pass or when the phase is NONE; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || ahead) {
                start = end + 1;
            } else {
                start++;
            }
            // Returning here ensures start is a valid index on every later pass.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
