/*
 * Splits the shared TableLookup.values buffer into runs and passes each run to
 * SplineInterpolator.create, using settings read from SplineInterpolator's static fields. A zero
 * tolerance skips splitting and hands the whole task over in one call. Otherwise a cursor moves
 * forward from entry 0 until it passes the buffer limit.
 */
package app5;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Style2;

import app.curve10.SplineInterpolator;

import app.curve14.LayoutConfig;

import app4.BossBar;
import app.curve15.RenderTask;

import app5.app17.GameModel;

public class LineBreaker2 extends BossBar<GameModel> {

	private static String[] labels;

	public LineBreaker2( String name, float opacity, LayoutConfig config, Style2 style )
	{
		super( name, opacity, config, style );
	}

	@Override
	public void interpolate( RenderTask task, CurveFitter2 fitter )
	{
		if( SplineInterpolator.tolerance == 0.0 )
		{
			SplineInterpolator.create( this, task );
			return;
		}
		int from = 0;
		int limit = RenderTask.getBufferLimit();
		// The first entry stays the reference for every pass.
		double term = TableLookup.values[ 0 ];
		m.a();
		while( true )
		{
			double mark = 0.0;
			int index;
			double value;
			int end;
			if( SplineInterpolator.mode != ap.a )
			{
				// Example: term 2.0 and tolerance 5 give a mark of 1.995.
				mark = term - SplineInterpolator.tolerance * 0.001;
				index = from;
				// advance while the following entries stay below the first table value
				while( index < limit - 1 && TableLookup.values[ index + 1 ] < term )
				{
					index++;
				}
				value = term;
				end = index;
			}
			else
			{
				// Example: if d.a yields 3 at from 4, the run ends at 6 and the next pass starts
				// at 7.
				index = Math.max(d.a( SplineInterpolator.tolerance ), 1) + from - 1;
				value = TableLookup.values[ from ];
				end = index;
				if( index < limit )
				{
					// When the run overruns the buffer, mark stays 0.0, but that case emits
					// nothing.
					mark = TableLookup.values[ index ];
				}
			}
			int next;
			if( end >= limit )
			{
				next = SplineInterpolator.mode == ap.a ? end + 1 : from;
			}
			else
			{
				if( SplineInterpolator.kind != ao.a )
				{
					// either the midpoint of both values or the mark alone
					if( SplineInterpolator.kind != ao.c )
						value = 0.5 * ( mark + value );
					else
						value = mark;
				}
				// The index is reused as a flag: it is 1 only in ap.b mode when the entry at from
				// lies below term.
				index = SplineInterpolator.mode == ap.b && TableLookup.values[ from ] < term ? 1 : 0;
				if( SplineInterpolator.mode == ap.a || index != 0 )
					SplineInterpolator.create( task, value, from, end );
				else
					SplineInterpolator.create( RenderTask.isEnabled(), value, 0.0 );
				// Other modes move from on by one entry unless they emitted a run.
				next = SplineInterpolator.mode == ap.a || index != 0 ? end + 1 : from + 1;
			}
			from = next;
			// The walk stops once the cursor passes the last index, limit - 1.
			if( next > limit - 1 )
				return;
		}
	}
}
