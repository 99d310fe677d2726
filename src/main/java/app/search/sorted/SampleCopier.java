package app.search.sorted;

import lib.shared.runtime.types.Mode;
import lib.shared.runtime.types.Phase;
import lib.shared.runtime.numeric.MathUtil;
import lib.shared.runtime.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Grid;

public class SampleCopier implements Runnable {
	private static String[] labels;

	public final Grid grid;
	public final int startIndex;
	public final int endIndex;
	public final double samples[];

	public final boolean reverse;

	public SampleCopier(Grid grid, int startIndex, int endIndex, double[] samples, boolean reverse) {
		this.grid = grid;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.samples = samples;
		this.reverse = reverse;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// One scratch buffer is reused for every line; it has Grid.length entries, one per sample
		// along the line.
		double v[] = new double[Grid.length(this.grid)];

		for (int i = this.startIndex; i < this.endIndex; i++) {
			int start = i * Grid.rowStride(this.grid);

			for (int k = 0; k < Grid.height(this.grid); k++) {
				for (int j = 0; j < Grid.length(this.grid); j++) {
					// Element j of line (i, k) lies at start + k + j*sampleStride, so the line is
					// strided through the flat array rather than contiguous.
					int si = start + k + j * Grid.sampleStride(this.grid);
					v[j] = this.samples[si];
				}

				// The line is copied out, filled in place, then written back to the same indices,
				// so each task must own disjoint rows [startIndex, endIndex).
				Grid.sampler(this.grid).fill(v, this.reverse);

				for (int j = 0; j < Grid.length(this.grid); j++) {
					int si = start + k + j * Grid.sampleStride(this.grid);
					this.samples[si] = v[j];
				}
			}
		}
	}

	/**
	 * Sample curve.
	 * 
	 * @param task
	 *            the task
	 * @param fitter
	 *            the fitter
	 */
	public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
		// With a zero scale the work is handed to SplineInterpolator.create instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int x0 = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double startHeight = 0.0;
			double endHeight;
			int xout;

			if (SplineInterpolator.mode != Phase.NONE) {
				startHeight = first - SplineInterpolator.scale * 0.001;
				// Advance while the following samples stay below the level.
				int x = x0;
				while (x < limit - 1 && TableLookup.values[x + 1] < first) {
					x++;
				}
				endHeight = first;
				xout = x;
			}
			else {
				// The run spans floor(scale) samples from x0; for example scale 3.7 and x0 5 give
				// xout 7.
				xout = Math.max(MathUtil.floorToInt(SplineInterpolator.scale), 1) + x0 - 1;
				endHeight = TableLookup.values[x0];
				// When xout reaches limit nothing is emitted, and startHeight keeps its 0.0 default.
				if (xout < limit) {
					startHeight = TableLookup.values[xout];
				}
			}

			boolean below = false;
			if (xout < limit) {
				// Pick the emitted height: the end value, the start value or their midpoint.
				if (SplineInterpolator.heightMode != Mode.END) {
					if (SplineInterpolator.heightMode != Mode.START) {
						endHeight = 0.5 * (startHeight + endHeight);
					}
					else {
						endHeight = startHeight;
					}
				}
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[x0] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.emitRange(task, endHeight, x0, xout);
				}
				else {
					SplineInterpolator.emit(RenderTask.isEnabled(), endHeight, 0.0);
				}
			}

			// Otherwise x0 moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || below) {
				// These branches advance x0; otherwise x0 moves on by one entry.
				x0 = xout + 1;
			}
			else {
				x0++;
			}
			if (x0 > limit - 1) {
				return;
			}
		}
	}
}
