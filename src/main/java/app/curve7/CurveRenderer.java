/*
 * Turns particle requests into path-navigator particles, and turns the values in TableLookup into
 * segments or single points on a render task. Both drawSegment overloads end in one factory
 * method. renderPath reads SplineInterpolator's shared static tolerance, mode and interpolation
 * settings to decide how entries are grouped and which value each group reports.
 */
package app.curve7;

import core.base.common.Profiler;
import core.base.common.types.Mode;
import core.base.common.types.Phase;
import core.base.common.math.MathUtil;

import app.curve2.Position;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathNavigator;

import app3.Anchor4;
import app.search2.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app6.Flag;

public class CurveRenderer
	implements CurveFactory2
{
	private static String[] labels;

	public CurveRenderer() {
	}

	/**
	 * The Position argument and all three velocity components are ignored; the particle is placed
	 * at x, y, z with the default flag configuration.
	 */
	public Particle drawSegment(Position position, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		return new PathNavigator(world, x, y, z, Flag.config.getDefault(), null);
	}

	@Override
	public Particle drawSegment(Anchor4 anchor, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		// The anchor must really be a Position, or the cast throws ClassCastException.
		return this.drawSegment(((Position)anchor), world, x, y, z, velocityX, velocityY, velocityZ);
	}

	public void renderPath(RenderTask task, CurveFitter2 fitter) {
		// An exact zero tolerance hands the whole task to SplineInterpolator and skips the table
		// walk.
		if(SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// first stays at the table's first value for the entire walk.
		double first = TableLookup.values[0];
		Profiler.begin();
		while(true) {
			double next = 0.0;
			int index;
			double value;
			int end;
			if(SplineInterpolator.mode != Phase.FIXED) {
				next = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				while(index < limit - 1 && TableLookup.values[index + 1] < first) {
					++index;
				}

				value = first;
				end = index;
			}
			else {
				// FIXED mode groups max(floor(tolerance), 1) entries, e.g. tolerance 3 and start 4
				// give end 6, value values[4] and next values[6].
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if(index < limit) {
					next = TableLookup.values[index];
				}
			}

			// From here on, index only flags whether the segment [start, end] is emitted
			if(end >= limit) {
				index = 0;
			}
			else {
				if(SplineInterpolator.interpolation != Mode.CURRENT) {
					if(SplineInterpolator.interpolation != Mode.NEXT) {
						// Any interpolation other than CURRENT or NEXT takes the midpoint, e.g.
						// 2.0 and 4.0 give 3.0.
						value = 0.5 * (next + value);
					}
					else {
						value = next;
					}
				}

				if(SplineInterpolator.mode == Phase.SPAN && TableLookup.values[start] < first) {
					index = 1;
				}
				else {
					index = 0;
				}

				if(SplineInterpolator.mode == Phase.FIXED || index != 0) {
					SplineInterpolator.addSegment(task, value, start, end);
				}
				else {
					SplineInterpolator.addPoint(RenderTask.getActive(), value, 0.0);
				}
			}

			// Outside FIXED mode start advances when a segment was emitted; otherwise start moves
			// on by one entry.
			if(SplineInterpolator.mode == Phase.FIXED || index != 0) {
				start = end + 1;
			}
			else {
				++start;
			}

			// The walk ends once start passes the last index below limit.
			if(start > limit - 1) {
				return;
			}
		}
	}
}
