/*
 * Pairs an entity with a player-type target stored under Key.TARGET, and separately fills a render
 * task from a sorted value table. doRefresh links the pair through PathFinder, broadcasts status
 * 18 to both and sets nextUseTime 275 to 324 units ahead. While the pair stays within 5 units,
 * markStale keeps linking them and, once time reaches nextUseTime, stops both and resolves the
 * meeting in handleCollision. The Entity-typed overrides cast each item to Context6 and delegate
 * to the overloads. fillFrom walks TableLookup.values in segments shaped by SplineInterpolator's
 * static mode, scale and blendMode.
 */
package app5;

import lib.common.base.Profiler;
import lib.common.base.modes.Mode;
import lib.common.base.modes.Phase;
import lib.common.base.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import app.animation.curve.Entity;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.PathFinder;

import app.curve9.Condition;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app.text.layout.Path2;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;
import app.search.sorted.MobEntity;

import app.curve16.Context;
import app.curve16.Key;

import app.curve18.PacketSender;

import curve19.Context6;

import app.curve23.CellPos;

import app.render5.ActionRegistry;
import app.render5.RefreshableCache;

public class PathFollowTask extends RefreshableCache {

	private static String[] debugLabels;

	/**
	 * Set only by doRefresh and starts at 0. shouldRefresh and markStale compare the passed time
	 * against it.
	 */
	private long nextUseTime;

	public PathFollowTask() {
		super(ImmutableMap.of(Key.TARGET, DefaultValues.DEFAULT, Key.PATH, DefaultValues.DEFAULT), 350, 350);
	}

	public boolean isUsable(Context context, Context6 entity) {
		return hasValidTarget(entity);
	}

	public boolean shouldRefresh(Context context, Context6 entity, long time) {
		// True only at or before nextUseTime with a valid target; with nextUseTime 500, time 500
		// passes but 501 does not.
		if (!((time <= nextUseTime) && hasValidTarget(entity))) return false;
		return true;
	}

	public void doRefresh(Context context, Context6 entity, long time) {
		// find(...).get() throws when TARGET is absent, so this relies on hasValidTarget having
		// held.
		MobEntity target = (MobEntity) entity.getActions().find(Key.TARGET).get();
		PathFinder.linkNodes(entity, target, 0.5F);
		context.broadcastStatus(target, (byte)18);
		context.broadcastStatus(entity, (byte)18);
		nextUseTime = time + (275 + entity.getRandom().nextInt(50));
	}

	public void markStale(Context context, Context6 entity, long time) {
		Context6 target = (Context6) entity.getActions().find(Key.TARGET).get();
		// Beyond 5 units nothing happens, so the deadline is acted on only while the pair is
		// close.
		if (entity.distanceTo(target) > 5) {
			return;
		}
		PathFinder.linkNodes(entity, target, 0.5F);
		if (time >= nextUseTime) {
			entity.stop();
			target.stop();
			handleCollision(context, entity, target);
		} else if (entity.getRandom().nextInt(35) == 0) {
			context.broadcastStatus(target, (byte)12);
			context.broadcastStatus(entity, (byte)12);
		}
	}

	private void handleCollision(Context context, Context6 entity, Context6 target) {
		Optional<Vector3> targetPos = findPath(context, entity);
		if (targetPos.isPresent()) {
			Optional<Context6> link = attachEntity(entity, target);
			// When no linked entity comes back, the found position is added back to the block
			// cache and forwarded through PacketSender.
			if (link.isPresent())
				applyTarget(context, link.get(), targetPos.get());
			else {
				context.getBlockCache().add(targetPos.get());
				PacketSender.forwardToDispatcher(context, targetPos.get());
			}
		} else {
			context.broadcastStatus(target, (byte)13);
			context.broadcastStatus(entity, (byte)13);
		}
	}

	public void onReset(Context context, Context6 entity, long time) {
		// Clearing TARGET makes hasValidTarget false, so isUsable and shouldRefresh stay false
		// until a new target is stored.
		entity.getActions().remove(Key.TARGET);
	}

