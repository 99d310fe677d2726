package app.render2;

import lib.shared.core.modes.Mode;
import lib.shared.core.modes.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve13.IndexSearcher;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Renderer stage that maps lookup-table values into spline segments or points for a render task.
 */
public class CurveRenderer extends TransformPipeline
{
	private static String[] stringPool;

	static
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					outer:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							inner:
							while (true)
							{
								System.out.println("#1");
								if (2 == 0)
								{
									break;
								}
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
											{
												continue inner;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break outer;
													}
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				}

				break;
			}
		}
	}

	public final Stroke2 config;

	public CurveRenderer(Stroke2 canvas)
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					outer:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							inner:
							while (true)
							{
								System.out.println("#1");
								if (2 == 0)
								{
									break;
								}
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
											{
												continue inner;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break outer;
													}
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// The stroke is stored once here and is final, so every later pass sees the same
				// instance.
				config = canvas;

				return;
			}
		}
	}

	@Override
	public void build()
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					outer:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							inner:
							while (true)
							{
								System.out.println("#1");
								if (2 == 0)
								{
									break;
								}
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
											{
												continue inner;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break outer;
													}
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				}

				// Types are registered in this order, with integerType passed twice, before the
				// index searcher is attached to this pipeline.
				map5(TypeDescriptor.integerType);
				map5(TypeDescriptor.nodeTypeA);
				map5(TypeDescriptor.integerType);
				mapValues(new IndexSearcher(this));

				return;
			}
		}
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter)
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					outer:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							inner:
							while (true)
							{
								System.out.println("#1");
								if (2 == 0)
								{
									break;
								}
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
											{
												continue inner;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break outer;
													}
													break;
												}
											}
										}
									}
								}
							}
						}
					}
				}

				// A zero scale hands the whole task to SplineInterpolator.create.
				if (SplineInterpolator.scale == 0.0)
				{
					SplineInterpolator.create(this, task);

					return;
				}

				int start = 0;
				int count = RenderTask.segmentCount();
				// The table must hold at least one entry, or this read throws before any segment
				// is made.
				double first = TableLookup.values[0];

				Profiler.mark();

				// Walks the lookup table run by run until the start index passes the last entry
				while (true)
				{
					double target = 0.0;
					int end;
					double value;

					if (SplineInterpolator.mode != Phase.NONE)
					{
						// The target sits just below first. For example, first = 2.0 and scale =
						// 500 give target 1.5.
						target = first - SplineInterpolator.scale * 0.001;
						end = start;

						// The run grows while the next entry is still below first, and never past
						// the last index.
						while (end < count - 1 && TableLookup.values[end + 1] < first)
						{
							end++;
						}

						value = first;
					}

					else
					{
						// A run spans floor(scale) entries from start. For example, scale 4.7 and
						// start 10 give end 13, covering four entries.
						end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
						value = TableLookup.values[start];

						// If the run overruns the table, target stays 0.0 and the branch below
						// skips creating anything.
						if (end < count)
						{
							target = TableLookup.values[end];
						}
					}

					int next;

					if (end >= count)
					{
						// Only NONE mode steps past the overrun. Other modes keep start as it is.
						next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
					}

					else
					{
						if (SplineInterpolator.sampleMode != Mode.START)
						{
							if (SplineInterpolator.sampleMode != Mode.END)
							{
								// With neither START nor END sampling, the run's midpoint is used.
								// For example, target 3 and value 5 give 4.
								value = 0.5 * (target + value);
							}

							else
							{
								value = target;
							}
						}

						// In PARTIAL mode a full segment is made only when the run's first entry
						// lies below the table's first value.
						boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

						if (SplineInterpolator.mode == Phase.NONE || partial)
						{
							SplineInterpolator.createSegment(task, value, start, end);
							next = end + 1;
						}

						else
						{
							// The next pass starts one entry later.
							SplineInterpolator.createPoint(RenderTask.current(), value, 0.0);
							next = start + 1;
						}
					}

					start = next;

					// The walk ends once the next start passes the last table index.
					if (next > count - 1)
					{
						return;
					}
				}
			}
		}
	}
}
