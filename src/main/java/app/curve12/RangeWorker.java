/*
 * Fills a buffer from a sample source over a range of indexes, and walks a value table in segments
 * to drive spline fitting. run opens the pool once per index from start up to end, exclusive,
 * writing at that index times the pool's sample size. process reads tolerance, mode and phase from
 * shared static SplineInterpolator state and the table from TableLookup, picks each segment's end
 * and value, then fits it.
 */
package app.curve12;

import lib.base.core.Profiler;
import lib.base.core.fit.Mode;
import lib.base.core.fit.Phase;
import lib.base.core.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve7.Buffer;
import app6.SampleSource;

public class RangeWorker implements Runnable {
	public final SampleSource	pool;
	public final long			start;
	public final long			end;
	public final Buffer			target;
	public final boolean		enabled;

	private static String		compilerVersion[];

	public RangeWorker(SampleSource sources, long start, long end,
			Buffer target, boolean enabled) {
		this.pool = sources;
		this.start = start;
		this.end = end;
		this.target = target;
		this.enabled = enabled;
	}

	@Override
	public void run() {
		// With start = 2 and a pool size of 8, writes begin at positions 16, 24 and so on; nothing
		// runs when start >= end.
		for (long i = start; i < end; i++) {
			SampleSource.open(pool)
					.fill(target, i * SampleSource.sizeOf(this.pool), enabled);
		}
	}

	/**
	 * A tolerance of exactly 0.0 hands the whole task to SplineInterpolator.create and skips the
	 * loop.
	 */
	public void process(RenderTask task, final CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		// This local shadows the field, so the walk always begins at table index 0.
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];

		Profiler.begin();

		do {
			double e = 0.0;
			int eMax;
			double v1;

			if (SplineInterpolator.mode != Mode.STEP) {
				// e sits tolerance times 0.001 below the first value, and eMax grows while the
				// next entry stays below first, stopping at limit - 1.
				e = first - SplineInterpolator.tolerance * 0.001;
				eMax = start;
				while ((eMax < (limit - 1)) && (TableLookup.values[eMax + 1] < first)) {
					eMax++;
				}
				v1 = first;
			} else {
				// In step mode the segment spans the tolerance converted by MathUtil.toInt; for
				// example, 4 with start = 0 gives eMax = 3.
				eMax = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				v1 = TableLookup.values[start];
				if (eMax < limit) {
					e = TableLookup.values[eMax];
				}
			}

			boolean advance;
			// A segment reaching limit is not fitted; in step mode start then passes limit - 1 and
			// the loop ends.
			if (eMax >= limit) {
				advance = false;
			} else {
				// START keeps v1, END takes e, and any other phase takes the midpoint; for
				// example, e = 2 and v1 = 4 give 3.
				if (SplineInterpolator.phase != Phase.START) {
					if (SplineInterpolator.phase != Phase.END) {
						v1 = 0.5 * (e + v1);
					} else {
						v1 = e;
					}
				}
				advance = SplineInterpolator.mode == Mode.SEARCH && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Mode.STEP || advance) {
					SplineInterpolator.fitSegment(task, v1, start, eMax);
				} else {
					SplineInterpolator.fitValue(RenderTask.current(), v1, 0.0);
				}
			}

			// step mode always moves past the segment, search mode after fitting one; otherwise start
			// moves on by one entry
			if (SplineInterpolator.mode == Mode.STEP || advance) {
				start = eMax + 1;
			} else {
				start++;
			}
		} while (start <= limit - 1);
	}
}
