/*
 * Transforms each column of selected slices of a shared sample buffer in place, and separately
 * steps through a value table, either filling spans of a render task or applying a level. run
 * copies one column of a slice into a scratch block, transforms it, and writes it back. refine
 * picks each span's end and value from static tolerance, mode and kind settings.
 */
package app.render5;

import lib.base.core.enums.Mode;
import lib.base.core.enums.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.SampleSource;

public class SignalResampler implements Runnable {

    private static String[] stepNames;

    public final SampleSource grid;

	public final int offset;
	/**
	 * This is an exclusive end slice index, not a length: run visits slices offset through count -
	 * 1, so a count at or below offset does nothing.
	 */
	public final int count;
	public final double[] samples;
	public final boolean inverted;

	public SignalResampler(SampleSource grid, int offset, int count, double[] samples, boolean inverted) {
		this.grid = grid;
		this.offset = offset;
		this.count = count;
		this.samples = samples;
		this.inverted = inverted;
	}

    @Override
    public void run() {
        // One scratch block, sized to the row count, is reused for every column of every slice.
        double[] block = new double[SampleSource.getRows(grid)];
		for (int k=offset; k<count; k++) {
			int s = k * SampleSource.getSliceStride(grid);
			for (int x = 0; x < SampleSource.getColumns(grid); x++) {
				for (int y = 0; y < SampleSource.getRows(grid); y++) {
				    // For example, with slice stride 100 and row stride 10, slice 2, row 3, column
				    // 4 reads index 234.
				    int ofs = s + y * SampleSource.getRowStride(grid) + x;
					block[y] = samples[ofs];
				}
                // The transform works on block itself, so the second loop must copy the result
                // back into samples.
                SampleSource.getTransform(grid).transform(block, inverted);
				for (int y = 0; y < SampleSource.getRows(grid); y++) {
                    int ofs = s + y * SampleSource.getRowStride(grid) + x;
                    samples[ofs] = block[y];
				}
			}
		}
	}

    public void refine(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands all work to create and skips the stepping loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double pivot = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double upper, lower = 0.0;
            int continuationLimit;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = pivot - SplineInterpolator.tolerance * 0.001;
                // extend the range while the following values stay below the pivot
                for (continuationLimit = start; continuationLimit < limit - 1 && TableLookup.values[continuationLimit + 1] < pivot; continuationLimit++);
                upper = pivot;
            } else {
                // With tolerance 2.7 and start 5, the span ends at 6, covering two entries;
                // tolerances below 1 still cover one entry.
                continuationLimit = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                upper = TableLookup.values[start];
                if (continuationLimit < limit) {
                    lower = TableLookup.values[continuationLimit];
                }
            }
            boolean filled = false;
            if (continuationLimit < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    // Under LAST, inputs lower 2 and upper 4 give 2; kinds other than FIRST and
                    // LAST give the midpoint 3.
                    upper = SplineInterpolator.kind == Mode.LAST ? lower : 0.5 * (lower + upper);
                }
                filled = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < pivot;
                if (SplineInterpolator.mode == Phase.NONE || filled) {
                    SplineInterpolator.fillRange(task, upper, start, continuationLimit);
                } else {
                    SplineInterpolator.applyLevel(RenderTask.current(), upper, 0.0);
                }
            }
            // without a filled range, start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || filled) {
                start = continuationLimit + 1;
            } else {
                start++;
            }
            // The body always runs at least once before this check, even when the limit is 0 or 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
