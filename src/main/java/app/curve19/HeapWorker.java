/*
 * Runs over a slice of interleaved complex values in a Buffer2 and rotates each pair using the
 * twiddle table selected from grid. Separately, heapify walks TableLookup.values up to
 * RenderTask.getBufferLimit() in segments. For each segment it picks a value from
 * SplineInterpolator's mode and kind and passes it to createRange or createPoint. Both methods
 * read static state held by other classes rather than fields of this worker.
 */
package app.curve19;

import common.base.core.types.Mode;
import common.base.core.types.Phase;
import common.base.core.math.MathUtil;
import common.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

public class HeapWorker implements Runnable {

    private static String[] labels;

    public final TwiddleTable grid;

    /**
     * Pair indices run from start (inclusive) to end (exclusive), and each pair fills two buffer
     * slots.
     */
    public final long start;

    public final long end;

    public final Buffer2 values;

    /////////////////////////////////////////////////////////

    public HeapWorker ( TwiddleTable grid, long start, long end, Buffer2 values ) {
        this.grid = grid;
        this.start = start;
        this.end = end;
        this.values = values;
    } // constructor

    /////////////////////////////////////////////////////////

    // Multiplies each complex pair by the conjugate of the matching twiddle factor.
    public void run () {
        var i = start;
        while ( i < end ) {
            // Pair i sits at slots 2i (real) and 2i+1 (imaginary), so i=3 uses slots 6 and 7.
            final var iRe = 2L * i;
            final var iIm = iRe + 1L;
            // With value a+bi and twiddle c+di, the product by the conjugate is (ac+bd) +
            // (bc−ad)i.
            final var xRe = ( values.get(iRe) * TwiddleTable.select(grid).get(iRe) ) + ( values.get(iIm) * TwiddleTable.select(grid).get(iIm) );
            final var xIm = ( -values.get(iRe) * TwiddleTable.select(grid).get(iIm) ) + ( values.get(iIm) * TwiddleTable.select(grid).get(iRe) );
            // Both results are computed before either write, so xIm still sees the original real
            // part.
            values.set(iRe, xRe);
            values.set(iIm, xIm);
            ++i;
        } // while
    } // run

    /////////////////////////////////////////////////////////

    // Walks the lookup table segment by segment and hands each segment to the interpolator.
    public void heapify ( RenderTask task, CurveFitter2 fitter ) {
        // A zero scale hands the whole job to create and skips the segment walk.
        if ( SplineInterpolator.scale == 0.0 ) {
            SplineInterpolator.create(this, task);
            return;
        } // if

        var index_start = 0;
        final var limit = RenderTask.getBufferLimit();
        // The first table entry is the threshold that modes other than NONE compare against.
        final var orientation = TableLookup.values[0];
        Profiler.tick();

        while ( true ) {
            var min = 0.0;
            int boundary;
            double rise;
            int index_end;

            if ( SplineInterpolator.mode != Phase.NONE ) {
                min = orientation - ( SplineInterpolator.scale * 0.001 );
                boundary = index_start;
                // The boundary extends while the next entry stays below orientation, and it never
                // goes past limit-1.
                while ( boundary < limit - 1 && TableLookup.values[boundary + 1] < orientation ) {
                    boundary += 1;
                } // while
                rise = orientation;
                index_end = boundary;
            } else {
                // The segment length is scale as an int, at least 1. If toInt gives 4 and
                // index_start is 8, the boundary is 11.
                boundary = Math.max( MathUtil.toInt( SplineInterpolator.scale ), 1 ) + index_start - 1;
                final var max = TableLookup.values[index_start];
                rise = max;
                index_end = boundary;
                // When the boundary falls past the table, min stays 0.0.
                if ( boundary < limit ) {
                    min = TableLookup.values[boundary];
                } // if
            } // if

            var ranged = false;

            if ( index_end < limit ) {
                if ( SplineInterpolator.kind != Mode.SURFACE ) {
                    if ( SplineInterpolator.kind != Mode.OCEAN_FLOOR ) {
                        // Every kind except SURFACE and OCEAN_FLOOR uses the midpoint of min and
                        // rise.
                        rise = 0.5 * ( min + rise );
                    } else {
                        rise = min;
                    } // if
                } // if

                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index_start] < orientation;

                if ( SplineInterpolator.mode == Phase.NONE || ranged ) {
                    SplineInterpolator.createRange(task, rise, index_start, index_end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.current(), rise, 0.0);
                } // if
            } // if

            final int index_next;
            // A range skips past its whole segment, while a point advances one entry, so point
            // mode revisits overlapping segments.
            if ( SplineInterpolator.mode == Phase.NONE || ranged ) {
                index_next = index_end + 1;
            } else {
                index_next = index_start + 1;
            } // if

            index_start = index_next;
            // The loop ends once the next start would exceed the last valid index.
            if ( index_next > limit - 1 ) {
                return;
            } // if
        } // while
    } // heapify

} // HeapWorker
