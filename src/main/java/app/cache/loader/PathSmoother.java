package app.cache.loader;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import dsp.Entity3;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.PathWalker;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.search3.BlockKind;

public class PathSmoother extends PathWalker {

	private final Entity3 entity;

	private static String[] names;

	/**
	 * The fourth argument 6 goes to PathWalker unchanged, and pathIndex starts at -2 instead of a
	 * real index.
	 */
	public PathSmoother(final Entity3 entity, final double speed, final int range) {
		super(entity, speed, range, 6);
		this.entity = entity;
		pathIndex = -2;
		setFlags(EnumSet.of(MoveFlag.MOVE, MoveFlag.JUMP));
	}

	@Override
	public boolean checkReady() {
		// Short-circuit order means super.checkReady runs only once the entity is active, not busy
		// and not resting.
		return entity.isActive() && !entity.isBusy() && !entity.isResting() && super.checkReady();
	}

	@Override
	public void reset5() {
		super.reset5();
		entity.setMoving(false);
	}

	@Override
	public int nextRandomDelay(final PathfindingEntity entity) {
		// Every pathfinding entity gets the same delay of 40, whatever is passed in.
		return 40;
	}

	@Override
	public void update() {
		super.update();
		entity.setResting(false);
	}

	@Override
	public void dispose() {
		super.dispose();
		entity.setMoving(false);
		// Moving is always cleared, and resting is then set only if the walk moved.
		if (isMoved()) {
			if (!entity.isResting()) {
				entity.setResting(true);
			}
		} else {
			entity.setResting(false);
		}
	}

	@Override
	public boolean isPathValid(final PathGraph path, final Vector3 end) {
		// A path end is accepted only when the cell above it is open and the cell itself is a
		// SURFACE block.
		return path.isOpen(end.above()) && path.getState(end).getKind().matches(BlockKind.SURFACE);
	}

	@Override
	public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
		// With zero tolerance, SplineInterpolator.create does all the work and no windows are
		// scanned.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getLength();
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double previous = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// In non-FIXED modes, previous sits tolerance/1000 below the first table value;
				// for example, tolerance 50 and first 2.0 give 1.95.
				previous = first - SplineInterpolator.tolerance * 0.001;
				// skip ahead while the following entries are still below the first one
				int index = start;
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// The window is floor(tolerance) entries long, at least one; for example,
				// tolerance 3.7 at start 0 gives end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					previous = TableLookup.values[end];
				}
			}
			boolean advance = false;
			if (end < limit) {
				// RAW keeps value, PREVIOUS uses previous, and any other mode averages the two.
				if (SplineInterpolator.blendMode != Mode.RAW) {
					if (SplineInterpolator.blendMode != Mode.PREVIOUS) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.FIXED || advance) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
				}
			}
			// A full window is skipped only after emit; otherwise the scan moves one entry, and it
			// stops once start passes the last index.
			if (SplineInterpolator.mode == Phase.FIXED || advance) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}
