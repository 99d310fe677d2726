/*
 * Turns region lookups into curve segments and walks a shared value table in ranges, emitting each
 * range or single value through SplineInterpolator. fit reads static settings from
 * SplineInterpolator, TableLookup and RenderTask, and hands all work to SplineInterpolator.create
 * when tolerance is zero.
 */
package app.render3;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve10.SplineInterpolator;
import app.curve2.Position;
import app.curve3.TableLookup;
import app.curve4.CurveSegment4;
import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import app.render2.World;
import app.render6.SequenceFactory;
import app.search2.RegionFinder;
import app.search4.Particle;
import app3.ItemSource;

public class GlyphRenderer implements RegionFinder {

	private static String[] names;

	private final SequenceFactory context;

	public GlyphRenderer( SequenceFactory context ) {
		this.context = context;
	}

	public Particle createSegment(Position pos, World mpos, double x, double y, double z, double dx, double dy, double dz) {
		// Only mpos and the x, y, z position reach the segment; the three motion arguments are
		// fixed at 0.0 with a 1.0F factor.
		return new CurveSegment4(mpos, x,y,z, 0.0, 0.0, 0.0, 1.0F, context);
	}

	@Override
	public Particle findRegion(ItemSource origin, World mpos, double x, double y, double z, double dx, double dy, double dz) {
		// Throws ClassCastException if origin is not a Position.
		return createSegment((Position)origin, mpos, x,y,z, dx,dy,dz);
	}

	public void fit(RenderTask task, CurveFitter2 fitter) {

		if(SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int k = 0;
		int limit = RenderTask.getBufferLimit();

		// The first table entry is the base value for every pass of this call.
		double threshold = TableLookup.values[0];

		Profiler.begin();

		while(true) {

			double lower = 0.0;
			double value;
			int l;

			if(SplineInterpolator.mode != Phase.NONE) {

				// For example, tolerance 2.0 gives lower = threshold - 0.002.
				lower = threshold - SplineInterpolator.tolerance * 0.001;
				l = k;
				// skip ahead while the following entries stay below the base value
				while (l < limit - 1 && TableLookup.values[l + 1] < threshold) {
					l++;
				}

				value = threshold;
			}
			else {

				// The range covers at least one entry: tolerance 3.7 with k = 5 gives l = 7, and
				// tolerance 0.5 gives l = k.
				l = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + k - 1;
				value = TableLookup.values[k];

				if (l < limit) {
					lower = TableLookup.values[l];
				}
			}

			// whether the next pass starts after the current range
			boolean advance;

			if (l >= limit) {
				// With no range left, NONE skips past the end so the loop stops; other modes step
				// k by one.
				advance = SplineInterpolator.mode == Phase.NONE;
			}
			else {

				// SURFACE keeps value, OCEAN_FLOOR takes the range end value, and other kinds average
				// both ends.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = lower;
					} else {
						value = 0.5 * (lower + value);
					}
				}

				boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[k] < threshold;

				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.emitRange(task, value, k, l);
					advance = true;
				} else {
					SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
					// Single values advance k by one, so overlapping ranges are scanned again.
					advance = false;
				}
			}

			if (advance) {
				k = l + 1;
			}
			else {
				k++;
			}

			// The loop ends once k passes the last index, limit - 1.
			if (k > limit - 1) {
				return;
			}
		}

	}

}