	private boolean hasValidTarget(Context6 entity) {
		ActionRegistry actions = entity.getActions();
		// Only PLAYER targets pass; matchesType must also agree, and both entities must report
		// ready.
		Optional<MobEntity> target = actions.find(Key.TARGET).filter(t -> ((MobEntity) t).getType() == EntityType.PLAYER);
		if (!target.isPresent()) {
			return false;
		}
		return PathFinder.matchesType(actions, Key.TARGET, EntityType.PLAYER)
				&& entity.isReady()
				&& target.get().isReady();
	}

	private Optional<Vector3> findPath(Context context, Context6 entity) {
		// Picks the position nearest by Condition.NEAREST's comparator among those passing
		// isPathClear, searching from the entity's position with limit 48.
		return context.getBlockCache().nearest(Condition.NEAREST.comparator(), p -> isPathClear(entity, p), entity.getPosition(), 3*4*4);
	}

	private boolean isPathClear(Context6 entity, Vector3 p) {
		Path2 path = entity.getPathfinder().findPath(p, Condition.NEAREST.getPosition());
		// A null path or an invalid one counts as blocked.
		return path != null && path.isValid();
	}

	private Optional<Context6> attachEntity(Context6 entity, Context6 other) {
		Context6 target = entity.getLinked(other);
		// With no linked entity, ticks and positions are left untouched.
		if (target == null)
			return Optional.empty();

		entity.setTicks(6000);
		other.setTicks(6000);
		target.setTicks(-24000);
		// The new entity takes the first entity's coordinates with zero yaw and pitch, then is
		// added to its entities and sent status 12.
		target.setPositionAndRotation(entity.getX(), entity.getY(), entity.getZ(), 0.0F, 0.0F);
		entity.entities.add(target);
		entity.entities.broadcastStatus(target, (byte)12);
		return Optional.of(target);
	}

	private void applyTarget(Context context, Context6 entity, Vector3 pos) {
		CellPos cellPos = CellPos.of(context.getLevelData(), pos);
		// Stores the position, converted with the level data, as a CellPos under RESULT on the
		// linked entity.
		entity.getActions().put(Key.RESULT, cellPos);
	}

	@Override
	public boolean isUsable(Context context, Entity item) {
		return this.isUsable(context, (Context6)item);
	}

	@Override
	public boolean shouldRefresh(Context context, Entity item, long time) {
		return this.shouldRefresh(context, (Context6)item, time);
	}

	@Override
	public void onReset(Context context, Entity item, long time) {
		this.onReset(context, (Context6)item, time);
	}

	@Override
	public void markStale(Context context, Entity item, long time) {
		this.markStale(context, (Context6)item, time);
	}

	@Override
	public void doRefresh(Context context, Entity item, long time) {
		this.doRefresh(context, (Context6)item, time);
	}

	@Override
	public void fillFrom(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to SplineInterpolator.create and skips the table walk.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		final int length = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		// The body runs once even when length is 0; nothing is drawn then, since end < length
		// fails.
		do {
			double half = 0.0;
			double range;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// half lies scale thousandths below first; first 2.0 with scale 50 gives 1.95.
				half = first - SplineInterpolator.scale * 0.001;
				end = index;
				// advance while the following entry is still below first
				while (end < length - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				range = first;
			} else {
				// A segment spans floor(scale) entries, at least one; index 4 with scale 3.7 gives
				// end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
				range = TableLookup.values[index];
				if (end < length) {
					half = TableLookup.values[end];
				}
			}
			boolean below = false;
			// A segment whose end passes the buffer limit draws nothing.
			if (end < length) {
				// FIRST keeps range, LAST uses half, and any other mode averages them; range 1.0
				// and half 3.0 give 2.0.
				if (SplineInterpolator.blendMode != Mode.FIRST) {
					if (SplineInterpolator.blendMode == Mode.LAST) {
						range = half;
					} else {
						range = 0.5 * (half + range);
					}
				}
				// below holds only in PARTIAL mode when the entry at index is less than first.
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.drawRange(task, range, index, end);
				} else {
					SplineInterpolator.drawPoint(task.getCanvas(), range, 0.0);
				}
			}
			// the index moves past the segment in NONE mode or after a partial match; otherwise
			// index moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || below) {
				index = end + 1;
			} else {
				index++;
			}
		} while (index <= length - 1);
	}

}
