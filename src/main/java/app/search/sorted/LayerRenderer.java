/*
 * Draws the items in an entity's two cursors at its arms, and fills a render task's entries from a
 * table of values. render picks each cursor's side from the entity's hand and wraps both draws in
 * one pushed path copy. hello pushes its own copy, applies the current layout's arm transform and
 * offsets the item. renderLayer walks TableLookup.values in windows chosen by SplineInterpolator's
 * settings.
 */
package app.search.sorted;

import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve.Provider;
import app.layout.ValueListener;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import model.Entity;
import app.search2.BaseLayout;

import app.curve10.SplineInterpolator;

import app.curve13.Axis;

import app.curve15.RenderTask;
import app.search3.RenderFlag;

import app6.Cursor;
import app.animation.curve.GameContext;
import app.animation.curve.SpanRenderer;
import engine.animation.curve.LivingEntity;
import app.curve20.ResultSource;

import app.render6.Region;
import app7.PathBuilder;

public class LayerRenderer<T extends LivingEntity, M extends BaseLayout<T> & ValueListener> extends SpanRenderer<T, M> {

	public LayerRenderer(Provider parent) {
		super(parent);
	}

	public void render(PathBuilder pathBuilder, ResultSource resultSource, int light,
			T entity, float x, float y, float z, float rot1,
			float rot2, float rot3) {
		// The hand-side cursor is drawn on the right, so for a left-handed entity the off cursor
		// goes right and the main cursor left.
		boolean leftHanded = entity.getHand() == Region.LEFT;
		Cursor primaryParent = leftHanded ? entity.getOffCursor() : entity.getMainCursor();
		Cursor secondaryParent = leftHanded ? entity.getMainCursor() : entity.getOffCursor();
		if (!primaryParent.isEmpty() || !secondaryParent.isEmpty()) {
			// The debug translate and half scale sit inside this copy, so they apply to both items
			// and are undone by popToStash.
			pathBuilder.pushCopy();
			if (current().debugMode) {
				pathBuilder.translate(0.0, 0.75, 0.0);
				pathBuilder.scale(0.5F, 0.5F, 0.5F);
			}
			hello(entity, secondaryParent, RenderFlag.PRIMARY, Region.LEFT, pathBuilder, resultSource, light);
			hello(entity, primaryParent, RenderFlag.SECONDARY, Region.RIGHT, pathBuilder, resultSource, light);
			pathBuilder.popToStash();
		}
	}

	private void hello(LivingEntity entity,
	        Cursor cursor, RenderFlag renderFlag,
	        Region side, PathBuilder pathBuilder,
	        ResultSource resultSource, int light) {
		if (cursor.isEmpty()) {
			return;
		}
		pathBuilder.pushCopy();
		((ValueListener) current()).applyArmTransform(side, pathBuilder);
		// These rotations and the offset follow the arm transform, so they are relative to the
		// arm; the right side gets an x offset of -0.0625.
		pathBuilder.multiply(Axis.X.rotationDegrees(-90.0F));
		pathBuilder.multiply(Axis.Y.rotationDegrees(180.0F));
		boolean rightSide = side == Region.RIGHT;
		// shift sideways by one sixteenth towards the given side
		pathBuilder.translate((rightSide ? -1 : 1) / 16.0F, 0.125, -0.625);
		GameContext.getInstance().getItemRenderer().renderItem(entity, cursor, renderFlag, rightSide, pathBuilder,
				resultSource, light);
		pathBuilder.popToStash();
	}

	@Override
	public void render(PathBuilder pathBuilder, ResultSource resultSource, int light, Entity entity, float x, float y, float
			z, float rot1, float rot2, float rot3) {
		// T is erased, so at run time the cast only checks that entity is a LivingEntity.
		render(pathBuilder, resultSource, light, (T) entity, x, y, z, rot1, rot2, rot3);
	}

	@Override
	public void renderLayer(RenderTask task,
			CurveFitter2 fitter) {
		if (SplineInterpolator.DISTANCE == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.push();
		while (true) {
			double next = 0.0;
			double value;
			int last;
			// Outside Phase.NONE the window grows from start while the following entry is below
			// first, which stays TableLookup.values[0]; DISTANCE 500 gives next = first - 0.5.
			if (SplineInterpolator.MODE != Phase.NONE) {
				next = first - SplineInterpolator.DISTANCE * 0.001;
				last = start;
				// skip the entries that still lie before the first one
				while (last < count - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// In Phase.NONE the window holds at least one entry: if toIndex gives 3 and start
				// is 4, it covers entries 4 to 6, and next is entry 6.
				last = Math.max(MathUtil.toIndex(SplineInterpolator.DISTANCE), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < count) {
					next = TableLookup.values[last];
				}
			}
			boolean advance = SplineInterpolator.MODE == Phase.NONE;
			// A window running past count writes nothing; in Phase.NONE start then passes count
			// and the loop ends.
			if (last < count) {
				// pick the current value, the next one or their average
				if (SplineInterpolator.SMOOTHING != Mode.CURRENT) {
					if (SplineInterpolator.SMOOTHING != Mode.NEXT) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				if (SplineInterpolator.MODE == Phase.STEPPED && TableLookup.values[start] < first) {
					advance = true;
				}
				if (advance) {
					SplineInterpolator.fill(task, value, start, last);
				} else {
					SplineInterpolator.apply(RenderTask.getCurrent(), value, 0.0);
				}
			}
			// An advancing window has filled start to last, so the walk resumes after last.
			if (advance) {
				start = last + 1;
			} else {
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}

}
