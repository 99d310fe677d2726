package app.search;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import geometry.curve.point.Position;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import particle.Particle;

import app.search.CubicCurve;

import app.render6.SequenceFactory;

public class CurveRenderer implements RegionFinder {
    
    private final SequenceFactory transform;
    
    public CurveRenderer(final SequenceFactory transform) {
        this.transform = transform;
    }
    
    public Particle cubicTo(final Position position, final World world, final double n, final double n2, final double n3, final double n4, final double n5, final double n6) {
        return new CubicCurve(world, n, n2, n3, n4, n5, n6, this.transform);
    }
    
    @Override
    public Particle cubicTo(final ItemSource itemSource, final World world, final double n, final double n2, final double n3, final double n4, final double n5, final double n6) {
        // The cast throws ClassCastException unless the item source is also a Position.
        return this.cubicTo((Position)itemSource, world, n, n2, n3, n4, n5, n6);
    }
    
    public void strokeCurve(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero tolerance hands the whole task to create and skips the sampling loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // The first sample is the reference for every range in this pass.
        final double reference = TableLookup.values[0];
        m.a();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.lengthMode != ap.a) {
                // This sits tolerance thousandths below the reference; tolerance 5 and reference
                // 2.0 give 1.995.
                previous = reference - SplineInterpolator.tolerance * 0.001;
                // Extend the range while the following samples stay below the reference value
                end = start;
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // This is a fixed window of d.a(tolerance) samples from start, and it may run past
                // the buffer.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    // This guard keeps the read inside the buffer when the window overruns.
                    previous = TableLookup.values[end];
                }
            }
            boolean advance;
            // A window past the buffer strokes nothing; in ap.a mode, next then exceeds the limit
            // and the loop ends.
            if (end >= bufferLimit) {
                advance = false;
            } else {
                // ao.a keeps value, ao.c takes previous, and any other kind takes the midpoint, so
                // 1.995 and 2.0 give 1.9975.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                advance = SplineInterpolator.lengthMode == ap.b && TableLookup.values[start] < reference;
                if (SplineInterpolator.lengthMode == ap.a || advance) {
                    SplineInterpolator.strokeRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.strokeValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // Move past the range only when it was stroked as a whole
            final int next = (SplineInterpolator.lengthMode == ap.a || advance) ? end + 1 : start + 1;
            start = next;
            // The loop stops once the next start passes the last index.
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }
}
