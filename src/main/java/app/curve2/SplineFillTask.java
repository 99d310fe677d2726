/*
 * Rewrites a three-dimensional array of doubles in place, one column at a time, and separately
 * walks a one-dimensional lookup table to choose fill values for a render task. run() visits
 * columns row, row + step, row + 2 * step and so on while colIdx is below Grid.getColumns(source).
 * For each column it copies the first Grid.getHalf(source) rows of two or four depth slices into
 * one flat buffer, passes each half-sized segment to the grid's writer, and copies the buffer back
 * into values. interpolate() reads SplineInterpolator's static tolerance, mode and kind together
 * with TableLookup.values, then either delegates to SplineInterpolator.create or calls fillRange
 * and fillValue run by run. Both methods move between their switch cases using a local integer
 * mask, so the path taken depends only on that mask's starting value and on the grid, table and
 * mode inputs.
 */
package app.curve2;

import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Grid;

/**
 * Implements Runnable, so one instance can be given to a thread or executor. Each instance handles
 * the column stripe that starts at row and advances by step. Instances built with rows 0 to step -
 * 1 and the same step therefore visit disjoint columns of the same values array.
 */
public class SplineFillTask implements Runnable {
	private static String[] labels;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					deadOuter: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							deadMid: while (true) {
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
												continue deadMid;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break deadOuter;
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

	/**
	 * Length of the scratch buffer that run() allocates. The route for depth above 2 fills indexes
	 * up to 4 * getHalf(source) - 1, and the depth-2 route fills up to 2 * half - 1. A smaller
	 * size makes the gather throw ArrayIndexOutOfBoundsException.
	 */
	public final int size;
	/**
	 * First column visited by run(). Every route that processes columns sets colIdx to this value
	 * before its first gather. For example, row 1 with step 3 and 8 columns visits columns 1, 4
	 * and 7.
	 */
	public final int row;
	/**
	 * Column stride added to colIdx after each column is finished. The column loops end only when
	 * colIdx reaches getColumns(source), so a step of 0 keeps run() on the same column.
	 */
	public final int step;
	/**
	 * Only compared with -1. A value of -1 makes run() pass segments to writer.write, and any
	 * other value makes it use writer.writeAt. The number itself is not read anywhere else in this
	 * class.
	 */
	public final int startIndex;
	/**
	 * Passed unchanged as the last argument of every write and writeAt call that run() makes.
	 */
	public final boolean reversed;
	/**
	 * Provides the loop bounds (getColumns, getDepth, getHalf) and the writer. These are fetched
	 * through the static Grid getters at every check rather than held in locals.
	 */
	public final Grid source;
	/**
	 * Indexed as values[row][column][slice]. run() overwrites entries in place, and the
	 * constructor keeps the caller's reference, so the caller sees the results once run() returns.
	 */
	public final double values[][][];

	/**
	 * Only stores its arguments and checks nothing. A size or array shape that does not match the
	 * grid therefore shows up later, inside run().
	 */
	public SplineFillTask(Grid source, int size, int startIndex, int row, int step, double[][][] values, boolean reverse) {
		{
			while (true) {
				if (14 != 0) {
					if (2 == 0) {
						deadOuter: while (true) {
							System.out.println("#0");
							if (2 != 0) {
								deadMid: while (true) {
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
													continue deadMid;
												}
												while (true) {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															break deadOuter;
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
		this.source = source;
		this.size = size;
		this.startIndex = startIndex;
		this.row = row;
		this.step = step;
		this.values = values;
		this.reversed = reverse;
	}

	/**
	 * Transforms values in place, column by column. With startIndex == -1 it uses write, otherwise
	 * writeAt. Depth 2 gathers slices 0 and 1 into two segments. Depth above 2 gathers slices d to
	 * d + 3 into four segments for d = 0, 4, 8 and so on while d < depth. Depth 0 or 1 returns
	 * without touching values. Example: half 3, depth 8, 5 columns, row 0 and step 2 visit columns
	 * 0, 2 and 4 with two four-slice groups each, so the writer is called 24 times.
	 */
	@Override
	public void run() {

		{
			while (true) {
				if (14 != 0) {
					if (2 == 0) {
						deadOuter: while (true) {
							System.out.println("#0");
							if (2 != 0) {
								deadMid: while (true) {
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
													continue deadMid;
												}
												while (true) {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															break deadOuter;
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
		{
			// cursorState starts at 0x383e751a & 0x543e7def = 0x103e750a. On every route reached
			// from this value, the early masks clear only bits 0x8 and 0x2000. After that it stays
			// at 0x103e5502, so each later bit test goes the same way on every pass.
			int cursorState = 0x383e751a & 0x543e7def;
			// One buffer per run() call, reused for every column and slice group. Each gather
			// overwrites exactly the positions that the following writer calls and scatter read.
			double[] sampleBuffer = new double[size];
			// Holds 0 only until a route assigns row to it.
			int colIdx = 0;
			int flowType;
			// flowType selects the first case of the done switch: 0 when startIndex is set, 1 for
			// a depth of at most 2, and 2 otherwise. The constant 0x289 ^ 0x28b is 2.
			if (startIndex != -1) {
				flowType = 0;
			} else if (Grid.getDepth(source) <= (0x289 ^ 0x28b)) {
				flowType = 1;
			} else {
				colIdx = row;
				flowType = 2;
			}
			// done is entered at startup and again whenever the four-slice write route moves to a
			// new column. depthIdx is reset to 0 on every entry, which restarts the slice loop for
			// that column.
			done: while (true) {
				int depthIdx = 0;
				int opType;
				switch (flowType) {
				// Reached only when startIndex != -1. With the starting mask the first three tests
				// fail and bit 0x8 is cleared. The depth is then compared with 0x4022 & 0x396 = 2:
				// depth 2 or less goes to op case 0, and larger depths set colIdx = row and go to
				// op case 6, the four-slice writeAt route.
				case 0: {
					if ((cursorState & 0x1000) == 0) {
						cursorState &= 0xb8578b50;
						flowType = 1;
						continue;
					}
					if ((cursorState & 0x10000000) == 0) {
						cursorState &= 0x5448d3ab;
						opType = 1;
						break;
					}
					if ((cursorState & 0x100000) == 0) {
						cursorState &= 0x75b57277;
						opType = 0;
						break;
					}
					cursorState &= 0xdbbfff72;
					if (Grid.getDepth(source) <= (0x4022 & 0x396)) {
						opType = 0;
						break;
					}
					colIdx = row;
					opType = 6;
					break;
				}
				// Reached when startIndex == -1 and the depth is at most 2. Bits 2 and 0x20000 are
				// set, so control reaches the comparison with 0x2142 & 0x2a6 = 2. Depth 2 sets
				// colIdx = row and enters op case 4, the two-slice write route. Depth 0 or 1 goes
				// to op case 1, which returns.
				case 1: {
					if ((cursorState & 0x1000000) != 0) {
						cursorState &= 0x32e9ef1b;
						opType = 1;
						break;
					}
					if ((cursorState & 2) != 0) {
						if ((cursorState & 0x20000) == 0) {
							cursorState &= 0x6aea1319;
							flowType = 0;
							continue;
						}
						cursorState &= 0xbefe75aa;
						if (Grid.getDepth(source) != (0x2142 & 0x2a6)) {
							opType = 1;
							break;
						}
						colIdx = row;
						opType = 4;
						break;
					}
					opType = 0;
					break;
				}
				// Reached when startIndex == -1 and the depth is above 2. The mask passes down to
				// the innermost test and loses bit 0x2000. If colIdx is still below
				// getColumns(source), control starts the slice loop at depthIdx 0 through op case
				// 3. Otherwise it goes to op case 2, which leads to the return in op case 1.
				default: {
					if ((cursorState & 0x1000000) == 0) {
						if ((cursorState & 0x1000000) != 0) {
							cursorState &= 0xc9fde9c6;
							opType = 7;
							break;
						}
						if ((cursorState & 2) != 0) {
							if ((cursorState & 0x20) != 0) {
								cursorState &= 0x72f8d406;
								opType = 5;
								break;
							}
							if ((cursorState & 2) != 0) {
								if ((cursorState & 0x100) != 0) {
									cursorState &= 0x5a7fdd8a;
									if (colIdx >= Grid.getColumns(source)) {
										opType = 2;
										break;
									}
									depthIdx = ~0x4071 & 0x4071;
									opType = 3;
									break;
								}
								opType = 2;
								break;
							}
							opType = 4;
							break;
						}
						opType = 6;
						break;
					}
					opType = 8;
					break;
				}
				}
				// op steps through slice groups and columns. rowIdx restarts at 0 on every entry,
				// so each gather begins at the first row.
				op: while (true) {
					int rowIdx = 0;
					int stepType;
					switch (opType) {
					// Entered when startIndex != -1 and the depth is at most 2. Since 0x4022 &
					// 0x602 is 2, depth 2 sets colIdx = row and moves to the default case, the
					// two-slice writeAt route. Depth 0 or 1 goes to case 1 and returns without
					// touching values.
					case 0: {
						if ((cursorState & 0x1000) == 0) {
							cursorState &= 0x3105688e;
							flowType = 1;
							continue done;
						}
						if ((cursorState & 0x20) != 0) {
							cursorState &= 0x48760291;
							opType = 1;
							continue;
						}
						if ((cursorState & 0x80000) != 0) {
							cursorState &= 0x35be5d83;
							if (Grid.getDepth(source) != (0x4022 & 0x602)) {
								opType = 1;
								continue;
							}
							colIdx = row;
							opType = 8;
							continue;
						}
						flowType = 0;
						continue done;
					}
					// The exit of run(). On the reached routes the mask keeps bits 0x40000 and 2
					// set, so every arrival here returns.
					case 1: {
						if ((cursorState & 0x40000) == 0) {
							cursorState &= 0x97507a27;
							flowType = 1;
							continue done;
						}
						if ((cursorState & 0x7fffffff) != 0) {
							if ((cursorState & 2) != 0) {
								return;
							}
							flowType = 0;
							continue done;
						}
						opType = 0;
						continue;
					}
					// Reached when the four-slice write route runs out of columns. With the mask
					// at 0x103e550a or 0x103e5502, control falls through to the bit 0x20000 test
					// and moves to case 1, which returns.
					case 2: {
						if ((cursorState & 0x8000) != 0) {
							cursorState &= 0x3ace5cd8;
							opType = 8;
							continue;
						}
						if ((cursorState & 1) != 0) {
							cursorState &= 0x43d6a3f5;
							opType = 7;
							continue;
						}
						if ((cursorState & 0x7fffffff) == 0) {
							cursorState &= 0x86b49272;
							opType = 6;
							continue;
						}
						if ((cursorState & 2) == 0) {
							cursorState &= 0x16f405ec;
							opType = 5;
							continue;
						}
						if ((cursorState & 0x1000000) == 0) {
							if ((cursorState & 0x20000) != 0) {
								cursorState &= 0x33ff55c6;
								opType = 1;
								continue;
							}
							flowType = 2;
							continue done;
						}
						opType = 4;
						continue;
					}
					// Head of the slice loop on the four-slice write route. While depthIdx <
					// getDepth(source), it resets rowIdx to 0 and starts the gather in destructure
					// case 1. Once depthIdx reaches the depth, it goes to destructure case 0,
					// which moves on to the next column.
					case 3: {
						if ((cursorState & 1) != 0) {
							cursorState &= 0x6949fd24;
							stepType = 8;
							break;
						}
						if ((cursorState & 0x80000) == 0) {
							cursorState &= 0xcc063aa6;
							stepType = 7;
							break;
						}
						if ((cursorState & 0x40) == 0) {
							if ((cursorState & 0x100) == 0) {
								cursorState &= 0x73e2dcf1;
								stepType = 5;
								break;
							}
							if ((cursorState & 2) != 0) {
								if ((cursorState & 1) != 0) {
									cursorState &= 0xbad059da;
									stepType = 3;
									break;
								}
								if ((cursorState & 0x20000) == 0) {
									cursorState &= 0x6bef6922;
									stepType = 2;
									break;
								}
								if ((cursorState & 0x10000000) != 0) {
									cursorState &= 0x55be5d6a;
									if (depthIdx >= Grid.getDepth(source)) {
										stepType = 0;
										break;
									}
									rowIdx = ~0x2ed8 & 0xed8;
									stepType = 1;
									break;
								}
								stepType = 0;
								break;
							}
							stepType = 4;
							break;
						}
						stepType = 6;
						break;
					}
					// Column loop of the two-slice write route. While colIdx < getColumns(source),
					// it starts the gather at row 0 in destructure case 2, where depthIdx serves
					// as the row counter. Past the last column it goes to case 5 and from there to
					// case 1.
					case 4: {
						if ((cursorState & 0x8000) == 0) {
							if ((cursorState & 0x20) != 0) {
								cursorState &= 0x30e0e702;
								opType = 7;
								continue;
							}
							if ((cursorState & 0x200000) != 0) {
								if ((cursorState & 1) == 0) {
									if ((cursorState & 0x40) == 0) {
										if ((cursorState & 0x4000) != 0) {
											cursorState &= 0xdbbfdfe6;
											if (colIdx >= Grid.getColumns(source)) {
												opType = 5;
												continue;
											}
											depthIdx = ~0x6ff9 & 0x6db1;
											stepType = 2;
											break;
										}
										flowType = 2;
										continue done;
									}
									opType = 2;
									continue;
								}
								opType = 5;
								continue;
							}
							opType = 6;
							continue;
						}
						opType = 8;
						continue;
					}
					// With bits 0x10000000, 0x80000, 0x20000 and 2 all set, control reaches the
					// bit 0x1000 test and hands over to case 1, which returns.
					case 5: {
						if ((cursorState & 0x10000000) != 0) {
							if ((cursorState & 0x10000000) != 0) {
								if ((cursorState & 0x80000) != 0) {
									if ((cursorState & 0x20000) == 0) {
										cursorState &= 0xae9407b7;
										opType = 4;
										continue;
									}
									if ((cursorState & 2) == 0) {
										cursorState &= 0x5963ec33;
										opType = 2;
										continue;
									}
									if ((cursorState & 0x1000) != 0) {
										cursorState &= 0xf07f7f67;
										opType = 1;
										continue;
									}
									flowType = 2;
									continue done;
								}
								opType = 6;
								continue;
							}
							opType = 7;
							continue;
						}
						opType = 8;
						continue;
					}
					// Column loop of the four-slice writeAt route. Each column restarts depthIdx
					// at 0 and enters destructure case 5. Once colIdx reaches the column count,
					// control goes to case 7 and then to case 1.
					case 6: {
						if ((cursorState & 0x80000) == 0) {
							cursorState &= 0xcc52a4ac;
							opType = 8;
							continue;
						}
						if ((cursorState & 0x200000) == 0) {
							cursorState &= 0xa7fe6bda;
							opType = 7;
							continue;
						}
						if ((cursorState & 1) == 0) {
							if ((cursorState & 0x1000000) != 0) {
								cursorState &= 0xe983e6ca;
								opType = 4;
								continue;
							}
							if ((cursorState & 1) == 0) {
								if ((cursorState & 0x4000) != 0) {
									cursorState &= 0x75bfffa6;
									if (colIdx >= Grid.getColumns(source)) {
										opType = 7;
										continue;
									}
									depthIdx = 0x60cc & ~0x78cd;
									stepType = 5;
									break;
								}
								flowType = 2;
								continue done;
							}
							opType = 2;
							continue;
						}
						opType = 5;
						continue;
					}
					// On the reached mask each bit tested on the way is set, so this case only
					// masks and passes control to case 1 to return.
					case 7: {
						if ((cursorState & 0x20000) == 0) {
							cursorState &= 0xa46ecafb;
							opType = 8;
							continue;
						}
						if ((cursorState & 2) == 0) {
							cursorState &= 0x65427fbf;
							opType = 6;
							continue;
						}
						if ((cursorState & 1) == 0) {
							if ((cursorState & 0x1000) != 0) {
								if ((cursorState & 0x100000) != 0) {
									if ((cursorState & 0x10000000) == 0) {
										cursorState &= 0x19844421;
										flowType = 2;
										continue done;
									}
									cursorState &= 0x9cbfdff2;
									opType = 1;
									continue;
								}
								opType = 2;
								continue;
							}
							opType = 4;
							continue;
						}
						opType = 5;
						continue;
					}
					// Column loop of the two-slice writeAt route. While colIdx <
					// getColumns(source), it starts at row 0 in destructure case 7; otherwise it
					// returns through case 1.
					default: {
						if ((cursorState & 0x40000) == 0) {
							cursorState &= 0x4e392b39;
							opType = 7;
							continue;
						}
						if ((cursorState & 0x4000) != 0) {
							if ((cursorState & 0x100) == 0) {
								cursorState &= 0x1f43b72a;
								opType = 5;
								continue;
							}
							if ((cursorState & 0x1000000) != 0) {
								cursorState &= 0xb77d9d48;
								opType = 4;
								continue;
							}
							if ((cursorState & 0x200000) != 0) {
								if ((cursorState & 0x20000) != 0) {
									cursorState &= 0x31fe5f83;
									if (colIdx >= Grid.getColumns(source)) {
										opType = 1;
										continue;
									}
									depthIdx = ~0x4436 & 0x4036;
									stepType = 7;
									break;
								}
								flowType = 2;
								continue done;
							}
							opType = 2;
							continue;
						}
						opType = 6;
						continue;
					}
					}
					// destructure runs the gather, write and scatter steps for one column or slice
					// group. progress, set by its breaks, selects the stage of the four-slice
					// routes.
					destructure: while (true) {
						int progress;
						switch (stepType) {
						// End of the slice loop on the four-slice write route. It adds step to
						// colIdx and re-enters done, whose default case decides whether another
						// column remains.
						case 0: {
							if ((cursorState & 0x1000) == 0) {
								cursorState &= 0x6eea8382;
								stepType = 8;
								continue;
							}
							if ((cursorState & 0x200000) != 0) {
								if ((cursorState & 1) == 0) {
									if ((cursorState & 0x400) != 0) {
										if ((cursorState & 1) != 0) {
											cursorState &= 0x1f277ddf;
											stepType = 4;
											continue;
										}
										if ((cursorState & 0x20) != 0) {
											cursorState &= 0x3fdba5db;
											stepType = 3;
											continue;
										}
										if ((cursorState & 0x100) == 0) {
											cursorState &= 0x66232f5a;
											stepType = 2;
											continue;
										}
										if ((cursorState & 2) == 0) {
											cursorState &= 0x22ac8af4;
											opType = 3;
											continue op;
										}
										cursorState &= 0x3d3fffd7;
										colIdx += step;
										flowType = 2;
										continue done;
									}
									stepType = 5;
									continue;
								}
								stepType = 6;
								continue;
							}
							stepType = 7;
							continue;
						}
						// Gather for the four-slice write route. Row r of slice d goes to index r,
						// slice d + 1 to half + r, slice d + 2 to 2 * half + r and slice d + 3 to
						// 3 * half + r. For example, half 4 and r 1 fill indexes 1, 5, 9 and 13.
						// After row half - 1, control goes to writer case 0.
						case 1: {
							if ((cursorState & 0x8000) == 0) {
								if ((cursorState & 2) == 0) {
									cursorState &= 0x44040552;
									progress = 3;
									break;
								}
								if ((cursorState & 0x4000) != 0) {
									if ((cursorState & 0x7fffffff) != 0) {
										if ((cursorState & 0x100) != 0) {
											cursorState &= 0x353f7fe7;
											if (rowIdx >= Grid.getHalf(source)) {
												progress = 0;
												break;
											}
											// secondOffset is the row's position in the second
											// segment. Adding half, or 2 * half, gives its
											// position in the third or fourth segment.
											int secondOffset = Grid.getHalf(source) + rowIdx;
											sampleBuffer[rowIdx] = values[rowIdx][colIdx][depthIdx];
											// The slice offsets evaluate to 1, 2 and 3 (0x15 &
											// 0x841, 0xffffc080 ^ 0xffffc082 and 0x213 & 0x5407),
											// and the multiplier 0x7c12 & 0x43 is 2.
											sampleBuffer[secondOffset] = values[rowIdx][colIdx][depthIdx + (0x15 & 0x841)];
											sampleBuffer[secondOffset + Grid.getHalf(source)] = values[rowIdx][colIdx][depthIdx + (0xffffc080 ^ 0xffffc082)];
											sampleBuffer[secondOffset + (0x7c12 & 0x43) * Grid.getHalf(source)] = values[rowIdx][colIdx][depthIdx + (0x213 & 0x5407)];
											rowIdx++;
											stepType = 1;
											continue;
										}
										progress = 0;
										break;
									}
									progress = 1;
									break;
								}
								progress = 2;
								break;
							}
							progress = 4;
							break;
						}
						// Gather for the two-slice write route. depthIdx walks rows 0 to half - 1,
						// sending slice 0 to the first half of the buffer and slice 1 to the
						// second. For example, half 3 puts row 2 at indexes 2 and 5.
						case 2: {
							if ((cursorState & 2) == 0) {
								cursorState &= 0xab33731f;
								stepType = 8;
								continue;
							}
							if ((cursorState & 0x400) != 0) {
								if ((cursorState & 0x40) == 0) {
									if ((cursorState & 0x40) == 0) {
										if ((cursorState & 0x1000) == 0) {
											cursorState &= 0x8931cbdf;
											stepType = 4;
											continue;
										}
										if ((cursorState & 0x20000) == 0) {
											cursorState &= 0x161e516;
											stepType = 3;
											continue;
										}
										if ((cursorState & 0x100) != 0) {
											if ((cursorState & 0x40000) != 0) {
												cursorState &= 0xd87f5d02;
												if (depthIdx >= Grid.getHalf(source)) {
													stepType = 3;
													continue;
												}
												sampleBuffer[depthIdx] = values[depthIdx][colIdx][~0x4862 & 0x4862];
												sampleBuffer[Grid.getHalf(source) + depthIdx] = values[depthIdx][colIdx][0x826 ^ 0x827];
												depthIdx++;
												stepType = 2;
												continue;
											}
											opType = 3;
											continue op;
										}
										stepType = 0;
										continue;
									}
									stepType = 5;
									continue;
								}
								stepType = 6;
								continue;
							}
							stepType = 7;
							continue;
						}
						// Write stage of the two-slice write route. The first offset, ~0x1fbb &
						// 0x1b9b, is 0, so the writer receives the buffer at 0 and at half. The
						// loop then copies both segments back into slices 0 and 1 of the same rows
						// and moves on to case 4.
						case 3: {
							if ((cursorState & 1) != 0) {
								cursorState &= 0x7101a25e;
								stepType = 8;
								continue;
							}
							if ((cursorState & 0x40) == 0) {
								if ((cursorState & 2) == 0) {
									cursorState &= 0xc6049323;
									stepType = 6;
									continue;
								}
								if ((cursorState & 0x20000) == 0) {
									cursorState &= 0xf3394ccd;
									stepType = 5;
									continue;
								}
								if ((cursorState & 0x20) != 0) {
									cursorState &= 0x59fb9ebc;
									stepType = 4;
									continue;
								}
								if ((cursorState & 2) != 0) {
									if ((cursorState & 0x1000) == 0) {
										cursorState &= 0x132266c5;
										stepType = 0;
										continue;
									}
									if ((cursorState & 0x1000000) == 0) {
										cursorState &= ~0x8008a9;
										Grid.getWriter(source).write(sampleBuffer, ~0x1fbb & 0x1b9b, reversed);
										Grid.getWriter(source).write(sampleBuffer, Grid.getHalf(source), reversed);
										depthIdx = ~0x5946 & 0x5942;
										// depthIdx is reused as the row counter for the scatter,
										// running from 0 to half. No later step of this column
										// reads it before op case 4 resets it.
										while (true) {
											if (depthIdx >= Grid.getHalf(source)) {
												stepType = 4;
												continue destructure;
											}
											values[depthIdx][colIdx][~0x691e & 0x691e] = sampleBuffer[depthIdx];
											values[depthIdx][colIdx][0x81 & 0x56f] = sampleBuffer[Grid.getHalf(source) + depthIdx];
											depthIdx++;
										}
									}
									opType = 3;
									continue op;
								}
								stepType = 2;
								continue;
							}
							stepType = 7;
							continue;
						}
						// Moves the two-slice write route to the next column: adds step to colIdx,
						// then returns to op case 4, which checks the column bound again.
						case 4: {
							if ((cursorState & 1) == 0) {
								if ((cursorState & 0x200000) != 0) {
									if ((cursorState & 2) != 0) {
										if ((cursorState & 0x40000) == 0) {
											cursorState &= 0x55d09830;
											stepType = 5;
											continue;
										}
										if ((cursorState & 0x400) != 0) {
											if ((cursorState & 2) != 0) {
												if ((cursorState & 0x40000) == 0) {
													cursorState &= 0xf6a74d95;
													stepType = 0;
													continue;
												}
												if ((cursorState & 0x10000000) != 0) {
													cursorState &= 0x76fff5a6;
													colIdx += step;
													opType = 4;
													continue op;
												}
												opType = 3;
												continue op;
											}
											stepType = 2;
											continue;
										}
										stepType = 3;
										continue;
									}
									stepType = 6;
									continue;
								}
								stepType = 7;
								continue;
							}
							stepType = 8;
							continue;
						}
						// Head of the slice loop on the four-slice writeAt route. While depthIdx <
						// getDepth(source), it resets rowIdx to 0 and gathers in writer case 2. At
						// the depth bound it goes to case 6 to change column.
						case 5: {
							if ((cursorState & 0x400) == 0) {
								cursorState &= 0xb753eec3;
								stepType = 8;
								continue;
							}
							if ((cursorState & 0x1000000) != 0) {
								cursorState &= 0x8424fa67;
								stepType = 7;
								continue;
							}
							if ((cursorState & 2) != 0) {
								if ((cursorState & 0x40000) != 0) {
									if ((cursorState & 0x200000) != 0) {
										if ((cursorState & 0x4000) == 0) {
											cursorState &= 0x65553454;
											stepType = 2;
											continue;
										}
										if ((cursorState & 0x100000) != 0) {
											if ((cursorState & 0x1000) != 0) {
												cursorState &= 0x7abe5763;
												if (depthIdx >= Grid.getDepth(source)) {
													stepType = 6;
													continue;
												}
												rowIdx = 0x2821 & ~0x2821;
												progress = 2;
												break;
											}
											opType = 3;
											continue op;
										}
										stepType = 0;
										continue;
									}
									stepType = 3;
									continue;
								}
								stepType = 4;
								continue;
							}
							stepType = 6;
							continue;
						}
						// Ends the column on the four-slice writeAt route: adds step to colIdx,
						// then op case 6 checks the bound and restarts depthIdx at 0.
						case 6: {
							if ((cursorState & 0x7fffffff) != 0) {
								if ((cursorState & 0x20) != 0) {
									cursorState &= 0x8396982;
									stepType = 7;
									continue;
								}
								if ((cursorState & 0x40) != 0) {
									cursorState &= 0x7348add7;
									stepType = 5;
									continue;
								}
								if ((cursorState & 0x40000) != 0) {
									if ((cursorState & 0x100) != 0) {
										if ((cursorState & 0x1000000) != 0) {
											cursorState &= 0xa8e3addd;
											stepType = 2;
											continue;
										}
										if ((cursorState & 0x7fffffff) == 0) {
											cursorState &= 0xde70f656;
											stepType = 0;
											continue;
										}
										if ((cursorState & 0x4000) == 0) {
											cursorState &= 0x24028db0;
											opType = 3;
											continue op;
										}
										cursorState &= 0xb0fe5db7;
										colIdx += step;
										opType = 6;
										continue op;
									}
									stepType = 3;
									continue;
								}
								stepType = 4;
								continue;
							}
							stepType = 8;
							continue;
						}
						// Gather for the two-slice writeAt route, with the same layout as
						// destructure case 2: slice 0 goes to depthIdx and slice 1 to half +
						// depthIdx. The constant slice indexes evaluate to 0 and 1.
						case 7: {
							if ((cursorState & 0x100000) == 0) {
								cursorState &= 0xc64da1b3;
								stepType = 8;
								continue;
							}
							if ((cursorState & 0x10000000) == 0) {
								cursorState &= 0xb8abe232;
								stepType = 6;
								continue;
							}
							if ((cursorState & 0x100) == 0) {
								cursorState &= 0xab9e7884;
								stepType = 5;
								continue;
							}
							if ((cursorState & 0x1000) != 0) {
								if ((cursorState & 0x4000) != 0) {
									if ((cursorState & 0x100000) == 0) {
										cursorState &= 0x6306a3c8;
										stepType = 2;
										continue;
									}
									if ((cursorState & 0x20) != 0) {
										cursorState &= 0xa6a9d4a0;
										stepType = 0;
										continue;
									}
									if ((cursorState & 1) == 0) {
										cursorState &= 0xb13e7f8e;
										if (depthIdx >= Grid.getHalf(source)) {
											stepType = 8;
											continue;
										}
										sampleBuffer[depthIdx] = values[depthIdx][colIdx][~0x3b6e & 0x3322];
										sampleBuffer[Grid.getHalf(source) + depthIdx] = values[depthIdx][colIdx][0x4567 & 0x1281];
										depthIdx++;
										stepType = 7;
										continue;
									}
									opType = 3;
									continue op;
								}
								stepType = 3;
								continue;
							}
							stepType = 4;
							continue;
						}
						// Write stage of the two-slice writeAt route. It calls writeAt at offsets
						// 0 and half, copies the result back into slices 0 and 1, adds step to
						// colIdx and re-enters op at its default case.
						default: {
							if ((cursorState & 0x4000) == 0) {
								cursorState &= 0x6777aa53;
								stepType = 7;
								continue;
							}
							if ((cursorState & 0x8000) != 0) {
								cursorState &= 0x77921238;
								stepType = 6;
								continue;
							}
							if ((cursorState & 0x20000) != 0) {
								if ((cursorState & 0x8000) == 0) {
									if ((cursorState & 0x100000) != 0) {
										if ((cursorState & 1) != 0) {
											cursorState &= 0x8a21e3ea;
											stepType = 2;
											continue;
										}
										if ((cursorState & 0x80000) != 0) {
											if ((cursorState & 0x200000) != 0) {
												cursorState &= ~0x1a8bd;
												Grid.getWriter(source).writeAt(sampleBuffer, 0x1170 & ~0x1170, reversed);
												Grid.getWriter(source).writeAt(sampleBuffer, Grid.getHalf(source), reversed);
												int index = 0x657 & ~0xf77;
												while (true) {
													if (index >= Grid.getHalf(source)) {
														cursorState &= 0x72fef54b;
														colIdx += step;
														opType = 8;
														continue op;
													}
													values[index][colIdx][0x2926 & ~0x2926] = sampleBuffer[index];
													values[index][colIdx][0x1237 & 0x40c1] = sampleBuffer[Grid.getHalf(source) + index];
													index++;
												}
											}
											opType = 3;
											continue op;
										}
										stepType = 0;
										continue;
									}
									stepType = 3;
									continue;
								}
								stepType = 4;
								continue;
							}
							stepType = 5;
							continue;
						}
						}
						// writer contains the four-slice stages. Cases 0 and 1 serve the write
						// route; cases 2, 3 and the default serve the writeAt route.
						writer: while (true) {
							switch (progress) {
							// Write stage of the four-slice write route. It makes four write
							// calls, at 0, half, 2 * half and 3 * half. The scatter then copies
							// the four segments back into slices d to d + 3 of each row and goes
							// to case 1.
							case 0: {
								if ((cursorState & 0x10000000) == 0) {
									cursorState &= 0x2d821a9d;
									progress = 4;
									continue;
								}
								if ((cursorState & 0x80000) == 0) {
									cursorState &= 0x63dff793;
									progress = 3;
									continue;
								}
								if ((cursorState & 0x100) != 0) {
									if ((cursorState & 0x40000) != 0) {
										if ((cursorState & 0x1000000) == 0) {
											cursorState &= 0x1a3e7d46;
											Grid.getWriter(source).write(sampleBuffer, ~0x63ff & 0x212b, reversed);
											Grid.getWriter(source).write(sampleBuffer, Grid.getHalf(source), reversed);
											// The multipliers 0x285 ^ 0x287 and 0x1243 & 0x4513
											// are 2 and 3, and the first offset ~0x63ff & 0x212b
											// is 0.
											Grid.getWriter(source).write(sampleBuffer, (0x285 ^ 0x287) * Grid.getHalf(source), reversed);
											Grid.getWriter(source).write(sampleBuffer, (0x1243 & 0x4513) * Grid.getHalf(source), reversed);
											rowIdx = 0x1a19 & ~0x5bdd;
											while (true) {
												if (rowIdx >= Grid.getHalf(source)) {
													progress = 1;
													continue writer;
												}
												int secondOffset = Grid.getHalf(source) + rowIdx;
												values[rowIdx][colIdx][depthIdx] = sampleBuffer[rowIdx];
												values[rowIdx][colIdx][depthIdx + (0xffff9140 ^ 0xffff9141)] = sampleBuffer[secondOffset];
												values[rowIdx][colIdx][depthIdx + (0x3c32 & 0x42c3)] = sampleBuffer[secondOffset + Grid.getHalf(source)];
												values[rowIdx][colIdx][depthIdx + (0x1492 ^ 0x1491)] = sampleBuffer[secondOffset + (0x42 & 0x29ba) * Grid.getHalf(source)];
												rowIdx++;
											}
										}
										stepType = 1;
										continue destructure;
									}
									progress = 1;
									continue;
								}
								progress = 2;
								continue;
							}
							// Adds 4 to depthIdx and returns to op case 3 for the next slice
							// group. For example, depth 8 runs groups at 0 and 4 and stops when
							// depthIdx reaches 8. Depth 6 still runs a group at 4, which reads
							// slices 4 to 7, so values needs that many slices.
							case 1: {
								if ((cursorState & 0x7fffffff) != 0) {
									if ((cursorState & 0x80000) != 0) {
										if ((cursorState & 0x4000) != 0) {
											if ((cursorState & 2) != 0) {
												if ((cursorState & 0x100000) == 0) {
													cursorState &= 0x9f1bd17;
													stepType = 1;
													continue destructure;
												}
												cursorState &= 0x1eff7d12;
												depthIdx += 4;
												opType = 3;
												continue op;
											}
											progress = 0;
											continue;
										}
										progress = 2;
										continue;
									}
									progress = 3;
									continue;
								}
								progress = 4;
								continue;
							}
							// Gather for the four-slice writeAt route, with the same layout as
							// destructure case 1. It repeats with progress 2 until rowIdx reaches
							// half, then goes to case 3.
							case 2: {
								if ((cursorState & 0x1000000) != 0) {
									cursorState &= 0x92cd7b47;
									progress = 4;
									continue;
								}
								if ((cursorState & 0x20) != 0) {
									cursorState &= 0xc8e86e34;
									progress = 3;
									continue;
								}
								if ((cursorState & 0x4000) != 0) {
									if ((cursorState & 0x20) != 0) {
										cursorState &= 0xb3adfdc9;
										progress = 0;
										continue;
									}
									if ((cursorState & 0x8000) != 0) {
										cursorState &= 0x55d72a87;
										stepType = 1;
										continue destructure;
									}
									cursorState &= 0xbc3e7d63;
									if (rowIdx >= Grid.getHalf(source)) {
										progress = 3;
										continue;
									}
									int secondOffset = Grid.getHalf(source) + rowIdx;
									sampleBuffer[rowIdx] = values[rowIdx][colIdx][depthIdx];
									sampleBuffer[secondOffset] = values[rowIdx][colIdx][depthIdx + (0x2811 ^ 0x2810)];
									sampleBuffer[secondOffset + Grid.getHalf(source)] = values[rowIdx][colIdx][depthIdx + (0x39c6 & 2)];
									sampleBuffer[secondOffset + (0xa1 ^ 0xa3) * Grid.getHalf(source)] = values[rowIdx][colIdx][depthIdx + (0x52 ^ 0x51)];
									rowIdx++;
									progress = 2;
									continue;
								}
								progress = 1;
								continue;
							}
							// Write stage of the four-slice writeAt route. It calls writeAt at 0,
							// half, 2 * half and 3 * half (0x4368 & ~0x4369 is 0; 0x2449 ^ 0x244b
							// and 0x491 ^ 0x492 are 2 and 3), then copies the results back into
							// slices d to d + 3.
							case 3: {
								if ((cursorState & 0x1000) == 0) {
									cursorState &= 0x2289fc12;
									progress = 4;
									continue;
								}
								if ((cursorState & 0x1000) == 0) {
									cursorState &= 0xba8695fe;
									progress = 2;
									continue;
								}
								if ((cursorState & 0x400) != 0) {
									if ((cursorState & 0x100) == 0) {
										cursorState &= 0xcf312795;
										progress = 0;
										continue;
									}
									if ((cursorState & 0x8000) == 0) {
										cursorState &= 0xb23e7f6a;
										Grid.getWriter(source).writeAt(sampleBuffer, 0x4368 & ~0x4369, reversed);
										Grid.getWriter(source).writeAt(sampleBuffer, Grid.getHalf(source), reversed);
										Grid.getWriter(source).writeAt(sampleBuffer, (0x2449 ^ 0x244b) * Grid.getHalf(source), reversed);
										Grid.getWriter(source).writeAt(sampleBuffer, (0x491 ^ 0x492) * Grid.getHalf(source), reversed);
										rowIdx = ~0x67f1 & 0x67a1;
										while (true) {
											if (rowIdx >= Grid.getHalf(source)) {
												progress = 4;
												continue writer;
											}
											int secondOffset = Grid.getHalf(source) + rowIdx;
											values[rowIdx][colIdx][depthIdx] = sampleBuffer[rowIdx];
											values[rowIdx][colIdx][depthIdx + (0x300 ^ 0x301)] = sampleBuffer[secondOffset];
											values[rowIdx][colIdx][depthIdx + (0xffff880c ^ 0xffff880e)] = sampleBuffer[secondOffset + Grid.getHalf(source)];
											values[rowIdx][colIdx][depthIdx + (0xa30 ^ 0xa33)] = sampleBuffer[secondOffset + (0x3049 ^ 0x304b) * Grid.getHalf(source)];
											rowIdx++;
										}
									}
									stepType = 1;
									continue destructure;
								}
								progress = 1;
								continue;
							}
							// Adds 4 to depthIdx and returns to destructure case 5, which compares
							// it with the depth.
							default: {
								if ((cursorState & 0x7fffffff) != 0) {
									if ((cursorState & 0x40) == 0) {
										if ((cursorState & 0x7fffffff) == 0) {
											cursorState &= 0xadeaf962;
											progress = 1;
											continue;
										}
										if ((cursorState & 0x1000) == 0) {
											cursorState &= 0x1918c8fe;
											progress = 0;
											continue;
										}
										if ((cursorState & 0x100) != 0) {
											cursorState &= 0x16be7523;
											depthIdx += 4;
											stepType = 5;
											continue destructure;
										}
										stepType = 1;
										continue destructure;
									}
									progress = 2;
									continue;
								}
								progress = 3;
								continue;
							}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Chooses fill values for the render task from TableLookup.values. If
	 * SplineInterpolator.tolerance is exactly 0.0, it only calls SplineInterpolator.create(this,
	 * task) and returns. Otherwise, starting at index 0, it finds a run end endIdx and a value
	 * gammaVal for each run start rowIdx. It then either fills the whole run with fillRange and
	 * continues at endIdx + 1, or calls fillValue once and continues at rowIdx + 1. It stops when
	 * the next start passes getBufferLimit() - 1.
	 */
	public void interpolate(RenderTask task, CurveFitter2 fitter) {

		{
			while (true) {
				if (14 != 0) {
					if (2 == 0) {
						deadOuter: while (true) {
							System.out.println("#0");
							if (2 != 0) {
								deadMid: while (true) {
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
													continue deadMid;
												}
												while (true) {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															break deadOuter;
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
		{
			// cursorState starts at 0xa6892de8 & 0x92af7dfe = 0x82892de8. The first mask in
			// control brings it to 0x028101e8, and every later mask on the reached branches leaves
			// that value unchanged, so each run takes the same branch chain.
			int cursorState = 0xa6892de8 & 0x92af7dfe;
			boolean shouldExit;
			// A tolerance of exactly 0.0 takes the create path. shouldExit then makes control
			// return immediately, because bit 0x20 of the mask is set.
			if (SplineInterpolator.tolerance != 0.0) {
				shouldExit = false;
			} else {
				SplineInterpolator.create(this, task);
				shouldExit = true;
			}
			// control is the method's single exit point: shouldExit together with bit 0x20
			// returns. Bit 0x100000 of the starting mask is clear, so the scanning block runs on
			// the first pass.
			control: while (true) {
				if (shouldExit) {
					if ((cursorState & 0x20) != 0) {
						return;
					}
					shouldExit = false;
					continue;
				}
				if ((cursorState & 0x100000) == 0) {
					cursorState &= 0x37c741e9;
					// rowIdx is the start of the current run. 0x64c9 lies entirely inside 0x65c9,
					// so it starts at 0.
					int rowIdx = ~0x65c9 & 0x64c9;
					// limit bounds the table reads: run starts go up to limit - 1, and the alpha
					// scan stops at limit - 1.
					int limit = RenderTask.getBufferLimit();
					// The index evaluates to 0, so alphaVal is TableLookup.values[0]. It stays
					// fixed for the whole call and is the threshold for both the scan and the
					// PARTIAL test.
					double alphaVal = TableLookup.values[~0x169d & 0x161d];
					Profiler.begin();
					while (true) {
						// Reset to 0.0 for each run. In mode NONE, a run ending at or past limit
						// therefore leaves betaVal at 0.0.
						double betaVal = 0.0;
						int depthIdx;
						double gammaVal;
						int endIdx;
						// Outside mode NONE, the run is the stretch of following entries below
						// alphaVal, and betaVal is alphaVal minus a thousandth of tolerance.
						// Example: values 5, 3, 4, 7 with limit 4 and rowIdx 0 scan past 3 and 4
						// and stop before 7, giving endIdx 2. With tolerance 2, betaVal is 5 -
						// 0.002 = 4.998.
						if (SplineInterpolator.mode != Phase.NONE) {
							cursorState &= 0x3ff955fd;
							betaVal = alphaVal - SplineInterpolator.tolerance * 0.001;
							depthIdx = rowIdx;
							while (true) {
								// The scan stops one slot before the limit, so it never reads
								// TableLookup.values past index limit - 1.
								if (depthIdx >= limit - (0x6213 & 0x8c1) || !(TableLookup.values[depthIdx + (0x1902 ^ 0x1903)] < alphaVal)) {
									cursorState &= 0xd69d47ec;
									gammaVal = alphaVal;
									endIdx = depthIdx;
									break;
								}
								depthIdx++;
							}
						} else {
							// In mode NONE, endIdx is MathUtil.round(tolerance) - 1 entries past
							// the start. A rounded value of 3 from rowIdx 10 gives endIdx 12, and
							// a rounded value of 1 or less gives endIdx = rowIdx. gammaVal is the
							// start entry, and betaVal is the end entry when that entry lies below
							// limit.
							depthIdx = Math.max(rowIdx, MathUtil.round(SplineInterpolator.tolerance) + rowIdx - (0xffff8008 ^ 0xffff8009));
							double firstVal = TableLookup.values[rowIdx];
							gammaVal = firstVal;
							endIdx = depthIdx;
							if (depthIdx < limit) {
								betaVal = TableLookup.values[depthIdx];
							}
						}
						inner: while (true) {
							int workerState;
							// With the fixed mask this chain always reaches the innermost else, so
							// the first worker case depends only on endIdx, limit and kind.
							if ((cursorState & 0x8) != 0) {
								if ((cursorState & 0x400000) == 0) {
									if ((cursorState & 0x100000) == 0) {
										if ((cursorState & 0x200000) == 0) {
											if ((cursorState & 0x8000000) != 0) {
												cursorState &= 0x15a0219d;
												workerState = 4;
											} else if ((cursorState & 0x8) == 0) {
												cursorState &= 0x90907c70;
												workerState = 3;
											} else if ((cursorState & 0x20000) == 0) {
												if ((cursorState & 0x20) == 0) {
													cursorState &= 0x4631c399;
													workerState = 1;
												} else if ((cursorState & 0x80) == 0) {
													cursorState &= 0xd017e2b5;
													workerState = 0;
												} else {
													cursorState &= 0xcab3b3ec;
													// A run ending at or past the limit is finished
													// without filling, so betaVal is never read past the
													// table.
													if (endIdx >= limit) {
														workerState = 0;
													} else if (SplineInterpolator.kind != Mode.SURFACE) {
														workerState = 1;
													} else {
														workerState = 3;
													}

												}

											} else {
												workerState = 2;

											}

										} else {
											workerState = 5;

										}

									} else {
										workerState = 6;
									}

								} else {
									workerState = 7;
								}

							} else {
								workerState = 8;
							}

							int nextIdx;
							worker: while (true) {
								switch (workerState) {
								// A run ending at or past limit: sets depthIdx to 0 and leaves the
								// switch without filling. Mode NONE then continues at endIdx + 1,
								// and any other mode at rowIdx + 1.
								case 0: {
									if ((cursorState & 0x20000) != 0) {
										cursorState &= 0xe76a3a20;
										workerState = 8;
										continue;
									}
									if ((cursorState & 0x20) == 0) {
										cursorState &= 0xc56c5c3d;
										workerState = 7;
										continue;
									}
									if ((cursorState & 0x200000) == 0) {
										if ((cursorState & 0x8) != 0) {
											if ((cursorState & 0x100) == 0) {
												cursorState &= 0x79cf3548;
												workerState = 4;
												continue;
											}
											if ((cursorState & 0x800000) != 0) {
												if ((cursorState & 0x800000) != 0) {
													if ((cursorState & 0x10) != 0) {
														cursorState &= 0xaa917bb3;
														workerState = 1;
														continue;
													}
													if ((cursorState & 0x100) == 0) {
														cursorState &= 0xe32fa12e;
														continue inner;
													}
													cursorState &= 0xb79153f8;
													depthIdx = ~0x7546 & 0x6506;
													break;
												}
												workerState = 2;
												continue;
											}
											workerState = 3;
											continue;
										}
										workerState = 5;
										continue;
									}
									workerState = 6;
									continue;
								}
								// OCEAN_FLOOR replaces gammaVal with betaVal and goes to case 3.
								// Any other kind reaching this case averages the two values in
								// case 2.
								case 1: {
									if ((cursorState & 2) != 0) {
										cursorState &= 0xa02195f5;
										workerState = 8;
										continue;
									}
									if ((cursorState & 0x100) == 0) {
										cursorState &= 0xba51817b;
										workerState = 7;
										continue;
									}
									if ((cursorState & 0x4000) == 0) {
										if ((cursorState & 0x8000000) != 0) {
											cursorState &= 0x53097b5f;
											workerState = 5;
											continue;
										}
										if ((cursorState & 0x200000) == 0) {
											if ((cursorState & 0x1000000) != 0) {
												cursorState &= 0xcfba3867;
												workerState = 3;
												continue;
											}
											if ((cursorState & 8) == 0) {
												cursorState &= 0xdbb4226f;
												workerState = 2;
												continue;
											}
											if ((cursorState & 0x200) != 0) {
												cursorState &= 0xe668935c;
												workerState = 0;
												continue;
											}
											if ((cursorState & 0x7fffffff) != 0) {
												cursorState &= 0x729305ff;
												if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
													workerState = 2;
													continue;
												}
												gammaVal = betaVal;
												workerState = 3;
												continue;
											}
											continue inner;
										}
										workerState = 4;
										continue;
									}
									workerState = 6;
									continue;
								}
								// Averages betaVal and gammaVal. For example, gammaVal 5 and
								// betaVal 4.998 give 4.999.
								case 2: {
									if ((cursorState & 0x4000) == 0) {
										if ((cursorState & 0x400000) == 0) {
											if ((cursorState & 8) == 0) {
												cursorState &= 0x1a10320a;
												workerState = 6;
												continue;
											}
											if ((cursorState & 0x200) == 0) {
												if ((cursorState & 0x8000) == 0) {
													if ((cursorState & 0x8000000) == 0) {
														if ((cursorState & 0x8000000) == 0) {
															if ((cursorState & 0x800000) == 0) {
																cursorState &= 0xe49bfdb;
																workerState = 0;
																continue;
															}
															if ((cursorState & 0x10) != 0) {
																cursorState &= 0x4c58cb2b;
																continue inner;
															}
															cursorState &= 0xf6ed49fd;
															gammaVal = 0.5 * (betaVal + gammaVal);
															workerState = 3;
															continue;
														}
														workerState = 1;
														continue;
													}
													workerState = 3;
													continue;
												}
												workerState = 4;
												continue;
											}
											workerState = 5;
											continue;
										}
										workerState = 7;
										continue;
									}
									workerState = 8;
									continue;
								}
								// Sets depthIdx to 1 only in mode PARTIAL when the run's first
								// entry is below alphaVal; otherwise case 4 sets it to 0. From
								// here on depthIdx acts as a flag, not a table index. At rowIdx 0
								// the entry equals alphaVal, so the flag stays 0 there.
								case 3: {
									if ((cursorState & 0x100) != 0) {
										if ((cursorState & 0x7fffffff) == 0) {
											cursorState &= 0x87740b90;
											workerState = 7;
											continue;
										}
										if ((cursorState & 0x8000000) != 0) {
											cursorState &= 0x2f3b07f5;
											workerState = 6;
											continue;
										}
										if ((cursorState & 0x40) == 0) {
											cursorState &= 0x686f2dcb;
											workerState = 5;
											continue;
										}
										if ((cursorState & 0x8000000) != 0) {
											cursorState &= 0x50b1672a;
											workerState = 4;
											continue;
										}
										if ((cursorState & 2) == 0) {
											if ((cursorState & 0x10000) != 0) {
												if ((cursorState & 0x200000) != 0) {
													cursorState &= 0x25255e7f;
													workerState = 0;
													continue;
												}
												if ((cursorState & 0x10000) != 0) {
													cursorState &= 0x43b54de9;
													if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[rowIdx] < alphaVal)) {
														workerState = 4;
														continue;
													}
													depthIdx = 0x5202 ^ 0x5203;
													workerState = 5;
													continue;
												}
												continue inner;
											}
											workerState = 1;
											continue;
										}
										workerState = 2;
										continue;
									}
									workerState = 8;
									continue;
								}
								// Clears the flag by setting depthIdx to 0 and continues to case
								// 5.
								case 4: {
									if ((cursorState & 0x80) != 0) {
										if ((cursorState & 0x80) != 0) {
											if ((cursorState & 0x10000) != 0) {
												if ((cursorState & 0x2000000) != 0) {
													if ((cursorState & 0x7fffffff) == 0) {
														cursorState &= 0xcc8e4165;
														workerState = 3;
														continue;
													}
													if ((cursorState & 0x100000) == 0) {
														if ((cursorState & 0x20000) == 0) {
															if ((cursorState & 0x10000) != 0) {
																if ((cursorState & 0x200000) != 0) {
																	cursorState &= 0xfd29d00d;
																	continue inner;
																}
																cursorState &= 0xae9997ea;
																depthIdx = ~0x1150 & 0x1150;
																workerState = 5;
																continue;
															}
															workerState = 0;
															continue;
														}
														workerState = 1;
														continue;
													}
													workerState = 2;
													continue;
												}
												workerState = 5;
												continue;
											}
											workerState = 6;
											continue;
										}
										workerState = 7;
										continue;
									}
									workerState = 8;
									continue;
								}
								// Mode NONE, or a flag set by case 3, fills the whole run through
								// case 6. Otherwise case 7 emits a single value.
								case 5: {
									if ((cursorState & 0x8000000) != 0) {
										cursorState &= 0xc08945ea;
										workerState = 8;
										continue;
									}
									if ((cursorState & 8) == 0) {
										cursorState &= 0xa90a3cc7;
										workerState = 7;
										continue;
									}
									if ((cursorState & 0x40) != 0) {
										if ((cursorState & 0x2000000) != 0) {
											if ((cursorState & 0x100000) != 0) {
												cursorState &= 0xd7d8078f;
												workerState = 3;
												continue;
											}
											if ((cursorState & 0x40) == 0) {
												cursorState &= 0xde3f1b85;
												workerState = 2;
												continue;
											}
											if ((cursorState & 0x4000) == 0) {
												if ((cursorState & 0x200000) != 0) {
													cursorState &= 0x674afc4;
													workerState = 0;
													continue;
												}
												if ((cursorState & 0x1000000) != 0) {
													cursorState &= 0x4331c9e3;
													continue inner;
												}
												cursorState &= 0x27c58df9;
												if (SplineInterpolator.mode == Phase.NONE || depthIdx != 0) {
													workerState = 6;
													continue;
												}
												workerState = 7;
												continue;
											}
											workerState = 1;
											continue;
										}
										workerState = 4;
										continue;
									}
									workerState = 6;
									continue;
								}
								// Calls fillRange with gammaVal, rowIdx and endIdx. The next start
								// is endIdx + 1, either through the default case in mode NONE or
								// because depthIdx is 1, so entries inside the run are not visited
								// again.
								case 6: {
									if ((cursorState & 0x10) != 0) {
										cursorState &= 0xad2f74d2;
										workerState = 8;
										continue;
									}
									if ((cursorState & 0x200) != 0) {
										cursorState &= 0x80822077;
										workerState = 7;
										continue;
									}
									if ((cursorState & 0x800000) != 0) {
										if ((cursorState & 0x8000000) == 0) {
											if ((cursorState & 0x100000) != 0) {
												cursorState &= 0xacb000ea;
												workerState = 3;
												continue;
											}
											if ((cursorState & 2) == 0) {
												if ((cursorState & 0x8000000) != 0) {
													cursorState &= 0xd1177eb;
													workerState = 1;
													continue;
												}
												if ((cursorState & 0x20) != 0) {
													if ((cursorState & 0x200) != 0) {
														cursorState &= 0x7197df1e;
														continue inner;
													}
													cursorState &= 0xf691c9eb;
													SplineInterpolator.fillRange(task, gammaVal, rowIdx, endIdx);
													break;
												}
												workerState = 0;
												continue;
											}
											workerState = 2;
											continue;
										}
										workerState = 4;
										continue;
									}
									workerState = 5;
									continue;
								}
								// Calls fillValue with RenderTask.isEnabled(), gammaVal and 0.0.
								// The next start is rowIdx + 1, so each entry of the scanned run
								// can start a run of its own.
								case 7: {
									if ((cursorState & 0x40) == 0) {
										cursorState &= 0xabaaafee;
										workerState = 8;
										continue;
									}
									if ((cursorState & 0x100000) != 0) {
										cursorState &= 0xf973553;
										workerState = 6;
										continue;
									}
									if ((cursorState & 0x200) == 0) {
										if ((cursorState & 0x10) == 0) {
											if ((cursorState & 0x20) == 0) {
												cursorState &= 0xca9087d8;
												workerState = 3;
												continue;
											}
											if ((cursorState & 0x2000000) != 0) {
												if ((cursorState & 0x200000) == 0) {
													if ((cursorState & 0x8000) == 0) {
														if ((cursorState & 0x200000) != 0) {
															cursorState &= 0xaf4b45e8;
															continue inner;
														}
														cursorState &= 0x47ef8bed;
														SplineInterpolator.fillValue(RenderTask.isEnabled(), gammaVal, 0.0);
														break;
													}
													workerState = 0;
													continue;
												}
												workerState = 1;
												continue;
											}
											workerState = 2;
											continue;
										}
										workerState = 4;
										continue;
									}
									workerState = 5;
									continue;
								}
								// Continues at endIdx + 1 (0x421 & 0x1853 is 1). For example,
								// endIdx 2 makes the next run start at 3.
								default: {
									if ((cursorState & 0x400000) != 0) {
										cursorState &= 0xb457668b;
										workerState = 7;
										continue;
									}
									if ((cursorState & 0x4000) != 0) {
										cursorState &= 0xcebf437d;
										workerState = 6;
										continue;
									}
									if ((cursorState & 0x100000) == 0) {
										if ((cursorState & 8) == 0) {
											cursorState &= 0x4b61652d;
											workerState = 4;
											continue;
										}
										if ((cursorState & 0x8000000) != 0) {
											cursorState &= 0x54ef9064;
											workerState = 3;
											continue;
										}
										if ((cursorState & 0x4000) != 0) {
											cursorState &= 0xbabe5087;
											workerState = 2;
											continue;
										}
										if ((cursorState & 0x40) != 0) {
											if ((cursorState & 0x20) == 0) {
												cursorState &= 0x3a17de45;
												workerState = 0;
												continue;
											}
											if ((cursorState & 2) != 0) {
												cursorState &= 0x3cb5cf2e;
												continue inner;
											}
											cursorState &= 0x27a71fff;
											nextIdx = endIdx + (0x421 & 0x1853);
											break worker;
										}
										workerState = 1;
										continue;
									}
									workerState = 5;
									continue;
								}
								}
								// In mode NONE this step sends control to the default case, so the
								// next start is endIdx + 1.
								if (SplineInterpolator.mode == Phase.NONE) {
									workerState = 8;
									continue;
								}
								// In every mode except NONE, a zero depthIdx sets nextIdx to
								// rowIdx + 1, and that start is checked against the limit.
								nextIdx = rowIdx + 1;
								if (depthIdx == 0) {
									break;
								}
								workerState = 8;
							}
							// Another run starts only when the next start is at most limit - 1
							// (0x36b & 0x4005 is 1). With limit 4, starts 0 to 3 run, and a start
							// of 4 ends the call through control.
							cursorState &= 0xc789a3ea;
							rowIdx = nextIdx;
							if (nextIdx <= limit - (0x36b & 0x4005)) {
								break;
							}
							shouldExit = true;
							continue control;
						}
					}
				}
				shouldExit = true;
			}
		}
	}
}
