/*
 * Groups indices of TableLookup.values into ranges and reports a level for each range to
 * SplineInterpolator, or hands the whole job to SplineInterpolator.create when its scale is zero.
 * It also wraps a source stream's spliterator next to an item list that starts empty, and rebuilds
 * a sequential stream through ListSpliterator.
 */
package app.curve22;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Spliterator;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.ListSpliterator;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class StreamBuffer<T>
{
    private final List<T> items;
    private final Spliterator<T> spliterator;

    
    public StreamBuffer(Stream<T> stream)
    {
        this.items = Lists.newArrayList();
        // The spliterator is taken once here, which is a terminal operation on the source stream,
        // so that stream cannot be used again.
        this.spliterator = stream.spliterator();
    }
    
    
    public Stream<T> asStream()
    {
        // The false argument makes the returned stream sequential.
        return StreamSupport.stream(new ListSpliterator(this, Long.MAX_VALUE,
                                                          0), false);
    }
    
    public static List getItems(StreamBuffer value)
    {
        return value.items;
    }
    
    
    public static Spliterator getSpliterator(StreamBuffer value)
    {
        return value.spliterator;
    }
    
    
    public void collect(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale skips the range walk entirely.
        if ( SplineInterpolator.scale == 0.0 )
        {
            SplineInterpolator.create(this, task);
            
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The target stays fixed at the first table entry for the whole walk.
        double target = TableLookup.values[0];
        
        Profiler.mark();
        
        while ( true )
        {
            double low = 0.0;
            double level;
            int last;
            
            if ( SplineInterpolator.mode != Phase.NONE )
            {
                // For example, target 2.0 and scale 500 give a low bound of 1.5.
                low = target - SplineInterpolator.scale * 0.001;
                
                // advance while the following sample is still below the target
                last = start;
                
                while ( last < limit - 1 && TableLookup.values[last + 1] < target )
                    
                    last++;
                
                level = target;
            }
            
            else
            {
                // A fixed-width window of at least one entry: width 3 starting at index 4 ends at
                // index 6; if it ends at or past the limit, low stays 0.0.
                last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                
                if ( last < limit )
                    
                    low = TableLookup.values[last];
            }
            
            int next;
            
            // A range that overruns the limit reports nothing.
            if ( last >= limit )
            {
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
            }
            
            else
            {
                // SURFACE keeps level, LOWER takes low, and any other kind takes the midpoint, so
                // low 1.5 and level 2.0 give 1.75.
                if ( SplineInterpolator.kind != Mode.SURFACE )
                {
                    if ( SplineInterpolator.kind == Mode.LOWER )
                        
                        level = low;
                    
                    else
                        
                        level = 0.5 * (low + level);
                }
                
                // This can only be true in START mode.
                boolean below = SplineInterpolator.mode == Phase.START
                                && TableLookup.values[start] < target;
                
                if ( SplineInterpolator.mode == Phase.NONE || below )
                    
                    SplineInterpolator.report(task, level, start, last);
                
                else
                    
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), level, 0.0);
                
                // a reported range moves the start past it; otherwise start moves on by one entry
                next = SplineInterpolator.mode == Phase.NONE || below ? last + 1 : start + 1;
            }
            
            start = next;
            
            // The walk ends once start passes the last valid index, limit - 1.
            if ( start > limit - 1 )
                
                return;
        }
    }
}
