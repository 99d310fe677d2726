/*
 * Steers the owner toward its current target position and runs only while a target exists, the
 * owner is alive and active, the target is neither within 2 units nor already covered by a
 * finished, valid path, and the block there is solid. Each dispose call counts against a tick
 * budget, checks range and reachability, drives the move and look controls, and drops the target
 * when no complete path exists or one path repeats too often. Released targets enter a three-entry
 * history that other code queries through checkQueued and empties through clearAgent. interpolate2
 * walks a shared table and reports samples to SplineInterpolator according to its tolerance, mode
 * and kind.
 */
package app.curve2;

import engine.core.base.Profiler;
import engine.core.base.options.Mode;
import engine.core.base.options.Phase;
import engine.core.base.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.text.layout.Pathfinder;
import app.curve15.RenderTask;
import app.search3.BlockKind;

import app.curve18.SamplerBase;
import app.curve18.Chunk;

public class PathFollower extends SamplerBase
{
	public final Chunk owner;
	private List<Vector3> history;
	private int stuckTicks;
	private int tickCount;
	private Pathfinder currentTarget;
	
	public PathFollower(Chunk chunk)
	{
		super(chunk, null);
		this.owner = chunk;
		// Starting at 0 to 9 staggers the 600-tick budget between followers, though reset5 and
		// update both zero it.
		this.tickCount = owner.world.random.nextInt(10);
		this.history = Lists.newArrayList();
		this.currentTarget = null;
		this.setFlags(EnumSet.of(MoveFlag.FOLLOW));
	}
	
	@Override
	public boolean isFirstPassActive()
	{
		// The null check comes first, so every later call receives a non-null target.
		return Chunk.getTarget(owner) != null
				&& !owner.isDead() 
				&& Chunk.isActive(owner)
				&& !tryTarget(Chunk.getTarget(owner))
				&& owner.world.getBlockKind(Chunk.getTarget(owner)).isOfKind(BlockKind.SOLID);
	}
	
	@Override
	public boolean isSecondPassActive()
	{
		return isFirstPassActive();
	}
	
	@Override
	public void reset5()
	{
		this.tickCount = 0x00;
		this.stuckTicks = 0x00;
		super.reset5();
	}
	
	@Override
	public void update()
	{
		this.tickCount = 0x00;
		this.stuckTicks = 0x00;
		Chunk.getPathNavigation(owner).stop();
		Chunk.getLookHelper(owner).reset();
	}
	
	@Override
	public void dispose()
	{
		boolean valid;
		
		if (Chunk.getTarget(owner) == null)
		{
			valid = false;
		}
		else
		{
			this.tickCount += 1;
			
			// Give up on the target after 600 ticks
			if (this.tickCount <= 600)
			{
				valid = true;
			}
			else
			{
				releaseTarget();
				valid = false;
			}
		}
		
		if (!valid)
		{
			return;
		}
		
		if (Chunk.getNavigation(owner).isDone())
		{
			return;
		}
		
		// Beyond 16 units, an unreachable target is only marked and kept, while a reachable one is
		// cleared with a 200-tick cooldown.
		if (!Chunk.isWithinRange(owner, Chunk.getTarget(owner), 16))
		{
			if (!Chunk.isReachable(owner, Chunk.getTarget(owner)))
			{
				Chunk.markUnreachable(owner, Chunk.getTarget(owner));
			}
			else
			{
				giveUp();
			}
			
			return;
		}
		
		if (advanceAlongPath(Chunk.getTarget(owner)))
		{
			// stuckTicks is never cleared when the path differs, so the 61st matching tick in
			// total, not in a row, triggers giveUp.
			if (this.currentTarget != null && Chunk.getNavigator(owner).getPath().isSameAs(this.currentTarget))
			{
				this.stuckTicks++;
				
				if (this.stuckTicks > 60)
				{
					giveUp();
					this.stuckTicks = 0;
				}
				
				return;
			}
			
			// Remembers this tick's path so the next call can compare against it.
			this.currentTarget = Chunk.getSampler(owner).getPath();
		}
		else
		{
			releaseTarget();
		}
	}
	
