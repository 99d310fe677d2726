/*
 * Reacts to a status code read from settings by disabling and starting a component, and resamples
 * the shared TableLookup.values table up to the render buffer limit. Each span is passed to
 * SplineInterpolator to be drawn or emitted. Interpolation depends on SplineInterpolator's static
 * step, mode and filter, so these must be set before interpolate runs.
 */
package app.animation.curve;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve11.CurveRenderer2;

import app.curve15.RenderTask;

public class Resampler implements ThrowingAction {
	private static String[] labels;
	public final CurveRenderer2 config;

	public Resampler(CurveRenderer2 config) {
		this.config = config;
	}

	@Override
	public void perform(Settings writer) throws Exception {
		short status = writer.read(TypeDescriptor.shortType, 0).shortValue();
		// Only status codes 3, 4 and 5 act; any other value leaves the component untouched.
		if (status == 5 || status == 4 || status == 3) {
			Component component = writer.getContext().getComponent(Component.class);
			if (component.isAvailable()) {
				component.setEnabled(false);
				component.start(null);
			}
		}
	}

	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// A zero step hands the work to create, and nothing is sampled here.
		if (SplineInterpolator.step == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int index = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double previous = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The previous value sits just below the target, offset by a thousandth of the
				// step.
				previous = target - SplineInterpolator.step * 0.001D;
				// skip forward while the following samples stay below the target
				end = index;
				while (end < limit - 1 && TableLookup.values[end + 1] < target) {
					end++;
				}
				value = target;
			} else {
				// The span width comes from indexOf(step) and is at least one sample. For example,
				// a width of 3 at index 4 gives end 6.
				end = Math.max(MathUtil.indexOf(SplineInterpolator.step), 1) + index - 1;
				value = TableLookup.values[index];
				if (end < limit) {
					previous = TableLookup.values[end];
				}
			}

			boolean advance = false;
			// A span reaching past the buffer limit is neither drawn nor emitted.
			if (end < limit) {
				// SURFACE keeps the value, OCEAN_FLOOR takes the previous sample, and any other
				// filter averages the two.
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
						value = 0.5D * (previous + value);
					} else {
						value = previous;
					}
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.draw(task, value, index, end);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// the index moves on past the span when it was drawn, else by one sample
			index = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : index + 1;
			// The loop ends once index passes the last buffer slot.
			if (index > limit - 1) {
				return;
			}
		}
	}
}
