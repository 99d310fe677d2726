package app.layout;

import core.base.common.Profiler;
import core.base.common.math.MathUtil;
import core.base.common.state.Mode;
import core.base.common.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve14.TextValue;

import app.curve15.RenderTask;

import app7.TextRenderer2;

/**
 * Renders the entries of TableLookup.values in runs, and keeps a TextValue beside the inherited
 * renderer state.
 */
public class ValueHolder extends TextRenderer2
{
    /**
     * Null until one of the setValue overloads runs; getValue returns it as stored.
     */
    private TextValue value;
    
    public ValueHolder(Buffer buffer)
    {
        super(buffer);
    }
    
    public TextValue getValue()
    {
        return value;
    }
    
    public void setValue(int dvalue)
    {
        value = TextValue.of(dvalue);
    }
    
    public void setValue(String string)
    {
        value = TextValue.of(string);
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter)
    {
        // With a zero scale the work goes to SplineInterpolator.create and the run loop below
        // never starts.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference for the run test and, in non-NONE modes, for both
        // level and bound.
        double first = TableLookup.values[0];
        
        Profiler.mark();
        
        while (true)
        {
            double bound = 0.0;
            double level;
            int end;
            
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Bound sits below first by a thousandth of the scale; scale 2.0 and first 5.0
                // give 4.998.
                bound = first - SplineInterpolator.scale * 0.001;
                
                // extend the run while the following values stay below the first one
                int pos = start;
                while (pos < limit - 1 && TableLookup.values[pos + 1] < first)
                    pos++;
                
                level = first;
                end = pos;
            }
            else
            {
                // Fixed-width run of at least one entry: a scale converting to 3 at start 4 gives
                // end 6, and one converting to 0 or less clamps to width 1, so end equals start.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                
                // If the run overshoots the table, bound stays 0.0 and nothing is plotted for this
                // pass.
                if (end < limit)
                    bound = TableLookup.values[end];
            }
            
            boolean advance = false;
            
            if (end < limit)
            {
                // START keeps the run's level, END takes the bound, and any other kind uses their
                // midpoint; level 2.0 and bound 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.START)
                {
                    if (SplineInterpolator.kind == Mode.END)
                        level = bound;
                    else
                        level = 0.5 * (bound + level);
                }
                
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                
                // Only NONE mode or an advancing PARTIAL run plots the start-to-end segment;
                // otherwise a single level goes to the shared context.
                if (SplineInterpolator.mode == Phase.NONE || advance)
                    SplineInterpolator.plot(task, level, start, end);
                else
                    SplineInterpolator.plot(RenderTask.getContext(), level, 0.0);
            }
            
            // move past the segment; otherwise start moves on by one entry
            int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            // End is never below start, so next always exceeds start and the loop ends once next
            // passes the last index.
            if (next > limit - 1)
                return;
            
            start = next;
        }
    }
}
