/*
 * Builds a fixed hierarchy of model parts on a 64 by 64 texture, poses it from entity angles, and
 * splits a value table into spans for curve building. The constructor nests two ear boxes under
 * the head and the wings under the body, and puts each leg under a wing. `render` picks one of two
 * poses by `entity.isChild()` and writes rotations and rotation points on those shared parts.
 * `subdivide` reads static settings from `SplineInterpolator` and entries of `TableLookup.values`
 * on every pass, and hands each span to `SplineInterpolator.create`.
 */
package app.layout;

import lib.core.support.Profiler;
import lib.core.support.options.Mode;
import lib.core.support.options.Phase;

import com.google.common.collect.ImmutableList;

import app.aim.BaseModel;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render3.ModelPart;
import app.render6.MathUtil;
import app.search.sorted.Entity16;
import app3.Entity;

public class ChickenModel extends BaseModel {
    private static String[] names;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart leftWing;
    private final ModelPart rightWing;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;
    
    public ChickenModel() {
        super();
        this.textureWidth = 64;
        this.textureHeight = 64;
        (this.head = new ModelPart(this, 0, 0)).addBox(-3.0f, -3.0f, -3.0f, 6.0f, 6.0f, 6.0f);
        // Both ears use texture offset (24, 0); the right one is flagged `mirror` and has its box
        // placed at positive x.
        final ModelPart leftEar = new ModelPart(this, 24, 0);
        leftEar.addBox(-4.0f, -6.0f, -2.0f, 3.0f, 4.0f, 1.0f);
        this.head.addChild(leftEar);
        final ModelPart rightEar = new ModelPart(this, 24, 0);
        rightEar.mirror = true;
        rightEar.addBox(1.0f, -6.0f, -2.0f, 3.0f, 4.0f, 1.0f);
        this.head.addChild(rightEar);
        (this.body = new ModelPart(this, 0, 16)).addBox(-3.0f, 4.0f, -3.0f, 6.0f, 12.0f, 6.0f);
        // `setTextureOffset` returns the part, so the body's second box takes its texture from (0,
        // 34) instead of (0, 16).
        this.body.setTextureOffset(0, 34).addBox(-5.0f, 16.0f, 0.0f, 10.0f, 6.0f, 1.0f);
        (this.leftWing = new ModelPart(this, 42, 0)).addBox(-12.0f, 1.0f, 1.5f, 10.0f, 16.0f, 1.0f);
        (this.leftLeg = new ModelPart(this, 24, 16)).setRotationPoint(-12.0f, 1.0f, 1.5f);
        this.leftLeg.addBox(-8.0f, 1.0f, 0.0f, 8.0f, 12.0f, 1.0f);
        (this.rightWing = new ModelPart(this, 42, 0)).mirror = true;
        this.rightWing.addBox(2.0f, 1.0f, 1.5f, 10.0f, 16.0f, 1.0f);
        (this.rightLeg = new ModelPart(this, 24, 16)).mirror = true;
        this.rightLeg.setRotationPoint(12.0f, 1.0f, 1.5f);
        this.rightLeg.addBox(0.0f, 1.0f, 0.0f, 8.0f, 12.0f, 1.0f);
        // The body holds both wings, and each wing holds one leg, so wings and legs are reached
        // only through `body`.
        this.body.addChild(this.leftWing);
        this.body.addChild(this.rightWing);
        this.leftWing.addChild(this.leftLeg);
        this.rightWing.addChild(this.rightLeg);
    }
    
    @Override
    public Iterable<ModelPart> children() {
        // Only the two root parts are returned; the ears, wings and legs hang below them.
        return ImmutableList.of(this.head, this.body);
    }
    
