/*
 * Collects generators, a disk feature config, a trunk placer, a height provider and chainable
 * settings, then builds a Cursor2 from them or routes a RenderTask through SplineInterpolator. The
 * route method reads static state shared with SplineInterpolator and TableLookup, namely
 * tolerance, mode, kind and values. It walks the table from index 0 in groups, rendering each
 * group as a range or a point.
 */
package app.curve16;

import lib.common.core.mode.Mode;
import lib.common.core.mode.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import com.google.common.collect.ImmutableList;

import java.util.List;

import app.curve3.TableLookup;

import app.curve4.Feature;

import app.curve5.CurveFitter2;

import app.curve6.Axis;
import app.render.Generator;

import app.curve7.TrunkPlacer;

import app.curve10.SplineInterpolator;

import app.render2.Cursor2;

import app.render4.DiskFeatureConfig;

import app.curve15.ClippedHeightProvider;
import app.curve15.RenderTask;

public class RouteBuilder
{
	private static String[] labels;

	private final ClippedHeightProvider heightProvider;
	private final DiskFeatureConfig config;

	public final Generator secondaryGenerator;
	public final Generator generator;

	private final TrunkPlacer trunkPlacer;

	/**
	 * Defaults to an empty immutable list, so build gets an empty list if withFeatures is never
	 * called.
	 */
	private List<Feature> features = ImmutableList.of();

	private int limit;

	private boolean flag;
	private Axis axis = Axis.DEFAULT;

	public RouteBuilder(final Generator generator, final Generator secondaryGenerator, final DiskFeatureConfig config, final TrunkPlacer trunkPlacer, final ClippedHeightProvider heightProvider)
	{
		this.generator = generator;
		this.secondaryGenerator = secondaryGenerator;
		this.config = config;
		this.trunkPlacer = trunkPlacer;
		this.heightProvider = heightProvider;
	}

	public RouteBuilder withFeatures (final List<Feature> features)
	{
		this.features = features; return this;
	}

	public RouteBuilder withLimit (final int limit)
	{
		this.limit = limit; return this;
	}

	public RouteBuilder enable ()
	{
		this.flag = true; return this;
	}

	public RouteBuilder withAxis (final Axis value)
	{
		this.axis = value; return this;
	}

	public Cursor2 build ()
	{
		return new Cursor2(
			this.generator, this.secondaryGenerator, this.config,
			this.trunkPlacer, this.heightProvider, this.features,
			this.limit, this.flag, this.axis
		);
	}

	public void route (final RenderTask task, final CurveFitter2 fitter)
	{
		// Without a tolerance the whole task is handed over in one go.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.renderDirect(this, task);
			return;
		}

		int start = 0;
		final int count = RenderTask.count();
		final double first = TableLookup.values[0];
		Profiler.mark();

		while (true)
		{
			double low = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				// In the phase modes the group extends from start over the following entries that
				// stay below values[0], so end never passes count - 1 and every pass renders.
				low = first - SplineInterpolator.tolerance * 0.001;
				end = start;

				// Advance while the following entry is still below the first one.
				while (end < count - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}

				value = first;
			}
			else
			{
				// In fixed-size grouping, tolerance 3 with start 0 gives end 2, and the next pass
				// starts at 3 and ends at 5; once end reaches count, that group renders nothing
				// and the loop ends.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < count)
				{
					low = TableLookup.values[end];
				}
			}

			boolean span = false;

			if (end < count)
			{
				if (SplineInterpolator.kind != Mode.ORIGINAL_X)
				{
					if (SplineInterpolator.kind == Mode.SHIFTED_X)
					{
						value = low;
					}
					else
					{
						value = 0.5 * (low + value);
					}
				}

				// If span is true, the group is rendered as a range and skipped as a whole;
				// otherwise a single point is rendered and start advances by one.
				span = SplineInterpolator.mode == Phase.SPAN && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || span)
				{
					SplineInterpolator.renderRange(task, value, start, end);
				}
				else
				{
					SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
				}
			}

			// A rendered range moves the start past its end; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || span)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}

			if (start > count - 1)
			{
				return;
			}
		}
	}
}
