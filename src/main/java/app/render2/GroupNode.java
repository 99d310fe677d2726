/*
 * Defines a rule node that groups child rules into one composite operation, built by the subclass
 * through mark, and forwards searches to it only when the node's own conditions match. Validation
 * walks the children recursively and labels each one with its position. Interpolation scans the
 * shared TableLookup.values table in ranges. Static settings on SplineInterpolator choose the
 * range width, the fill level, and whether a range is filled at once or one level at a time.
 */
package app.render2;

import shared.engine.core.Profiler;
import shared.engine.core.modes.Mode;
import shared.engine.core.modes.Phase;
import shared.engine.core.math.MathUtil;

import java.util.function.Consumer;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve17.Registry;
import app.curve17.ValueFactory;
import app.curve18.ConditionWrapper;
import app.curve5.CurveFitter2;
import app.curve7.ComponentRegistry;
import app.render4.Operation;
import app.render5.ConditionAdapter;
import app.search.Searcher;
import app.curve3.ConditionalRule;
import app.curve3.TableLookup;

public abstract class GroupNode extends ConditionalRule {
    private final Operation composite;
    public final ConditionalRule[] children;

    public GroupNode(final ConditionalRule[] children, final ItemFilter[] p) {
        super(p);
        this.children = children;
        // The composite is built once here, and search uses it without rebuilding it.
        this.composite = mark(children);
    }

    public abstract Operation mark(final Operation[] parts);

    @Override
    public void describe(final ComponentRegistry ctx) {
        super.describe(ctx);
        // An empty list is reported, but validation continues, and the loop below then does
        // nothing.
        if (this.children.length == 0) {
            ctx.addError("Empty children list");
        }
        for (int i = 0; i < this.children.length; ++i) {
            // Each child reports under its own path, so the third child reports under .entry[2].
            this.children[i].describe(ctx.child(".entry[" + i + "]"));
        }
    }

    @Override
    public final boolean search(final Registry ctx, final Consumer<Searcher> out) {
        boolean ok = false;
        // When this node's conditions fail, the composite is not consulted and false is returned.
        if (this.matches(ctx)) {
            ok = this.composite.search(ctx, out);
        }
        return ok;
    }

    public static <T extends GroupNode> ConditionAdapter<T> wrap(final ValueFactory<T> fc) {
        return new ConditionWrapper<T>(fc);
    }

    @Override
    public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the table
        // scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        final int limit = RenderTask.getBufferLimit();
        final double base = TableLookup.values[0];
        Profiler.tick();
        int start = 0;
        while (true) {
            double low = 0.0;
            double level;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // low sits slightly below base, so a tolerance of 5 gives base - 0.005.
                low = base - SplineInterpolator.tolerance * 0.001;
                // extend the range while the following entries stay below the base value
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    ++end;
                }
                level = base;
            }
            else {
                // fixed-width range derived from the tolerance
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 4 and start 0, end is 3, level is values[0] and low is values[3].
                // A tolerance that converts to 0 or less still gives one-entry ranges.
                level = TableLookup.values[start];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }
            boolean advance;
            // Only a fixed-width range that runs past limit reaches this branch, and it is not
            // filled. With limit 10 and tolerance 4, ranges 0-3 and 4-7 are filled, then end 11
            // lands here and the scan stops.
            if (end >= limit) {
                advance = false;
            }
            else {
                // UPPER keeps level, LOWER takes low, and any other anchor uses their midpoint, so
                // level 2.0 and low 1.0 give 1.5.
                if (SplineInterpolator.anchor != Mode.UPPER) {
                    if (SplineInterpolator.anchor == Mode.LOWER) {
                        level = low;
                    }
                    else {
                        level = 0.5 * (low + level);
                    }
                }
                advance = SplineInterpolator.mode == Phase.FILL_BELOW && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.fillRange(task, level, start, end);
                }
                else {
                    // Otherwise a single level is set on RenderTask.current() rather than on the
                    // passed task.
                    SplineInterpolator.fillLevel(RenderTask.current(), level, 0.0);
                }
            }
            // start moves past end when the range was filled with fillRange; otherwise start moves
            // on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            }
            else {
                ++start;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}
