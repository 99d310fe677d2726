/*
 * Scales a range of samples in a shared buffer by a constant when run, and separately walks the
 * global lookup table in segments, passing each segment's start value, and sometimes its index
 * range, to the static spline interpolator. The walk and its segment sizes depend on static
 * SplineInterpolator state (scale, mode, kind) and on TableLookup.values, so that state must be
 * set before interpolate is called.
 */
package app.render.curve;

import lib.base.util.Profiler;
import lib.base.util.enums.Mode;
import lib.base.util.enums.Phase;
import lib.base.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

public final class ResampleTask implements Runnable
{
    private static String[] labels;
    public final Buffer2 source;
    /**
     * Half-open range of buffer indices handled by run; when startIndex is not below endIndex the
     * buffer is left unchanged.
     */
    public final long startIndex, endIndex;
    public final float scale;
    
    public ResampleTask( long start_index, long end_index, Buffer2 source, float scale )
    {
        super();
        
        startIndex = start_index;
        endIndex = end_index;
        this.source = source;
        
        this.scale = scale;
    }
    
    // Multiplies every sample in [startIndex, endIndex) by the scale factor.
    @Override
    public void run()
    {
        for( long index = startIndex; index < endIndex; ++index )
        {
            // Each sample is read, multiplied and written back in place.
            source.set( index, source.get( index ) * scale );
        }
    }
    
    // Walks the lookup table in segments and hands each segment's value to the interpolator.
    public void interpolate( RenderTask task, CurveFitter2 fitter )
    {
        // A zero interpolator scale skips the table walk and hands this task and the render task
        // to the interpolator directly.
        if( SplineInterpolator.scale == 0.0 )
        {
            SplineInterpolator.create( this, task );
            return;
        }
        
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double curve_end = TableLookup.values[ 0 ];
        
        Profiler.begin();
        
        while( true )
        {
            double end = 0.0;
            double begin;
            int last;
            if( SplineInterpolator.mode != Phase.NONE )
            {
                // end sits just below the first table value, offset by a thousandth of the
                // interpolator scale.
                end = curve_end - SplineInterpolator.scale * 0.001;
                last = index;
                // extend the segment while the following values stay below the first table value
                while( last < limit - 1 && TableLookup.values[ last + 1 ] < curve_end )
                    ++last;
                
                begin = curve_end;
            }
            else
            {
                // Segment length is MathUtil.round of the scale, floored at one; if that gives 3
                // at index 0, last is 2, so begin is values[0] and end is values[2].
                last = Math.max( MathUtil.round( SplineInterpolator.scale ), 1 ) + index - 1;
                begin = TableLookup.values[ index ];
                if( last < limit )
                    end = TableLookup.values[ last ];
            }
            
            boolean below_start = false;
            if( last < limit )
            {
                // START keeps begin, END replaces it with end, and any other kind uses the
                // midpoint of the two.
                if( SplineInterpolator.kind != Mode.START )
                {
                    if( SplineInterpolator.kind != Mode.END )
                        begin = 0.5 * ( end + begin );
                    else
                        begin = end;
                }
                
                // In PARTIAL mode a segment whose first entry lies below the first table value is
                // passed as an index range, as in NONE mode; otherwise only the begin value is
                // passed.
                below_start = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[ index ] < curve_end;
                
                if( SplineInterpolator.mode == Phase.NONE || below_start )
                    SplineInterpolator.create( task, begin, index, last );
                else
                    SplineInterpolator.create( RenderTask.isEnabled(), begin, 0.0 );
            }
            
            // advance past the segment when it was handed over as a range; otherwise index moves on
            // by one entry
            if( SplineInterpolator.mode == Phase.NONE || below_start )
                index = last + 1;
            else
                ++index;
            
            // The walk stops once index passes the last usable entry, limit - 1.
            if( index > limit - 1 )
                return;
        }
    }
}
