/*
 * ConstantValue holds one float fixed at construction and hands it back unchanged as its weight
 * through WeightProvider. Its sample method walks TableLookup.values over RenderTask.getCount()
 * entries, cutting them into index ranges from start to end and passing a value for each range to
 * SplineInterpolator. The walk is steered by shared static state: SplineInterpolator.scale, mode
 * and kind. When scale is zero, the walk is skipped and SplineInterpolator.create takes this
 * provider instead.
 */
package app.search4;

import engine.base.common.Profiler;
import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.WeightProvider;

public class ConstantValue implements WeightProvider
{
	private static String[] labels;
	/**
	 * Set once in the constructor and returned as is by getWeight.
	 */
	private float value;

	static
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					l2:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							l3:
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
												continue l3;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break l2;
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

	public ConstantValue(float value)
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					l1:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							l2:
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
												continue l2;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break l1;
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
				this.value = value;
				return;
			}
		}
	}
	
	@Override
	public float getWeight()
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					l1:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							l2:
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
												continue l2;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break l1;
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
				return value;
			}
		}
	}
	
	/**
	 * Only renderTask is read here. Each pass of the loop picks one range, may report or emit it,
	 * then moves start forward until it passes the last index.
	 */
	public void sample(RenderTask renderTask, CurveFitter2 fitter)
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					l1:
					while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							l2:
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
												continue l2;
											}
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
													{
														break l1;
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
				// A zero scale hands the whole job to create, with this object as the weight
				// source, and nothing is emitted here.
				if (SplineInterpolator.scale == 0.0)
				{
					SplineInterpolator.create(this, renderTask);
					return;
				}
				int start = 0;
				int count = RenderTask.getCount();
				// Index 0 is read before the count is checked, so the table needs at least one
				// entry. target is never reassigned, so every pass compares against this first
				// entry.
				double target = TableLookup.values[0];
				Profiler.tick();
				while (true)
				{
					double next = 0.0;
					int end;
					double value;
					if (SplineInterpolator.mode != Phase.NONE)
					{
						// With scale 500 and target 10, next is 10 - 0.5 = 9.5.
						next = target - SplineInterpolator.scale * 0.001;
						int index = start;
						// extend the range while the following entry is still below the target
						while (index < count - 1 && TableLookup.values[index + 1] < target)
						{
							index++;
						}
						value = target;
						end = index;
					}
					else
					{
						// The window spans at least one entry. If toInt(scale) gives 3 and start
						// is 4, end is 6, covering entries 4 to 6.
						end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
						value = TableLookup.values[start];
						// If the window runs past the table, next stays 0.0, but then end is not
						// below count and nothing is sent for this range.
						if (end < count)
						{
							next = TableLookup.values[end];
						}
					}
					boolean advance = false;
					if (end < count)
					{
						// CURRENT keeps the value as it is. OCEAN_FLOOR takes next. Any other kind
						// averages the two, so value 2 and next 4 give 3.
						if (SplineInterpolator.kind != Mode.CURRENT)
						{
							if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
							{
								value = next;
							}
							else
							{
								value = 0.5 * (next + value);
							}
						}
						// advance can only be true in PARTIAL mode, and only while the entry at
						// start is still below target.
						advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
						if (SplineInterpolator.mode == Phase.NONE || advance)
						{
							// Full ranges go to report with their bounds. Otherwise a single value
							// is emitted to the task's target with a 0.0 third argument.
							SplineInterpolator.report(renderTask, value, start, end);
						}
						else
						{
							SplineInterpolator.emit(renderTask.getTarget(), value, 0.0);
						}
					}
					// without an advance, start moves on by one entry
					if (SplineInterpolator.mode == Phase.NONE || advance)
					{
						// With end at 6, the next range starts at 7, so no entry is visited twice.
						start = end + 1;
					}
					else
					{
						start++;
					}
					// A window that ran past the table also leaves start beyond the last index, so
					// the walk ends here.
					if (start > count - 1)
					{
						return;
					}
				}
			}
		}
	}
}
