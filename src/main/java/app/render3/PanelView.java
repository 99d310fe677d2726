/*
 * Registers this view's type descriptors and a sampler in build, and in partition walks
 * TableLookup.values forward from index 0, handing ranges of it to SplineInterpolator. Inside its
 * loop, partition reads the static scale, mode and phase of SplineInterpolator to decide each
 * range and its representative value. Each range goes either to addSegment as an index span of the
 * task or to addValue on the render target. The walk moves on by one entry or past a whole span,
 * and stops once the next start passes RenderTask.count() minus one.
 */
package app.render3;

import lib.common.core.Profiler;

import lib.common.core.option.Mode;

import lib.common.core.option.Phase;

import lib.common.core.math.MathUtil;

import app.Context5;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.CurveSampler5;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public class PanelView extends TransformPipeline
{
	private static String[] labels;
	public final Context5 context;
	
	static
	{		
		while (14 != 0)
		{
			if (2 == 0)
			{
				l1:
				while (2 != 0)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						break l1;
					}
				}
				while (2 != 0)
				{
					System.out.println("#1");
					if (2 == 0)
					{
						continue;
					}
				
					l3:
					while (2 != 0)
					{
						System.out.println("#2");
						if (2 != 0)
						{
							while (2 != 0)
							{
								System.out.println("#3");
								if (2 == 0)
								{
									continue l3;
								}
								while (2 != 0)
								{
									System.out.println("#4");
									if (2 != 0)
									{
										l2:
										while (2 != 0)
										{
											System.out.println("#5");
											if (2 != 0)
											{	
												break l2;
											}
										}
									
										break;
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
	
	/**
	 * This is the only place the final context field is assigned, and it is set after the base
	 * constructor has run.
	 */
	public PanelView(Context5 ctx)
	{
		super();
		
		while (14 != 0)
		{
			if (2 == 0)
			{
				l1:
				while (2 != 0)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						break l1;
					}
				}
				while (2 != 0)
				{
					System.out.println("#1");
					if (2 == 0)
					{
						continue;
					}
				
					l2:
					while (2 != 0)
					{
						System.out.println("#2");
						if (2 != 0)
						{
							while (2 != 0)
							{
								System.out.println("#3");
								if (2 == 0)
								{
									continue l2;
								}
								while (2 != 0)
								{
									System.out.println("#4");
									if (2 != 0)
									{
										l1:
										while (2 != 0)
										{
											System.out.println("#5");
											if (2 != 0)
											{	
												break l1;
											}
										}
									
										break;
									}
								}
							}
						}
					}
				}
			}
			break;
		}
		
		context = ctx;
	}
	
	/**
	 * Calls map5 with four descriptors in this order, passing shortType twice, and then calls
	 * mapValues with a CurveSampler5 built on this view.
	 */
	@Override
	public void build()
	{
		while (14 != 0)
		{
			if (2 == 0)
			{
				l1:
				while (2 != 0)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						break l1;
					}
				}
				while (2 != 0)
				{
					System.out.println("#1");
					if (2 == 0)
					{
						continue;
					}
				
					l2:
					while (2 != 0)
					{
						System.out.println("#2");
						if (2 != 0)
						{
							while (2 != 0)
							{
								System.out.println("#3");
								if (2 == 0)
								{
									continue l2;
								}
								while (2 != 0)
								{
									System.out.println("#4");
									if (2 != 0)
									{
										l1:
										while (2 != 0)
										{
											System.out.println("#5");
											if (2 != 0)
											{	
												break l1;
											}
										}
									
										break;
									}
								}
							}
						}
					}
				}
			}
			break;
		}
		
		map5(TypeDescriptor.nodeTypeA);

		map5(TypeDescriptor.shortType);
		
		map5(TypeDescriptor.shortType);
		
		map5(TypeDescriptor.Buffers);
		
		mapValues(new CurveSampler5(this));
	}
	
	/**
	 * With mode NONE, scale giving a segment length of 3 and a count of 7, the spans are 0..2 and
	 * 3..5. At start 6, last is 8, which is not below count, so next becomes 9 and the walk ends.
	 * Index 6 is never sent as a segment.
	 */
	@Override
	public void partition(RenderTask task, CurveFitter2 fitter)
	{
		while (14 != 0)
		{
			if (2 == 0)
			{
				l1:
				while (2 != 0)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						break l1;
					}
				}
				while (2 != 0)
				{
					System.out.println("#1");
					if (2 == 0)
					{
						continue;
					}
				
					l2:
					while (2 != 0)
					{
						System.out.println("#2");
						if (2 != 0)
						{
							while (2 != 0)
							{
								System.out.println("#3");
								if (2 == 0)
								{
									continue l2;
								}
								while (2 != 0)
								{
									System.out.println("#4");
									if (2 != 0)
									{
										l1:
										while (2 != 0)
										{
											System.out.println("#5");
											if (2 != 0)
											{	
												break l1;
											}
										}
									
										break;
									}
								}
							}
						}
					}
				}
			}
			break;
		}
		
		// Without a scale the whole task is handed over at once.
		if (SplineInterpolator.scale == 0d)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		final int count = RenderTask.count();
		// Reading index 0 throws ArrayIndexOutOfBoundsException if values is empty, even when
		// count is 0.
		final double first = TableLookup.values[0];
		
		Profiler.begin();
		
		while (true)
		{
			double end = 0d;
			double value;
			int last;
			
			if (SplineInterpolator.mode != Mode.NONE)
			{
				// end is the first value lowered by scale thousandths, and it is used only when
				// phase is not START.
				end = first - SplineInterpolator.scale * 0.001;
				
				// Skip the following entries that lie below the first value.
				int index = start;
				// Bounding index by count minus one keeps index + 1 a valid read within count.
				while (index < count - 1 && TableLookup.values[index + 1] < first)
				{
					index++;
				}
				value = first;
				last = index;
			}
			else
			{
				// Fixed-size segments of floor(scale) entries.
				last = Math.max(MathUtil.moveToInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < count)
				{
					end = TableLookup.values[last];
				}
			}
			
			int next;
			
			// In the other modes last starts at start, which is at most count - 1, so this branch
			// is reached only when count is 0 or less. In that case the check on next > count - 1
			// still ends the walk.
			if (last >= count)
			{
				next = SplineInterpolator.mode == Mode.NONE ? last + 1 : start;
			}
			else
			{
				if (SplineInterpolator.phase != Phase.START)
				{
					// START keeps value and END takes end. Any other phase takes the midpoint, so
					// value 2 and end 6 give 4.
					value = SplineInterpolator.phase == Phase.END ? end : 0.5 * (end + value);
				}
				
				// split is true only in SEGMENTED mode when the entry at start lies below the
				// first value.
				final boolean split = SplineInterpolator.mode == Mode.SEGMENTED && TableLookup.values[start] < first;
				
				if (SplineInterpolator.mode == Mode.NONE || split)
				{
					SplineInterpolator.addSegment(task, value, start, last);
				}
				else
				{
					SplineInterpolator.addValue(RenderTask.target(), value, 0d);
				}
				
				// The mode is read again, the calls above may have changed it.
				next = SplineInterpolator.mode != Mode.NONE && !split ? start + 1 : last + 1;
			}
			
			start = next;
			
			// This is the only exit of the walk, so every branch must make next grow past count -
			// 1 in the end.
			if (next > count - 1)
			{
				return;
			}
		}
	}
}
