/*
 * Mirrors sample pairs inside one shared float array, and walks a value table handing ranges to
 * SplineInterpolator. run() handles rows start to end-1, copying each row's entries into a
 * mirrored row and slot and negating each pair's second value. resample() steps pos from 0 toward
 * RenderTask.getBufferLimit() over TableLookup.values, choosing a range end and a value each step.
 * Its behavior depends on SplineInterpolator's static offset, phase and mode.
 */
package app.curve22;

import engine.base.core.Profiler;

import engine.base.core.types.Mode;

import engine.base.core.types.Phase;

import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.SampleBuffer;

public class SampleMirrorTask implements Runnable
{
	public final SampleBuffer source;

	public final int start;
	public final int end;
	public final int stride;

	public final int count;
	public final int pitch;

	public final float[] buffer;

	public SampleMirrorTask(SampleBuffer source, int start, int end, int stride, int count, int pitch, float[] buffer)
	{
		this.source = source;

		this.start = start;
		this.end = end;
		this.stride = stride;

		this.count = count;
		this.pitch = pitch;

		this.buffer = buffer;
	}

	@Override
	public void run()
	{
		for (int i = start; i < end; i++)
		{
			// Row 0 maps to itself, and row i maps to row length-i; with length 8 and i 3, (8-3)%8
			// gives row 5.
			int offs = (SampleBuffer.length(source) - i) % SampleBuffer.length(source) * stride;
			int base = i * stride;

			// copy each pair into its mirrored slot, negating the second value
			for (int j = 1; j < count; j++)
			{
				// j starts at 1, so entry 0 of each row is never copied; j 1 lands in slot
				// capacity-1.
				int target = offs + (SampleBuffer.capacity(source) - j) * pitch;
				int from = base + j * pitch;
				buffer[target] = buffer[from];

				buffer[target + 1] = -buffer[from + 1];
			}
		}
	}

	public void resample(RenderTask task, CurveFitter2 fitter)
	{
		if (SplineInterpolator.offset == 0.0)
		{
			SplineInterpolator.apply(this, task);
			return;
		}
		int pos = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true)
		{
			double target = 0.0;
			int probe;
			double chosen;
			int last;
			if (SplineInterpolator.phase != Phase.FIXED)
			{
				// Outside FIXED, the range end is the last entry before one that is not below the
				// first table value.
				target = first - SplineInterpolator.offset * 0.001;
				probe = pos;
				// advance while the next entry still lies before the first value
				while (probe < limit - 1 && TableLookup.values[probe + 1] < first)
				{
					probe++;
				}
				chosen = first;
				last = probe;
			} else
			{
				// In FIXED, the range covers at least one entry; with offset 3 and pos 4, probe is
				// 6.
				probe = Math.max(MathUtil.toInt(SplineInterpolator.offset), 1) + pos - 1;
				chosen = TableLookup.values[pos];
				last = probe;
				if (probe < limit)
				{
					target = TableLookup.values[probe];
				}
			}

			// A range past the limit applies nothing, and pos then moves on by one, or past last
			// in FIXED.
			if (last >= limit)
			{
				probe = 0;
			} else
			{
				// START keeps chosen, END uses target, and any other mode takes their midpoint.
				if (SplineInterpolator.mode != Mode.START)
				{
					if (SplineInterpolator.mode != Mode.END)
					{
						chosen = 0.5 * (target + chosen);
					} else
					{
						chosen = target;
					}
				}
				if (SplineInterpolator.phase == Phase.SEEKING && TableLookup.values[pos] < first)
				{
					probe = 1;
				} else
				{
					probe = 0;
				}
				if (SplineInterpolator.phase == Phase.FIXED || probe != 0)
				{
					SplineInterpolator.apply(task, chosen, pos, last);
				} else
				{
					SplineInterpolator.apply(RenderTask.current(), chosen, 0.0);
				}
			}

			// a handled range moves pos past it; otherwise pos moves on by one entry
			int next;
			// A handled range moves pos past it; otherwise pos moves on by one entry.
			if (SplineInterpolator.phase == Phase.FIXED || probe != 0)
			{
				next = last + 1;
			} else
			{
				next = pos + 1;
			}
			pos = next;
			// next always exceeds pos, because last is never below pos, so the loop ends.
			if (next > limit - 1)
			{
				return;
			}
		}
	}
}