    /**
     * Degrees become radians by multiplying by 0.017453292 (pi/180), so a `headYaw` of 90 gives
     * about 1.5708. `entityYaw` drives the head's X angle and `headYaw` drives its Y angle.
     */
    public void render(final Entity16 entity, final float pitch, final float modelYaw, final float ageInTicks, final float headYaw, final float entityYaw) {
        if (!entity.isChild()) {
            this.head.rotateAngleX = entityYaw * 0.017453292f;
            this.head.rotateAngleY = headYaw * 0.017453292f;
            this.head.rotateAngleZ = 0.0f;
            // Rotation points are set in both branches on every call, so switching between poses
            // never keeps the other pose's offsets.
            this.head.setRotationPoint(0.0f, 0.0f, 0.0f);
            this.leftWing.setRotationPoint(0.0f, 0.0f, 0.0f);
            this.rightWing.setRotationPoint(0.0f, 0.0f, 0.0f);
            // At `ageInTicks` 0, cos is 1: the body's X angle is 0.785 + 0.15 = 0.935, the left
            // wing's Y angle is pi/4 (about 0.785), the right wing's is -0.785, and the legs get
            // plus and minus 0.393.
            this.body.rotateAngleX = 0.7853982f + MathUtil.cos(ageInTicks * 0.1f) * 0.15f;
            this.body.rotateAngleY = 0.0f;
            this.leftWing.rotateAngleY = MathUtil.cos(ageInTicks * 1.3f) * 3.1415927f * 0.25f;
            this.rightWing.rotateAngleY = -this.leftWing.rotateAngleY;
            this.leftLeg.rotateAngleY = this.leftWing.rotateAngleY * 0.5f;
            this.rightLeg.rotateAngleY = -this.leftWing.rotateAngleY * 0.5f;
        }
        else {
            this.head.rotateAngleX = entityYaw * 0.017453292f;
            // The head is turned half a turn on Z and its yaw is taken from pi, so a `headYaw` of
            // 0 gives a Y angle of pi.
            this.head.rotateAngleY = 3.1415927f - headYaw * 0.017453292f;
            this.head.rotateAngleZ = 3.1415927f;
            this.head.setRotationPoint(0.0f, -2.0f, 0.0f);
            this.leftWing.setRotationPoint(-3.0f, 0.0f, 3.0f);
            this.rightWing.setRotationPoint(3.0f, 0.0f, 3.0f);
            this.body.rotateAngleX = 3.1415927f;
            // The fixed angles are -pi/20, -2pi/5 and -11pi/20; the right side copies them with
            // the Y signs flipped.
            this.leftWing.rotateAngleX = -0.15707964f;
            this.leftWing.rotateAngleY = -1.2566371f;
            this.leftLeg.rotateAngleY = -1.7278761f;
            this.rightWing.rotateAngleX = this.leftWing.rotateAngleX;
            this.rightWing.rotateAngleY = -this.leftWing.rotateAngleY;
            this.rightLeg.rotateAngleY = -this.leftLeg.rotateAngleY;
        }
    }
    
    @Override
    public void render(final Entity entity, final float pitch, final float modelYaw, final float ageInTicks, final float headYaw, final float entityYaw) {
        // A cast failure throws `ClassCastException` when the entity is not an `Entity16`.
        this.render((Entity16)entity, pitch, modelYaw, ageInTicks, headYaw, entityYaw);
    }
    
    @Override
    public void subdivide(final RenderTask renderTask, final CurveFitter2 curveFitter) {
        // A tolerance of exactly zero skips the table walk and makes a single `create` call for
        // the whole model.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The threshold is always the first table entry, and the loop body runs at least once
        // whatever `limit` is.
        final double threshold = TableLookup.values[0];
        Profiler.mark();
        do {
            double next = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, a tolerance of 500 and a threshold of 2.0 give a `next` of 1.5.
                next = threshold - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance while the following entries stay below the threshold
                while (index < limit - 1 && TableLookup.values[index + 1] < threshold) {
                    ++index;
                }
                value = threshold;
                end = index;
            }
            else {
                // The span is `floor(tolerance)` entries long, but never less than one. With
                // `start` 0 and a tolerance of 3.7, the span covers entries 0 to 2.
                index = Math.max(lib.core.support.math.MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    next = TableLookup.values[index];
                }
            }
            // from here on index is reused as a flag: 1 when a partial span starts below the threshold
            if (end >= limit) {
                index = 0;
            }
            else {
                // `SURFACE` keeps `value`, `OCEAN_FLOOR` takes `next`, and any other kind takes
                // the midpoint; for example, `value` 2 and `next` 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (next + value);
                    }
                    else {
                        value = next;
                    }
                }
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold) {
                    index = 1;
                }
                else {
                    index = 0;
                }
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    // The ranged form gets the span bounds, while the other form gets the current
                    // task and an offset of 0.0.
                    SplineInterpolator.create(renderTask, value, start, end);
                }
                else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // the start moves past the range when not waiting on a partial span; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                // In `NONE` mode, a span from 0 to 2 moves `start` to 3, and the loop stops once
                // `start` passes `limit - 1`.
                start = end + 1;
            }
            else {
                ++start;
            }
        } while (start <= limit - 1);
    }
}
