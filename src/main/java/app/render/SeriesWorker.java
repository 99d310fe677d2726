/*
 * Applies a complex twiddle multiplication to a slice of an interleaved series, and walks a sample
 * table to emit value ranges through SplineInterpolator. run() updates complex indices start to
 * end-1 of series in place, so workers given disjoint ranges touch disjoint floats. evaluate()
 * reads shared static state from SplineInterpolator and TableLookup, picks a range end and a value
 * at each step, then emits them.
 */
package app.render;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

import app.curve3.TableLookup;

public class SeriesWorker implements Runnable {
	private static String[] tables;
	/**
	 * Half-open range of complex indices; index l maps to float 2l (real part) and float 2l+1
	 * (imaginary part) in series.
	 */
	public final long start,end;
	public final Buffer2 series;
	public final TwiddleTable grid;
	public SeriesWorker(TwiddleTable grid,long start,long end,Buffer2 series) {
		this.grid = grid;
		this.start=start; this.end=end;
		this.series = series;
	}
	@Override
	public void run() {
		// multiply each (real, imag) pair of the series by the matching twiddle factor
		for(long l=start;l<end;l++) {
			long realId = 2L*l, imagId = realId+1L;
			// The imaginary result is computed first because the next statement overwrites the
			// real part it needs; the pair (r, i) becomes (r*tr + i*ti, i*tr - r*ti), the product
			// with the conjugate twiddle.
			float regimag = -series.get(realId) * TwiddleTable.twiddle(grid).get(imagId) + series.get(imagId) * TwiddleTable.twiddle(grid).get(realId);
			series.set(realId, series.get(realId) * TwiddleTable.twiddle(grid).get(realId) + series.get(imagId) * TwiddleTable.twiddle(grid).get(imagId));
			series.set(imagId, regimag);
		}
	}

    /**
     * Evaluate x series and store data to buffer
     *
     * @param task Surface buffer
     * @param fitter curve
     */
    public void evaluate( RenderTask task, CurveFitter2 fitter ) {
        // A zero scale hands the whole job to SplineInterpolator.create and emits nothing here.
        if ( SplineInterpolator.scale == 0.0D ) {
            SplineInterpolator.create( this, task );
            return;
        }

        int j = 0;
        int limit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double lower = 0.0;
            double value;
            int currentY;

            // Outside NONE mode, a range grows from j while later samples stay below threshold,
            // value is the threshold, and lower sits scale*0.001 beneath it.
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = threshold - SplineInterpolator.scale * 0.001;
                currentY = j;

                // advance while the next sample stays below the threshold
                while (currentY < limit - 1 && TableLookup.values[currentY + 1] < threshold) {
                    currentY++;
                }
                value = threshold;
            } else {
                // In NONE mode the range spans max(floor(scale),1) samples, so scale 3.7 gives
                // currentY = j+2.
                currentY = j + Math.max(MathUtil.floor(SplineInterpolator.scale), 1) - 1;
                value = TableLookup.values[j];

                if (currentY < limit) {
                    lower = TableLookup.values[currentY];
                }
            }

            boolean advance;
            // A range that runs past the table emits nothing.
            if (currentY >= limit) {
                advance = false;
            } else {
                // FIRST keeps value, LAST takes lower, and any other kind takes the midpoint, so
                // value 4 and lower 2 give 3.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // Only EXACT mode with a start sample below threshold counts as a handled range.
                advance = SplineInterpolator.mode == Phase.EXACT && TableLookup.values[j] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit( task, value, j, currentY );
                } else {
                    SplineInterpolator.emit( RenderTask.isEnabled(), value, 0.0 );
                }
            }

            // A handled range moves j past it; otherwise j moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                j = currentY + 1;
            } else {
                j++;
            }

            // Exit happens only once j passes the last valid index limit-1.
            if (j > limit - 1) {
                return;
            }
        }
    }

}
