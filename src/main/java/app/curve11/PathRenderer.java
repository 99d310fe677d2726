/*
 * Turns anchors into coloured particles and emits range or point renders by scanning
 * TableLookup.values up to the task buffer limit. findRegion passes its arguments to buildMesh,
 * which makes a Projectile carrying this renderer's source list. renderRange reads
 * SplineInterpolator's static tolerance, phase and mode, so these must be set before it is called.
 */
package app.curve11;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import anchor.Anchor4;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve14.ParticleType;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.curve17.Projectile;
import app5.SegmentKind;

import app.curve20.PathWalker;

import app.render6.SequenceFactory;

public class PathRenderer implements RegionFinder {
    public final SequenceFactory source;
    private static String [] labels;
    


    public PathRenderer(final SequenceFactory source) {
        super();
        this.source = source;
    }

    @Override
    public Particle findRegion(
            final Anchor4 anchor,
            final World world,
            final double x,
            final double y,
            final double z,
            final double xSpeed,
            final double ySpeed,
            final double zSpeed) {
        // The cast throws ClassCastException for any Anchor4 that is not a SplineCurve2.
        return this.buildMesh((SplineCurve2)anchor, world, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public Particle buildMesh(final SplineCurve2 curve, final World world, final double x,
                                          final double y, final double z,
            final double xSpeed, final double ySpeed, final double zSpeed) {
        final PathWalker pathWalker = new Projectile(
                world, x, y, z, SegmentKind.DEFAULT, ParticleType.DEFAULT, null);

        // The arguments are red, green and blue components between 0 and 1.
        pathWalker.setColor(1.0f, 0.2857143f, 0.083333336f);
        pathWalker.setSourceList(this.source);
        return pathWalker;
    }





    public void renderRange(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // Every iteration compares against this first entry, so values needs at least one element.
        final double firstValue = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Lower sits tolerance thousandths below the first value, so tolerance 5 with
                // firstValue 2.0 gives 1.995.
                lower = firstValue - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following entries stay below the first value
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // The window holds floor(tolerance) entries, at least one, so tolerance 3.7 from
                // start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the window runs past the buffer, lower stays 0.0.
                if (end < bufferLimit) {
                    lower = TableLookup.values[end];
                }
            }
            int next;
            if (end >= bufferLimit) {
                // In FIXED phase next moves beyond end, past the last index, so the loop returns.
                next = SplineInterpolator.phase == Phase.FIXED ? end + 1 : start;
            } else {
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        // Any mode other than NONE and LOWER takes the midpoint, so lower 1.995
                        // and value 2.0 give 1.9975.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                final boolean below = SplineInterpolator.phase == Phase.BOUNDED
                        && TableLookup.values[start] < firstValue;
                // A range covers start through end and skips past it, while a point goes to the
                // current task and advances one entry.
                if (SplineInterpolator.phase == Phase.FIXED || below) {
                    SplineInterpolator.createRange(task, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.createPoint(RenderTask.current(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }

    

}
