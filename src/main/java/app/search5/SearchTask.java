package app.search5;

import game.engine.base.types.Mode;
import game.engine.base.types.Phase;
import game.engine.base.math.MathUtil;
import game.engine.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import Phases.Modifier2;

import app.aim.TrackedVehicle;

import app4.Partition.RenderTask;

import app.curve17.Sampler;

import app6.Cursor;

import app7.Creature;

/**
 * Modifier whose submit builds a TrackedVehicle bound to a cursor, and whose traverse scans
 * TableLookup.values and passes the results to SplineInterpolator.
 */
public final class SearchTask extends Modifier2
{
	private static String[] entries;
	
	static
	{
		int i = 0xcc95956 & 0xc5377eff;
	}
	
	public SearchTask()
	{
		int i = -509124089;
	}
	
	@Override
	public Creature submit(Context context, Sampler sampler, Cursor cursor)
	{
		return Clock.configure(new TrackedVehicle(context, sampler.getX(), sampler.getY(), sampler.getZ()), trackedVehicle ->
		{
			trackedVehicle.setCursor(cursor);
		});
	}
	
	@Override
	public void traverse(RenderTask renderTask, CurveFitter2 fitter)
	{
		// Walks the lookup table from the current start index and hands each resulting value to the interpolator.
		int state = 0x1a7f00c4 & 0x3e97adc5;
		boolean flag;
		// The task registers itself with the interpolator only while SplineInterpolator.scale is
		// exactly 0.0. With a nonzero scale, traversal starts at once without registering.
		if (SplineInterpolator.scale != 0.0)
		{
			flag = false;
		}
		else
		{
			SplineInterpolator.register(this, renderTask);
			flag = true;
		}
		
		outer:
		while (true)
		{
			if (flag)
			{
				// This is the only exit from the method. It is reached when flag is set and bit
				// 0x800 of state is clear.
				if ((state & 0x800) == 0)
				{
					int masked = state & 0xdb1f68fd;
					return;
				}
				flag = false;
				continue;
			}
			
			if ((state & 0x80) == 0)
			{
				state &= 0xcf7c88ad;
				flag = true;
				continue;
			}
			
			state &= 0x1b5532a4;
			int start = ~0x6b5d & 0x6b1d;
			// The limit is read once per pass, so every index in the chunks below is bounded by
			// this value.
			int limit = RenderTask.getBufferLimit();
			// The threshold is a fixed entry of the table. The scan below compares other entries
			// against it.
			double threshold = TableLookup.values[0x11f0 & ~0x35f4];
			Profiler.begin();
			
			while (true)
			{
				double lower = 0.0;
				int index;
				double value;
				int end;
				
				if (SplineInterpolator.mode != Phase.NONE)
				{
					int masked = state & 0xf7f3c95;
					// The lower bound sits slightly below the threshold, scaled by one thousandth
					// of scale. For example, a threshold of 2.0 and a scale of 500 give 2.0 - 0.5
					// = 1.5.
					lower = threshold - SplineInterpolator.scale * 0.001;
					index = start;
					
					while (true)
					{
						// The loop reads values[index + 1], so it stops at limit - 2. That keeps
						// the read inside the buffer. It also stops at the first entry that is not
						// below the threshold, and NaN entries stop it as well.
						if (index >= limit - (0x498 ^ 0x499) || !(TableLookup.values[index + (0x191 & 0x80f)] < threshold))
						{
							state = masked & 0x5f77ccbe;
							// When the scan ends, the value is the threshold itself and end is the
							// index where the scan stopped.
							value = threshold;
							end = index;
							break;
						}
						
						index++;
					}
				}
				else
				{
					// With mode NONE, the chunk length comes from the floor of scale. For example,
					// start 10 and scale 4.7 give index 10 + 4 - 1 = 13. A scale below 1 gives index
					// start.
					index = Math.max(start, MathUtil.floor(SplineInterpolator.scale) + start - (0x3018 ^ 0x3019));
					double first = TableLookup.values[start];
					value = first;
					end = index;
					// values[index] is read only when index < limit. Otherwise lower stays 0.0 and
					// value stays the first entry of the chunk.
					if (index < limit)
					{
						lower = TableLookup.values[index];
						end = index;
						value = first;
					}
				}
				
				dispatch:
				while (true)
				{
					int branch;
					if ((state & 0x1000000) == 0)
					{
						if ((state & 4) != 0)
						{
							if ((state & 0x80) != 0)
							{
								if ((state & 4) == 0)
								{
									state &= 0xba418792;
									branch = 5;
								}
								else if ((state & 0x20000000) != 0)
								{
									state &= 0x6fb9435c;
									branch = 4;
								}
								else if ((state & 0x2000000) == 0)
								{
									state &= 0xd1e6bf51;
									branch = 3;
								}
								else if ((state & 0x7fffffff) == 0)
								{
									state &= 0x451175a0;
									branch = 2;
								}
								else if ((state & 0x100000) != 0)
								{
									if ((state & 0x1000000) == 0)
									{
										state &= 0xfa5dc5f5;
										// Once end has reached the limit, this path takes branch 0
										// instead of the mode-dependent branches.
										if (end >= limit)
										{
											branch = 0;
										}
										else if (SplineInterpolator.kind != Mode.SURFACE)
										{
											branch = 1;
										}
										else
										{
											branch = 3;
										}
									}
									else
									{
										branch = 0;
									}
								}
								else
								{
									branch = 1;
								}
							}
							else
							{
								branch = 6;
							}
						}
						else
						{
							branch = 7;
						}
					}
					else
					{
						branch = 8;
					}
					
					int next;
					select:
					while (true)
					{
						switch (branch)
						{
							case 0:
								if ((state & 0x40000) == 0)
								{
									state &= 0x24c2b2bc;
									branch = 8;
									continue;
								}
								
								if ((state & 0x100000) == 0)
								{
									state &= 0x67700f40;
									branch = 7;
									continue;
								}
								
								if ((state & 0x8000000) == 0)
								{
									state &= 0x1ca52f25;
									branch = 6;
									continue;
								}
								
								if ((state & 0x400) == 0)
								{
									if ((state & 0x800) != 0)
									{
										state &= 0x18b5fd6a;
										branch = 4;
										continue;
									}
									
									if ((state & 0x2000) == 0)
									{
										if ((state & 0x7fffffff) != 0)
										{
											if ((state & 0x7fffffff) == 0)
											{
												state &= 0x183e7779;
												branch = 1;
												continue;
											}
											
											if ((state & 0x20000000) != 0)
											{
												state &= 0x3d82816f;
												continue dispatch;
											}
											
											state &= 0xa35b3fc;
											index = ~0x55e1 & 0x5581;
											break;
										}
										
										branch = 2;
										continue;
									}
									
									branch = 3;
									continue;
								}
								
								branch = 5;
								continue;
							case 1:
								if ((state & 0x10000) == 0)
								{
									state &= 0x1a961eeb;
									branch = 8;
									continue;
								}
								
								if ((state & 0x1000000) != 0)
								{
									state &= 0x23faff4c;
									branch = 7;
									continue;
								}
								
								if ((state & 8) == 0)
								{
									if ((state & 0x8000) == 0)
									{
										if ((state & 0x20000000) == 0)
										{
											if ((state & 0x8000) != 0)
											{
												state &= 0x2ec6ae2c;
												branch = 3;
												continue;
											}
											
											if ((state & 0x1000) == 0)
											{
												if ((state & 0x40000) != 0)
												{
													if ((state & 4) == 0)
													{
														state &= 0xe48a75ae;
														continue dispatch;
													}
													
													state &= 0x8bf7a6cf;
													if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
													{
														branch = 2;
														continue;
													}
													
													// For OCEAN_FLOOR the lower bound replaces the
													// value. Every other kind goes on to branch 2.
													value = lower;
													branch = 3;
													continue;
												}
												
												branch = 0;
												continue;
											}
											
											branch = 2;
											continue;
										}
										
										branch = 4;
										continue;
									}
									
									branch = 5;
									continue;
								}
								
								branch = 6;
								continue;
							case 2:
								if ((state & 0x2000) == 0)
								{
									if ((state & 0x40000) != 0)
									{
										if ((state & 0x8000) != 0)
										{
											state &= 0x537112ba;
											branch = 6;
											continue;
										}
										
										if ((state & 0x8000000) != 0)
										{
											if ((state & 0x80) != 0)
											{
												if ((state & 0x1000000) != 0)
												{
													state &= 0xaca14e9;
													branch = 3;
													continue;
												}
												
												if ((state & 0x2000) == 0)
												{
													if ((state & 0x2000) == 0)
													{
														if ((state & 0x80) == 0)
														{
															state &= 0xee3344ad;
															continue dispatch;
														}
														
														state &= 0x8bdd75ff;
														// The value becomes the midpoint of lower and value.
														// For example, 1.5 and 2.0 give 1.75.
														value = 0.5 * (lower + value);
														branch = 3;
														continue;
													}
													
													branch = 0;
													continue;
												}
												
												branch = 1;
												continue;
											}
											
											branch = 4;
											continue;
										}
										
										branch = 5;
										continue;
									}
									
									branch = 7;
									continue;
								}
								
								branch = 8;
								continue;
							case 3:
								if ((state & 0x100000) != 0)
								{
									if ((state & 0x2000) == 0)
									{
										if ((state & 0x1000) == 0)
										{
											if ((state & 0x1000) == 0)
											{
												if ((state & 0x800) == 0)
												{
													if ((state & 0x10000) == 0)
													{
														state &= 0x61d1dbbf;
														branch = 2;
														continue;
													}
													
													if ((state & 4) == 0)
													{
														state &= 0x1e95f96e;
														branch = 1;
														continue;
													}
													
													if ((state & 0x2000000) != 0)
													{
														if ((state & 8) == 0)
														{
															state &= 0x1a7d55c7;
															// Index is set to 1 only in PARTIAL mode, and only
															// when the chunk's first entry is below the
															// threshold. Otherwise branch 4 is taken.
															if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < threshold))
															{
																branch = 4;
																continue;
															}
															
															index = 0x125 ^ 0x124;
															branch = 5;
															continue;
														}
														
														continue dispatch;
													}
													
													branch = 0;
													continue;
												}
												
												branch = 4;
												continue;
											}
											
											branch = 5;
											continue;
										}
										
										branch = 6;
										continue;
									}
									
									branch = 7;
									continue;
								}
								
								branch = 8;
								continue;
							case 4:
								if ((state & 4) == 0)
								{
									state &= 0xec8dffe3;
									branch = 8;
									continue;
								}
								
								if ((state & 0x80) == 0)
								{
									state &= 0x7074a0f7;
									branch = 7;
									continue;
								}
								
								if ((state & 0x8000000) == 0)
								{
									state &= 0x5ab02f61;
									branch = 6;
									continue;
								}
								
								if ((state & 0x10000) != 0)
								{
									if ((state & 0x8000) != 0)
									{
										state &= 0x324565f5;
										branch = 3;
										continue;
									}
									
									if ((state & 0x8000) != 0)
									{
										state &= 0xfabf1115;
										branch = 2;
										continue;
									}
									
									if ((state & 0x2000) != 0)
									{
										state &= 0x902a6b6f;
										branch = 1;
										continue;
									}
									
									if ((state & 0x8000) != 0)
									{
										state &= 0x6cf77b7e;
										branch = 0;
										continue;
									}
									
									if ((state & 0x7fffffff) == 0)
									{
										state &= 0x789890d4;
										continue dispatch;
									}
									
									state &= 0xfa3541f6;
									index = ~0xd5e & 0xc56;
									branch = 5;
									continue;
								}
								
								branch = 5;
								continue;
							case 5:
								if ((state & 0x1000000) == 0)
								{
									if ((state & 0x400) == 0)
									{
										if ((state & 0x20000000) == 0)
										{
											if ((state & 0x2000) != 0)
											{
												state &= 0x20ef13da;
												branch = 4;
												continue;
											}
											
											if ((state & 0x2000000) == 0)
											{
												state &= 0xa94598e0;
												branch = 3;
												continue;
											}
											
											if ((state & 0x400) != 0)
											{
												state &= 0xdab6d45a;
												branch = 2;
												continue;
											}
											
											if ((state & 0x2000000) == 0)
											{
												state &= 0x123fa902;
												branch = 1;
												continue;
											}
											
											if ((state & 0x100000) != 0)
											{
												if ((state & 0x2000000) == 0)
												{
													state &= 0xb931d59e;
													continue dispatch;
												}
												
												state &= 0x4adf0dc6;
												// With mode NONE, or with a nonzero index, the chunk
												// goes to apply with its start and end. Otherwise it
												// goes to applyValue.
												if (SplineInterpolator.mode == Phase.NONE || index != 0)
												{
													branch = 6;
													continue;
												}
												
												branch = 7;
												continue;
											}
											
											branch = 0;
											continue;
										}
										
										branch = 6;
										continue;
									}
									
									branch = 7;
									continue;
								}
								
								branch = 8;
								continue;
							case 6:
								if ((state & 0x400) != 0)
								{
									state &= 0xb3562d39;
									branch = 8;
									continue;
								}
								
								if ((state & 0x8000000) != 0)
								{
									if ((state & 0x20000000) == 0)
									{
										if ((state & 0x8000000) != 0)
										{
											if ((state & 0x7fffffff) == 0)
											{
												state &= 0xc991ec2e;
												branch = 3;
												continue;
											}
											
											if ((state & 0x1000) != 0)
											{
												state &= 0xee0114cb;
												branch = 2;
												continue;
											}
											
											if ((state & 0x40000) != 0)
											{
												if ((state & 0x400) != 0)
												{
													state &= 0xa3cf8cd;
													branch = 0;
													continue;
												}
												
												if ((state & 0x400) != 0)
												{
													state &= 0xb5d70c5;
													continue dispatch;
												}
												
												state &= 0x5e15aa8c;
												// Passes the chunk's value and its start and end
												// range to the interpolator.
												SplineInterpolator.apply(renderTask, value, start, end);
												break;
											}
											
											branch = 1;
											continue;
										}
										
										branch = 4;
										continue;
									}
									
									branch = 5;
									continue;
								}
								
								branch = 7;
								continue;
							case 7:
								if ((state & 0x800) == 0)
								{
									if ((state & 0x1000) == 0)
									{
										if ((state & 0x7fffffff) != 0)
										{
											if ((state & 0x800) != 0)
											{
												state &= 0x806bce7d;
												branch = 4;
												continue;
											}
											
											if ((state & 0x400) == 0)
											{
												if ((state & 0x1000000) == 0)
												{
													if ((state & 0x400) == 0)
													{
														if ((state & 0x80) == 0)
														{
															state &= 0x458791f0;
															branch = 0;
															continue;
														}
														
														if ((state & 0x100000) == 0)
														{
															state &= 0x31dad35e;
															continue dispatch;
														}
														
														state &= 0xe3dc3bd;
														// Passes only the value, together with the render
														// task's enabled state and a second argument of 0.0.
														// No range is given.
														SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
														break;
													}
													
													branch = 1;
													continue;
												}
												
												branch = 2;
												continue;
											}
											
											branch = 3;
											continue;
										}
										
										branch = 5;
										continue;
									}
									
									branch = 6;
									continue;
								}
								
								branch = 8;
								continue;
							default:
								if ((state & 0x800) != 0)
								{
									state &= 0x97db38b0;
									branch = 7;
									continue;
								}
								
								if ((state & 0x2000) == 0)
								{
									if ((state & 0x1000) != 0)
									{
										state &= 0xc3a87c04;
										branch = 5;
										continue;
									}
									
									if ((state & 0x8000) == 0)
									{
										if ((state & 0x2000000) != 0)
										{
											if ((state & 0x100000) != 0)
											{
												if ((state & 0x1000000) != 0)
												{
													state &= 0xbde5ed06;
													branch = 1;
													continue;
												}
												
												if ((state & 0x2000) != 0)
												{
													state &= 0x1614e2b4;
													branch = 0;
													continue;
												}
												
												if ((state & 0x400) != 0)
												{
													state &= 0x8926069d;
													continue dispatch;
												}
												
												state &= 0x9a1dafa5;
												// The next chunk starts one past the current end, so
												// entries are not processed twice.
												next = end + (0x6006 ^ 0x6007);
												break select;
											}
											
											branch = 2;
											continue;
										}
										
										branch = 3;
										continue;
									}
									
									branch = 4;
									continue;
								}
								
								branch = 6;
								continue;
						}
						
						// Outside mode NONE, an index of 0 moves on to the entry after start.
						// Any other index sends control back to branch 8.
						if (SplineInterpolator.mode == Phase.NONE)
						{
							branch = 8;
							continue;
						}
						
						next = start + 1;
						if (index == 0)
						{
							break;
						}
						branch = 8;
					}
					
					state &= 0x5b9d4294;
					start = next;
					// Scanning continues while next is at most limit - 1. Past that point, flag is
					// set so the outer loop can return.
					if (next <= limit - (0x11 ^ 0x10))
					{
						break;
					}
					flag = true;
					continue outer;
				}
			}
		}
	}
}
