package app.search3;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.util.MathUtil;

import java.util.List;
import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.Node2;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.curve15.Brush;
import app4.Arranger;

import app.render.curve.PuzzleGenerator;

import app.render6.Kind;

public class Planner
{
    private static String[] labels;

    public Planner()
    {
    }

    public static void arrange(Brush r, Vector3 offset, Kind type, List<Node2> points, Random random)
    {
        PuzzleGenerator generator = new PuzzleGenerator(random);
        
        Arranger arranger = new Arranger(r, random);
        
        arranger.arrange(offset, type, points, generator);
    }

    public void findSegment(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance skips the scan and hands the whole task to SplineInterpolator.create
        // instead.
        if (SplineInterpolator.tolerance == 0.0d)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        
        int padding = 0;
        
        // The buffer limit is read once, and every index into TableLookup.values below is kept
        // under it.
        int limit = RenderTask.getBufferLimit();
        
        double first = TableLookup.values[0];
        
        Profiler.begin();
        
        while (true)
        {
            double scaled = 0.0d;
            
            int depth;
            
            double right;
            
            int run;
            
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The end value sits a thousandth of the tolerance below the first table value; a
                // tolerance of 5 gives first - 0.005.
                scaled = first - SplineInterpolator.tolerance * 0.001d;
                
                // advance to the last entry still below the first table value
                depth = padding;
                
                while (depth < limit - 1 && TableLookup.values[depth + 1] < first)
                {
                    depth++;
                }
                
                right = first;
                
                run = depth;
            }
            else
            {
                // The window spans round(tolerance) entries from padding; tolerance 4 at padding 0
                // ends at index 3.
                depth = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + padding - 1;
                
                right = TableLookup.values[padding];
                
                run = depth;
                
                // Past the limit, scaled stays 0.0, and run >= limit then skips sampling.
                if (depth < limit)
                {
                    scaled = TableLookup.values[depth];
                }
            }
            
            boolean ranged;
            
            if (run >= limit)
            {
                ranged = false;
            }
            else
            {
                // pick the sample: start value, end value or their midpoint
                if (SplineInterpolator.interpolation != Mode.START)
                {
                    if (SplineInterpolator.interpolation != Mode.END)
                    {
                        right = 0.5 * (scaled + right);
                    }
                    else
                    {
                        right = scaled;
                    }
                }
                
                // Range sampling in a running phase applies only while the entry at padding is
                // still below the first table value.
                ranged = SplineInterpolator.mode == Phase.RUNNING && TableLookup.values[padding] < first;
                
                if (SplineInterpolator.mode == Phase.NONE || ranged)
                {
                    SplineInterpolator.sampleRange(task, right, padding, run);
                }
                else
                {
                    SplineInterpolator.sampleValue(RenderTask.current(), right, 0.0);
                }
            }
            
            int next;
            
            // Outside the NONE phase, padding moves past the run only after a range sample;
            // otherwise it moves on by one entry.
            if (SplineInterpolator.mode != Phase.NONE && !ranged)
            {
                next = padding + 1;
            }
            else
            {
                next = run + 1;
            }
            
            padding = next;
            
            // The scan ends once the next start index passes the last valid index, limit - 1.
            if (next > limit - 1)
            {
                return;
            }
        }
    }
}
