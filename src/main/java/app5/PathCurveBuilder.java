package app5;

import engine.base.core.modes.Mode;
import engine.base.core.modes.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import geometry.curve.points.Position;

import dsp.Samples;

import bounds.Bounds2;

import app3.Anchor4;
import app3.search2.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;
import segments.BezierSegment2;

public class PathCurveBuilder implements CurveFactory2 {
	private static String[] labels;
	private final SequenceFactory factory;

	public PathCurveBuilder(SequenceFactory factory) {

		this.factory = factory;
	}

	public Particle createPositionSegment(Position anchor, World world, double x,
			double y, double z, double motionX, double motionY, double motionZ) {
		BezierSegment2 res = new BezierSegment2(world, x, y, z, motionX, motionY, motionZ, null);

		res.setFactory(factory);
		return res;
	}

	@Override
	public Particle createSegment(Anchor4 anchor, World world,
			double x, double y, double z, double motionX, double motionY,
			double motionZ) {
		// The anchor must be a Position, or the cast throws ClassCastException.
		return createPositionSegment((Position) anchor, world, x, y, z, motionX, motionY, motionZ);
	}

	public void fillSamples(RenderTask task, Bounds2 bounds) {
		// A zero scale hands the whole task to SplineInterpolator.create and samples nothing here.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int i = 0;
		int limit = RenderTask.getBufferLimit();
		double first = Samples.values[0];

		Profiler.begin();
		while (true) {
			double bound = 0.0D;
			int k;
			double level;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				// The threshold sits slightly below the first sample, e.g. scale 500 gives first -
				// 0.5.
				bound = first - SplineInterpolator.scale * 1.0E-003D;

				// advance while the following sample stays below the first sample
				k = i;
				while (k < limit - 1 && Samples.values[k + 1] < first) {
					k++;
				}

				level = first;
				end = k;
			} else {
				// Covers floor(scale) samples starting at i, e.g. scale 4.7 and i = 10 give k =
				// 13.
				k = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + i - 1;
				level = Samples.values[i];
				end = k;
				// When the window runs past the buffer limit, bound stays 0 and the range below is
				// skipped.
				if (k < limit) {
					bound = Samples.values[k];
				}
			}

			boolean partial = false;
			if (end < limit) {
				// DIRECT keeps level, OCEAN_FLOOR takes bound, and every other kind uses the midpoint
				// of bound and level.
				if (SplineInterpolator.kind != Mode.DIRECT) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						level = 5.0E-001D * (bound + level);
					} else {
						level = bound;
					}
				}

				partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[i] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.fillRange(task, level, i, end);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), level, 0.0D);
				}
			}

			// the mode is read again here, after the interpolator calls above
			int next = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : i + 1;
			i = next;
			// The loop ends once the next start index passes the last buffer index, limit - 1.
			if (next > limit - 1) {
				return;
			}
		}
	}

}
