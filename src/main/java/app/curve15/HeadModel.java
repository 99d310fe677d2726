package app.curve15;

import engine.client.core.Profiler;
import engine.client.core.options.Mode;
import engine.client.core.options.Phase;
import engine.client.core.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app10.Entity;

import app.curve10.SplineInterpolator;

import render.ModelPart;

import app.aim.BaseModel;

public class HeadModel<T extends Entity> extends BaseModel<T> {

    private final ModelPart head;
    
    public HeadModel() {
        // Texture size must match the offsets below. The three 8x8x2 slabs, one thin along each
        // axis, cross at the origin.
        this.textureWidth = 64;
        this.textureHeight = 32;
        this.head = new ModelPart(this);
        this.head.setTextureOffset(0, 0).addBox(-4.0F, -4.0F, -1.0F, 8.0F, 8.0F, 2.0F, 0.0F);
        this.head.setTextureOffset(0, 10).addBox(-1.0F, -4.0F, -4.0F, 2.0F, 8.0F, 8.0F, 0.0F);
        this.head.setTextureOffset(20, 0).addBox(-4.0F, -1.0F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F);
        this.head.setRotationPoint(0.0F, 0.0F, 0.0F);
    }

    @Override
    public Iterable<ModelPart> children() {
        return ImmutableList.of(this.head);
    }

    @Override
    public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float angleXDegrees, float angleYDegrees) {
        // Degrees become radians; for example, 90 gives about 1.5708.
        this.head.rotateAngleX = angleXDegrees * ((float)Math.PI / 180F);
        this.head.rotateAngleY = angleYDegrees * ((float)Math.PI / 180F);
    }

    @Override
    public void subdivide(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the
        // stepping loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        // Walks the buffered samples group by group until the buffer is exhausted
        while (true) {
            double atStart = 0.0;
            int currentDepth;
            double time;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001, so a tolerance of 50 starts the window 0.05 before
                // first.
                atStart = first - SplineInterpolator.tolerance * 0.001;
                currentDepth = start;
                // Advance while the next sample is still below first, stopping at limit - 1 so index
                // + 1 stays inside the buffer.
                while (currentDepth < limit - 1 && TableLookup.values[currentDepth + 1] < first) {
                    currentDepth++;
                }
                time = first;
            } else {
                // In NONE mode a group is a fixed round(tolerance) samples; tolerance 4 from start
                // 0 covers indices 0 to 3.
                currentDepth = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                time = TableLookup.values[start];
                // A group running past the buffer end keeps atStart at 0.0 and renders nothing.
                if (currentDepth < limit) {
                    atStart = TableLookup.values[currentDepth];
                }
            }
            boolean partial = false;
            if (currentDepth < limit) {
                // Pick the sample time: the latest one, the earliest one or the midpoint of both
                if (SplineInterpolator.kind != Mode.LATEST) {
                    if (SplineInterpolator.kind != Mode.EARLIEST) {
                        time = 0.5 * (atStart + time);
                    } else {
                        time = atStart;
                    }
                }
                // Partial only when the group's first sample lies before first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.renderRange(task, time, start, currentDepth);
                } else {
                    SplineInterpolator.renderSingle(RenderTask.getDefault(), time, 0.0);
                }
            }
            // NONE or partial moves start past the group; otherwise start moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || partial ? currentDepth + 1 : start + 1;
            start = next;
            // Stop once the next index is past the last buffered sample.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
