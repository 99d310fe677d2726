/*
 * Flattens a path by walking TableLookup.values from index 0 up to the render buffer limit in
 * segments, using the static tolerance, phase and mode of SplineInterpolator to pick a value for
 * each segment. Each value is applied either over an index range of the given task or at a single
 * point of the default task. As a RenderCallback, invoke adds the console to the reporter found by
 * key.
 */
package app6;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;

import app.curve.ErrorReporter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Console;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PathJob implements RenderCallback
{

	private static String[]	labels	= null;
	public final ErrorReporter queue;
	public final ErrorReporter key;
	public final Console value;
	
	public PathJob(ErrorReporter queue, ErrorReporter key, Console value)
	{
		super();
		this.queue = queue;
		this.key = key;
		this.value = value;
	}

	@Override
	public void invoke(Object... args)
	{
		ErrorReporter.get(key).add(value);
	}
	
	public void flattenPath(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance skips flattening and hands the whole task to create instead.
		if( SplineInterpolator.tolerance == 0. )
		{
			SplineInterpolator.create( this, task);
			return;
		}

		int start = 0;
		int end = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.start();

		while( true )
		{
			double target = 0d;
			double value;
			int index;

			if( SplineInterpolator.phase != Phase.NONE )
			{
				// The target sits a thousandth of the tolerance below the first table value, so a
				// first value of 2.0 and a tolerance of 100 give 1.9.
				target = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// skip entries that still lie below the first table value
				while( index < end - 1 && TableLookup.values[index + 1] < first )
				{
					index++;
				}
				value = first;
			}
			else
			{
				// With no phase, a segment spans max(toIndex(tolerance), 1) entries from start, so
				// index is its last entry; a result of 3 at start 4 gives index 6.
				index = Math.max( MathUtil.toIndex( SplineInterpolator.tolerance), 1 ) + start - 1;
				value = TableLookup.values[start];
				if( index < end )
				{
					target = TableLookup.values[index];
				}
			}

			int next;

			if( index >= end )
			{
				// Past the buffer, phase NONE moves beyond index, which ends the loop, while other
				// phases keep start.
				next = SplineInterpolator.phase == Phase.NONE ? index + 1 : start;
			}
			else
			{
				if( SplineInterpolator.mode != Mode.NONE )
				{
					if( SplineInterpolator.mode != Mode.SURFACE )
					{
						// Any mode other than SURFACE takes the midpoint, so 1.9 and 2.0 give
						// 1.95.
						value = 0.5 * ( target + value);
					}
					else
					{
						value = target;
					}
				}

				boolean advance = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;

				if( SplineInterpolator.phase == Phase.NONE || advance )
				{
					SplineInterpolator.applyRange( task, value, start, index);
				}
				else
				{
					SplineInterpolator.applyAt( RenderTask.getDefault(), value, 0.);
				}

				// move on to the next segment once a range has been applied; otherwise start moves
				// on by one entry
				next = SplineInterpolator.phase == Phase.NONE || advance ? index + 1 : start + 1;
			}

			start = next;
			// The loop stops once next passes the last valid index, end - 1.
			if( next > end - 1 )
			{
				return;
			}
		}
	}
}
