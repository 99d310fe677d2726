/*
 * Resets its scale fields from padding before each timer step and, when moved with collision,
 * walks the TableLookup values row by row, passing either whole blocks or single points to
 * SplineInterpolator. A zero span skips the walk and calls SplineInterpolator.create instead. The
 * static SplineInterpolator.mode sets how rows are grouped, and sampleMode sets which value each
 * group gives.
 */
package app.curve20;

import base.core.common.Profiler;
import base.core.common.options.Mode;
import base.core.common.options.Phase;
import base.core.common.math.MathUtil;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.layout.AbstractNavigation;
import app.render2.World;
import app.render5.Particle;
import app.text.layout.LineBreaker;
import app3.ItemSource;

public class GraphPanel extends Particle
{

	private static String[] tokens;

	private GraphPanel( app.render2.World world, double x, double y, double z,
			app.layout.AbstractNavigation renderString, ItemSource lineBreaker )
	{
		super( world, x, y, z, renderString, lineBreaker, null );
	}
	
	@Override
	public void decrementTimer()
	{
		// The scales are set before super.decrementTimer() runs, so that call sees them. With
		// padding 0, horizontalScale is 16/56 and verticalScale is 4/48.
		baseScale = 1.0F;
		horizontalScale = 16.0F / ( 40 - padding + 16 );
		verticalScale = 4.0F / ( 40 - padding + 8 );
		super .decrementTimer();
	}
	
	public GraphPanel(
			World world, double x, double y, double z, AbstractNavigation renderString,
			ItemSource lineBreaker, LineBreaker collisionDetector )
	{
		this( world, x, y, z, renderString, lineBreaker );
	}
	
	@Override
	public void moveWithCollision( RenderTask task, CurveFitter2 fitter )
	{
		if ( SplineInterpolator.span == 0.0 )
		{
			SplineInterpolator.create( this, task );
			return;
		}
		
		int row = 0;
		
		int limit = RenderTask.getBufferLimit();
		
		// values[0] is the threshold for the non-NONE modes, and it is also their starting sample
		// value.
		double first = TableLookup.values[0];
		
		Profiler.begin();
		
		while ( true )
		{
			double lower = 0.0;
			int end;
			double value;
			int depth;
			
			if ( SplineInterpolator.mode != Phase.NONE )
			{
				// Span is read in thousandths here, so span 500 puts lower 0.5 under first.
				lower = first - SplineInterpolator.span * 0.001;
				end = row;
				// Extend end only while the following value stays under first, never past index
				// limit - 1.
				while ( end < limit - 1 && TableLookup.values[end + 1] < first )
				{
					end++;
				}
				value = first;
				depth = end;
			}
			else
			{
				// In NONE mode a block covers floor(span) rows, at least one. For example, span
				// 3.7 at row 0 gives end 2, so lower becomes values[2].
				end = Math.max( MathUtil.floor( SplineInterpolator.span ), 1 ) + row - 1;
				value = TableLookup.values[row];
				depth = end;
				if ( end < limit )
				{
					lower = TableLookup.values[end];
				}
			}
			
			int next;
			if ( depth >= limit )
			{
				// In NONE mode, depth + 1 is past limit - 1, so the loop ends after this step.
				next = SplineInterpolator.mode == Phase.NONE ? depth + 1 : row;
			}
			else
			{
				// START keeps the first value, END takes the lower one, anything else averages both
				if ( SplineInterpolator.sampleMode != Mode.START )
				{
					if ( SplineInterpolator.sampleMode != Mode.END )
					{
						value = 0.5 * ( lower + value );
					}
					else
					{
						value = lower;
					}
				}
				
				// NONE mode always emits blocks. BOUNDED mode emits a block only when the current
				// row's value is below first, and any other mode always emits single points.
				boolean below = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[row] < first;
				if ( SplineInterpolator.mode == Phase.NONE || below )
				{
					SplineInterpolator.processBlock( task, value, row, depth );
					next = depth + 1;
				}
				else
				{
					// Single points go to the shared RenderTask instance, not the task argument,
					// and carry a zero second value.
					SplineInterpolator.processPoint( RenderTask.getInstance(), value, 0.0 );
					next = row + 1;
				}
			}
			
			row = next;
			// The scan stops only once row passes the last index, limit - 1.
			if ( row > limit - 1 )
			{
				return;
			}
		}
	}

}
