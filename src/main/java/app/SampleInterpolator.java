/*
 * Reads a 2-bit value and a 2-bit layout index when gate is nonzero, then decodes left, right and
 * center gains from 6-bit indices into RANGE, sharing gains according to that layout. applyGain
 * uses those gains and the region's band scale when writing each sample to one or two channels.
 * render walks TableLookup.times in spans chosen by SplineInterpolator's phase and mode and passes
 * each span's sample time to SplineInterpolator.apply. readSamples must run before mixChannels,
 * since mixChannels switches on the index it stores.
 */
package app;

import lib.common.core.Profiler;
import lib.common.core.timing.Mode;
import lib.common.core.timing.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.ParticleBase.AudioEvent;

import app.curve10.SplineInterpolator;
import app.curve10.BitReader;

import app.render2.TrackPlayer;

import app.curve14.AudioChannel;

import app4.Partition.RenderTask;

import app5.BaseEffect;

public class SampleInterpolator extends BaseEffect {

	private static String[] names;

	public SampleInterpolator(int index) {
		super(index);
	}

	public int index;

	public float leftGain;

	public float rightGain;

	public float centerGain;

	@Override
	public void process(final BitReader stream, final AudioEvent event,
			final TrackPlayer player) {
		super.process(stream, event, player);
	}

	@Override
	public void readSamples(final BitReader stream, final TrackPlayer player) {
		if (gate != 0) {
			bits = stream.readBits(2);
			index = stream.readBits(2);
			if (player != null) {
				// Each value is reported to the player with its 2-bit width, only when a player is
				// given.
				player.advance(bits, 2);
				player.advance(index, 2);
			}
		}
	}

	@Override
	public void mixChannels(final BitReader stream, final AudioEvent event) {
		if (gate != 0) {
			super.mixChannels(stream, event);
			// Layout 0 reads three gains, 1 shares left and right, 2 shares all three, and 3
			// shares right and center, so 1 to 3 six-bit reads follow.
			switch (index) {
			case 0:
				leftGain = RANGE[stream.readBits(6)];
				rightGain = RANGE[stream.readBits(6)];
				centerGain = RANGE[stream.readBits(6)];
				break;
			case 1:
				leftGain = rightGain = RANGE[stream.readBits(6)];
				centerGain = RANGE[stream.readBits(6)];
				break;
			case 2:
				leftGain = rightGain = centerGain = RANGE[stream.readBits(6)];
				break;
			case 3:
				leftGain = RANGE[stream.readBits(6)];
				rightGain = centerGain = RANGE[stream.readBits(6)];
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean needsUpdate(final BitReader stream) {
		return super.needsUpdate(stream);
	}

	@Override
	public boolean applyGain(final int channel, final AudioChannel left,
			final AudioChannel right) {
		if (gate != 0) {
			float val = samples[sampleIndex];
			// The offset and scale are applied only when the first slot is empty.
			if (slots[0] == null) {
				val = (val + offsets[0]) * scales[0];
			}
			// the region selects which scale and gain pair applies
			if (channel == 0) {
				float other = val;
				// With region 6, for example, the first branch fails and the second uses midScale
				// and rightGain.
				if (region <= 4) {
					val *= lowScale;
					other *= leftGain;
				} else if (region <= 8) {
					val *= midScale;
					other *= rightGain;
				} else {
					val *= highScale;
					other *= centerGain;
				}
				// Channel 0 writes two copies: the band-scaled value to left and the gain-scaled
				// value to right.
				left.write(val, sampleFlags);
				right.write(other, sampleFlags);
			} else if (channel == 1) {
				if (region <= 4) {
					val *= lowScale;
				} else if (region <= 8) {
					val *= midScale;
				} else {
					val *= highScale;
				}
				left.write(val, sampleFlags);
			} else {
				final float scaled;
				if (region <= 4) {
					scaled = val * leftGain;
				} else if (region <= 8) {
					scaled = val * rightGain;
				} else {
					scaled = val * centerGain;
				}
				left.write(scaled, sampleFlags);
			}
		}
		// sampleIndex advances even when gate is zero; true is returned on the call that brings it
		// to 3.
		if ((sampleIndex += 1) == 3) {
			return true;
		}
		return false;
	}

	@Override
	public void render(final RenderTask task, final CurveFitter2 fitter) {
		// A zero time applies the whole task once, with no walk over the times.
		if (SplineInterpolator.time == 0.0) {
			SplineInterpolator.apply(this, task);
			return;
		}
		int start = 0;
		final int count = RenderTask.count();
		final double firstTime = TableLookup.times[0];
		Profiler.mark();
		while (true) {
			double nextTime = 0.0;
			double sampleTime;
			int end;
			if (SplineInterpolator.phase != Phase.STEP) {
				// Outside STEP, end extends over the following entries that lie before the first
				// time.
				nextTime = firstTime - SplineInterpolator.time * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.times[end + 1] < firstTime) {
					end++;
				}
				sampleTime = firstTime;
			} else {
				// With time 2.7 and start 4, the span has floor 2 entries, so end is 5 and
				// nextTime is times[5].
				end = Math.max(MathUtil.floor(SplineInterpolator.time), 1) + start - 1;
				sampleTime = TableLookup.times[start];
				if (end < count) {
					nextTime = TableLookup.times[end];
				}
			}
			boolean advance;
			// A span running past the table applies nothing, but start still moves on below.
			if (end >= count) {
				advance = false;
			} else {
				// START keeps sampleTime, END takes nextTime, anything else takes the midpoint;
				// 1.0 and 2.0 give 1.5.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode == Mode.END) {
						sampleTime = nextTime;
					} else {
						sampleTime = 0.5 * (nextTime + sampleTime);
					}
				}
				advance = SplineInterpolator.phase == Phase.CHAIN
						&& TableLookup.times[start] < firstTime;
				if (SplineInterpolator.phase == Phase.STEP || advance) {
					SplineInterpolator.apply(task, sampleTime, start, end);
				} else {
					// Outside STEP, and when not chaining, only the current task is applied, at
					// sampleTime with 0.0.
					SplineInterpolator.apply(RenderTask.current(), sampleTime, 0.0);
				}
			}
			// move past the handled keys when stepping or chaining; otherwise start moves on by one
			// entry
			if (SplineInterpolator.phase == Phase.STEP || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// Every pass moves start forward, so the loop ends once it passes the last index.
			if (start > count - 1) {
				return;
			}
		}
	}
}
