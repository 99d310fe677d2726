/*
 * Stores Entity2 values by writing them to and reading them from a DataStream, and returns them
 * unchanged on resolve. fitCurve walks TableLookup.values from index 0 in segments and emits each
 * one through SplineInterpolator. The static step, phase and mode fields of SplineInterpolator
 * decide how big each segment is, which value is emitted and whether a segment or a single value
 * goes out.
 */
package app3;

import lib.gfx.core.state.Mode;
import lib.gfx.core.state.Phase;

import lib.gfx.core.math.MathUtil;

import lib.gfx.core.Profiler;

import app.curve.Entity2;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

import app.render7.Store;

public final class EntityStore implements Store<Entity2>
{
    private static String[] tags;
    
    public EntityStore()
    {
    }
    
    @Override
    public void put(final DataStream buff, final Entity2 value)
    {
        buff.write(value);
    }
    
    @Override
    public Entity2 get(final DataStream buff)
    {
        return buff.read(Entity2.class);
    }
    
    @Override
    public Entity2 resolve(final Entity2 src)
    {
        // The same instance is returned, with no copy made.
        return src;
    }
    
    public void fitCurve(final RenderTask task, final Bounds2 bounds)
    {
        // A zero step skips segmenting and hands the whole task to emit.
        if (SplineInterpolator.step == 0.0)
        {
            SplineInterpolator.emit(this, task);
            return;
        }
        
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double target = TableLookup.values[0];
        
        Profiler.begin();
        
        while (true)
        {
            double prev = 0.0;
            double curr;
            int end;
            
            if (SplineInterpolator.phase != Phase.NONE)
            {
                // prev sits just below the target, by a thousandth of step; for example, step 2.0
                // and target 5.0 give 4.998.
                prev = target - SplineInterpolator.step * 0.001;
                
                // skip ahead while the following sample is still below the target
                int index = start;
                while (index < limit - 1 && TableLookup.values[index + 1] < target)
                {
                    index++;
                }
                
                curr = target;
                end = index;
            }
            else
            {
                // A segment spans at least one entry because toIndex is clamped to 1; for example,
                // start 4 and toIndex 3 give end 6.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.step), 1) + start - 1;
                curr = TableLookup.values[start];
                
                // If end runs past limit, prev stays 0.0 and nothing is emitted on this pass.
                if (end < limit)
                {
                    prev = TableLookup.values[end];
                }
            }
            
            boolean below = false;
            
            if (end < limit)
            {
                // SIMPLE keeps curr and REALISTIC takes prev; any other mode averages the two, so
                // prev 2 and curr 4 give 3.
                if (SplineInterpolator.mode != Mode.SIMPLE)
                {
                    if (SplineInterpolator.mode != Mode.REALISTIC)
                    {
                        curr = 0.5 * (prev + curr);
                    }
                    else
                    {
                        curr = prev;
                    }
                }
                
                below = SplineInterpolator.phase == Phase.ACTIVE && TableLookup.values[start] < target;
                
                if (SplineInterpolator.phase == Phase.NONE || below)
                {
                    SplineInterpolator.emitSegment(task, curr, start, end);
                }
                else
                {
                    SplineInterpolator.emitValue(RenderTask.current(), curr, 0.0);
                }
            }
            
            // move on to the next segment; otherwise start moves on by one entry
            if (SplineInterpolator.phase == Phase.NONE || below)
            {
                // start advances in these cases; otherwise start moves on by one entry.
                start = end + 1;
            }
            else
            {
                start++;
            }
            
            // end is never below start, so start grows on every pass and the loop always ends.
            if (start > limit - 1)
            {
                return;
            }
        }
    }
}
