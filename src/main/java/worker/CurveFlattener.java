package worker;

import shared.engine.core.options.Mode;
import shared.engine.core.options.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import anchors.Anchor4;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve14.ParticleType;

import app.curve15.RenderTask;

import app.search4.Particle;

import app5.SegmentKind;
import app.curve17.Projectile;

import app.curve20.PathWalker;

import app.render6.SequenceFactory;

public class CurveFlattener implements RegionFinder
{
    public final SequenceFactory context;

    public CurveFlattener( SequenceFactory context )
    {
        this.context = context;
    }

    public Particle findRegion( SplineCurve2 region, World world,
        double x, double y, double z,
        double dx, double dy, double dz )
    {
        PathWalker result = new Projectile(world,
            x, y, z, SegmentKind.MAIN, ParticleType.DEFAULT, null);
        
        result.frozen = true;
        result.gravity = 0.01f;
        result.setColor( 0.51171875f, 0.03125f, 0.890625f );
        result.setSource( context );
        
        return result;
    }
    
    @Override public Particle findRegion( Anchor4 path,
        World world, double x, double y, double z,
        double dx, double dy, double dz )
    {
        // The cast requires path to be a SplineCurve2, otherwise a ClassCastException is thrown.
        return findRegion( (SplineCurve2) path, world, x, y, z, dx, dy, dz );
    }
    
    public void flatten( RenderTask task, CurveFitter2 fitter )
    {
        // without a tolerance the whole task is handed over at once
        if( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.create( this, task );
            return;
        }
        
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // first is read once from the first table entry and stays fixed for the whole call.
        double first = TableLookup.values[0];
        Profiler.begin();
        
        while( true )
        {
            double next = 0.0;
            double value;
            int last;
            
            if( SplineInterpolator.mode != Phase.NONE )
            {
                // The look-back offset is tolerance scaled by 0.001, so a tolerance of 250 places
                // next 0.25 before first.
                next = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // advance while the following entry still lies before first
                while( last < limit - 1 && TableLookup.values[last + 1] < first )
                {
                    last++;
                }
                value = first;
            }
            else
            {
                // fixed-size runs of floor(tolerance) entries
                last = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
                // In fixed-size mode, value starts as the first entry of the run, and next is the
                // last entry when it is in range.
                value = TableLookup.values[start];
                if( last < limit )
                {
                    next = TableLookup.values[last];
                }
            }
            
            boolean interpolated;
            // A run whose last index reaches the buffer limit is neither interpolated nor
            // reported.
            if( last >= limit )
            {
                interpolated = false;
            }
            else
            {
                if( SplineInterpolator.valueMode != Mode.START )
                {
                    if( SplineInterpolator.valueMode == Mode.END )
                    {
                        value = next;
                    }
                    else
                    {
                        // Any value mode other than START or END takes the midpoint. For example,
                        // 2.0 and 3.0 give 2.5.
                        value = 0.5 * ( next + value );
                    }
                }
                
                // In PARTIAL mode, a run is interpolated only when its first entry lies before
                // first.
                interpolated = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                
                if( SplineInterpolator.mode == Phase.NONE || interpolated )
                {
                    // In NONE mode, runs are fixed-size. With tolerance 3.7 and start 4, floor
                    // gives 3, so entries 4 to 6 are interpolated.
                    SplineInterpolator.interpolate( task, value, start, last );
                }
                else
                {
                    SplineInterpolator.report( task.isEnabled(), value, 0.0 );
                }
            }
            
            // move on past the current run when it was interpolated; otherwise start moves on by
            // one entry
            if( SplineInterpolator.mode == Phase.NONE || interpolated )
            {
                start = last + 1;
            }
            else
            {
                start++;
            }
            
            // The loop ends once start moves past the last valid index, limit - 1.
            if( start > limit - 1 )
            {
                return;
            }
        }
    }
}
