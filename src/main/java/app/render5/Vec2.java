/*
 * Vec2 is a Chunk3 at integer coordinates that keeps the closest hit offered to it, can be rebuilt
 * from a DataStream, and traces a ray by walking the buffered sample times in segments passed to
 * SplineInterpolator.
 */
package app.render5;

import lib.base.common.option.Mode;
import lib.base.common.option.Phase;
import lib.base.common.math.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve4.Chunk3;

import app.curve5.CurveFitter2;

import app2.Axis;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

public class Vec2 extends Chunk3 {

	private static String[] labels;

	/**
	 * Starting at Float.MAX_VALUE lets the first finite distance offered win.
	 */
	private float bestDistance = Float.MAX_VALUE;
	private Chunk3 nearestHit;

	private boolean active;

	public Vec2(Chunk3 c) {
		super(c.x, c.y, c.z);
	}

	public Vec2(int x, int y, int z) {
		super(x, y, z);
	}

	public void offerHit(float dist, Chunk3 edge) {
		// Strict comparison means a tie keeps the earlier edge.
		if(dist < bestDistance) {
			bestDistance = dist;
			nearestHit = edge;
		}
	}

	public Chunk3 getNearestHit() {
		return nearestHit;
	}

	public void enable() {
		this.active = true;
	}

	public static Vec2 read(DataStream in) {
		// Fields are read in a fixed order, and the axis int must be a valid index into
		// Axis.values().
		Vec2 v = new Vec2(in.readInt(), in.readInt(), in.readInt());
		v.yaw = in.readFloat();
		v.pitch = in.readFloat();
		v.visible = in.readBoolean();
		v.axis = Axis.values()[in.readInt()];
		v.radius = in.readFloat();
		return v;
	}

	/**
	 * Draws the recorded points segment by segment; a segment spans a fixed
	 * number of points or a time window, depending on the current phase.
	 */
	@Override
	public void traceRay(RenderTask task, CurveFitter2 fitter) {
		// A zero length means no segmenting, so the whole trace goes to one create call.
		if (SplineInterpolator.length == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferStart();
		double newest = TableLookup.times[0];
		Profiler.start();
		while (true) {
			double from = 0.0;
			double to;
			int end;
			if (SplineInterpolator.phase != Phase.COUNT) {
				// length is given in milliseconds here
				from = newest - SplineInterpolator.length * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.times[end + 1] < newest) {
					end++;
				}
				to = newest;
			} else {
				// Example: length 3.7 and start 4 give floor 3, so end is 6 and the segment spans
				// three points; the max keeps at least one point.
				end = Math.max(MathUtil.floor(SplineInterpolator.length), 1) + start - 1;
				to = TableLookup.times[start];
				if (end < count) {
					from = TableLookup.times[end];
				}
			}
			int next;
			if (end >= count) {
				// In COUNT phase end + 1 jumps past the buffer, which ends the loop below.
				next = SplineInterpolator.phase == Phase.COUNT ? end + 1 : start;
			} else {
				// FIRST keeps to, LAST takes from, and any other mode uses the midpoint, so from
				// 2.0 and to 4.0 give 3.0.
				if (SplineInterpolator.mode != Mode.FIRST) {
					if (SplineInterpolator.mode != Mode.LAST) {
						to = 0.5 * (from + to);
					} else {
						to = from;
					}
				}
				boolean split = SplineInterpolator.phase == Phase.TIME && TableLookup.times[start] < newest;
				if (SplineInterpolator.phase == Phase.COUNT || split) {
					SplineInterpolator.create(task, to, start, end);
					next = end + 1;
				} else {
					SplineInterpolator.create(RenderTask.current(), to, 0.0);
					next = start + 1;
				}
			}
			start = next;
			// The loop ends once start moves past the last buffered index.
			if (start > count - 1) {
				return;
			}
		}
	}
}
