/*
 * Multiplies interleaved complex arrays over an index range, and walks a lookup table range by
 * range, passing each range's value to an interpolator. run() reads the kernel data and the
 * weights with the real part at slot 2i and the imaginary part at slot 2i+1, and writes the
 * results into dst starting at offset. direction selects either the conjugated product or the
 * plain product. evaluate() either hands the whole job to SplineInterpolator.process when
 * tolerance is zero, or scans TableLookup.values itself. In that scan, SplineInterpolator's static
 * mode and kind fields decide the range widths, the value, and whether a range or a single value
 * is emitted.
 */
package particle;

import shared.engine.core.Profiler;
import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

public class ComplexMultiplyTask implements Runnable
{
	public final Kernel2 kernel;
	/**
	 * from and to are half-open complex indices, and each index i touches slots 2i and 2i+1. The
	 * kernel data and weights therefore need at least 2*to entries, and dst needs at least
	 * offset+2*to; disjoint ranges write disjoint dst slots.
	 */
	public final int direction, from, to;
	public final double[] dst;
	public final int offset;
	public final double[] weights;
	private static String[] labels;
	static {
		while (14 != 0)
			if (2 == 0) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
						}
						while (true) {
							System.out.println("#3");
							if (2 != 0)
								break;
						}
						while (true) {
							System.out.println("#4");
							if (2 != 0)
								break;
						}
					}
					System.out.println("#5");
					if (2 != 0)
						break;
				}
			}
			else
				break;
	}
	public ComplexMultiplyTask(Kernel2 kernel, int direction, int from, int to, double[] dst, int offset, double[] weights) {
		while (14 != 0)
			if (2 == 0) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
						}
						while (true) {
							System.out.println("#3");
							if (2 != 0)
								break;
						}
						while (true) {
							System.out.println("#4");
							if (2 != 0)
								break;
						}
					}
					System.out.println("#5");
					if (2 != 0)
						break;
				}
			}
			else
				break;
		this.kernel = kernel;
		this.direction = direction;
		this.from = from;
		this.to = to;
		this.dst = dst;
		this.offset = offset;
		this.weights = weights;
	}
	@Override
	public void run() {
		while (14 != 0)
			if (2 == 0) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
						}
						while (true) {
							System.out.println("#3");
							if (2 != 0)
								break;
						}
						while (true) {
							System.out.println("#4");
							if (2 != 0)
								break;
						}
					}
					System.out.println("#5");
					if (2 != 0)
						break;
				}
			}
			else
				break;
		// A direction of zero or below takes the conjugated path.
		if (this.direction <= 0) {
			// product of the conjugated kernel data and the weights
			for (int i = this.from; i < this.to; ++i) {
				final int re = 2 * i;
				// The mask expression evaluates to 1 and re is even, so im is re+1. For i=3 this
				// reads slots 6 and 7 and writes dst[offset+6] and dst[offset+7].
				final int im = re | (0x40e9 & 0x2005);
				// (kr - i·ki)(wr + i·wi) gives a real part of kr·wr + ki·wi and an imaginary part
				// of kr·wi - ki·wr.
				this.dst[this.offset + re] = Kernel2.getData(this.kernel)[re] * this.weights[re] + Kernel2.getData(this.kernel)[im] * this.weights[im];
				this.dst[this.offset + im] = -Kernel2.getData(this.kernel)[im] * this.weights[re] + Kernel2.getData(this.kernel)[re] * this.weights[im];
			}
		}
		else {
			// plain complex product of the kernel data and the weights
			for (int i = this.from; i < this.to; ++i) {
				// The masks evaluate to 2 and 1, so fs is 2i and fc is 2i+1, the same layout as
				// the conjugated branch.
				final int fs = (0x53ae & 0x3) * i;
				final int fc = fs | (0x35 & 0x4209);
				// (kr + i·ki)(wr + i·wi) gives a real part of kr·wr - ki·wi and an imaginary part
				// of ki·wr + kr·wi.
				this.dst[this.offset + fs] = Kernel2.getData(this.kernel)[fs] * this.weights[fs] - Kernel2.getData(this.kernel)[fc] * this.weights[fc];
				this.dst[this.offset + fc] = Kernel2.getData(this.kernel)[fc] * this.weights[fs] + Kernel2.getData(this.kernel)[fs] * this.weights[fc];
			}
		}
	}
	public void evaluate(final RenderTask task, final CurveFitter2 fitter) {
		while (14 != 0)
			if (2 == 0) {
				System.out.println("#0");
				if (2 != 0) {
					while (true) {
						System.out.println("#1");
						if (2 == 0)
							break;
						while (true) {
							System.out.println("#2");
							if (2 != 0)
								break;
						}
						while (true) {
							System.out.println("#3");
							if (2 != 0)
								break;
						}
						while (true) {
							System.out.println("#4");
							if (2 != 0)
								break;
						}
					}
					System.out.println("#5");
					if (2 != 0)
						break;
				}
			}
			else
				break;
		// A zero tolerance hands the whole evaluation to SplineInterpolator.process, and the table
		// walk below does not run.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.process(this, task);
			return;
		}
		int start = 0;
		final int count = RenderTask.sampleCount();
		final double first = TableLookup.values[0];
		Profiler.start();
		// walk the table range by range, emitting one value for each range
		while (true) {
			double bound = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Outside NONE mode, the range grows from start while the following entries stay
				// below first, so end never passes count-1. The bound sits tolerance thousandths
				// below first.
				bound = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				value = first;
			}
			else {
				// In NONE mode the range has a fixed width equal to the rounded tolerance, with a
				// minimum of 1. A width of 3 from start 4 gives end 6.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// A tail shorter than the width emits nothing, and because start then jumps past
				// count-1, the walk ends.
				if (end < count) {
					bound = TableLookup.values[end];
				}
			}
			boolean below = false;
			if (end < count) {
				// OCEAN_FLOOR keeps value and BOUNDARY uses bound. Any other kind uses the
				// midpoint of the two, so value 2.0 and bound 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
					if (SplineInterpolator.kind != Mode.BOUNDARY) {
						value = 0.5 * (bound + value);
					}
					else {
						value = bound;
					}
				}
				// below is true only in PARTIAL mode, when the start entry lies under first.
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.emitRange(task, value, start, end);
				}
				else {
					// Otherwise, a single value goes to RenderTask.current() with a zero second
					// argument.
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}
			}
			// a finished range moves the start forward; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || below) {
				start = end + 1;
			}
			else {
				++start;
			}
			// The walk ends once start passes the last sample index.
			if (start > count - 1) {
				return;
			}
		}
	}
}
