package app.curve10;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;

import java.io.Serializable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve13.Point2;

import app.curve15.RenderTask;

public class LongPair
    implements Serializable
{
	private static String[] labels=null;
	public int low,high;

	//--------------------------------------------------------------
	public LongPair(int m,int e)
	{
		low=m;
		high=e;
	}

	public LongPair(long v) {
		// Low 32 bits go to low and the upper 32 to high, so -1L gives low=-1 and high=-1.
		low=(int)(v);
		high=(int)(v>>32);
	}

	//--------------------------------------------------
	public Long toLong()
	{
		return Point2.pack(low,high);
	}

	//------------------------------------------------------------------------------------
	@Override
	public boolean equals(Object o) {
		if(this==o) return true;
		if(!(o instanceof LongPair)) return false;
		LongPair other=(LongPair)o;
		return low==other.low&&high==other.high;
	}

	@Override
	public int hashCode() {
		return 31*low+high;
	}

	//------------------------------------------------------------------------------------
	public void interpolateInto(RenderTask task,CurveFitter2 fitter)
	{
		// A zero scale hands the whole pair to create instead.
		if(SplineInterpolator.scaleInWorld==0.0)
		{
			SplineInterpolator.create(this,task);
			return;
		}
		int at=0;
		int limit=RenderTask.getBufferLimit();
		double target=TableLookup.values[0];
		Profiler.mark();
		while(true)
		{
			double previous=0.0;
			// first a table index, later reused as the "advance past the range" flag
			int index;
			double value;
			int end;
			if(SplineInterpolator.phase!=Phase.DIRECT)
			{
				// Reaches back one thousandth of the scale, so scale 1000 gives previous=target-1.
				previous=target-SplineInterpolator.scaleInWorld*0.001;
				index=at;
				// advance while the next table entry is still below the target
				while(index<limit-1&&TableLookup.values[index+1]<target) index++;
				value=target;
				end=index;
			}
			else
			{
				// The window covers floor(scale) entries, at least one, starting at at, so scale 3.7
				// with at=2 gives end=4.
				index=Math.max(1,MathUtil.floor(SplineInterpolator.scaleInWorld))+at-1;
				value=TableLookup.values[at];
				end=index;
				// Only reads the table when end is in range; past it, previous stays 0.0.
				if(index<limit) previous=TableLookup.values[index];
			}
			if(end>=limit)
			{
				index=0;
			}
			else
			{
				if(SplineInterpolator.mode!=Mode.CURRENT)
				{
					// Any mode other than CURRENT or PREVIOUS uses the midpoint of previous and
					// value.
					if(SplineInterpolator.mode!=Mode.PREVIOUS) value=0.5*(previous+value);
					else value=previous;
				}
				if(SplineInterpolator.phase==Phase.FORWARD&&TableLookup.values[at]<target) index=1;
				else index=0;
				if(SplineInterpolator.phase==Phase.DIRECT||index!=0)
					SplineInterpolator.createRange(task,value,at,end);
				else
					SplineInterpolator.createPoint(RenderTask.current(),value,0.0);
			}
			int next;
			// The range is skipped past only in DIRECT phase or when the flag is set; otherwise at
			// moves on by one entry.
			if(SplineInterpolator.phase==Phase.DIRECT||index!=0) next=end+1;
			else next=at+1;
			at=next;
			if(next>limit-1)
				return;
		}
	}
}
