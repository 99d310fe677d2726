/*
 * Groups entries of a shared value table into spans and passes each span's height to
 * SplineInterpolator, where the span rule and the height rule depend on its static mode and kind.
 * A zero scale instead hands the whole task to the interpolator in one call. The static helpers
 * link two layouts, set up a span on the second, and draw it with a looked-up style and the
 * agent's packed light.
 */
package app.animation.curve;

import lib.core.TreeFeature.options.Mode;
import lib.core.TreeFeature.options.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style2;

import world.Entity;
import app.search2.BaseLayout;

import app.curve10.SplineInterpolator;

import app.curve12.LivingModel;

import app.curve15.RenderTask;

import app.curve20.ResultSource;

import app7.PathBuilder;

import app.curve22.Input;

public abstract class BaseRenderer<T extends Entity, M extends BaseLayout<T>> {
	private final Provider<T, M> source;

	public BaseRenderer(Provider<T, M> provider) {
		this.source = provider;
	}

	public void renderLayer(RenderTask task, CurveFitter2 fitter) {
		// With a zero scale the span walk is skipped entirely.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int bufferLength = RenderTask.getBufferLimit();
		// The threshold stays fixed at the first table entry for the whole walk.
		double threshold = TableLookup.values[0];
		Profiler.begin();

		// A do-while, so the body runs at least once even when the buffer limit is 1 or less.
		do {
			double nearby = 0.0;
			int idx;
			double midY;
			int spanEnd;

			// Outside NONE a span runs from start over the following entries below threshold, e.g.
			// values {5,3,4,6}, start 0: idx advances to 2.
			if (SplineInterpolator.mode != Phase.NONE) {
				nearby = threshold - SplineInterpolator.scale * 0.001;
				idx = start;
				// skip the following entries that are still below the threshold
				while (idx < bufferLength - 1 && TableLookup.values[idx + 1] < threshold) {
					++idx;
				}
				midY = threshold;
				spanEnd = idx;
			} else {
				// In NONE the span holds floor(scale) entries, at least one, e.g. scale 2.7, start
				// 4: idx = 2+4-1 = 5, covering entries 4 and 5.
				idx = Math.max(MathUtil.floorToInt(SplineInterpolator.scale), 1) + start - 1;
				midY = TableLookup.values[start];
				spanEnd = idx;
				if (idx < bufferLength) {
					nearby = TableLookup.values[idx];
				}
			}

			boolean partialHit = false;
			// A span ending past the buffer makes no call, and start still advances.
			if (spanEnd < bufferLength) {
				// SURFACE keeps midY, OCEAN_FLOOR takes nearby, and any other kind averages the
				// two.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						midY = 0.5 * (nearby + midY);
					} else {
						midY = nearby;
					}
				}

				partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.NONE || partialHit) {
					SplineInterpolator.create(task, midY, start, spanEnd);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), midY, 0.0);
				}
			}

			// the start index moves past the range when the span was taken in full; otherwise start
			// moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partialHit) {
				start = spanEnd + 1;
			} else {
				++start;
			}
		} while (start <= bufferLength - 1);
	}

	public M current() {
		return source.obtain();
	}

	public Input boundsOf(T agent) {
		return source.wrap(agent);
	}

	public abstract void drawSegment(PathBuilder matrices, ResultSource resultSource, int index, T agent, float deltaX, float deltaY, float width, float height, float textureScale, float tileScale);

	public static <T extends LivingEntity> void drawSpanPair(BaseLayout<T> first, BaseLayout<T> second, Input input, PathBuilder matrices, ResultSource resultSource, int index, T agent, float deltaX, float deltaY, float span, float height, float width, float progress, float uvTopV, float uvBottomV, float uvCenterV) {
		// A done agent is not drawn; otherwise first is attached to second, and second's span is
		// begun and ended before drawing.
		if (!agent.isDone()) {
			first.attach(second);
			second.beginSpan(agent, deltaX, deltaY, progress);
			second.endSpan(agent, deltaX, deltaY, span, height, width);
			drawSpan(second, input, matrices, resultSource, index, agent, uvTopV, uvBottomV, uvCenterV);
		}
	}

	public static <T extends LivingEntity> void drawSpan(BaseLayout<T> layout, Input area, PathBuilder matrices, ResultSource resultSource, int index, T agent, float uvTopV, float uvBottomV, float uvCenterV) {
		// Light is read from the agent with a partial value of 0.0, and the last argument is fixed
		// at 1.0.
		layout.renderSegment(matrices, resultSource.lookup(Style2.styleOf(area)), index, LivingModel.getPackedLight(agent, 0.0F), uvTopV, uvBottomV, uvCenterV, 1.0F);
	}
}
