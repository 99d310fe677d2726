/*
 * Builds splitting particles for the CurveFactory2 interface and walks the shared sample table
 * TableLookup.values in windows. Both emitter overloads end in one SplittingParticle built with
 * the current game state and the SequenceFactory given to the constructor. flattenCurve reads the
 * static settings scale, mode and edgeMode from SplineInterpolator, moves a start index from 0
 * toward the buffer limit, and sends each window either to interpolate or to report.
 */
package app.curve2;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import anchors.Anchor4;
import anchors.factories.CurveFactory2;

import app.curve10.SplittingParticle;
import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.animation.curve.GameContext;

import app.render6.SequenceFactory;

public class ParticleEmitterFactory implements CurveFactory2 {

    private static String[] labels;
    private final SequenceFactory factory;

    public ParticleEmitterFactory(SequenceFactory renderContext) {
        factory = renderContext;
    }

    public Particle createEmitter(SplineCurve2 particle, World project, double x, double y, double speedScale, double spread, double splitDuration, double splitDelay) {
        // The particle gets its position, speed scale, spread and split timing straight from the
        // arguments, with alpha set just below 1.
        SplittingParticle splitter = new SplittingParticle(project, x, y, speedScale, spread, splitDuration, splitDelay, GameContext.current().state, factory, null);
        splitter.setAlpha(0.99f);
        return splitter;
    }

    @Override
    public Particle createEmitter(Anchor4 particle, World project, double x, double y, double speedScale, double spread, double splitDuration, double splitDelay) {
        // The cast needs the anchor to be a SplineCurve2; any other Anchor4 throws
        // ClassCastException.
        return createEmitter((SplineCurve2) particle, project, x, y, speedScale, spread, splitDuration, splitDelay);
    }

    public void flattenCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands all the work to SplineInterpolator.create, and the sampling loop is
        // skipped.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // first is read once, so every window in this pass is compared against the same value.
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double lower = 0.0;
            double upper;
            int end;
            boolean advance;
            if (SplineInterpolator.mode != ap.a) {
                // The scale is multiplied by 0.001, so a scale of 250 gives a window reaching 0.25
                // below first.
                lower = first - SplineInterpolator.scale * 0.001;
                // Move to the last sample that still lies before first.
                int k = start;
                // Stopping at limit - 1 keeps k + 1 inside the buffer; if the next sample is not
                // below first, end stays at start.
                while (k < limit - 1 && TableLookup.values[k + 1] < first) {
                    k++;
                }
                upper = first;
                end = k;
            } else {
                // The count from d.a is raised to at least 1, so start 4 with a count of 3 gives
                // end 6.
                end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
                upper = TableLookup.values[start];
                // When end runs past the buffer, lower stays 0.0 and the window is dropped below.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            if (end >= limit) {
                advance = false;
            } else {
                // ao.a keeps upper, ao.c sets it to lower, and any other mode takes the midpoint:
                // lower 0.2 and upper 0.4 give 0.3.
                if (SplineInterpolator.edgeMode != ao.a) {
                    if (SplineInterpolator.edgeMode != ao.c) {
                        upper = 0.5 * (lower + upper);
                    } else {
                        upper = lower;
                    }
                }
                advance = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == ap.a || advance) {
                    SplineInterpolator.interpolate(task, upper, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), upper, 0.0);
                }
            }
            // Continue after the processed segment, or move on by one entry.
            int next = SplineInterpolator.mode == ap.a || advance ? end + 1 : start + 1;
            start = next;
            // With limit 1 the loop returns after a single window.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
