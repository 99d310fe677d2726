package app6;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import app.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Dispatcher;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

/**
 * Routes the segment rendering work for a Dispatcher through TransformPipeline, building mappings
 * in build() and emitting segments in partition().
 */
public final class SegmentRenderer extends TransformPipeline
{
	/**
	 * Set once in the constructor. build() uses it to produce the values passed to mapValues.
	 */
	public final Dispatcher owner;
	private static String[] labels;
	
	static
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					spinOuter: while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							spinInner: while (true)
							{
								System.out.println("#1");
								if (2 == 0)
									break;
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
												continue spinInner;
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
														break spinOuter;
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
	
	public SegmentRenderer(final Dispatcher owner)
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					spinOuter: while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							spinInner: while (true)
							{
								System.out.println("#1");
								if (2 == 0)
									break;
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
												continue spinInner;
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
														break spinOuter;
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

				// This is the only assignment of owner. A field declared final must be assigned
				// exactly once on every constructor path, so the assignment must stay here.
				this.owner = owner;

				break;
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
					spinOuter: while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							spinInner: while (true)
							{
								System.out.println("#1");
								if (2 == 0)
									break;
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
												continue spinInner;
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
														break spinOuter;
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

				// The map calls run in this order before mapValues. Keep that order if the
				// pipeline depends on earlier mappings.
				map5(Constants2.byteType);
				map5(Constants2.holderA);
				map3(Constants2.sqlTypeA, Constants2.sqlTypeB);
				// Uses owner, so build() must not run before the constructor has set it.
				mapValues(this.owner.writeAll(Constants2.sqlTypeB));

				return;
			}
		}
	}

