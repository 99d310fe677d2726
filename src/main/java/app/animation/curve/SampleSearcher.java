/*
 * Splits the shared sample table into segments and hands each segment, or a single point, to the
 * interpolator. The settings that drive it are static fields on SplineInterpolator: tolerance,
 * mode and sampleMode. A do-while loop moves startIndex forward until it passes the buffer limit.
 */
package app.animation.curve;

import shared.engine.core.Profiler;
import shared.engine.core.math.MathUtil;
import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

// 在数值表中按容差搜索采样区间
public class SampleSearcher
{
	// 按容差逐段搜索采样点，并把每一段交给插值器
	public void search( final RenderTask task, final CurveFitter2 fitter )
	{
		// A zero tolerance skips segmenting, and the whole task goes straight to create.
		if( SplineInterpolator.tolerance == 0.0 )
		{
			SplineInterpolator.create( this , task );
			return;
		}

		int startIndex = 0;
		int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();
		// The do-while runs its body at least once, even when the limit is zero.
		do
		{
			double endValue = 0.0;
			double startValue;
			int limitValue;
			if( SplineInterpolator.mode != Phase.NONE )
			{
				// The threshold scales tolerance by 1/1000; a tolerance of 5 gives first
				// minus 0.005.
				endValue = first - SplineInterpolator.tolerance * 1.0E-3;
				limitValue = startIndex;
				// 向后跳过所有仍小于起始值的采样
				while( ( limitValue < limit - 1 ) && ( TableLookup.values[limitValue + 1] < first ) )
					limitValue++;
				startValue = first;
			}
			else
			{
				// The segment length is floor(tolerance), with a minimum of 1; a tolerance of 2.7
				// starting at index 4 gives limitValue 5.
				limitValue = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + startIndex - 1;
				startValue = TableLookup.values[startIndex];
				// The end sample is read only inside the buffer; otherwise endValue stays 0.
				if( limitValue < limit )
					endValue = TableLookup.values[limitValue];
			}

			// This stays false for a segment outside the buffer, so only mode NONE jumps past that
			// segment.
			boolean advance = false;
			if( limitValue < limit )
			{
				// 按取样方式选取首值、末值或两者均值
				if( SplineInterpolator.sampleMode != Mode.FIRST )
				{
					if( SplineInterpolator.sampleMode == Mode.LAST )
						startValue = endValue;
					else
						startValue = 0.5 * ( endValue + startValue );
				}
				// Advancing happens only in SEEK mode when the start sample is below first; other
				// non-NONE cases emit a point and step by one sample.
				advance = SplineInterpolator.mode == Phase.SEEK && TableLookup.values[startIndex] < first;
				if( SplineInterpolator.mode == Phase.NONE || advance )
					SplineInterpolator.createRange( task , startValue , startIndex , limitValue );
				else
					SplineInterpolator.createPoint( RenderTask.current() , startValue , 0.0 );
			}

			// 只有在按数量分段或确实前进时才移到下一段，否则前移一个采样
			if( SplineInterpolator.mode == Phase.NONE || advance )
				startIndex = limitValue + 1;
			else
				startIndex++;
		}
		while( startIndex <= limit - 1 );
	}
}
