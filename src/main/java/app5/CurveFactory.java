/*
 * Builds particles for curve anchors and splits a table of sampled values into segments or points
 * for a render task. buildCurve casts the anchor to a spline curve and returns a smoke particle
 * linked to the provider given at construction. subdivide reads the static sample table and
 * interpolator settings, walking from index 0 towards the task count, and each pass records either
 * a segment over a span of samples or a single point.
 */
package app5;

import base.engine.common.state.Mode;
import base.engine.common.state.Phase;
import base.engine.common.math.MathUtil;
import base.engine.common.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import anchor.Anchor4;
import anchor.factory.CurveFactory2;

import app.curve10.SplineInterpolator;

import callback.ParticleCallback;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.sampling.SmokeParticle;

import app.render6.SequenceFactory;

public class CurveFactory implements CurveFactory2 {
    private static String[] stringTable;

    /**
     * Attached as the source list of each particle that buildSplineCurve creates.
     */
    private final SequenceFactory provider;


    public CurveFactory(SequenceFactory aProvider) {
        provider = aProvider;

    }

    @Override
    public Particle buildCurve(Anchor4 curve, ParticleCallback particle, double x1, double y1, double z1, double x2, double y2, double z2) {
        // The cast throws ClassCastException if the anchor is not a SplineCurve2.
        return buildSplineCurve((SplineCurve2) curve, particle, x1, y1, z1, x2, y2, z2);
    }

    public Particle buildSplineCurve(SplineCurve2 selector, ParticleCallback callback, double x1, double y1, double z1, double x2, double y2, double z2) {
        // Only the first three coordinates reach the particle; x2 to z2 are not used.
        SmokeParticle i = new SmokeParticle(callback, x1, y1, z1);

        i.setSourceList(provider);
        return i;

    }

    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handed to create and nothing is scanned.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int slot = RenderTask.getCount();
        // first is read once, so every non-step pass compares against the sample at index 0, not
        // against the current start sample.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double end = 0.0;
            double begin;
            int scan;
            if (SplineInterpolator.mode != Phase.STEP) {
                // end sits a thousandth of the scale below first, e.g. first 2.0 and scale 10 give
                // 1.99.
                end = first - SplineInterpolator.scale * 0.001;
                scan = start;
                // Advance while the following samples stay below the first value
                while (scan < slot - 1 && TableLookup.values[scan + 1] < first) {
                    scan++;
                }
                begin = first;
            } else {
                // Fixed step: the segment spans a rounded number of samples
                scan = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                begin = TableLookup.values[start];
                if (scan < slot) {
                    end = TableLookup.values[scan];
                }
            }

            boolean matched = false;
            if (scan < slot) {
                // Pick the segment value according to the interpolation kind
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Kind FIRST keeps begin and LAST takes end; any other kind takes the
                        // midpoint, e.g. begin 1.0 and end 3.0 give 2.0.
                        begin = 0.5 * (end + begin);
                    } else {
                        begin = end;
                    }
                }
                // matched can only hold in NORMAL mode, when the start sample lies below first.
                matched = SplineInterpolator.mode == Phase.NORMAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.STEP || matched) {
                    SplineInterpolator.addSegment(task, begin, start, scan);
                } else {
                    SplineInterpolator.addPoint(task.getTarget(), begin, 0.0);
                }
            }

            // After a segment, start jumps past its last sample; after a point, it moves one
            // sample on, so each pass advances start by at least one.
            if (SplineInterpolator.mode == Phase.STEP || matched) {
                start = scan + 1;
            } else {
                start++;
            }
            // With a count of 0 or 1 the loop stops after its first pass.
            if (start > slot - 1) {
                return;
            }
        }
    }
}
