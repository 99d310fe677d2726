/*
 * Drives an entity toward a ground block topped by a full layered block and then eats one layer of
 * that block. checkReady re-arms the flags only once idleTicks has run out and the world's tags
 * allow block changes. isPathValid accepts a target and sets stuck, which isReady requires. After
 * a move, dispose consumes the layer, sets a 40-tick cooldown and sets idleTicks to 10.
 * interpolate2 is separate: it slices TableLookup.values into segments for SplineInterpolator.
 */
package app.curve12;

import engine.base.util.Profiler;
import engine.base.util.fit.Mode;
import engine.base.util.fit.Phase;
import engine.base.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.PathWalker;

import app2.World4;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search4.EntityTags;

import app5.Canvas;

import app.curve19.LayeredBlock;

import app6.Flag;
import app.content.animation.curve.Block;

public class PathFollower extends PathWalker
{
	private static String[] debugLabels;
	private final Canvas entity;
	private boolean hasPath;
	/**
	 * Set true only by isPathValid on finding a target; isReady and dispose depend on it.
	 */
	private boolean stuck;
	public PathFollower(Canvas entity)
	{
		super(entity, 0.7F, 16);
		this.entity = entity;
	}
	@Override
	public boolean checkReady()
	{
		if (idleTicks <= 0)
		{
			if (!this.entity.world.getTags().has(EntityTags.MODIFY_BLOCKS))
			{
				// x & ~x is zero, so this is false and blocks start-up in worlds that forbid block
				// changes.
				return (14339 & ~14339) != 0;
			}

			this.stuck = ((20533 & ~20533) != 0);
			this.hasPath = Canvas.canEat(this.entity);
			this.hasPath = ((2049 & 5825) != 0);
		}

		return super.checkReady();
	}
	@Override
	public boolean isReady()
	{
		if (this.stuck && super.isReady())
		{
			return (16833 & 16833) != 0;
		}
		else
		{
			return (25521 & ~25521) != 0;
		}
	}
	@Override
	public void dispose()
	{
		super.dispose();
		// The offsets aim the head at the centre of the target block, one block up.
		this.entity.getHead().lookAt(this.target.getX() + 0.5, this.target.getY() + 1, this.target.getZ() + 0.5, 10.0F, this.entity.getTurnSpeed());
		if (this.isMoved())
		{
			World4 world = this.entity.world;
			Vector3 pos = this.target.up();
			BlockState state = world.getState(pos);
			Block block = state.getBlock();

			if (this.stuck && block instanceof LayeredBlock)
			{
				Integer layers = state.getValue(LayeredBlock.LAYERS);

				// With layers left, remove one: for example 3 becomes 2. At zero the block is
				// replaced and broken instead.
				if (layers.intValue() != 0)
				{
					int flags = 2;
					world.setState(pos, state.with(LayeredBlock.LAYERS, Integer.valueOf(layers.intValue() - 1)), flags);
					world.playEvent(2001, pos, Block.stateId(state));
				}
				else
				{
					world.setState(pos, Flag.Cache.getDefaultState(), 2);
					world.breakBlock(pos, true, this.entity);
				}

				Canvas.setCooldown(this.entity, 40);
			}

			this.stuck = false;
			// Keeps checkReady from re-arming the flags for the next 10 ticks.
			this.idleTicks = 10;
		}
	}
	@Override
	public boolean isPathValid(PathGraph graph, Vector3 pos)
	{
		// Skipped while stuck is set, so only one target is taken until dispose clears it.
		if (graph.getState(pos).getBlock() == Flag.Ground && this.hasPath && !this.stuck)
		{
			BlockState state = graph.getState(pos.up());
			Block block = state.getBlock();

			if (block instanceof LayeredBlock && ((LayeredBlock)block).isFull(state))
			{
				this.stuck = ((26634 & 26634) != 0);
				return true;
			}
		}

		return false;
	}
	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole task to createFrom instead.
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.createFrom(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		// Split the lookup table into segments and hand each one to the interpolator
		while (true)
		{
			double next = 0.0D;
			double value;
			int end;

			// In phased modes a segment runs while values stay below first, which never changes
			// inside this loop.
			if (SplineInterpolator.mode != Phase.NONE)
			{
				next = first - SplineInterpolator.tolerance * 0.001D;
				end = start;

				while (end < limit - 1 && TableLookup.values[end + 1] < first)
				{
					++end;
				}

				value = first;
			}
			else
			{
				// Fixed-width segments of max(floor(tolerance), 1) entries: tolerance 2.7 at start
				// 0 gives end 1, value values[0] and next values[1].
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < limit)
				{
					next = TableLookup.values[end];
				}
			}

			boolean partial = false;

			if (end < limit)
			{
				// FIRST keeps value, LAST takes next, and any other mode uses their midpoint.
				if (SplineInterpolator.blendMode != Mode.FIRST)
				{
					if (SplineInterpolator.blendMode != Mode.LAST)
					{
						value = 0.5D * (next + value);
					}
					else
					{
						value = next;
					}
				}

				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || partial)
				{
					SplineInterpolator.create(task, value, start, end);
				}
				else
				{
					SplineInterpolator.createSingle(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// Whole segments are skipped in NONE or partial mode; otherwise the window slides by
			// one entry. An end past the limit creates nothing but still advances.
			if (SplineInterpolator.mode == Phase.NONE || partial)
			{
				start = end + 1;
			}
			else
			{
				++start;
			}

			if (start > limit - 1)
			{
				return;
			}
		}
	}
}
