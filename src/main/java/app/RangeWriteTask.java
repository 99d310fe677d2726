/*
 * Writes a range of positions from an AudioBuffer into a Buffer2 and splits a table of values into
 * runs for spline filling. run() writes each position in [from, to) at its stride offset, using
 * the final fields the constructor stores. fillSegment reads shared static state in
 * SplineInterpolator and TableLookup.values. It then walks indices from 0 toward
 * RenderTask.getBufferLimit(), and for each run it either calls fillRange or fillLevel.
 */
package app;

import engine.base.core.Profiler;
import engine.base.core.options.Mode;
import engine.base.core.options.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app7.AudioBuffer;

public class RangeWriteTask implements Runnable {
	private static String[] strings;
	
	static {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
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
										continue inner;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
												break outer;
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
	}
	
	/**
	 * The fields are set once in the constructor and read by run(); from is inclusive and to is
	 * exclusive.
	 */
	public final AudioBuffer source;
	public final long        from;
	public final long        to;
	public final Buffer2    out;
	public final boolean     flush;
	
	public RangeWriteTask(AudioBuffer source, long from, long to, Buffer2 out, boolean flush) {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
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
										continue inner;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
												break outer;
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
		this.source = source;
		this.from   = from;
		this.to     = to;
		this.out    = out;
		this.flush  = flush;
	}
	
	@Override
	public void run() {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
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
										continue inner;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
												break outer;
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
		// Nothing is written when from >= to. For example, from 2, to 4 and stride 8 write at
		// offsets 16 and 24, with the writer looked up again for each position.
		for (long p = from; p < to; p += 1) {
			AudioBuffer.getWriter(source).write(out, p * AudioBuffer.getStride(source), flush);
		}
	}
	
	public void fillSegment(RenderTask task, CurveFitter2 fitter) {
		if (2 == 0) {
			outer: while (true) {
				System.out.println("#0");
				if (2 != 0) {
					inner: while (true) {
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
										continue inner;
									}
									while (true) {
										System.out.println("#4");
										if (2 != 0) {
											System.out.println("#5");
											if (2 != 0) {
												break outer;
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
		// Without a tolerance the whole task is handed over as it is
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		// off is the first index of the current run, and every index used stays below limit.
		int off = 0;
		int limit = RenderTask.getBufferLimit();
		// base is the first table value, the reference that modes other than NONE compare against.
		double base = TableLookup.values[0];
		
		Profiler.begin();
		
		while (true) {
			double startValue;
			double endValue = 0.0;
			int end;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				// The end value sits tolerance thousandths below base. For example, base 10.0 and
				// tolerance 500 give 9.5.
				endValue = base - SplineInterpolator.tolerance * 0.001;
				end = off;
				// Extend the run while the following values stay below the base value
				while (end < limit - 1 && TableLookup.values[end + 1] < base) {
					end++;
				}
				startValue = base;
			} else {
				// NONE uses fixed runs of floor(tolerance) values, at least one. For example,
				// tolerance 3.7 and off 4 give end 6, while tolerance 0.5 gives end equal to off.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + off - 1;
				startValue = TableLookup.values[off];
				// A run that would pass the buffer limit keeps endValue at 0.0. It is then dropped,
				// because next moves past the limit and the loop returns.
				if (end < limit) {
					endValue = TableLookup.values[end];
				}
			}
			
			int next;
			if (end >= limit) {
				// In NONE, end + 1 is past limit - 1, so the check after this returns and the
				// short final run is not filled.
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : off;
			} else {
				// FIRST keeps startValue, LAST takes endValue, and any other mode uses their midpoint. For
				// example, startValue 2.0 and endValue 4.0 give 3.0.
				if (SplineInterpolator.fillMode != Mode.FIRST) {
					if (SplineInterpolator.fillMode != Mode.LAST) {
						double midPoint = 0.5 * (endValue + startValue);
						startValue = midPoint;
					} else {
						startValue = endValue;
					}
				}
				
				// Only OCEAN_FLOOR lets a value under the base send the run to fillRange. Other
				// modes fill a flat level at startValue instead.
				boolean below = SplineInterpolator.mode == Phase.OCEAN_FLOOR && TableLookup.values[off] < base;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					// fillRange covers off through end, so the next run starts just after end.
					SplineInterpolator.fillRange(task, startValue, off, end);
					next = end + 1;
				} else {
					SplineInterpolator.fillLevel(RenderTask.current(), startValue, 0.0);
					// A flat level consumes only one index, so the run starting at off + 1 is
					// examined on the next pass.
					next = off + 1;
				}
			}
			
			off = next;
			// The loop's only exit is here, once the next start index passes the last valid index.
			if (off > limit - 1) {
				return;
			}
		}
	}
}
