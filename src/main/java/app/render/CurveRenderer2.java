package app.render;

import engine.common.core.modes.Mode;
import engine.common.core.modes.Phase;
import engine.common.core.math.MathUtil;
import engine.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.CurveTransform;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Curve;

public class CurveRenderer2 {
	private static String[] labels;
	private final int size;
	private final CurveTransform delegate;
	
	public CurveRenderer2(int size, CurveTransform delegate) {
		this.size = size;
		this.delegate = delegate;
	}

	public Curve transform(Curve curve, Integer[] searchState) {
		if (delegate == null) {
			return curve;
		} else {
			return delegate.apply(curve, searchState);
		}
	}

	public int getSize() {
		return size;
	}

	public CurveTransform getDelegate() {
		return delegate;
	}

	public void render(final RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator and skips the sample walk
		// below.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		final int bufferLimit = RenderTask.getBufferLimit();
		int i = 0;
		final double[] toTest = TableLookup.values;
		
		// The peak is read once from the first sample, so the table must hold at least one value.
		final double peak = toTest[0];
		Profiler.begin();
		// The loop ends only once i passes the last buffer index, and i moves past the range only
		// when the mode is NONE or the step advances.
		for (;;) {
			double min = 0.0;
			double level;
			int x;
			if (SplineInterpolator.mode != Phase.NONE) {
				// min sits tolerance thousandths below the peak; a tolerance of 5 gives peak minus
				// 0.005.
				min = peak - SplineInterpolator.tolerance * 0.001;
				// advance while the following samples stay below the peak
				x = i;
				while (x < bufferLimit - 1 && toTest[x + 1] < peak) {
					x++;
				}
				level = peak;
			} else {
				// x ends a window of roundUp(tolerance) samples starting at i; if it runs past the
				// buffer, min stays 0.0 and nothing is created.
				x = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + i - 1;
				level = toTest[i];
				if (x < bufferLimit) {
					min = toTest[x];
				}
			}
			boolean advance = false;
			if (x < bufferLimit) {
				// SURFACE keeps the level unchanged, OCEAN_FLOOR takes min, and every other kind
				// takes the midpoint of min and level.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						level = 0.5 * (min + level);
					} else {
						level = min;
					}
				}
				// This is set only inside the buffer check and stays false otherwise.
				advance = SplineInterpolator.mode == Phase.PARTIAL && toTest[i] < peak;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.create(task, level, i, x);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), level, 0.0);
				}
			}
			
			// the mode is read again here, since create may have changed it
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				i = x + 1;
			} else {
				i++;
			}
			if (i > bufferLimit - 1) {
				return;
			}
		}
	}
}
