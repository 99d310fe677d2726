/*
 * Rewrites a range of slices of a shared buffer line by line, and walks a value table to report
 * segments from it. run copies each line that runs along the grid's axis, for slices start through
 * end-1, into a scratch buffer. It lets the grid's transformer rewrite that line with flag and
 * writes it back in place. scanRanges reads TableLookup.values up to RenderTask's buffer limit.
 * Guided by SplineInterpolator's scale, mode and kind, it passes each segment to
 * SplineInterpolator.report or reportAt. Each method keeps a local bit mask named stage whose bits
 * pick the branches.
 */
package pairs;

import engine.shared.core.Profiler;
import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.animation.curve.Grid;

public class RangeTask2 implements Runnable {

	private static String[] labels;

	/**
	 * Half-open range of slice numbers this task processes, start through end-1; start >= end
	 * means run does nothing.
	 */
	public final long start, end;
	public final Grid grid;
	/**
	 * Shared buffer that run reads from and overwrites in place; flag is passed unchanged to every
	 * transform call.
	 */
	public final Buffer2 buffer;
	public final boolean flag;

	public RangeTask2(Grid grid, long start, long end, Buffer2 buffer2, boolean flag) {
		this.grid = grid;
		this.start = start;
		this.end = end;
		this.buffer = buffer2;
		this.flag = flag;

	}

	@Override
	public void run() {

		// stage only ever loses bits through &=. It starts as 0xaf25831b, whose bit 0x80000 is
		// clear, so the early row exit below is never taken and every row runs.
		int stage = 0xaf27833b & ~0x4a1824;

		// Scratch line sized to the axis length, allocated once per run and reused for every line;
		// (~0x8e & 0x8e) is 0, so the second constructor argument is false.
		Buffer2 sbo = new Buffer2(Grid.axisLength(grid), (~0x8e & 0x8e) != 0);

		for (long slice = start;; ++slice) {
			stage &= 0xef9dd33d;

			// The bound check sits inside the loop body, so slices run from start up to end-1.
			if (slice >= end) break;
			// base is the offset of the slice's first element, e.g. slice 2 with a slice stride of
			// 64 starts at 128.
			long base = slice * Grid.sliceStride(grid);

			for (long row = 0L;; ++row) {
				if ((stage & 0x80000) != 0) {
					stage &= 0x912b2e73;
					break;
				}
				stage &= 0xcff9ff39;
				// Each row of a slice starts one axis line at offset base + row.
				if (row >= Grid.rowLength(grid)) break;

				// copy one line along the axis, transform it and write it back
				for (long index = 0L;; ++index) {
					stage &= 0xd793a67f;

					if (index >= Grid.axisLength(grid))
						break;
					// Neighbouring elements of a line sit axisStride apart; with axisStride 8,
					// base 128 and row 3, the line reads offsets 131, 139, 147 and so on.
					long offset = index * Grid.axisStride(grid) + base + row;
					sbo.set(index, buffer.get(offset));
				}

				stage &= 0x8747b359;
				// The transform runs only after the whole line is gathered and before the scatter,
				// since it works on sbo alone; the loop below writes back to exactly the offsets
				// just read.
				Grid.transformer(grid).transform(sbo, flag);

				for (long index = 0L;; ++index) {
					if (index >= Grid.axisLength(grid))
						break;
					long offset = index * Grid.axisStride(grid) + base + row;
					buffer.set(offset, sbo.get(index));
				}

				stage &= 0x97adbb1b;

			}

			stage &= 0xe7498aff;

		}

		stage &= 0xef5db679;

	}

