/*
 * Fills in the mirrored half of an interleaved complex array, and walks the TableLookup.values
 * table in windows to draw levels or spans. As a Runnable, ResampleTask handles rows startIndex up
 * to endIndex of samples. renderBlock reads static settings from SplineInterpolator and either
 * hands off to a default renderer or steps through the table.
 */
package app.search5;

import engine.core.base.settings.Mode;
import engine.core.base.settings.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class ResampleTask implements Runnable
{

	public final SampleBuffer buffer;
	public final int startIndex;
	public final int endIndex;
	public final int leftStride;
	public final int channelCount;
	public final int rightStride;
	public final int frameLength;
	/**
	 * Interleaved (re, im) floats; element (i, j, k) starts at i*leftStride + j*rightStride + 2k.
	 */
	public final float[] samples;

	public ResampleTask(SampleBuffer buffer, int startIndex, int endIndex, int leftStride, int channelCount, int rightStride, int frameLength, float[] samples)
	{

		this.buffer = buffer;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.leftStride = leftStride;
		this.channelCount = channelCount;
		this.rightStride = rightStride;
		this.frameLength = frameLength;
		this.samples = samples;
	}

	@Override
	public void run()
	{

		final SampleBuffer buffer = this.buffer;
		final int endIndex = this.endIndex;
		final float[] samples = this.samples;
		final int channelCount = this.channelCount;
		final int frameLength = this.frameLength;
		final int leftStride = this.leftStride;
		final int rightStride = this.rightStride;
		// Copies each (re, im) pair into its mirrored position as the conjugate
		for (int i = this.startIndex; i < endIndex; i++)
		{
			// Mirror of row i modulo the buffer length, so row 0 maps to itself; with length 8,
			// row 3 maps to row 5.
			int phase = (SampleBuffer.getLength(buffer) - i) % SampleBuffer.getLength(buffer) * leftStride;
			int baseL = i * leftStride;
			// Column 0 is skipped, so only columns 1 up to channelCount-1 are mirrored, each to
			// frameCount - j.
			for (int j = 1; j < channelCount; j++)
			{
				int rev = (SampleBuffer.getFrameCount(buffer) - j) * rightStride;
				int baseR = j * rightStride;
				int index = phase + rev;
				for (int k = 0; k < SampleBuffer.getChannelCount(buffer); k++)
				{
					int offset = 2 * k;
					// The modulo maps pair k to frameLength - 2k within the frame: with
					// frameLength 8, k=0 lands on 0 and 1, and k=1 on 6 and 7.
					int wrapped = frameLength - offset;
					int source = baseL + baseR + offset;
					samples[index + wrapped % frameLength] = samples[source];
					samples[index + (wrapped + 1) % frameLength] = -samples[source + 1];
				}
			}
		}
	}

	public void renderBlock(RenderTask task, CurveFitter2 fitter)
	{

		// A zero threshold skips the windowed walk entirely.
		if (SplineInterpolator.threshold == 0.0)
		{
			SplineInterpolator.renderDefault(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true)
		{
			double low = 0.0;
			double level;
			int end;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// threshold is a time span in milliseconds here
				low = first - SplineInterpolator.threshold * 0.001;
				int last = start;
				// Extends the window over the following entries that are below the first table
				// value, stopping before count.
				while (last < count - 1 && TableLookup.values[last + 1] < first)
				{
					last++;
				}
				level = first;
				end = last;
			}
			else
			{
				// threshold is a number of entries here
				end = Math.max(MathUtil.floorToInt(SplineInterpolator.threshold), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < count)
				{
					low = TableLookup.values[end];
				}
			}
			boolean ranged;
			// A window running past the table draws nothing, but start still advances, so the loop
			// ends.
			if (end >= count)
			{
				ranged = false;
			}
			else
			{
				// SURFACE keeps level, OCEAN_FLOOR uses the window's low bound, and any other kind
				// uses their midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
					{
						level = 0.5 * (low + level);
					}
					else
					{
						level = low;
					}
				}
				ranged = SplineInterpolator.mode == Phase.AMPLITUDE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged)
				{
					SplineInterpolator.drawSpan(task, level, start, end);
				}
				else
				{
					SplineInterpolator.drawLevel(RenderTask.current(), level, 0.0);
				}
			}
			int next;
			// Windowed steps jump past end; otherwise the walk advances one entry, so windows
			// overlap.
			if (SplineInterpolator.mode == Phase.NONE || ranged)
			{
				next = end + 1;
			}
			else
			{
				next = start + 1;
			}
			start = next;
			// Each step moves start forward by at least one, because end is never below start, so
			// this exit is always reached.
			if (start > count - 1)
			{
				return;
			}
		}
	}
}
