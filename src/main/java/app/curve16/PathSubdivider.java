/*
 * Adapts a weighted path function to a floating host. moveToNode uses the squared distance and the
 * stuck state to choose between interacting with the target, raising the host's flag with an idle
 * sound, or clearing the flag. update clears the flag before the superclass update runs.
 * interpolate2 walks TableLookup.table in chunks and sends ranges or single points to
 * SplineInterpolator, according to its static mode, smoothing and tolerance.
 */
package app.curve16;

import shaded.common.core.enums.Mode;
import shaded.common.core.enums.Phase;
import shaded.common.core.math.MathUtil;
import shaded.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.FloatingCreature;

import app.curve15.RenderTask;
import app.search.sorted.WeightedFunction;

import app.animation.curve.Entity;

public class PathSubdivider extends WeightedFunction {
	public final FloatingCreature host;
	
	public PathSubdivider(FloatingCreature host) {
		super(host, 1.25D, true);
		this.host = host;
	}
	
	@Override
	public void moveToNode(Entity target, double distanceSq) {
		// The reach comes from distanceSqTo, so a target of width 1.0 gives 5.0: interaction needs
		// distanceSq of at most 5, and the middle band runs up to 10.
		double reach = this.distanceSqTo(target);
		if (distanceSq <= reach && this.isStuck()) {
			this.resetStuckTicks();
			this.world.processInteract(target);
			this.host.setFlag(false);
		} else if (distanceSq <= reach * 2.0D) {
			if (this.isStuck()) {
				this.host.setFlag(false);
				this.resetStuckTicks();
			}
			
			if (this.getStuckTicks() <= 10) {
				this.host.setFlag(true);
				this.host.playIdleSound();
			}
		} else {
			this.resetStuckTicks();
			this.host.setFlag(false);
		}
	}
	
	@Override
	public void update() {
		this.host.setFlag(false);
		super.update();
	}
	
	@Override
	public double distanceSqTo(Entity target) {
		// The float constant is added to the target's width, so a wider target gives a larger
		// reach.
		return 4.0F + target.getWidth();
	}
	
	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// With zero tolerance the whole task goes to SplineInterpolator.create, and the table walk
		// is skipped.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.table[0];
		Profiler.mark();
		
		while (true) {
			double previous = 0.0D;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = first - SplineInterpolator.tolerance * 0.001D;
				// advance while the next entry is still below the first value
				int index = start;
				while (index < limit - 1 && TableLookup.table[index + 1] < first) {
					index++;
				}
				
				value = first;
				end = index;
			} else {
				// The tolerance sets the chunk length, at least 1: tolerance 3.7 floors to 3, so
				// start 0 gives end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.table[start];
				if (end < limit) {
					previous = TableLookup.table[end];
				}
			}
			
			boolean ranged = false;
			if (end < limit) {
				if (SplineInterpolator.smoothing != Mode.NONE) {
					if (SplineInterpolator.smoothing != Mode.PREVIOUS) {
						// Any smoothing other than NONE and PREVIOUS averages the two values, so
						// previous 2 and value 4 give 3.
						value = 0.5D * (previous + value);
					} else {
						value = previous;
					}
				}
				
				ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.table[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.createRange(task, value, start, end);
				} else {
					SplineInterpolator.createAt(RenderTask.current(), value, 0.0D);
				}
			}
			
			// without a range, start moves on by one entry
			start = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
			// The loop ends only once start passes the last buffer index.
			if (start > limit - 1) {
				return;
			}
		}
	}
}
