/*
 * Draws a target's location through the host item renderer under a temporary rotation, then hands
 * the target to the inherited living-entity rendering. It also walks a shared value table in
 * segments to draw the leash. The entity-typed overrides cast to Target and delegate, and wrap
 * always yields empty bounds. The leash walk reads static state in SplineInterpolator and
 * TableLookup, so that state must be set before it runs.
 */
package app.search4;

import lib.shared.core.Profiler;
import lib.shared.core.option.Mode;
import lib.shared.core.option.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import entity.Entity;

import app.curve10.SplineInterpolator;

import app.render2.Bounds;

import app.curve13.Axis;

import app.curve15.RenderTask;
import app.search3.RenderFlag;

import app.search5.TileRenderer;
import app.curve17.RenderConfig;
import world.Target;

import app.sampling.LivingRenderer;

import app.curve20.ResultSource;

import app.render6.ItemRenderer;
import app7.PathBuilder;

import app.curve22.Input;

public class PanelRenderer extends LivingRenderer {

	private final ItemRenderer host;

	public PanelRenderer(final RenderConfig config, final ItemRenderer host) {
		super(config);
		this.host = host;
	}

	private static String[] labels;

	public void render(final Target target, final float entityYaw, final float tickDelta, final PathBuilder matrices, final ResultSource provider, final int light) {

		// The push is paired with popToStash below, so these rotations stay out of the inherited
		// renderEntity call.
		matrices.pushCopy();
		matrices.applyTransform(Geometry3.identity());
		matrices.applyTransform(Axis.Y.rotationDegrees(180f));
		// Flipped targets add X and Y half-turns and a Z quarter-turn after the base Y half-turn.
		if (target.isFlipped()) {
			matrices.applyTransform(Axis.X.rotationDegrees(180f));
			matrices.applyTransform(Axis.Y.rotationDegrees(180f));
			matrices.applyTransform(Axis.Z.rotationDegrees(90f));
		}
		host.draw(target.getLocation(), RenderFlag.LEASH, light, TileRenderer.PACKED_DEFAULT, matrices, provider);
		matrices.popToStash();

		super.renderEntity(target, entityYaw, tickDelta, matrices, provider, light);
	}

	/**
	 * Every target gets the same empty bounds, whatever its state.
	 */
	public Input getPathFor(final Target target) {
		return Bounds.EMPTY;
	}

	@Override
	public Input wrap(final Entity target) {
		return getPathFor((Target) target);
	}

	@Override
	public void renderEntity(final Entity target, final float entityYaw, final float tickDelta, final PathBuilder matrices, final ResultSource provider, final int light) {

		render((Target) target, entityYaw, tickDelta, matrices, provider, light);
	}

	@Override
	public void renderLeash(final RenderTask task, final CurveFitter2 fitter) {

		// A zero scale hands the work to SplineInterpolator.create, and nothing is drawn here.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double threshold = TableLookup.values[0];
		Profiler.begin();
		// walk the table in segments, drawing one segment per pass
		while (true) {
			double next = 0.0;
			int idx;
			double value;
			// Outside NONE mode, idx advances while the next value stays below threshold, stopping
			// at limit - 1 at most.
			if (SplineInterpolator.mode != Phase.NONE) {
				next = threshold - SplineInterpolator.scale * 0.001;
				for (idx = start; idx < limit - 1; ++idx) {
					if (!(TableLookup.values[idx + 1] < threshold)) {
						break;
					}
				}
				value = threshold;
			} else {
				// In NONE mode the segment length is toIndex(scale), at least 1. For example,
				// start 4 with length 3 gives idx 6, covering indices 4 to 6.
				idx = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (idx < limit) {
					next = TableLookup.values[idx];
				}
			}

			int nextStart;
			if (idx >= limit) {
				// In NONE mode the jump past idx pushes start beyond limit - 1, so the check below
				// ends the loop.
				nextStart = SplineInterpolator.mode == Phase.NONE ? idx + 1 : start;
			} else {
				// FIRST keeps value, LAST takes next, and any other kind takes the midpoint. For
				// example, 2.0 and 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind == Mode.LAST) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}
				// Otherwise only a single point is drawn, and start advances by one.
				if (SplineInterpolator.mode == Phase.NONE
						|| SplineInterpolator.mode == Phase.LOWER && TableLookup.values[start] < threshold) {
					SplineInterpolator.drawSegment(task, value, start, idx);
					nextStart = idx + 1;
				} else {
					SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
					nextStart = start + 1;
				}
			}

			start = nextStart;
			if (start > limit - 1) {
				return;
			}
		}
	}
}
