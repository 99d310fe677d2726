/*
 * Builds a three-box model (a body and two arms) and poses it from a progress value: the arms
 * close toward each other as progress rises and all three parts lift together. It also walks the
 * shared TableLookup.values samples in windows, handing each window to SplineInterpolator either
 * as a range or as a single point. That walk depends on SplineInterpolator's static tolerance,
 * mode and kind settings.
 */
package app.curve19;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.NumberUtil;

import com.google.common.collect.ImmutableList;

import app.aim.BaseModel;

import app.curve3.TableLookup;

import app10.Entity;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.ModelPart;

import app.curve15.RenderTask;

import app.render6.MathUtil;

public class SwingingBodyModel<T extends Entity> extends BaseModel<T> {
    private final ModelPart body = new ModelPart(this, 0, 0);
    private final ModelPart leftArm;
    private final ModelPart rightArm;

    public SwingingBodyModel() {
        this.body.setPosition(-5.0F, 22.0F, -5.0F);
        this.body.addBox(0.0F, 0.0F, 0.0F, 10.0F, 12.0F, 10.0F);
        
        this.leftArm = new ModelPart(this, 40, 0);
        this.leftArm.setPosition(1.5F, 22.0F, -4.0F);
        this.leftArm.addBox(0.0F, 0.0F, 0.0F, 4.0F, 14.0F, 8.0F);
        
        this.rightArm = new ModelPart(this, 40, ~0x550d & 0x550d);
        this.rightArm.setPosition(-1.5F, 22.0F, 4.0F);
        this.rightArm.addBox(0.0F, 0.0F, 0.0F, 4.0F, 14.0F, 8.0F);
    }

    @Override
    public void setRotationAngles(final T entity, final float progress, final float amount, final float ticks, final float yaw, final float pitch) {
        // Doubling and capping means the pose reaches its end at progress 0.5 and holds there
        // after.
        float clamped = progress * 2.0f;
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        // The cubic eases the arms shut: progress 0.25 gives clamped 0.5, so closing is 0.875 and
        // the left arm sits at about 0.694π.
        final float closing = 1.0f - clamped * clamped * clamped;
        this.leftArm.rotateAngleX = 3.1415927f - closing * 0.35f * 3.1415927f;
        // The right arm mirrors the left about π, so both arms open by the same amount.
        this.rightArm.rotateAngleX = 3.1415927f + closing * 0.35f * 3.1415927f;
        this.rightArm.rotateAngleY = 3.1415927f;
        // The lift keeps growing past progress 0.5, because only the arm angles use the clamped
        // value.
        final float lift = (progress + MathUtil.sin(progress * 2.7f)) * 0.6f * 12.0f;
        this.leftArm.rotationPointY = 24.0f - lift;
        // Copying one rotation point to all three parts keeps them rising as a single unit.
        this.rightArm.rotationPointY = this.leftArm.rotationPointY;
        this.body.rotationPointY = this.leftArm.rotationPointY;
    }
    
    @Override
    public Iterable<ModelPart> children() {
        return ImmutableList.of(this.body, this.leftArm, this.rightArm);
    }
    
    @Override
    public void subdivide(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create, and the windowed walk is skipped.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside Phase.NONE, the window grows from start over the samples that stay below
                // the first sample.
                previous = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following sample is still older than first
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            }
            else {
                // In Phase.NONE the window has a fixed width of at least one entry: with tolerance
                // 3 and start 0, end is 2.
                end = Math.max(NumberUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    previous = TableLookup.values[end];
                }
            }
            final boolean advance;
            // If the window runs past the buffer, nothing is submitted. Only Phase.NONE still
            // moves start past the window, which then ends the loop.
            if (end >= bufferLimit) {
                advance = SplineInterpolator.mode == Phase.NONE;
            }
            else {
                // PREVIOUS submits the window's end sample, CURRENT keeps the start sample, and
                // any other kind submits their midpoint.
                if (SplineInterpolator.kind == Mode.PREVIOUS) {
                    value = previous;
                }
                else if (SplineInterpolator.kind != Mode.CURRENT) {
                    value = 0.5 * (previous + value);
                }
                advance = SplineInterpolator.mode == Phase.NONE
                        || SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (advance) {
                    SplineInterpolator.submitRange(task, value, start, end);
                }
                else {
                    SplineInterpolator.submitPoint(RenderTask.current(), value, 0.0);
                }
            }
            // a submitted range moves the start past its end; otherwise start moves on by one entry
            if (advance) {
                start = end + 1;
            }
            else {
                start++;
            }
            // The walk stops once start passes the last buffer index.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}
