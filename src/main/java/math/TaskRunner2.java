/*
 * Scans TableLookup.values from index 0 up to the render buffer limit and turns runs of entries
 * into segment or constant calls on SplineInterpolator, steered by its static scale, phase and
 * kind. A zero scale hands the whole task to applyDefault instead.
 */
package math;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;
import app.curve5.Handler;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public final class TaskRunner2 extends TransformPipeline {
	private static String[] names;

	public TaskRunner2() {
		super();
	}

	@Override public void build() {
		// Registers a Handler bound to this pipeline through mapValues.
		this.mapValues(new Handler(this));
	}

	@Override public void partition(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale != 0.0) {
		}
		else {
			SplineInterpolator.applyDefault(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The first table entry serves as the fixed threshold for the whole pass.
		double threshold = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.COUNT) {
				lower = threshold - SplineInterpolator.scale * 0.001;
				end = start;
				// advance while the next sample stays below the threshold
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				value = threshold;
			}
			else {
				// The COUNT phase takes fixed-width runs of at least one entry, so a scale of 3
				// from start 4 gives end 6.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			boolean split = false;
			// Runs that reach past the buffer limit emit nothing. SURFACE keeps value, EDGE uses
			// lower, and any other kind uses their midpoint.
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.EDGE) {
						value = lower;
					}
					else {
						value = 0.5 * (lower + value);
					}
				}
				split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.values[start] < threshold;
				if (SplineInterpolator.phase == Phase.COUNT || split) {
					SplineInterpolator.applySegment(task, value, start, end);
				}
				else {
					SplineInterpolator.applyConstant(RenderTask.current(), value, 0.0);
				}
			}
			// without a finished segment, start moves on by one entry
			int next = start + 1;
			if (SplineInterpolator.phase == Phase.COUNT || split) {
				// Jump past a consumed run so its entries are not emitted again.
				next = end + 1;
			}
			start = next;
			if (start > limit - 1) {
				return;
			}
		}
	}
}
