package app.search5;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve2.SplineCurve2;

import samples.Samples;

import bounds.Bounds2;

import particle.Anchor4;
import app.search2.SmokeParticle;
import particle.factory.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class CurveStroker  implements CurveFactory2 {

    /**
    Constructor accepting a sequence factory.	
    @param s A sequence factory.
    */
    public CurveStroker(SequenceFactory s) {
        source = s;
    }

    /**
    Creates a smoke particle from the first three values; the remaining values are not used.
    @param p A spline curve.
    @param r The world the particle belongs to.
    @return The smoke particle, using this stroker's sequence factory.
    */
    public Particle flatten(SplineCurve2 p, World r, double s, double a, double e, double epsilon, double f, double delta) {
        // Only s, a and e reach the particle; the last argument is always null.
        SmokeParticle particle = new SmokeParticle(r, s, a, e, null);
        particle.setSourceList(source);
        return particle;
    }
    
    /**
    Implement {@link CurveFactory2} by delegating to the {@link SplineCurve2} variant.
    */
    @Override
    public Particle flatten(Anchor4 a, World world, double x, double y, double s, double alpha, double prob, double f) {
        // Throws ClassCastException unless the anchor is a SplineCurve2.
        return flatten((SplineCurve2) a, world, x, y, s, alpha, prob, f);
    }
    
    
	// Walks the sample buffer and hands each range to the interpolator.
	public void stroke(RenderTask task, Bounds2 bounds) {
		// Without a tolerance only the defaults are set up
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// Requires at least one sample in the buffer.
		double first = Samples.values[0];
		Profiler.update();

		do {
			double previous = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.FULL) {
				// Sits just below the first sample by a thousandth of the tolerance, e.g. first
				// 2.0 and tolerance 5 give 1.995.
				previous = first - SplineInterpolator.tolerance * 0.001;
				index = start;
				// Advance while the following sample is still below the first one
				while (index < limit - 1 && Samples.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// In FULL phase each range covers tolerance samples starting at start, e.g.
				// tolerance 4 and start 0 give end 3, so the next range starts at 4.
				index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = Samples.values[start];
				end = index;
				// Read previous only when the range end is inside the buffer.
				if (index < limit) {
					previous = Samples.values[index];
				}
			}

			int next;
			if (end >= limit) {
				next = SplineInterpolator.phase == Phase.FULL ? end + 1 : start;
			} else {
				// START keeps value, PREVIOUS takes previous, and any other mode takes the
				// midpoint, e.g. 1.995 and 2.0 give 1.9975.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.PREVIOUS) {
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				// In PARTIAL phase a range is applied only when the sample at start lies below the
				// first sample.
				boolean partial = SplineInterpolator.phase == Phase.PARTIAL && Samples.values[start] < first;
				if (SplineInterpolator.phase == Phase.FULL || partial) {
					SplineInterpolator.applyRange(task, value, start, end);
					next = end + 1;
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
					next = start + 1;
				}
			}
			start = next;
		} while (start <= limit - 1);
	}

    private final SequenceFactory source; 
}
