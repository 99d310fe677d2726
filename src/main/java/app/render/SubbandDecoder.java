package app.render;

import core.base.common.Core;
import core.base.common.math.MathUtil;
import core.base.common.types.Anchor;
import core.base.common.types.Mode;

import jaco.mp3.resources.DecoderException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.ParticleBase.AudioEvent;

import app.curve10.SplineInterpolator;
import app.curve10.BitReader;

import app.render2.TrackPlayer;

import app.curve14.AudioChannel;

import app4.Partition.RenderTask;

/**
 * Each entry is the previous one divided by the cube root of 2, so every third step halves the
 * value (2.0, 1.0, 0.5 at indexes 0, 3, 6); the last entry is 0.0.
 */
public abstract class SubbandDecoder {
	/** This table contains the multipliers used to adjust subbands samples. */
	public static final float[] scalefactorTable = {
			2.0F, 1.587401F, 1.2599211F, 1.0F, 0.7937005F, 0.62996054F, 0.5F, 0.39685026F,
			0.31498027F, 0.25F, 0.19842513F, 0.15749013F, 0.125F, 0.099212565F, 0.07874507F, 0.0625F,
			0.049606282F, 0.039372534F, 0.03125F, 0.024803141F, 0.019686267F, 0.015625F, 0.012401571F, 0.009843133F,
			0.0078125F, 0.0062007853F, 0.0049215667F, 0.00390625F, 0.0031003926F, 0.0024607833F, 0.001953125F, 0.0015501963F,
			0.0012303917F, 0.0009765625F, 0.00077509816F, 0.00061519584F, 0.00048828125F, 0.00038754908F, 0.00030759792F, 0.00024414062F,
			0.00019377454F, 0.00015379896F, 0.00012207031F, 9.688727e-05F, 7.689948e-05F, 6.1035156e-05F, 4.8443635e-05F, 3.844974e-05F,
			3.0517578e-05F, 2.4221818e-05F, 1.922487e-05F, 1.5258789e-05F, 1.2110909e-05F, 9.612435e-06F, 7.6293945e-06F, 6.0554544e-06F,
			4.8062175e-06F, 3.8146973e-06F, 3.0277272e-06F, 2.4031087e-06F, 1.9073486e-06F, 1.5138636e-06F, 1.2015544e-06F, 0.0F
	};

	public SubbandDecoder() {
	}

	/**
	 * Decodes one MPEG audio frame.
	 *
	 * @param header
	 *            Informations about the frame header.
	 * @param stream
	 *            The bitstream from which the frame is read.
	 * @param bufferOutput
	 *            Audiostream output buffer.
	 */
	public abstract void decodeFrame(BitReader header, AudioEvent stream, TrackPlayer bufferOutput)
			throws DecoderException;

	/**
	 * Decodes the samples of a subband.
	 *
	 * @param stream
	 *            The bitstream from which the samples are read.
	 */
	public abstract void decodeSamples(BitReader header, AudioEvent stream);

	/** Returns true if the next frame is a sync (valid header). */
	public abstract boolean isSyncFrame(BitReader header);

	/**
	 * Determines if two given channel's subbands have equivalent sample counts.
	 *
	 * @return true if both channels have equivalent sample counts for the given
	 *         subband.
	 */
	public abstract boolean hasMatchingBand(int i, AudioChannel l, AudioChannel r);

	/**
	 * Walks the lookup table in blocks and emits each block, or only creates the
	 * interpolator when no tolerance is set.
	 */
	public void decodeBlock(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips the block walk entirely and only hands this decoder and the task
		// to the interpolator factory.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int startIndex = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Core.update();
		while (true) {
			double pivotB = 0.0;
			double pivotA;
			int endIndex;
			if (SplineInterpolator.mode != Mode.COUNT) {
				// Tolerance is scaled by 0.001 here, so a tolerance of 50 places pivotB 0.05 below
				// first.
				pivotB = first - SplineInterpolator.tolerance * 0.001;
				endIndex = startIndex;
				// Stopping at limit - 1 keeps values[endIndex + 1] inside the buffer limit.
				while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < first) {
					endIndex++;
				}
				pivotA = first;
			} else {
				// In COUNT mode a block spans floor(tolerance) entries; tolerance 4.7 with
				// startIndex 8 gives endIndex 11.
				endIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIndex - 1;
				pivotA = TableLookup.values[startIndex];
				// When the block runs past the limit, pivotB stays 0.0 and nothing is emitted for
				// this block.
				if (endIndex < limit) {
					pivotB = TableLookup.values[endIndex];
				}
			}
			boolean split = false;
			if (endIndex < limit) {
				// START keeps pivotA, END takes pivotB, and any other anchor uses their midpoint.
				if (SplineInterpolator.anchor != Anchor.START) {
					if (SplineInterpolator.anchor != Anchor.END) {
						pivotA = 0.5 * (pivotB + pivotA);
					} else {
						pivotA = pivotB;
					}
				}
				// A split needs SPLIT mode and a first value below first.
				split = SplineInterpolator.mode == Mode.SPLIT && TableLookup.values[startIndex] < first;
				if (SplineInterpolator.mode == Mode.COUNT || split) {
					SplineInterpolator.emitBlock(task, pivotA, startIndex, endIndex);
				} else {
					SplineInterpolator.emitSample(RenderTask.isEnabled(), pivotA, 0.0);
				}
			}
			// a handled range moves startIndex past it; otherwise startIndex moves on by one entry
			startIndex = SplineInterpolator.mode != Mode.COUNT && !split ? startIndex + 1 : endIndex + 1;
			// The walk ends once the next start index is past the last entry below the limit.
			if (startIndex > limit - 1) {
				return;
			}
		}
	}
}
