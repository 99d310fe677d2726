/*
 * Joins byte arrays into one, and walks a sample table in segments, reporting a value for each
 * segment. The walk reads shared static settings on SplineInterpolator (tolerance, mode, kind) and
 * the shared TableLookup.values array, and in phased modes compares samples against the first one.
 */
package app.curve11;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import java.nio.ByteBuffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveInterpolator3
{
    
    private static String[] stringTable;
    
    private CurveInterpolator3()
    {
    }
    
    public static byte[] concatAll(byte[][] arrays)
    {
        
        int total = 0;
        
        for (byte[] array : arrays)
            total += array.length;
        
        return concatPadded(arrays, total);
    }
    
    /**
     * The buffer holds exactly size bytes: a larger size leaves zero bytes at the end, and a
     * smaller one makes put throw BufferOverflowException.
     */
    public static byte[] concatPadded(byte[][] arrays, int size)
    {
        
        if (arrays.length != 0)
        {
            
            // a single array is handed back as it is
            if (arrays.length == 1)
                return arrays[0];
            
            ByteBuffer buffer = ByteBuffer.allocate(size);
            
            for (byte[] array : arrays)
                buffer.put(array);
            
            return buffer.array();
        }
        
        // No arrays gives a fresh empty array.
        return new byte[0];
    }
    
    /*
     * walks the sample table segment by segment and reports each segment
     */

	public void interpolateSegment(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance skips the walk and makes a single report.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.report(this, task);
			return;
		}
		
		int start = 0;
		
		int count = RenderTask.getMaxX();
		
		double first = TableLookup.values[0]; //target
		
		Profiler.record();
		
		while (true)
		{
			double dy2 = 0.0D, val;
			
			int last;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The tolerance is scaled by a thousandth, so a tolerance of 5 gives dy2 = first -
				// 0.005.
				dy2 = first - SplineInterpolator.tolerance * 0.001D;
				
				last = start;
				
				// move on while the next sample is still below the target
				while (last < count - 1 && TableLookup.values[last + 1] < first)
					last++;
				
				val = first;
			}
			else
			{
				// Without a phase, the segment has a fixed width of at least one sample: tolerance
				// 3 from start 4 gives last 6.
				last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				
				val = TableLookup.values[start];
				
				if (last < count)
					dy2 = TableLookup.values[last];
			}
			
			boolean advance = false;
			
			if (last < count)
			{
				// SURFACE keeps val as it is, OCEAN_FLOOR takes the end value, and other kinds
				// average both ends.
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
						val = 0.5D * (dy2 + val);
					else
						val = dy2;
				}
				
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				
				if (SplineInterpolator.mode == Phase.NONE || advance)
					SplineInterpolator.report(task, val, start, last);
				else
					SplineInterpolator.report(RenderTask.isEnabled(), val, 0.0D);
			}
			
			int next;
			
			// A reported span is skipped as a whole; otherwise the walk slides forward one sample.
			if (SplineInterpolator.mode == Phase.NONE || advance)
				next = last + 1;
			else
				next = start + 1;
			
			start = next;
			
			// The walk ends once start passes the last sample index.
			if (start > count - 1)
				return;
		}
	}
}
