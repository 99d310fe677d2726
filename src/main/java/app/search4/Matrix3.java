/*
 * Holds an immutable 3x3 float matrix and feeds a table of values into SplineInterpolator.
 * transform walks TableLookup.values in consecutive runs, picks one value per run according to
 * SplineInterpolator's mode and kind, and passes it to one of the create overloads.
 * SplineInterpolator's static tolerance, mode and kind settings steer every branch.
 */
package app.search4;

import engine.core.base.Profiler;
import engine.core.base.math.MathUtil;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;

import app.curve5.CurveFitter2;

import app.curve3.TableLookup;

import app.curve15.RenderTask;

import app.curve10.SplineInterpolator;

public class Matrix3 {

	public final float m00;
	public final float m01;
	public final float m02;
	public final float m10;
	public final float m11;
	public final float m12;
	public final float m20;
	public final float m21;
	public final float m22;
	
	public Matrix3(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
		this.m00 = m00;
		this.m01 = m01;
		this.m02 = m02;
		this.m10 = m10;
		this.m11 = m11;
		this.m12 = m12;
		this.m20 = m20;
		this.m21 = m21;
		this.m22 = m22;
	}

	/**
	 * A zero tolerance hands the whole job to create(this, task); otherwise entries from index 0
	 * up to RenderTask.getBufferLimit() are processed.
	 */
	public void transform(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int sourceOffset = 0;
		int limit = RenderTask.getBufferLimit();
		double firstValue = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double nextValue = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// nextValue sits tolerance/1000 below the first table value.
				nextValue = firstValue - SplineInterpolator.tolerance * 0.001;
				// extend the run while the following values stay below the first one
				end = sourceOffset;
				while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
					end++;
				}
				value = firstValue;
			} else {
				// Runs have a fixed length of floor(tolerance), at least 1; for example, tolerance
				// 3.7 at offset 4 gives end = 3 + 4 - 1 = 6, covering entries 4 to 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + sourceOffset - 1;
				value = TableLookup.values[sourceOffset];
				if (end < limit) {
					nextValue = TableLookup.values[end];
				}
			}
			boolean chained;
			// A run reaching the limit produces no call and is not chained.
			if (end >= limit) {
				chained = false;
			} else {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						// Any kind other than START or END takes the midpoint of the run's value
						// and nextValue.
						value = 0.5 * (nextValue + value);
					} else {
						value = nextValue;
					}
				}
				chained = SplineInterpolator.mode == Phase.CHAINED && TableLookup.values[sourceOffset] < firstValue;
				if (SplineInterpolator.mode == Phase.NONE || chained) {
					SplineInterpolator.create(task, value, sourceOffset, end);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// advance past the run when it was handled as a whole; otherwise sourceOffset moves on
			// by one entry
			if (SplineInterpolator.mode == Phase.NONE || chained) {
				sourceOffset = end + 1;
			} else {
				sourceOffset++;
			}
			// Ends the loop once the offset passes the last index below the limit.
			if (sourceOffset > limit - 1) {
				return;
			}
		}
	}
}
