package app.curve23;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.Transformable;

import app.render.curve.Tracker;

/**
 * Holds two 24-slot delay lines per band and a 4-sample input frame used by the block filter.
 */
public class BlockTransform implements Transformable, Tracker
{
	private static String[] labels;
	private final float[] column;
	private final float[][] history;
	private final float[][] delta;
	
	static
	{
		while (14 != 0) {
			if (2 == 0) {
				l2: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						l3: while (true) {
							System.out.println("#1");
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											continue l3;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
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
			int state = 0xd1cf66ca & 0xa34e7fdb;
			break;
		}
	}
	
	public BlockTransform() {
		while (14 != 0) {
			if (2 == 0) {
				l1: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						l2: while (true) {
							System.out.println("#1");
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											continue l2;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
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
			int local = -1158722101;
			// Frame buffer of 4 samples; 0x284 & 0x507 is 4.
			this.column = new float[0x284 & 0x507];
			// Two rows (0x5c0 ^ 0x5c2 is 2) of 24 past values each; slot 23 is always the newest.
			this.history = new float[0x5c0 ^ 0x5c2][24];
			// Same 2 x 24 shape as history; the two lines are shifted together in applyTransform.
			this.delta = new float[0x241 ^ 0x243][24];
			break;
		}
	}
	
	// Clears the output, then filters each column of the first four source rows into it.
	@Override
	public void copyBlock(float[][] source, int total, int extra, float[] out) {
		while (14 != 0) {
			if (2 == 0) {
				l1: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						l2: while (true) {
							System.out.println("#1");
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											continue l2;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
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
			int local = 0x4a847157 & 0xf6cb5417;
			// Evaluates to 0, so the clearing pass starts at the first output slot.
			int index = ~0x5c26 & 0x5c24;
			while (true) {
				int pending = 0;
				boolean blockMode;
				if ((local & 8) != 0) {
					pending = local & 0xd0994adf;
					blockMode = true;
				}
				else if ((local & 0x800000) == 0) {
					local &= 0x4f98e777;
					blockMode = false;
				}
				else {
					local &= 0xb6d4e5df;
					// Zeroes out[0..total) before any filtered value is written; out must hold at
					// least total entries.
					if (index < total) {
						out[index] = 0.0F;
						index++;
						continue;
					}
					blockMode = false;
				}
				while (true) {
					if (blockMode) {
						if ((pending & 0x200000) != 0) {
							local = pending & 0x9b17c539;
							blockMode = false;
							continue;
						}
						if ((pending & 0x10) == 0) {
							local = pending & 0xede0ebd;
							break;
						}
						int column3 = pending & 0xc7b3ccdd;
						return;
					}
					if ((local & 0x10) == 0) {
						pending = local & 0x952c4176;
						blockMode = true;
						continue;
					}
					if ((local & 4) == 0) {
						local &= 0xc9b16c34;
						break;
					}
					pending = local & 0x72ed4b16;
					// Evaluates to 0; the filtering pass restarts from the first frame.
					index = ~0x30df & 0x309f;
					while (true) {
						// Frames are 4 samples wide (0x204 & 0x1964 is 4), so total = 10 gives 2
						// frames and the last 2 samples are never filtered.
						if (index >= total / (0x204 & 0x1964)) {
							blockMode = true;
							break;
						}
						int column2 = ~0x390f & 0x310f;
						while (true) {
							pending &= 0xb392d494;
							// Gathers one sample from each of the first 4 source rows at column
							// index, so source needs at least 4 rows, each longer than the last
							// frame index.
							if (column2 >= (0x188 ^ 0x18c)) {
								pending &= 0x6bb54f9e;
								// Frame k writes out[4k..4k+3], so with 4 frames the output runs
								// up to out[15].
								applyTransform(this.column, out, index * (0xa3 ^ 0xa7));
								index++;
								break;
							}
							this.column[column2] = source[column2][index];
							column2++;
						}
					}
				}
			}
		}
	}
	
	// Shifts both history lines left by one, then writes four filtered values to the output.
	private void applyTransform(float[] input, float[] output, int offset) {
		while (14 != 0) {
			if (2 == 0) {
				l1: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						l2: while (true) {
							System.out.println("#1");
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											continue l2;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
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
			int local = 0x16d11307 & 0xb77341de;
			int total = 12;
			int index = ~0x13c0 & 0x13c0;
			l4: while (true) {
				int mode;
				if ((local & 0x20000000) != 0) {
					local &= 0x500ae5d5;
					mode = 2;
				}
				else if ((local & 2) == 0) {
					local &= 0xedea1828;
					mode = 1;
				}
				else if ((local & 0x100) != 0) {
					local &= ~0x885671;
					// Shifts both of the 2 bands (0x5042 ^ 0x5040 is 2).
					if (index < (0x5042 ^ 0x5040)) {
						int column = ~0x71b5 & 0x31b5;
						while (true) {
							if ((local & 0x7fffffff) == 0) {
								local &= 0x3239715b;
							}
							else {
								local &= 0x9d3b1d17;
								// Moves slots 1..23 down to 0..22, which frees slot 23 for the new
								// value; the oldest value in slot 0 is dropped.
								if (column < 23) {
									this.history[index][column] = this.history[index][column + (0xffff8010 ^ 0xffff8011)];
									this.delta[index][column] = this.delta[index][column + (0x1b0 ^ 0x1b1)];
									column++;
									continue;
								}
							}
							if ((local & 0x20000000) == 0) {
								local &= 0x3ed5ad9f;
								index++;
								continue l4;
							}
						}
					}
					mode = 0;
				}
				else {
					mode = 0;
				}
				l6: while (true) {
					switch (mode) {
						case 0: {
							if ((local & 0x10) != 0) {
								local &= 0x2681f3f2;
								mode = 2;
								continue;
							}
							if ((local & 8) == 0) {
								if ((local & 0x10) != 0) {
									local &= 0x4b73dc86;
									continue l4;
								}
								local &= 0x7cbfe11e;
								index = ~0x3130 & 0x3130;
								l7: while (true) {
									// Bound is 2 (0x2cc2 & 0x4106), one pass per band.
									if (index >= (0x2cc2 & 0x4106)) {
										mode = 1;
										continue l6;
									}
									float sum = 0.0F;
									int tap = 0xdf8 & ~0x6df8;
									while (true) {
										boolean sub;
										if ((local & 0x4000) != 0) {
											local &= 0x7084c0bb;
											sub = true;
										}
										else if ((local & 0x8000000) != 0) {
											local &= 0x62df37e5;
											sub = false;
										}
										else {
											local &= 0xfd85b3ff;
											// Bound is 4 (0x2466 & 4), so the projection uses all
											// 4 input samples.
											if (tap < (0x2466 & 4)) {
												sum += HISTORY_COEFFS[index][tap] * input[tap];
												tap++;
												continue;
											}
											sub = false;
										}
										l9: while (true) {
											if (sub) {
												if ((local & 0x40000000) == 0) {
													if ((local & 0x8000) == 0) {
														local &= 0xd7013d97;
														// The newest delta value lands in slot 23, matching
														// the newest history value.
														this.delta[index][23] = sum;
														index++;
														continue l7;
													}
													break;
												}
												sub = false;
												continue;
											}
											if ((local & 0x8000) == 0) {
												if ((local & 0x200000) != 0) {
													local &= 0x4dae59b5;
													break;
												}
												local &= 0xb4ed7766;
												// Slot 23 gets the HISTORY_COEFFS projection of the
												// frame; the sum is reset before the DELTA_COEFFS
												// projection so the two don't mix.
												this.history[index][23] = sum;
												sum = 0.0F;
												tap = 0x2b08 & ~0x7b4c;
												while (true) {
													// Bound is 4 (0x12a ^ 0x12e); this must match the
													// frame length.
													if (tap >= (0x12a ^ 0x12e)) {
														sub = true;
														continue l9;
													}
													sum += DELTA_COEFFS[index][tap] * input[tap];
													tap++;
												}
											}
											sub = true;
										}
									}
								}
							}
							mode = 1;
							continue;
						}
						case 1: {
							if ((local & 0x2000) != 0) {
								local &= 0x22537fb7;
								mode = 2;
								continue;
							}
							if ((local & 0x40000000) == 0) {
								if ((local & 4) == 0) {
									local &= 0x5ae29d43;
									continue l4;
								}
								local &= 0x3f5b19c7;
								index = 0x189a & ~0x1eda;
								l10: while (true) {
									// Two bands again; each band yields two of the four outputs.
									if (index >= (0x4404 ^ 0x4406)) {
										mode = 2;
										continue l6;
									}
									float sum = 0.0F;
									int tap = ~0x7a74 & 0x5054;
									l11: while (true) {
										int step;
										if ((local & 8) != 0) {
											local &= 0xe0c9793c;
											step = 2;
										}
										else if ((local & 0x1000000) != 0) {
											local &= 0xcdb720ca;
											step = 1;
										}
										else if ((local & 0x800) != 0) {
											local &= 0x262168dc;
											step = 0;
										}
										else {
											local &= 0xd53d6756;
											if (tap < 12) {
												// Stride 2 (0xffffd800 ^ 0xffffd802): 12 taps read
												// history slots 23, 21, ... 1, the odd slots only.
												sum += HISTORY_TAPS[index][tap] * this.history[index][23 - (0xffffd800 ^ 0xffffd802) * tap];
												tap++;
												continue;
											}
											step = 0;
										}
										l12: while (true) {
											switch (step) {
												case 0: {
													if ((local & 0x800) == 0) {
														if ((local & 0x800) == 0) {
															if ((local & 2) == 0) {
																local &= 0xeaf1aa2c;
																continue l11;
															}
															local &= 0x5f93973f;
															tap = ~0x1b2 & 0x1b2;
															while (true) {
																if (tap >= 12) {
																	step = 1;
																	continue l12;
																}
																// Stride 2 (0x412 & 0x10a7) from slot 22: reads
																// delta slots 22, 20, ... 0, the even slots, so the
																// two lines are interleaved by one slot.
																sum += DELTA_TAPS[index][tap] * this.delta[index][22 - (0x412 & 0x10a7) * tap];
																tap++;
															}
														}
														step = 1;
														continue;
													}
													step = 2;
													continue;
												}
												case 1: {
													if ((local & 0x8000) == 0) {
														if ((local & 0x400) != 0) {
															local &= 0xf5b0c4c9;
															step = 0;
															continue;
														}
														if ((local & 0x7fffffff) != 0) {
															local &= 0xfe2913a7;
															// The sum of the history and delta terms goes to
															// output[offset + index], that is positions 0 and 1
															// of the frame.
															output[offset + index] = sum;
															sum = 0.0F;
															tap = ~0x3900 & 0x3900;
															while (true) {
																if (tap >= 12) {
																	step = 2;
																	continue l12;
																}
																// Uses row 3 - index ((0xa ^ 9) is 3), so the
																// coefficient tables need 4 rows; the rows are taken
																// mirrored from the second half.
																sum += HISTORY_TAPS[(0xa ^ 9) - index][tap] * this.history[index][23 - (0x6011 ^ 0x6013) * tap];
																tap++;
															}
														}
														continue l11;
													}
													step = 2;
													continue;
												}
												default: {
													if ((local & 8) == 0) {
														if ((local & 0x2000) == 0) {
															if ((local & 2) != 0) {
																int localOld = local & 0xdecde32f;
																int tap2 = ~0x3a4c & 0x3a48;
																while (true) {
																	if (tap2 >= 12) {
																		local = localOld & 0x1ee52b2e;
																		// The difference goes to offset + 4 - 1 - index,
																		// that is positions 3 and 2, so the frame is filled
																		// from both ends.
																		output[offset + (0x921 ^ 0x925) - (0x30a9 & 3) - index] = sum;
																		index++;
																		continue l10;
																	}
																	// Subtracting here, where the earlier pass added,
																	// gives the second output of each band the opposite
																	// sign for the delta contribution.
																	sum -= DELTA_TAPS[(0x2044 ^ 0x2047) - index][tap2] * this.delta[index][22 - (0x2002 & 0xe3) * tap2];
																	tap2++;
																}
															}
															continue l11;
														}
														step = 0;
														continue;
													}
													step = 1;
													continue;
												}
											}
										}
									}
								}
							}
							mode = 0;
							continue;
						}
						default: {
							if ((local & 0x8000000) == 0) {
								if ((local & 0x2000) != 0) {
									local &= 0xe7c3b60d;
									mode = 0;
									continue;
								}
								if ((local & 0x10) != 0) {
									local &= 0x4d531658;
									continue l4;
								}
								int localOld = local & 0xfef33dc6;
								return;
							}
							mode = 1;
							continue;
						}
					}
				}
			}
		}
	}
	
	@Override
	public void decode(RenderTask task, CurveFitter2 listener) {
		while (14 != 0) {
			if (2 == 0) {
				l1: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						l2: while (true) {
							System.out.println("#1");
							if (2 == 0) {
								break;
							}
							while (true) {
								System.out.println("#2");
								if (2 != 0) {
									while (true) {
										System.out.println("#3");
										if (2 == 0) {
											continue l2;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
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
			int local = 0x504fb48d & 0x7a5e6ea1;
			boolean cellTracking;
			// A nonzero tolerance skips SplineInterpolator.create, so the tracker is set up only
			// when tolerance is exactly 0.0.
			if (SplineInterpolator.tolerance != 0.0) {
				cellTracking = false;
			}
			else {
				SplineInterpolator.create(this, task);
				cellTracking = true;
			}
			l4: while (true) {
				if (cellTracking) {
					if ((local & 0x10) == 0) {
						int store = local & 0x5d4b34af;
						return;
					}
					cellTracking = false;
					continue;
				}
				if ((local & 0x80000) == 0) {
					local &= 0x750c0f64;
					cellTracking = true;
					continue;
				}
				local &= 0x626b7d9d;
				int start = 0x4d60 & ~0x5de0;
				int preEnd = RenderTask.getBufferLimit();
				// Index 0x1b12 & ~0x3b72 is 0, so the first table value is the reference size.
				double maxSize = TableLookup.values[0x1b12 & ~0x3b72];
				Profiler.mark();
				while (true) {
					double preStart = 0.0;
					int start2;
					double limit;
					int end;
					if (SplineInterpolator.mode != Phase.NONE) {
						int masked = local & 0xdfde67e3;
						// Tolerance is scaled by 0.001; for example, a size of 10.0 with tolerance
						// 500 gives 9.5.
						preStart = maxSize - SplineInterpolator.tolerance * 0.001;
						start2 = start;
						while (true) {
							// Stops one short of the buffer limit because the check reads start2 +
							// 1 (0x2021 & 0x20f is 1); this keeps the read inside preEnd.
							if (start2 >= preEnd - (0x1830 ^ 0x1831)
									|| !(TableLookup.values[start2 + (0x2021 & 0x20f)] < maxSize)) {
								local = masked & 0xe0eabee7;
								limit = maxSize;
								end = start2;
								break;
							}
							start2++;
						}
					}
					else {
						// In fixed-step mode a segment spans tolerance entries: start 0 with
						// tolerance 8 ends at 7 (0x801 & 0x621 is 1).
						start2 = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x801 & 0x621));
						double first = TableLookup.values[start];
						limit = first;
						end = start2;
						// preStart is read only when the segment end lies inside the buffer;
						// otherwise it stays 0.0.
						if (start2 < preEnd) {
							preStart = TableLookup.values[start2];
							end = start2;
							limit = first;
						}
					}
					l6: while (true) {
						int g;
						if ((local & 0x20000000) != 0) {
							local &= 0x54d2142b;
							g = 8;
						}
						else if ((local & 0x20000) != 0) {
							if ((local & 0x80) != 0) {
								if ((local & 0x20000000) != 0) {
									local &= 0xbe6e5182;
									g = 5;
								}
								else if ((local & 0x40000000) == 0) {
									local &= 0x3a06d54e;
									g = 4;
								}
								else if ((local & 0x80) != 0) {
									if ((local & 0x8000000) == 0) {
										if ((local & 0x800000) == 0) {
											if ((local & 0x10) == 0) {
												local &= 0xfd7a26f9;
												// A segment that reaches the buffer limit takes
												// another path than the surface and other kinds.
												if (end >= preEnd) {
													g = 0;
												}
												else if (SplineInterpolator.kind != Mode.SURFACE) {
													g = 1;
												}
												else {
													g = 3;
												}
											}
											else {
												g = 0;
											}
										}
										else {
											g = 1;
										}
									}
									else {
										g = 2;
									}
								}
								else {
									g = 3;
								}
							}
							else {
								g = 6;
							}
						}
						else {
							g = 7;
						}
						int nextStart;
						l7: while (true) {
							switch (g) {
								case 0: {
									if ((local & 0x7fffffff) == 0) {
										local &= 0x40bf3a6b;
										g = 8;
										continue;
									}
									if ((local & 0x1000000) == 0) {
										if ((local & 0x800000) != 0) {
											local &= 0x9ad330e8;
											g = 6;
											continue;
										}
										if ((local & 0x80) != 0) {
											if ((local & 0x100000) != 0) {
												local &= 0x6cd8d52c;
												g = 4;
												continue;
											}
											if ((local & 1) != 0) {
												if ((local & 1) != 0) {
													if ((local & 0x8000000) == 0) {
														if ((local & 1) != 0) {
															local &= 0x564fe6c7;
															start2 = 0x2411 & ~0x2411;
															break;
														}
														continue l6;
													}
													g = 1;
													continue;
												}
												g = 2;
												continue;
											}
											g = 3;
											continue;
										}
										g = 5;
										continue;
									}
									g = 7;
									continue;
								}
								case 1: {
									if ((local & 0x10) == 0) {
										if ((local & 0x400) == 0) {
											local &= 0x89e2c597;
											g = 7;
											continue;
										}
										if ((local & 0x7fffffff) == 0) {
											local &= 0x95bbf89f;
											g = 6;
											continue;
										}
										if ((local & 0x400000) == 0) {
											local &= 0x8ac2d225;
											g = 5;
											continue;
										}
										if ((local & 0x2000000) == 0) {
											if ((local & 0x2000) == 0) {
												local &= 0x4ad5948d;
												g = 3;
												continue;
											}
											if ((local & 0x800000) == 0) {
												if ((local & 0x1000000) == 0) {
													if ((local & 0x2000) != 0) {
														local &= 0x6b7aaccf;
														if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
															g = 2;
															continue;
														}
														// For OCEAN_FLOOR the limit is the value at the
														// segment end, not the segment's first value.
														limit = preStart;
														g = 3;
														continue;
													}
													continue l6;
												}
												g = 0;
												continue;
											}
											g = 2;
											continue;
										}
										g = 4;
										continue;
									}
									g = 8;
									continue;
								}
								case 2: {
									if ((local & 0x400000) != 0) {
										if ((local & 0x2000) != 0) {
											if ((local & 1) != 0) {
												if ((local & 0x80) == 0) {
													local &= 0x70f4e263;
													g = 5;
													continue;
												}
												if ((local & 0x800000) != 0) {
													local &= 0x1a6a832f;
													g = 4;
													continue;
												}
												if ((local & 0x40) != 0) {
													local &= 0x38301e3a;
													g = 3;
													continue;
												}
												if ((local & 0x20000) != 0) {
													if ((local & 0x1000000) != 0) {
														local &= 0x40c65068;
														g = 0;
														continue;
													}
													if ((local & 0x800000) != 0) {
														local &= 0xa9ec870e;
														continue l6;
													}
													local &= 0x4a7f25e5;
													// The other kinds use the midpoint: 4.0 and 6.0 give
													// 5.0.
													limit = 0.5 * (preStart + limit);
													g = 3;
													continue;
												}
												g = 1;
												continue;
											}
											g = 6;
											continue;
										}
										g = 7;
										continue;
									}
									g = 8;
									continue;
								}
								case 3: {
									if ((local & 0x80) == 0) {
										local &= 0xe93a902b;
										g = 8;
										continue;
									}
									if ((local & 0x20000) == 0) {
										local &= 0x7a5026c0;
										g = 7;
										continue;
									}
									if ((local & 0x8000000) == 0) {
										if ((local & 0x7fffffff) != 0) {
											if ((local & 0x100000) == 0) {
												if ((local & 0x400) != 0) {
													if ((local & 0x100) == 0) {
														if ((local & 0x20000000) != 0) {
															local &= 0x742b5c14;
															g = 0;
															continue;
														}
														if ((local & 0x2000) != 0) {
															local &= 0xfd4a7cc7;
															if (SplineInterpolator.mode != Phase.PARTIAL
																	|| !(TableLookup.values[start] < maxSize)) {
																g = 4;
																continue;
															}
															start2 = 0x1103 ^ 0x1102;
															g = 5;
															continue;
														}
														continue l6;
													}
													g = 1;
													continue;
												}
												g = 2;
												continue;
											}
											g = 4;
											continue;
										}
										g = 5;
										continue;
									}
									g = 6;
									continue;
								}
								case 4: {
									if ((local & 0x400) != 0) {
										if ((local & 0x8000000) == 0) {
											if ((local & 0x2000) == 0) {
												local &= ~0xe785c2;
												g = 6;
												continue;
											}
											if ((local & 0x7fffffff) == 0) {
												local &= 0x63cced80;
												g = 5;
												continue;
											}
											if ((local & 0x40000000) == 0) {
												local &= 0x575cd3bc;
												g = 3;
												continue;
											}
											if ((local & 0x40000000) != 0) {
												if ((local & 0x20000) == 0) {
													local &= 0xc97191d0;
													g = 1;
													continue;
												}
												if ((local & 0x400000) != 0) {
													if ((local & 0x100) != 0) {
														local &= 0x241c0fce;
														continue l6;
													}
													local &= 0xf6efbcb3;
													start2 = 0x38cc & ~0x78ce;
													g = 5;
													continue;
												}
												g = 0;
												continue;
											}
											g = 2;
											continue;
										}
										g = 7;
										continue;
									}
									g = 8;
									continue;
								}
								case 5: {
									if ((local & 0x40000000) == 0) {
										local &= 0x2807e69f;
										g = 8;
										continue;
									}
									if ((local & 0x7fffffff) != 0) {
										if ((local & 0x100) != 0) {
											local &= 0x61e594d8;
											g = 6;
											continue;
										}
										if ((local & 0x1000000) != 0) {
											local &= 0x60daf946;
											g = 4;
											continue;
										}
										if ((local & 0x1000000) != 0) {
											local &= 0xed415da0;
											g = 3;
											continue;
										}
										if ((local & 0x7fffffff) == 0) {
											local &= 0xdfcf09e8;
											g = 2;
											continue;
										}
										if ((local & 0x400) == 0) {
											local &= 0x91db6a78;
											g = 1;
											continue;
										}
										if ((local & 0x20000000) != 0) {
											local &= 0x43f14494;
											g = 0;
											continue;
										}
										if ((local & 0x400000) != 0) {
											local &= 0x5c6f77cd;
											if (SplineInterpolator.mode == Phase.NONE || start2 != 0) {
												g = 6;
												continue;
											}
											g = 7;
											continue;
										}
										continue l6;
									}
									g = 7;
									continue;
								}
								case 6: {
									if ((local & 0x800000) == 0) {
										if ((local & 0x80) != 0) {
											if ((local & 0x8000000) == 0) {
												if ((local & 0x40) == 0) {
													if ((local & 0x1000000) != 0) {
														local &= 0xc3e71eb9;
														g = 3;
														continue;
													}
													if ((local & 0x400000) == 0) {
														local &= 0xe7af5f45;
														g = 2;
														continue;
													}
													if ((local & 0x400) == 0) {
														local &= 0xefd00b3a;
														g = 1;
														continue;
													}
													if ((local & 0x20000) == 0) {
														local &= 0x2017354c;
														g = 0;
														continue;
													}
													if ((local & 0x100000) == 0) {
														local &= 0xfedbb5bf;
														// Reports the limit together with the segment bounds
														// [start, end].
														SplineInterpolator.report(task, limit, start, end);
														break;
													}
													continue l6;
												}
												g = 4;
												continue;
											}
											g = 5;
											continue;
										}
										g = 7;
										continue;
									}
									g = 8;
									continue;
								}
								case 7: {
									if ((local & 0x20000) != 0) {
										if ((local & 0x7fffffff) != 0) {
											if ((local & 0x7fffffff) != 0) {
												if ((local & 0x1000000) != 0) {
													local &= 0xf27694b4;
													g = 4;
													continue;
												}
												if ((local & 0x40000000) != 0) {
													if ((local & 0x20000000) == 0) {
														if ((local & 0x20000000) == 0) {
															if ((local & 1) != 0) {
																if ((local & 0x40000000) != 0) {
																	local &= 0x466eb5cf;
																	SplineInterpolator.report(RenderTask.isEnabled(), limit, 0.0);
																	break;
																}
																continue l6;
															}
															g = 0;
															continue;
														}
														g = 1;
														continue;
													}
													g = 2;
													continue;
												}
												g = 3;
												continue;
											}
											g = 5;
											continue;
										}
										g = 6;
										continue;
									}
									g = 8;
									continue;
								}
								default: {
									if ((local & 0x20000000) == 0) {
										if ((local & 0x10) == 0) {
											if ((local & 1) == 0) {
												local &= 0x37ae21aa;
												g = 5;
												continue;
											}
											if ((local & 0x8000000) == 0) {
												if ((local & 0x20000000) != 0) {
													local &= 0x4881e3fd;
													g = 3;
													continue;
												}
												if ((local & 0x10) != 0) {
													local &= 0x4eeeaaa;
													g = 2;
													continue;
												}
												if ((local & 0x100) != 0) {
													local &= 0xe76a2f9c;
													g = 1;
													continue;
												}
												if ((local & 1) != 0) {
													if ((local & 0x80) != 0) {
														local &= 0xd95bf6eb;
														// The next segment begins just after this one's end,
														// so segments never overlap.
														nextStart = end + (0x7080 ^ 0x7081);
														break l7;
													}
													continue l6;
												}
												g = 0;
												continue;
											}
											g = 4;
											continue;
										}
										g = 6;
										continue;
									}
									g = 7;
									continue;
								}
							}
							if (SplineInterpolator.mode == Phase.NONE) {
								g = 8;
								continue;
							}
							nextStart = start + 1;
							if (start2 == 0) {
								break;
							}
							g = 8;
						}
						local &= 0xca5fe6c3;
						start = nextStart;
						// Stops once the next start passes preEnd - 1; every segment start is a
						// valid table index below the buffer limit.
						if (nextStart <= preEnd - (0x6840 ^ 0x6841)) {
							break;
						}
						cellTracking = true;
						continue l4;
					}
				}
			}
		}
	}
}
