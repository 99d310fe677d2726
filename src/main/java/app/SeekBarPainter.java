package app;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.search.TextStyle;

import app.curve10.SplineInterpolator;

import app.render2.ShapedBlock;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app5.Renderer;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

/**
 * Block type built on ShapedBlock with a fixed 2.0F passed to the super constructor; it resolves
 * its placed state from what sits at the target position.
 */
public class SeekBarPainter extends ShapedBlock
{
	private static String[] strings;

	public SeekBarPainter(TextStyle origin)
	{
		super(origin, 2.0F);
		while (14 != 0)
		{
			if (2 == 0)
			{
				while (true)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						while (true)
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
											break;
										while (true)
										{
											System.out.println("#4");
											if (2 != 0)
											{
												System.out.println("#5");
												if (2 != 0)
													break;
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

	static
	{
		boolean ptr = true;
		while (ptr)
		{
			if (2 == 0)
			{
				while (true)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						while (true)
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
											break;
										while (true)
										{
											System.out.println("#4");
											if (2 != 0)
											{
												System.out.println("#5");
												if (2 != 0)
													break;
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

	/**
	 * Returns this block's default state when canAccept passes, otherwise the default state of
	 * Flag.Cache, so a placement never resolves to null.
	 */
	@Override
	public BlockState resolveTarget(BlockState source, Direction direction, BlockState sink, 
		Renderer renderer, Vector3 blockPos, Vector3 worldPos)
	{
		BlockState kind;
		while (14 != 0)
		{
			if (2 == 0)
			{
				while (true)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						while (true)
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
											break;
										while (true)
										{
											System.out.println("#4");
											if (2 != 0)
											{
												System.out.println("#5");
												if (2 != 0)
													break;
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
		int flags = 0x8C42A938 & 0x10CBF17B;
		// Only the source state, the renderer and the block position feed the check; direction,
		// sink and worldPos do not affect the result.
		if (!this.canAccept(source, renderer, blockPos))
		{
			flags &= 0xE542B2BD;
			kind = Flag.Cache.defaultState();
		}
		else
		{
			kind = this.defaultState();
		}
		flags &= 0x5A4EF9AA;
		return kind;
	}

	/**
	 * Accepts only when the block found at face's key in the graph matches BlockKind.TARGET;
	 * block2 is not read.
	 */
	@Override
	public boolean canAccept(BlockState block2, PathGraph dir, Vector3 face)
	{
		while (14 != 0)
		{
			if (2 == 0)
			{
				while (true)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						while (true)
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
											break;
										while (true)
										{
											System.out.println("#4");
											if (2 != 0)
											{
												System.out.println("#5");
												if (2 != 0)
													break;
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
		// The lookup result is dereferenced with no null check, so every key passed here has to
		// resolve to an entry.
		return SeekBarPainter.hasFlag(dir.lookup(face.toKey()).getBlock());
	}

	/**
	 * Shared static test, so callers outside canAccept apply the same TARGET rule.
	 */
	public static boolean hasFlag(Block block)
	{
		boolean flags;
		while (14 != 0)
		{
			if (2 == 0)
			{
				while (true)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						while (true)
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
											break;
										while (true)
										{
											System.out.println("#4");
											if (2 != 0)
											{
												System.out.println("#5");
												if (2 != 0)
													break;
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
		flags = block.matches(BlockKind.TARGET);
		return flags;
	}

	/**
	 * Always true: 0x9C3 & 0x4419 is 1, which is nonzero; the clicked state is ignored.
	 */
	@Override
	public boolean isConnected(BlockState clicked)
	{
		boolean active;
		while (14 != 0)
		{
			if (2 == 0)
			{
				while (true)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						while (true)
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
											break;
										while (true)
										{
											System.out.println("#4");
											if (2 != 0)
											{
												System.out.println("#5");
												if (2 != 0)
													break;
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
		active = (0x9C3 & 0x4419) != 0;
		return active;
	}

	/**
	 * With SplineInterpolator.scale at 0.0, this only calls SplineInterpolator.create and returns.
	 * Otherwise it walks TableLookup.values in windows, starting at index 0, and reports or
	 * applies one value per window.
	 */
	@Override
	public void onEntityCollision(RenderTask task, CurveFitter2 fitter)
	{
		boolean didStartFirst;
		while (14 != 0)
		{
			if (2 == 0)
			{
				while (true)
				{
					System.out.println("#0");
					if (2 != 0)
					{
						while (true)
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
											break;
										while (true)
										{
											System.out.println("#4");
											if (2 != 0)
											{
												System.out.println("#5");
												if (2 != 0)
													break;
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
		int flags = 0xA185908D & 0xCB85F4FD;
		// Scale 0.0 is the signal to create instead of scanning. The initial flags work out to
		// 0x8185908D, with bit 0x00100000 clear.
		if (SplineInterpolator.scale != 0.0)
		{
			didStartFirst = false;
		}
		else
		{
			SplineInterpolator.create(this, task);
			didStartFirst = true;
		}
		outer: while (true)
		{
			if (didStartFirst)
			{
				// Bit 0x00100000 is never set on this path, so the created-first branch always
				// reaches the return.
				if ((flags & 0x00100000) != 0)
				{
					flags &= 0x72A700EF;
					didStartFirst = false;
					continue;
				}
				return;
			}
			if ((flags & 0x00100000) == 0)
			{
				// The flags become 0x8084908D. Every later mask in this method leaves that value
				// unchanged, so each branch below can be read with that bit pattern.
				flags &= 0x84FCD89F;
				int start = ~0x2C89 & 0x2C89;
				int limit = RenderTask.bufferLimit();
				// The index expression is 0, so maxVal is the first table entry, and start also
				// begins at 0.
				double maxVal = TableLookup.values[0x308E & ~0x309E];
				Profiler.mark();
				while (true)
				{
					double minVal = 0.0;
					int maxIndex;
					double current;
					int endIndex;
					// Outside Phase.NONE the window is found by scanning. In Phase.NONE the window
					// end is computed directly from scale.
					if (SplineInterpolator.mode != Phase.NONE)
					{
						int stepFlags = flags & 0x96C5928F;
						// The lower bound lies scale thousandths below maxVal. For example, maxVal
						// 10.0 and scale 500 give minVal 9.5.
						minVal = maxVal - SplineInterpolator.scale * 0.001;
						maxIndex = start;
						while (true)
						{
							// Stops at limit - 1 or at the first following entry that is not below
							// maxVal, so index maxIndex + 1 stays inside the buffer.
							if (maxIndex >= limit - (0x1001 & 0x2289)
								|| !(TableLookup.values[maxIndex + (0x140A ^ 0x140B)] < maxVal))
							{
								flags = stepFlags & 0x93B6BA9D;
								current = maxVal;
								endIndex = maxIndex;
								break;
							}
							maxIndex++;
						}
					}
					else
					{
						// The window end is floor(scale) + start - 1, at least start. For example,
						// scale 4.7 with start 0 gives index 3.
						maxIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - (0x801 & 0x3529);
						double first = TableLookup.values[start];
						current = first;
						endIndex = maxIndex;
						// Past the buffer limit, minVal keeps 0.0 rather than reading out of
						// range.
						if (maxIndex < limit)
						{
							minVal = TableLookup.values[maxIndex];
							endIndex = maxIndex;
							current = first;
						}
					}

					search: while (true)
					{
						// flag bits pick the next step of the state machine
						int value;
						if ((flags & 0x00008000) != 0)
						{
							if ((flags & 0x00000040) == 0)
							{
								if ((flags & 0x00000080) != 0)
								{
									if ((flags & 0x00000002) != 0)
									{
										flags &= 0xAC09F7B2;
										value = 5;
									}
									else if ((flags & 0x00000010) == 0)
									{
										if ((flags & 0x10000000) == 0)
										{
											if ((flags & 0x00000200) != 0)
											{
												flags &= 0x659E5914;
												value = 2;
											}
											else if ((flags & 0x04000000) != 0)
											{
												flags &= 0xCB6B53EF;
												value = 1;
											}
											else if ((flags & 0x00000100) == 0)
											{
												flags &= 0xF1B4F5ED;
												// With the flags above, this picks the first step.
												// An endIndex at or past limit goes to step 0, a
												// kind other than Mode.SURFACE goes to step 1, and
												// Mode.SURFACE goes to step 3.
												if (endIndex >= limit)
													value = 0;
												else if (SplineInterpolator.kind != Mode.SURFACE)
													value = 1;
												else
													value = 3;
											}
											else
												value = 0;
										}
										else
											value = 3;
									}
									else
										value = 4;
								}
								else
									value = 6;
							}
							else
								value = 7;
						}
						else
							value = 8;

						int nextStart;
						// With the fixed flags, the steps run in this order: 1 goes to 2 or 3, 2
						// goes to 3, 3 goes to 4 or 5, 4 goes to 5, 5 goes to 6 or 7, and 6 or 7
						// go to the tail below. Step 0 sets maxIndex to 0 and goes straight to the
						// tail.
						dispatch: while (true)
						{
							switch (value)
							{
								case 0:
									if ((flags & 0x00400000) == 0)
									{
										if ((flags & 0x00000004) == 0)
										{
											flags &= 0x1AA66876;
											value = 7;
											continue;
										}
										if ((flags & 0x00000100) != 0)
										{
											flags &= 0x58044003;
											value = 6;
											continue;
										}
										if ((flags & 0x00000010) != 0)
										{
											flags &= 0xAA20D47F;
											value = 5;
											continue;
										}
										if ((flags & 0x00000010) != 0)
										{
											flags &= 0x0672282B;
											value = 4;
											continue;
										}
										if ((flags & 0x00040000) == 0)
										{
											flags &= 0x3D3A957F;
											value = 3;
											continue;
										}
										if ((flags & 0x10000000) != 0)
										{
											flags &= 0x9C70115E;
											value = 2;
											continue;
										}
										if ((flags & 0x00000400) != 0)
										{
											flags &= 0xEA2266AD;
											value = 1;
											continue;
										}
										if ((flags & 0x00000800) == 0)
										{
											flags &= 0xE395F1CF;
											maxIndex = 0x53E0 & ~0x5BE0;
											break;
										}
										continue search;
									}
									value = 8;
									continue;
								case 1:
									if ((flags & 0x00000004) == 0)
									{
										flags &= 0x9E7C746C;
										value = 8;
										continue;
									}
									if ((flags & 0x40000000) == 0)
									{
										if ((flags & 0x00080000) == 0)
										{
											if ((flags & 0x00000002) != 0)
											{
												flags &= 0xF76CB1FB;
												value = 5;
												continue;
											}
											if ((flags & 0x40000000) != 0)
											{
												flags &= 0x360FEDE8;
												value = 4;
												continue;
											}
											if ((flags & 0x00000100) != 0)
											{
												flags &= 0x204774CB;
												value = 3;
												continue;
											}
											if ((flags & 0x40000000) != 0)
											{
												flags &= 0x10613918;
												value = 2;
												continue;
											}
											if ((flags & 0x00000008) == 0)
											{
												flags &= 0x4AB2406A;
												value = 0;
												continue;
											}
											if ((flags & 0x00000008) == 0)
											{
												flags &= 0xA3882400;
												continue search;
											}
											flags &= 0x86B6B1CF;
											// Mode.OCEAN_FLOOR takes the window's lower bound
											// directly. Every other kind first goes through step
											// 2, which averages.
											if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
											{
												value = 2;
												continue;
											}
											current = minVal;
											value = 3;
											continue;
										}
										value = 6;
										continue;
									}
									value = 7;
									continue;
								case 2:
									if ((flags & 0x00000008) != 0)
									{
										if ((flags & 0x00000004) == 0)
										{
											flags &= 0x8FC66B2F;
											value = 7;
											continue;
										}
										if ((flags & 0x00000004) == 0)
										{
											flags &= 0x6ACBD59F;
											value = 6;
											continue;
										}
										if ((flags & 0x00000080) != 0)
										{
											if ((flags & 0x00000004) != 0)
											{
												if ((flags & 0x00008000) == 0)
												{
													flags &= 0x558D0711;
													value = 3;
													continue;
												}
												if ((flags & 0x00000040) != 0)
												{
													flags &= 0xB4E4CB99;
													value = 1;
													continue;
												}
												if ((flags & 0x00000400) != 0)
												{
													flags &= 0x0492242A;
													value = 0;
													continue;
												}
												if ((flags & 0x00000100) != 0)
												{
													flags &= 0x12CE2B7A;
													continue search;
												}
												flags &= 0xF1AF9CDD;
												// Midpoint between minVal and the current value. For
												// example, 9.5 and 10.0 give 9.75.
												current = 0.5 * (minVal + current);
												value = 3;
												continue;
											}
											value = 4;
											continue;
										}
										value = 5;
										continue;
									}
									value = 8;
									continue;
								case 3:
									if ((flags & 0x04000000) == 0)
									{
										if ((flags & 0x00008000) == 0)
										{
											flags &= 0xF36A68E7;
											value = 7;
											continue;
										}
										if ((flags & 0x00000100) != 0)
										{
											flags &= 0xFC1FB030;
											value = 6;
											continue;
										}
										if ((flags & 0x00080000) != 0)
										{
											flags &= 0x01176414;
											value = 5;
											continue;
										}
										if ((flags & 0x00000080) == 0)
										{
											flags &= 0x83265F6E;
											value = 4;
											continue;
										}
										if ((flags & 0x00000200) == 0)
										{
											if ((flags & 0x00000010) == 0)
											{
												if ((flags & 0x00080000) != 0)
												{
													flags &= 0x35A4EEA8;
													value = 0;
													continue;
												}
												if ((flags & 0x00000004) == 0)
												{
													flags &= 0x87ED1222;
													continue search;
												}
												flags &= 0x88CE91BD;
												// Only Phase.PARTIAL with the first window entry
												// below maxVal marks the window by setting maxIndex
												// to 1. Every other case resets maxIndex to 0 in
												// step 4.
												if (SplineInterpolator.mode != Phase.PARTIAL
													|| !(TableLookup.values[start] < maxVal))
												{
													value = 4;
													continue;
												}
												maxIndex = 0x6021 ^ 0x6020;
												value = 5;
												continue;
											}
											value = 1;
											continue;
										}
										value = 2;
										continue;
									}
									value = 8;
									continue;
								case 4:
									if ((flags & 0x00080000) == 0)
									{
										if ((flags & 0x02000000) == 0)
										{
											if ((flags & 0x00040000) == 0)
											{
												flags &= 0x663B0D0B;
												value = 6;
												continue;
											}
											if ((flags & 0x00001000) != 0)
											{
												if ((flags & 0x00001000) == 0)
												{
													flags &= 0x57520946;
													value = 3;
													continue;
												}
												if ((flags & 0x00000004) == 0)
												{
													flags &= 0x2B686DD6;
													value = 2;
													continue;
												}
												if ((flags & 0x00000400) == 0)
												{
													if ((flags & 0x00800000) == 0)
													{
														flags &= 0x6D1499B6;
														value = 0;
														continue;
													}
													if ((flags & 0x00040000) != 0)
													{
														flags &= 0xA6DC9C9F;
														maxIndex = 0x17A5 & ~0x17A5;
														value = 5;
														continue;
													}
													continue search;
												}
												value = 1;
												continue;
											}
											value = 5;
											continue;
										}
										value = 7;
										continue;
									}
									value = 8;
									continue;
								case 5:
									if ((flags & 0x00000200) != 0)
									{
										flags &= 0xFEAED006;
										value = 8;
										continue;
									}
									if ((flags & 0x00000080) == 0)
									{
										flags &= 0x7EAEF4A5;
										value = 7;
										continue;
									}
									if ((flags & 0x7fffffff) != 0)
									{
										if ((flags & 0x00040000) != 0)
										{
											if ((flags & 0x00000800) != 0)
											{
												flags &= 0xFDEC2556;
												value = 3;
												continue;
											}
											if ((flags & 0x00000008) == 0)
											{
												flags &= 0x4BEB128F;
												value = 2;
												continue;
											}
											if ((flags & 0x00800000) == 0)
											{
												flags &= 0x9DF5C05B;
												value = 1;
												continue;
											}
											if ((flags & 0x00008000) == 0)
											{
												flags &= 0x9C72C185;
												value = 0;
												continue;
											}
											if ((flags & 0x00000400) != 0)
											{
												flags &= 0x8071C5DD;
												continue search;
											}
											flags &= 0xC1FEDDBF;
											// With maxIndex at 0 outside Phase.NONE, the value is
											// applied to the current task instead of being
											// reported.
											if (SplineInterpolator.mode == Phase.NONE || maxIndex != 0)
											{
												value = 6;
												continue;
											}
											value = 7;
											continue;
										}
										value = 4;
										continue;
									}
									value = 6;
									continue;
								case 6:
									if ((flags & 0x00000400) == 0)
									{
										if ((flags & 0x00080000) == 0)
										{
											if ((flags & 0x7fffffff) != 0)
											{
												if ((flags & 0x00000001) == 0)
												{
													flags &= 0x772D35BF;
													value = 4;
													continue;
												}
												if ((flags & 0x00000200) == 0)
												{
													if ((flags & 0x40000000) == 0)
													{
														if ((flags & 0x00800000) == 0)
														{
															flags &= 0x12A87D37;
															value = 1;
															continue;
														}
														if ((flags & 0x00100000) != 0)
														{
															flags &= 0x6FB04DC4;
															value = 0;
															continue;
														}
														if ((flags & 0x10000000) != 0)
														{
															flags &= 0xA2312BDD;
															continue search;
														}
														flags &= 0xFEA6938D;
														// Reports the chosen value together with the window
														// bounds start and endIndex for this entry.
														SplineInterpolator.report(task, current, start, endIndex);
														break;
													}
													value = 2;
													continue;
												}
												value = 3;
												continue;
											}
											value = 5;
											continue;
										}
										value = 7;
										continue;
									}
									value = 8;
									continue;
								case 7:
									if ((flags & 0x00000008) == 0)
									{
										flags &= 0x0BB81C07;
										value = 8;
										continue;
									}
									if ((flags & 0x00000001) == 0)
									{
										flags &= 0x1811A3A8;
										value = 6;
										continue;
									}
									if ((flags & 0x00008000) == 0)
									{
										flags &= 0x6AFF4F92;
										value = 5;
										continue;
									}
									if ((flags & 0x00080000) != 0)
									{
										flags &= 0x66767F7F;
										value = 4;
										continue;
									}
									if ((flags & 0x00008000) == 0)
									{
										flags &= 0xCA258493;
										value = 3;
										continue;
									}
									if ((flags & 0x7fffffff) == 0)
									{
										flags &= 0xE2A1F35B;
										value = 2;
										continue;
									}
									if ((flags & 0x00040000) != 0)
									{
										if ((flags & 0x00000002) != 0)
										{
											flags &= 0xD4E0B816;
											value = 0;
											continue;
										}
										if ((flags & 0x00400000) == 0)
										{
											flags &= 0xA5C5F2AD;
											// Applies the chosen value to the task returned by
											// RenderTask.current(), not to the task that was
											// passed in, with 0.0 as the last argument.
											SplineInterpolator.apply(RenderTask.current(), current, 0.0);
											break;
										}
										continue search;
									}
									value = 1;
									continue;
								default:
									if ((flags & 0x00008000) == 0)
									{
										flags &= 0x9BF115A3;
										value = 7;
										continue;
									}
									if ((flags & 0x00100000) == 0)
									{
										if ((flags & 0x00000800) != 0)
										{
											flags &= 0x0549738D;
											value = 5;
											continue;
										}
										if ((flags & 0x00000004) != 0)
										{
											if ((flags & 0x00800000) != 0)
											{
												if ((flags & 0x00000008) != 0)
												{
													if ((flags & 0x00100000) != 0)
													{
														flags &= 0x1EA35269;
														value = 1;
														continue;
													}
													if ((flags & 0x00000001) == 0)
													{
														flags &= 0x0985C698;
														value = 0;
														continue;
													}
													if ((flags & 0x00040000) == 0)
													{
														flags &= 0xC469870B;
														continue search;
													}
													flags &= 0xF8D6948F;
													// The next window begins just after this one. For
													// example, endIndex 3 gives a next start of 4.
													nextStart = endIndex + (0xC11 ^ 0xC10);
													break dispatch;
												}
												value = 2;
												continue;
											}
											value = 3;
											continue;
										}
										value = 4;
										continue;
									}
									value = 6;
									continue;
							}
							// In Phase.NONE the next start is always endIndex + 1. Otherwise a
							// window left with maxIndex 0 moves start on by one.
							if (SplineInterpolator.mode == Phase.NONE)
							{
								value = 8;
								continue;
							}
							nextStart = start + 1;
							// Breaking here moves start on by one entry, so the next pass begins
							// at the following index.
							if (maxIndex == 0)
							{
								break;
							}
							value = 8;
						}
						flags &= 0xEDD4DCFF;
						start = nextStart;
						// Another pass runs while the next start is at most limit - 1. Once start
						// passes that point, control returns through the created-first check,
						// which exits.
						if (nextStart <= limit - (0x2244 ^ 0x2245))
						{
							break;
						}
						// This flag makes the outer loop's first check return, which ends the
						// walk.
						didStartFirst = true;
						continue outer;
					}
				}
			}
			didStartFirst = true;
		}
	}

	
}
