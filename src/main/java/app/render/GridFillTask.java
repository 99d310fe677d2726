/*
 * Runs two jobs over buffers that belong to a grid. run handles rows start inclusive to end
 * exclusive of a flat buffer. For each row and each column j, it gathers the size-many elements
 * spaced by the column stride into a scratch line. It then has the grid's line filler rewrite that
 * line and scatters the result back to the same indices. emitSegments instead walks
 * TableLookup.values in runs, with run length and value chosen by static settings on
 * SplineInterpolator.
 */
package app.render;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.animation.curve.Grid;

public class GridFillTask implements Runnable
{
    public final Grid grid;
    public final long start;
    public final long end;
    public final Buffer2 buffer;
    public final boolean transposed;
    
    public GridFillTask(Grid grid, long start, long end, Buffer2 buffer, boolean transposed) {
        this.grid = grid;
        this.start = start;
        this.end = end;
        this.buffer = buffer;
        this.transposed = transposed;
    }
    
    @Override
    public void run()
    {
        // One scratch line is reused for every column, and its length equals the grid size so
        // positions 0 to size-1 match the inner loops.
        final Buffer2 line = new Buffer2(Grid.size(grid), false);
        for (long i = this.start; i < this.end; ++i) {
            final long rowOffset = i * Grid.rowStride(this.grid);
            for (long j = 0L; j < Grid.count(this.grid); ++j) {
                for (long k = 0L; k < Grid.size(this.grid); ++k) {
                    // Example: rowStride 100, colStride 10, i 2, k 3 and j 4 give index 200 + 30 +
                    // 4 = 234.
                    final long index = rowOffset + k * Grid.colStride(this.grid) + j;
                    line.set(k, this.buffer.get(index));
                }
                // The gather must finish before the fill, and the scatter must come after it,
                // because the same line is shared across columns.
                Grid.lineFor(this.grid).fill(line, this.transposed);
                for (long k = 0L; k < Grid.size(this.grid); ++k) {
                    final long index = rowOffset + k * Grid.colStride(this.grid) + j;
                    this.buffer.set(index, line.get(k));
                }
            }
        }
    }
    
    public void emitSegments(final RenderTask task, final CurveFitter2 fitter) {
        // With zero tolerance, all the work goes to create and the table walk is skipped.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int from = 0;
        final int count = RenderTask.sampleCount();
        final double first = TableLookup.values[0];
        Profiler.begin();
        // Walks the lookup table in runs and hands each run to the interpolator.
        do {
            double alternate = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                alternate = first - SplineInterpolator.tolerance * 1.0E-3;
                last = from;
                // The run grows while the following entry is below the first table value, and it
                // never passes index count-1.
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    ++last;
                }
                value = first;
            }
            else {
                // The run has a fixed length of the rounded tolerance, at least 1. If it rounds to
                // 3, from 5 gives last 7.
                last = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + from - 1;
                value = TableLookup.values[from];
                if (last < count) {
                    alternate = TableLookup.values[last];
                }
            }
            int next;
            // The loop above caps last at count-1, so only the fixed-length branch reaches this
            // point. There next is past the end and the walk stops.
            if (last >= count) {
                next = (SplineInterpolator.mode == Phase.NONE) ? last + 1 : from;
            }
            else {
                // KEEP leaves value as it is, REPLACE uses alternate, and any other mode averages
                // the two, so value 2 and alternate 4 give 3.
                if (SplineInterpolator.adjust != Mode.KEEP) {
                    if (SplineInterpolator.adjust == Mode.REPLACE) {
                        value = alternate;
                    }
                    else {
                        value = 0.5 * (alternate + value);
                    }
                }
                final boolean preceding = SplineInterpolator.mode == Phase.PRECEDING && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || preceding) {
                    SplineInterpolator.emit(task, value, from, last);
                }
                else {
                    SplineInterpolator.report(RenderTask.current(), value, 0.0);
                }
                // An emitted run jumps past its last entry, while a reported one moves on by a
                // single entry.
                next = (SplineInterpolator.mode == Phase.NONE || preceding) ? last + 1 : from + 1;
            }
            from = next;
        } while (from <= count - 1);
    }
}
