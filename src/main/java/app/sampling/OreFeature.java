package app.sampling;

import shared.engine.core.option.Mode;
import shared.engine.core.option.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.CurveCodec;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve23.Feature;

public class OreFeature extends Feature {

	public OreFeature(Codec codec) {
		super(codec);
	}

	/**
	 * Yields nothing in 13 of 14 calls; otherwise one position offset from the
	 * given location, and in a quarter of those cases a second one.
	 * 
	 * @param random
	 * @param context
	 * @param location
	 * @return
	 */
	public Stream<Vector3> generateAt(Random random, CurveCodec context, Vector3 location) {
		Stream<Vector3> stream = Stream.empty();
		// Only one call in 14 produces output. The early return skips the offset draws, so in that
		// case random is advanced by a single value.
		if (random.nextInt(14) != 0) {
			return Stream.empty();
		}
		// The x and z offsets fall in 0..15 and the y offset in 55..70 above the location.
		stream = Stream.concat(stream,
				Stream.of(location.add(random.nextInt(16), 55 + random.nextInt(16), random.nextInt(16))));
		if (random.nextInt(4) == 0) {
			stream = Stream.concat(stream,
					Stream.of(location.add(random.nextInt(16), 55 + random.nextInt(56 - 40), random.nextInt(16))));
		}
		return stream;
	}

	@Override
	public Stream generate(Random random, GenerationContext context, Vector3 location) {
		return generateAt(random, (CurveCodec) context, location);
	}

	@Override
	public void place(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to create and skips the scan below.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int startIndex = 0;
		int bufferLimit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		for (;;) {
			double baseVal = 0.0D;
			double midVal;
			int midIndex;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The base sits tolerance/1000 below the first value; for example, tolerance 500
				// gives first - 0.5.
				baseVal = first - SplineInterpolator.tolerance * 0.001D;
				int idx = startIndex;
				// The scan stops at bufferLimit - 1, so idx + 1 always stays inside the buffer.
				while (idx < bufferLimit - 1 && TableLookup.values[idx + 1] < first) {
					idx++;
				}
				midVal = first;
				midIndex = idx;
			} else {
				// The window spans floor(tolerance) entries from startIndex; for example,
				// tolerance 3.7 at start 4 ends at index 6.
				int idx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + startIndex - 1;
				midVal = TableLookup.values[startIndex];
				midIndex = idx;
				// A window that runs past the buffer keeps baseVal at 0 and emits nothing.
				if (idx < bufferLimit) {
					baseVal = TableLookup.values[idx];
				}
			}
			// the start only moves past the window in Phase.NONE, or in Phase.PARTIAL
			// when the value at the start lies below the first value
			boolean advance = false;
			if (midIndex < bufferLimit) {
				if (SplineInterpolator.blendMode != Mode.START) {
					if (SplineInterpolator.blendMode != Mode.END) {
						// Modes other than START and END blend to the midpoint of the base and the
						// window's first value.
						midVal = 0.5D * (baseVal + midVal);
					} else {
						midVal = baseVal;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emit(task, midVal, startIndex, midIndex);
				} else {
					SplineInterpolator.emitLevel(RenderTask.isEnabled(), midVal, 0.0D);
				}
			}
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				// The next window begins just after the one emitted, so windows never overlap.
				startIndex = midIndex + 1;
			} else {
				startIndex++;
			}
			if (startIndex > bufferLimit - 1) {
				return;
			}
		}
	}

}
