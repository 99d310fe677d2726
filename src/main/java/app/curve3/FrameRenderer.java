/*
 * Scales selected bands of a signal block and drives curve rendering in pieces. scaleBands reads
 * band kinds, run ends, weights and offsets from the source's context and channel. It writes
 * signed, weighted copies of the chosen bands from input into output, one group of 128-wide
 * windows per scfband. interpolateCurve either renders a task whole or steps a cursor through
 * TableLookup.values. At each step it picks a span and a point by the SplineInterpolator mode and
 * variant, then renders.
 */
package app.curve3;

import app.animation.curve.Processor;
import app.curve17.SearchConstants;
import app.curve4.ChannelState;
import core.base.common.Profiler;
import core.base.common.flags.Mode;
import core.base.common.flags.Phase;
import core.base.common.math.MathUtil;
import app.render6.DecodeContext;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.sampling.Decodable;
import app.curve11.SignalBlock;

public final class FrameRenderer implements Decodable, Processor, SearchConstants {

	private static String[] strings;

	static {

	}
	
	private FrameRenderer() {

	}

	public static void scaleBands(final SignalBlock source, final float[] input, final float[] output) {

		final DecodeContext context = source.getContext();
		final ChannelState channel = context.getChannel();
		final int[] offsets = channel.getOffsets();
		final int count = channel.getCount();
		final int limit = channel.getLimit();
		final int[] kinds = context.getKinds();
		final int[] ends = context.getEnds();
		final float[] weights = context.getWeights();
		// index counts bands across all scfbands, while position restarts at zero for each one;
		// start is the base address of the current group of windows.
		int index = 0;
		int start = 0;
		int scfband = 0;

		while (scfband < count) {

			int position = 0;

			while (position < limit) {

				final int end = ends[index];

				// Only bands of kind 14 or 15 are written, every other run of bands is skipped
				if (kinds[index] == 15 || kinds[index] == 14) {

					while (position < end) {

						// Kind 15 keeps the weight positive and kind 14 negates it; when the
						// source is scaled, an active band flips that sign once more.
						int sign = kinds[index] != 15 ? -1 : 1;

						if (source.isScaled()) {

							sign *= source.isActive(index) ? -1 : 1;

						}

						final float weight = sign * weights[index];

						for (int q = 0; q < channel.getSize(scfband); q++) {

							// With getSize 2 and offsets 4 and 8 at this position, addresses
							// start+4 to start+7 and start+132 to start+135 are written.
							final int address = start + q * 128 + offsets[position];

							for (int v = 0; v < offsets[position + 1] - offsets[position]; v++) {

								output[address + v] = input[address + v] * weight;

							}

						}

						position += 1;
						index += 1;

					}

				}
				else {

					// Skipping a run still advances index so it stays in step with kinds, ends and
					// weights; output in that run is left as it was.
					index += end - position;
					position = end;

				}

			}

			start += channel.getSize(scfband) * 128;
			scfband += 1;

		}

	}

	@Override
	public void interpolateCurve(final RenderTask task, final CurveFitter2 fitter) {

		// Without a tolerance the whole task is handed over at once
		if (SplineInterpolator.tolerance == 0.0) {

			SplineInterpolator.render(this, task);
			return;

		}

		int cursor = 0;
		final int limit = RenderTask.getBufferLimit();
		final double threshold = TableLookup.values[0];

		Profiler.mark();

		while (true) {

			double next = 0.0;
			int end;
			double point;
			int ceiling;

			if (SplineInterpolator.mode != Phase.FIXED) {

				next = threshold - SplineInterpolator.tolerance * 0.001;
				end = cursor;

				// The span grows while the following values stay below the first value, which
				// serves as the threshold.
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {

					end += 1;

				}

				point = threshold;
				ceiling = end;

			}
			else {

				// FIXED mode takes chunks of at least one entry; with tolerance 4 and cursor 0 the
				// chunk is 0 to 3, point is values[0] and next is values[3].
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + cursor - 1;
				point = TableLookup.values[cursor];
				ceiling = end;

				if (end < limit) {

					next = TableLookup.values[end];

				}

			}

			final int following;

			if (ceiling >= limit) {

				following = SplineInterpolator.mode == Phase.FIXED ? ceiling + 1 : cursor;

			}
			else {

				// START keeps point, END moves it to next, and any other variant uses the midpoint
				// of the two.
				if (SplineInterpolator.variant != Mode.START) {

					if (SplineInterpolator.variant != Mode.END) {

						point = 0.5 * (next + point);

					}
					else {

						point = next;

					}

				}

				final boolean rising = SplineInterpolator.mode == Phase.ADAPTIVE && TableLookup.values[cursor] < threshold;

				if (SplineInterpolator.mode == Phase.FIXED || rising) {

					SplineInterpolator.render(task, point, cursor, ceiling);

				}
				else {

					// Outside FIXED mode, a span whose first value is not below the threshold
					// renders the current task at the point instead, and the cursor then moves by
					// one.
					SplineInterpolator.render(RenderTask.getCurrent(), point, 0.0);

				}

				// The mode is read again since rendering may have changed it
				following = SplineInterpolator.mode == Phase.FIXED || rising ? ceiling + 1 : cursor + 1;

			}

			cursor = following;

			if (cursor > limit - 1) {

				return;

			}

		}

	}

}
