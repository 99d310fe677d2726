package app.curve9;

import core.shared.util.types.Mode;
import core.shared.util.types.Phase;
import core.shared.util.math.MathUtil;
import core.shared.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleSource;

/**
 * Smooths each depth column of the shared values array in place, over frames startFrame up to but
 * not including endFrame; instances with disjoint frame ranges touch disjoint cells.
 */
public class SmoothTask implements Runnable {
    public final double[][][] values;
    public final boolean wrapEnds;
    public final int startFrame, endFrame;
    public final SampleSource grid;

    public SmoothTask(SampleSource grid, int startFrame, int endFrame,
            double[][][] values, boolean wrapEnds) {

        this.grid = grid;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.values = values;
        this.wrapEnds = wrapEnds;
    }

    @Override
    public void run() {
        // One scratch column, sized to the grid depth, is reused for every frame and bin.
        final double[] buffer = new double[SampleSource.depth(grid)];

        for (int f = startFrame; f < endFrame; ++f)
            for (int b = 0; b < SampleSource.width(grid); ++b) {
                for (int d = 0; d < SampleSource.depth(grid); ++d)
                    buffer[d] = values[d][f][b];

                // Columns are copied out and back because depth is the outer index of values, laid
                // out as [depth][frame][bin].
                SampleSource.smoother(grid).smooth(buffer, wrapEnds);

                for (int d = 0; d < SampleSource.depth(grid); ++d)
                    values[d][f][b] = buffer[d];
            }
    }

    /**
     * Groups table entries from bin 0 up to the buffer limit into runs, then applies each run's
     * value or only reports it.
     */
    public void interpolate(RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int bin = 0;
        final int limit = RenderTask.getBufferLimit();
        // first is taken once from the first entry and stays fixed for every run.
        final double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double right = 0.0;
            double value;
            int end;

            // Here end never passes limit - 1, since the run only grows while a next entry exists.
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a tolerance of 50 puts right 0.05 below first.
                right = first - SplineInterpolator.tolerance * 0.001;
                end = bin;

                // extend the run while the following samples stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first)
                    ++end;

                value = first;
            } else {
                // fixed-width step of the rounded tolerance
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + bin - 1;
                // If rounding gives 3 and bin is 4, end is 6, so entries 4 to 6 form the run.
                value = TableLookup.values[bin];

                if (end < limit)
                    right = TableLookup.values[end];
            }

            boolean ranged = false;

            // A fixed-width run reaching past limit - 1 is neither applied nor reported.
            if (end < limit) {
                // FIRST keeps value, BOUND takes right, and other kinds take the midpoint, so
                // value 2 and right 4 give 3.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.BOUND)
                        value = 0.5 * (right + value);
                    else
                        value = right;
                }

                // Under PARTIAL only a run starting below first is applied; otherwise the value is
                // only reported.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[bin] < first;

                if (SplineInterpolator.mode == Phase.NONE || ranged)
                    SplineInterpolator.applyRange(task, value, bin, end);
                else
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
            }

            // a handled range moves past the range; otherwise bin moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || ranged)
                bin = end + 1;
            else
                ++bin;

            // The body runs once before this check, even when limit is zero.
            if (bin > limit - 1)
                return;
        }
    }
}
