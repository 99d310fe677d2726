/*
 * Walks the shared TableLookup.values table from index 0 up to RenderTask's buffer limit, splits
 * it into runs, and sends each run to SplineInterpolator.create, either as a value with an index
 * range or as a value alone. The loader keeps the source, page holder and start/end bounds given
 * at construction, which the static getters return. load uses the loader itself only when
 * tolerance is zero, passing it on whole. SplineInterpolator's static tolerance, mode and kind
 * fields choose each step, so they must be set before load runs.
 */
package app.render7;

import base.common.TreeFeature.types.Mode;
import base.common.TreeFeature.types.Phase;
import base.common.TreeFeature.math.MathUtil;
import base.common.TreeFeature.Profiler;

import org.apache.commons.lang3.mutable.MutableObject;

import app.curve3.TableLookup;

import app.curve5.Source2;
import app.curve5.CurveFitter2;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class PageLoader3 {
    private final Source2 source;
    private final MutableObject<VoxelShape> page;
    private final int start;
    private final int end;

    private PageLoader3(final Source2 source, final MutableObject<VoxelShape> page, final int start, final int end) {
        this.source = source;
        this.page = page;
        this.start = start;
        this.end = end;
    }

    public PageLoader3(final Source2 source2, final MutableObject page, final int start, final int end, final SplineSampler splineSampler) {
        this(source2, page, start, end);
    }

    public static Source2 getSource(final PageLoader3 loader) {
        return loader.source;
    }

    public static MutableObject getPage(final PageLoader3 loader) {
        return loader.page;
    }

    public static int getStart(final PageLoader3 loader) {
        return loader.start;
    }

    public static int getEnd(final PageLoader3 loader) {
        return loader.end;
    }

    public void load(final RenderTask renderTask, final CurveFitter2 fitter) {
        // With zero tolerance the loader goes to SplineInterpolator in one call and the table walk
        // is skipped.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        final int limit = RenderTask.getBufferLimit();
        // The first entry stays the reference value for every run.
        final double first = TableLookup.values[0];
        Profiler.begin();
        int index = 0;
        while (true) {
            double bound = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, bound sits just under first, offset by tolerance thousandths:
                // first 2.0 and tolerance 50 give 1.95.
                bound = first - SplineInterpolator.tolerance * 0.001;
                last = index;
                // extend the run while the following values stay below the first one
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // In NONE mode a run spans MathUtil.floor(tolerance) entries, at least 1:
                // tolerance 3 at index 4 gives last = 3 + 4 - 1 = 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < limit) {
                    bound = TableLookup.values[last];
                }
            }
            boolean below = false;
            // A run ending at or past limit sends nothing, and the walk ends once index passes
            // limit - 1.
            if (last < limit) {
                // SURFACE keeps value, DIRECT takes bound, and any other kind uses their midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.DIRECT) {
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                below = SplineInterpolator.mode == Phase.ADVANCING && TableLookup.values[index] < first;
                // A range is sent in NONE mode or for an advancing entry below first; otherwise
                // only the value goes, with the enabled flag.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.create(renderTask, value, index, last);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // the index moves past the run when it was handed over as a range; otherwise index
            // moves on by one entry
            index = (SplineInterpolator.mode == Phase.NONE || below) ? last + 1 : index + 1;
            if (index > limit - 1) {
                return;
            }
        }
    }
}
