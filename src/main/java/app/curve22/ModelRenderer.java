/*
 * Draws particle entities through a private copy of the current ArachnidModel, posed for the
 * particle, tinted from a RangeSearcher's packed RGB color (white otherwise) and rendered with the
 * brush looked up for the searcher's resource. renderLayer walks TableLookup.values up to
 * RenderTask.getBufferLimit() in segments whose ends and y value depend on SplineInterpolator's
 * static tolerance, mode and kind, passing each result to SplineInterpolator.
 */
package app.curve22;

import base.common.util.mode.Mode;
import base.common.util.mode.Phase;
import base.common.util.math.MathUtil;
import base.common.util.Profiler;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import particle.ParticleEntity;
import app.curve8.Style2;

import app3.Entity;
import app.search2.Brush;
import app3.RangeSearcher;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.ArachnidModel;
import app.search3.BaseSearcher;

import app.search5.TileRenderer;

import app6.Cursor;
import app.animation.curve.SpanRenderer;
import app.curve20.ResultSource;

import app7.PathBuilder;

public class ModelRenderer extends SpanRenderer {
    /**
     * Receives a copy of current()'s state on every draw, so the animation and rotation calls
     * below pose this copy rather than current().
     */
    private final ArachnidModel<ParticleEntity> buffer;

    public ModelRenderer(Provider provider) {
        super(provider);
        this.buffer = new ArachnidModel<>(0.1F);
    }

    @Override
    public void drawModel(PathBuilder stack, ResultSource entries, int light, Entity entity, float strideDistance, float swingingAngle, float ageInTicks, float profileSelector, float density, float scale) {
        // Any entity that is not a ParticleEntity fails this cast with a ClassCastException.
        drawModel(stack, entries, light, (ParticleEntity) entity, strideDistance, swingingAngle, ageInTicks, profileSelector, density, scale);
    }

    public void drawModel(PathBuilder stack, ResultSource entries, int light, ParticleEntity particle, float strideDistance, float swingingAngle, float ageInTicks, float profileSelector, float density, float scale) {
        float r, g, b;

        Cursor p = particle.getCursor();
        // Nothing is drawn unless the cursor's searcher is a BaseSearcher.
        if (p.getSearcher() instanceof BaseSearcher) {
            BaseSearcher searcher = (BaseSearcher) p.getSearcher();
            ((ArachnidModel) this.current()).copyStateTo(this.buffer);
            this.buffer.setLivingAnimations(particle, strideDistance, swingingAngle, ageInTicks);
            this.buffer.setRotationAngles(particle, strideDistance, swingingAngle, profileSelector, density, scale);

            if (!(searcher instanceof RangeSearcher e)) {
                r = g = b = 1.0F;
            } else {
                int color = e.getColor(p);
                // Unpacks 0xRRGGBB into 0..1 channels; for example, 0xFF8000 gives r = 1.0, g =
                // 128/255 ≈ 0.502 and b = 0.
                r = (color >> 16 & 0xFF) / 255.0F;
                g = (color >> 8 & 0xFF) / 255.0F;
                b = (color & 0xFF) / 255.0F;
            }

            // This local shadows the field; the render call below uses the field's model with this
            // brush.
            Brush buffer = entries.lookup(Style2.of(searcher.getResource()));

            this.buffer.render(stack, buffer, light, TileRenderer.PACKED_DEFAULT, r, g, b, 1);
        }
    }

    @Override
    public void renderLayer(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole layer to SplineInterpolator.create and skips
        // segmentation.
        if (SplineInterpolator.tolerance == 0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int x1 = 0;
        int length = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double y2 = 0.0;
            double y;
            int x2;

            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, tolerance 5 and first 2.0 give y2 = 1.995.
                y2 = first - SplineInterpolator.tolerance * 0.001;
                x2 = x1;
                // extend the segment while the following entries stay below the first value
                while (x2 < length - 1 && TableLookup.values[x2 + 1] < first) {
                    ++x2;
                }
                y = first;
            } else {
                // Fixed-width windows of at least one entry; for example, a width of 3 with x1 = 0
                // gives x2 = 2.
                x2 = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + x1 - 1;
                y = TableLookup.values[x1];
                if (x2 < length) {
                    y2 = TableLookup.values[x2];
                }
            }

            boolean advance = false;

            // A window that would end past the last entry emits nothing, though x1 still advances.
            if (x2 < length) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Kind START keeps y, END takes y2, and any other kind averages the two.
                        y = 0.5 * (y2 + y);
                    } else {
                        y = y2;
                    }
                }

                // Only PARTIAL mode, with the entry at x1 below first, emits a whole segment.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[x1] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.addSegment(task, y, x1, x2);
                } else {
                    SplineInterpolator.addPoint(RenderTask.getDefault(), y, 0.0);
                }
            }

            // move past the segment when it was emitted as a whole; otherwise x1 moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                x1 = x2 + 1;
            } else {
                ++x1;
            }

            // The loop ends once x1 passes the last index.
            if (x1 > length - 1) {
                return;
            }
        }
    }
}
