package app.aim;

import shared.client.common.Profiler;

import shared.client.common.settings.Mode;
import shared.client.common.settings.Phase;

import shared.client.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.HandlerRegistry;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import app.render.curve.StepTask;

public class KeyframeAnimator extends TransformPipeline {
	public final HandlerRegistry context;
	
	private static String[] labels;
	
	public KeyframeAnimator(final HandlerRegistry context) {
		super();
		this.context = context;
	}
	
	@Override
	public void build() {
		mapValues(new StepTask(this));
	}
	
	@Override
	public void partition(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance skips partitioning and hands the whole task to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		
		Profiler.start();
		
		while (true) {
			double lower = 0.0;
			int end;
			double value;
			
			if (SplineInterpolator.mode != Mode.LAND) {
				// The tolerance is scaled by 0.001, so with first 10.0 and tolerance 500, lower is
				// 9.5.
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				
				// extend the segment while the following samples stay below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			}
			else {
				// fixed-length segments, the length taken from the tolerance
				end = Math.max(MathUtil.index(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// The last segment may run past the buffer; lower then stays 0.0 and nothing is
				// drawn, but start still moves past limit and ends the loop.
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			
			boolean segment = false;
			
			if (end < limit) {
				// pick the value at the segment start, at its end, or halfway between
				if (SplineInterpolator.phase != Phase.START) {
					if (SplineInterpolator.phase != Phase.END) {
						value = 0.5 * (lower + value);
					}
					else {
						value = lower;
					}
				}
				
				// Only SCAN mode draws a segment, and only when its starting sample is below the
				// first sample.
				segment = SplineInterpolator.mode == Mode.SCAN && TableLookup.values[start] < first;
				
				if (SplineInterpolator.mode == Mode.LAND || segment) {
					SplineInterpolator.drawSegment(task, value, start, end);
				}
				else {
					SplineInterpolator.drawPoint(RenderTask.getShared(), value, 0.0);
				}
			}
			
			// start advances in LAND mode or after a drawn segment; otherwise start moves on by one
			// entry.
			if (SplineInterpolator.mode == Mode.LAND || segment) {
				start = end + 1;
			}
			else {
				start++;
			}
			
			if (start > limit - 1) {
				return;
			}
		}
	}
}
