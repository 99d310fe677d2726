/*
 * Moving this particle walks a shared table of values in consecutive segments and passes each one
 * to the spline interpolator; drawing does nothing. The interpolator's static scale, kind and mode
 * decide where a segment ends and which value is passed. They also decide whether the segment is
 * interpolated over its range or applied as one value to the current render task.
 */
package app.curve3;

import engine.client.util.Profiler;
import engine.client.util.mode.Mode;
import engine.client.util.mode.Phase;
import engine.client.util.math.MathUtil;

import app.curve5.CurveFitter2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.render2.Camera;
import app.render2.World;

import app4.Partition.RenderTask;

import app.search4.Particle;

import app.render.curve.RenderType;

public class CurveSegment2 extends Particle {

	public CurveSegment2(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public CurveSegment2(World world, double x, double y, double z,
			double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
	}

	@Override
	public final void render(Brush brush, Camera camera, float delta) {
		// Nothing is drawn per particle.
	}

	@Override
	public RenderType getRenderType() {
		return RenderType.DEFAULT;
	}

	@Override
	public void moveWithCollision(RenderTask renderTask, CurveFitter2 curveFitter) {
		// A zero scale creates the interpolator instead, and no segments are walked.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int start = 0;
		// Only indices below this limit are read, and the loop returns once the start index passes
		// the last one.
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.kind != Phase.NONE) {
				lower = first - SplineInterpolator.scale * 0.001;
				// extend the segment while the following values stay below the first one
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// For fixed-width segments, a scale of 3.4 rounds to 3, so a segment starting at 0
				// ends at 2 and the next starts at 3. A scale that rounds below 1 still gives a
				// width of 1.
				end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					lower = TableLookup.values[end];
				}
			}
			boolean split;
			// A segment running past the limit is skipped, but start still advances so the loop
			// ends.
			if (end >= count) {
				split = false;
			} else {
				if (SplineInterpolator.mode != Mode.NONE) {
					if (SplineInterpolator.mode != Mode.LOWER) {
						// Modes other than LOWER pass the midpoint, so a lower of 2.0 and a value
						// of 4.0 give 3.0.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// A split happens only in the ADAPTIVE phase, when the start value is below the
				// table's first value.
				split = SplineInterpolator.kind == Phase.ADAPTIVE && TableLookup.values[start] < first;
				if (SplineInterpolator.kind == Phase.NONE || split) {
					SplineInterpolator.interpolate(renderTask, value, start, end);
				} else {
					SplineInterpolator.apply(RenderTask.current(), value, 0.0);
				}
			}
			// move on past the segment unless it was applied as a whole
			if (SplineInterpolator.kind == Phase.NONE || split) {
				start = end + 1;
			} else {
				// A single-value apply moves on by one index, so segments starting at every
				// position are visited.
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}
