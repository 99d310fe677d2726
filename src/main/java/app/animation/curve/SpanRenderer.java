package app.animation.curve;

import app.curve.Provider;
import app3.Entity;

import app.curve10.SplineInterpolator;
import app.curve20.ResultSource;
import app.curve5.CurveFitter2;
import app7.PathBuilder;

public class SpanRenderer<T, U> {
    public Provider provider;

    public SpanRenderer() {
    }

    /** The model of the renderer this layer is drawn on, as the layer's model type. */
    @SuppressWarnings("unchecked")
    public U current() {
        return (U) this.provider.obtain();
    }

    /** The model this renderer draws, the same one current() gives. */
    public U getModel() {
        return current();
    }

    public SpanRenderer(Provider provider) {
        this.provider = provider;
    }

    public void drawSegment(PathBuilder matrix, ResultSource paint, int index, app3.Entity entity, float dstY, float dstZ, float srcX, float srcY, float srcZ, float normIdx) {
    }

    /**
     * Poses the given spline model for the entity (its living animation at the partial tick, then
     * its rotation angles), as the layer drawn over the parent model.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void drawCurve(Object parent, app.sampling.ScaledCurveBase spline, float blend, PathBuilder matrix, ResultSource paint, int light, entity.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float partialTick, float red, float green, float blue) {
        spline.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTick);
        spline.setRotationAngles(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    protected void renderLayer(app.curve15.RenderTask fitters, CurveFitter2 surfaceFitter) {
        SplineInterpolator.create(this, fitters);
    }

    public void renderBlockModel(PathBuilder stack, ResultSource source, int light, app10.Entity entity, float swing, float swingAmount, float tickDelta, float age, float headYaw, float headPitch) {
    }

    public void render(PathBuilder pathBuilder, ResultSource resultSource, int light, model.Entity entity, float x, float y, float z, float rot1, float rot2, float rot3) {
    }

    /** Renders the thing as the entity it is: one that is a model.Entity goes to that render; others draw nothing. */
    public void render(PathBuilder pathBuilder, ResultSource resultSource, int light, app.curve20.shape.Transform4 entity, float x, float y, float z, float rot1, float rot2, float rot3) {
        if (entity instanceof model.Entity) {
            this.render(pathBuilder, resultSource, light, (model.Entity) entity, x, y, z, rot1, rot2, rot3);
        }
    }

    public void render(PathBuilder pathBuilder, ResultSource resultSource, int light, app.curve20.entity.LayerEntity entity, float x, float y, float z, float rot1, float rot2, float rot3) {
    }

    /** An app10 entity is an app3 entity: rendered as one. */
    public void render(PathBuilder pathBuilder, ResultSource resultSource, int light, app10.Entity entity, float x, float y, float z, float rot1, float rot2, float rot3) {
        this.render(pathBuilder, resultSource, light, (app3.Entity) entity, x, y, z, rot1, rot2, rot3);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderLayer(app.curve15.RenderTask task, app.curve5.Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    public void renderModel(PathBuilder builder, ResultSource source, int light, entities.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
    }

    public void renderModel(PathBuilder builder, ResultSource source, int light, app3.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
    }

    public void renderModel(PathBuilder builder, ResultSource source, int light, T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
    }

    public void renderItem(PathBuilder stack, ResultSource completion, int overlay, SplineInterpolator mob, float mobYaw, float poseX, float poseY, float poseZ, float frazz, float spin) {
    }

    public void renderItem(PathBuilder stack, ResultSource completion, int overlay, entity.Entity entity, float mobYaw, float poseX, float poseY, float poseZ, float frazz, float spin) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderLayer(app4.Partition.RenderTask buff, CurveFitter2 completer) {
        SplineInterpolator.create(this, buff);
    }

    public void render(PathBuilder matrixStack, ResultSource vertexConsumerProvider, int light, app3.Entity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
    }

    public void render(PathBuilder matrixStack, ResultSource vertexConsumerProvider, int light, BaseMob mob, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
    }

    public void drawModel(PathBuilder stack, ResultSource entries, int light, Entity entity, float strideDistance, float swingingAngle, float ageInTicks, float profileSelector, float density, float scale) {
    }

    public void drawSprite(PathBuilder stack, ResultSource source, int light, world.BaseEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }
}
