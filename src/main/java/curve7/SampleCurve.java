/*
 * Builds sprite particles for the curve factory and walks the shared sample table in ranges,
 * drawing each range as a segment or a point. The walk reads its scale, phase and mode from static
 * SplineInterpolator fields. When the scale is zero, it calls SplineInterpolator.create instead of
 * sampling.
 */
package curve7;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.ParsedArgument;
import app.curve5.CurveFitter2;

import search2.Anchor4;
import search2.factory.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve20.SpriteParticle;
import app.curve15.RenderTask;

import app.search4.Particle;

public class SampleCurve implements CurveFactory2 {
	
	public Particle findRegion(ParsedArgument message, World world, double x, double y, double z, double vx, double vy, double vz) {
		
		SpriteParticle particle = new SpriteParticle(world, x, y, z, vx, vy, vz, message.getSprite(), null);
		
		return particle;
	}
	
	@Override
	public Particle findRegion(Anchor4 tag, World world, double x, double y, double z, double vx, double vy, double vz) {
		
		// Only ParsedArgument tags work here; any other Anchor4 makes the cast throw
		// ClassCastException.
		return findRegion((ParsedArgument) tag, world, x, y, z, vx, vy, vz);
	}
	
	public void sample(RenderTask task, CurveFitter2 fitter) {
		
		if (SplineInterpolator.scale == 0) {
			
			SplineInterpolator.create(this, task);
			
			return;
		}
		
		int rangeStart = 0;
		
		int count = RenderTask.getBufferLimit();
		
		double first = TableLookup.values[0];
		
		Profiler.mark();
		
		while (true) {
			
			double lower = 0.0;
			
			double value;
			
			int rangeEnd;
			
			if (SplineInterpolator.phase != Phase.FIXED) {
				
				// Outside the fixed phase, the range covers rangeStart plus any following run of
				// entries below values[0], and lower sits scale/1000 under that first value.
				lower = first - SplineInterpolator.scale * 0.001;
				
				rangeEnd = rangeStart;
				
				// advance while the following entry still lies below the first value
				while (rangeEnd < count - 1 && TableLookup.values[rangeEnd + 1] < first) {
					rangeEnd++;
				}
				
				value = first;
			} else {
				
				// Fixed ranges span floor(scale) entries, at least one. For example, scale 2.7
				// from index 3 gives rangeEnd 4, value values[3] and lower values[4].
				rangeEnd = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + rangeStart - 1;
				
				value = TableLookup.values[rangeStart];
				
				if (rangeEnd < count) {
					lower = TableLookup.values[rangeEnd];
				}
			}
			
			int next;
			
			if (rangeEnd >= count) {
				
				// A fixed range that runs past the buffer is skipped whole.
				next = SplineInterpolator.phase == Phase.FIXED ? rangeEnd + 1 : rangeStart;
			} else {
				
				// RAW keeps value, LOWER takes lower, and any other mode uses their midpoint.
				if (SplineInterpolator.mode != Mode.RAW) {
					if (SplineInterpolator.mode != Mode.LOWER) {
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				
				boolean inside = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[rangeStart] < first;
				
				if (SplineInterpolator.phase == Phase.FIXED || inside) {
					
					SplineInterpolator.plotSegment(task, value, rangeStart, rangeEnd);
					
					next = rangeEnd + 1;
				} else {
					
					// Entries not drawn as a segment become a single point, and the walk advances
					// by one.
					SplineInterpolator.plotPoint(RenderTask.isEnabled(), value, 0.0);
					
					next = rangeStart + 1;
				}
			}
			
			rangeStart = next;
			
			// The loop ends once the next start passes the last buffer index.
			if (rangeStart > count - 1) {
				return;
			}
		}
	}
}
