/*
 * Moves a Bounds object toward a random nearby spot through its navigator, and walks the
 * TableLookup.values table to emit points or segments through SplineInterpolator. reset5 shifts
 * the position by up to 512 horizontally and 4 vertically and clears finished. dispose picks a
 * target only when no path exists, and sets finished when no clear target is found. isReady then
 * stays false.
 */
package app.curve;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;
import app.curve10.Bounds;

import app.curve15.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Curves;

import app.render5.Vec3;

import app.render6.MathHelper;

public class TrailWalker extends AbstractFlagSet{

	private static String[] labels;

	private final Bounds level;

	private final double speed;

	/**
	 * Set by dispose when no target qualifies and cleared by reset5; while set, isReady returns
	 * false.
	 */
	private boolean finished;

	public TrailWalker(Bounds entity, double speed) {
		super();
		this.level = entity;
		this.speed = speed;
	}

	@Override
	public boolean checkReady() {
		if (Bounds.isLocked(level) || level.isSolid() || !level.canMove()) {
			return false;
		}
		return true;
	}

	@Override
	public void reset5() {
		Random random = Bounds.createRandom(level);
		// nextInt(1025) yields 0 to 1024, so the offset spans -512 to 512; j spans -4 to 4.
		int i = random.nextInt(1025) - 512;
		int j = random.nextInt(9) - 4;
		int k = random.nextInt(1025) - 512;
		// Keeps the new y under the grid limit: with limit 256 and y 254, j = 3 gives 257 > 255,
		// so j becomes 0.
		if (j + level.getY() > level.grid.getLimit() - 1) {
			j = 0;
		}
		Vector3 pos = new Vector3(i + level.getX(), j + level.getY(), k + level.getZ());
		Bounds.setPosition(level, pos);
		Bounds.setDirty(level, true);
		finished = false;
	}

	@Override
	public void dispose() {
		if (!level.getNavigator().hasPath()) {
			Vec3 origin = Vec3.fromPos(Bounds.getOrigin(level));
			// findTarget may return null, and then the wider fallback search is tried.
			Vec3 getBlockStateVec = Curves.findTarget(level, 16, 3, origin, 0.3141592741012573);
			if (getBlockStateVec == null) {
				getBlockStateVec = Curves.findFallback(level, 8, 7, origin);
			}
			if (getBlockStateVec != null) {
				int i = MathHelper.floor(getBlockStateVec.x);
				int j = MathHelper.floor(getBlockStateVec.z);
				// The target is dropped unless the square reaching 34 past it on each side in x
				// and z is clear.
				int k = 34;
				// the area around the target must be clear
				if (!level.grid.isClear(i - k, 0, j - k, i + k, 0, j + k)) {
					getBlockStateVec = null;
				}
			}
			if (getBlockStateVec == null) {
				finished = true;
				return;
			}
			level.getNavigator().moveTo(getBlockStateVec.x, getBlockStateVec.y, getBlockStateVec.z, speed);
		}
	}

	@Override
	public boolean isReady() {
		if (level.getNavigator().hasPath() || finished || Bounds.isLocked(level) || level.isSwimming() || level.isSolid()) {
			return false;
		}
		return true;
	}
	
	@Override
	public void update() {
		Bounds.setDirty(level, false);
		super.update();
	}

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the table walk and hands the work to create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double low = 0.0;
			double value;
			int index;
			if (SplineInterpolator.mode != Phase.NONE) {
				low = target - SplineInterpolator.tolerance * 0.001;
				index = start;
				// move to the last entry that is still below the target
				while (index < limit - 1 && TableLookup.values[index + 1] < target) {
					index++;
				}
				value = target;
			} else {
				// Groups max(round(tolerance), 1) entries from start: a tolerance of 3 and a start
				// of 10 give index 12.
				index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (index < limit) {
					low = TableLookup.values[index];
				}
			}
			boolean advance = false;
			if (index < limit) {
				if (SplineInterpolator.kind != Mode.DIRECT) {
					if (SplineInterpolator.kind != Mode.FLOOR) {
						// Modes other than DIRECT and FLOOR use the midpoint of low and value;
						// FLOOR uses low alone.
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				advance = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emitPoint(task, value, start, index);
				} else {
					SplineInterpolator.emitSegment(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// start moves forward in NONE mode or when advance is set; otherwise start moves on
			// by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = index + 1;
			} else {
				start++;
			}
			// index is never below start, so start grows on each pass and the loop ends once it
			// passes limit - 1.
			if (start > limit - 1) {
				return;
			}
		}
	}

}
