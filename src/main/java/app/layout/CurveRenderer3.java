/*
 * Writes curve values for a range of rows into the source buffer's channel, and draws a table of
 * sample values in windows. run and populate do not call each other. populate reads shared static
 * state on SplineInterpolator: scale, phase and mode.
 */
package app.layout;

import engine.core.base.settings.Mode;
import engine.core.base.settings.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class CurveRenderer3 implements Runnable
{
    private static String[] keys;
    public final int startIndex;
    public final int endIndex;
    public final float[][][] curves;
    public final boolean closed;
    public final SampleBuffer source;

    public CurveRenderer3(SampleBuffer source, int startIndex, int endIndex, float[][][] curves, boolean closed)
    {
		this.source = source;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.curves = curves;
		this.closed = closed;
    }

    @Override
	public void run()
    {
		// Rows run from startIndex up to but not including endIndex, so equal bounds write
		// nothing.
		for (int row = this.startIndex; row < this.endIndex; row++)
		{
			for (int column = 0; column < SampleBuffer.length(this.source); column++)
			{
				SampleBuffer.channel(this.source).write(this.curves[row][column], this.closed);
			}
		}
    }

    public void populate(RenderTask renderTask, CurveFitter2 curveFitter)
    {
		// A zero scale skips the windowing loop and hands control to begin instead.
		if (SplineInterpolator.scale == 0.0D)
		{
			SplineInterpolator.begin(this, renderTask);
			return;
		}

		int start = 0;
		int count = RenderTask.getSampleCount();
		double first = TableLookup.values[0];
		Profiler.start();
		// The body runs once even when count is 1 or less.
		do
		{
			double lower = 0.0D;
			double value;
			int last;
			if (SplineInterpolator.phase != Phase.FIXED)
			{
				// lower sits scale thousandths below first; for example, first 2.0 with scale 500
				// gives lower 1.5.
				lower = first - SplineInterpolator.scale * 0.001D;
				last = start;
				// advance while the following entry is still below the first table value
				while (last < count - 1 && TableLookup.values[last + 1] < first)
					last++;
				value = first;
			} else
			{
				// the window spans floor(scale) entries starting at start
				last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				// When the window overruns the table, lower stays 0 and nothing is drawn, but
				// start jumps past last and the loop ends.
				if (last < count)
					lower = TableLookup.values[last];
			}

			boolean segment = false;
			if (last < count)
			{
				// START keeps value, END uses lower, and any other mode takes the midpoint; for
				// example, lower 1.5 and value 2.0 give 1.75.
				if (SplineInterpolator.mode != Mode.START)
				{
					if (SplineInterpolator.mode != Mode.END)
						value = 0.5D * (lower + value);
					else
						value = lower;
				}
				segment = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.FIXED || segment)
					SplineInterpolator.drawSegment(renderTask, value, start, last);
				else
					SplineInterpolator.drawValue(RenderTask.current(), value, 0.0D);
			}

			// a drawn segment or a fixed window moves on past the last entry; otherwise start moves
			// on by one entry
			if (SplineInterpolator.phase == Phase.FIXED || segment)
				start = last + 1;
			else
				start++;
		}
		while (start <= count - 1);
    }
}
