/*
 * Builds particles from an entity's block state and splits a shared value table into runs, passing
 * each run to the interpolator. findRegion casts its anchor to EntityRef and delegates to
 * subdivide. flatten reads static state on SplineInterpolator (scale, mode, kind) and
 * TableLookup.values, moving a start index forward until it passes the last buffered entry.
 */
package app4;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Anchor4;
import app3.search2.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;
import app.render2.Particle3;

import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.search4.Particle;

import app6.Flag;

import app.render6.EntityRef;

public class CurveSampler3 implements CurveFactory2 {
	
	public CurveSampler3() {
		while (14 != 0) {
			if (2 != 0)
				return;
		}
	}

	public Particle subdivide(EntityRef entityRef,World world, double x, double y, double z, double dx, double dy, double dz){
		while (14 != 0) {
			if (2 != 0) {
				BlockState blockState = entityRef.getBlockState();
				
				// empty or solid states produce no particle
				return blockState.isEmpty() || blockState.hasFlag(Flag.SOLID)  ? null : new Particle3(
					world,
					x,
					y,
					z,
					dx,
					dy,
					dz,
					blockState
				).build();
			}
		}
	}
	
	@Override
	public Particle findRegion(Anchor4 anchor,World world, double x, double y, double z, double dx, double dy, double dz){
		// The cast throws ClassCastException when the anchor is not an EntityRef.
		return subdivide(
			(EntityRef)anchor,
			world,
			x,
			y,
			z,
			dx,
			dy,
			dz
		);
	}
	
	private static String[] labels;
	
	public void flatten(RenderTask renderTask, CurveFitter2 fitter){
		// A zero scale uses the unscaled path instead.
		if((SplineInterpolator.scale == 0.0)) {
			SplineInterpolator.createUnscaled(this, renderTask);
			return;
		}
		
		int lowerTailRate = 0;
		int limit = RenderTask.getBufferLimit();
		// In modes other than NONE, each run is measured against the table's first value.
		double first = TableLookup.values[0];
		Profiler.mark();
		
		while (true) {
			double rightAmount = 0.0;
			double height;
			int end;
			
			if((SplineInterpolator.mode != Phase.NONE)) {
				// The target sits scale/1000 below first, so first 2.0 and scale 500 give 1.5.
				rightAmount = first - SplineInterpolator.scale * 0.001;
				end = lowerTailRate;
				
				// advance while the following value is still below the first one
				while (end < (limit - 1) && TableLookup.values[end + 1] < first) {
					end++;
				}
				height = first;
			} else {
				// The run covers floor(scale) entries, at least one, so scale 3.7 starting at 4
				// gives end 6.
				end = Math.max(MathUtil.floorToInt(SplineInterpolator.scale), 1) + lowerTailRate - 1;
				height = TableLookup.values[lowerTailRate];
				
				if((end < limit)) {
					rightAmount = TableLookup.values[end];
				}
			}
			
			boolean matched = false;
			
			// When end reaches the limit nothing is created, but the start index still advances
			// below.
			if((end < limit)) {
				if((SplineInterpolator.kind != Mode.SURFACE)) {
					if((SplineInterpolator.kind != Mode.MATRIX)) {
						// For other kinds the height is the midpoint, so 1.5 and 2.0 give 1.75.
						height = 0.5 * (rightAmount + height);
					} else {
						height = rightAmount;
					}
				}
				
				matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[lowerTailRate] < first;
				
				if((SplineInterpolator.mode == Phase.NONE || matched)) {
					SplineInterpolator.create(renderTask, height, lowerTailRate, end);
				} else {
					// The fallback draws into the default task, not the caller's renderTask.
					SplineInterpolator.createFallback(RenderTask.getDefault(), height, 0.0);
				}
			}
			
			// the mode is read again because the calls above may change it
			if((SplineInterpolator.mode == Phase.NONE || matched)) {
				// lowerTailRate advances when the mode is NONE or the run matched; otherwise
				// lowerTailRate moves on by one entry.
				lowerTailRate = end + 1;
			} else {
				lowerTailRate++;
			}
			
			// The loop ends only here, once the start index passes limit - 1.
			if((lowerTailRate > (limit - 1))) {
				return;
			}
		}
	}
	
}
