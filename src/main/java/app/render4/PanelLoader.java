/*
 * Registers three handlers on a screen that all share its segment renderer, then configures and
 * binds that renderer. computeSpline walks TableLookup values from index 0 in windows [lo, hi] and
 * hands each to Interpolator, either as a range or as a single value at the task's position.
 */
package app.render4;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.SortWorker;
import app.curve.DecoderConstants;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.Interpolator;

import app.search.CurveSampler3;

import app3.MainScreen;

import app.curve15.RenderTask;

import app.search4.Renderer;

import app6.SplineRenderer;

import app.render7.SegmentRenderer;

public class PanelLoader {

    private static String[] labels;

    public static void registerHandlers(MainScreen screen) {
        // The same instance goes to the worker and the spline renderer before it is configured and
        // bound below.
        SegmentRenderer segmentRenderer = screen.get(SegmentRenderer.class);

        screen.register(DecoderConstants.SAMPLER, new CurveSampler3());
        screen.register(DecoderConstants.WORKER, new SortWorker(segmentRenderer));
        screen.register(DecoderConstants.SPLINE, new SplineRenderer(segmentRenderer));

        segmentRenderer.configure(DecoderConstants.DEFAULTS);

        segmentRenderer.bind(DecoderConstants.COLOR, Renderer.listeners);
    }

    public PanelLoader() {
    }

    public void computeSpline(RenderTask task, CurveFitter2 fitter) {
        // A zero step skips windowing: the whole task is emitted at once and the table is never
        // read.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, task);
            return;
        }
        int lo = 0;
        int count = RenderTask.getBufferLimit();
        // The target is read once from the first entry and stays fixed for the whole loop.
        double target = TableLookup.values[0];
        Profiler.mark();
        do {
            double endValue = 0.0;
            double startValue;
            int hi;
            if (Interpolator.mode != Phase.NONE) {
                // The end value sits just below the target, by one thousandth of the step.
                endValue = target - Interpolator.step * 0.001;
                hi = lo;
                // advance while the next sample still lies before the target
                while (hi < count - 1 && TableLookup.values[hi + 1] < target) {
                    hi++;
                }
                startValue = target;
            } else {
                // Fixed-width window of at least one entry; with toInt(step) at 4 and lo 0, hi is
                // 3, covering entries 0 to 3.
                hi = Math.max(MathUtil.toInt(Interpolator.step), 1) + lo - 1;
                startValue = TableLookup.values[lo];
                if (hi < count) {
                    endValue = TableLookup.values[hi];
                }
            }

            boolean ranged = false;
            // A window whose end runs past the table emits nothing, but the loop still advances.
            if (hi < count) {
                double value = startValue;
                // START keeps the start value, END takes the end value, and any other mode
                // averages the two.
                if (Interpolator.sampleMode != Mode.START) {
                    if (Interpolator.sampleMode != Mode.END) {
                        // midpoint of both ends
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                // Range output applies only in PARTIAL mode when the window's first entry lies
                // below the target.
                ranged = Interpolator.mode == Phase.PARTIAL && TableLookup.values[lo] < target;
                if (Interpolator.mode == Phase.NONE || ranged) {
                    Interpolator.emitRange(task, value, lo, hi);
                } else {
                    Interpolator.emitValue(RenderTask.getPosition(), value, 0.0);
                }
            }

            // a handled range moves lo past it; otherwise lo moves on by one entry
            lo = Interpolator.mode == Phase.NONE || ranged ? hi + 1 : lo + 1;
        } while (lo <= count - 1);
    }
}
