/*
 * Caches one named uniform's location for each shader program and walks a sampled table, handing
 * spans to SplineInterpolator. setProgramId grows a location array indexed by program id.
 * getLocation queries OpenGL the first time an id is used and stores the answer. reset shrinks the
 * cache back to one slot. Subclasses react through onProgramChanged and onReset. applyUniform
 * chooses span ends from SplineInterpolator's mode, kind and tolerance.
 */
package app.curve16;

import app.curve10.SplineInterpolator;
import app.curve12.Flags;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

import app.base.core.Profiler;
import app.base.core.types.Mode;
import app.base.core.types.Phase;
import app.base.core.math.MathUtil;

import java.util.Arrays;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class UniformHandle {

	private static final int NO_LOCATION = -1;

	/**
	 * Marks a slot never queried, kept apart from -1, which OpenGL returns for a uniform it cannot
	 * find.
	 */
	private static final int UNCACHED = Integer.MIN_VALUE;

	private String uniformName;

	private int programId;

	/**
	 * Indexed directly by program id; getLocation never reads slot 0, since id 0 returns
	 * NO_LOCATION.
	 */
	private int[] locations;

	public UniformHandle(String str) {
		programId = 0;
		locations = new int[1];
		locations[0] = NO_LOCATION;
		uniformName = str;
	}

	public void setProgramId(int value) {
		if (programId != value) {
			programId = value;
			growLocations();
			onProgramChanged(value);
		}
	}

	private void growLocations() {
		if (programId >= locations.length) {
			// Doubles past the id: program 5 on a one-slot array gives ten slots, so ids up to 9
			// need no new array; old slots keep their values.
			var ilocations = new int[programId * 2];
			Arrays.fill(ilocations, UNCACHED);
			System.arraycopy(locations, 0, ilocations, 0, locations.length);
			locations = ilocations;
		}
	}

	public abstract void onProgramChanged(int program);

	public String getName() {
		return uniformName;
	}

	public int getProgramId() {
		return programId;
	}

	public int getLocation() {
		if (programId > 0) {
			int iLocation = locations[programId];
			if (iLocation == UNCACHED) {
				iLocation = ARBShaderObjects.glGetUniformLocationARB(programId, uniformName);
				locations[programId] = iLocation;
			}
			return iLocation;
		}
		return NO_LOCATION;
	}

	public boolean hasLocation() {
		return (getLocation() >= 0);
	}

	public void clearLocation() {
		// Stores -1 rather than UNCACHED, so this program is not queried again; the -1 survives
		// growth and goes only on reset.
		locations[programId] = NO_LOCATION;
	}

	public void reset() {
		programId = 0;
		locations = new int[1];
		locations[0] = -1;
		onReset();
	}

	public abstract void onReset();

	public void refresh() {
		if (Flags.find(uniformName) != 0) {
			clearLocation();
		}
	}

	public static final void unbind() {
		Flags.clear();
	}

	@Override
	public String toString() {
		return uniformName;
	}

	public void applyUniform(RenderTask renderTask, CurveFitter2 curveFitter2) {
		// A zero tolerance skips the walk and passes this whole handle on.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int index = 0;
		int count = RenderTask.count();
		double target = TableLookup.values[0];
		Profiler.start();
		// Steps through the sampled table until the index passes its end
		while (true) {
			double previous = 0.0;
			int step;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = target - SplineInterpolator.tolerance * 0.001;
				step = index;
				// Advances while the next entry is still below target, so the span ends at the
				// last entry under it.
				while (step < count - 1 && TableLookup.values[step + 1] < target) {
					step++;
				}
				value = target;
				last = step;
			} else {
				// The span has floor(tolerance) entries, at least one: tolerance 3.7 at index 4
				// gives step 6, covering entries 4 to 6.
				step = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
				value = TableLookup.values[index];
				last = step;
				if (step < count) {
					previous = TableLookup.values[step];
				}
			}
			boolean advance;
			if (last < count) {
				if (SplineInterpolator.kind != Mode.DEFAULT) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Kinds other than DEFAULT and OCEAN_FLOOR use the midpoint of the span's
						// end value and the chosen value.
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(renderTask, value, index, last);
				} else {
					SplineInterpolator.create(RenderTask.current(), value, 0.0);
				}
			} else {
				advance = false;
			}
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				// In NONE mode the index always moves past the span just handled; otherwise
				// index moves on by one entry.
				index = last + 1;
			} else {
				index++;
			}
			// Stops once index passes the last entry, so each pass starts at or after the previous
			// span.
			if (index > count - 1) {
				return;
			}
		}
	}

	/** The walk as its subclasses name it; this one hands the whole table on at once. */
	public void applyUniform(app.curve15.RenderTask task, app.curve5.Bounds2 bounds) {
		app.curve10.SplineInterpolator.create(this, task);
	}
}
