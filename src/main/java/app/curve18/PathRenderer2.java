package app.curve18;

import engine.core.common.Profiler;
import engine.core.common.math.MathUtil;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.World;

import app.curve12.Marker;

import app.curve15.RenderTask;

/**
 * Walks the shared value table and passes the segments it finds on to
 * {@link SplineInterpolator}.
 */

public class PathRenderer2 implements Marker
{
	/**
	 * The world this instance was created for.
	 */

	public final World surface;

	/**
	 * Creates a new instance for the given world.
	 */

	public PathRenderer2(World surface)
	{
		while (14!=0)
		{
			this.surface=surface;
			break;
		}

	}

	/**
	 * Hands the segments of the value table, one after the other, to
	 * {@link SplineInterpolator}; with a zero scale the whole task is
	 * passed on at once.
	 */

	public void fillPath(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale hands the whole task over here instead.
		if (SplineInterpolator.scale==0.0)
		{
			SplineInterpolator.create(this,task);
			return;
		}

		int start=0;
		int limit=RenderTask.getBufferLimit();
		double first=TableLookup.values[0];
		Profiler.tick();

		while (true)
		{
			double bottom=0.0;
			double current;
			int index;

			if (SplineInterpolator.mode!=Phase.NONE)
			{
				// The lower bound sits scale thousandths below the first value, e.g. scale 500
				// puts it 0.5 below.
				bottom=first-SplineInterpolator.scale*0.001;
				index=start;

				// advance while the following entries stay below the first one
				while (index<limit-1&&TableLookup.values[index+1]<first)
				{
					++index;
				}

				current=first;
			}

			else
			{
				// Fixed-width window of scale entries, e.g. scale 3 and start 4 give index 6,
				// covering entries 4 to 6.
				index=Math.max(MathUtil.toInt(SplineInterpolator.scale),1)+start-1;
				current=TableLookup.values[start];

				if (index<limit)
				{
					bottom=TableLookup.values[index];
				}
			}

			boolean inRange;

			// A window running past the buffer limit adds nothing for this pass.
			if (index>=limit)
			{
				inRange=false;
			}

			else
			{
				if (SplineInterpolator.kind!=Mode.SURFACE)
				{
					if (SplineInterpolator.kind!=Mode.END)
					{
						// Every kind except SURFACE and END uses the midpoint of the bottom and
						// current values.
						current=0.5*(bottom+current);
					}

					else
					{
						current=bottom;
					}
				}

				inRange=SplineInterpolator.mode==Phase.THRESHOLD&&TableLookup.values[start]<first;

				if (SplineInterpolator.mode==Phase.NONE||inRange)
				{
					SplineInterpolator.addRange(task,current,start,index);
				}

				else
				{
					SplineInterpolator.addPoint(RenderTask.getDefault(),current,0.0);
				}
			}

			// outside NONE mode the start moves past the range after a range was added; otherwise
			// start moves on by one entry
			if (SplineInterpolator.mode==Phase.NONE||inRange)
			{
				start=index+1;
			} else {
				++start;
			}

			// The walk ends once start passes the last valid index, limit-1.
			if (start>limit-1)
			{
				return;
			}
		}
	}

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	public void fillPath(app4.Partition.RenderTask target, CurveFitter2 fitter)
	{
		SplineInterpolator.create(this, target);
	}
}
