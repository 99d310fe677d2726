/*
 * Samples a page item: it stores a nearby step position under HOST, then scans the item's ROOTS
 * and keeps the first leaf, branch, mob, entity, fence and solid matches, plus lists of valid mobs
 * from ROOTS and CHILDREN, writing every result back into the item's action registry. The refine
 * method walks TableLookup.values in ranges set by Engine.step, Engine.mode and Engine.filter,
 * emitting one level per range through Engine.
 */
package app6;

import lib.core.engine.Profiler;
import lib.core.engine.levels.Mode;
import lib.core.engine.levels.Phase;
import lib.core.engine.math.MathUtil;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import sampling.Mob;
import app.Predicates2;
import app.PageWriter.SearchLeaf;
import app.PageWriter.curve2.Sampler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.NodeUtil;
import store.cache.loader.Entity;

import app6.Engine;

import app.render2.FenceBlock;

import app.text.layout.Vector3;
import app6.Sequence;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app.curve16.Key;
import app.curve16.Context;
import app.curve16.CustomPanel;
import app5.LivingEntity;

import app12.animation.curve.PageItem;

import app.render5.ActionRegistry;

import render.Obstacle;

public class PathFinder extends Sampler<PageItem>
{
	public PathFinder() {
	}

	@Override
	public Set<Key<?>> getListeners()
	{
		return ImmutableSet.of(Key.ROOTS, Key.CHILDREN, 
				Key.FENCE, Key.ENTITY, 
				Key.LIVING, Key.BRANCH, 
				Key.LEAF, Key.NODES, Key.PATHS, 
				Key.COUNT, Key.TOTAL, Key.HOST);
	}

	@Override
	public void onSample(Context context, PageItem entity)
	{
		ActionRegistry<?> registry = entity.getActions();
		registry.put(Key.HOST, findStep(context, entity));
		
		Optional<Obstacle> fence = Optional.empty();
		Optional<SearchLeaf> branch = Optional.empty();
		Optional<SearchLeaf> leaf = Optional.empty();
		Optional<Mob> branchAlt = Optional.empty();
		Optional<PageItem> solid = Optional.empty();
		Optional<Entity> targetable = Optional.empty();
		Optional<Entity> living = Optional.empty();
		
		int total = 0;
		List<PageItem> nodes = Lists.newArrayList();
		List<PageItem> paths = Lists.newArrayList();
		
		// A missing ROOTS entry yields an empty list, so every slot is stored empty and both
		// counts as zero.
		for (PageItem item : registry.get(Key.ROOTS).orElse(ImmutableList.of()))
		{
			if (item instanceof SearchLeaf)
			{
				SearchLeaf leaf2 = (SearchLeaf) item;
				// Only the first ready leaf fills LEAF; a later ready leaf falls through to the
				// hidden check.
				if (leaf2.isReady() && !leaf.isPresent())
				{
					leaf = Optional.of(leaf2);
				}
				else if (leaf2.isHidden())
				{
					// TOTAL counts every hidden leaf not taken as LEAF, while BRANCH keeps only
					// the first hidden one that is also eligible.
					total++;
					if (!branch.isPresent() && leaf2.isEligible())
					{
						branch = Optional.of(leaf2);
					}
				}
			}
			else if (item instanceof Mob)
			{
				Mob b = (Mob) item;
				if (b.isReady() && !branchAlt.isPresent())
				{
					branchAlt = Optional.of(b);
				}
				else if (b.isValid())
				{
					// The first ready mob goes to BRANCH_ALT and is not added here even when
					// valid.
					nodes.add(b);
				}
			}
			else if (item instanceof Entity)
			{
				Entity e = (Entity) item;
				if (!targetable.isPresent() && Predicates2.TARGETABLE.test(item) && !NodeUtil.isCollidable(e))
				{
					targetable = Optional.of(e);
				}
				// The two entity checks are independent, so one entity can fill both ENTITY and
				// LIVING.
				if (!living.isPresent() && !e.isBlocked() && NodeUtil.canPass(e))
				{
					living = Optional.of(e);
				}
			}
			else if (!fence.isPresent() && (item instanceof CustomPanel || item instanceof LivingEntity))
			{
				// Once a fence is set, a later CustomPanel or LivingEntity falls through to the
				// solid check.
				fence = Optional.of((Obstacle) item);
			}
			else if (!solid.isPresent() && NodeUtil.isSolid(item.getType()))
			{
				solid = Optional.of(item);
			}
		}

		for (PageItem item : registry.get(Key.CHILDREN).orElse(ImmutableList.of()))
		{
			if ((item instanceof Mob) && ((Mob) item).isValid())
			{
				paths.add((Mob) item);
			}
		}

		registry.put(Key.FENCE, fence);
		registry.put(Key.BRANCH, branch);
		registry.put(Key.LEAF, leaf);
		registry.put(Key.BRANCH_ALT, branchAlt);
		registry.put(Key.SOLID, solid);
		registry.put(Key.ENTITY, targetable);
		registry.put(Key.LIVING, living);
		registry.put(Key.PATHS, paths);
		registry.put(Key.NODES, nodes);
		// COUNT covers nodes from ROOTS only; mobs from CHILDREN go to PATHS and are not counted.
		registry.put(Key.COUNT, nodes.size());
		registry.put(Key.TOTAL, total);
	}

