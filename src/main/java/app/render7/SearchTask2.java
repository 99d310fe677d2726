package app.render7;

import app.base.core.model.Mode;
import app.base.core.model.Phase;
import app.base.core.math.MathUtil;
import app.base.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.FrameCallback;

import app.curve10.SplineInterpolator;

import app.curve13.StateMachine;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class SearchTask2 extends TransformPipeline
{
	private static String[] labels = null;

	public final FrameCallback owner;

	public SearchTask2(final FrameCallback owner) {
		this.owner = owner;
	}

	@Override
	public void build() {
		this.map5(TypeDescriptor.holderC);
		this.map5(TypeDescriptor.uuidType);
		this.map3(TypeDescriptor.byteType, TypeDescriptor.holderC);
		this.map5(TypeDescriptor.doubleType);
		this.map5(TypeDescriptor.doubleType);
		this.map5(TypeDescriptor.doubleType);
		this.map5(TypeDescriptor.byteType);
		this.map5(TypeDescriptor.byteType);
		this.map5(TypeDescriptor.integerType);
		this.map5(TypeDescriptor.holderA);
		this.map5(TypeDescriptor.holderA);
		this.map5(TypeDescriptor.holderA);
		this.mapValues(new StateMachine(this));
	}

	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		// Without a tolerance the interpolator handles the task on its own.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double threshold = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double upper = 0.0D;
			int index;
			double lower;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Upper sits tolerance thousandths below the threshold. For example, threshold 1.0
				// and tolerance 5 give 0.995.
				upper = threshold - SplineInterpolator.tolerance * 0.001D;
				index = start;
				// Advance while the following sample stays below the threshold.
				while (index < limit - 1 && TableLookup.values[index + 1] < threshold) {
					index++;
				}
				lower = threshold;
				last = index;
			} else {
				// In NONE mode the window covers ceil(tolerance) samples from start. For example,
				// tolerance 2.5 and start 4 give index 6, so samples 4 to 6.
				index = Math.max(MathUtil.ceilToInt(SplineInterpolator.tolerance), 1) + start - 1;
				lower = TableLookup.values[start];
				last = index;
				if (index < limit) {
					upper = TableLookup.values[index];
				}
			}

			int state;
			// State 0 is taken when the window ends past the buffer limit. In NONE mode upper then
			// keeps its 0.0 start value.
			if (last >= limit) {
				state = 0;
			} else if (SplineInterpolator.kind != Mode.SURFACE) {
				state = 1;
			} else {
				state = 3;
			}

			int next;
			states:
			while (true) {
				switch (state) {
					case 0:
						index = 0;
						break;
					case 1:
						if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
							state = 2;
						} else {
							lower = upper;
							state = 3;
						}
						continue;
					case 2:
						// Lower becomes the midpoint, so states 1 and 2 must both run before state
						// 3 reads it.
						lower = 0.5 * (upper + lower);
						state = 3;
						continue;
					case 3:
						if (SplineInterpolator.mode != Phase.PARTIAL
								|| !(TableLookup.values[start] < threshold)) {
							state = 4;
						} else {
							index = 1;
							state = 5;
						}
						continue;
					case 4:
						index = 0;
						state = 5;
						continue;
					case 5:
						state = SplineInterpolator.mode == Phase.NONE || index != 0 ? 6 : 7;
						continue;
					case 6:
						SplineInterpolator.apply(task, lower, start, last);
						break;
					case 7:
						SplineInterpolator.emit(RenderTask.current(), lower, 0.0D);
						break;
					// State 8 is reached only through this default branch, and it moves start past
					// the window's last sample.
					default:
						next = last + 1;
						break states;
				}

				// Reached after states 0, 6 and 7.
				if (SplineInterpolator.mode == Phase.NONE) {
					state = 8;
					continue;
				}
				// Outside NONE mode, index 0 leaves the state loop with next one past start, so start
				// moves on by one entry.
				next = start + 1;
				if (index == 0) {
					break;
				}
				state = 8;
			}

			start = next;
			// The loop ends once start is past the last valid index, limit - 1.
			if (next > limit - 1) {
				return;
			}
		}
	}
}
