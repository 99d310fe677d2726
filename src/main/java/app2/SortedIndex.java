/*
 * Registers a fixed set of curve handlers with a Bootstrap and walks the sample table in
 * TableLookup.values, drawing a segment or point for each window of samples that fits. lookup
 * reads its settings (scale, mode, kind) from static fields of SplineInterpolator, so they must be
 * set before it is called.
 */
package app2;

import engine.core.support.state.Mode;
import engine.core.support.state.Phase;
import engine.core.support.math.MathUtil;
import engine.core.support.Profiler;

import app.TypeDescriptor;
import app.curve2.PathRenderer;

import app.curve3.TableLookup;
import app.curve3.ScaleConverter;

import app.curve4.Stage;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.PageRenderer;

import app.curve15.CurveBounds;
import app.curve15.RenderTask;

import app.curve17.SceneHost;
import app5.InputHandler;

import animation.keyframes.curve.Context;
import app.animation.curve.KeyframeCurve2;

import app.curve21.Bootstrap;
import app7.RangeSorter;

public class SortedIndex {
	private static String[]   labels;
	public static final Stage<Integer,Double> weights = new ScaleConverter(TypeDescriptor.doubleType);

	public SortedIndex() {
	}

	/**
	 * Seven handlers go in under CurveBounds keys; the scene host and keyframe curve get this same
	 * Bootstrap.
	 */
	public static void registerHandlers(Bootstrap detailActivity) {
		detailActivity.register(CurveBounds.CONTEXT, new Context());
		detailActivity.register(CurveBounds.INPUT_HANDLER, new InputHandler());
		detailActivity.register(CurveBounds.SAMPLER_CONFIG, new PathRenderer());
		detailActivity.register(CurveBounds.SCENE_HOST, new SceneHost(detailActivity));
		detailActivity.register(CurveBounds.RANGE_SORTER, new RangeSorter());
		detailActivity.register(CurveBounds.KEYFRAME_CURVE, new KeyframeCurve2(detailActivity));
		detailActivity.register(CurveBounds.PAGE_RENDERER, new PageRenderer());
	}

	/**
	 * Each pass picks a window from lowerBound to index, sets scaledX from the kind, draws, then
	 * moves lowerBound on until it passes the last sample.
	 */
	public void lookup(RenderTask task, CurveFitter2 fitter) {
		// A zero scale is handed to create instead.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int lowerBound = 0;
		int count = RenderTask.sampleCount();
		double baseline = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double edge = 0.0;
			int upperBound;
			double scaledX;
			int index;
			if (SplineInterpolator.mode != Phase.NONE) {
				edge = baseline - SplineInterpolator.scale * 0.001;
				upperBound = lowerBound;
				// advance past the samples that lie below the first one
				while (upperBound < count - 1 && TableLookup.values[upperBound + 1] < baseline) {
					upperBound++;
				}
				scaledX = baseline;
				index = upperBound;
			}
			else {
				// The window is a fixed width of floor(scale) samples, at least one: scale 3.7 at
				// lowerBound 2 gives upperBound 4.
				upperBound = Math.max(MathUtil.floorInt(SplineInterpolator.scale), 1) + lowerBound - 1;
				scaledX = TableLookup.values[lowerBound];
				index = upperBound;
				if (upperBound < count) {
					edge = TableLookup.values[upperBound];
				}
			}
			// A window ending past the table draws nothing; with mode NONE, next then passes the
			// end and the walk stops.
			if (index >= count) {
				upperBound = 0;
			}
			else {
				// SURFACE keeps the window start, ALPHA uses the edge, and any other kind takes
				// their midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.ALPHA) {
						scaledX = 0.5 * (edge + scaledX);
					}
					else {
						scaledX = edge;
					}
				}
				// a non-zero value marks that the range advances past the current index
				if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[lowerBound] < baseline) {
					upperBound = 1;
				}
				else {
					upperBound = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || upperBound != 0) {
					SplineInterpolator.drawSegment(task, scaledX, lowerBound, index);
				}
				else {
					// The point sits at scaledX with a zero second coordinate, on the current task
					// rather than the given one.
					SplineInterpolator.drawPoint(RenderTask.current(), scaledX, 0.0);
				}
			}
			int next;
			// A handled range moves lowerBound past it; otherwise lowerBound moves on by one
			// entry.
			if (SplineInterpolator.mode == Phase.NONE || upperBound != 0) {
				next = index + 1;
			}
			else {
				next = lowerBound + 1;
			}
			lowerBound = next;
			if (next > count - 1) {
				return;
			}
		}
	}

}
