/*
 * Copies value pairs from an input buffer into a strided output buffer for a range of rows, and
 * separately scans the shared TableLookup.values table in groups, reporting one level per group.
 * Both run and process read only the fields set at construction and static settings. process is
 * steered by the static tolerance, mode and kind of SplineInterpolator.
 */
package sampling;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve19.Context;

public class BlockTransformTask implements Runnable {

	private static String[] strings;
	public final long start;
	public final long end;
	public final long width;
	public final long stride;
	public final Buffer output;
	public final Buffer input;
	public final long step;
	public final Context context;

	public BlockTransformTask(final Context context, final long start, final long end, final long width,
			final long stride, final Buffer output, final Buffer input, final long step) {
		this.context = context;
		this.start = start;
		this.end = end;
		this.width = width;
		this.stride = stride;
		this.output = output;
		this.input = input;
		this.step = step;
	}

	@Override
	public void run() {
		for (long y = start; y < end; ++y) {
			// Row y's pairs begin at input index 2*y, and a row's entries are step apart; e.g.
			// y=1, step=10, x=2 reads input 22 and 23 into output stride+4 and stride+5.
			final long offset = 2L * y;
			for (long x = 0; x < width; ++x) {
				// each row holds pairs of values; copy both halves of the pair
				final long target = y * stride + 2L * x;
				output.put(target, input.get(x * step + offset));
				output.put(target + 1L, input.get(x * step + offset + 1L));
			}
		}
	}

	public void process(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole job to create and skips the table scan.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		final int count = RenderTask.end();
		final double reference = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double target = 0.0;
			double level;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				target = reference - SplineInterpolator.tolerance * 0.001;
				last = index;
				// Grows the group while the next entry is still below the reference, never past
				// count-1.
				while (last < count - 1 && TableLookup.values[last + 1] < reference) {
					++last;
				}
				level = reference;
			}
			else {
				// The rounded tolerance, at least 1, sets the group size; e.g. tolerance 2.6 and
				// index 4 give last 6.
				last = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1) + index - 1;
				level = TableLookup.values[index];
				if (last < count) {
					target = TableLookup.values[last];
				}
			}

			boolean partial = false;
			// A group reaching past the table end reports nothing, though index still advances.
			if (last < count) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Other kinds report the midpoint of the group's start level and target.
						level = 0.5 * (target + level);
					}
					else {
						level = target;
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < reference;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.report(task, level, index, last);
				}
				else {
					SplineInterpolator.report(RenderTask.isEnabled(), level, 0.0);
				}
			}

			// without a partial hit, index moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				index = last + 1;
			}
			else {
				++index;
			}
			// The scan ends once index moves past the last table entry.
			if (index > count - 1) {
				return;
			}
		}
	}
}
