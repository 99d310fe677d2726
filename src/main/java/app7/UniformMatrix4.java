/*
 * Holds a 4x4 float matrix uniform. uploadMatrix keeps the buffer and transpose flag and, for a
 * valid location, sends the matrix between unbind and refresh. getValue reads an element back from
 * the kept buffer, and onReset drops it. applyUniform walks TableLookup.values from index 0 to
 * RenderTask.getBufferLimit, picks a value for each step and passes it to SplineInterpolator, or
 * defers to SplineInterpolator.create when tolerance is zero.
 */
package app7;

import engine.common.base.Profiler;
import engine.common.base.state.Mode;
import engine.common.base.state.Phase;
import engine.common.base.math.MathUtil;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.ARBShaderObjects;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.UniformHandle;

public class UniformMatrix4 extends UniformHandle
{
	private FloatBuffer matrixBuffer;
	
	private boolean transpose;
	
	public UniformMatrix4( String name )
	{
		super( name );
	}
	
	public void uploadMatrix( boolean transpose, FloatBuffer matrixBuffer )
	{
		this.transpose = transpose;
		this.matrixBuffer = matrixBuffer;
		
		{
			int location = getLocation();
			
			// With a negative location, the buffer is still kept but no GL call is made.
			if ( location >= 0 )
			{
				unbind();
				ARBShaderObjects.glUniformMatrix4fvARB( location, transpose, matrixBuffer );
				refresh();
			}
		}
	}
	
	public float getValue( int x, int y )
	{
		if ( matrixBuffer != null )
		{
			// For x=1 and y=2, the offset is 9 when transposed and 6 otherwise; either way it must
			// lie within 0..15.
			int offset;
			
			// element position in the 4x4 buffer depends on its layout
			if ( transpose )
			{
				offset = y * 4 + x;
			}
			else
			{
				offset = x * 4 + y;
			}
			
			return matrixBuffer.get( offset );
		}
		return 0.0F;
	}
	
	@Override
	public void onProgramChanged( int programId )
	{
	}
	
	@Override
	public void onReset()
	{
		// Until the next upload, getValue returns 0.
		matrixBuffer = null;
	}
	
	@Override
	public void applyUniform( RenderTask renderTask, CurveFitter2 fitter )
	{
		if ( SplineInterpolator.tolerance == 0.0 )
		{
			SplineInterpolator.create( this, renderTask );
			return;
		}
		
		int i = 0;
		int end = RenderTask.getBufferLimit();
		
		// TableLookup.values must hold at least one entry.
		final double firstValue = TableLookup.values[ 0 ];
		Profiler.start();
		
		while ( true )
		{
			double previous = 0.0;
			double value;
			int last;
			
			if ( SplineInterpolator.mode != Phase.INDEXED )
			{
				// With tolerance 2, previous becomes firstValue - 0.002.
				previous = firstValue - SplineInterpolator.tolerance * 0.001;
				int index = i;
				
				// move forward while the following entry is still below the first value
				while ( index < end - 1 && TableLookup.values[ index + 1 ] < firstValue )
				{
					index++;
				}
				value = firstValue;
				last = index;
			}
			else
			{
				// Groups max(toInt(tolerance), 1) entries starting at i; if toInt gives 3 and i is
				// 0, then last is 2.
				last = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + i - 1;
				value = TableLookup.values[ i ];
				
				if ( last < end )
				{
					previous = TableLookup.values[ last ];
				}
			}
			
			boolean advance = false;
			
			// A group running past end applies nothing, but i still advances.
			if ( last < end )
			{
				if ( SplineInterpolator.kind != Mode.DIRECT )
				{
					if ( SplineInterpolator.kind != Mode.PREVIOUS )
					{
						// Any kind other than DIRECT or PREVIOUS averages previous and value.
						value = 0.5 * ( previous + value );
					}
					else
					{
						value = previous;
					}
				}
				
				advance = SplineInterpolator.mode == Phase.RANGED && TableLookup.values[ i ] < firstValue;
				
				if ( SplineInterpolator.mode == Phase.INDEXED || advance )
				{
					SplineInterpolator.applyRange( renderTask, value, i, last );
				}
				else
				{
					SplineInterpolator.applyValue( RenderTask.getCurrent(), value, 0.0 );
				}
			}
			
			if ( SplineInterpolator.mode == Phase.INDEXED || advance )
			{
				// Only INDEXED mode or an advancing RANGED pass moves i past the last covered
				// entry; otherwise i moves on by one entry.
				i = last + 1;
			}
			else
			{
				i++;
			}
			
			// The loop ends once i passes end - 1, so an end of 0 or less returns after one pass.
			if ( i > end - 1 )
			{
				return;
			}
		}
	}
}
