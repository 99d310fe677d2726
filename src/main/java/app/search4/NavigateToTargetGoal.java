/*
 * A movement goal that, while the mob is still along X and has no target or follow target,
 * occasionally sends its navigator toward a BeeItem within 8 units, at speed 1.2. checkReady gates
 * on those conditions plus a random roll, while dispose and reset5 repeat the search and move to
 * the first entry returned. interpolate2 walks the shared TableLookup.values array in windows set
 * by static SplineInterpolator settings.
 */
package app.search4;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.util.EnumSet;
import java.util.List;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.BeeItem;

import app.animation.curve.Axis;

import app.render6.AnimationHost;

public class NavigateToTargetGoal extends AbstractFlagSet {

	private static String[] strings;

	public final AnimationHost mob;

	public NavigateToTargetGoal(AnimationHost mob) {
		this.mob = mob;
		this.setFlags(EnumSet.of(MoveFlag.NAVIGATE));
	}

	@Override
	public boolean checkReady() {
		if (!mob.getVelocity(Axis.X).isZero()) {
			return false;
		}
		if (mob.getTarget() != null || mob.getFollowTarget() != null) {
			return false;
		}
		if (!AnimationHost.canMove(mob)) {
			return false;
		}
		// Runs after the cheaper checks, so readiness passes only about one call in ten.
		if (mob.getRandom().nextInt(10) != 0) {
			return false;
		}
		// The bounding box is grown by 8 on each axis, and the X velocity is checked again after
		// the search.
		return !mob.world.getEntitiesOfClass(BeeItem.class, mob.getBoundingBox().expand(8.0, 8.0, 8.0), AnimationHost.targetFilter()).isEmpty()
				&& mob.getVelocity(Axis.X).isZero();
	}

	@Override
	public void dispose() {
		List<BeeItem> items = mob.world.getEntitiesOfClass(BeeItem.class, mob.getBoundingBox().expand(8.0, 8.0, 8.0), AnimationHost.targetFilter());
		// Unlike reset5, this moves only while X velocity is still zero.
		if (mob.getVelocity(Axis.X).isZero() && !items.isEmpty()) {
			mob.getNavigator().moveToEntity(items.get(0), 1.2f);
		}
	}

	@Override
	public void reset5() {
		List<BeeItem> items;
		if (!(items=mob.world.getEntitiesOfClass(BeeItem.class, mob.getBoundingBox().expand(8.0, 8.0, 8.0), AnimationHost.targetFilter())).isEmpty()) {
			mob.getNavigator().moveToEntity(items.get(0), 1.2f);
		}
	}

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// Zero tolerance hands the whole task to SplineInterpolator.create and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		double[] data = TableLookup.values;

		int location = 0;
		int limit = RenderTask.getBufferLimit();
		// tG0 stays fixed at the first table entry for the whole loop.
		double tG0 = data[0];
		Profiler.begin();
		while (true) {
			double tG1 = 0.0;
			int bCmp;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// scan forward while the following entries lie before the first time value
				tG1 = tG0 - 0.001 * SplineInterpolator.tolerance;
				// The scan stops at limit - 1, so data[bCmp + 1] stays in range.
				bCmp = location;
				while (bCmp < limit - 1 && data[bCmp + 1] < tG0) {
					++bCmp;
				}
				value = tG0;
			} else {
				// Window length is the rounded tolerance, at least 1; tolerance 3 at location 4
				// gives bCmp 6, covering entries 4 to 6.
				bCmp = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + location - 1;
				value = data[location];
				if (bCmp < limit) {
					tG1 = data[bCmp];
				}
			}

			boolean forward = false;
			// A window running past the limit applies nothing, but location still advances below.
			if (bCmp < limit) {
				if (SplineInterpolator.kind != Mode.RAW) {
					if (SplineInterpolator.kind == Mode.NEXT) {
						value = tG1;
					} else {
						// Takes the midpoint, so value 2 and tG1 4 give 3.
						value = 0.5 * (tG1 + value);
					}
				}
				forward = SplineInterpolator.mode == Phase.FORWARD && data[location] < tG0;
				if (SplineInterpolator.mode == Phase.NONE || forward) {
					SplineInterpolator.applyRange(task, value, location, bCmp);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
			}

			// without a phase every pass moves past its window; otherwise a forward pass does, and any
			// other pass moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || forward) {
				location = bCmp + 1;
			} else {
				++location;
			}
			// The walk ends once location passes the last index, limit - 1.
			if (location > limit - 1) {
				return;
			}
		}
	}

}
