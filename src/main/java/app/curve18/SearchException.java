/*
 * Walks the shared TableLookup.table from its first entry, groups entries into ranges and passes
 * each range's chosen value to SplineInterpolator, with its static tolerance, phase and mode
 * fields controlling both grouping and value choice.
 */
package app.curve18;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SearchException extends RuntimeException
{
	private static String[] lookupTable;

	public SearchException( String msg, Throwable cause )
	{
		super( msg, cause );
	}

	public void searchRange( RenderTask task, CurveFitter2 fitter )
	{
		// A zero tolerance skips the scan and hands the whole task to SplineInterpolator.create.
		if( SplineInterpolator.tolerance == 0.0 )
		{
			SplineInterpolator.create( this, task );
			return;
		}

		int start = 0;
		int count = RenderTask.entryCount();
		// first never changes, so every range is compared against the table's opening entry.
		double first = TableLookup.table[ 0 ];
		Profiler.begin();

		while( true )
		{
			double target = 0.0;
			int end;
			double value;
			int last;
			boolean advance;

			if( SplineInterpolator.phase != Phase.COUNT )
			{
				target = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Extend the range while the following entries stay below the first one
				while( end < count - 1 && TableLookup.table[ end + 1 ] < first )
				{
					end++;
				}
				value = first;
				last = end;
			}
			else
			{
				// In COUNT phase a range spans max(tolerance, 1) entries: tolerance 3 at start 4
				// gives end 6.
				end = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + start - 1;
				value = TableLookup.table[ start ];
				last = end;
				if( end < count )
				{
					target = TableLookup.table[ end ];
				}
			}

			// A range running past the table applies nothing, but start still advances below.
			if( last >= count )
			{
				advance = false;
			}
			else
			{
				if( SplineInterpolator.mode != Mode.FIRST )
				{
					if( SplineInterpolator.mode == Mode.TARGET )
					{
						value = target;
					}
					else
					{
						// Other modes take the midpoint: value 2 and target 4 give 3.
						value = 0.5 * ( target + value );
					}
				}

				// advance holds only in STEP phase when the start entry lies below first.
				advance = SplineInterpolator.phase == Phase.STEP && TableLookup.table[ start ] < first;

				if( SplineInterpolator.phase == Phase.COUNT || advance )
				{
					SplineInterpolator.applyRange( task, value, start, last );
				}
				else
				{
					SplineInterpolator.applyValue( RenderTask.current(), value, 0.0 );
				}
			}

			// Move past the handled range; otherwise start moves on by one entry
			if( SplineInterpolator.phase == Phase.COUNT || advance )
			{
				start = last + 1;
			}
			else
			{
				start++;
			}

			// start rises on every pass, so the loop always ends.
			if( start > count - 1 )
			{
				return;
			}
		}
	}
}
