package app.render3;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve4.QuadBaker;

import app.curve5.CurveFitter2;

import app.curve7.ChannelSource;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class CurveRenderer4 extends TransformPipeline
{
		public CurveRenderer4(final ChannelSource surface) {this.surface = surface;}

		public final ChannelSource surface ;

		@Override public void build()
		{
				addStage(new QuadBaker(this));
		}

		@Override public void partition(final RenderTask task, final CurveFitter2 fitter)
		{
				// A zero tolerance skips segmentation entirely: the whole range is reported once
				// and nothing below runs.
				if(SplineInterpolator.tolerance == 0.0)
				{
						SplineInterpolator.report(this, task);
						return;
				}

				int start = 0;
				final int count = RenderTask.sampleCount();
				final double first = TableLookup.values[0];
				Profiler.mark();
				while(true)
				{
						double lower = 0.0;
						double value;
						int end;
						if(SplineInterpolator.mode != Phase.COUNT)
						{
								// The lower bound sits tolerance thousandths below the first table
								// value; tolerance 2.0 gives first minus 0.002.
								lower = first - SplineInterpolator.tolerance * 0.001;
								end = start;
								while(end < count - 1 && TableLookup.values[end + 1] < first) end++;
								value = first;
						}
						else
						{
								// The count mode takes a fixed window of floor(tolerance) samples;
								// tolerance 4.7 with start 10 gives end 13.
								end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
								value = TableLookup.values[start];
								// When the window runs past the table, lower stays 0.0 and nothing
								// is reported for it.
								if(end < count) lower = TableLookup.values[end];
						}

						// set when the segment advances past its end index
						boolean span = false;
						if(end < count)
						{
								// FIRST keeps value, LAST takes lower, and any other edge mode
								// uses their midpoint.
								if(SplineInterpolator.edgeMode != Mode.FIRST)
								{
										if(SplineInterpolator.edgeMode == Mode.LAST) value = lower;
										else value = 0.5 * (lower + value);
								}

								span = SplineInterpolator.mode == Phase.SPAN && TableLookup.values[start] < first;
								if(SplineInterpolator.mode == Phase.COUNT || span)
										SplineInterpolator.reportRange(task, value, start, end);
								else
										SplineInterpolator.reportValue(RenderTask.target(), value, 0.0);
						}

						// Start moves past the segment when a range was reported; otherwise start
						// moves on by one entry.
						if(SplineInterpolator.mode == Phase.COUNT || span) start = end + 1;
						else start++;
						if(start > count - 1) return;
				}
		}

		private static String[] labels;
}
