package app.render3;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.PathNavigator2;

import app5.Canvas;

import app.animation.curve.Entity;

public class PathRenderer3 extends PathNavigator2
{

	private static String[] labels;

	public PathRenderer3( final Canvas canvas )
	{
			// The XOR of the two constants is 1, so this always passes true.
			super(canvas,1.4,(0x1062^0x1063)!= 0);
	}

	@Override
	public double distanceSqTo( final Entity entity )
	{
		// Grows linearly with entity size and is 4 for a size of 0.
		return 4.0F + entity.getSize();
	}

	@Override
	public void interpolate2( final RenderTask task, final CurveFitter2 fitter )
	{
		// without a tolerance the whole task is handed over unchanged
		if( SplineInterpolator.tolerance == 0.0 )
		{
			SplineInterpolator.emit( this, task );
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[ 0 ];
		Profiler.start();

		// Runs at least once, so the first span is always examined.
		do
		{
			double next = 0.0;
			int index;
			double value;
			int end;

			if( SplineInterpolator.mode != Phase.NONE )
			{
				// Sits tolerance thousandths below the first value; a tolerance of 5 gives first
				// minus 0.005.
				next = first - SplineInterpolator.tolerance * 0.001;

				// advance while the following entries stay below the first value
				index = start;
				while( index < limit - 1 && TableLookup.values[ index + 1 ] < first )
				{
					index++;
				}

				value = first;
				end = index;
			}
			else
			{
				// span of floor(tolerance) entries starting at the current position
				index = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
				value = TableLookup.values[ start ];
				end = index;
				if( index < limit )
				{
					// Read only inside the buffer, because the span end can reach or pass the
					// limit.
					next = TableLookup.values[ index ];
				}
			}

			// from here on index only tells whether the span is consumed
			if( end >= limit )
			{
				index = 0;
			}
			else
			{
				if( SplineInterpolator.valueMode != Mode.START )
				{
					if( SplineInterpolator.valueMode != Mode.END )
					{
						// midpoint between both ends
						value = 0.5 * ( next + value );
					}
					else
					{
						value = next;
					}
				}

				if( SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ start ] < first )
				{
					index = 1;
				}
				else
				{
					index = 0;
				}

				if( SplineInterpolator.mode == Phase.NONE || index != 0 )
				{
					SplineInterpolator.emit( task, value, start, end );
				}
				else
				{
					SplineInterpolator.emit( RenderTask.isEnabled(), value, 0.0 );
				}
			}

			if( SplineInterpolator.mode == Phase.NONE || index != 0 )
			{
				// Start moves past the span for NONE mode or a consumed span; otherwise start
				// moves on by one entry.
				start = end + 1;
			}
			else
			{
				start++;
			}
		}
		while( start <= limit - 1 );
	}
}
