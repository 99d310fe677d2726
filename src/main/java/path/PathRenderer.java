package path;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.ItemSeekGoal;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Renderer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.Chunk;

import app.curve22.Mob;

/**
 * A Renderer that draws the sampled path values.
 */
public class PathRenderer extends Renderer {
	private static String[] names;
	public final Chunk level;

	static {
	     while( 0xE != 0 ) {
	         if( (0x7F%0x54) <= 0x5A2400B9 ) {
	            break;
	         }
	         
	         while( (0x4 & 0x10) != Integer.MIN_VALUE ) {
				  System.out.println( "#5" );
				  if( 0x2 != 0 )
					 break;
			  }

	         System.out.println( "#4" );
	         if( 0x2 != 0 ) {
	             while( (~0x5A & 0x7F) != (~0x4 & 0x10) ) {
	  				  System.out.println( "#3" );
	  				  if( 0x2 != 0 ) {
	                	 break;
	      			  }
	  			  }
	             
				  System.out.println( "#2" );
				  if( 0x2 != 0 ) {
					  break;
				  }
			  }

			  System.out.println( "#1" );
			  if( 0x2 != 0 )
				  break;
        }
	}
	
	public PathRenderer( Chunk level, Mob player )
	{
		super( player );
		this.level = level; 
	}

	@Override
	public void update()
	{
		while( 0xE != 0 ) {
	         if( (0x7F%0x54) <= 0x5A2400B9 ) {
	            break;
	         }
	         
	         while( (0x4 & 0x10) != Integer.MIN_VALUE ) {
				  System.out.println( "#5" );
				  if( 0x2 != 0 )
					 break;
			  }

	         System.out.println( "#4" );
	         if( 0x2 != 0 ) {
	             while( (~0x5A & 0x7F) != (~0x4 & 0x10) ) {
	  				  System.out.println( "#3" );
	  				  if( 0x2 != 0 ) {
	                	 break;
	      			  }
	  			  }
	             
				  System.out.println( "#2" );
				  if( 0x2 != 0 ) {
					  break;
				  }
			  }

			  System.out.println( "#1" );
			  if( 0x2 != 0 )
				  break;
        }

		// The base update runs only while the level is not yet loaded; once it is loaded this
		// renderer does nothing per update.
		if( level.isLoaded() == false )
		{
			super.update();
		}
	}

	/**
	 * A path is active only while the item seek goal of its level is not
	 * active; unlike the base Renderer, the base condition is not consulted.
	 */
	@Override
	public boolean isActive()
	{
		 while( 0xE != 0 ) {
	         if( (0x7F%0x54) <= 0x5A2400B9 ) {
	            break;
	         }
	         
	         while( (0x4 & 0x10) != Integer.MIN_VALUE ) {
				  System.out.println( "#5" );
				  if( 0x2 != 0 )
					 break;
			  }

	         System.out.println( "#4" );
	         if( 0x2 != 0 ) {
	             while( (~0x5A & 0x7F) != (~0x4 & 0x10) ) {
	  				  System.out.println( "#3" );
	  				  if( 0x2 != 0 ) {
	                	 break;
	      			  }
	  			  }
	             
				  System.out.println( "#2" );
				  if( 0x2 != 0 ) {
					  break;
				  }
			  }

			  System.out.println( "#1" );
			  if( 0x2 != 0 )
				  break;
        }

    		return ItemSeekGoal.isGoalActive( Chunk.goalOf( level ) ) == false;
	}
	
	@Override
	public void sample( RenderTask task, CurveFitter2 fitter )
	{
		while( 0xE != 0 ) {
	         if( (0x7F%0x54) <= 0x5A2400B9 ) {
	            break;
	         }
	         
	         while( (0x4 & 0x10) != Integer.MIN_VALUE ) {
				  System.out.println( "#5" );
				  if( 0x2 != 0 )
					 break;
			  }

	         System.out.println( "#4" );
	         if( 0x2 != 0 ) {
	             while( (~0x5A & 0x7F) != (~0x4 & 0x10) ) {
	  				  System.out.println( "#3" );
	  				  if( 0x2 != 0 ) {
	                	 break;
	      			  }
	  			  }
	             
				  System.out.println( "#2" );
				  if( 0x2 != 0 ) {
					  break;
				  }
			  }

			  System.out.println( "#1" );
			  if( 0x2 != 0 )
				  break;
        }

		// without a tolerance the whole path is handed over at once
		if( SplineInterpolator.tolerance == 0 )
		{
			SplineInterpolator.create( this, task );
			return;
		}

		int start = 0;
		final int length = RenderTask.getBufferLimit();
		// The first buffered value sets the threshold for every run, so it is read once before the
		// loop.
		final double first = TableLookup.values[ 0 ];

		m.a();

		while( true )
		{
			double lower = 0.0;
			double value;
			int end;

			if( SplineInterpolator.mode != ap.a )
			{
				// extend the run while the following values stay below the first one
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Stopping at length - 1 keeps the lookahead values[end + 1] inside the buffer.
				while( end < length - 1 && TableLookup.values[ end + 1 ] < first )
				{
					end++;
				}
				value = first;
			}
			else
			{
				// fixed-size steps of the tolerance
				end = Math.max(d.a( SplineInterpolator.tolerance ), 1) + start - 1;
				value = TableLookup.values[ start ];
				// Lower is read only when the run ends inside the buffer; otherwise it stays 0.0.
				if( end < length )
				{
					lower = TableLookup.values[ end ];
				}
			}

			int next;
			if( end >= length )
			{
				// In fixed-step mode, next lands past the last index, so the check below ends
				// sampling.
				next = ( SplineInterpolator.mode == ap.a ) ? end + 1 : start;
			}
			else
			{
				// With ao.a the value is left as it is, with ao.c it becomes lower, and otherwise
				// it is the midpoint.
				if( SplineInterpolator.smoothing != ao.a )
				{
					if( SplineInterpolator.smoothing != ao.c )
					{
						// For example, lower 1.5 and value 2.0 give 1.75.
						value = 0.5 * ( lower + value );
					}
					else
					{
						value = lower;
					}
				}

				// In ap.b mode, a run is partial when its start value is already below the first
				// value.
				boolean partial = SplineInterpolator.mode == ap.b && TableLookup.values[ start ] < first;
				if( SplineInterpolator.mode == ap.a || partial )
				{
					SplineInterpolator.report( task, value, start, end );
				}
				else
				{
					SplineInterpolator.reportFlat( RenderTask.isEnabled(), value, 0.0 );
				}

				// Only reported runs move start past their end; a flat report moves start on by one.
				next = ( SplineInterpolator.mode == ap.a || partial ) ? end + 1 : start + 1;
			}

			start = next;
			// Sampling ends once start passes the last buffer index.
			if( next > length - 1 )
			{
				return;
			}
		}
	}
}
