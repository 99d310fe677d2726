package app.aim;

import app.search2.Brush;
import app10.Entity;
import app7.PathBuilder;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.render3.ModelPart;

public class BaseModel<T extends entity.Entity> extends app.search2.BaseLayout<T> {
    /** Size of the texture sheet the parts' texture offsets point into. */
    public int textureWidth = 64;
    public int textureHeight = 32;
    /** The texture sheet size, as the models that name it so set it. */
    public int maxDepth = 64;
    public int maxSteps = 32;

    public Iterable<?> children() {
        return java.util.Collections.emptyList();
    }

    public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void subdivide(app4.Partition.RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public void animate(T entity, float animStep, float animProgress, float time, float xRotation, float yRotation) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void subdivide(app.curve15.RenderTask edge, CurveFitter2 shape) {
        SplineInterpolator.create(this, edge);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void subdivide(app.curve15.RenderTask edge, fitting.CurveFitter shape) {
        SplineInterpolator.create(this, edge);
    }

    public void setLivingAnimations(entity.Entity entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    public void setRotationAngles(game.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    public void setAnimationAge(T entity, float swing, float swingAmount, float age, float headYaw, float headPitch) {
    }

    public void render(app3.Entity entity, float pitch, float modelYaw, float ageInTicks, float headYaw, float entityYaw) {
    }

    public void setAngles(Entity entity, float limbSwing, float limbSpeed, float headYaw) {
    }

    public void drawSegment(PathBuilder path, Brush brush, int from, int to, float x, float y, float z, float weight) {
    }

    public void render(Entity entity, float limbSwing, float limbSpeed, float age, float headYaw, float headPitch) {
    }
}
