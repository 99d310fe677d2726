package app.curve11;

import shared.runtime.core.Profiler;
import shared.runtime.core.modes.Mode;
import shared.runtime.core.modes.Phase;
import shared.runtime.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.AbstractHandler;

public class ValueRangeFinder extends AbstractHandler {

	private static String[] labels;
	
	public ValueRangeFinder(Vec35 profiler) {
		super(profiler, new Class[0]);
	}

	@Override
	public boolean tryConsume() {
		// While the profiler can start, its started flag is cleared and nothing is consumed.
		if (PathDebug instanceof Vec35) {
			Vec35 prof = (Vec35) PathDebug;
			if (Vec35.canStart(prof)) {
				Vec35.setStarted(prof, false);
				return false;
			}
		}
		return super.tryConsume();
	}

	/**
	 * Walks the value table and passes each located range on to the
	 * interpolator.
	 * 
	 * @param task
	 *            RenderTask
	 * @param fitter
	 *            CurveFitter2 (unused)
	 */
	@Override
	public void locateRange(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to create and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double width = 0.0;
			int stop;
			double targetRange;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Width sits tolerance thousandths below the target: target 2.0, tolerance 50
				// gives 1.95.
				width = target - SplineInterpolator.tolerance * 0.001;
				stop = start;
				// Checking stop below limit - 1 keeps values[stop + 1] inside the buffer.
				while (stop < limit - 1
						&& TableLookup.values[stop + 1] < target) {
					stop++;
				}
				targetRange = target;
			} else {
				// Floored tolerance sets the range length: tolerance 4.7 at start 10 gives stop
				// 13, four entries.
				stop = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				targetRange = TableLookup.values[start];
				if (stop < limit) {
					width = TableLookup.values[stop];
				}
			}
			// set when the segment phase sees a value below the target
			boolean below = false;
			// A short tail past the limit applies nothing, but still moves start beyond the limit,
			// ending the walk.
			if (stop < limit) {
				if (SplineInterpolator.kind != Mode.UPPER) {
					if (SplineInterpolator.kind == Mode.LOWER) {
						targetRange = width;
					} else {
						// Kinds other than UPPER and LOWER use the midpoint of width and range.
						targetRange = 0.5 * (width + targetRange);
					}
				}
				below = SplineInterpolator.mode == Phase.SEGMENTED
						&& TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.applySegment(task, targetRange, start, stop);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), targetRange, 0.0);
				}
			}
			// advance past the range when it was handed on as a segment; otherwise start moves on
			// by one entry
			if (SplineInterpolator.mode == Phase.NONE || below) {
				start = stop + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}

}