	/**
	 * Walks TableLookup.values from a start index toward RenderTask.getBufferLimit(). Each pass
	 * emits either a range or a single point, then moves start forward until it passes the limit.
	 */
	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter)
	{
		while (true)
		{
			if (14 != 0)
			{
				if (2 == 0)
				{
					spinOuter: while (true)
					{
						System.out.println("#0");
						if (2 != 0)
						{
							spinInner: while (true)
							{
								System.out.println("#1");
								if (2 == 0)
									break;
								while (true)
								{
									System.out.println("#2");
									if (2 != 0)
									{
										while (true)
										{
											System.out.println("#3");
											if (2 == 0)
												continue spinInner;
											while (true)
											{
												System.out.println("#4");
												if (2 != 0)
												{
													System.out.println("#5");
													if (2 != 0)
														break spinOuter;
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

				// state drives the flattened control flow below
				int state = 0x5b2128b7 & 0xdfb379f7;
				int finished;
				// A scale of exactly 0.0 emits the whole task once and marks the work finished.
				// Because bit 0x20000000 starts clear, the loop below then returns at once without
				// scanning.
				if (SplineInterpolator.scale != 0.0)
					finished = 0;
				else
				{
					SplineInterpolator.emit(this, task);
					finished = 1;
				}

				// Loops until finished is set. It exits through the return, once finished is
				// nonzero and bit 0x20000000 of state is clear.
				outer: while (true)
				{
					if (finished != 0)
					{
						if ((state & 0x20000000) == 0)
						{
							return;
						}
						// With finished set but bit 0x20000000 still on, finished is cleared and
						// the scan runs again.
						finished = 0;
						continue;
					}
					if ((state & 0x8000000) != 0)
					{
						state &= 0x5b0d0e84;
						// Folds to 0, so scanning begins at the first table entry.
						int start = 0x16a4 & ~0x56a4;
						int limit = RenderTask.getBufferLimit();
						// The index folds to 0, so the threshold is the first table value.
						double threshold = TableLookup.values[~0x3a4b & 0x3a4b];
						// Profiler.begin() is called once before the scan loop.
						Profiler.begin();
						while (true)
						{
							double upper = 0.0;
							int index;
							double lower;
							int end;
							// For any mode other than NONE, the end of the segment is found by
							// searching for the first entry at or above the threshold.
							if (SplineInterpolator.mode != Phase.NONE)
							{
								int masked = state & 0x5f51dfa4;
								// Lowers the threshold by a thousandth of the scale. For example,
								// threshold 1.0 with scale 50 gives an upper of 0.95.
								upper = threshold - SplineInterpolator.scale * 0.001;
								index = start;
								while (true)
								{
									// The bound is limit - 1 and the lookahead reads index + 1.
									// Both constants fold to 1, so index + 1 never goes past limit
									// - 1.
									if (index >= limit - (0x15 & 0x701)
											|| !(TableLookup.values[index + (0x4197 & 0x2221)] < threshold))
									{
										state = masked & 0xdfea58f6;
										// After the search, lower holds the threshold and end
										// holds the stopping index.
										lower = threshold;
										end = index;
										break;
									}
									index++;
								}
							}
							else
							{
								// For mode NONE, the segment is a fixed width taken from scale.
								// The constant folds to 1, so with scale 8 and start 10 the end
								// index is 17.
								index = Math.max(start, MathUtil.toInt(SplineInterpolator.scale) + start - (0x5491 & 0x221));
								double first = TableLookup.values[start];
								lower = first;
								end = index;
								// upper is read only when index is inside the buffer. Otherwise
								// upper stays 0.0, and end can equal or exceed limit, which the
								// end >= limit check below handles.
								if (index < limit)
								{
									upper = TableLookup.values[index];
									end = index;
									lower = first;
								}
							}
							// Selects the next step from the bits of state. Every branch also
							// clears bits with a mask, so the set of states that can be reached
							// only shrinks from here.
							dispatch: while (true)
							{
								int step;
								if ((state & 0x400000) == 0)
								{
									if ((state & 0x100000) == 0)
									{
										if ((state & 4) == 0)
										{
											state &= 0xfa7d77c3;
											step = 6;
										}
										else if ((state & 0x40) != 0)
										{
											state &= 0x73d49086;
											step = 5;
										}
										else if ((state & 0x10000000) == 0)
										{
											state &= 0x708ee954;
											step = 4;
										}
										else if ((state & 0x200) == 0)
										{
											if ((state & 0x20000000) != 0)
											{
												state &= 0xaec1863e;
												step = 2;
											}
											else if ((state & 0x800) == 0)
											{
												state &= 0xaeae964;
												step = 1;
											}
											else if ((state & 0x400) != 0)
											{
												state &= 0xef23483f;
												step = 0;
											}
											else
											{
												state &= 0x7fa5fcf4;
												// When end has reached the limit, control moves to
												// step 0 and does not emit from this segment.
												if (end >= limit)
													step = 0;
												else if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
													step = 1;
												else
													step = 3;
											}
										}
										else
											step = 3;
									}
									else
										step = 7;
								}
								else
									step = 8;
								int next;
								steps: while (true)
								{
									switch (step)
									{
										case 0:
											if ((state & 0x400000) == 0)
											{
												if ((state & 0x40) != 0)
												{
													state &= 0x19ea9714;
													step = 7;
													continue;
												}
												if ((state & 0x80) != 0)
												{
													if ((state & 0x400) == 0)
													{
														if ((state & 0x7fffffff) != 0)
														{
															if ((state & 0x400000) != 0)
															{
																state &= 0xfd46b5e9;
																step = 3;
																continue;
															}
															if ((state & 0x40) == 0)
															{
																if ((state & 0x100000) != 0)
																{
																	state &= 0xccbf73f5;
																	step = 1;
																	continue;
																}
																if ((state & 0x400000) != 0)
																{
																	state &= 0x1d89d102;
																	continue dispatch;
																}
																state &= 0x5b8f8faf;
																// Folds to 0. A zero index later makes step 5 choose
																// step 6 or step 7 according to mode.
																index = 0x180e & ~0x1b8f;
																break;
															}
															step = 2;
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
										case 1:
											if ((state & 0x7fffffff) == 0)
											{
												state &= 0xf45a3c45;
												step = 8;
												continue;
											}
											if ((state & 4) == 0)
											{
												state &= 0xfb36a9b7;
												step = 7;
												continue;
											}
											if ((state & 0x80) != 0)
											{
												if ((state & 0x20000) == 0)
												{
													if ((state & 0x1000) != 0)
													{
														state &= 0x34483812;
														step = 4;
														continue;
													}
													if ((state & 0x200) != 0)
													{
														state &= 0x82b87110;
														step = 3;
														continue;
													}
													if ((state & 0x200) == 0)
													{
														if ((state & 0x200) != 0)
														{
															state &= 0xd5c84a46;
															step = 0;
															continue;
														}
														if ((state & 0x400000) == 0)
														{
															state &= 0xdb170ead;
															if (SplineInterpolator.kind != Mode.SURFACE)
															{
																step = 2;
																continue;
															}
															// For SURFACE, the segment's lower value is replaced
															// by the upper sample before it is emitted.
															lower = upper;
															step = 3;
															continue;
														}
														continue dispatch;
													}
													step = 2;
													continue;
												}
												step = 5;
												continue;
											}
											step = 6;
											continue;
										case 2:
											if ((state & 0x1000000) != 0)
											{
												if ((state & 0x400000) != 0)
												{
													state &= 0xeec6918d;
													step = 7;
													continue;
												}
												if ((state & 0x400000) != 0)
												{
													state &= 0x89ddbe5c;
													step = 6;
													continue;
												}
												if ((state & 0x800000) != 0)
												{
													state &= 0x8ad28181;
													step = 5;
													continue;
												}
												if ((state & 0x1000) != 0)
												{
													state &= 0xe11fb2d9;
													step = 4;
													continue;
												}
												if ((state & 0x1000000) != 0)
												{
													if ((state & 0x8000000) != 0)
													{
														if ((state & 0x20000000) != 0)
														{
															state &= 0x4d246975;
															step = 0;
															continue;
														}
														if ((state & 0x10000000) == 0)
														{
															state &= 0x7e7b89c9;
															continue dispatch;
														}
														state &= 0xdf51b9d5;
														// Averages the two samples. For example, upper 0.8
														// and lower 0.6 give 0.7.
														lower = 0.5 * (upper + lower);
														step = 3;
														continue;
													}
													step = 1;
													continue;
												}
												step = 3;
												continue;
											}
											step = 8;
											continue;
										case 3:
											if ((state & 0x800000) != 0)
											{
												state &= 0x16daeb96;
												step = 8;
												continue;
											}
											if ((state & 0x40000) == 0)
											{
												if ((state & 0x200) == 0)
												{
													if ((state & 0x80) != 0)
													{
														if ((state & 0x20000) != 0)
														{
															state &= 0x879eb14e;
															step = 4;
															continue;
														}
														if ((state & 0x80) != 0)
														{
															if ((state & 8) == 0)
															{
																if ((state & 8) != 0)
																{
																	state &= 0x4da38542;
																	step = 0;
																	continue;
																}
																if ((state & 0x40) != 0)
																{
																	state &= 0xa2ab6f63;
																	continue dispatch;
																}
																state &= 0xdf41ed96;
																// For CLAMPED mode, when the first value in the
																// segment is already below the threshold, index is
																// set to 1 and the point emit in step 7 is skipped.
																if (SplineInterpolator.mode != Phase.CLAMPED
																		|| !(TableLookup.values[start] < threshold))
																{
																	step = 4;
																	continue;
																}
																// Folds to 1.
																index = 0xffff8c10 ^ 0xffff8c11;
																step = 5;
																continue;
															}
															step = 1;
															continue;
														}
														step = 2;
														continue;
													}
													step = 5;
													continue;
												}
												step = 6;
												continue;
											}
											step = 7;
											continue;
										case 4:
											if ((state & 0x40000) != 0)
											{
												state &= 0xc345dc05;
												step = 8;
												continue;
											}
											if ((state & 0x7fffffff) != 0)
											{
												if ((state & 0x40) != 0)
												{
													state &= 0xe1f49543;
													step = 6;
													continue;
												}
												if ((state & 0x800000) != 0)
												{
													state &= 0x7c93c046;
													step = 5;
													continue;
												}
												if ((state & 0x1000000) != 0)
												{
													if ((state & 0x2000000) == 0)
													{
														state &= 0x4c60fd41;
														step = 2;
														continue;
													}
													if ((state & 0x20000) == 0)
													{
														if ((state & 0x20000) != 0)
														{
															state &= 0x1d43e8a;
															step = 0;
															continue;
														}
														if ((state & 0x1000) != 0)
														{
															state &= 0x88adaf82;
															continue dispatch;
														}
														state &= 0xdbda78dd;
														// Folds to 0.
														index = ~0x7d24 & 0x7924;
														step = 5;
														continue;
													}
													step = 1;
													continue;
												}
												step = 3;
												continue;
											}
											step = 7;
											continue;
										case 5:
											if ((state & 0x2000000) == 0)
											{
												state &= 0xe1c3d8e0;
												step = 8;
												continue;
											}
											if ((state & 0x200) == 0)
											{
												if ((state & 0x100000) != 0)
												{
													state &= 0x5638c36c;
													step = 6;
													continue;
												}
												if ((state & 0x10000000) == 0)
												{
													state &= 0xd96ee26d;
													step = 4;
													continue;
												}
												if ((state & 4) == 0)
												{
													state &= 0xdfab4861;
													step = 3;
													continue;
												}
												if ((state & 0x40) != 0)
												{
													state &= 0xb879880e;
													step = 2;
													continue;
												}
												if ((state & 0x1000000) != 0)
												{
													if ((state & 0x200) == 0)
													{
														if ((state & 4) == 0)
														{
															state &= 0x82a8eef0;
															continue dispatch;
														}
														state &= 0x7fa76ae6;
														// Only a zero index in a mode other than NONE leads
														// to step 7, which emits a single point. All other
														// cases lead to step 6, which emits a range.
														if (SplineInterpolator.mode == Phase.NONE || index != 0)
														{
															step = 6;
															continue;
														}
														step = 7;
														continue;
													}
													step = 0;
													continue;
												}
												step = 1;
												continue;
											}
											step = 7;
											continue;
										case 6:
											if ((state & 0x10000000) != 0)
											{
												if ((state & 0x1000) == 0)
												{
													if ((state & 0x10000000) == 0)
													{
														state &= 0x2ec6c83f;
														step = 5;
														continue;
													}
													if ((state & 0x20000) != 0)
													{
														state &= 0x7a4f6902;
														step = 4;
														continue;
													}
													if ((state & 0x40) != 0)
													{
														state &= 0x7e386e09;
														step = 3;
														continue;
													}
													if ((state & 0x400) != 0)
													{
														state &= 0xbcbf4e6c;
														step = 2;
														continue;
													}
													if ((state & 0x1000) == 0)
													{
														if ((state & 0x800) != 0)
														{
															if ((state & 0x400) == 0)
															{
																state &= 0x7ffca9d4;
																// Emits the span from start to end at level lower.
																// The emit then falls through to the start-advance
																// logic after the switch.
																SplineInterpolator.emitRange(task, lower, start, end);
																break;
															}
															continue dispatch;
														}
														step = 0;
														continue;
													}
													step = 1;
													continue;
												}
												step = 7;
												continue;
											}
											step = 8;
											continue;
										case 7:
											if ((state & 0x10000000) == 0)
											{
												state &= 0x59632a2;
												step = 8;
												continue;
											}
											if ((state & 0x10000000) != 0)
											{
												if ((state & 4) != 0)
												{
													if ((state & 0x10000000) == 0)
													{
														state &= 0x5c1da1d7;
														step = 4;
														continue;
													}
													if ((state & 0x7fffffff) == 0)
													{
														state &= 0xcdbbfdb3;
														step = 3;
														continue;
													}
													if ((state & 0x400) == 0)
													{
														if ((state & 0x40) == 0)
														{
															if ((state & 4) == 0)
															{
																state &= 0x81536629;
																step = 0;
																continue;
															}
															if ((state & 0x1000) == 0)
															{
																state &= 0x5b791be5;
																// A single point is emitted on the current task
																// instead of the task passed in, with a second
																// coordinate of 0.0.
																SplineInterpolator.emitPoint(RenderTask.getCurrent(), lower, 0.0);
																break;
															}
															continue dispatch;
														}
														step = 1;
														continue;
													}
													step = 2;
													continue;
												}
												step = 5;
												continue;
											}
											step = 6;
											continue;
										default:
											if ((state & 0x8000000) != 0)
											{
												if ((state & 0x2000000) != 0)
												{
													if ((state & 0x80) == 0)
													{
														state &= 0x4e1515bc;
														step = 5;
														continue;
													}
													if ((state & 0x7fffffff) == 0)
													{
														state &= 0x1fb39e3d;
														step = 4;
														continue;
													}
													if ((state & 4) != 0)
													{
														if ((state & 0x1000) != 0)
														{
															state &= 0x9e6cad15;
															step = 2;
															continue;
														}
														if ((state & 0x40000000) == 0)
														{
															state &= 0xda183ab;
															step = 1;
															continue;
														}
														if ((state & 0x2000000) == 0)
														{
															state &= 0xcc11de93;
															step = 0;
															continue;
														}
														if ((state & 0x40000) != 0)
														{
															state &= 0xa8c5e4bb;
															continue dispatch;
														}
														state &= 0x5f808fff;
														// The constant folds to 1, so the next segment
														// starts just past end. This guarantees that start
														// strictly increases.
														next = end + (0x280 ^ 0x281);
														break steps;
													}
													step = 3;
													continue;
												}
												step = 6;
												continue;
											}
											step = 7;
											continue;
									}
									// In mode NONE, control goes to the default step and start is
									// not reset.
									if (SplineInterpolator.mode == Phase.NONE)
									{
										step = 8;
										continue;
									}
									// Otherwise, with index 0, start moves on by one entry.
									next = start + 1;
									if (index == 0)
										break;
									step = 8;
								}
								state &= 0xfbc5698f;
								start = next;
								// The constant folds to 1. Scanning continues while start is at
								// most limit - 1; beyond that, the outer loop is told to finish.
								if (next <= limit - (0x2801 & 0x1583))
									break;
								finished = 1;
								continue outer;
							}
						}
					}
					// Reached only when the bit 0x8000000 branch is skipped. It sets finished so
					// that the outer loop can reach its return check.
					finished = 1;
				}
			}
		}
	}
}
