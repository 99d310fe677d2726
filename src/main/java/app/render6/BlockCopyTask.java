package app.render6;

import shared.core.TreeFeature.state.Mode;
import shared.core.TreeFeature.state.Phase;
import shared.core.TreeFeature.math.MathUtil;
import shared.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

/**
 * Runnable that copies rows startRow (inclusive) to endRow (exclusive) from a column-major pair
 * layout in source into a row-major pair layout in dest.
 */
public class BlockCopyTask implements Runnable {
	public final int columnCount;
	public final int startRow;
	public final SampleBuffer2 context;
	/**
	 * Indexed as source[column][2 * row + k], so each column array needs at least 2 * endRow
	 * entries.
	 */
	public final float[][] source;
	/**
	 * Indexed as dest[row][2 * column + k], so each row touched needs at least 2 * columnCount
	 * entries.
	 */
	public final float[][] dest;
	public final int endRow;
	
	private static String[] labels;
	
	static {
		while (14 != 0) {
			if (2 != 0) {
				break;
			}
		}
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
				    middle: while (true) {
				        System.out.println("#1");
				        if (2 != 0) {
				            while (true) {
				                System.out.println("#2");
				                if (2 != 0) {
				                    while (true) {
				                        System.out.println("#3");
				                        if (2 != 0) {
				                            while (true) {
				                                System.out.println("#4");
				                                if (2 != 0) {
				                                    System.out.println("#5");
				                                    if (2 != 0) {
				                                        break outer;
				                                    }
				                                    break middle;
				                                }
				                            }
				                        }
				                    }
				                }
				            }
				        }
				    }
				}
			}
		}
	}
	
	public BlockCopyTask(SampleBuffer2 context, int startRow, int endRow, int columnCount, float[][] dest, float[][] source) {
		while (14 != 0) {
			if (2 != 0) {
				break;
			}
		}
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
				    middle: while (true) {
				        System.out.println("#1");
				        if (2 != 0) {
				            while (true) {
				                System.out.println("#2");
				                if (2 != 0) {
				                    while (true) {
				                        System.out.println("#3");
				                        if (2 != 0) {
				                            while (true) {
				                                System.out.println("#4");
				                                if (2 != 0) {
				                                    System.out.println("#5");
				                                    if (2 != 0) {
				                                        break outer;
				                                    }
				                                    break middle;
				                                }
				                            }
				                        }
				                    }
				                }
				            }
				        }
				    }
				}
			}
		}
		// The arrays are stored as references, so the copy writes straight into the caller's dest.
		this.context = context;
		this.startRow = startRow;
		this.endRow = endRow;
		this.columnCount = columnCount;
		this.dest = dest;
		this.source = source;
	}
	
	@Override
	public void run() {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
				    middle: while (true) {
				        System.out.println("#1");
				        if (2 != 0) {
				            while (true) {
				                System.out.println("#2");
				                if (2 != 0) {
				                    while (true) {
				                        System.out.println("#3");
				                        if (2 != 0) {
				                            while (true) {
				                                System.out.println("#4");
				                                if (2 != 0) {
				                                    System.out.println("#5");
				                                    if (2 != 0) {
				                                        break outer;
				                                    }
				                                    break middle;
				                                }
				                            }
				                        }
				                    }
				                }
				            }
				        }
				    }
				}
			}
		}
		// Copies the value pair at entry "row" of each source column into slot "col" of the dest row.
		for (int row = this.startRow; row < this.endRow; row++) {
			int colIndexSrc, colIndexDst;
			colIndexDst = 0;
			// Pairs are interleaved, so row r starts at offset 2r. For example, row 3 with col 1
			// writes dest[3][2..3] from source[1][6..7].
			colIndexSrc = 2 * row;
			for (int col = 0; col < this.columnCount;) {
				// Each task writes only its own dest rows, so tasks with disjoint row ranges never
				// write the same slot. If startRow >= endRow, nothing is written.
				dest[row][colIndexDst] = this.source[col][colIndexSrc];
				dest[row][colIndexDst + 1] = source[col][colIndexSrc + 1];
				col++;
				colIndexDst += 2;
			}
		}
	}
	
	public void execute(RenderTask task, CurveFitter2 fitter) {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
				    middle: while (true) {
				        System.out.println("#1");
				        if (2 != 0) {
				            while (true) {
				                System.out.println("#2");
				                if (2 != 0) {
				                    while (true) {
				                        System.out.println("#3");
				                        if (2 != 0) {
				                            while (true) {
				                                System.out.println("#4");
				                                if (2 != 0) {
				                                    System.out.println("#5");
				                                    if (2 != 0) {
				                                        break outer;
				                                    }
				                                    break middle;
				                                }
				                            }
				                        }
				                    }
				                }
				            }
				        }
				    }
				}
			}
		}
		
		// A zero tolerance skips the scan below and hands the whole task to the interpolator.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.submit(this, task);
			return;
		}
		
		// start is the first unhandled table entry and limit is the exclusive limit of entries in use.
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		
		for (;;) {
			double lo = 0.0D;
			int index;
			double value;
			int last;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				// In the non-NONE modes the tolerance is scaled by 1e-3. For example, a tolerance
				// of 5 gives lo = first - 0.005.
				lo = first - (SplineInterpolator.tolerance * 1.0E-3D);
				index = start;
				// Advances while the next entry is still below first, and stops at limit - 1 so the
				// lookup stays in bounds.
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				last = index;
			} else {
				// In NONE mode the tolerance is a count of entries. For example, a tolerance of 4
				// with start = 0 gives last = 3.
				index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = index;
				// When the span runs past the limit, lo keeps its 0.0 default, but that case
				// reports nothing.
				if (index < limit) {
					lo = TableLookup.values[index];
				}
			}
			
			// From here on index only tells whether the start moves past the handled entries.
			if (last >= limit) {
				index = 0;
			} else {
				// SURFACE keeps the start value, LOWER takes lo, and every other kind takes the
				// midpoint of lo and value.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						value = 0.5D * (lo + value);
					} else {
						value = lo;
					}
				}
				// Only PARTIAL mode, with a start entry below first, counts as consuming the span.
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
					index = 1;
				} else {
					index = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || index != 0) {
					SplineInterpolator.report(task, value, start, last);
				} else {
					// A span that was not consumed is reported against the active task with a 0.0
					// offset.
					SplineInterpolator.reportAt(RenderTask.getActive(), value, 0.0D);
				}
			}
			
			// NONE mode always moves past the span. The other modes move when the span was
			// consumed; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || index != 0) {
				start = last + 1;
			} else {
				start++;
			}
			// This is the only exit from the loop: it returns once start has passed the last usable
			// entry.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
