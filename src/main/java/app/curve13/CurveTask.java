package app.curve13;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve7.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class CurveTask implements Runnable {

	private static String[] labels;

	public final long rangeStart;

	public final long rangeEnd;

	public final long sizeJump;

	public final long startIndex;

	public final Sink4 sink;
	public final Context op;

	/**
	 * Arguments are stored unchanged; n becomes rangeStart and limit becomes rangeEnd, so run
	 * covers j from n up to but not including limit.
	 */
	public CurveTask(Context op, long n, long limit, long sizeJump, long startIndex, Sink4 sink) {
		this.op = op;
		this.rangeStart = n;
		this.rangeEnd = limit;
		this.sizeJump = sizeJump;
		this.startIndex = startIndex;
		this.sink = sink;
	}

	@Override
	public void run() {
		long j = this.rangeStart;

		// Each pair (re, im) is copied from its mirrored position with the imaginary part negated.
		while (j < this.rangeEnd) {
			// Each j picks a block start of j*sizeJump and a mirrored end of (getLength(op) - j +
			// 1)*sizeJump; sizeJump 8, getLength 4 and j 1 give start 8 and length 32.
			final long start = j * this.sizeJump;

			final long length = (Context.getLength(this.op) - j + 1) * this.sizeJump;
			long i = this.startIndex;
			while (i < Context.getSize(this.op)) {
				// Values are stored as interleaved pairs, so indices are doubled; with getSize 4
				// and i 1, idx 2 reads from mirror 6.
				final long idx = 2 * i;
				final long mirror = 2 * (Context.getSize(this.op) - i);
				sink.put(idx, sink.get(mirror));
				sink.put(idx + 1, -sink.get(mirror + 1));
				final long target = start + idx;
				// As target walks forward from start, source walks backward from length, so the
				// block is filled from its mirror image.
				final long source = length - idx;
				sink.put(target, sink.get(source));
				sink.put(target + 1, -sink.get(source + 1));
				i++;
			}
			j++;
		}
	}

	public void plot(final RenderTask task, final Bounds2 bounds) {
		// With a zero scale the work goes to SplineInterpolator.create, and nothing is plotted
		// here.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int k = 0;

		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];

		m.a();

		while (true) {
			double level2 = 0.0;
			int p;
			double mid;
			final int windowEnd;
			if (SplineInterpolator.mode != ap.a) {
				level2 = first - SplineInterpolator.scale * 0.001;
				p = k;
				while (p < limit - 1 && TableLookup.values[p + 1] < first) {
					p++;
				}
				mid = first;
				windowEnd = p;
			} else {
				// In mode ap.a the window spans max(d.a(scale), 1) entries, so width 3 at k 0
				// gives windowEnd 2. level2 is read only when that index is below the limit.
				p = Math.max(d.a(SplineInterpolator.scale), 1) + k - 1;
				mid = TableLookup.values[k];
				windowEnd = p;
				if (p < limit) {
					level2 = TableLookup.values[p];
				}
			}

			if (windowEnd >= limit) {
				p = 0;
			} else {
				// Kind ao.a keeps mid, ao.c takes level2, and any other kind averages the two.
				if (SplineInterpolator.kind != ao.a) {
					if (SplineInterpolator.kind != ao.c) {
						mid = 0.5 * (level2 + mid);
					} else {
						mid = level2;
					}
				}
				// p is reused as a flag: 1 when the current start value lies below first
				if (SplineInterpolator.mode != ap.b || !(TableLookup.values[k] < first)) {
					p = 0;
				} else {
					p = 1;
				}
				if (SplineInterpolator.mode == ap.a || p != 0) {
					SplineInterpolator.plotRange(task, mid, k, windowEnd);
				} else {
					SplineInterpolator.plotLevel(RenderTask.getColor(), mid, 0.0);
				}
			}

			final int next;
			// Windowed passes jump past windowEnd, while a level plotted without the flag advances
			// one entry.
			if (SplineInterpolator.mode == ap.a) {
				next = windowEnd + 1;
			} else if (p == 0) {
				next = k + 1;
			} else {
				next = windowEnd + 1;
			}

			k = next;
			if (k > limit - 1) {
				return;
			}
		}
	}
}
