/*
 * Processes rows in [offset, end) of a shared sample array: for each row and channel it gathers
 * strided samples into a scratch buffer, passes them to the source's reader and writes them back
 * in place. It also scans TableLookup.values and reports segments or single values to Controller
 * according to the controller's mode and tolerance.
 */
package app.curve15;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.Controller;

import app.search4.Buffer5;

public class SampleCopyTask implements Runnable 
{

	public SampleCopyTask( Buffer5 source, int offset, int end, double[] samples, boolean interleaved )
	{		
		this.source = source;
		this.offset = offset;
		this.end = end;
		this.samples = samples;		
		this.interleaved = interleaved;		
	}
		
	@Override
	public void run() 
	{
		// The buffer is allocated once per run and reused for every row and channel, so each task
		// has its own scratch space.
		double [] buf = new double[ Buffer5.getLength( source ) ];
		
		for ( int i = offset; i < end; i++ )
		{
			// A sample's index is base + k * step + channel; for example, with stride 6, step 2,
			// row 1, channel 1 and k = 2, it is 6 + 4 + 1 = 11.
			int base = i * Buffer5.getStride( source );
			for ( int channel = 0; channel < Buffer5.getChannels( source ); channel++ )
			{
				// gather one channel of the row, process it in place and write it back
				for ( int k = 0; k < Buffer5.getLength( source ); k++ )
					buf[ k ] = samples[ base + k * Buffer5.getStep( source ) + channel ];
				
				Buffer5.getReader( source ).read( buf, interleaved );
				
				for ( int k = 0; k < Buffer5.getLength( source ); k++ )
					samples[ base + k * Buffer5.getStep( source ) + channel ] = buf[ k ];
			}
		}
	}
	
	public void interpolate( RenderTask task, CurveFitter2 fitter )
	{		
		// A zero tolerance hands the whole job to Controller.create and skips the scan.
		if ( Controller.tolerance == 0.0 )
		{
			Controller.create( this, task );
			return;
		}
		
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double level = TableLookup.values[ 0 ];
		Profiler.start();
		
		while ( true )
		{
			double low = 0.0;
			double value;
			int last;
			if ( Controller.mode != Phase.FIXED )
			{
				low = level - Controller.tolerance * 0.001;
				int index = start;
				// advance while the following samples stay below the level
				while ( index < limit - 1 && TableLookup.values[ index + 1 ] < level )
					index++;
				value = level;
				last = index;
			}
			else
			{
				// In FIXED mode a segment covers floor(tolerance) entries, with at least one; for
				// example, tolerance 2.7 at start 4 gives last = 2 + 4 - 1 = 5.
				last = Math.max(MathUtil.floor( Controller.tolerance ), 1) + start - 1;
				value = TableLookup.values[ start ];
				if ( last < limit )
					low = TableLookup.values[ last ];
			}
			
			boolean below = false;
			if ( last < limit )
			{
				if ( Controller.valueMode != Mode.UPPER )
				{
					// Any mode other than UPPER or LOWER reports the midpoint of low and value.
					if ( Controller.valueMode != Mode.LOWER )
						value = 0.5 * ( low + value );
					else
						value = low;
				}
				
				below = Controller.mode == Phase.BELOW && TableLookup.values[ start ] < level;
				if ( Controller.mode == Phase.FIXED || below )
					Controller.report( task, value, start, last );
				else
					Controller.reportValue( RenderTask.getCurrent(), value, 0.0 );
			}
			
			// either move past the reported segment or move on by one entry
			int next = ( Controller.mode == Phase.FIXED || below ) ? last + 1 : start + 1;
			// Once next is past the final index, limit - 1, no entries remain to report.
			if ( next > limit - 1 )
				return;
			start = next;
		}
	}
	
	private static String[] labels;
	public final int offset;
	public final int end;
	public final double[] samples;
	public final boolean interleaved;	
	public final Buffer5 source;

}
