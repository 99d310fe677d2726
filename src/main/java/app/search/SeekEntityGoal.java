/*
 * Scans nearby entities on a cooldown, stores the farthest one that passes the visibility test as
 * the target, and then stays ready while the stored target still passes that test. A scan runs on
 * the 21st call to checkReady and then on every 61st call after that. interpolate2 walks the
 * shared key table from index 0 up to the buffer limit. Depending on the interpolator's static
 * phase and mode, it groups keys into ranges and emits either a whole range or a single value.
 */
package app.search;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.util.MathUtil;
import lib.base.core.Profiler;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app.cache.loader.Entity;

import entity.BaseEntity;

import app.curve10.SplineInterpolator;
import app.curve10.VisibilityChecker;

import app.curve15.RenderTask;

import app.animation.curve.SolverConfig;
import app.animation.curve.TargetEntity;

import app7.CurveInterpolator2;

public class SeekEntityGoal extends AbstractFlagSet {
	public final SolverConfig world;
	private final VisibilityChecker position;
	/**
	 * Number of checkReady calls still to skip before the next scan.
	 */
	private int cooldown;

	private SeekEntityGoal(SolverConfig world) {
		this.world = world;
		this.position = new VisibilityChecker().setRadius(64.0D);
		this.cooldown = 20;
	}

	@Override
	public boolean checkReady() {
		if (this.cooldown > 0) {
			this.cooldown -= 1;
			return false;
		} else {
			this.cooldown = 60;
			// The search box is the world bounds grown by 16, 64 and 16 on its three axes.
			List<Entity> list = this.world.entityIndex.findEntities(this.position, this.world, this.world.getBounds().expand(16.0D, 64.0D, 16.0D));
			if (!list.isEmpty()) {
				// Sorting by descending distanceSq means the farthest candidate is tested first,
				// and the first one that passes becomes the target.
				list.sort(Comparator.comparing(BaseEntity::distanceSq).reversed());
				Iterator<Entity> iterator = list.iterator();

				while(iterator.hasNext()) {
					Entity entity = iterator.next();
					if (this.world.test(entity, VisibilityChecker.INSTANCE)) {
						this.world.setTarget(entity);
						return true;
					}
				}
			}

			return false;
		}
	}

	@Override
	public boolean isReady() {
		TargetEntity entity = this.world.findTarget();
		return entity == null ? false : this.world.test(entity, VisibilityChecker.INSTANCE);
	}

    public SeekEntityGoal(SolverConfig world, CurveInterpolator2 config) {
        this(world);
    }

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips the table walk and emits the whole goal at once.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.emitGoal(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();

		do {
			double next = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.phase != Phase.INDEXED) {
				// The next value sits just below the first key, so a scale of 2 with a first key
				// of 1.0 gives 0.998.
				next = first - SplineInterpolator.scale * 0.001D;
				end = start;
				// advance while the following key is still below the first key
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// the end index comes straight from the scale
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean matched = false;
			if (end < limit) {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					// NEXT takes the next value, and every other non-CURRENT mode takes the
					// midpoint of value and next.
					value = SplineInterpolator.mode == Mode.NEXT ? next : 0.5D * (next + value);
				}
				// A match only happens in SEARCHED phase, when the key at start lies below the
				// first key.
				matched = SplineInterpolator.phase == Phase.SEARCHED && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.INDEXED || matched) {
					SplineInterpolator.emitRange(task, value, start, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.getDefault(), value, 0.0D);
				}
			}

			// move on to the next range once one has been consumed; otherwise start moves on by one
			// entry
			if (SplineInterpolator.phase == Phase.INDEXED || matched) {
				// When end reaches the limit nothing is emitted, but start still jumps past it,
				// which ends the loop.
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= limit - 1);
	}


}
