/*
 * Samples entities that pass a SampleMarker filter and turns the shared TableLookup.values buffer
 * into spline segments or points. checkReady requires the source to have a current item.
 * computeWeight puts a fixed 4.0 extent on the direction's axis. interpolate2 walks the buffer
 * from index 0, with step sizes set by SplineInterpolator's static scale, mode and blending
 * fields.
 */
package app5;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.layout.SampleMarker;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.EntitySampler;

import app.curve10.SplineInterpolator;
import app.curve10.math.BoundingBox;

import app.render3.Phases;

import app.curve15.RenderTask;

import app.curve18.Direction;

import app.sampling.Cache;

import app.animation.curve.Entity;

public class ChaseGoal extends EntitySampler<Entity>{

	private static String[] names;

	public ChaseGoal(Cache s) {
		super(s, Entity.class, 10, true, false, u->{
			// Only SampleMarker instances pass this filter.
			return u instanceof SampleMarker;
		});
	}

	
	@Override
	public boolean checkReady() {
		boolean score;
		// With no current item the sampler is never ready, whatever the superclass would report.
		if (pathDebug.getCurrent() != null) {
			score = super.checkReady();
		} else
			score = false;

		return score;
	} 
	
	
	@Override
	public BoundingBox computeWeight(double x) {
		Direction s = ((Cache) pathDebug).getDirection();
		// The 4.0 goes on the direction's axis: first coordinate for X, third for Z, second
		// otherwise.
		if (s.getAxis() != Phases.X) {
			BoundingBox e;
			if (s.getAxis() == Phases.Z)
				e = pathDebug.getInterpolator()
						.interpolate(x, x, 4.0);
			else
				e = pathDebug.getInterpolator()
						.interpolate(x, 4.0, x);
			return e;
		} else
			return pathDebug.getInterpolator().interpolate(4.0, x, x);
	} 
	
	
	@Override
	public void interpolate2(RenderTask task,
			CurveFitter2 fitter) {
		// A zero scale hands the whole task to SplineInterpolator.create and builds nothing here.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int dep = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.update();
		for (;;) {
			double hillCrest = 0.0;
			int peak;
			double y2;
			int foothill;
			if (SplineInterpolator.mode != Phase.NONE) {
				hillCrest = target - SplineInterpolator.scale * 0.001;
				peak = dep;
				// advance to the last entry that is still below the target
				while (peak < limit - 1 && TableLookup.values[peak + 1] < target)
					peak++;
				y2 = target;
				foothill = peak;
			} else {
				// Fixed-width windows: scale 3.7 at dep 0 gives peak 2, so entries 0 to 2 form one
				// segment and the next starts at 3. Scales below 2 give one-entry windows.
				peak = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + dep - 1;
				y2 = TableLookup.values[dep];
				foothill = peak;
				if (peak < limit)
					hillCrest = TableLookup.values[peak];
			}

			boolean advance = false;
			// A window ending past the buffer emits nothing, and its next start also passes limit
			// - 1, so the loop ends.
			if (foothill < limit) {
				// pick the start value, the other value or their average
				if (SplineInterpolator.blending != Mode.START) {
					if (SplineInterpolator.blending != Mode.END)
						y2 = 0.5 * (hillCrest + y2);
					else
						y2 = hillCrest;
				}

				// Advancing needs ACTIVE mode and a start entry below values[0]. Otherwise only a
				// point is emitted and the start moves by one.
				advance = SplineInterpolator.mode == Phase.ACTIVE
						&& TableLookup.values[dep] < target;

				if (SplineInterpolator.mode == Phase.NONE || advance)
					SplineInterpolator.createSegment(task, y2, dep,
							foothill);
				else
					SplineInterpolator.createPoint(RenderTask.getDefault(), y2, 0.0);
			}

			int next;
			if (SplineInterpolator.mode == Phase.NONE || advance)
				next = foothill + 1;
			else
				next = dep + 1;

			dep = next;
			// The loop ends once the start index passes the last buffer entry, limit - 1.
			if (next > limit - 1)
				return;
		}
	}
	
}
