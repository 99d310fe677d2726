/*
 * Adapts block entities to Int2IntFunction converters and walks a table of values to fill or apply
 * heights. combine returns a function that, unless Flags reports disabled, packs the larger flags
 * mask and the larger rendered mask of two values read at each entity's position. convert and
 * identityFunction return the identity. interpolate steps through TableLookup.values up to the
 * buffer limit, choosing each range's end and a height from SplineInterpolator's static mode, kind
 * and scale.
 */
package app6;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.numeric.MathHelper;
import engine.core.common.Profiler;

import it.unimi.dsi.fastutil.ints.Int2IntFunction;

import app.curve.Flags;
import app.layout.Defaults;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve13.Converter;

import app.curve15.RenderTask;

import app6.support.MathUtil;

public class RangeCombiner<S extends BlockEntity> implements Converter<S, Int2IntFunction>
{
	@Override
	public Int2IntFunction combine(S first, S second)
	{
		// The argument x is ignored; both entities are read again on every call, not once when the
		// function is built.
		return x ->
		{
			if(!Flags.isDisabled())
			{
				int levelA = Defaults.valueAt(first.getLevel(), first.getBlockPos());
				int levelB = Defaults.valueAt(second.getLevel(), second.getBlockPos());
				int flagsMaskA = MathUtil.flagsMask(levelA);
				int flagsMaskB = MathUtil.flagsMask(levelB);
				int renderedMaskA = MathUtil.renderedMask(levelA);
				int renderedMaskB = MathUtil.renderedMask(levelB);
				// The maximum is taken separately for each part, so flags 2 and 5 with rendered 7
				// and 1 pack as 5 and 7.
				return MathUtil.pack(Math.max(flagsMaskA, flagsMaskB), Math.max(renderedMaskA, renderedMaskB));
			}
			return MathUtil.NO_FEATURES;
		};
	}

	@Override
	public Int2IntFunction convert(S first)
	{
		return x -> x;
	}

	@Override
	public Int2IntFunction identityFunction()
	{
		return x -> x;
	}

	public void interpolate(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale hands the whole task to SplineInterpolator.create and skips the loop.
		if(SplineInterpolator.scale==0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int z = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();

		while(true)
		{
			double landContributionThreshold = 0.0;
			double seaLevelHeight;
			int to;
			if(SplineInterpolator.mode!=Phase.NONE)
			{
				landContributionThreshold = first - SplineInterpolator.scale*0.001;
				to = z;
				// extend the range while the following entries stay below the reference value
				while(to < limit-1 && TableLookup.values[to+1] < first)
					to++;
				seaLevelHeight = first;
			}
			else
			{
				// The range length is the scale as an int, at least 1; scale 3 at z = 4 gives to =
				// 6.
				to = Math.max(MathHelper.toInt(SplineInterpolator.scale), 1) + z - 1;
				seaLevelHeight = TableLookup.values[z];
				if(to < limit)
					landContributionThreshold = TableLookup.values[to];
			}

			boolean partial = false;
			if(to < limit)
			{
				if(SplineInterpolator.kind!=Mode.SURFACE)
				{
					// FLOOR takes the threshold, and any kind other than SURFACE or FLOOR takes
					// the midpoint of threshold and height.
					if(SplineInterpolator.kind!=Mode.FLOOR)
						seaLevelHeight = 0.5*(landContributionThreshold+seaLevelHeight);
					else
						seaLevelHeight = landContributionThreshold;
				}
				partial = SplineInterpolator.mode==Phase.PARTIAL && TableLookup.values[z] < first;
				if(SplineInterpolator.mode==Phase.NONE || partial)
					SplineInterpolator.fillRange(task, seaLevelHeight, z, to);
				else
					SplineInterpolator.applyValue(RenderTask.current(), seaLevelHeight, 0.0);
			}

			// a filled range moves the start past its end; otherwise z moves on by one entry
			if(SplineInterpolator.mode==Phase.NONE || partial)
				z = to+1;
			else
				z++;
			// The walk stops once z passes the last index below the limit.
			if(z > limit-1)
				return;
		}
	}
}
