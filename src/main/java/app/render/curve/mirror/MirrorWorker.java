/*
 * Mirrors rows of a three-dimensional array of paired components into reflected positions, and
 * separately walks a shared table of sample values, reporting ranges or single values through
 * SplineInterpolator. run covers rows from start up to end and columns 1 up to limit. apply takes
 * its settings from static fields of SplineInterpolator and TableLookup and loops until the next
 * start index passes the buffer end.
 */
package app.render.curve.mirror;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.util.MathUtil;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class MirrorWorker implements Runnable 
{
    
    public final SampleBuffer grid;
    public final int start;
    public final int end;
    public final int limit;
    public final double data[][][];
    
    private static String names[];
       
    public MirrorWorker(SampleBuffer grid, int start, int end, int limit, double[][][] data)
    {
        this.grid = grid;
        this.start = start;
        this.end = end;
        this.limit = limit;
        this.data = data;
    }
    
    @Override
    public void run() 
    {
        // mirror rows and columns, negating the second component
        for(int i = start; i < end; i++)
        {
            // The modulo keeps row 0 at 0 instead of sending it to the row count; with 8 rows, row
            // 3 maps to 5.
            int mi = (SampleBuffer.getRows(grid) - i) % SampleBuffer.getRows(grid);
            
            // Column 0 is never mirrored; column j goes to columns minus j, so with 8 columns
            // column 1 maps to 7.
            for(int j = 1; j < limit; j++)
            {
                int mj = SampleBuffer.getColumns(grid) - j;
                
                data[mi][mj][0] = data[i][j][0];
                data[mi][mj][1] = -data[i][j][1];
            }
        }
    }
    
    public void apply(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole task to report and skips the range walk.
        if(SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.report(this, task);
            return;
        }
        
        int from = 0;
        // Indices at or past count are never read from the table.
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        
        Profiler.start();
        
        // report the buffer range by range, starting at index 0
        for(;;)
        {
            double target = 0.0;
            double value;
            int to;
            
            if(SplineInterpolator.phase != Phase.SAMPLES) 
            { 
                // Target lies tolerance thousandths below first; with first 2.0 and tolerance 500
                // it is 1.5.
                target = first - SplineInterpolator.tolerance * 0.001;
                
                int index = from;
                
                // advance while the next sample still lies before first
                while(index < count - 1 && TableLookup.values[index + 1] < first)
                {
                    index++;
                }
                
                value = first;
                to = index;
            } 
            else 
            {
                // here the tolerance counts samples
                to = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
                value = TableLookup.values[from];
                
                // Here to ends a block of floor(tolerance) samples, at least one; tolerance 3.7
                // and from 4 give to 6. The check keeps the read inside the buffer.
                if(to < count)
                {
                    target = TableLookup.values[to];
                }
            }
            
            boolean found = false;
            
            if(to < count)
            {
                // FIRST keeps value, LAST takes target, and any other mode takes their midpoint;
                // value 2.0 and target 1.5 give 1.75.
                if(SplineInterpolator.mode != Mode.FIRST)
                {
                    if(SplineInterpolator.mode != Mode.LAST)
                    {
                        value = 0.5 * (target + value);
                    }
                    else
                    {
                        value = target;
                    }
                }
                
                if(SplineInterpolator.phase == Phase.RANGE && TableLookup.values[from] < first)
                {
                    found = true;
                }
                
                if(SplineInterpolator.phase == Phase.SAMPLES || found)
                {
                    SplineInterpolator.reportRange(task, value, from, to);
                }
                else
                {
                    SplineInterpolator.reportValue(RenderTask.getCurrent(), value, 0.0);
                }
            }
            
            // After a reported range the walk jumps past its end, otherwise it steps by one; from
            // 4 and to 6 give 7 or 5.
            int next = SplineInterpolator.phase == Phase.SAMPLES || found ? to + 1 : from + 1;
            
            // Stopping only when next exceeds count minus 1 still lets the last index start a
            // pass.
            if(next > count - 1)
            {
                return;
            }
            
            from = next;
        }
    }
}
