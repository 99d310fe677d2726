/*
 * A thread that loads the resource at its path with the game context's key and passes the bytes,
 * or the exception, to one listener callback. It also walks the shared TableLookup values in
 * ranges, filling or creating interpolated entries for a render task according to
 * SplineInterpolator's tolerance, phase and mode.
 */
package app.curve10;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import loading.ResourceLoader;

import app.curve15.RenderTask;

import app.curve17.ErrorListener;

import app.animation.curve.GameContext;

public class FileLoaderThread extends Thread {
	private static String[] strings;
	private String path;
	private ErrorListener listener;
	
	public FileLoaderThread(String path, ErrorListener listener) {
		super();
		this.path = null;
		this.listener = null;

		this.path = path;
		this.listener = listener;
	}

	@Override
	public void run() {
		byte[] data;
		// a failure while loading or while reporting the data is reported as an error
		try {
			data = ResourceLoader.load(path, GameContext.getInstance().getKey());
			// The same callback also reports success, with the data and a null Throwable.
			this.listener.onError(path, data, (Throwable) null);
		} catch (Exception e) {
			this.listener.onError(path, (byte[]) null, e);
		}
	}

	public String getPath() {
		return path;
	}

	public ErrorListener getListener() {
		return listener;
	}

	public void interpolateValues(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to submit instead of walking the table here.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.submit(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.mark();

		while (true) {
			double lower = 0.0;
			int end;
			double value;

			if (SplineInterpolator.phase != Phase.FIXED) {
				// Here lower is the first value minus tolerance thousandths: a tolerance of 5 with
				// a first value of 2.0 gives 1.995.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the following entries stay below the first value
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The range spans floor(tolerance) entries, at least one: a tolerance of 2.7 at
				// start 4 gives end 5.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					lower = TableLookup.values[end];
				}
			}

			boolean matched = false;

			// Only the fixed branch can put end at or past count; that range is skipped and the
			// loop then ends.
			if (end < count) {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					if (SplineInterpolator.mode != Mode.LOWER) {
						// Modes other than CURRENT and LOWER use the midpoint of lower and value.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}

				matched = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[start] < first;

				if (SplineInterpolator.phase == Phase.FIXED || matched) {
					SplineInterpolator.fillRange(task, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// fixed steps and matched searches move past the range; otherwise start moves on by one
			// entry
			if (SplineInterpolator.phase == Phase.FIXED || matched) {
				start = end + 1;
			} else {
				start++;
			}

			if (start > count - 1) {
				return;
			}
		}
	}
}
