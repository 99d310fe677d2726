/*
 * Turns the shared TableLookup.values table into emitted values or ranges through
 * SplineInterpolator, driven by that class's static scale, kind and mode settings. The two
 * constructors only hand their arguments on to Source2 together with SearchConfig.DEFAULT. The
 * work happens in sampleCurve, which walks the table from index 0 up to
 * RenderTask.getBufferLimit() minus one, and for each step picks an end index and a value before
 * emitting.
 */
package app.text.layout;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.Source2;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve11.Placement;

import app.curve15.Brush;
import app.curve15.RenderTask;

import app.search5.Config;

import app.render6.Kind;

public class CurveSampler5 extends Source2
{
	private static String[] stringTable;

	static
	{
		while(true)
		{
			if(14 != 0) break;
			if(2 == 0)
			{
				for(;;)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						for(;;)
						{
							System.out.println("#1");
							if(2 == 0) break;
							for(;;)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									for(;;)
									{
										System.out.println("#3");
										if(2 == 0) break;

										for(;;)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												System.out.println("#5");
												if(2 != 0) break;
											}
											break;
										}
									}
								}

								break;
							}
							break;
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Passes SearchConfig.DEFAULT as the first Source2 argument, followed by every parameter in
	 * its declared order.
	 */
	public CurveSampler5(final Brush firstBrush, final Placement placement,
						 final BlockPos2 endOfCurve, final int currentU,
						 final Kind kind, final BlockSetter blockSetter)
	{
		super(SearchConfig.DEFAULT, firstBrush, placement, endOfCurve, currentU, kind, blockSetter);

		while(true)
		{
			if(14 != 0) break;
			if(2 == 0)
			{
				for(;;)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						for(;;)
						{
							System.out.println("#1");
							if(2 == 0) break;
							for(;;)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									for(;;)
									{
										System.out.println("#3");
										if(2 == 0) break;

										for(;;)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												System.out.println("#5");
												if(2 != 0) break;
											}
											break;
										}
									}
								}

								break;
							}
							break;
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Same hand-off, with SearchConfig.DEFAULT placed last, after the brush and config.
	 */
	public CurveSampler5(final Brush brush, final Config config)
	{
		super(brush, config, SearchConfig.DEFAULT);

		while(true)
		{
			if(14 != 0) break;
			if(2 == 0)
			{
				for(;;)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						for(;;)
						{
							System.out.println("#1");
							if(2 == 0) break;
							for(;;)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									for(;;)
									{
										System.out.println("#3");
										if(2 == 0) break;

										for(;;)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												System.out.println("#5");
												if(2 != 0) break;
											}
											break;
										}
									}
								}

								break;
							}
							break;
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Walks table entries in steps whose size depends on SplineInterpolator.kind, and returns once
	 * start passes limit - 1.
	 */
	@Override
	public void sampleCurve(final RenderTask task, final CurveFitter2 fitter)
	{
		while(true)
		{
			if(14 != 0) break;
			if(2 == 0)
			{
				for(;;)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						for(;;)
						{
							System.out.println("#1");
							if(2 == 0) break;
							for(;;)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									for(;;)
									{
										System.out.println("#3");
										if(2 == 0) break;

										for(;;)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												System.out.println("#5");
												if(2 != 0) break;
											}
											break;
										}
									}
								}

								break;
							}
							break;
						}
					}
					break;
				}
			}
		}

		// A zero scale is handled by SplineInterpolator.create instead.
		if(SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// Read once before the loop, so every step compares against entry 0 rather than against
		// the entry at start.
		final double first = TableLookup.values[0];
		Profiler.mark();

		for(;;)
		{
			double endV = 0.0;
			int end;
			double value;
			if(SplineInterpolator.kind != Mode.SURFACE)
			{
				// The end value sits just below the first table value, offset by a thousandth of
				// the scale. For example, first 10 and scale 2 give 9.998.
				endV = first - SplineInterpolator.scale * 0.001;
				end = start;
				// skip the following entries that are still below the first value
				while(end < limit - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				value = first;
			}
			else
			{
				// A surface step covers floor(scale) entries, at least one: scale 2.7 at start 4
				// gives end 5, while scale 0.5 gives end equal to start.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				// endV stays 0.0 when the step runs past the buffer; the end < limit check below
				// then skips emission for that step.
				if(end < limit)
				{
					endV = TableLookup.values[end];
				}
			}

			boolean advance = false;
			// Example: limit 10, start 9 and scale 3 give end 11, so nothing is emitted, start
			// becomes 12 and the loop ends.
			if(end < limit)
			{
				// Phase.NONE keeps value, Phase.FULL takes endV, and any other phase takes the
				// midpoint, so value 4 and endV 6 give 5.
				if(SplineInterpolator.mode != Phase.NONE)
				{
					value = SplineInterpolator.mode != Phase.FULL ? 0.5 * (endV + value) : endV;
				}

				// Outside a surface pass, a range is emitted only on an ocean-floor pass whose
				// start entry lies below the first table value.
				advance = SplineInterpolator.kind == Mode.OCEAN_FLOOR && TableLookup.values[start] < first;
				if(SplineInterpolator.kind == Mode.SURFACE || advance)
				{
					SplineInterpolator.emitRange(task, value, start, end);
				}
				else
				{
					// Single-value path: the range found above is not emitted, and the step
					// advances by one entry only.
					SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// a surface pass or an emitted range moves on to the next entry; otherwise start moves
			// on by one entry
			if(SplineInterpolator.kind == Mode.SURFACE || advance)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}

			// Tested after the step, so the loop body runs at least once, with start 0, before the
			// bound is checked.
			if(start > limit - 1)
			{
				return;
			}
		}
	}
}
