package app.curve16;

import lib.engine.TreeFeature.state.Mode;
import lib.engine.TreeFeature.state.Phase;
import lib.engine.TreeFeature.math.MathUtil;
import lib.engine.TreeFeature.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import api.Anchor4;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve14.ParticleType;

import app.curve15.RenderTask;

import particle.Particle;

import app5.SegmentKind;

import effect.SegmentParticle;

import app.render6.SequenceFactory;

public class CurveRenderer implements RegionFinder {
	private static String[] labels;

	/**
	 * Handed to every particle created here through {@code setSourceList}.
	 */
	public final SequenceFactory parent;

	/**
	 * @param parent the SequenceFactory handed to every particle created here
	 */
	public CurveRenderer(final SequenceFactory parent) {
		this.parent = parent;
	}

	/**
	 * Creates a {@link SegmentParticle} at the given position with a hundredth of its
	 * gravity, a maximum age of 100 and a fixed color, and returns it.
	 */
	public Particle createSegment(final SplineCurve2 type, final World world, final double x0, final double y0, final double z0, final double x1, final double y1, final double z1) {
		final SegmentParticle create = new SegmentParticle(world, x0, y0, z0, SegmentKind.STANDARD, ParticleType.DEFAULT, null);
		create.frozen = (0xb9b & 006033) != 0;
		create.gravity *= 0.01f;
		create.maxAge = 100;

		create.setColor(0.51171875f, 0.03125f, 0.890625f);
		create.setSourceList(this.parent);
		return create;
	}

	@Override
	public Particle createSegment(final Anchor4 segment, final World world, final double v, final double v1, final double v2, final double f, final double v3, final double v4) {
		// The cast throws ClassCastException when the segment is not a SplineCurve2.
		return this.createSegment((SplineCurve2) segment, world, v, v1, v2, f, v3, v4);
	}

	/**
	 * Walks the entries of {@link TableLookup#values} and hands each range to
	 * {@link SplineInterpolator}. If the interpolator's scale is zero, it is
	 * initialized with this renderer instead.
	 *
	 * @param task  the RenderTask to be drawn on
	 * @param fitter not used
	 */
	public void drawCurve(final RenderTask task, final CurveFitter2 fitter) {
		// An exact zero scale means no drawing happens on this call; the interpolator is set up
		// instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start0 = 0;
		final int limit = RenderTask.getBufferLimit();
		// first is read once from the first entry, so values must hold at least one entry.
		final double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double r2 = 0.0;
			double r3;
			int x2;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The scale is divided by 1000 here, e.g. a scale of 500 puts r2 at first - 0.5.
				r2 = first - SplineInterpolator.scale * 0.001;
				int x = start0;

				// skip the entries that lie before first
				while (x < limit - 1 && TableLookup.values[x + 1] < first) {
					++x;
				}

				r3 = first;
				x2 = x;
			} else {
				// here the scale counts entries instead of time
				x2 = Math.max(MathUtil.roundIndex(SplineInterpolator.scale), 1) + start0 - 1;
				r3 = TableLookup.values[start0];
				// x2 can run past the last entry when the scale exceeds the remaining entries; r2
				// then stays 0.0 and nothing is drawn for this step.
				if (x2 < limit) {
					r2 = TableLookup.values[x2];
				}
			}

			boolean inRange = false;
			if (x2 < limit) {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						// Any kind other than START or END draws at the midpoint, e.g. r2 = 2 and
						// r3 = 4 give 3.
						r3 = 0.5 * (r2 + r3);
					} else {
						r3 = r2;
					}
				}

				if (SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start0] < first) {
					inRange = true;
				}

				if (SplineInterpolator.mode == Phase.NONE || inRange) {
					SplineInterpolator.drawRange(task, r3, start0, x2);
				} else {
					SplineInterpolator.drawPoint(RenderTask.isPrimaryList(), r3, 0.0);
				}
			}

			// start0 moves past the range after drawRange; otherwise start0 moves on by one
			// entry.
			if (SplineInterpolator.mode == Phase.NONE || inRange) {
				start0 = x2 + 1;
			} else {
				start0++;
			}
			// With limit 10 and x2 = 9, start0 becomes 10 and the walk ends.
			if (start0 > limit - 1) {
				return;
			}
		}
	}
}