	/**
	 * Walks TableLookup.values from index 0 towards RenderTask.getBufferLimit(). Each step builds
	 * index bounds up and x and a level y and hands them to SplineInterpolator.report or reportAt.
	 * When SplineInterpolator.scale is 0 it calls SplineInterpolator.create(this, task) instead
	 * and returns.
	 */
	public void scanRanges(RenderTask task, CurveFitter2 curveFitter2) {

		// Evaluates to 0xd2042640, and every mask applied to stage in this method keeps all of its
		// set bits. Each bit test below therefore routes control the same way on every pass,
		// leaving the real choices to scale, mode, kind and the table values.
		int stage = 0xda046f52 & 0xd716f660;
		boolean flag = true;

		// A nonzero scale selects the scan; a zero scale leaves flag true, so the first loop pass
		// returns right after create.
		if (SplineInterpolator.scale != 0.0D)
		{
			flag = false;
		} else {
			SplineInterpolator.create(this, task);
		}

		label154: while (true) {
			// flag true means exit: bit 0x80000 of stage is clear, so this branch narrows stage
			// and returns.
			if (flag) {
				if ((stage & 0x80000) != 0) {
					stage &= 0x836ee2f0;
					flag = false;
					continue;
				}
				stage &= 0xd727af6b;
				return;
			}
			// Bit 0 of stage is clear, so the scan always starts here.
			if ((stage & 1) == 0) {

				stage &= 0xde46a7c9;
				// up is the start index of the current step and begins at 0 (0x3139 & ~0x3339 is
				// 0); value is the table's first entry and stays fixed for the whole scan.
				int up = 0x3139 & ~0x3339;

				int bufferLimit = RenderTask.getBufferLimit();

				double value = TableLookup.values[0x3139 & ~0x3339];
				Profiler.begin();
				while (true) {
					double low = 0.0D;
					int limit1;
					double y;
					int x;
					// With a mode set, x is found by scanning forward from up while the next entry
					// is still below value, capped at bufferLimit - 1; y is value, and low sits
					// 0.001 * scale below it. Example with mode PARTIAL, kind NONE, values 5, 3,
					// 4, 6 and limit 4: from up 0 the scan stops at x = 2, because values[3] = 6
					// is not below 5.
					if (SplineInterpolator.mode != Phase.NONE) {
						stage &= 0xfbacff4d;
						low = value - 0.001D * SplineInterpolator.scale;
						limit1 = up;
						while (limit1 < bufferLimit - (0x1041 ^ 0x1040) && TableLookup.values[limit1 + 1] < value) {
							++limit1;
						}
						stage &= 0xf27cfed7;
						y = value;
						x = limit1;
					} else {
						// Without a mode, a step covers toInt(scale) entries. If toInt gives 3 and
						// up is 0, x is max(0, 0 + 3 - 1) = 2 (0xa41 & 0x70a1 is 1), y is
						// values[0] and low is values[2]. low stays 0.0 when x reaches the limit.
						limit1 = Math.max(up, up + MathUtil.toInt(SplineInterpolator.scale) - (0xa41 & 0x70a1));
						double first = TableLookup.values[up];
						y = first;
						x = limit1;
						if (limit1 < bufferLimit) {
							low = TableLookup.values[limit1];
							y = first;
							x = limit1;
						}
					}

					// With stage fixed, the chain below always reaches the final else: x at or
					// past the limit goes to case 0, a set kind to case 1, otherwise case 3.
					label140: while (true) {
						int w;
						if ((stage & 0x800000) != 0) {
							w = 8;
						} else if ((stage & 0x40000) == 0) {
							stage &= 0x6ef9236b;
							w = 7;
						} else if ((stage & 0x400) == 0) {
							stage &= 0x19f23b96;
							w = 6;
						} else if ((stage & 0x200) == 0) {
							stage &= 0x6c66b6d5;
							w = 5;
						} else if ((stage & 0x40) == 0) {
							w = 4;
						} else if ((stage & 0x80000) != 0) {
							stage &= 0xb34cb88e;
							w = 3;
						} else if ((stage & 8) != 0) {
							stage &= 0xa1f617e4;
							w = 2;
						} else if ((stage & 0x40000000) == 0) {
							w = 1;
						} else if ((stage & 0x400000) != 0) {
							stage &= 0xcc31fa8;
							w = 0;
						} else {
							stage &= 0xdbc53f4a;
							if (x >= bufferLimit) {
								w = 0;
							} else if (SplineInterpolator.kind != Mode.NONE) {
								w = 1;
							} else {
								w = 3;
							}
						}

						int next;
						label125: while (true) {

							// Cases act as steps keyed by w, and each continue label125 moves to
							// another step. Given stage, the route taken is 0, or 1 then 2 or 3,
							// then 3, 4 and 5, then 6 or 7; default computes next = x + 1.
							switch (w) {
							// Default step: with stage's bits it ends the step with next = x + 1
							// ((0x1041 ^ 0x1040) is 1), moving past the segment just handled.
							default:
								if ((stage & 0x2000) != 0) {
									if ((stage & 1) != 0) {
										stage &= 0x8ea0fd12;
										w = 6;
										continue label125;
									}
									if ((stage & 0x400) != 0) {
										if ((stage & 131072) != 0) {
											stage &= 0x690677e2;
											w = 4;
											continue label125;
										}
										if ((stage & 0x40000) == 0) {
											stage &= 0xb249a2cd;
											w = 3;
											continue label125;
										}
										if ((stage & 0x80000) == 0) {
											if ((stage & 0x7fffffff) != 0) {

												if ((stage & 0x80) == 0) {
													if ((stage & 131072) != 0) {
														stage &= 0x89a89d86;
														continue label140;
													}
													stage &= 0xda34b662;
													next = x + (0x1041 ^ 0x1040);

													break label125;
												}

												w = 0;
												continue label125;
											}

											w = 1;
											continue label125;
										}

										w = 2;
										continue label125;
									}

									w = 5;
									continue label125;
								}

								w = 7;
								continue label125;
							// Step 0 handles x beyond the table. limit1 becomes 0 (0x70d4 &
							// ~0x70f4 is 0) and the switch is left without reporting. With a mode
							// set the scan advances to up + 1; without one, default jumps past x.
							case 0:
								if ((stage & 8) != 0) {
									stage = stage & 0xdad0266c;
									w = 8;
									continue label125;
								}

								if ((stage & 128) == 0) {
									if ((stage & 64) == 0) {
										stage = stage & 0x9286d214;
										w = 6;
										continue label125;
									}

									if ((stage & 0x400000) == 0) {
										if ((stage & 1) != 0) {
											stage = stage & 0x2eb25924;
											w = 4;
											continue label125;
										}
										if ((stage & 0x2000) != 0) {
											if ((stage & 33554432) != 0) {
												if ((stage & 0x200000) == 0) {
													if ((stage & 1) == 0) {
														stage = stage & 0xf68c77da;
														limit1 = 0x70d4 & ~0x70f4;
														break;
													}
													continue label140;
												}
												w = 1;
												continue label125;
											}
											w = 2;
											continue label125;
										}
										w = 3;
										continue label125;
									}
									w = 5;
									continue label125;
								}
								w = 7;
								continue label125;
							// Step 1, kind set: OCEAN_FLOOR replaces y by low and goes to step 3;
							// any other kind goes through step 2.
							case 1:
								if ((stage & 0x20000) == 0) {
									if ((stage & 33554432) != 0) {
										if ((stage & 0x400000) != 0) {
											stage &= 0x80653f1b;
											w = 6;
											continue label125;
										}

										if ((stage & 0x80000) != 0) {
											stage &= 0x9b515e74;
											w = 5;
											continue label125;
										}

										if ((stage & 33554432) == 0) {
											stage &= 0xe7c57404;
											w = 4;
											continue label125;
										}

										if ((stage & 0x2000) == 0) {
											w = 3;
											continue label125;
										}

										if ((stage & 0x20000) == 0) {
											if ((stage & 0x10000000) != 0) {
												if ((stage & 0x200) != 0) {
													stage &= 0xf7077e74;
													if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
														w = 2;
														continue label125;
													}

													y = low;
													w = 3;
													continue label125;
												}

												continue label140;
											}

											w = 0;
											continue label125;
										}

										w = 2;
										continue label125;
									}

									w = 7;
									continue label125;
								}

								w = 8;
								continue label125;
							// Step 2 replaces y by the midpoint of low and y, e.g. low 4.9 and y
							// 5.0 give 4.95, then goes to step 3.
							case 2:
								if ((stage & 0x7fffffff) == 0) {
									stage = stage & 0xbe3deec3;
									w = 8;
									continue label125;
								}

								if ((stage & 0x7fffffff) == 0) {
									stage = stage & 0xb2092bdf;
									w = 7;
									continue label125;
								}
								if ((stage & 8) != 0) {
									stage = stage & 0x21e776e2;
									w = 6;
									continue label125;
								}
								if ((stage & 0x40000000) == 0) {
									stage = stage & 0x8ed856fc;
									w = 5;
									continue label125;
								}

								if ((stage & 64) != 0) {
									if ((stage & 0x40000000) == 0) {
										stage = stage & 0x99dad49c;
										w = 3;
										continue label125;
									}
									if ((stage & 1) != 0) {
										stage = stage & 0x7ea2047b;
										w = 1;
										continue label125;
									}
									if ((stage & 1) == 0) {
										if ((stage & 0x80) != 0) {
											stage = stage & 0x1886074d;
											continue label140;
										}
										stage = stage & 0xde74b653;
										y = 0.5D * (low + y);
										w = 3;
										continue label125;
									}
									w = 0;
									continue label125;
								}

								w = 4;
								continue label125;
							// Step 3 sets limit1 to 1 only when mode is PARTIAL and values[up] is
							// below the first entry, then goes to step 5. Otherwise step 4 first
							// sets limit1 to 0 (0x2c46 & ~0x3c47 is 0). From here limit1 is a
							// yes/no marker, not an index.
							case 3:
								if ((stage & 0x200) != 0) {
									if ((stage & 0x40) == 0) {
										stage = stage & 0x4d2b93f2;
										w = 7;
										continue label125;
									}
									if ((stage & 0x200) != 0) {
										if ((stage & 0x400) != 0) {
											if ((stage & 0x40) == 0) {
												stage = stage & 0x4d08968e;
												w = 4;
												continue label125;
											}
											if ((stage & 0x80) == 0) {
												if ((stage & 8) == 0) {

													if ((stage & 1) == 0) {
														if ((stage & 0x200) != 0) {
															stage = stage & 0xd28ee646;

															if (SplineInterpolator.mode != Phase.PARTIAL
																	|| !(TableLookup.values[up] < value)) {
																w = 4;
																continue label125;
															}

															limit1 = 0x1041 ^ 0x1040;

															w = 5;
															continue label125;
														}

														continue label140;
													}

													w = 0;
													continue label125;
												}

												w = 1;
												continue label125;
											}

											w = 2;
											continue label125;
										}

										w = 5;
										continue label125;
									}

									w = 6;
									continue label125;
								}

								w = 8;
								continue label125;
							case 4:
								if ((stage & 0x400) == 0) {

									stage &= 0xaf77235;
									w = 8;
									continue label125;
								}

								if ((stage & 0x7fffffff) == 0) {

									stage &= 0x2fcd0a43;
									w = 7;
									continue label125;
								}

								if ((stage & 0x400) == 0) {
									w = 6;
									continue label125;
								}

								if ((stage & 0x200000) == 0) {
									if ((stage & 131072) == 0) {
										if ((stage & 0x40) == 0) {
											stage &= 0xb671ace1;
											w = 2;
											continue label125;
										}

										if ((stage & 0x2000) == 0) {
											stage &= 0x9166a2b2;
											w = 1;
											continue label125;
										}

										if ((stage & 0x200) != 0) {
											if ((stage & 0x400) != 0) {
												stage &= 0xde853749;
												limit1 = 0x2c46 & ~0x3c47;
												w = 5;
												continue label125;
											}

											continue label140;
										}

										w = 0;
										continue label125;
									}

									w = 3;
									continue label125;
								}

								w = 5;
								continue label125;
							// Step 5 picks the call: report when there is no mode or limit1 is 1,
							// reportAt otherwise.
							case 5:
								if ((stage & 33554432) == 0) {
									stage = stage & 0x1c362ff8;
									w = 8;
									continue label125;
								}

								if ((stage & 0x2000) != 0) {
									if ((stage & 8) != 0) {
										stage = stage & 0xfbe6b4ef;
										w = 6;
										continue label125;
									}
									if ((stage & 0x40000) == 0) {
										stage = stage & 0x273342b4;
										w = 4;
										continue label125;
									}
									if ((stage & 0x40) == 0) {
										stage = stage & 0xbe497266;
										w = 3;
										continue label125;
									}
									if ((stage & 131072) != 0) {
										stage = stage & 0x555bb087;
										w = 2;
										continue label125;
									}
									if ((stage & 0x10000000) == 0) {
										stage = stage & 0x4536e300;
										w = 1;
										continue label125;
									}
									if ((stage & 0x200000) == 0) {
										if ((stage & 0x40000) == 0) {
											stage = stage & 0x695b827;
											continue label140;
										}
										stage = stage & 0xfb86bf55;

										if (SplineInterpolator.mode == Phase.NONE || limit1 != 0) {
											w = 6;
											continue label125;
										}

										w = 7;
										continue label125;
									}
									w = 0;
									continue label125;
								}
								w = 7;
								continue label125;
							// Step 6 passes the level y and the bounds up and x to report; break
							// leaves the switch for the advance code after it.
							case 6:
								if ((stage & 0x40) != 0) {
									if ((stage & 0x800000) == 0) {
										if ((stage & 0x20000) != 0) {
											stage = stage & 0xd9e38161;
											w = 5;
											continue label125;
										}
										if ((stage & 0x400000) != 0) {
											stage = stage & 0x6ca3f528;
											w = 4;
											continue label125;
										}

										if ((stage & 0x200) != 0) {

											if ((stage & 0x200) == 0) {
												stage = stage & 0xdccde547;
												w = 2;
												continue label125;
											}

											if ((stage & 0x200000) != 0) {
												stage = stage & 0xa3c57787;
												w = 1;
												continue label125;
											}

											if ((stage & 0x40) != 0) {

												if ((stage & 33554432) == 0) {
													stage = stage & 0x81f49951;
													continue label140;
												}

												stage = stage & 0xdf3f7f51;
												SplineInterpolator.report(task, y, up, x);
												break;
											}
											w = 0;
											continue label125;
										}
										w = 3;
										continue label125;
									}
									w = 7;
									continue label125;
								}

								w = 8;
								continue label125;
							// Step 7 passes only the level y, with RenderTask.isEnabled() and 0.0,
							// to reportAt and then leaves the switch.
							case 7:
								if ((stage & 0x80000) != 0) {
									stage = stage & 0xd69d2409;
									w = 8;
									continue label125;
								}

								if ((stage & 0x80000) != 0) {
									stage = stage & 0xa99aa08d;
									w = 6;
									continue label125;
								}

								if ((stage & 0x400000) == 0) {

									if ((stage & 33554432) != 0) {
										if ((stage & 131072) == 0) {
											if ((stage & 0x200000) == 0) {
												if ((stage & 0x400000) != 0) {
													stage = stage & ~0x7f934f;
													w = 1;
													continue label125;
												}
												if ((stage & 0x40000000) != 0) {
													if ((stage & 0x40000) != 0) {
														stage = stage & 0xd26ea6d9;
														SplineInterpolator.reportAt(RenderTask.isEnabled(), y, 0.0D);
														break;
													}
													continue label140;
												}
												w = 0;
												continue label125;
											}
											w = 2;
											continue label125;
										}

										w = 3;
										continue label125;
									}

									w = 4;
									continue label125;
								}

								w = 5;
								continue label125;
							}

							// With no mode, or after a report with limit1 = 1, default sets next =
							// x + 1; with a mode and limit1 = 0 the scan moves one entry, to up +
							// 1. In the example above, up 0 gives reportAt and next 1. Then up 1,
							// where values[1] = 3 is below 5, reports 1 to 2 and gives next 3.
							if (SplineInterpolator.mode == Phase.NONE) {
								w = 8;
								continue label125;
							}
							next = up + 1;
							if (limit1 == 0)
								break label125;
							w = 8;
						}

						stage &= 0xde95a6ec;
						up = next;
						// The scan continues while next is at most bufferLimit - 1. Past that,
						// flag is set and the outer loop's exit branch returns, so every step
						// whose start lies inside the table is handled.
						if (next <= bufferLimit - (0x1041 ^ 0x1040)) {
							break;
						}
						flag = true;
						continue label154;
					}
				}
			}
			// Setting flag makes the next outer pass take the exit branch at its top.
			flag = true;
		}
	}

}
