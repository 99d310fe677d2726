/*
 * Keeps a lazily rebuilt path and a target point drawn from it. guide() drops both and marks the
 * state dirty, and the next flush() rebuilds them through computePath, which derives start
 * coordinates, creates the path and hands off to pickTarget. findTarget returns that point, which
 * stays null until a path yields one. fillSegment walks TableLookup.values in ranges and passes
 * each range's level to SplineInterpolator.create.
 */
package app5;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import javax.annotation.Nullable;

import app.layout.AbstractCachePolicy;

import app.curve3.TableLookup;

import app.curve4.PageCollection;

import app.curve5.CurveFitter2;

import app.curve6.Axis;
import app.render.Intersection;

import app.search2.Direction;

import app.curve10.SplineInterpolator;

import text.layout.path.Pathfinder;
import app.curve15.RenderTask;

import app.search5.Holder;

import app.render5.Vec3;

import app.render7.World;

public class PathWalker extends AbstractCachePolicy {
	private boolean dirty;
	private Pathfinder path;
	private Vec3 target;

	public PathWalker(World plugin) {
		 super(plugin);
	}

	@Override
	public void guide() {
		dirty = true;
		path = null;
		target = null;
	}

	@Override
	public void flush() {
		// Rebuild when guide() has run or no path exists yet; otherwise only the nearness check
		// runs.
		if (dirty || this.path == null) {
			dirty = false;
			computePath();
		} else {
			// Spawns particles when the looked-up block is not within 10.0 of the player's Y.
			if (!CurveFactory3.blocks.lookup(Axis.X, Direction.DOWN).isNear(CurveFactory3.getPlayerY(), 10.0D)) {
				CurveFactory3.getParticles().spawn(Holder.PARTICLE);
			}
		}
	}

	private void computePath() {
		int startX = CurveFactory3.getSpawnX();
		Vec3 look = CurveFactory3.getLook(1.0F);
		int pathLength = 40;
		double scale = pathLength;
		double dz = -look.z;
		double dx = -look.x;
		int startZ = CurveFactory3.getHeight(dx * scale, 105.0D, dz * scale);
		if ((CurveFactory3.getWorld() == null) || (CurveFactory3.getWorld().getPlayerCount() <= 0)) {
			// Subtraction binds tighter than &, so this yields 12..19; for example 5 gives (-7 &
			// 7) + 12 = 13.
			startZ = (startZ - 12 & 7) + 12;
		} else {
			// Java % keeps the sign, so -5 % 12 is -5, and adding 12 gives 7, keeping the result
			// in 0..11.
			startZ %= 12;
			if (startZ < 0) {
				startZ += 12;
			}
		}
		this.path = CurveFactory3.createPath(startX, startZ, (PageCollection) null);
		pickTarget();
	}

	private void pickTarget() {
		if (this.path != null) {
			// The path is advanced once before isDone() is checked and again after the point is
			// read.
			this.path.advance();
			if (!this.path.isDone()) {
				Intersection point = this.path.getNextPoint();
				this.path.advance();
				while (true) {
					// nextFloat() is in [0, 1), so the offset is in [0, 20).
					double y = point.getY() + CurveFactory3.getRandom().nextFloat() * 20.0F;
					if (y >= point.getY()) {
						this.target = new Vec3(point.getX(), y, point.getZ());
						break;
					}
				}
			}
		}
	}

	@Override
	@Nullable
	public Vec3 findTarget() {
		return this.target;
	}

	@Override
	public Holder<PathWalker> getSpawner() {
		return Holder.DEFAULT;
	}

	@Override
	public void fillSegment(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to the other create overload and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int from = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double percentile = 0.0D;
			int cursor;
			double level;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The tolerance is scaled by 0.001; for example, a tolerance of 50 gives first -
				// 0.05.
				percentile = first - SplineInterpolator.tolerance * 0.001D;
				cursor = from;
				// advance while the following entries stay below the first table value
				while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
					cursor++;
				}
				level = first;
				end = cursor;
			} else {
				// For example, tolerance 3.7 and from 4 give 3 + 4 - 1 = 6, a three-entry range
				// 4..6.
				cursor = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
				level = TableLookup.values[from];
				end = cursor;
				if (cursor < limit) {
					percentile = TableLookup.values[cursor];
				}
			}
			boolean partial = false;
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// The level becomes the midpoint, so percentile 0.8 and level 0.2 give
						// 0.5.
						level = 0.5D * (percentile + level);
					} else {
						level = percentile;
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.create(task, level, from, end);
				} else {
					SplineInterpolator.create(RenderTask.isEnabled(), level, 0.0D);
				}
			}
			// continue after the processed range; otherwise from moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				from = end + 1;
			} else {
				from++;
			}
			// For example, with limit 10 the loop ends once from reaches 10.
			if (from > limit - 1) {
				return;
			}
		}
	}

}
