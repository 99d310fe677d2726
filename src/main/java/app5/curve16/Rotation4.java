/*
 * Rotation4 holds an immutable pair of float coordinates and shares a set of constant pairs.
 * flattenCurve walks TableLookup.values from index 0 toward RenderTask.getBufferLimit().
 * SplineInterpolator's static tolerance, interpolation mode and blend mode decide each segment's
 * end and value. Each segment then goes to SplineInterpolator.apply, or to applyValue on the
 * default task.
 */
package app5.curve16;

import lib.common.core.Profiler;
import lib.common.core.math.MathUtil;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Rotation4
{
	private static String [] labels;

	public static final Rotation4 ZERO= new Rotation4(0, 0);
	public static final Rotation4 ONE= new Rotation4(1, 1);
	public static final Rotation4 UNIT_X= new Rotation4(1, 0);
	public static final Rotation4 NEG_UNIT_X= new Rotation4(-1, 0);
	public static final Rotation4 UNIT_Y= new Rotation4(0, 1);
	public static final Rotation4 NEG_UNIT_Y= new Rotation4(0, -1);
	public static final Rotation4 MAX= new Rotation4(Float.MAX_VALUE,
			Float.MAX_VALUE);

	/**
	 * Float.MIN_VALUE is the smallest positive float, so both coordinates of MIN lie just above
	 * zero.
	 */
	public static final Rotation4 MIN= new Rotation4(Float.MIN_VALUE,
			Float.MIN_VALUE);

	public final float posX;
	public final float posY;

	public
	Rotation4(float x, float y) {
		posX= x;
		posY= y;
	}

	public
	boolean
	equals(Rotation4 o) {
		// This overloads rather than overrides Object.equals, compares floats exactly and requires
		// o to be non-null.
		return((posX == o.posX) && (posY == o.posY));
	}

	public
	void
	flattenCurve(RenderTask task, CurveFitter2 fitter) {
		// A tolerance of zero hands the whole job to create and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index= 0;
		final int limit= RenderTask.getBufferLimit();
		// The target is the first table entry and stays fixed for the whole walk.
		final double target= TableLookup.values[0];
		Profiler.begin();

		for (;;) {
			double previous= 0.0;
			double value;
			int end;
			if (SplineInterpolator.interpolationMode != Phase.NONE) {
				// Tolerance is read in thousandths, so tolerance 2 with target 5 gives previous
				// 4.998.
				previous= target - SplineInterpolator.tolerance * 0.001;
				// advance to the last entry that is still below the target
				end= index;
				while (end < limit - 1 && TableLookup.values[end + 1] < target) {
					end++;
				}
				value= target;
			} else {
				// A segment spans floor(tolerance) entries, at least one: tolerance 2.7 at index 4
				// gives end 5.
				end= Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
				value= TableLookup.values[index];
				if (end < limit) {
					previous= TableLookup.values[end];
				}
			}

			int next;
			if (end >= limit) {
				next= (SplineInterpolator.interpolationMode == Phase.NONE) ? end + 1 : index;
			} else {
				// blend the current value with the previous one
				if (SplineInterpolator.blendMode != Mode.CURRENT) {
					// Any mode other than CURRENT or PREVIOUS averages, so previous 4 and value 6
					// give 5.
					if (SplineInterpolator.blendMode != Mode.PREVIOUS) {
						value= 0.5 * (previous + value);
					} else {
						value= previous;
					}
				}

				final boolean advance= SplineInterpolator.interpolationMode == Phase.ACTIVE
						&& TableLookup.values[index] < target;
				if (SplineInterpolator.interpolationMode == Phase.NONE || advance) {
					SplineInterpolator.apply(task, value, index, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getDefault(), value, 0.0);
				}
				// A segment that was applied skips past end, and otherwise the walk moves one
				// entry.
				next= (SplineInterpolator.interpolationMode == Phase.NONE || advance) ? end + 1 : index + 1;
			}

			index= next;
			if (next > limit - 1) {
				return;
			}
		}
	}
}
