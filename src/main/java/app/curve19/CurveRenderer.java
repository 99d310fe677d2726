/*
 * Splits the curve's samples into segments and draws each through SplineInterpolator, keeping the
 * curve it was made for. Segment spans, heights and modes come from SplineInterpolator's shared
 * static settings and the Samples array.
 */
package app.curve19;

import engine.render.core.Profiler;
import engine.render.core.math.MathUtil;
import engine.render.core.model.Mode;
import engine.render.core.model.Phase;

import app.curve3.Samples;

import app.curve4.Curve;

import app.curve5.CurveFitter2;

import app3.BuildAction;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Renders curve outlines segment by segment.
 */
public class CurveRenderer extends TransformPipeline {

	public final Curve host;

	public CurveRenderer(Curve host) {
		super();
		this.host = host;
	}

	@Override
	public void build() {
		mapValues(new BuildAction(this));
	}

	/**
	 * Splits the sample values into consecutive segments and renders
	 * each of them with a height derived from the segment's end points.
	 */
	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance renders everything in one call, without partitioning.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.renderAll(this, task);
			return;
		}

		int current = 0;
		int limit = RenderTask.getLimit();
		// The first sample is the fixed reference for every segment.
		double reference = Samples.values[0];
		Profiler.mark();

		while (true) {
			double endHeight = 0.0;
			double startHeight;
			int charPos;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The end height sits tolerance × 0.001 below the reference, e.g. 5.0 with
				// tolerance 2 gives 4.998.
				endHeight = reference - SplineInterpolator.tolerance * 0.001;
				// Advance while the following samples stay below the reference value
				charPos = current;
				while (charPos < limit - 1 && Samples.values[charPos + 1] < reference) {
					charPos++;
				}
				startHeight = reference;
			} else {
				// Fixed-width spans: tolerance 3.7 at current 4 gives width 3, so charPos 6; a
				// tolerance under 2 gives single-sample segments.
				charPos = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + current - 1;
				startHeight = Samples.values[current];
				if (charPos < limit) {
					endHeight = Samples.values[charPos];
				}
			}

			boolean below = false;
			if (charPos < limit) {
				// FIRST keeps the start height, LAST takes the end height, other modes average
				// them, e.g. 2.0 and 4.0 give 3.0.
				if (SplineInterpolator.heightMode != Mode.FIRST) {
					if (SplineInterpolator.heightMode != Mode.LAST) {
						startHeight = 0.5 * (endHeight + startHeight);
					} else {
						startHeight = endHeight;
					}
				}
				below = SplineInterpolator.mode == Phase.BELOW && Samples.values[current] < reference;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.renderSegment(task, startHeight, current, charPos);
				} else {
					SplineInterpolator.renderFlat(RenderTask.current(), startHeight, 0.0);
				}
			}

			int next;
			// Drawn segments jump past their end, others move one sample; the walk stops once next
			// passes the last index.
			if (SplineInterpolator.mode == Phase.NONE || below) {
				next = charPos + 1;
			} else {
				next = current + 1;
			}
			current = next;
			if (next > limit - 1) {
				return;
			}
		}
	}
}
