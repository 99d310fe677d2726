package app.search4;

import lib.engine.common.Profiler;
import lib.engine.common.flags.Mode;
import lib.engine.common.flags.Phase;
import lib.engine.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CyclingOption;

import app.curve15.RenderTask;

public class PathEntry {	
	private static String[] names;

	private String label;
	private CyclingOption[] items;
	private int count;
		
	public PathEntry(String label, CyclingOption[] items, int count) {
		this.label = label;
		this.items = items;
		this.count = count;
	}
	
	public String getLabel() {
		return label;
	}

	public CyclingOption[] getItems() {
		return items;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Samples TableLookup.values from index 0 up to RenderTask.getBufferLimit() and emits one
	 * value per segment, with the average, start or end value chosen by SplineInterpolator.filter.
	 */
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// without a step there is nothing to sample, the interpolator builds the path itself
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int track = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double num = 0.0;
			double az;
			int index;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The step is scaled by 0.001, so a step of 500 puts num at 0.5 below the first
				// table value.
				num = first - SplineInterpolator.step * 0.001;
				index = track;
				// advance while the following sample is still below the first one
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				az = first;
			} else {
				// The window covers step samples starting at track; a step of 4 at track 0 ends at
				// index 3.
				index = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + track - 1;
				az = TableLookup.values[track];
				// A window reaching past the limit leaves num at 0.0, and nothing is emitted for
				// it.
				if (index < limit) {
					num = TableLookup.values[index];
				}
			}

			boolean ahead = false;
			if (index < limit) {
				// SURFACE keeps the start value, END takes the end value, anything else averages both
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter == Mode.END) {
						az = num;
					} else {
						az = 0.5 * (num + az);
					}
				}
				// This is true only in PARTIAL mode, while the current sample is still below the
				// first one.
				ahead = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[track] < first;
				if (SplineInterpolator.mode == Phase.NONE || ahead) {
					SplineInterpolator.emit(task, az, track, index);
				} else {
					SplineInterpolator.emitValue(RenderTask.getCurrent(), az, 0.0);
				}
			}

			// the next segment starts behind this one; otherwise track moves on by one entry
			int next = (SplineInterpolator.mode == Phase.NONE || ahead) ? index + 1 : track + 1;
			track = next;
			// The loop stops once track passes the last valid index, limit - 1.
			if (next > limit - 1) {
				return;
			}
		}
	}

}
