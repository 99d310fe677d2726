/*
 * Defines a layout rule whose layout pass walks the shared TableLookup.values array in segments
 * and passes each segment to SplineInterpolator. The constructor forwards its arguments to
 * LayoutRule with Defaults.DEFAULT_KIND, getDefault hands back a new unset Cursor, and getOrder
 * reports Result.NONE. layout reads static SplineInterpolator state (scale, mode, kind). When
 * scale is exactly 0.0 it only calls SplineInterpolator.create and returns. Otherwise it takes the
 * first table entry as a threshold and, starting at index 0, picks each segment's last index, a
 * start value and either fill or fillAll, moving on until the next start reaches
 * RenderTask.getBufferLimit(). A local bit word, edge, steers the nested tests and the numbered
 * steps of an inner switch.
 */
package app.curve10;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import app.curve15.RenderTask;
import app.curve20.Result;
import app.curve22.Input;
import app.render6.LayoutRule;
import app.search5.Bounds;
import app6.Cursor;
import app6.Flag;
import app7.Defaults;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

public class OverlayLayer extends LayoutRule
{
	private static String[] labels;
	
	static
	{
		label: while (true)
		{
			while (14 != 0)
			{
				if (1 << 1 == 0)
				{
					while (true)
					{
						System.out.println("#0");
						
						if (1 << 1 != 0)
						{
							while (true)
							{
								System.out.println("#1");
								
								if (1 << 1 == 0)
								{
									break label;
								}
								
								while (true)
								{
									System.out.println("#2");
									
									if (1 << 1 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											
											if (1 << 1 == 0)
											{
												break;
											}
											
											while (true)
											{
												System.out.println("#4");
												
												if (1 << 1 != 0)
												{
													break;
												}
											}
											
											System.out.println("#5");
											
											if (1 << 1 != 0)
											{
												break label;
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
			
			break;
		}
	}
	
	/**
	 * Forwards every argument unchanged to LayoutRule and puts Defaults.DEFAULT_KIND in front of
	 * them, so each instance gets that kind whatever the caller passes.
	 */
	public OverlayLayer(Input input,
			String name, Bounds bounds, Cursor cursor,
			float weight, int order)
	{
		super(Defaults.DEFAULT_KIND, input, name,
				bounds, cursor, weight, order);
		
		label: while (true)
		{
			while (14 != 0)
			{
				if (1 << 1 == 0)
				{
					while (true)
					{
						System.out.println("#0");
						
						if (1 << 1 != 0)
						{
							while (true)
							{
								System.out.println("#1");
								
								if (1 << 1 == 0)
								{
									break label;
								}
								
								while (true)
								{
									System.out.println("#2");
									
									if (1 << 1 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											
											if (1 << 1 == 0)
											{
												break;
											}
											
											while (true)
											{
												System.out.println("#4");
												
												if (1 << 1 != 0)
												{
													break;
												}
											}
											
											System.out.println("#5");
											
											if (1 << 1 != 0)
											{
												break label;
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
			
			break;
		}
	}
	
	/**
	 * Returns a newly built Cursor with Flag.UNSET on each call rather than a shared instance.
	 */
	@Override
	public Cursor getDefault()
	{
		label: while (true)
		{
			while (14 != 0)
			{
				if (1 << 1 == 0)
				{
					while (true)
					{
						System.out.println("#0");
						
						if (1 << 1 != 0)
						{
							while (true)
							{
								System.out.println("#1");
								
								if (1 << 1 == 0)
								{
									break label;
								}
								
								while (true)
								{
									System.out.println("#2");
									
									if (1 << 1 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											
											if (1 << 1 == 0)
											{
												break;
											}
											
											while (true)
											{
												System.out.println("#4");
												
												if (1 << 1 != 0)
												{
													break;
												}
											}
											
											System.out.println("#5");
											
											if (1 << 1 != 0)
											{
												break label;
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
			
			break;
		}
		
		return new Cursor(Flag.UNSET);
	}
	
	/**
	 * Reports Result.NONE regardless of the layer's state or of any earlier layout call.
	 */
	@Override
	public Result<?> getOrder()
	{
		label: while (true)
		{
			while (14 != 0)
			{
				if (1 << 1 == 0)
				{
					while (true)
					{
						System.out.println("#0");
						
						if (1 << 1 != 0)
						{
							while (true)
							{
								System.out.println("#1");
								
								if (1 << 1 == 0)
								{
									break label;
								}
								
								while (true)
								{
									System.out.println("#2");
									
									if (1 << 1 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											
											if (1 << 1 == 0)
											{
												break;
											}
											
											while (true)
											{
												System.out.println("#4");
												
												if (1 << 1 != 0)
												{
													break;
												}
											}
											
											System.out.println("#5");
											
											if (1 << 1 != 0)
											{
												break label;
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
			
			break;
		}
		
		return Result.NONE;
	}
	
	// Walks the lookup table segment by segment and hands each segment's value to the interpolator.
	@Override
	public void layout(RenderTask task, CurveFitter2 fitter)
	{
		label: while (true)
		{
			while (14 != 0)
			{
				if (1 << 1 == 0)
				{
					while (true)
					{
						System.out.println("#0");
						
						if (1 << 1 != 0)
						{
							while (true)
							{
								System.out.println("#1");
								
								if (1 << 1 == 0)
								{
									break label;
								}
								
								while (true)
								{
									System.out.println("#2");
									
									if (1 << 1 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											
											if (1 << 1 == 0)
											{
												break;
											}
											
											while (true)
											{
												System.out.println("#4");
												
												if (1 << 1 != 0)
												{
													break;
												}
											}
											
											System.out.println("#5");
											
											if (1 << 1 != 0)
											{
												break label;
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
			
			// The AND yields 0x0d401983. Bit 0x80000 is clear and bit 0x400000 is set, which sends
			// the pass loop below into the walk when alpha is false and to the return when alpha
			// is true.
			int edge = 0xad403d87 & 0x1fe89b93;
			boolean alpha;
			
			// A scale of exactly 0.0 makes this call only run SplineInterpolator.create with this
			// layer and the task; the pass loop then returns at once, so no segment is filled on
			// such a call. Any other scale, NaN included, skips create and goes straight to the
			// walk.
			if (SplineInterpolator.scale != 0.0)
			{
				alpha = false;
			}
			else
			{
				SplineInterpolator.create(this, task);
				alpha = true;
			}
			
			// With alpha false the set 0x400000 bit enters the walk. Once the walk sets alpha, the
			// clear 0x80000 bit leads to the return, so the walk runs at most once per call.
			pass: while (true)
			{
				if (alpha)
				{
					if ((edge & 0x80000) == 0)
					{
						edge &= 0x9cf1bfa7;
						
						return;
					}
					
					alpha = false;
					
					continue;
				}
				else if ((edge & 0x400000) != 0)
				{
					// The mask leaves edge at 0x0c400103 while the walk is set up.
					edge &= 0x5ef94123;
					
					// power is the index where the current segment starts; the expression is 0, so
					// the walk begins at the first entry.
					int power = 0xad0 & ~0xad0;
					int limit = RenderTask.getBufferLimit();
					// The index expression is 0, so the threshold yLimit is the first table entry,
					// read once before any segment is handled.
					double yLimit = TableLookup.values[0x8bb & ~0x49bb];
					
					// Called once per walk, before the first segment.
					Profiler.begin();
					
					// Each pass of this loop handles one segment starting at power. It repeats
					// through the break at the bottom of scan, and the walk ends through continue
					// pass.
					while (true)
					{
						double stressor = 0.0;
						int storage;
						double start;
						int cursor;
						
						// In a non-NONE mode the segment is a run of entries below the threshold.
						// start is the threshold itself and stressor is the threshold lowered by
						// one thousandth of scale; for example, yLimit 5.0 and scale 200.0 give
						// stressor 4.8.
						if (SplineInterpolator.mode != Phase.NONE)
						{
							int outline = edge & 0xceec679b;
							
							stressor = yLimit - SplineInterpolator.scale * 0.001;
							storage = power;
							
							while (true)
							{
								// limit - 1 keeps storage + 1 inside the table. The scan stops at
								// the last valid pair, or at the first entry at index storage + 1
								// that is not below yLimit. The negated < also stops the scan on
								// NaN.
								if (storage >= limit - (0x1007 ^ 0x1006)
										|| !(TableLookup.values[storage + (0x1801 & 5)] < yLimit))
								{
									// The mask leaves edge at 0x0c400101. Example: values {5, 3,
									// 4, 6} with power 0 and limit 4 move past indices 1 and 2 and
									// stop at 3, because 6 is not below 5, so cursor is 2.
									edge = outline & 0x7d759305;
									start = yLimit;
									// cursor is the segment's last index; step 0 is chosen when it
									// is at or past limit, and step 8 places the next segment just
									// after it.
									cursor = storage;
									
									break;
								}
								
								storage++;
							}
						}
						else
						{
							// In NONE mode the segment has a fixed width taken from scale: storage
							// lies round(scale) - 1 entries past power but never before power, and
							// start is the entry at power. Example: power 0 with a rounded scale
							// of 4 gives storage 3, and a rounded scale of 1 or less gives storage
							// equal to power.
							storage = Math.max(power, MathUtil.round(SplineInterpolator.scale) + power - (0xc82 ^ 0xc83));
							
							double startValue = TableLookup.values[power];
							
							start = startValue;
							// cursor takes storage even when storage is at or past limit; that
							// routes the segment to step 0 and no fill.
							cursor = storage;
							
							// stressor is read only when the computed index is below limit.
							// Otherwise it stays 0.0, which guards the array read at the buffer
							// end.
							if (storage < limit)
							{
								stressor = TableLookup.values[storage];
								cursor = storage;
								start = startValue;
							}
						}
						
						// scan first picks a step from edge. With the bits edge holds here, the
						// tests reach the mask before the cursor and kind checks, which leaves
						// edge at 0x0c400101 on both branches. Every later mask in this walk keeps
						// that value.
						scan: while (true)
						{
							int step;
							
							if ((edge & 0x20) != 0)
							{
								edge &= 0x9a3fe6e3;
								step = 8;
							}
							else if ((edge & 0x100000) == 0)
							{
								if ((edge & 0x100) != 0)
								{
									if ((edge & 0x8) != 0)
									{
										edge &= 0xbf822a49;
										step = 5;
									}
									else if ((edge & 0x7fffffff) != 0)
									{
										if ((edge & 0x4000000) == 0)
										{
											edge &= 0xed00de26;
											step = 3;
										}
										else if ((edge & 0x8000000) != 0)
										{
											if ((edge & 0x100000) != 0)
											{
												edge &= 0x9f436a7b;
												step = 1;
											}
											else if ((edge & 0x80000) == 0)
											{
												edge &= 0xdd64d795;
												
												// A cursor at or past limit forces step 0. A
												// non-START kind goes to step 1, and START goes to
												// step 3.
												if (cursor >= limit)
												{
													step = 0;
												}
												else if (SplineInterpolator.kind != Mode.START)
												{
													step = 1;
												}
												else
												{
													step = 3;
												}
											}
											else
											{
												step = 0;
											}
										}
										else
										{
											step = 2;
										}
									}
									else
									{
										step = 4;
									}
								}
								else
								{
									step = 6;
								}
							}
							else
							{
								step = 7;
							}
							
							int extent;
							
							// dispatch runs the numbered steps. continue re-enters with the new
							// step, a plain break leaves the switch for the extent code after it,
							// and break dispatch jumps straight to the advance. With edge at
							// 0x0c400101, each step follows one fixed route, traced at the cases
							// below.
							dispatch: while (true)
							{
								switch (step)
								{
								// Step 0 is taken when cursor is at or past limit; its tests lead
								// to the storage assignment below and leave the switch without any
								// fill, so this segment is skipped.
								case 0:
								{
									if ((edge & 0x7fffffff) == 0)
									{
										edge &= 0x297b3662;
										step = 8;
										
										continue;
									}
									
									if ((edge & 0x7fffffff) == 0)
									{
										edge &= 0xbf08852b;
										step = 7;
										
										continue;
									}
									
									if ((edge & 0x100) != 0)
									{
										if ((edge & 0x20000) == 0)
										{
											if ((edge & 0x20000) != 0)
											{
												edge &= 0x313f3df9;
												step = 4;
												
												continue;
											}
											
											if ((edge & 0x7fffffff) != 0)
											{
												if ((edge & 0x20) != 0)
												{
													edge &= 0x3809ba8c;
													step = 2;
													
													continue;
												}
												
												if ((edge & 0x4000000) != 0)
												{
													if ((edge & 0x100000) == 0)
													{
														edge &= 0xce5ed1f;
														// ~0x7985 & 0x3985 is 0, so a skipped segment in a
														// non-NONE mode advances by one entry. Example: in
														// NONE mode, limit 10, power 8 and storage 11 skip
														// the segment, and extent 12 ends the walk.
														storage = ~0x7985 & 0x3985;
														
														break;
													}
													
													continue scan;
												}
												
												step = 1;
												
												continue;
											}
											
											step = 3;
											
											continue;
										}
										
										step = 5;
										
										continue;
									}
									
									step = 6;
									
									continue;
								}
								
								case 1:
								{
									if ((edge & 0x400000) == 0)
									{
										edge &= 0x54a6ee11;
										step = 8;
										
										continue;
									}
									
									if ((edge & 0x10) != 0)
									{
										edge &= 0x70c1d8f5;
										step = 7;
										
										continue;
									}
									
									if ((edge & 0x7fffffff) != 0)
									{
										if ((edge & 0x100000) == 0)
										{
											if ((edge & 0x40000000) == 0)
											{
												if ((edge & 0x100000) == 0)
												{
													if ((edge & 0x8000000) == 0)
													{
														edge &= 0x2c72462;
														step = 2;
														
														continue;
													}
													
													if ((edge & 0x8) != 0)
													{
														edge &= 0x491fadb1;
														step = 0;
														
														continue;
													}
													
													if ((edge & 0x4000000) == 0)
													{
														edge &= 0xb4275431;
														
														continue scan;
													}
													
													edge &= 0x6ceb8327;
													
													// Step 1 is reached for a kind other than START, and
													// its tests lead here. OCEAN_FLOOR copies stressor
													// into start and goes to step 3, while any other
													// kind goes to step 2 to blend the two values.
													if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
													{
														step = 2;
														
														continue;
													}
													
													start = stressor;
													step = 3;
													
													continue;
												}
												
												step = 3;
												
												continue;
											}
											
											step = 4;
											
											continue;
										}
										
										step = 5;
										
										continue;
									}
									
									step = 6;
									
									continue;
								}
								
								case 2:
								{
									if ((edge & 0x8) != 0)
									{
										edge &= 0xc071b8da;
										step = 8;
										
										continue;
									}
									
									if ((edge & 0x100) == 0)
									{
										edge &= 0x2d15e2a4;
										step = 7;
										
										continue;
									}
									
									if ((edge & 0x100000) == 0)
									{
										if ((edge & 0x20000) == 0)
										{
											if ((edge & 0x8000000) != 0)
											{
												if ((edge & 0x80000) != 0)
												{
													edge &= 0xd57c493a;
													step = 3;
													
													continue;
												}
												
												if ((edge & 0x10) != 0)
												{
													edge &= 0x2c8eeded;
													step = 1;
													
													continue;
												}
												
												if ((edge & 0x4000000) != 0)
												{
													if ((edge & 0x80000) == 0)
													{
														edge &= 0x4e5d1919;
														// Step 2 replaces start with the mean of stressor
														// and start before step 3. Example: NONE mode with
														// start 2.0 and stressor 6.0 gives 4.0; a non-NONE
														// mode with yLimit 5.0 and stressor 4.8 gives 4.9.
														start = 0.5 * (stressor + start);
														step = 3;
														
														continue;
													}
													
													continue scan;
												}
												
												step = 0;
												
												continue;
											}
											
											step = 4;
											
											continue;
										}
										
										step = 5;
										
										continue;
									}
									
									step = 6;
									
									continue;
								}
								
								case 3:
								{
									if ((edge & 0x40000000) != 0)
									{
										edge &= 0x5694251d;
										step = 8;
										
										continue;
									}
									
									if ((edge & 0x8000000) == 0)
									{
										edge &= 0x4e9f3bea;
										step = 7;
										
										continue;
									}
									
									if ((edge & 0x8) != 0)
									{
										edge &= 0x3fc76fac;
										step = 6;
										
										continue;
									}
									
									if ((edge & 0x200000) != 0)
									{
										edge &= 0x61da3951;
										step = 5;
										
										continue;
									}
									
									if ((edge & 0x8000000) == 0)
									{
										edge &= 0x5f2fefc;
										step = 4;
										
										continue;
									}
									
									if ((edge & 0x200000) != 0)
									{
										edge &= 0xe6a672d0;
										step = 2;
										
										continue;
									}
									
									if ((edge & 0x10) != 0)
									{
										edge &= 0x62ac2fde;
										step = 1;
										
										continue;
									}
									
									if ((edge & 0x1) != 0)
									{
										if ((edge & 0x20) == 0)
										{
											edge &= 0x3f60570b;
											
											// Step 3 decides how the segment is filled. Only
											// PARTIAL mode with the entry at power below yLimit
											// sets storage to 1 (0xffff8080 ^ 0xffff8081) and goes
											// to step 5. Any other mode, or an entry not below
											// yLimit (NaN included), goes to step 4.
											if (SplineInterpolator.mode != Phase.PARTIAL
													|| !(TableLookup.values[power] < yLimit))
											{
												step = 4;
												
												continue;
											}
											
											storage = 0xffff8080 ^ 0xffff8081;
											step = 5;
											
											continue;
										}
										
										continue scan;
									}
									
									step = 0;
									
									continue;
								}
								
								case 4:
								{
									if ((edge & 0x7fffffff) != 0)
									{
										if ((edge & 0x40000000) != 0)
										{
											edge &= 0x91d1e498;
											step = 7;
											
											continue;
										}
										
										if ((edge & 0x20000) == 0)
										{
											if ((edge & 0x4000000) == 0)
											{
												edge &= 0xb5ef2247;
												step = 5;
												
												continue;
											}
											
											if ((edge & 0x20000) != 0)
											{
												edge &= 0xefee54bc;
												step = 3;
												
												continue;
											}
											
											if ((edge & 0x20000) == 0)
											{
												if ((edge & 0x10) != 0)
												{
													edge &= 0x12f04124;
													step = 1;
													
													continue;
												}
												
												if ((edge & 0x100) == 0)
												{
													edge &= 0xf9222d0c;
													step = 0;
													
													continue;
												}
												
												if ((edge & 0x8000) != 0)
												{
													edge &= 0xf5955418;
													
													continue scan;
												}
												
												edge &= 0xcfeb09bd;
												// 0x29d8 & ~0x39d8 is 0, so step 5 always sees
												// storage 0 when it comes from step 4.
												storage = 0x29d8 & ~0x39d8;
												step = 5;
												
												continue;
											}
											
											step = 2;
											
											continue;
										}
										
										step = 6;
										
										continue;
									}
									
									step = 8;
									
									continue;
								}
								
								case 5:
								{
									if ((edge & 0x40000000) == 0)
									{
										if ((edge & 0x400000) != 0)
										{
											if ((edge & 0x8000000) != 0)
											{
												if ((edge & 0x80000) == 0)
												{
													if ((edge & 0x100) != 0)
													{
														if ((edge & 0x8) != 0)
														{
															edge &= 0x28d79137;
															step = 2;
															
															continue;
														}
														
														if ((edge & 0x100000) == 0)
														{
															if ((edge & 0x1) != 0)
															{
																if ((edge & 0x40000000) == 0)
																{
																	edge &= 0xdc53d4b;
																	
																	// Step 5 sends the segment to fill when mode is NONE
																	// or storage is non-zero, and to fillAll otherwise.
																	// A non-NONE mode therefore reaches fill only
																	// through the PARTIAL case of step 3.
																	if (SplineInterpolator.mode == Phase.NONE
																			|| storage != 0)
																	{
																		step = 6;
																		
																		continue;
																	}
																	
																	step = 7;
																	
																	continue;
																}
																
																continue scan;
															}
															
															step = 0;
															
															continue;
														}
														
														step = 1;
														
														continue;
													}
													
													step = 3;
													
													continue;
												}
												
												step = 4;
												
												continue;
											}
											
											step = 6;
											
											continue;
										}
										
										step = 7;
										
										continue;
									}
									
									step = 8;
									
									continue;
								}
								
								case 6:
								{
									if ((edge & 0x40000000) != 0)
									{
										edge &= 0x72d08885;
										step = 8;
										
										continue;
									}
									
									if ((edge & 0x7fffffff) != 0)
									{
										if ((edge & 0x80000) != 0)
										{
											edge &= 0x78e53f26;
											step = 5;
											
											continue;
										}
										
										if ((edge & 0x40000000) == 0)
										{
											if ((edge & 0x20000) != 0)
											{
												edge &= 0xcaf9c67b;
												step = 3;
												
												continue;
											}
											
											if ((edge & 0x1) == 0)
											{
												edge &= 0x5f8ca018;
												step = 2;
												
												continue;
											}
											
											if ((edge & 0x8000) == 0)
											{
												if ((edge & 0x7fffffff) == 0)
												{
													edge &= 0xcc5a3890;
													step = 0;
													
													continue;
												}
												
												if ((edge & 0x200000) != 0)
												{
													edge &= 0x9aaed160;
													
													continue scan;
												}
												
												edge &= 0x6e42b315;
												
												// Passes the segment's first index power, its last
												// index cursor and the chosen start value, then
												// leaves the switch for the extent code.
												SplineInterpolator.fill(task, start, power, cursor);
												
												break;
											}
											
											step = 1;
											
											continue;
										}
										
										step = 4;
										
										continue;
									}
									
									step = 7;
									
									continue;
								}
								
								case 7:
								{
									if ((edge & 0x100) != 0)
									{
										if ((edge & 0x100) != 0)
										{
											if ((edge & 0x200000) == 0)
											{
												if ((edge & 0x1) != 0)
												{
													if ((edge & 0x80000) == 0)
													{
														if ((edge & 0x20000) == 0)
														{
															if ((edge & 0x400000) == 0)
															{
																edge &= 0xa84efd24;
																step = 1;
																
																continue;
															}
															
															if ((edge & 0x7fffffff) == 0)
															{
																edge &= 0x64b38c2d;
																step = 0;
																
																continue;
															}
															
															if ((edge & 0x100000) != 0)
															{
																edge &= 0x84acf68e;
																
																continue scan;
															}
															
															edge &= 0xec7fbd19;
															
															// fillAll gets RenderTask.current() rather than the
															// task argument, along with the chosen start and
															// 0.0, and no indices. Storage is 0 on this route,
															// so the segment then advances by one entry.
															SplineInterpolator.fillAll(RenderTask.current(), start, 0.0);
															
															break;
														}
														
														step = 2;
														
														continue;
													}
													
													step = 3;
													
													continue;
												}
												
												step = 4;
												
												continue;
											}
											
											step = 5;
											
											continue;
										}
										
										step = 6;
										
										continue;
									}
									
									step = 8;
									
									continue;
								}
								
								default:
								{
									if ((edge & 0x80000) == 0)
									{
										if ((edge & 0x200000) != 0)
										{
											edge &= 0xed9e17;
											step = 6;
											
											continue;
										}
										
										if ((edge & 0x1) == 0)
										{
											edge &= 0x3ca13633;
											step = 5;
											
											continue;
										}
										
										if ((edge & 0x10) != 0)
										{
											edge &= 0x3ec720f7;
											step = 4;
											
											continue;
										}
										
										if ((edge & 0x7fffffff) != 0)
										{
											if ((edge & 0x8000) != 0)
											{
												edge &= 0xe9500b2b;
												step = 2;
												
												continue;
											}
											
											if ((edge & 0x20) != 0)
											{
												edge &= 0xe35b366f;
												step = 1;
												
												continue;
											}
											
											if ((edge & 0x8000000) != 0)
											{
												if ((edge & 0x80000) != 0)
												{
													edge &= 0x8dee9baa;
													
													continue scan;
												}
												
												edge &= 0xeccf81e5;
												
												// 0x2045 ^ 0x2044 is 1, so the next segment starts
												// just past the last index this one covered.
												// Example: power 0 and cursor 2 give extent 3.
												extent = cursor + (0x2045 ^ 0x2044);
												
												break dispatch;
											}
											
											step = 0;
											
											continue;
										}
										
										step = 3;
										
										continue;
									}
									
									step = 7;
									
									continue;
								}
								}
								
								// In NONE mode every segment, filled or skipped, goes through step
								// 8 and advances to cursor + 1.
								if (SplineInterpolator.mode == Phase.NONE)
								{
									step = 8;
									
									continue;
								}
								
								// Setting extent to power + 1 moves the position on by one entry
								// for this segment. The dispatch exits only when storage is 0.
								extent = power + 1;
								
								if (storage == 0)
								{
									break;
								}
								
								// Reached with storage 1 from the PARTIAL case, so step 8 replaces
								// the power + 1 above with cursor + 1 and the whole run is
								// consumed.
								step = 8;
							}
							
							// This mask also leaves edge at 0x0c400101.
							edge &= 0x5c628d8d;
							// extent is at least power + 1 because cursor never falls below power
							// on either branch, so each segment moves power forward and the walk
							// reaches limit.
							power = extent;
							
							// 0xcad & 0x5141 is 1, so the walk continues while extent is at most
							// limit - 1. Past that point alpha is set and the pass loop decides
							// whether to return.
							if (extent <= limit - (0xcad & 0x5141))
							{
								break;
							}
							
							// The pass loop now sees alpha true with bit 0x80000 clear and returns
							// from layout.
							alpha = true;
							
							continue pass;
						}
					}
				}
				else
				{
					alpha = true;
				}
			}
		}
	}
}
