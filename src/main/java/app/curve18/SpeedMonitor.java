/*
 * Tracks JVM heap usage in static state, derives an allocation rate from it, and walks a shared
 * sample table to emit plotted segments. Each sample() call makes the current reading the previous
 * sample. The rate baseline resets only when used memory falls. plotSamples reads its settings
 * from SplineInterpolator and its values from TableLookup, and sends results through
 * SplineInterpolator's emit methods.
 */
package app.curve18;

import lib.base.core.enums.Mode;
import lib.base.core.enums.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SpeedMonitor {

	private static int lastRate;
	private static boolean memoryGrew;
	private static long lastUsedBytes;
	private static long startTime;
	private static long sampleStartTime;
	private static long sampleUsedBytes;
	private static long MEGABYTE = 1024L * 1024L;

	private static String[] tags;

	static {
		startTime = System.currentTimeMillis();
		lastUsedBytes = usedMemory();
		sampleStartTime = startTime;
		sampleUsedBytes = lastUsedBytes;
		memoryGrew = false;
		lastRate = 0;
	}

	public SpeedMonitor() {
	}

	public static void sample() {
		long endTime = System.currentTimeMillis();
		long used = usedMemory();

		// Set when used memory dropped since the previous sample.
		boolean memoryGrew = used < sampleUsedBytes;

		SpeedMonitor.memoryGrew = memoryGrew;

		if (SpeedMonitor.memoryGrew) {
			// Span from the baseline reset to the previous sample, so the rate covers growth up to
			// just before the drop; e.g. 60 MB grown over 2000 ms gives 30 MB/s, stored in bytes.
			long elapsedMillis = sampleStartTime - startTime;
			double elapsedSeconds = elapsedMillis / 1000.0;
			int rate = (int) ((sampleUsedBytes - lastUsedBytes) / elapsedSeconds);

			// A non-positive rate keeps the prior value.
			if (rate > 0) {
				lastRate = rate;
			}

			startTime = endTime;
			lastUsedBytes = used;
		}
		sampleStartTime = endTime;
		sampleUsedBytes = used;
	}

	private static long usedMemory() {
		Runtime runtime = Runtime.getRuntime();
		return runtime.totalMemory() - runtime.freeMemory();
	}

	public static long getStartTime() {
		return startTime;
	}

	public static long getUsedMegabytes() {
		return lastUsedBytes / MEGABYTE;
	}

	public static boolean isMemoryGrew() {
		return memoryGrew;
	}

	public static long getLastRate() {
		// lastRate is in bytes per second; this returns whole megabytes per second.
		return lastRate / MEGABYTE;
	}

	public void plotSamples(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole plot to SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int base = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double prev = 0.0;
			double curr;
			int mark;

			if (SplineInterpolator.mode != Phase.NONE) {
				prev = first - SplineInterpolator.tolerance * 1e-3;
				mark = base;

				// Advance while the following sample is still below the first one.
				while (mark < limit - 1 && TableLookup.values[mark + 1] < first) {
					mark += 1;
				}
				curr = first;
			} else {
				// Fixed window of tolerance samples, at least one: tolerance 4 at base 0 gives
				// mark 3.
				mark = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + base - 1;
				curr = TableLookup.values[base];

				if (mark < limit) {
					prev = TableLookup.values[mark];
				}
			}

			boolean inside = false;

			if (mark < limit) {
				// OCEAN_FLOOR takes the window's far value, SURFACE keeps curr, and other kinds
				// average the two.
				if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
					curr = prev;
				} else if (SplineInterpolator.kind != Mode.SURFACE) {
					curr = 0.5 * (prev + curr);
				}

				inside = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[base] < first;

				if (SplineInterpolator.mode == Phase.NONE || inside) {
					SplineInterpolator.emit(task, curr, base, mark);
				} else {
					SplineInterpolator.emitValue(RenderTask.getCurrent(), curr, 0.0);
				}
			}

			// Segment emits jump past mark; otherwise the walk advances by one sample.
			base = (SplineInterpolator.mode == Phase.NONE || inside) ? mark + 1 : base + 1;

			if (base > limit - 1) {
				return;
			}
		}
	}

}
