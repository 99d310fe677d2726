package app.curve;

import shared.runtime.support.state.Mode;
import shared.runtime.support.state.Phase;
import shared.runtime.support.math.MathUtil;
import shared.runtime.support.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.VoxelBox;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.LevelQueue;

/**
 * Levels spread between packed positions and their 3x3x3 neighbours; Long.MAX_VALUE acts as an
 * off-grid source whose level subclasses supply through computeLength.
 */
public abstract class AbstractCache2 extends LevelQueue
{
	public AbstractCache2(final int levelCount,final int minCapacity,final int maxCapacity)
	{
		super(levelCount,minCapacity,maxCapacity);
	}

	@Override
	public boolean isInvalid(final long pos)
	{
		// Only the sentinel counts as invalid; setAll and computeLevel use it as the source.
		return pos==Long.MAX_VALUE;
	}

	@Override
	public void updateLevel(final long pos,final int level,final boolean changed)
	{
		// visit every position of the surrounding 3x3x3 block except the centre
		for(int dx=-1;dx<=1;dx++)
		{
			for(int dy=-1;dy<=1;dy++)
			{
				for(int dz=-1;dz<=1;dz++)
				{
					final long neighbor=VoxelBox.offsetPacked(pos,dx,dy,dz);
					// Skipping the neighbour equal to pos means a position never propagates to
					// itself.
					if(neighbor!=pos)
					{
						propagate(pos,neighbor,level,changed);
					}
				}
			}
		}
	}

	@Override
	public int computeLevel(final long pos,final long excluded,final int level)
	{
		int result=level;
		for(int dx=-1;dx<=1;dx++)
		{
			for(int dy=-1;dy<=1;dy++)
			{
				for(int dz=-1;dz<=1;dz++)
				{
					long neighbor=VoxelBox.offsetPacked(pos,dx,dy,dz);
					// the centre itself stands for the source sentinel
					if(neighbor==pos)
					{
						// Mapping the centre to the sentinel yields computeLength(pos), so a
						// length of 3 loses to a neighbour at level 1, which offers 2.
						neighbor=Long.MAX_VALUE;
					}
					if(neighbor!=excluded)
					{
						final int candidate=computeNewLevel(neighbor,pos,getLevel(neighbor));
						if(result>candidate)
						{
							result=candidate;
						}
						if(result==0)
						{
							// Hitting 0 ends the scan early, leaving the remaining neighbours
							// unchecked.
							return result;
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public int computeNewLevel(final long from,final long to,final int level)
	{
		final int result;
		// A real neighbour yields one more than its level, so 4 gives 5; the sentinel yields
		// computeLength(to) instead.
		if(from!=Long.MAX_VALUE)
		{
			result=level+1;
		}
		else
		{
			result=computeLength(to);
		}
		return result;
	}

	public abstract int computeLength(final long pos);

	public void setAll(final long pos,final int level,final boolean changed)
	{
		// Seeds pos through updateFrom with the sentinel as the source position.
		updateFrom(Long.MAX_VALUE,pos,level,changed);
	}

	@Override
	public void runUpdates(final RenderTask task,final CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole table to SplineInterpolator.create and skips the
		// segment loop below.
		if(SplineInterpolator.tolerance==0.0)
		{
			SplineInterpolator.create(this,task);
			return;
		}
		int start=0;
		final int limit=RenderTask.getBufferLimit();
		final double first=TableLookup.values[0];
		Profiler.start();
		while(true)
		{
			double next=0.0;
			double value;
			int last;
			if(SplineInterpolator.mode!=Phase.NONE)
			{
				// The threshold sits slightly under the first entry: with first 10.0 and tolerance
				// 500, next is 9.5.
				next=first-SplineInterpolator.tolerance*0.001;
				last=start;
				// extend the run while the following entries stay below the first one
				while(last<limit-1&&TableLookup.values[last+1]<first)
				{
					last++;
				}
				value=first;
			}
			else
			{
				// Without a phase, runs have a fixed length of at least one entry: if toIndex
				// gives 3 and start is 4, last is 6.
				last=Math.max(MathUtil.toIndex(SplineInterpolator.tolerance),1)+start-1;
				value=TableLookup.values[start];
				if(last<limit)
				{
					next=TableLookup.values[last];
				}
			}
			boolean step=false;
			if(last<limit)
			{
				// START keeps value, END takes next, other modes the midpoint: 2.0 and 4.0 give
				// 3.0.
				if(SplineInterpolator.sampling!=Mode.START)
				{
					if(SplineInterpolator.sampling!=Mode.END)
					{
						value=0.5*(next+value);
					}
					else
					{
						value=next;
					}
				}
				step=SplineInterpolator.mode==Phase.STEP&&TableLookup.values[start]<first;
				if(SplineInterpolator.mode==Phase.NONE||step)
				{
					SplineInterpolator.emit(task,value,start,last);
				}
				else
				{
					SplineInterpolator.report(RenderTask.isEnabled(),value,0.0);
				}
			}
			// advance past the run when it was emitted or no phase is set; otherwise start moves on
			// by one entry
			if(SplineInterpolator.mode==Phase.NONE||step)
			{
				start=last+1;
			}
			else
			{
				start++;
			}
			// The loop ends once start passes the last valid index.
			if(start>limit-1)
			{
				return;
			}
		}
	}

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void runUpdates(domain.curve15.Path6 task, curve5.Bounds2 bounds)
	{
		// Hands itself and the task straight to SplineInterpolator.create.
		SplineInterpolator.create(this, task);
	}
}
