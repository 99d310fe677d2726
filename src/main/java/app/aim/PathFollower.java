package app.aim;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import properties.BlockProperties;

import context.Context;

import entity.Entity;

import app.curve10.SplineInterpolator;

import world.render.math.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.animation.curve.Block;

import app.render5.Vec3;

public class PathFollower extends Block {
	private static String[] labels;
	
	public PathFollower ( BlockProperties properties ) {
		super( properties );
	}

	@Override
	public void draw ( BlockState state, Context context, Vector3 pos, Entity entity ) {
		entity.setMotionMultiplier( state, new Vec3( 0.25, 0.05000000074505806, 0.25 ) );
	}

	@Override
	public void update ( RenderTask task, CurveFitter2 fitter ) {
		// Without a step the whole task is handed over at once.
		if ( SplineInterpolator.step == 0.0 ) {
			SplineInterpolator.create ( this, task );
			return;
		}

		int start = 0;
		int count = RenderTask.count();
		double target = TableLookup.values[0];
		Profiler.tick();

		while ( true ) {
			double next = 0.0;
			int end;
			double value;
			if ( SplineInterpolator.phase != Phase.FIXED ) {
				// The step is scaled by a thousandth, so a step of 500 puts next half a unit below
				// the target.
				next = target - SplineInterpolator.step * 0.001;
				end = start;
				// This stops at the last index below the target and never runs past count - 1.
				while ( end < count - 1 && TableLookup.values[end + 1] < target )
					end++;
				value = target;
			} else {
				// In fixed mode each segment spans the rounded step count, so a step of 4 from
				// start 0 gives end 3.
				end = Math.max ( MathUtil.round ( SplineInterpolator.step ), 1 ) + start - 1;
				value = TableLookup.values[start];
				// If the segment overruns the table, next stays 0.0 and nothing is emitted below.
				if ( end < count )
					next = TableLookup.values[end];
			}

			boolean emitted = false;
			if ( end < count ) {
				if ( SplineInterpolator.kind != Mode.CURRENT ) {
					if ( SplineInterpolator.kind != Mode.NEXT )
						value = 0.5 * ( next + value );
					else
						value = next;
				}
				// Only the threshold phase can emit, and only while the start value lies below the
				// target.
				emitted = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < target;
				if ( SplineInterpolator.phase == Phase.FIXED || emitted )
					SplineInterpolator.create ( task, value, start, end );
				else
					SplineInterpolator.create ( RenderTask.current(), value, 0.0 );
			}

			// The start moves past a segment in fixed mode or after an emitted segment; otherwise
			// start moves on by one entry.
			if ( SplineInterpolator.phase == Phase.FIXED || emitted )
				start = end + 1;
			else
				start++;
			// The loop ends once start passes the last index.
			if ( start > count - 1 )
				return;
		}
	}
}
