/*
 * Caches one float uniform value per shader program id and sends it through glUniform1fARB only
 * when it changes. It also walks TableLookup.values and passes values or ranges to
 * SplineInterpolator. onProgramChanged must have grown the array for a program id before setValue
 * or getValue index it. onReset shrinks the array back to one unset slot.
 */
package app.render.curve;

import core.shared.runtime.state.Mode;
import core.shared.runtime.state.Phase;
import core.shared.runtime.math.MathUtil;
import core.shared.runtime.Profiler;

import org.lwjgl.opengl.ARBShaderObjects;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.UniformHandle;

public class FloatUniformArray extends UniformHandle {

	private static String[] debugNames;

	/**
	 * The lowest finite float marks a slot as never set, so the first setValue for a program
	 * differs from it and is uploaded.
	 */
	private static final float UNSET_VALUE = -Float.MAX_VALUE;

	private float[] values;

	public FloatUniformArray(String name) {
		super(name);
		onReset();
	}

	public void setValue(float value) {
		int programId = getProgramId();
		// A matching cached value skips the GL call, and a negative location skips it too while
		// still updating the cache.
		if(value != values[programId]) {
			values[programId] = value;
			int location = getLocation();
			if(location >= 0) {
				unbind();
				ARBShaderObjects.glUniform1fARB(location, value);
				refresh();
			}
		}
	}

	public float getValue() {
		int programId = getProgramId();
		return values[programId];
	}

	@Override
	public void onProgramChanged(int programId) {
		if(programId >= values.length) {
			float[] oldValues = values;
			// Grows with ten spare slots: id 5 on a one-slot array gives length 15, with slots 1
			// to 14 unset.
			float[] newValues = new float[programId + 10];
			System.arraycopy(oldValues,0,newValues,0,oldValues.length);
			int index = oldValues.length;
			// slots for new programs start out unset
			while((index < newValues.length)) {
				newValues[index] = UNSET_VALUE;
				index++;
			}
			values = newValues;
		}
	}

	@Override
	public void onReset() {
		float[] initialValues = new float[1];
		initialValues[0] = UNSET_VALUE;
		values = initialValues;
	}

	@Override
	public void applyUniform(RenderTask renderTask, CurveFitter2 fitter) {
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this,renderTask);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while(true) {
			double lower = 0.0;
			int end;
			double value;
			if(SplineInterpolator.mode != Phase.NONE) {
				// The offset is scaled by 0.001. For example, tolerance 5 puts lower 0.005 below
				// first.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the range over following entries that are still below the first one
				while(end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// fixed-size range derived from the tolerance
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if(end < limit) {
					lower = TableLookup.values[end];
				}
			}
			// A block that would pass the buffer limit ends the walk, so a partial final block is
			// never reported.
			if(end >= limit) {
				return;
			}
			if(SplineInterpolator.kind != Mode.SURFACE) {
				if(SplineInterpolator.kind != Mode.LOWER) {
					// Kinds other than SURFACE and LOWER use the midpoint, so lower 2 and value 4
					// give 3.
					value = 0.5 * (lower + value);
				} else {
					value = lower;
				}
			}
			boolean split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;
			if(SplineInterpolator.mode == Phase.NONE || split) {
				SplineInterpolator.reportRange(renderTask, value, start, end);
			} else {
				SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
			}
			// a reported range moves the start forward; otherwise start moves on by one entry
			if(SplineInterpolator.mode == Phase.NONE || split) {
				start = end + 1;
			} else {
				start++;
			}
			if(start > limit - 1) {
				return;
			}
		}
	}

}
