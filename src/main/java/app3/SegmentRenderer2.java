package app3;

import lib.render.core.type.Mode;
import lib.render.core.type.Phase;
import lib.render.core.math.MathUtil;
import lib.render.core.Profiler;

import app.Segment;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.Bounds;

import app.curve15.RenderTask;

import app.curve17.RenderConfig;

import app.sampling.LivingRenderer;

import app.curve22.Input;

public class SegmentRenderer2 extends LivingRenderer {
	private static String[] labels;

	public SegmentRenderer2(RenderConfig config_) {
		super(config_);
	}

	@Override
	public Input findSegment(Entity origin_) {
		return findSegment((Segment) origin_);
	}

	public Input findSegment(Segment entity_) {
		return Bounds.DEFAULT;
	}

	@Override
	public void renderLeash(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the windowed walk and hands the whole task to renderAll.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.renderAll(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double previous = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by 0.001 here, so a tolerance of 250 puts previous 0.25
				// before first.
				previous = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// Move forward while the next entry is still before the current time.
				while (index < count - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// Without a mode, tolerance is a window length in entries: tolerance 4 from start
				// 0 gives end 3, covering entries 0 to 3.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count) {
					previous = TableLookup.values[index];
				}
			}
			int next;
			if (end >= count) {
				// A window past the last entry still moves start beyond it under NONE, which ends
				// the loop.
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			} else {
				// Pick the value to draw: the current one, the previous one or their mean.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.PREVIOUS) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				// STEPPED only draws a range once the entry at start lies before first.
				boolean advance = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.renderRange(task, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.getDefault(), value, 0.0);
				}
				next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
			}
			start = next;
			// The loop ends only once start passes the last entry.
			if (next > count - 1) {
				return;
			}
		}
	}
}
