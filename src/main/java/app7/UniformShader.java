/*
 * Keeps a four-float uniform value for each shader program id and sends it with glUniform4fARB
 * only when it differs from the cached value. onReset builds a one-slot cache, onProgramChanged
 * grows the cache and fills new slots with NEGATIVE_MAX, and setUniformVec4 reads and writes the
 * slot of the current program. applyUniform walks TableLookup.values in segments and reports each
 * segment through SplineInterpolator.
 */
package app7;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.util.MathUtil;

import org.lwjgl.opengl.ARBShaderObjects;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.UniformHandle;

public class UniformShader extends UniformHandle {

	/**
	 * onReset runs here so that slot 0 exists before any program change.
	 */
	public UniformShader(String name) {
		super(name);
		onReset();
	}

	public void setUniformVec4(float x, float y, float z, float w) {
		int program = getProgramId();
		// After onReset only slot 0 exists, so any other program id needs onProgramChanged first
		// or this lookup fails.
		float values[] = uniformValues[program];
		// Slots start at NEGATIVE_MAX, so the first call uploads unless a component equals that
		// exact value.
		if (values[0] != x || values[1] != y || values[2] != z || values[3] != w) {
			values[0] = x;
			values[1] = y;
			values[2] = z;
			values[3] = w;
			int location = getLocation();
			// A negative location skips the GL call, but the cache still holds the new values.
			if (location >= 0) {
				unbind();
				ARBShaderObjects.glUniform4fARB(location, x, y, z, w);
				refresh();
			}
		}
	}

	public float[] getUniformVec4() {
		// Returns the cache array itself, so writes by a caller change what later calls compare
		// against.
		return uniformValues[getProgramId()];
	}

	@Override
	public void onProgramChanged(int program) {
		if (program >= uniformValues.length) {
			float old[][] = uniformValues;
			// For example, program 3 with a cache of length 1 grows the cache to length 13.
			uniformValues = new float[program + 10][];
			System.arraycopy(old, 0, uniformValues, 0, old.length);
		}
		if (uniformValues[program] == null) {
			uniformValues[program] = (new float[] { NEGATIVE_MAX, NEGATIVE_MAX,
					NEGATIVE_MAX, NEGATIVE_MAX });
		}
	}

	@Override
	public void onReset() {
		uniformValues = (new float[][] { { NEGATIVE_MAX, NEGATIVE_MAX,
				NEGATIVE_MAX, NEGATIVE_MAX } });
	}

	@Override
	public void applyUniform(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.report(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		double target = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double previous = 0.0D;
			int index;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = target - SplineInterpolator.tolerance * 0.001D;
				index = start;
				// advance while the following entry is still below the target
				while (index < count - 1 && TableLookup.values[index + 1] < target) {
					index++;
				}
				value = target;
				last = index;
			} else {
				// For example, tolerance 2.7 and start 4 give index 5, a window of two entries.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = index;
				if (index < count) {
					previous = TableLookup.values[index];
				}
			}
			int next;
			if (last >= count) {
				// Only mode NONE gets here (the scan of the other modes stops at count - 1); the
				// index then runs past count and ends the loop.
				next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = previous;
					} else {
						// Kinds other than SURFACE and OCEAN_FLOOR use the midpoint of previous
						// and value.
						value = 0.5D * (previous + value);
					}
				}
				// In PARTIAL mode the span is reported only when its first entry lies below
				// target; otherwise the default task is reported and start moves on by one.
				boolean before = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || before) {
					SplineInterpolator.report(task, value, start, last);
					next = last + 1;
				} else {
					SplineInterpolator.report(RenderTask.getDefault(), value, 0.0D);
					next = start + 1;
				}
			}
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}

	private static String labels[];
	private static final float NEGATIVE_MAX = -3.4028235E38F;
	private float uniformValues[][];
}
