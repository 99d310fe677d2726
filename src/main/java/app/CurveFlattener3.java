/*
 * Turns a render task's lookup table into target values for the spline interpolator, and builds
 * smoke particles for curve segments from only the first two points. Flatten reads static state on
 * SplineInterpolator (step, phase, mode) and the static TableLookup values, so those must be set
 * before it runs.
 */
package app;

import engine.base.core.Profiler;
import engine.base.core.flags.Mode;
import engine.base.core.flags.Phase;
import engine.base.core.math.MathUtil;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.search5.SmokeParticle;

import app.render6.SequenceFactory;

public class CurveFlattener3 implements RegionFinder {
	private final SequenceFactory source;
	
	public CurveFlattener3(SequenceFactory s) {
		this.source = s;
	}
	
	public Particle createSegment(SplineCurve2 ch,
		World exec, double a_x, double a_y, double b_x,
		double b_y, double c_x, double c_y) {
		return new SmokeParticle(exec,a_x,a_y,b_x,b_y,source,null);
	}
	
	@Override
	public Particle createSegment(ItemSource ch,
		World exec, double a_x, double a_y, double b_x,
		double b_y, double c_x, double c_y) {
		// Throws ClassCastException unless the item is a SplineCurve2.
		return createSegment((SplineCurve2)ch,
			exec,a_x,a_y,b_x,b_y,c_x,c_y);
	}
	
	/**
	 * Walks the lookup table in segments and hands each segment
	 * to the interpolator; with a zero step the whole task is handed over at once.
	 */
	public void flatten(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.create(this,task);
			return;
		}
		int idx = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		for (;;) {
			double left = 0.0;
			double tgt;
			int pos;
			if (SplineInterpolator.phase != Phase.NONE) {
				// Outside the NONE phase the segment stretches forward while the next table value
				// stays below the first one.
				left = first - SplineInterpolator.step * 0.001;
				pos = idx;
				for (;pos < limit - 1 && TableLookup.values[pos + 1] < first;) {
					pos++;
				}
				tgt = first;
			} else {
				// A segment spans floor(step) entries, at least one: step 3.7 at idx 0 gives pos
				// 2.
				pos = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + idx - 1;
				tgt = TableLookup.values[idx];
				if (pos < limit) {
					left = TableLookup.values[pos];
				}
			}
			// set when the segment is emitted with its index range and the start may move on
			boolean advance = false;
			// If pos runs past the table, nothing is emitted and idx then passes limit, ending the
			// loop.
			if (pos < limit) {
				if (SplineInterpolator.mode != Mode.SURFACE) {
					// SURFACE keeps the target, BICUBIC takes left, and any other mode takes the
					// midpoint of left and target.
					if (SplineInterpolator.mode != Mode.BICUBIC) {
						tgt = 0.5 * (left + tgt);
					} else {
						tgt = left;
					}
				}
				advance = SplineInterpolator.phase == Phase.INTERMEDIATE
					&& TableLookup.values[idx] < first;
				if (SplineInterpolator.phase == Phase.NONE || advance) {
					SplineInterpolator.create(task,tgt,idx,pos);
				} else {
					// Such points go to the current task, not the given one, and idx then moves by
					// one.
					SplineInterpolator.create(RenderTask.current(),tgt,0.0);
				}
			}
			if (SplineInterpolator.phase == Phase.NONE || advance) {
				idx = pos + 1;
			} else {
				idx++;
			}
			if (idx > limit - 1) {
				return;
			}
		}
	}
}
