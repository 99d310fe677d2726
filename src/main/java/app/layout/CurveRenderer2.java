/*
 * Creates curve segments that share one sequence source, and walks the shared sample buffer to
 * emit spline segments or single points. drawSegments takes its tolerance, mode and cmode from
 * static SplineInterpolator settings, and a zero tolerance hands the whole task to
 * SplineInterpolator.create. Each pass picks a window from loopStart to breakEnd and a sample
 * value, emits, then moves loopStart on.
 */
package app.layout;

import lib.render.core.state.Mode;
import lib.render.core.state.Phase;
import lib.render.core.math.MathUtil;
import lib.render.core.Profiler;

import app.layout.curve2.Position;

import curve3.Samples;

import curve5.Bounds2;

import search.CurveSegment;

import app3.Anchor4;
import app3.search2.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import search4.Particle;

import app.render6.SequenceFactory;

public class CurveRenderer2 implements CurveFactory2 {

	private static String[] labels;

	/**
	 * Source handed to every created segment.
	 */
	private final SequenceFactory source;

	public CurveRenderer2(SequenceFactory source) {
		this.source = source;
	}

	public Particle createCurve(Position pos, World currWorld,
								double x1, double y1, double z1, double x2, double y2, double z2) {
		CurveSegment curve = new CurveSegment(currWorld, x1, y1, z1, x2, y2, z2, null);
		curve.setSourceList(this.source);
		curve.setColor(1f, 1f, 1f);
		return curve;
	}

	@Override
	public Particle createCurve(Anchor4 anchor, World world, double x1, double y1,
								double z1, double x2, double y2, double z2) {
		// The cast means an anchor that is not a Position throws ClassCastException.
		return this.createCurve((Position) anchor, world, x1, y1, z1, x2, y2, z2);
	}

	public void drawSegments(RenderTask task, Bounds2 bounds) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int loopStart = 0;
		int limit = RenderTask.getBufferLimit();
		// The first buffer entry is the fixed threshold for every pass.
		double threshold = Samples.values[0];
		Profiler.start();
		while (true) {
			double endValue = 0.0;
			double sampleValue;
			int breakEnd;
			if (SplineInterpolator.mode != Phase.NONE) {
				endValue = threshold - SplineInterpolator.tolerance * 0.001;
				// Advance while the following sample stays below the threshold
				int index = loopStart;
				// The window grows only while the next sample stays below the threshold.
				while (index < limit - 1 && Samples.values[index + 1] < threshold) {
					index++;
				}
				sampleValue = threshold;
				breakEnd = index;
			} else {
				// The window spans floor(tolerance) entries, at least one; tolerance 3.7 with
				// loopStart 5 gives breakEnd 7.
				breakEnd = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + loopStart - 1;
				sampleValue = Samples.values[loopStart];
				if (breakEnd < limit) {
					endValue = Samples.values[breakEnd];
				}
			}
			boolean split;
			// A window reaching past the buffer emits nothing, and split stays false.
			if (breakEnd >= limit) {
				split = false;
			} else {
				if (SplineInterpolator.cmode != Mode.START) {
					if (SplineInterpolator.cmode == Mode.END) {
						sampleValue = endValue;
					} else {
						// Any cmode other than START or END takes the midpoint of the two values.
						sampleValue = 0.5 * (endValue + sampleValue);
					}
				}
				split = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[loopStart] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || split) {
					SplineInterpolator.emit(task, sampleValue, loopStart, breakEnd);
				} else {
					SplineInterpolator.emitPoint(RenderTask.getDefault(), sampleValue, 0.0);
				}
			}
			int next;
			// Only an emitted segment moves the start past its window; otherwise loopStart moves
			// on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || split) {
				next = breakEnd + 1;
			} else {
				next = loopStart + 1;
			}
			loopStart = next;
			// The loop stops once the next start passes the last valid index, limit - 1.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