	private static Optional<Vector3> findStep(Context context, PageItem entity)
	{
		// The search tests positions with matches, and its possibly empty result is what onSample
		// stores under HOST.
		return Vector3.find(entity.getPosition(), 8, 4,
				pos -> matches(context, pos));
	}

	private static boolean matches(Context context, Vector3 pos)
	{
		BlockState state = context.getBlockState(pos);
		// A solid block that is also blocking matches only if it is a fence; any other solid block
		// matches, and a non-solid block never does.
		boolean result = (state.hasFlag(BlockKind.SOLID)
						&& state.isAnyOf(Flag.BLOCKING))
				? FenceBlock.isFence(state)
				:	state.hasFlag(BlockKind.SOLID);
				return result;
	}

	@Override
	public void refine(Sequence sequence, CurveFitter2 bounds)
	{
		// A zero step is handed to emitDefault instead.
		if (Engine.step == 0.0)
		{
			Engine.emitDefault(this, sequence);
			return;
		}
		int low = 0;
		int count = Sequence.count();
		// Entry zero is the fixed reference for the whole walk.
		double first = TableLookup.values[0];
		Profiler.begin();
		// walks the table in ranges, emitting one level per range
		while (true)
		{
			double next = 0.0;
			int high;
			double level;
			if (Engine.mode != Phase.NONE)
			{
				// With a phase set, next lies just below first, for example 9.95 when first is 10
				// and step is 50.
				next = first - Engine.step * 0.001;
				high = low;
				// The range grows over the following entries while they stay below first, and it
				// never passes the last index.
				while (high < count - 1 && TableLookup.values[high + 1] < first)
				{
					high++;
				}
				level = first;
			}
			else
			{
				// Without a phase the range spans the rounded step in entries, at least one; with
				// low 0 and step 3.0, high is 2.
				high = Math.max(MathUtil.round(Engine.step), 1) + low - 1;
				level = TableLookup.values[low];
				if (high < count)
				{
					// When the range runs past the table, next stays 0.0 and the range is not
					// emitted.
					next = TableLookup.values[high];
				}
			}

			boolean single = false;
			if (high < count)
			{
				if (Engine.filter != Mode.SURFACE)
				{
					if (Engine.filter != Mode.OCEAN_FLOOR)
					{
						// Other filters take the midpoint, so level 4 and next 6 give 5; SURFACE
						// keeps level unchanged.
						level = 0.5 * (next + level);
					}
					else
					{
						level = next;
					}
				}
				// single holds only in PARTIAL mode when the range's start entry lies below first.
				single = Engine.mode == Phase.PARTIAL && TableLookup.values[low] < first;
				if (Engine.mode == Phase.NONE || single)
				{
					Engine.emit(sequence, level, low, high);
				}
				else
				{
					// Phased ranges that are not single emit one point at the current sequence
					// position instead of a span.
					Engine.emitAt(Sequence.current(), level, 0.0);
				}
			}

			// the start advances past the range when it was emitted or no phase is set, else by one
			if (Engine.mode == Phase.NONE || single)
			{
				low = high + 1;
			}
			else
			{
				low++;
			}
			if (low > count - 1)
			{
				return;
			}
		}
	}
}
