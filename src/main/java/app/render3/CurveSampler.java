package app.render3;

import TreeFeature.enums.Mode;
import TreeFeature.enums.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import com.google.common.collect.Lists;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.Segment;

import app7.FieldDumper;
import app7.Marker2;

public class CurveSampler extends FieldDumper implements Marker2 {
    private static String[] labels;
    public List<Segment> points;
    public List<Long> timestamps;

    public CurveSampler() {
        super();
        points = Lists.newArrayList();
        timestamps = Lists.newArrayList();
    }

    /**
     * Prepare curve.
     */
    @Override
    public void fitCurve(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale means the interpolator is not set up yet, so it is created and no sampling
        // happens on this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(CurveSampler.this, task);
            return;
        }
        int lookbackColumns = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double curLambda = 0.0;
            int overheadColumns;
            double topsurface;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Sets the level a little below first; with first 2.0 and scale 500 it is 2.0 - 0.5 =
                // 1.5.
                curLambda = first - SplineInterpolator.scale * 0.001;
                overheadColumns = lookbackColumns;
                // Grows the range while the next value stays below first, stopping at limit - 1 so
                // that index + 1 never passes the buffer limit.
                while (overheadColumns < limit - 1 && TableLookup.values[overheadColumns + 1] < first) {
                    overheadColumns++;
                }
                topsurface = first;
            } else {
                // Spans toIndex(scale) columns from the start; if toIndex gives 4 and
                // lookbackColumns is 10, the range ends at column 13.
                overheadColumns = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + lookbackColumns - 1;
                topsurface = TableLookup.values[lookbackColumns];
                // The end index can pass the limit, so the value is read only when it is in range.
                if (overheadColumns < limit)
                    curLambda = TableLookup.values[overheadColumns];
            }
            boolean partial = false;
            // A range ending beyond the limit draws nothing.
            if (overheadColumns < limit) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter == Mode.END)
                        topsurface = curLambda;
                    else
                        topsurface = 0.5 * (curLambda + topsurface);
                }
                // A range counts as partial only when its first value is below first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lookbackColumns] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial)
                    SplineInterpolator.drawRange(task, topsurface, lookbackColumns, overheadColumns);
                else
                    SplineInterpolator.drawPoint(RenderTask.isEnabled(), topsurface, 0.0);
            }
            // The start column moves past the sampled range in NONE mode or for a partial range;
            // otherwise lookbackColumns moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || partial)
                lookbackColumns = overheadColumns + 1;
            else
                lookbackColumns++;
        } while (lookbackColumns <= limit - 1);
    }
}
