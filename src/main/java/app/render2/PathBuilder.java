package app.render2;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app4.WeightedNodeSampler;
import app.text.layout.PageSource;
import app.curve15.RenderTask;
import app.search.sorted.SortedSearcher;

public class PathBuilder
{
    private final List<SortedSearcher> segments = Lists.newArrayList();

    /**
     * A null source is ignored. The builder is returned so calls can be chained.
     */
    public PathBuilder addSegment(PageSource source, int offset) {
        if (source != null) {
            this.segments.add(new SortedSearcher(source, offset));
        }

        return this;
    }

    /**
     * Returns null when no segment was added, the source of the only segment when there is one,
     * and otherwise a sampler over all segments.
     */
    @Nullable
    public PageSource build() {
        if (this.segments.isEmpty())
        {
            return null;
        }

        if (this.segments.size() == 1)
        {
            // With a single segment, its source is returned directly, without a sampler around it.
            return this.segments.get(0).owner;
        }

        return new WeightedNodeSampler(this.segments);
    }

    public void render(final RenderTask task, Bounds2 bounds)
    {
        // A zero scale is handed off to rasterizeOnDemand.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.rasterizeOnDemand(this, task);
            return;
        }

        int offsetX = 0;
        int limit = RenderTask.getBufferLimit();
        double baseValue = TableLookup.values[0];
        Profiler.begin();

        while (true)
        {
            double nextValue = 0.0D;
            int lastIndex;
            double value;

            if (SplineInterpolator.filter != Mode.OCEAN_FLOOR)
            {
                // The next value sits just under the base. For example, with scale 2 it is
                // baseValue - 0.002.
                nextValue = baseValue - SplineInterpolator.scale * 0.001D;
                lastIndex = offsetX;

                // skip ahead while the following entries stay below the base value
                while (lastIndex < limit - 1 && TableLookup.values[lastIndex + 1] < baseValue)
                {
                    lastIndex++;
                }

                value = baseValue;
            }
            else
            {
                // Each range spans floor(scale) entries starting at offsetX. For example, with
                // scale 4.7 and offsetX 10, lastIndex is 13, covering entries 10 to 13.
                lastIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + offsetX - 1;
                value = TableLookup.values[offsetX];

                if (lastIndex < limit)
                {
                    nextValue = TableLookup.values[lastIndex];
                }
            }

            boolean belowBase = false;

            // In the ocean-floor branch, lastIndex can reach limit or beyond. In that case nothing
            // is reported, and the loop ends through the check below.
            if (lastIndex < limit)
            {
                if (SplineInterpolator.mode != Phase.NONE)
                {
                    if (SplineInterpolator.mode != Phase.PARTIAL)
                    {
                        // This averages the two ends. PARTIAL takes the next value alone, and NONE
                        // keeps the current value.
                        value = 0.5D * (nextValue + value);
                    }
                    else
                    {
                        value = nextValue;
                    }
                }

                belowBase = SplineInterpolator.filter == Mode.SPECTRUM && TableLookup.values[offsetX] < baseValue;

                if (SplineInterpolator.filter == Mode.OCEAN_FLOOR || belowBase)
                {
                    SplineInterpolator.reportRange(task, value, offsetX, lastIndex);
                }
                else
                {
                    SplineInterpolator.report(RenderTask.getDefault(), value, 0.0D);
                }
            }

            // the start moves past the range after a range was reported; otherwise offsetX moves on
            // by one entry
            if (SplineInterpolator.filter == Mode.OCEAN_FLOOR || belowBase)
            {
                // The next range starts right after the last index that was just reported.
                offsetX = lastIndex + 1;
            }
            else
            {
                offsetX++;
            }

            // The loop stops once offsetX passes the last valid index, limit - 1.
            if (offsetX > limit - 1)
            {
                return;
            }
        }
    }
}
