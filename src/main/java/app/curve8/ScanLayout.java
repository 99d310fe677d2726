/*
 * Builds a scan segment from the context's navigation direction and bounds, registers it,
 * configures it and adds it to the path provider in prepare. traverse then walks the buffered
 * TableLookup values step by step and writes one chosen value per step. It reads shared static
 * state in SplineInterpolator and TableLookup. Step size comes either from a threshold taken from
 * the first buffered value or from a sample count set by the scale.
 */
package app.curve8;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.CacheHandle;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.RenderContext2;

import app.curve10.SplineInterpolator;

import app.curve12.ParticleSpawner;

import app.curve15.TileBatch;

import app.curve15.RenderTask;

import app5.ScanSegment;

import app.curve18.Direction;

import app6.Cursor;

public final class ScanLayout extends ParticleSpawner
{
    private static String[] labels;

    public ScanLayout()
    {
    }

    @Override
    public Cursor prepare(RenderContext2 ctx, Cursor host)
    {
        Direction dir = ctx.getNavigation().getDirection(TileBatch.DEFAULT);
        // The last argument evaluates to true, because the two constants differ only in their
        // lowest bit.
        ScanSegment segment = new ScanSegment(ctx.getPathProvider(),
                                              host,
                                              ctx.getLowerBound(),
                                              ctx.getUpperBound(),
                                              ctx.getLowerBound(),
                                              (0x224 ^ 0x225) != 0);

        CacheHandle.register(ctx, segment, dir);

        segment.configure(dir.getX(), dir.getY(), dir.getZ(), 0.5f, 1.0f);

        ctx.getPathProvider().addSegment(segment);
        // The mask evaluates to 1, so host is returned with state 1.
        host.setState(0x2cd1 & 0x20b);
        return host;
    }

    @Override
    public void applyEffect(RenderContext2 ctx)
    {
        // The first argument evaluates to 1004 and the last to 0.
        ctx.getPathProvider().apply(0xbed & 0x7ec, ctx.getDepth(), ~0xbb4 & 0x3b4);
    }

    @Override
    public void traverse(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale resets the interpolator, and nothing is written.
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.reset(this, task);
			return;
		}
		
		// This evaluates to 0, so the walk starts at the first buffered sample; val_ms likewise
		// reads index 0.
		int sample = 0x1154 & ~0x515c;
		int limit = RenderTask.getBufferLimit();
		final double val_ms = TableLookup.values[0x46f1 & ~0x4ef3];
		Profiler.begin();

		while (true)
		{
			double nextPivot = 0.0;
			double value;
			int tail;
			
			// Find the last buffered point that belongs to this step
			if (SplineInterpolator.mode != Phase.NONE)
			{
				nextPivot = val_ms - SplineInterpolator.scale * 0.001;

				// Stops at the last index whose successor is not below val_ms, or at limit - 1 if
				// every successor is below it.
				for (tail = sample; tail < limit - 1; tail++)
				{
					if (!(TableLookup.values[tail + 1] < val_ms))
					{
						break;
					}
				}
				value = val_ms;
			}
			else
			{
				// Steps cover a fixed count of at least one sample, so scale 2.7 with sample 0
				// gives tail 1, spanning indices 0 and 1.
				tail = Math.max(MathUtil.floorToInt(SplineInterpolator.scale), 1) + sample - 1;
				value = TableLookup.values[sample];
				
				if (tail < limit)
				{
					nextPivot = TableLookup.values[tail];
				}
			}

			boolean below = false;

			if (tail < limit)
			{
				// Pick the value to write according to the interpolation kind
				if (SplineInterpolator.kind != Mode.PREVIOUS)
				{
					if (SplineInterpolator.kind == Mode.NEXT)
					{
						value = nextPivot;
					}
					else
					{
						// Any kind other than PREVIOUS or NEXT writes the midpoint, so values 2
						// and 4 give 3.
						value = 0.5 * (nextPivot + value);
					}
				}

				below = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[sample] < val_ms;

				if (SplineInterpolator.mode == Phase.NONE || below)
				{
					SplineInterpolator.writeRange(task, value, sample, tail);
				}
				else
				{
					SplineInterpolator.writeValue(RenderTask.getTarget(), value, 0.0);
				}
			}

			// Advance past the written range, otherwise move on by one sample
			sample = SplineInterpolator.mode == Phase.NONE || below ? tail + 1 : sample + 1;
			// The walk ends once every index up to limit - 1 is passed, so with limit 0 the first
			// step returns without writing.
			if (sample > limit - 1)
			{
				return;
			}
		}
	}
}
