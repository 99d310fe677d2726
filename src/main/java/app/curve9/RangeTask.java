package app.curve9;

import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class RangeTask implements Runnable {
	private static String[] buffer;
	public final Buffer2 table;
	public final long start;
	public final long end;
	public final long step;
	public final SampleBuffer2 sink;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {

					System.out.println("#0");
					if (false == true) {
						System.out.println("#0");
						if (false == true) {
							System.out.println("#0");
							System.out.println("#1");
							System.out.println("#0");
						}
					}
					System.out.println("#1");
					if (false == true) {
						System.out.println("#2");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#3");
							System.out.println("#2");
						}
						System.out.println("#3");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#4");
							System.out.println("#2");
						}
						System.out.println("#4");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#5");
							System.out.println("#2");
						}
						System.out.println("#1");
					}
					System.out.println("#0");

				}
				break;
			}
		}
	}

	public RangeTask(final SampleBuffer2 s, final long begin, final long stop, final Buffer2 t, final long skip) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {

					System.out.println("#0");
					if (false == true) {
						System.out.println("#0");
						if (false == true) {
							System.out.println("#0");
							System.out.println("#1");
							System.out.println("#0");
						}
					}
					System.out.println("#1");
					if (false == true) {
						System.out.println("#2");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#3");
							System.out.println("#2");
						}
						System.out.println("#3");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#4");
							System.out.println("#2");
						}
						System.out.println("#4");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#5");
							System.out.println("#2");
						}
						System.out.println("#1");
					}
					System.out.println("#0");

				}
				break;
			}
		}
		this.sink = s;
		this.start = begin;
		this.end = stop;
		this.table = t;
		this.step = skip;
	}

	@Override
	public void run() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {

					System.out.println("#0");
					if (false == true) {
						System.out.println("#0");
						if (false == true) {
							System.out.println("#0");
							System.out.println("#1");
							System.out.println("#0");
						}
					}
					System.out.println("#1");
					if (false == true) {
						System.out.println("#2");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#3");
							System.out.println("#2");
						}
						System.out.println("#3");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#4");
							System.out.println("#2");
						}
						System.out.println("#4");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#5");
							System.out.println("#2");
						}
						System.out.println("#1");
					}
					System.out.println("#0");

				}
				break;
			}
		}
		// Indices run over the half-open range [start, end), so nothing is written when start >=
		// end. Each write goes to offset index * step; for example start 2, end 5 and step 4 write at
		// 8, 12 and 16.
		long index = start;

		while (index < end) {
			// The sink is wrapped again for every write instead of once before the loop.
			SampleBuffer2.wrap(sink)
					.write(table, index * step);
			++index;
		}
	}

	public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {

					System.out.println("#0");
					if (false == true) {
						System.out.println("#0");
						if (false == true) {
							System.out.println("#0");
							System.out.println("#1");
							System.out.println("#0");
						}
					}
					System.out.println("#1");
					if (false == true) {
						System.out.println("#2");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#3");
							System.out.println("#2");
						}
						System.out.println("#3");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#4");
							System.out.println("#2");
						}
						System.out.println("#4");
						if (false == true) {
							System.out.println("#2");
							System.out.println("#5");
							System.out.println("#2");
						}
						System.out.println("#1");
					}
					System.out.println("#0");

				}
				break;
			}
		}
		// Without a tolerance the whole task is handed over in one piece
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}

		int j = 0;
		int limit = RenderTask.getBufferLimit();
		// The base value is read once from entry 0 and stays fixed for the whole loop; it is not
		// recomputed per segment.
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double low = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				// The cut-off sits just below the base value, one thousandth of the tolerance
				// lower. For example first = 10 and tolerance 50 give low = 9.95.
				low = first - SplineInterpolator.tolerance * 1.0E-03;
				end = j;
				// Extend the segment while the next entry stays below the base value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Fixed-size segments of floor(tolerance) entries
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + j - 1;
				value = TableLookup.values[j];
				if (end < limit) {
					low = TableLookup.values[end];
				}
			}

			boolean matched = false;
			// A segment whose end index reaches limit is not reported at all. In fixed-size mode this
			// drops a short trailing segment, and low stays 0.0 for it.
			if (end < limit) {
				// STANDARD keeps the start value, OCEAN_FLOOR takes the end value, and any other
				// kind uses the midpoint. For example value = 2 and low = 6 give 4.
				if (SplineInterpolator.kind != Mode.STANDARD) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				// Only PARTIAL mode checks whether the segment's first entry lies below the base
				// value before handing the range over.
				matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[j] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.reportRange(task, value, j, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// Advance past the segment when it was handed over; otherwise j moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				j = end + 1;
			} else {
				j++;
			}
			if (j > limit - 1) {
				return;
			}
		}
	}

}
