/*
 * Builds two box model parts and draws both for each segment, and splits a render task into
 * windows over TableLookup.values. subdivide walks the samples from index 0 up to
 * RenderTask.getBufferLimit(). For each window it picks an end index and a value from
 * SplineInterpolator's static mode, kind and tolerance, then passes the result to applyRange or
 * applyValue. Those static settings are read on every pass, so they must be set before subdivide
 * is called.
 */
package app.aim;

import engine.client.core.Profiler;

import engine.client.core.modes.Mode;

import engine.client.core.modes.Phase;

import engine.client.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import models.ModelPart;

import app.curve15.RenderTask;

import app7.PathBuilder;

import app.curve23.SegmentRenderer;

public class ModelSignBoard extends SegmentRenderer
{
    private static String[] labels;
    private final ModelPart primary;
    private final ModelPart secondary;
    
    /**
     * Sets the inherited maxDepth and maxSteps to 64, then creates each part and gives it a single
     * box through addBox.
     */
    public ModelSignBoard() {
        super(Style2::createStyle);
        this.maxDepth = 64;
        this.maxSteps = 64;
        (this.primary = new ModelPart(this, 0, 0)).addBox(-6.0F, -11.0F, -2.0F, 12.0F, 22.0F, 1.0F, 0.0F);
        (this.secondary = new ModelPart(this, 26, 0)).addBox(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 6.0F, 0.0F);
    }
    
    public ModelPart getPrimary() {
        return this.primary;
    }
    
    public ModelPart getSecondary() {
        return this.secondary;
    }
    
    @Override
    public void drawSegment(final PathBuilder matrices, final Brush buffer, final int u, final int v, final float x, final float y, final float z, final float w) {
        // Both parts get the same arguments unchanged, and the primary part is drawn before the
        // secondary.
        this.primary.render(matrices, buffer, u, v, x, y, z, w);
        this.secondary.render(matrices, buffer, u, v, x, y, z, w);
    }
    
    @Override
    public void subdivide(final RenderTask task, final CurveFitter2 fitter) {
        // With zero tolerance the whole task goes to SplineInterpolator.create instead.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // end is exclusive: the loop returns as soon as the next start reaches it.
        final int end = RenderTask.getBufferLimit();
        // The first sample is the threshold for the whole pass, so it never changes between
        // windows.
        final double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double alternative = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // alternative sits just under the threshold, scaled by tolerance; for example, a
                // threshold of 5.0 with tolerance 200 gives 5.0 - 0.2 = 4.8.
                alternative = threshold - SplineInterpolator.tolerance * 0.001;
                last = start;
                // Advance past the samples that still lie below the threshold
                while (last < end - 1 && TableLookup.values[last + 1] < threshold) {
                    ++last;
                }
                value = threshold;
            }
            else {
                // The window spans max(MathUtil.floor(tolerance), 1) samples; for example, if that
                // result is 3 and start is 4, last is 6.
                last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If the window runs past end, alternative stays 0 and no value is applied for
                // this pass.
                if (last < end) {
                    alternative = TableLookup.values[last];
                }
            }
            boolean ranged = false;
            if (last < end) {
                // Pick the sample, its neighbour or their mean depending on the configured kind
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (alternative + value);
                    }
                    else {
                        // OCEAN_FLOOR takes the alternative alone, while any other non-default
                        // kind takes the mean.
                        value = alternative;
                    }
                }
                // A range is applied outside NONE mode only when the mode is PARTIAL and the
                // window's first sample lies below the threshold.
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.applyRange(task, value, start, last);
                }
                else {
                    SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // NONE mode or a ranged pass moves start past the window; otherwise start moves on by
            // one entry.
            final int next = (SplineInterpolator.mode == Phase.NONE || ranged) ? last + 1 : start + 1;
            start = next;
            // The loop always makes at least one pass, even when end is 0 or 1.
            if (next > end - 1) {
                return;
            }
        }
    }
    
    static {
        if (false) {
            System.out.println("#0");
            if (true) {
                System.out.println("#1");
                if (false) {}
                else {
                    System.out.println("#2");
                    if (true) {
                        System.out.println("#3");
                        if (false) {}
                        else {
                            System.out.println("#4");
                            if (true) {
                                System.out.println("#5");
                            }
                        }
                    }
                }
            }
        }
    }
}
