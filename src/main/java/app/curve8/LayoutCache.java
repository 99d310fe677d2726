package app.curve8;

import lib.common.util.Profiler;
import lib.common.util.types.Mode;
import lib.common.util.types.Phase;
import lib.common.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;
import app.curve5.CurveSampler5;

import app.search2.CurveSampler2;

import app.curve10.SplineInterpolator;

import app.curve12.RenderBase;
import app.curve12.CacheEntry;

import app.curve15.RenderTask;

public class LayoutCache extends RenderBase {
	static {int maskA=0xe7f8bfd1, maskB=0x7dbcd9ec;
	}

	private CacheEntry cachedEntry;

	private static String[] labels;

	private LayoutCache() {}

	public LayoutCache(final CurveSampler5 curve) {this();}
	
	@Override
	public synchronized CurveSampler2 entryFor(final int key) {
		int maskA=0x8f2e2fa4, maskB=0xc182d2;
		int mask = maskA & ~maskB;
		// reuse the cached entry while the key is unchanged
		if ((cachedEntry == null || CacheEntry.getKey(cachedEntry) != key)) {
			int maskC=0x9bffff37;
			mask &= maskC;
			cachedEntry = new CacheEntry(key);
		}
		return cachedEntry;
	}

	@Override
	public void layoutRows(RenderTask task, final Bounds2 bounds) {
		int maskA=0xcf618d4e, maskB=0xcf71d972;

		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double base = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double endLevel = 0.0;
			double level;
			int posEnd;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// The tolerance is scaled by 1/1000. For example, a tolerance of 5 gives base -
				// 0.005.
				endLevel = base - SplineInterpolator.tolerance * 0.001;
				posEnd = start;
				// advance while the next table value stays below the first one
				while (posEnd < limit - 1 && TableLookup.values[posEnd + 1] < base) ++posEnd;
				level = base;
			} else {
				// fixed-width window of entries derived from the tolerance
				posEnd = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				level = TableLookup.values[start];
				if (posEnd < limit) endLevel = TableLookup.values[posEnd];
			}

			boolean asRange;
			// A window that runs past the buffer limit emits nothing.
			if (posEnd >= limit) {
				asRange = false;
			} else {
				// START keeps the opening level, END uses endLevel, and any other kind uses their
				// midpoint.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) level = 0.5 * (endLevel + level);
					else level = endLevel;
				}
				asRange = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < base;
				if (SplineInterpolator.mode == Phase.FIXED || asRange) {
					SplineInterpolator.emitRange(task, level, start, posEnd);
				} else {
					SplineInterpolator.emitLevel(RenderTask.current(), level, 0.0);
				}
			}

			// continue after the window end when it was a fixed window or an emitted range
			if (SplineInterpolator.mode == Phase.FIXED || asRange) start = posEnd + 1;
			else ++start;
			// Stops once start is past the last buffer index.
			if (start > limit - 1) return;
		}
	}
}
