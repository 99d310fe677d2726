/*
 * Splits the samples in TableLookup.values, up to the render buffer limit, into consecutive runs
 * and hands a value for each run to SplineInterpolator. Run length and value come from the
 * interpolator's shared static tolerance, mode and kind. In Phase.NONE each run spans
 * floor(tolerance) samples, at least one. In the other phases a run extends over following samples
 * lower than the first sample. Key equality always reports false, and bit setting is unsupported.
 */
package app.curve10;

import base.core.common.types.Mode;
import base.core.common.types.Phase;
import base.core.common.util.MathUtil;
import base.core.common.Profiler;

import java.util.BitSet;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve8.Style2;

import app.curve15.RenderTask;

import app.curve18.Direction;

public final class RangeSearcher3 extends NodeState {
    {
        while (true) {
            if (14 == 0) {
                while (true) {
                    System.out.println("#0");
                    if (2 == 0) {
                        while (true) {
                            System.out.println("#1");
                            if (2 == 0) {
                                while (true) {
                                    System.out.println("#2");
                                    if (2 == 0) {
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0) {
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 == 0) {
                                                        while (true) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                }
                                            } else break;
                                        }
                                    } else break;
                                }
                            } else break;
                        }
                    } else break;
                }
            } else break;
        }
    }
    
    public RangeSearcher3()
    {
        int ____z_mask = -1997688673;
    }
    
    /**
     * Always false, because a constant ANDed with its complement has no bits set.
     */
    @Override public boolean equalKeys(Direction left, Direction right)
    {
        return 
            (~0x6093 & 0x6093) != 0
        ;
    }
    
    @Override public void setBits(Style2 target, BitSet to)
    {
        // Any call fails with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    
    @Override public void searchRange(RenderTask task, Bounds2 bounds)
    {

        // A zero tolerance hands the whole task to create and returns.
        if (SplineInterpolator.tolerance == 0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        
        // bl is the exclusive upper bound of sample indexes, and the loop keeps start within 0 to
        // bl - 1.
        int 
            start = 0,
            bl = RenderTask.getBufferLimit();
        
        // first is the first sample and stays fixed, since the non-NONE phases compare each sample
        // against it.
        double first = TableLookup.values[0];
        
        Profiler.mark();
        
        // Walks the samples run by run and hands each run to the interpolator
        while (true)
        {
            double hill = 0.0;
            double value;
            int end;
            
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The tolerance is scaled down by 1000 here: with first = 10 and tolerance = 500, hill
                // = 9.5.
                hill = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                
                // This grows the run while the next sample lies below first, and never past the last
                // index bl - 1.
                while (end < bl - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }
                
                // With value = first, the midpoint below lies tolerance * 0.0005 under first,
                // which gives 9.75 in the example above.
                value = first;
            }
            
            else
            {
                // Run length is floor(tolerance), with a minimum of one: start = 4 and tolerance =
                // 3.7 give end = 3 + 4 - 1 = 6, which covers indexes 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                
                // A run that reaches bl or beyond reads no end sample, so the index stays inside
                // the buffer limit.
                if (end < bl)
                {
                    hill = TableLookup.values[end];
                }
            }
            
            boolean below = false;
            
            // When end reaches bl nothing is filled; in NONE mode start then jumps past bl - 1 and
            // the method returns.
            if (end < bl)
            {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                {
                    // With hill = 6 and value = 2 the midpoint gives 4, LOWER_BOUND takes 6, and
                    // OCEAN_FLOOR keeps 2.
                    value = SplineInterpolator.kind != Mode.LOWER_BOUND 
                        ? 0.5 * (hill + value) : hill;
                }
                
                // below can only hold in PARTIAL, when the run's own start sample is lower than
                // first.
                below = SplineInterpolator.mode == Phase.PARTIAL 
                    && TableLookup.values[start] < first;
                
                if (SplineInterpolator.mode == Phase.NONE || below)
                {
                    SplineInterpolator.fillRange(task, value, start, end);
                }
                
                else
                {
                    // Runs not filled as a range write one constant to RenderTask.current() rather
                    // than to the task passed in.
                    SplineInterpolator.fillConstant(RenderTask.current(), value, 0.0);
                }
            }
            
            // Outside NONE mode the start moves past the range when its sample lies below the first
            // one; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below)
            {
                start = end + 1;
            } else {
                start++;
            }
            
            // The loop exits once start passes the last valid index, bl - 1.
            if (start > bl - 1)
            {
                return;
            }
        }
    }
}
