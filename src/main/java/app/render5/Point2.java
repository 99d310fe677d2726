package app.render5;

import core.engine.shared.Profiler;
import core.engine.shared.modes.Mode;
import core.engine.shared.modes.Phase;
import core.engine.shared.numeric.MathUtil;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

public class Point2 {
	private static String[] labels;
	private double coordX;
	private double coordY;

	public Point2() {
		coordX = 0.0;
		coordY = 0.0;
	}

	public Point2(double x, double y) {
		coordX = x;
		coordY = y;
	}

	public double getCoordX() {
		return coordX;
	}

	public double getCoordY() {
		return coordY;
	}

	public void sampleCurve(RenderTask task,
		CurveFitter2 fitter) {
		// A zero scale is handed to attach and nothing is sampled.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.attach(this, task);
			return;
		}
		int startOffset = 0;
		int tableLength = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double v0 = 0.0;
			double v1;
			int endOffset;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower value sits scale/1000 below the first table entry, e.g. first 10
				// and scale 500 give 9.5.
				v0 = first -
					(SplineInterpolator.scale * 0.001);
				int j = startOffset;
				// extend the segment while the following entries stay below the first value
				while (j < tableLength - 1 &&
					TableLookup.values[j + 1] < first) {
					j++;
				}
				v1 = first;
				endOffset = j;
			} else {
				// Fixed-width segment of round(scale) entries, e.g. scale 2.6 from start 4 ends at
				// 6.
				endOffset = Math.max(MathUtil.round(SplineInterpolator.scale), 1) +
					startOffset - 1;
				v1 = TableLookup.values[startOffset];
				if (endOffset < tableLength) {
					v0 = TableLookup.values[endOffset];
				}
			}
			boolean matched = false;
			// A segment ending past the table is not emitted.
			if (endOffset < tableLength) {
				// SURFACE keeps v1, OCEAN_FLOOR takes v0, and every other kind takes the midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						v1 = 0.5 * (v0 + v1);
					} else {
						v1 = v0;
					}
				}
				matched = SplineInterpolator.mode == Phase.PARTIAL &&
					TableLookup.values[startOffset] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.create(task, v1, startOffset,
						endOffset);
				} else {
					SplineInterpolator.createSingle(RenderTask.isEnabled(), v1,
						0.0);
				}
			}
			// advance past the segment when it was emitted as a range; otherwise startOffset moves
			// on by one entry
			int next;
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				next = endOffset + 1;
			} else {
				next = startOffset + 1;
			}
			startOffset = next;
			// Stop once the next start lies past the last index.
			if (next > tableLength - 1) {
				return;
			}
		}
	}
}
