package app.curve7;

import TreeFeature.Profiler;
import TreeFeature.types.Mode;
import TreeFeature.types.Phase;
import TreeFeature.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class Color2 {
	private static String[] labels;
	
	/**
	 * Stored as ARGB.
	 */
	public int argb;
	
	public String label;
	
	public long timestamp;
	
	public Color2(int argb, String label, long timestamp) {
		this.argb = argb;
		this.label = label;
		this.timestamp = timestamp;
	}
	
	/**
	 * Returns the value normalized to be between 0 and 1.
	 */
	public float getRed() {
		// Shift the red byte down to the lowest eight bits and mask off the alpha bits above it.
		return ((argb >> 16) & 0xff) / 255f;
	}
	
	/**
	 * Returns the value normalized to be between 0 and 1.
	 */
	public float getGreen() {
		return ((argb >> 8) & 0xff) / 255f;
	}
	
	/**
	 * Returns the value normalized to be between 0 and 1.
	 */
	public float getBlue() {
			return (argb & 0xff) / 255f;
	}
	
	/**
	 * Returns the value normalized to be between 0 and 1.
	 */
	public float getAlpha() {
		// The mask is needed because >> keeps the sign: 0x80FF0000 >> 24 gives 0xFFFFFF80, and &
		// 0xff turns that into 128, about 0.502.
		return ((argb >> 24) & 0xff) / 255f;
	}
	
	public void draw(RenderTask renderTask, CurveFitter2 fitter) {
		// A zero scale skips the mesh walk and draws the whole color in one call.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.drawColor(this, renderTask);
			return;
		}
		int stateForIndex = 0;
		int limit = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double t = 0.0;
			double value;
			int i;
			if (SplineInterpolator.mode != Phase.NONE) {
				t = first - SplineInterpolator.scale * 0.001;
				i = stateForIndex;
				// Advance while the following sample stays below the first one.
				while (i < limit - 1 && TableLookup.values[i + 1] < first) {
					i++;
				}
				value = first;
			} else {
				// The range covers floor(scale) samples from the start: with scale 3 and start 0,
				// i is 2.
				i = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + stateForIndex - 1;
				value = TableLookup.values[stateForIndex];
				// Past the buffer end t stays 0 and nothing is drawn, but the start still moves
				// past the end, so the loop returns.
				if (i < limit) {
					t = TableLookup.values[i];
				}
			}

			boolean split = false;
			if (i < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Every kind except SURFACE and OCEAN_FLOOR uses the midpoint of t and
						// value.
						value = 0.5 * (t + value);
					} else {
						value = t;
					}
				}
				split = SplineInterpolator.mode == Phase.TRISECT
						&& TableLookup.values[stateForIndex] < first;
				if (SplineInterpolator.mode == Phase.NONE || split) {
					SplineInterpolator.drawRange(renderTask, value, stateForIndex, i);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// Continue after the drawn range; otherwise stateForIndex moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || split) {
				stateForIndex = i + 1;
			} else {
				stateForIndex++;
			}
			// The loop only ends once the start index moves past the last sample.
			if (stateForIndex > limit - 1) {
				return;
			}
		}
	}
}