	private boolean advanceAlongPath(Vector3 target)
	{
		Chunk.getMoveControl(owner).setSpeed(10.0f);
		Chunk.getLookControl(owner).moveTo(target.getX(), target.getY(), target.getZ(), 1.0);
		
		// False when there is no path or it is incomplete, and dispose then releases the target
		// into the history.
		if (Chunk.getPathing(owner).getPath() == null || !Chunk.getRouter(owner).getPath().isComplete())
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	private boolean isQueued(Vector3 target)
	{
		return this.history.contains(target);
	}
	
	/**
	 * Adding a fourth target removes the oldest entry at index 0, so the list holds at most three.
	 */
	private void enqueue(Vector3 target)
	{
		this.history.add(target);
		
		// Keep only the three most recent entries
		while (this.history.size() > 3)
		{
			this.history.remove(0);
		}
	}
	
	private void clearHistory()
	{
		this.history.clear();
	}
	
	private void releaseTarget()
	{
		if (Chunk.getTarget(owner) != null)
		{
			enqueue(Chunk.getTarget(owner));
		}
		
		giveUp();
	}
	
	/**
	 * Unlike releaseTarget, this does not record the target in the history.
	 */
	private void giveUp()
	{
		Chunk.setPathTarget(owner, null);
		Chunk.setCooldown(owner, 200);
	}
	
	/**
	 * Being within 2 units counts as already reached, which keeps the goal from starting.
	 */
	private boolean tryTarget(Vector3 target)
	{
		if (!Chunk.isWithinRange(owner, target, 2))
		{
			Pathfinder pathfinder = Chunk.getFollower(owner).getPath();
			return pathfinder != null && pathfinder.getTargetPos().equals(target) && pathfinder.isComplete() && pathfinder.isValid();
		}
		else
		{
			return true;
		}
	}
	
	@Override
	public boolean isReady()
	{	
		return super.isReady();
	}
	
	@Override
	public boolean checkReady()
	{
		
		return super.checkReady();
	}
	
	public static boolean checkQueued(PathFollower sampler, Vector3 target)
	{
		return sampler.isQueued(target);
	}
	
	public static void clearAgent(PathFollower sampler)
	{
		sampler.clearHistory();
	}
	
	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter)
	{
		// A tolerance of exactly zero hands the whole task to SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		double[] array = TableLookup.values;
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double value = array[0];
		Profiler.begin();
		
		// Walks the table segment by segment, reporting one sample per step
		while (true)
		{
			double point1 = 0.0;
			int point0;
			double sample;
			int end;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// Scans forward while the next entry is below value, stopping at limit - 1, so end
				// is the last index before the table reaches value.
				point1 = value - SplineInterpolator.tolerance * 0.001;
				point0 = start;
				
				while (point0 < limit - 1 && array[point0 + 1] < value)
				{
					point0++;
				}
				
				sample = value;
				end = point0;
			}
			else
			{
				// The window is round(tolerance) entries wide, at least 1, so tolerance 3 with
				// start 5 gives point0 7, sample array[5] and point1 array[7].
				point0 = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				sample = array[start];
				end = point0;
				
				if (point0 < limit)
				{
					point1 = array[point0];
				}
			}
			
			// A window running past the buffer limit reports nothing for this step.
			if (end >= limit)
			{
				point0 = 0;
			}
			else
			{
				// SURFACE keeps sample, OCEAN_FLOOR takes point1, and any other kind averages
				// them, so point1 2 and sample 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
					{
						sample = 0.5 * (point1 + sample);
					}
					else
					{
						sample = point1;
					}
				}
				
				// point0 is reused here as a flag that is 1 only in PARTIAL mode when array[start]
				// is below value.
				if (SplineInterpolator.mode == Phase.PARTIAL && array[start] < value)
				{
					point0 = 1;
				}
				else
				{
					point0 = 0;
				}
				
				if (SplineInterpolator.mode == Phase.NONE || point0 != 0)
				{
					SplineInterpolator.report(task, sample, start, end);
				}
				else
				{
					SplineInterpolator.reportValue(RenderTask.isEnabled(), sample, 0.0);
				}
			}
			
			int next;
			
			// In phased modes, start moves forward when a partial step was reported; otherwise
			// start moves on by one entry.
			if (SplineInterpolator.mode != Phase.NONE && point0 == 0)
			{
				next = start + 1;
			}
			else
			{
				next = end + 1;
			}
			
			start = next;
			
			// The loop ends once start would pass the last buffered index.
			if (next > limit - 1)
			{
				return;
			}
		}
	}
}
