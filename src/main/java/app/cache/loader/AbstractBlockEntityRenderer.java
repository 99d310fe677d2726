package app.cache.loader;

import java.util.function.Function;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.render6.Region;
import app7.PathBuilder;

public class AbstractBlockEntityRenderer<T> extends app.search2.BaseLayout<T> {
    public Function<?, ?> renderType;
    public boolean scaleHead;
    public float headOffsetY;
    public float headOffsetZ;
    public float childHeadScale;
    public float childBodyScale;
    public float bodyOffsetY;
    /* The size of the texture the parts are cut from (the layout's textureWidth and textureHeight). */
    {
        this.textureWidth = 64;
        this.textureHeight = 32;
    }
    /** How far the attack swing has gone; 0 when the entity is not swinging. */
    public float attackTime;
    /** Whether the entity rides another. */
    public boolean riding;
    /** Two parts some models hide; no box is built for them here. */
    public app.render3.ModelPart hullFront = new app.render3.ModelPart();
    public app.render3.ModelPart hullBack = new app.render3.ModelPart();
    /** Draws single parts of the model; the drawing itself is the host's, so by default it does nothing. */
    public PartRenderer renderer = part -> {
    };

    /** Draws one part of a model. */
    public interface PartRenderer {
        void render(app.render3.ModelPart part);
    }

    public AbstractBlockEntityRenderer() {
    }

    /** Sets how a young entity's head and body are scaled and moved. */
    public AbstractBlockEntityRenderer(boolean scaleHead, float headOffsetY, float headOffsetZ, float childHeadScale, float childBodyScale, float bodyOffsetY) {
        this(null, scaleHead, headOffsetY, headOffsetZ, childHeadScale, childBodyScale, bodyOffsetY);
    }

    public AbstractBlockEntityRenderer(Function<?, ?> renderType, boolean scaleHead, float headOffsetY, float headOffsetZ, float childHeadScale, float childBodyScale, float bodyOffsetY) {
        this.renderType = renderType;
        this.scaleHead = scaleHead;
        this.headOffsetY = headOffsetY;
        this.headOffsetZ = headOffsetZ;
        this.childHeadScale = childHeadScale;
        this.childBodyScale = childBodyScale;
        this.bodyOffsetY = bodyOffsetY;
    }

    /** Hands this model's swing and riding state on to the other model. */
    public void copyPropertiesFrom(AbstractBlockEntityRenderer<?> other) {
        other.attackTime = this.attackTime;
        other.riding = this.riding;
    }

    /** Hands this model's swing and riding state on to the other model, as copyPropertiesFrom does. */
    public void copyStateTo(AbstractBlockEntityRenderer<?> other) {
        this.copyPropertiesFrom(other);
    }

    /** Draws the model tinted red, green, blue, alpha; another form of drawSegment. */
    public void render(PathBuilder builder, app.search2.Brush brush, int light, int overlay, float red, float green, float blue, float alpha) {
        this.drawSegment(builder, brush, light, overlay, red, green, blue, alpha);
    }

    public Iterable<app.render3.ModelPart> getParts() {
        return java.util.Collections.emptyList();
    }

    public Iterable<? extends app.render3.ModelPart> getAllParts() {
        return java.util.Collections.emptyList();
    }

    public void onChanged(Region arm, PathBuilder matrices) {
    }

    /**
     * Draws every part of the model with the brush, light and overlay; the tint (red, green, blue,
     * alpha) is applied by the host's renderer, and is not used here.
     */
    public void drawSegment(PathBuilder builder, app.search2.Brush brush, int light, int overlay, float red, float green, float blue, float alpha) {
        for (app.render3.ModelPart part : this.getAllParts()) {
            part.render(builder, brush, light, overlay);
        }
    }

    public app.render3.ModelPart getSource() {
        return null;
    }

    public void setupAnim(app3.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks) {
    }

    public void animate(app3.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float yaw, float tickDelta) {
    }

    /** Sets the parts' angles from the entity's pose; a layout with no posed parts keeps them. */
    public void applyPose(engine.world.entity.EntityBase entity, float prevX, float prevY, float prevZ, float yaw, float pitch) {
    }

    /** Sets the parts' angles from the entity's pose; a layout with no posed parts keeps them. */
    public void applyPose(app3.Entity entity, float prevX, float prevY, float prevZ, float yaw, float pitch) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void subdivide(app.curve15.RenderTask task, CurveFitter2 rectangle) {
        SplineInterpolator.create(this, task);
    }

    public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /** Poses the model for an entity given by its plain entity type; the base model has no parts to pose. */
    public void setRotationAngles(app3.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /** Poses the model for a living entity; the base model has no parts to pose. */
    public void setRotationAngles(app.world.entity.LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    public Iterable<model.ModelPart> getBodyParts() {
        return java.util.Collections.emptyList();
    }

    public void setLivingAnimations(T entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(app.curve15.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public Iterable<render3.ModelPart> getHeadAndLegs() {
        return java.util.Collections.emptyList();
    }

    public void animateWalk(app10.Entity entity, float f, float g, float j, float k, float l) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void subdivide(app4.Partition.RenderTask builder, CurveFitter2 curve) {
        SplineInterpolator.create(this, builder);
    }
}
