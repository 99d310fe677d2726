/*
 * Lays out a chart over the shared value table: build registers three type descriptors and takes
 * its source from the owner, and partition splits the table into segments. Partition reads only
 * static state in SplineInterpolator and TableLookup, so its result depends on scale, mode and
 * levelMode set elsewhere. Each pass picks a run from start, derives a level from its first and
 * last values, then draws a range or emits one glyph.
 */
package app.curve2.layout;

import lib.shared.core.flags.Mode;
import lib.shared.core.flags.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.TypeDescriptor;
import app.TextLayoutRenderer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.render6.ModuleLoader;

public class ChartLayout extends TransformPipeline {

	public final ModuleLoader loader;
	public final TextLayoutRenderer owner;

    public ChartLayout(ModuleLoader loader, final TextLayoutRenderer owner) {
        this.loader = loader;
        this.owner = owner;
    }

    @Override
    public void build() {
        addType(TypeDescriptor.holderC);
        addType(TypeDescriptor.uuidType);
        addType(TypeDescriptor.byteType);
        // The owner's source must be a ThrowingAction, or this cast throws ClassCastException.
        setSource((app.curve4.ThrowingAction) owner.getSource());
    }

    @Override
    public void partition(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale gives no window width, so the whole task goes to create and no partitioning
        // happens.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        final int end = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.tick();
        int start = 0;
        do {
            double other = 0.0;
            double level;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With first 10 and scale 500, other becomes 10 - 0.5 = 9.5.
                other = first - SplineInterpolator.scale * 0.001;
                // extend the run while the following values stay below the first one
                last = start;
                while (last < end - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                level = first;
            } else {
                // Fixed window of at least one entry: scale 3.7 at start 4 gives last 6, covering
                // entries 4 to 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                // A window past the table end leaves other at 0.0 and skips drawing below.
                if (last < end) {
                    other = TableLookup.values[last];
                }
            }
            boolean below = false;
            if (last < end) {
                if (SplineInterpolator.levelMode != Mode.FIRST) {
                    if (SplineInterpolator.levelMode != Mode.LAST) {
                        // Default level is the midpoint, so level 2 and other 6 give 4.
                        level = 0.5 * (other + level);
                    } else {
                        level = other;
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.drawSegment(task, level, start, last);
                } else {
                    // Glyphs go to RenderTask.current(), not to the task passed in.
                    SplineInterpolator.emitGlyph(RenderTask.current(), level, 0.0);
                }
            }
            // advance past the segment when it was drawn as a range; otherwise start moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = last + 1;
            } else {
                start++;
            }
        } while (start <= end - 1);
    }

}
