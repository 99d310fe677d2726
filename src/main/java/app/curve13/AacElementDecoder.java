/*
 * Reads a 4-bit window sequence from a header and decodes channel data through one lazily created
 * ChannelDecoder per instance. It also walks the static TableLookup values in segments and passes
 * each one to SplineInterpolator. parseHeader should run before the first decodeChannel, because
 * the window sequence is fixed into the decoder when it is built. How decodeSpectrum behaves
 * depends entirely on the static SplineInterpolator settings.
 */
package app.curve13;

import shared.common.core.options.Mode;
import shared.common.core.options.Phase;
import shared.common.core.math.MathUtil;
import shared.common.core.Profiler;

import net.sourceforge.jaad.aac.AACException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.BitReader2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.ChannelDecoder;

import app.sampling.Decodable;

public abstract class AacElementDecoder implements Decodable {
	private ChannelDecoder channelDecoder;
	private int windowSequence;

	public void parseHeader(BitReader2 reader) throws AACException {
		// Four bits give a value from 0 to 15.
		windowSequence = reader.readBits(4);
	}

	public int getWindowSequence() {
		return windowSequence;
	}

	public void decodeChannel(BitReader2 reader, IcsInfo ics, int iChannelInBlock,
			boolean reservedFlag, boolean reservedOption, boolean trailingFlag, boolean leadingFlag) throws AACException {
		// The decoder is built only on the first call, so later ics, flag or window sequence
		// values do not reconfigure it.
		if (channelDecoder == null) {
			channelDecoder = new ChannelDecoder(leadingFlag, windowSequence == 1, ics, trailingFlag);
		}

		channelDecoder.decode(reader, iChannelInBlock);
	}

	public boolean hasChannelDecoder() {
		return channelDecoder != null;
	}

	public ChannelDecoder getChannelDecoder() {
		return channelDecoder;
	}

	public void decodeSpectrum(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands all the work to create and skips the segment walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		final int max = RenderTask.getBufferLimit();
		final double target = TableLookup.values[0];
		int i = 0;

		Profiler.mark();

		while (true) {
			double above = 0.0;
			double value;
			int index;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				above = target - SplineInterpolator.tolerance * 0.001;
				index = i;
				// advance while the following entry stays below the first one
				while (index < max - 1 && TableLookup.values[index + 1] < target) {
					index++;
				}
				value = target;
				end = index;
			} else {
				// The segment width is the floor of tolerance, at least 1. For tolerance 2.7 and i
				// 5, index is 2 + 5 - 1 = 6, so entries 5..6 are covered.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
				value = TableLookup.values[i];
				end = index;
				if (index < max) {
					above = TableLookup.values[index];
				}
			}

			// A segment that runs past the buffer is not emitted, and index 0 marks it as not
			// forward.
			if (end >= max) {
				index = 0;
			} else {
				if (SplineInterpolator.fillMode != Mode.KEEP) {
					if (SplineInterpolator.fillMode != Mode.NEXT) {
						// This takes the midpoint, so above 4 and value 2 give 3.
						value = 0.5 * (above + value);
					} else {
						value = above;
					}
				}

				// index now works as a flag. It is 1 only in FORWARD mode when entry i lies below
				// the first entry.
				index = (SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[i] < target) ? 1 : 0;

				if (SplineInterpolator.mode == Phase.NONE || index != 0) {
					SplineInterpolator.emit(task, value, i, end);
				} else {
					SplineInterpolator.emitAt(RenderTask.current(), value, 0.0);
				}
			}

			// move past the segment; otherwise i moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || index != 0) {
				i = end + 1;
			} else {
				i++;
			}
			// The walk stops once i passes the last valid index, max - 1.
			if (i > max - 1) {
				return;
			}
		}
	}
}
