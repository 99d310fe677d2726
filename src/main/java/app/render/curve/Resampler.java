/*
 * Resampler does two jobs. As a Runnable, it fills the mirrored rows and columns of a shared 3-D
 * float table for rows startIndex up to endIndex. Its render method splits TableLookup.values into
 * spans and hands each span to SplineInterpolator. The static tolerance, mode and kind fields of
 * SplineInterpolator decide how the spans are formed and which value each span gets.
 */
package app.render.curve;

import core.shared.engine.state.Mode;
import core.shared.engine.state.Phase;
import core.shared.engine.math.MathUtil;
import core.shared.engine.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class Resampler implements Runnable
{
	public final SampleBuffer source;
	public final int startIndex, endIndex, channelCount, bufferLength;
	/**
	 * Indexed as [row][column][element]; run reads rows in its range and writes their mirror rows.
	 */
	public final float[][][] table;

	public Resampler(SampleBuffer source, int startIndex, int endIndex, int channelCount, int bufferLength, float[][][] table)
	{
		this.source = source;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.channelCount = channelCount;
		this.bufferLength = bufferLength;
		this.table = table;
	}

	@Override
	public void run()
	{
		var index = startIndex;
		while(index < endIndex)
		{
			// Mirrors the row so that row 0 stays 0; with 8 rows, row 3 maps to 5.
			var bufferIndex = (SampleBuffer.getRowCount(source) - index) % SampleBuffer.getRowCount(source);

			// channel 0 is not mirrored
			for(var channel = 1; channel < channelCount; channel++)
			{
				var tableChannel = SampleBuffer.getColumnCount(source) - channel;
				for(var partial = 0; partial < SampleBuffer.getPairCount(source); partial++)
				{
					// each partial is stored as a pair of consecutive values
					var frequency = 2 * partial;

					// Places the pair at the mirrored element position, so with bufferLength 16,
					// partial 1 goes to 14 and 15, and partial 0 wraps to 0 and 1.
					var positive = bufferLength - frequency;
					table[bufferIndex][tableChannel][positive % bufferLength] = table[index][channel][frequency];
					// The second value of each pair is stored negated.
					table[bufferIndex][tableChannel][(positive + 1) % bufferLength] = -table[index][channel][frequency + 1];
				}
			}

			index++;
		}
	}

	public void render(RenderTask renderTask, CurveFitter2 fitter)
	{
		// A zero tolerance skips span splitting and builds everything in one call.
		if(SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.createAll(this, renderTask);
			return;
		}

		var curveStart = 0;
		var bufferLimit = RenderTask.getBufferLimit();
		var firstValue = TableLookup.values[0];
		Profiler.begin();

		while(true)
		{
			var endValue = 0.0;
			int curveEnd;
			double value;
			if(SplineInterpolator.mode != Phase.NONE)
			{
				endValue = firstValue - SplineInterpolator.tolerance * 0.001;
				curveEnd = curveStart;
				// extend the curve while the following values stay below the first one
				while(curveEnd < bufferLimit - 1 && TableLookup.values[curveEnd + 1] < firstValue) curveEnd++;
				value = firstValue;
			}
			else
			{
				// fixed-width curve
				curveEnd = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + curveStart - 1;
				value = TableLookup.values[curveStart];
				if(curveEnd < bufferLimit) endValue = TableLookup.values[curveEnd];
			}

			int nextStart;
			if(curveEnd >= bufferLimit)
			{
				if(SplineInterpolator.mode == Phase.NONE) nextStart = curveEnd + 1;
				else nextStart = curveStart;
			}
			else
			{
				if(SplineInterpolator.kind != Mode.HIGHEST)
				{
					// With value 10 and endValue 6, the midpoint is 8; HIGHEST keeps value and
					// OCEAN_FLOOR takes endValue.
					if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) value = 0.5 * (endValue + value);
					else value = endValue;
				}

				var below = SplineInterpolator.mode == Phase.VERTICES && TableLookup.values[curveStart] < firstValue;
				if(SplineInterpolator.mode == Phase.NONE || below)
				{
					SplineInterpolator.create(renderTask, value, curveStart, curveEnd);
					nextStart = curveEnd + 1;
				}
				else
				{
					SplineInterpolator.createFlat(RenderTask.current(), value, 0.0);
					// the next pass starts one entry later
					nextStart = curveStart + 1;
				}
			}

			curveStart = nextStart;
			// Stops once the next start passes the last entry.
			if(curveStart > bufferLimit - 1) return;
		}
	}
}
