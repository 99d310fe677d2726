/*
 * Makes an entity with no target, burning in daytime under open sky with an empty head slot, walk
 * to a random nearby spot hidden from the sky. checkReady runs the checks and stores the found
 * spot in the target fields; reset5 passes those fields to the navigator, and isReady stays true
 * while the navigator is not idle. interpolate2 separately walks TableLookup.values in runs,
 * handing each run to SplineInterpolator.
 */
package app4;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.AbstractFlagSet;

import app2.Context;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;

import app.animation.curve.Axis;

import app.render5.Vec3;

public class WalkMover extends AbstractFlagSet
{
	private static String[] names;
	/**
	 * Speed for every moveTo call; it comes from the constructor parameter named height.
	 */
	private final double speed;
	private double targetX;
	private double targetY;
	private double targetZ;
	public final PathfindingEntity entity;
	private final Context context;
	
	public WalkMover(final PathfindingEntity world, final double height)
	{
		this.entity = world;
		this.speed = height;
		this.context = world.context;
		this.setFlags(EnumSet.of(MoveFlag.MOVE));
	}
	
	@Override
    public boolean checkReady()
	{
		// Each check returns false early, so findHit only draws random numbers when every
		// condition holds.
		if (this.entity.getTarget() == null)
		{
			if (!this.context.isDaytime())
			{
				return false;
			}
			
			if (!this.entity.isBurning())
			{
				return false;
			}
			
			if (!this.context.canSeeSky(this.entity.getPosition()))
			{
				return false;
			}
			
			if (!this.entity.getEquipment(Axis.HEAD).isEmpty())
			{
				return false;
			}
			
			return this.loadHit();
		}
		else
		{
			return false;
		}
	}
	
	public boolean loadHit()
	{
		final Vec3 vec = this.findHit();
		
		if (vec != null)
		{
			// The target fields change only on success, so a failed search leaves the previous
			// target in place.
			this.targetX = vec.x;
			this.targetY = vec.y;
			this.targetZ = vec.z;
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean isReady()
	{
		return !this.entity.getNavigator().isIdle();
	}
	
	@Override
    public void reset5()
	{
		this.entity.getNavigator().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
	}
	
	@Nullable
	public Vec3 findHit()
	{
		final Random random = this.entity.getRandom();
		final Vector3 vec = this.entity.getPosition();
		
		// try a few random nearby spots that are sheltered from the sky
		for (int off = 0; off < 10; off++)
		{
			// nextInt(20) - 10 gives offsets from -10 to 9 on x and z, and nextInt(6) - 3 gives -3
			// to 2 on y.
			final Vector3 candidate = vec.offset(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);
			
			// The path weight must be strictly below zero; zero does not qualify.
			if (!this.context.canSeeSky(candidate) && this.entity.getPathWeight(candidate) < 0.0f)
			{
				return Vec3.from(candidate);
			}
		}
		
		// Returned after all ten candidates fail, which makes loadHit and checkReady return false.
		return null;
	}
	
	@Override
    public void interpolate2(final RenderTask task, final CurveFitter2 fitter)
	{
		// A zero tolerance hands drawing over whole.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		final int limit = RenderTask.go();
		final double first = TableLookup.values[0];
		Profiler.mark();
		
		// walk the value table in runs, drawing one run per pass
		while (true)
		{
			double value = 0.0;
			double target;
			int off;
			int end;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// For example, tolerance 2 gives a value of first minus 0.002.
				value = first - SplineInterpolator.tolerance * 0.001;
				off = start;
				
				// Extends the run while the next entry is below the first entry, stopping at index
				// limit - 1.
				while (off < limit - 1 && TableLookup.values[off + 1] < first)
				{
					off++;
				}
				
				target = first;
				end = off;
			}
			else
			{
				// The run spans floor(tolerance) entries, at least one; tolerance 2.7 and start 4
				// give off 5.
				off = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				target = TableLookup.values[start];
				end = off;
				
				if (off < limit)
				{
					// When off reaches limit, value stays 0.0.
					value = TableLookup.values[off];
				}
			}
			
			boolean below = false;
			
			if (end < limit)
			{
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
					{
						// For kinds other than SURFACE and OCEAN_FLOOR, the midpoint is used:
						// value 4 and target 2 give 3. SURFACE keeps target unchanged.
						target = 0.5 * (value + target);
					}
					else
					{
						target = value;
					}
				}
				
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				
				if (SplineInterpolator.mode == Phase.NONE || below)
				{
					SplineInterpolator.drawSegment(task, target, start, end);
				}
				else
				{
					SplineInterpolator.drawLine(RenderTask.current(), target, 0.0);
				}
			}
			
			// The start advances when a segment was drawn for this run; otherwise start moves on by
			// one entry.
			if (SplineInterpolator.mode == Phase.NONE || below)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}
			
			// With limit 0 or 1, the method returns after the first pass.
			if (start > limit - 1)
			{
				return;
			}
		}
	}
}
