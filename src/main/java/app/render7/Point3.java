package app.render7;

import app.core.common.types.Mode;
import app.core.common.types.Phase;
import app.core.common.math.MathUtil;
import app.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.Region;

import app.curve10.SplineInterpolator;

import app.render3.Agent2;

import app.curve15.RenderTask;

/**
 * Point with public mutable coordinates; the setters and direct field writes are interchangeable.
 */
public class Point3 extends Agent2
{
	private static String labels39[];

	public double posX;
	
	public double posY;
	
	public double posZ;
	
	/**
	 * Stores the coordinates as given, with no range or NaN check.
	 */
	public Point3(double x, double y, double z)
	{
		super();
		
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}
	
	public double getX()
	{
		return this.posX;
	}
	
	public void setX(double x)
	{
		this.posX = x;
	}
	
	public double getY()
	{
		return this.posY;
	}
	
	public void setY(double y)
	{
		this.posY = y;
	}
	
	public double getZ()
	{
		return this.posZ;
	}
	
	public void setZ(double z)
	{
		this.posZ = z;
	}
	
	@Override
	public void processSamples(RenderTask path5, Region caverns)
	{
		// Flattened control flow: the flag bits choose the path through the states.
		int flags = 0x67db64bc & 0xeefc74bd;
		int exiting;
		
		// A zero tolerance sends the method through the first create call and then straight to the
		// exit check.
		if (SplineInterpolator.tolerance != 0.0)
		{
			exiting = 0;
		}
		else
		{
			SplineInterpolator.create(this, path5);
			
			exiting = 1;
		}
		
		outer:
		while (true)
		{
			// Returns only when bit 0x2000 is still set; otherwise it clears the exit request and
			// goes back to the loop head.
			if (exiting != 0)
			{
				if ((flags & 0x2000) != 0)
				{
					
					return;
				}
				
				exiting = 0;
				
				continue;
			}
			
			// With bit 0x10 clear, the bit is masked and the method heads to the exit check
			// without scanning.
			if ((flags & 0x10) == 0)
			{
				flags &= 0xb4674c0f;
				
				exiting = 1;
				
				continue;
			}
			
			flags &= 0x55d8f5b4;
			
			// Evaluates to 0, so the scan starts at the first table entry.
			int q = 0x43f0 & ~0x4bf2;
			int length = RenderTask.getBufferLimit();
			// The index evaluates to 0, so first is the first table value and serves as the threshold
			// for every run.
			double first = TableLookup.values[0x3454 & ~0x3454];
			
			// Profiler.begin is called once per pass through the outer loop, before any run is
			// processed.
			Profiler.begin();
			
			while (true)
			{
				double p = 0.0;
				int x;
				double value;
				int end;
				
				if (SplineInterpolator.mode != Phase.NONE)
				{
					int u = flags & 0xd45f6d3d;
					
					// p is set below first by tolerance / 1000, for example 0.002 less when tolerance
					// is 2.0.
					p = first - SplineInterpolator.tolerance * 1.0E-3;
					
					x = q;
					
					// Both constants evaluate to 1, so x stops at length - 1 or at the first index
					// whose next value is not below first. This keeps values[x + 1] within the table.
					while ((x < length - (0xb & 0x6ee1) && TableLookup.values[x + (0x6401 & 0xdd)] < first))
					{
						x++;
					}
					
					flags = u & 0x945c7474;
					
					value = first;
					end = x;
				}
				else
				{
					// Evaluates to round(tolerance) + q - 1, so a tolerance of 4.0 with q = 10
					// gives x = 13.
					x = Math.max(q, MathUtil.round(SplineInterpolator.tolerance) + q - (0x4805 & 0x2021));
					
					value = TableLookup.values[q];
					end = x;
					
					// p is read only when x is inside the table; otherwise it keeps 0.0.
					if (x < length)
					{
						p = TableLookup.values[x];
					}
				}
				
				// Each pass picks a start state from the flag bits. The dispatch loop then moves
				// between states, masking flags, until a create call, a nextStart assignment, or a
				// restart of this loop.
				stateLoop:
				while (true)
				{
					int b1;
					
					if ((flags & 0x40000) != 0)
					{
						flags &= 0x606c5d6b;
						
						b1 = 8;
					}
					else if ((flags & 0x40) != 0)
					{
						flags &= 0x728d64f3;
						
						b1 = 7;
					}
					else if ((flags & 0x400000) != 0)
					{
						if ((flags & 0x10) != 0)
						{
							if ((flags & 0x20) != 0)
							{
								if ((flags & 0x40) != 0)
								{
									flags &= 0x7b78ce36;
									
									b1 = 3;
								}
								else if ((flags & 0x4000) == 0)
								{
									flags &= 0xe7447638;
									
									b1 = 2;
								}
								else if ((flags & 0x2000) != 0)
								{
									if ((flags & 0x4000) == 0)
									{
										flags &= 0x30f4bad0;
										
										b1 = 0;
									}
									else
									{
										flags &= 0x9f5e7e7e;
										
										// A run that reaches the table end goes to state 0 instead
										// of being passed on.
										if (end >= length)
										{
											b1 = 0;
										}
										else if (SplineInterpolator.kind != Mode.SURFACE)
										{
											b1 = 1;
										}
										else
										{
											b1 = 3;
										}
									}
								}
								else
								{
									b1 = 1;
								}
							}
							else
							{
								b1 = 4;
							}
						}
						else
						{
							b1 = 5;
						}
					}
					else
					{
						b1 = 6;
					}
					
					int nextStart;
					
					dispatch:
					while (true)
					{
						switch (b1)
						{
							case 0:
								if ((flags & 0x200000) == 0)
								{
									if ((flags & 0x2) == 0)
									{
										if ((flags & 0x40) != 0)
										{
											flags &= 0xe000645d;
											b1 = 6;
											continue;
										}
										if ((flags & 0x2000) == 0)
										{
											flags &= 0x15d3cf96;
											b1 = 5;
											continue;
										}
										if ((flags & 0x10) == 0)
										{
											flags &= 0x2a9aa92;
											b1 = 4;
											continue;
										}
										if ((flags & 0x20) != 0)
										{
											if ((flags & 0x40) == 0)
											{
												if ((flags & 0x40000) == 0)
												{
													if ((flags & 0x4000) != 0)
													{
														flags &= 0xaede7d7d;
														
														// Evaluates to 0, so the check after the switch
														// treats this run as finished at q.
														x = 0x69a2 & ~0x6da2;
														
														break;
													}
													continue stateLoop;
												}
												b1 = 1;
												continue;
											}
											b1 = 2;
											continue;
										}
										b1 = 3;
										continue;
									}
									b1 = 7;
									continue;
								}
								b1 = 8;
								continue;
							case 1:
								if ((flags & 0x20) != 0)
								{
									if ((flags & 4) == 0)
									{
										flags &= 0x182988ae;
										b1 = 7;
										continue;
									}
									if ((flags & 0x4000) == 0)
									{
										flags &= 0x1d5ed718;
										b1 = 6;
										continue;
									}
									if ((flags & 0x1000) == 0)
									{
										if ((flags & 2) == 0)
										{
											if ((flags & 0x80000) != 0)
											{
												if ((flags & 0x10) != 0)
												{
													if ((flags & 0x40000) != 0)
													{
														flags &= 0xa6d2b1b6;
														b1 = 0;
														continue;
													}
													if ((flags & 0x2000) != 0)
													{
														flags &= 0xfd5f663d;
														
														if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
														{
															b1 = 2;
															continue;
														}
														
														// For OCEAN_FLOOR, the run value becomes p, the
														// table value at or after the run end.
														value = p;
														
														b1 = 3;
														continue;
													}
													continue stateLoop;
												}
												b1 = 2;
												continue;
											}
											b1 = 3;
											continue;
										}
										b1 = 4;
										continue;
									}
									b1 = 5;
									continue;
								}
								b1 = 8;
								continue;
							case 2:
								if ((flags & 0x100000) == 0)
								{
									flags &= 0x3bd2175c;
									b1 = 8;
									continue;
								}
								if ((flags & 0x40000) == 0)
								{
									if ((flags & 0x200000) == 0)
									{
										if ((flags & 0x40000) != 0)
										{
											flags &= 0x859a6512;
											b1 = 5;
											continue;
										}
										if ((flags & 0x400) == 0)
										{
											flags &= 0xd699a53c;
											b1 = 4;
											continue;
										}
										if ((flags & 0x400) == 0)
										{
											flags &= 0xe5357bf4;
											b1 = 3;
											continue;
										}
										if ((flags & 0x20) != 0)
										{
											if ((flags & 0x7fffffff) == 0)
											{
												flags &= 0xdb700d84;
												b1 = 0;
												continue;
											}
											if ((flags & 0x80000) == 0)
											{
												flags &= 0x8157376;
												continue stateLoop;
											}
											
											flags &= 0x27defd77;
											
											// Replaces the value with the midpoint of p and the
											// current value, for example 0.5 * (2.0 + 4.0) = 3.0.
											value = 0.5 * (p + value);
											
											b1 = 3;
											continue;
										}
										b1 = 1;
										continue;
									}
									b1 = 6;
									continue;
								}
								b1 = 7;
								continue;
							case 3:
								if ((flags & 0x20) != 0)
								{
									if ((flags & 4) != 0)
									{
										if ((flags & 0x7fffffff) != 0)
										{
											if ((flags & 0x400000) != 0)
											{
												if ((flags & 0x2000) != 0)
												{
													if ((flags & 0x200000) != 0)
													{
														flags &= 0x6d22fb82;
														b1 = 2;
														continue;
													}
													if ((flags & 0x10) != 0)
													{
														if ((flags & 0x20) == 0)
														{
															flags &= 0xdf88e44b;
															b1 = 0;
															continue;
														}
														if ((flags & 0x7fffffff) == 0)
														{
															flags &= 0xcb366a00;
															continue stateLoop;
														}
														
														flags &= 0xd7d9eeb5;
														
														// The run is redirected only in PARTIAL mode when
														// the first value is below first; x is then set to 1.
														if ((SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[q] < first)))
														{
															b1 = 4;
															continue;
														}
														
														x = 0x6208 ^ 0x6209;
														
														b1 = 5;
														continue;
													}
													b1 = 1;
													continue;
												}
												b1 = 4;
												continue;
											}
											b1 = 5;
											continue;
										}
										b1 = 6;
										continue;
									}
									b1 = 7;
									continue;
								}
								b1 = 8;
								continue;
							case 4:
								if ((flags & 0x4000) != 0)
								{
									if ((flags & 0x1000) != 0)
									{
										flags &= 0x8ae8cd27;
										b1 = 7;
										continue;
									}
									if ((flags & 2) == 0)
									{
										if ((flags & 0x20) != 0)
										{
											if ((flags & 0x20) != 0)
											{
												if ((flags & 0x200000) != 0)
												{
													flags &= 0xe658b9a3;
													b1 = 2;
													continue;
												}
												if ((flags & 0x4000000) == 0)
												{
													flags &= 0xed182953;
													b1 = 1;
													continue;
												}
												if ((flags & 0x7fffffff) != 0)
												{
													if ((flags & 4) == 0)
													{
														flags &= 0xa74e857b;
														continue stateLoop;
													}
													
													flags &= 0xadfd7476;
													
													// Evaluates to 0.
													x = 0x6c09 & ~0x6d6d;
													
													b1 = 5;
													continue;
												}
												b1 = 0;
												continue;
											}
											b1 = 3;
											continue;
										}
										b1 = 5;
										continue;
									}
									b1 = 6;
									continue;
								}
								b1 = 8;
								continue;
							case 5:
								if ((flags & 0x2000) == 0)
								{
									flags &= 0xecb258f3;
									b1 = 8;
									continue;
								}
								if ((flags & 2) == 0)
								{
									if ((flags & 0x10) == 0)
									{
										flags &= 0x1a5fa24d;
										b1 = 6;
										continue;
									}
									if ((flags & 0x40) == 0)
									{
										if ((flags & 0x400) == 0)
										{
											flags &= 0xfc24094e;
											b1 = 3;
											continue;
										}
										if ((flags & 0x20) != 0)
										{
											if ((flags & 0x20) == 0)
											{
												flags &= 0x50138be0;
												b1 = 1;
												continue;
											}
											if ((flags & 0x20) == 0)
											{
												flags &= 0x25a4f257;
												b1 = 0;
												continue;
											}
											if ((flags & 0x7fffffff) != 0)
											{
												flags &= 0x1cdcec74;
												
												// x == 0 only matters when mode is not NONE; in that
												// case the path goes to state 7 instead of state 6.
												if ((SplineInterpolator.mode == Phase.NONE || x != 0))
												{
													b1 = 6;
													continue;
												}
												
												b1 = 7;
												continue;
											}
											continue stateLoop;
										}
										b1 = 2;
										continue;
									}
									b1 = 4;
									continue;
								}
								b1 = 7;
								continue;
							case 6:
								if ((flags & 0x100000) == 0)
								{
									flags &= 0xf55243dc;
									b1 = 8;
									continue;
								}
								if ((flags & 0x20) == 0)
								{
									flags &= 0x0004bcfbda;
									b1 = 7;
									continue;
								}
								if ((flags & 0x200000) != 0)
								{
									flags &= 0x47fcf098;
									b1 = 5;
									continue;
								}
								if ((flags & 2) == 0)
								{
									if ((flags & 2) == 0)
									{
										if ((flags & 0x4000000) == 0)
										{
											flags &= 0x580f563f;
											b1 = 2;
											continue;
										}
										if ((flags & 0x20) == 0)
										{
											flags &= 0xb84f1066;
											b1 = 1;
											continue;
										}
										if ((flags & 0x200000) != 0)
										{
											flags &= 0x8d9472c7;
											b1 = 0;
											continue;
										}
										if ((flags & 0x1000) == 0)
										{
											flags &= 0x965a6776;
											
											// Emits the run from q to end with its value. The code
											// after the switch then decides where the next run
											// starts.
											SplineInterpolator.create(path5, value, q, end);
											
											break;
										}
										continue stateLoop;
									}
									b1 = 3;
									continue;
								}
								b1 = 4;
								continue;
							case 7:
								if ((flags & 0x400000) == 0)
								{
									flags &= 0xa1db456;
									b1 = 8;
									continue;
								}
								if ((flags & 0x40000) != 0)
								{
									flags &= 0xf371bcd7;
									b1 = 6;
									continue;
								}
								if ((flags & 2) != 0)
								{
									flags &= 0x60379aeb;
									b1 = 5;
									continue;
								}
								if ((flags & 0x400000) == 0)
								{
									flags &= 0x2e7c12d4;
									b1 = 4;
									continue;
								}
								if ((flags & 0x100000) == 0)
								{
									flags &= 0x9f2022af;
									b1 = 3;
									continue;
								}
								if ((flags & 2) == 0)
								{
									if ((flags & 0x40) != 0)
									{
										flags &= 0x339ac9b7;
										b1 = 1;
										continue;
									}
									if ((flags & 0x80000) != 0)
									{
										if ((flags & 0x4000000) == 0)
										{
											flags &= 0x82d39426;
											continue stateLoop;
										}
										
										flags &= 0x17787ef7;
										
										// Emits a run with only a value and 0.0, with no indices,
										// using the render task's enabled state.
										SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
										
										break;
									}
									b1 = 0;
									continue;
								}
								b1 = 2;
								continue;
							default:
								if ((flags & 0x20) != 0)
								{
									if ((flags & 4) == 0)
									{
										flags &= 0xa774a041;
										b1 = 6;
										continue;
									}
									if ((flags & 0x2000) != 0)
									{
										if ((flags & 0x1000) != 0)
										{
											flags &= 0xf1e7a65b;
											b1 = 4;
											continue;
										}
										if ((flags & 2) != 0)
										{
											flags &= 0x166d3dc;
											b1 = 3;
											continue;
										}
										if ((flags & 0x40000) == 0)
										{
											if ((flags & 0x4000000) == 0)
											{
												flags &= 0x2a98a5e;
												b1 = 1;
												continue;
											}
											if ((flags & 0x200000) != 0)
											{
												flags &= 0xf2ac31ff;
												b1 = 0;
												continue;
											}
											if ((flags & 0x80000) != 0)
											{
												flags &= 0x3cdf7e35;
												
												// The constant evaluates to 1, so the next run
												// starts just after the current end.
												nextStart = end + (0xffff9440 ^ 0xffff9441);
												
												break dispatch;
											}
											continue stateLoop;
										}
										b1 = 2;
										continue;
									}
									b1 = 5;
									continue;
								}
								b1 = 7;
								continue;
						}
						
						// In NONE mode, each create is followed by state 8, so q only moves
						// through the default branch.
						if (SplineInterpolator.mode == Phase.NONE)
						{
							b1 = 8;
							continue;
						}
						
						// Otherwise q moves on by one entry and dispatch stops when x == 0, so
						// the next pass scans on from the following start.
						nextStart = q + 1;
						
						if (x == 0)
						{
							break;
						}
						
						b1 = 8;
					}
					
					flags &= 0x2fdd7637;
					
					q = nextStart;
					
					// Evaluates to length - 1. A start beyond that ends the scan and hands control
					// back to the exit check. With an empty buffer (length 0), any nextStart of 0
					// or more ends it on the first pass.
					if (nextStart <= length - (0xc09 ^ 0xc08))
					{
						break;
					}
					
					exiting = 1;
					
					continue outer;
				}
			}
		}
	}
}
