/*
 * Renders the samples in TableLookup.values as segments or points, steered by the static
 * tolerance, mode and kind fields of SplineInterpolator. The constructor gives BasePanel a fixed
 * chart style and adds a top label. draw walks the samples from index 0 to the render task's
 * buffer limit, picking a run each step and drawing a value derived from it.
 */
package app.curve;

import engine.core.world.types.Mode;
import engine.core.world.types.Phase;
import engine.core.world.math.MathUtil;
import engine.core.world.Profiler;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve15.PixelFormat;
import app.curve15.RenderTask;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;

import app.render5.Feature;

import app.curve23.Alignment;
import app.curve23.CarverConfiguration;

public final class CurveRenderer2 extends BasePanel {

    private static String[] labels;

    public CurveRenderer2() {
        super(new ChartBuilder().setMargins(CarverBase.LEFT, CarverBase.RIGHT)
                .setAnchor(Anchor.CENTER).setAxis(PixelFormat.ARGB)
                .setTolerance(0.1F).setLineWidth(0.2F).setOpacity(0.5F)
                .setSmoothing(0.5F).setColors(new ColorSet().fill(4159204)
                        .stroke(329011).text(12638463)
                        .labelAlign(Alignment.CENTER).build())
                .setTitle((String) null));
        this.addLabel(Label3.TOP,
                Feature.DEFAULT.withConfig(CarverConfiguration.NONE));
    }

    @Override
    public void draw(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance is reported instead of drawn. In NONE mode the tolerance is also the
        // run length.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int start = 0;
        final int end = RenderTask.getBufferLimit();
        // The first sample stays the threshold for the whole pass.
        double threshold = TableLookup.values[0];
        Profiler.enter();

        while (true) {
            double low = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a threshold of 2 and a tolerance of 500 give a low of 1.5.
                low = threshold - SplineInterpolator.tolerance * 0.001;
                int found = start;
                // advance while the following samples lie below the threshold
                while (found < end - 1 && TableLookup.values[found + 1] < threshold) {
                    found++;
                }
                value = threshold;
                // last cannot pass end minus one, and stays at start when the next sample is not
                // below the threshold.
                last = found;
            } else {
                // For example, a tolerance of 3 at start 5 gives last 7; the max keeps runs at
                // least one sample long, so start always moves on.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < end) {
                    low = TableLookup.values[last];
                }
            }

            int next;
            // The run is not drawn, and either branch leaves start past end minus one, so the
            // check below ends the loop.
            if (last >= end) {
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
            } else {
                // RAW keeps value, OCEAN_FLOOR takes low, and other kinds average them, e.g. low 4
                // and value 10 give 7.
                if (SplineInterpolator.kind != Mode.RAW) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.THRESHOLD
                        && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.drawSegment(task, value, start, last);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
                }
                // Segments jump past their run, while points advance one sample at a time.
                next = SplineInterpolator.mode != Phase.NONE && !below ? start + 1 : last + 1;
            }

            start = next;
            if (start > end - 1) {
                return;
            }
        }
    }
}
