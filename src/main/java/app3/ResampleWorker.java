package app3;

import shared.core.lib.Profiler;
import shared.core.lib.mode.Mode;
import shared.core.lib.mode.Phase;
import shared.core.lib.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

import app.curve3.TableLookup;

/**
 * Worker that applies the window of a {@link Context} to pairs of values in {@link #samples},
 * and emits the points of {@link TableLookup#values} through {@link SplineInterpolator}.
 */
public class ResampleWorker implements Runnable {

	@SuppressWarnings("unused")
	private static String[] labels;

	/**
	 * Context whose window is applied.
	 */
	public final Context context;

	/**
	 * The first block to process.
	 */
	public final int startBlock;

	/**
	 * One after the last block to process.
	 */
	public final int endBlock;

	/**
	 * Interleaved value pairs, transformed in place by {@link #run()}.
	 */
	public final double[] samples;

	/**
	 * Offset from one pair to the next in {@link #samples}.
	 */
	public final int stride;

	/**
	 * Flag passed on when the window is applied.
	 */
	public final boolean useWindow;

	public ResampleWorker(Context context, int startBlock, int endBlock, int stride, double[] samples, boolean useWindow) {
		this.context = context;
		this.startBlock = startBlock;
		this.endBlock = endBlock;
		this.stride = stride;
		this.samples = samples;
		this.useWindow = useWindow;
	}

	@Override
	public void run() {
		// The scratch buffer holds one window of Context.count pairs and is reused for every
		// block, so each block overwrites it fully before the window is applied.
		final double[] buf = new double[2 * Context.count(context)];
		for (int block = startBlock; block < endBlock; block++) {
			// Each block starts at its own pair, so block b begins at index 2*b and its i-th pair
			// lies i*stride further on.
			final int blockOffset = 2 * block;
			for (int i = 0; i < Context.count(context); i++) { // fetch window
				final int bufIndex = i * 2;
				// With stride 8 and block 3, pair 2 reads samples[22] and samples[23].
				final int sampleIndex = i * stride + blockOffset;
				buf[bufIndex] = samples[sampleIndex];
				buf[bufIndex + 1] = samples[sampleIndex + 1];
			}

			Context.window(context).apply(buf, useWindow); // apply window

			// Writing back to the same positions keeps the pairs of other blocks untouched, so
			// workers with disjoint block ranges do not touch the same entries.
			for (int i = 0; i < Context.count(context); i++) { // push windowed samples back
				final int bufIndex = i * 2;
				final int sampleIndex = i * stride + blockOffset;
				samples[sampleIndex] = buf[bufIndex];
				samples[sampleIndex + 1] = buf[bufIndex + 1];
			}
		}
	}

	/**
	 * Walks {@link TableLookup#values} and emits the resulting points through {@link SplineInterpolator}.
	 *
	 * @param task Task the points are emitted for.
	 * @param curveFitter Fitter for this run.
	 */
	public void resampleSegment(RenderTask task, CurveFitter2 curveFitter) {
		// A zero scale hands all work to SplineInterpolator.create.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		// index of the first value of the current range
		int rangeCur = 0;
		// number of available values
		final int bufferLimit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double rangeValue = 0.0;
			int rangeEnd;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				rangeValue = first - SplineInterpolator.scale * 0.001;
				rangeEnd = rangeCur;
				while (rangeEnd < bufferLimit - 1 && TableLookup.values[rangeEnd + 1] < first) {
					rangeEnd++;
				}
				value = first;
			} else {
				// In NONE mode a range spans scale values, so scale 4 from index 8 ends at index
				// 11.
				rangeEnd = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + rangeCur - 1;
				value = TableLookup.values[rangeCur];
				if (rangeEnd < bufferLimit) {
					rangeValue = TableLookup.values[rangeEnd];
				}
			}

			boolean matched = false;
			if (rangeEnd < bufferLimit) {
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter == Mode.END) {
						value = rangeValue;
					} else {
						value = 0.5 * (rangeValue + value);
					}
				}
				// A PARTIAL range only counts when its first value lies below the start value.
				matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[rangeCur] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.storeFrame(task, value, rangeCur, rangeEnd);
				} else {
					SplineInterpolator.storeValue(RenderTask.current(), value, 0.0);
				}
			}

			// move past the range in NONE mode or for a matched PARTIAL range; otherwise rangeCur
			// moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				rangeCur = rangeEnd + 1;
			} else {
				rangeCur++;
			}
			// Every pass moves rangeCur forward, so the loop ends once it passes the last
			// index.
			if (rangeCur > bufferLimit - 1) {
				return;
			}
		}
	}
}
