/*
 * Wraps a float as a carver configuration with a codec that maps it to and from a plain float. Its
 * encode method walks the shared TableLookup.data table in index ranges governed by
 * SplineInterpolator.tolerance and mode, picks one sample per range by SplineInterpolator.kind,
 * and hands it to SplineInterpolator as a range or a single value.
 */
package app;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import com.mojang.serialization.Codec;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.CarverConfiguration;

public class FloatValue implements CarverConfiguration {

	private static String[] stringTable;
	public final float value;
	public static final Codec<FloatValue> CODEC;

	public FloatValue(float value) {
		this.value = value;
	}

	public void encode(RenderTask task,
	CurveFitter fitter) {
		// Zero tolerance delegates everything to create and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.data[0];
		Profiler.begin();
		while (true) {
			double next = 0.0;
			int end;
			double sample;
			if (SplineInterpolator.mode != Phase.NONE) {
				next = first - SplineInterpolator.tolerance * 0.001;
				int index = start;
				// Because first stays fixed at data[0], end becomes the last index before the
				// first entry that is not below it.
				while (index < count - 1 && TableLookup.data[index + 1] < first) {
					index++;
				}
				sample = first;
				end = index;
			} else {
				// Ranges span floor(tolerance) entries, at least one: tolerance 3.7 with start 0
				// gives end 2, and 0.4 gives end equal to start.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				sample = TableLookup.data[start];
				if (end < count) {
					next = TableLookup.data[end];
				}
			}
			boolean advance = false;
			// A range whose end passes the buffer limit applies nothing.
			if (end < count) {
				// Pick the current sample, the next one, or their average depending on the kind
				if (SplineInterpolator.kind != Mode.BASE) {
					if (SplineInterpolator.kind != Mode.SURFACE) {
						sample = 0.5 * (next + sample);
					} else {
						sample = next;
					}
				}
				// Outside NONE mode, start skips the range only when this holds; otherwise it
				// moves on by one entry.
				advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.data[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.applyRange(task, sample, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), sample, 0.0);
				}
			}
			// Move past the consumed range; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// The walk ends once start moves past the last index.
			if (start > count - 1) {
				return;
			}
		}
	}

	static {
		CODEC = Codec.FLOAT.xmap(FloatValue::new,
				floatValue -> {
			return floatValue.value;
		});
	}
}
