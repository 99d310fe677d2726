/*
 * Measures a rectangle in units of a StbFontCache scale and exposes the results through
 * ScaleMetrics. setOffset renders a Bitmap of that size from the cache's point data at a given
 * offset. process walks TableLookup.values up to the RenderTask buffer limit and turns each range
 * into one sample or point for SplineInterpolator. Its behaviour depends on SplineInterpolator's
 * static tolerance, mode and kind, which are read on every pass.
 */
package app2;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.PathRenderer2;

import app.curve10.SplineInterpolator;

import app.render3.Bitmap;

import app.curve14.Config7;

import app4.Partition.RenderTask;
import app.search.sorted.StbFontCache;

public class CurveSegment implements ScaleMetrics {

	private final int width;

	private final int height;

	public final StbFontCache fontCache;

	private final float center;

	private final float top;

	private final float step;

	private final int index;

	/**
	 * step, center and top are all divided by the cache scale. For example, step 4 with scale 2
	 * gives 2, and bias 1, x0 3, origin 0 and scale 2 give a center of 2.
	 */
	private CurveSegment(StbFontCache cache, int x0, int x1, int y0, int y1,
			float step, float bias, int index) {
		this.fontCache = cache;
		width = x1 - x0;
		// The caller negates the rows into an upward axis, so y0 is above y1 for a positive height.
		height = y0 - y1;
		this.step = step
				/ StbFontCache.getScale(fontCache);
		this.center = (bias + x0 + StbFontCache
				.getOrigin(fontCache))
				/ StbFontCache
						.getScale(fontCache);
		this.top = (StbFontCache
				.getExtent(fontCache) - y0 + StbFontCache
				.getShift(fontCache))
				/ StbFontCache
						.getScale(fontCache);
		this.index = index;
	}

	@Override
	public int getCount() {
		return width;
	}

	@Override
	public int getLimit() {
		return height;
	}

	@Override
	public float getStep() {
		return step;
	}

	@Override
	public float getCenter() {
		return center;
	}

	/**
	 * Returns the derived top coordinate, not a scale.
	 */
	@Override
	public float getFallbackScale() {
		return top;
	}

	@Override
	public float getScale2() {
		return StbFontCache.getScale(fontCache);
	}

	@Override
	public void setOffset(int dx, int dy) {
		// The bitmap is sized to this segment's width and height, and the cache range is passed
		// for both range arguments before it is drawn at dx, dy.
		Bitmap wrapper = new Bitmap(Config7.config,
				width, height,
				(0x4263 & ~0x4263) != 0);
		wrapper.configure(
				StbFontCache.getPoints(fontCache),
				index, width, height,
				StbFontCache.getRange(fontCache),
				StbFontCache.getRange(fontCache),
				StbFontCache.getOrigin(fontCache),
				StbFontCache.getShift(fontCache),
				~0x7f8d & 0x348d,
				~0x6742 & 0x4742);
		wrapper.render(
				~0x2c5 & 0x2c5,
				dx + 1 - 1,
				dy + 1 - 1,
				0x1489 & ~0x54eb,
				0x2e49 & ~0x2ec9,
				width,
				height,
				(0x3986 & ~0x3986) != 0,
				(0x43f & 0x41) != 0);
	}

	@Override
	public boolean isEnabled() {
		return (~0x73a5 & 0x32a0) != 0;
	}

	/**
	 * The renderer argument is ignored; construction is the same as the private constructor.
	 */
	public CurveSegment(StbFontCache cache, int x0, int x1, int y0, int y1,
			float step, float bias, int index, PathRenderer2 renderer) {
		this(cache, x0, x1, y0, y1, step, bias, index);
	}

	public void process(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int idx = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double base = 0.0;
			int tmp;
			double point;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by a thousandth, so tolerance 5 puts base 0.005 below first.
				base = first
						- SplineInterpolator.tolerance
						* 0.001;
				tmp = idx;

				// advance while the following table entry is still below the reference value
				while (tmp < limit - 1
						&& TableLookup.values[tmp + 1] < first) {
					tmp++;
				}

				point = first;
				end = tmp;
			} else {
				// The window spans the rounded tolerance, at least 1 entry; with tolerance 3 and
				// idx 4, end is 6. base stays 0 when end is past the limit.
				tmp = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1)
						+ idx - 1;
				point = TableLookup.values[idx];
				end = tmp;
				if (tmp < limit) {
					base = TableLookup.values[tmp];
				}
			}

			int state;
			// A range running past the limit clears tmp in state 0, so it still reaches the checks
			// below.
			if (end >= limit) {
				state = 0;
			} else if (SplineInterpolator.kind != Mode.SURFACE) {
				state = 1;
			} else {
				state = 3;
			}

			int next;
			loop:
			while (true) {
				switch (state) {
				case 0:
					tmp = 0;
					break;
				case 1:
					// OCEAN_FLOOR samples at base; other kinds use the midpoint, so base 2 and
					// point 4 give 3.
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						state = 2;
						continue;
					}
					point = base;
					state = 3;
					continue;
				case 2:
					point = 0.5 * (base + point);
					state = 3;
					continue;
				case 3:
					if (SplineInterpolator.mode != Phase.PARTIAL
							|| !(TableLookup.values[idx] < first)) {
						state = 4;
						continue;
					}
					tmp = 1;
					state = 5;
					continue;
				case 4:
					tmp = 0;
					state = 5;
					continue;
				case 5:
					// Either mode NONE or a set flag adds a ranged sample; otherwise only a point
					// with zero weight is added.
					state = SplineInterpolator.mode == Phase.NONE || tmp != 0 ? 6 : 7;
					continue;
				case 6:
					SplineInterpolator.addSample(task, point, idx, end);
					break;
				case 7:
					SplineInterpolator.addPoint(RenderTask.isEnabled(), point, 0.0);
					break;
				default:
					// move past the processed range
					next = end + 1;
					break loop;
				}
				// In mode NONE, state 8 reaches the default branch, so the next pass starts at end
				// + 1, which is 7 in the example above.
				if (SplineInterpolator.mode == Phase.NONE) {
					state = 8;
					continue;
				}
				// otherwise move on one entry unless a sample was added
				next = idx + 1;
				if (tmp == 0) {
					break;
				}
				state = 8;
			}

			idx = next;
			if (next > limit - 1) {
				return;
			}
		}
	}

}
