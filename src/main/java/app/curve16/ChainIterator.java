/*
 * Exposes a chain and its starting bracket as an iterator, and samples the shared
 * TableLookup.values array to report values through SplineInterpolator. Iteration reads the cursor
 * bracket: hasNext tests its start and next returns its end interval. renderSegment depends on
 * SplineInterpolator's static scale, mode and kind being set before the call.
 */
package app.curve16;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import java.util.Iterator;

import app.Interval;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.Bracket;

import app.curve18.Chain;

public class ChainIterator implements Iterator
{
    public final Chain   chain;
    public final Bracket cursor;

	private static String[] labels;
	
    public ChainIterator(Chain chain, Bracket start) 
    {
        this.chain  = chain;
        this.cursor = start;
    }
    
    @Override
    public boolean hasNext() {
        return (cursor.getStart() != null);
    }

    public Interval nextInterval()
    {
        return cursor.getEnd();
    }

    @Override
    public Object next()
    {
        return nextInterval();
    }

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}
	
	public void renderSegment(RenderTask task, CurveFitter2 fitter) {
    	// A zero scale hands the whole job to SplineInterpolator.create and skips the table scan.
    	if (SplineInterpolator.scale == 0.0)
    	{
    		SplineInterpolator.create(this, task);
    		return;
    	}

    	var xStart  = 0;
    	var limit   = RenderTask.getBufferLimit();
    	// The first table entry is the reference for every pass, so the table must hold at least
    	// one value.
    	var yOrigin = TableLookup.values[0];

    	Profiler.begin();

        do
        {
            var yBegin = 0.0;
            double ySample;
            int xSample;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The lower bound sits scale thousandths below the first value, e.g. 10 minus 500
                // × 0.001 gives 9.5.
                yBegin = yOrigin - SplineInterpolator.scale * 0.001;

                // Move forward while the following value stays below the first table value.
                xSample = xStart;
                while (xSample < limit - 1 && TableLookup.values[xSample + 1] < yOrigin)
                {
                    xSample++;
                }

                ySample = yOrigin;
            }
            else
            {
                // The range covers floor(scale) entries, at least one, from xStart: scale 3.7 at
                // xStart 4 ends at 6.
                xSample = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + xStart - 1;
                ySample = TableLookup.values[xStart];

                if (xSample < limit)
                {
                    yBegin = TableLookup.values[xSample];
                }
            }

            var advance = false;

            // The fixed-width range can pass the buffer limit, and then nothing is reported for
            // this pass.
            if (xSample < limit)
            {
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
                    {
                        ySample = yBegin;
                    }
                    else
                    {
                        // Outside ocean-floor mode, the sample is the mean of the range's end
                        // value and its start value.
                        ySample = 0.5 * (yBegin + ySample);
                    }
                }

                // Partial mode advances over a range only when the current entry lies below the
                // first table value.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[xStart] < yOrigin;

                if (SplineInterpolator.mode == Phase.NONE || advance)
                {
                    SplineInterpolator.report(task, ySample, xStart, xSample);
                }
                else
                {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), ySample, 0.0);
                }
            }

            // A handled range moves xStart past it; otherwise xStart moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance)
            {
                xStart = xSample + 1;
            }
            else
            {
                xStart++;
            }
        }
        while (xStart <= limit - 1);
    }
}
