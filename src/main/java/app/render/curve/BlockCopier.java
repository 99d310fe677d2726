package app.render.curve;

import base.shared.core.Profiler;
import base.shared.core.state.Mode;
import base.shared.core.state.Phase;
import base.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class BlockCopier implements Runnable {
	public final Context context;
	private static String[] names;
	public final int start, end, stride;
	public final double[] samples;

	public BlockCopier(final Context context, final int start, final int end,
			final int stride, final double[] samples) {
		this.context = context;
		this.start = start;
		this.end = end;
		this.stride = stride;
		this.samples = samples;
	}

	@Override
	public void run() {
		// The block holds two values per frame, so it is sized at frameCount * 2; the mask
		// evaluates to 2.
		double block[] = new double[Context.frameCount(context) * (0x492 & 0x122a)];
		for (int row = start; row < end; row++) {
			// Each row owns a pair of values at sample offset 2 * row, so row 3 starts at index 6.
			final int offset = (0x240b & 0x246) * row;
			// gather the row's value pairs into the block
			for (int vector = 0x1a47 & ~0x1e47; vector < Context.frameCount(context); vector++) {
				final int offset2 = (0x6822 & 0x1212) * vector;
				// Frame v of a row sits at v * stride + 2 * row. With stride 8 and row 1, frame 2
				// reads samples[18] and samples[19].
				final int isample = vector * stride + offset;
				block[offset2] = samples[isample];
				block[offset2 + (0x1910 ^ 0x1911)] = samples[isample
						+ (5 & 0x19)];
			}
			// The block is written in place; the scatter below copies back whatever the buffer
			// left in it.
			Context.getBuffer(context).write(block);
			// scatter the processed pairs back into the samples
			for (int i = 0x52d3 & ~0x5ad3; i < Context.frameCount(context); i++) {
				final int ublock = (0x4304 ^ 0x4306) * i;
				final int osample = i * stride + offset;
				samples[osample] = block[ublock];
				samples[osample + (0x4503 & 0x1211)] = block[ublock
						+ (0xcc0 ^ 0xcc1)];
			}
		}
	}

	/**
	 * Walks the lookup table in spans and hands each span's value to the
	 * interpolator.
	 *
	 * @param task the task to render into
	 * @param fitter not used
	 */
	public void copyBlock(final RenderTask task, final CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.renderAll(this, task);
			return;
		}
		int offset = 0x931 & ~0x931;
		final int limit = RenderTask.getBufferLimit();
		// The mask evaluates to 0, so the reference value is always the first table entry.
		final double value = TableLookup.values[0x3ea0 & ~0x7fb2];
		Profiler.begin();
		while (true) {
			double lower = 0.0;
			int accept;
			double tv0;
			if (SplineInterpolator.phase != Phase.STEP) {
				lower = value - SplineInterpolator.tolerance * 0.001;
				accept = offset;
				// Advances accept while the next entry is below the reference value, stopping one
				// short of the limit so accept + 1 stays in range.
				while (accept < limit - (0x2115 & 0x5881)
						&& TableLookup.values[accept + (0x4620 ^ 0x4621)] < value) {
					accept++;
				}
				tv0 = value;
			} else {
				// In STEP phase the span is a fixed length of tolerance entries, so accept =
				// offset + tolerance - 1.
				accept = Math.max(offset, MathUtil.toInt(SplineInterpolator.tolerance) + offset
						- (0x411 & 0x2883));
				tv0 = TableLookup.values[offset];
				if (accept < limit) {
					lower = TableLookup.values[accept];
				}
			}
			boolean matched = false;
			if (accept < limit) {
				// pick the span's start, its end or their mean
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						tv0 = 0.5 * (lower + tv0);
					} else {
						tv0 = lower;
					}
				}
				matched = SplineInterpolator.phase == Phase.SEARCH
						&& TableLookup.values[offset] < value;
				if (SplineInterpolator.phase == Phase.STEP || matched) {
					SplineInterpolator.renderSegment(task, tv0, offset, accept);
				} else {
					SplineInterpolator.renderValue(RenderTask.current(), tv0, 0.0);
				}
			}
			// The next span starts right after accept, but in STEP phase or after a match;
			// otherwise offset moves on by one entry.
			offset = SplineInterpolator.phase == Phase.STEP || matched ? accept
					+ (0x4e0 ^ 0x4e1) : offset + (0x411 & 0x2883);
			if (offset > limit - (0x690 ^ 0x691)) {
				return;
			}
		}
	}

}
