package app.sampling;

import core.base.lib.Profiler;
import core.base.lib.modes.Mode;
import core.base.lib.modes.Phase;
import core.base.lib.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public  final class SpawnEntry extends TransformPipeline
{
    private static String[] labels ;
    static
    {
        int flags = 0xd463c4b3 & 0xbffb6faf;
    }
    
    public SpawnEntry() 
    {
        super();
    }
    
    @Override
    public void build()
    {
        map5( TypeDescriptor.nodeTypeA );
        map5( TypeDescriptor.VarInts );
    }

    @Override
    public void partition( final RenderTask renderTask, final Bounds2 bounds)
    {
        // A zero tolerance reports the whole task once, and no segmentation happens.
        if ( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.report(this, renderTask);
            return;
        }
        
        int nodeIndex = 0;
        int limit = RenderTask.getBufferLimit();
        
        double first = TableLookup.values[0];
        Profiler.mark();
        while ( true ) 
        {
            double bound = 0.0;
            double upper ;
            int upperIndex;
            int endIndex;
            if( SplineInterpolator.mode != Phase.COUNT )
            {
                // The tolerance is scaled by 0.001 below the start value; with first 10 and
                // tolerance 50, bound is 9.95.
                bound = first - SplineInterpolator.tolerance * 0.001;
                upperIndex = nodeIndex;
                // advance while the next value is still below the first table value
                while ( upperIndex < limit - 1 
                      && TableLookup.values[upperIndex + 1] < first )
                {
                    ++ upperIndex;
                }
                upper = first;
                endIndex = upperIndex;
            }
            else
            {
                // A counted segment spans floor(tolerance) entries starting at nodeIndex; with
                // tolerance 3.7 and nodeIndex 4, the end is 6, covering entries 4 to 6.
                upperIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + nodeIndex - 1 ;
                upper = TableLookup.values[nodeIndex];
                endIndex = upperIndex;
                if( upperIndex < limit )
                {
                    bound = TableLookup.values[upperIndex];
                }
            }
            
            boolean below = false;
            // A segment whose end reaches limit or beyond is not reported, so a short final
            // counted segment is dropped.
            if ( endIndex < limit )
            {
                if ( SplineInterpolator.blendMode != Mode.NONE )
                {
                    if ( SplineInterpolator.blendMode != Mode.BOUND )
                    {
                        // Any blend mode other than NONE or BOUND uses the midpoint; with bound 2
                        // and upper 4 this gives 3.
                        upper = 0.5 * ( bound + upper );
                    }
                    else
                    {
                        upper = bound;
                    }
                }
                
                below = SplineInterpolator.mode == Phase.THRESHOLD
                        && TableLookup.values[nodeIndex] < first;
                if ( SplineInterpolator.mode == Phase.COUNT || below )
                {
                    SplineInterpolator.report( renderTask, upper, nodeIndex, endIndex );
                }
                else
                {
                    SplineInterpolator.report( RenderTask.current(), upper, 0.0 );
                }
            }
            
            // without a counted step or a value below the start, the segment start moves on by one
            if ( SplineInterpolator.mode == Phase.COUNT || below )
            {
                // The next segment starts right after the last entry of this one, so no entry is
                // covered twice.
                nodeIndex = endIndex + 1 ;
            }
            else
            {
                ++ nodeIndex ;
            }
            
            // Indices run from 0 to limit - 1; the loop ends once the start passes the last one.
            if( nodeIndex > limit - 1 )
            {
                return;
            }
        }
    }
}
