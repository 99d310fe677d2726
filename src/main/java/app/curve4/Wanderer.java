/*
 * Decides whether an entity should begin a wandering move and turns a table of values into render
 * points or spans. checkReady needs the owner awake or restless, with a goal it can reach. It then
 * looks at the block under the next step the owner faces, or else takes a small random chance.
 * interpolate2 walks TableLookup.values from the start up to the buffer limit. It emits spans or
 * single points through SplineInterpolator, according to its mode and kind.
 */
package app.curve4;

import engine.shared.core.Profiler;
import engine.shared.core.flow.Mode;
import engine.shared.core.flow.Phase;
import engine.shared.core.numeric.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.Entity;

import util.math.MathHelper;

public class Wanderer extends AbstractFlagSet
{
	private static String[] sentinelNames;
	
	private final Entity owner;
	
	public Wanderer(final Entity owner)
	{
		super();
		this.owner = owner;
		this.setFlags(EnumSet.of(MoveFlag.NORMAL, MoveFlag.SWIM, MoveFlag.CLIMB));
	}
	
	@Override
	public boolean checkReady()
	{
		if(!this.owner.isAwake() && !this.owner.isRestless())
			return false;
		if(!this.owner.hasGoal)
			return false;
		if(!this.owner.canReach())
			return false;
		
		// Yaw degrees become radians. For example, yaw 45 gives stepX ≈ -0.707 and stepZ ≈ 0.707,
		// so dx = -1 and dz = 1. A component of 0.5 or less leaves that offset at zero.
		final float yawRadians = this.owner.yaw * 0.017453292F;
		int dx = 0;
		int dz = 0;
		final float stepX = -MathHelper.sin(yawRadians);
		final float stepZ = MathHelper.cos(yawRadians);
		if(Math.abs(stepX) > 0.5)
			dx = (int)(dx + stepX / Math.abs(stepX));
		if(Math.abs(stepZ) > 0.5)
			dz = (int)(dz + stepZ / Math.abs(stepZ));
		
		// Block one below the next step in the facing direction
		if(this.owner.level.getBlock(this.owner.getPosition().offset(dx, -1, dz)).isEmpty())
			return true;
		// With solid ground ahead, a restless owner gets a 1-in-60 chance. Any owner then gets a
		// 1-in-500 chance from the seeded random.
		if(this.owner.isRestless() && Entity.getRandom(this.owner).nextInt(60) == 1)
			return true;
		return Entity.getSeededRandom(this.owner).nextInt(500) == 1;
	}
	
	@Override
	public boolean isReady()
	{
		return false;
	}
	
	@Override
	public void start()
	{
		this.owner.setPaused(true);
	}
	
	@Override
	public boolean isDefault()
	{
		return false;
	}
	
	@Override
	public void interpolate2(final RenderTask task, final CurveFitter2 fitter)
	{
		// A zero scale is handled by create instead.
		if(SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int end = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();
		while(true)
		{
			double next = 0.0;
			double value;
			int last;
			if(SplineInterpolator.mode != Phase.NONE)
			{
				// The value stays at the first table entry. last extends while following entries
				// remain below it.
				next = first - SplineInterpolator.scale * 0.001;
				// Advance while the following table entry is still below the first value
				int index = start;
				while(index < end - 1 && TableLookup.values[index + 1] < first)
					index++;
				value = first;
				last = index;
			}
			else
			{
				// For example, with scale rounding to 3 and start 4, last is 6. The span covers
				// indices 4 to 6 and the next pass starts at 7.
				last = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if(last < end)
					next = TableLookup.values[last];
			}
			boolean span = false;
			if(last < end)
			{
				// LINEAR keeps value as it is, SURFACE takes next, and any other kind averages the
				// two.
				if(SplineInterpolator.kind != Mode.LINEAR)
				{
					if(SplineInterpolator.kind != Mode.SURFACE)
						value = 0.5 * (next + value);
					else
						value = next;
				}
				span = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
				if(SplineInterpolator.mode == Phase.NONE || span)
					SplineInterpolator.createSpan(task, value, start, last);
				else
					SplineInterpolator.createPoint(RenderTask.getBufferIndex(), value, 0.0);
			}
			// After a span, start skips past the whole span; otherwise it advances by one entry.
			if(SplineInterpolator.mode == Phase.NONE || span)
				start = last + 1;
			else
				start++;
			if(start > end - 1)
				return;
		}
	}
}
