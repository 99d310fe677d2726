/*
 * Transforms a three-dimensional float grid in place for a band of rows, so that row ranges can
 * run as separate Runnable tasks. For each cell, run gathers the values across all layers,
 * transforms them with the source grid's view and writes them back to the same cell. The source
 * supplies only the column count, the layer count and the transform. emitSegments reads its
 * settings from static SplineInterpolator fields, so those fields must be set before it is called.
 */
package app.search2;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.util.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve17.Grid;

public class GridCopyTask implements Runnable {
    private static String[] strings;
    public final Grid source;
    public final int startRow;
    public final int endRow;
    public final float[][][] grid;
    public final boolean flipped;

    public GridCopyTask(Grid source, int startRow, int endRow, float[][][] grid, boolean flipped) {
        this.source = source;
        this.startRow = startRow;
        this.endRow = endRow;
        this.grid = grid;
        this.flipped = flipped;
    }

    @Override
    public void run() {
        // One buffer sized to the layer count is reused for every cell, and the transform changes
        // it in place, so each cell must be gathered, transformed and written back in that order.
        float[] values = new float[Grid.getLayerCount(this.source)];

        for (int row = this.startRow; row < this.endRow; ++row) {
            for (int column = 0; column < Grid.getColumnCount(this.source); ++column) {
                for (int layer = 0; layer < Grid.getLayerCount(this.source); ++layer) {
                    values[layer] = this.grid[layer][row][column];
                }

                Grid.view(this.source).transform(values, this.flipped);

                for (int layer = 0; layer < Grid.getLayerCount(this.source); ++layer) {
                    this.grid[layer][row][column] = values[layer];
                }
            }
        }
    }

    public void emitSegments(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance means no grouping, so everything is emitted in one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emitAll(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.begin();

        // Splits the lookup table into segments and emits a level for each one.
        while (true) {
            double lower = 0.0;
            double level;
            int last;
            if (SplineInterpolator.phase != Phase.NONE) {
                lower = reference - SplineInterpolator.tolerance * 0.001;
                int end = start;
                // Extends the segment while the next table value stays below the first entry,
                // stopping at limit - 1, so last never passes the limit.
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    ++end;
                }
                level = reference;
                last = end;
            } else {
                // Fixed-size groups use the tolerance truncated to an int, with at least one
                // entry: a tolerance of 3 at start 0 gives last 2, with level values[0] and lower
                // values[2].
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (last < limit) {
                    lower = TableLookup.values[last];
                }
            }

            boolean matched = false;
            // A group that runs past the limit emits nothing.
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind == Mode.LAST) {
                        level = lower;
                    } else {
                        // Any other kind takes the midpoint, so a level of 4 and a lower value of
                        // 2 give 3; FIRST keeps the starting value.
                        level = 0.5 * (lower + level);
                    }
                }

                matched = SplineInterpolator.phase == Phase.BELOW && TableLookup.values[start] < reference;
                if (SplineInterpolator.phase == Phase.NONE || matched) {
                    SplineInterpolator.emitSegment(task, level, start, last);
                } else {
                    SplineInterpolator.emitLevel(RenderTask.current(), level, 0.0);
                }
            }

            // Unmatched starts advance one entry at a time, emitted groups skip past last, and the
            // loop ends once next reaches the limit.
            int next = start + 1;
            if (SplineInterpolator.phase == Phase.NONE || matched) {
                next = last + 1;
            }

            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
