package app.render2;

import engine.core.base.Profiler;
import engine.core.base.flow.Mode;
import engine.core.base.flow.Phase;
import engine.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.NibbleReader;

import app6.Batch;

/**
 * Holds an immutable start and end index pair plus mutable state read by the locate pass.
 */
public class RangeLocator {
	
	public final int startIndex;
	public final int endIndex;

	static {
		do if (0xe != 0) {
			do if (0x4 == 0) {
				do {
					System.out.println("#0");
					if (0x4 != 0) do {
						System.out.println("#1");
						if (0x4 != 0) break;
					} while (0x4 == 0);
					do {
						System.out.println("#2");
						if (0x4 == 0) break;
						do {
							System.out.println("#3");
							if (0x4 == 0) continue;
							do {
								System.out.println("#4");
								if (0x4 == 0) break;
								do {
									System.out.println("#5");
									if (0x4 != 0) break;
								} while (0x4 == 0);
							} while (0x4 == 0);
						} while (0x4 == 0);
					} while (0x4 == 0);
				}	while (0x4 == 0);
			} while (0x4 == 0);
			break;
		} while (0xe == 0);
	}

	public RangeLocator(final int start, final int end) {
		do if (0xe != 0) {
			do if (0x4 == 0) {
				do {
					System.out.println("#0");
					if (0x4 != 0) do {
						System.out.println("#1");
						if (0x4 != 0) break;
					} while (0x4 == 0);
					do {
						System.out.println("#2");
						if (0x4 == 0) break;
						do {
							System.out.println("#3");
							if (0x4 == 0) continue;
							do {
								System.out.println("#4");
								if (0x4 == 0) break;
								do {
									System.out.println("#5");
									if (0x4 != 0) return;
								} while (0x4 == 0);
							} while (0x4 == 0);
						} while (0x4 == 0);
					} while (0x4 == 0);
				}	while (0x4 == 0);
			} while (0x4 == 0);
			break;
		} while (0xe == 0);
		this.startIndex = start;
		this.endIndex = end;
	}

	public boolean enabled;
	public byte[] payload;
	private static String[] labels;
	public NibbleReader head;
	public NibbleReader tail;
	public long startTime;
	public NibbleReader pivot;
	public byte[] digest;
	public Batch primary;
	public Batch secondary;
	public Batch tertiary;

	public void locate(final RenderTask task, final CurveFitter2 fitter) {
		do if (0xe != 0) {
			do if (0x4 == 0) {
				do {
					System.out.println("#0");
					if (0x4 != 0) do {
						System.out.println("#1");
						if (0x4 != 0) break;
					} while (0x4 == 0);
					do {
						System.out.println("#2");
						if (0x4 == 0) break;
						do {
							System.out.println("#3");
							if (0x4 == 0) continue;
							do {
								System.out.println("#4");
								if (0x4 == 0) break;
								do {
									System.out.println("#5");
									if (0x4 != 0) return;
								} while (0x4 == 0);
							} while (0x4 == 0);
						} while (0x4 == 0);
					} while (0x4 == 0);
				}	while (0x4 == 0);
			} while (0x4 == 0);
			break;
		} while (0xe == 0);
		// A zero offset means the interpolator has not been set up yet, so this call only
		// initializes it and does no locating.
		if (SplineInterpolator.offset == 0.0) {
			SplineInterpolator.initialize(this, task);
			return;
		}
		int index = 0;
		final int length = RenderTask.getBufferLimit();
		final double origin = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			// Outside DIRECT the range end is found by scanning forward from the index over
			// samples still below the origin, and the lower bound is the origin pulled back by a
			// thousandth of the offset.
			if (SplineInterpolator.phase != Phase.DIRECT) {
				lower = origin - SplineInterpolator.offset * 0.001;
				end = index;
				// skip the samples that still lie before the origin value
				while (end < length - 1 && TableLookup.values[end + 1] < origin) {
					end++;
				}
				value = origin;
			} else {
				// In DIRECT mode the range spans the offset converted to a sample count, so a
				// count of 4 at index 10 gives end 13; the lower bound is read only when that end
				// is inside the buffer.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.offset), 1) + index - 1;
				value = TableLookup.values[index];
				if (end < length) {
					lower = TableLookup.values[end];
				}
			}
			boolean advance = false;
			// A range reaching past the buffer applies nothing, but the index check below still
			// ends the loop.
			if (end < length) {
				if (SplineInterpolator.mode != Mode.RAW) {
					if (SplineInterpolator.mode != Mode.PREVIOUS) {
						// Any mode other than RAW and PREVIOUS uses the midpoint, so lower 2.0 and
						// value 4.0 give 3.0.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// In SEEK a range step is taken only while the sample at the index is below the
				// origin; otherwise a single value is applied and the index moves on by one entry.
				advance = SplineInterpolator.phase == Phase.SEEK && TableLookup.values[index] < origin;
				if (SplineInterpolator.phase == Phase.DIRECT || advance) {
					SplineInterpolator.applyRange(task, value, index, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
			}
			// the index moves on past the range when a range step was taken; otherwise index moves
			// on by one entry
			if (SplineInterpolator.phase == Phase.DIRECT || advance) {
				index = end + 1;
			} else {
				index++;
			}
			// The loop exits here, once the index has moved past the last sample.
			if (index > length - 1) {
				return;
			}
		}
	}
}
