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

    public void renderModel(PathBuilder builder, ResultSource source, int light, entities.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
    }

    public void renderModel(PathBuilder builder, ResultSource source, int light, app3.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
    }

    public void renderModel(PathBuilder builder, ResultSource source, int light, T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
    }

    public void renderItem(PathBuilder stack, ResultSource completion, int overlay, SplineInterpolator mob, float mobYaw, float poseX, float poseY, float poseZ, float frazz, float spin) {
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

    public void drawModel(PathBuilder stack, ResultSource entries, int light, Entity entity, float strideDistance, float swingingAngle, float ageInTicks, float profileSelector, float density, float scale) {
    }

    public void drawSprite(PathBuilder stack, ResultSource source, int light, world.BaseEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }
}
