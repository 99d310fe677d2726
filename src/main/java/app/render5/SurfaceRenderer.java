/*
 * Scans TableLookup.values in spans up to RenderTask's buffer limit and reports one value per span
 * to SplineInterpolator, with the span rule chosen by SplineInterpolator's shared static scale,
 * mode and kind.
 */
package app.render5;

import base.common.core.Profiler;
import base.common.core.types.Mode;
import base.common.core.types.Phase;
import base.common.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;
import interpolation.Canvas;

import listeners.RendererListener;

import app.curve15.RenderTask;

import app.render5.SearchBase;
import pipeline.stages.Updater;

public class SurfaceRenderer extends SearchBase {
	private static String[] labels;

	public final Canvas context;

	public SurfaceRenderer(Canvas canvas) {
		super();
		this.context = canvas;
	}

	@Override
	public void build() {
		addListener(new RendererListener(this));
		mapValues(Canvas.DEFAULT);
		mapType(TypeDescriptor.stringType);
		mapValues(new Updater(this));
	}

	@Override
	public void partition(RenderTask task, CurveFitter sample) {
		// A zero scale reports the task at once, with no scanning and no profiler start.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}

		int bufferSize = ~0x5e9d & 0x1e98;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0x3cc0 & ~0x3ce8];
		Profiler.begin();

		for (;;) {
			double lower = 0.0;
			int end;
			double value;

			// Outside Phase.NONE the span grows from the start index while entries stay below
			// threshold, and value is threshold; in NONE the span length comes from the floored
			// scale.
			if (SplineInterpolator.mode != Phase.NONE) {
				lower = threshold - SplineInterpolator.scale * 1.0E-3D;
				end = bufferSize;
				// extend the span while the next entry stays below the first one
				while (end < limit - (0x4002 ^ 0x4003) && TableLookup.values[end
								+ (0xffff9210 ^ 0xffff9211)] < threshold) {
					end++;
				}
				value = threshold;
			} else {
				end = Math.max(bufferSize, MathUtil.floor(SplineInterpolator.scale) + bufferSize - (0x5343 & 0x89));
				value = TableLookup.values[bufferSize];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}

			boolean advance = false;
			if (end < limit) {
				// SURFACE keeps value, OCEAN_FLOOR takes lower, and any other kind averages them,
				// e.g. lower 2.0 and value 4.0 give 3.0.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5D * (lower + value);
					} else {
						value = lower;
					}
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[bufferSize] < threshold;

				// Only NONE or an advancing PARTIAL pass reports the span bounds; other passes
				// report the task's enabled flag with 0.0.
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, value, bufferSize, end);
				} else {
					SplineInterpolator.report(task.isEnabled(), value, 0.0);
				}
			}

			// Passes that report a span restart just past end; others step the start forward, and
			// the loop ends once it nears limit.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				bufferSize = end + (0x928 ^ 0x929);
			} else {
				bufferSize = bufferSize + (0x5343 & 0x89);
			}

			if (bufferSize > limit - (0x2043 & 0x18a1)) {
				return;
			}
		}
	}

}
