package app.sampling;

import app.curve10.Level;
import app.curve15.Entity4;
import app.curve15.RenderTask;
import app.curve17.RenderConfig;
import app.curve20.ResultSource;
import app.curve22.Input;
import app.curve5.CurveFitter2;
import app4.Partition;
import app7.PathBuilder;
import client.model.BlockAccess2;
import scene.Entity;
import world.Target;

public abstract class LivingRenderer<T> {
    public Object shadowOpacity;
    /** The scale the entities are drawn at; 1 is their own size. */
    protected float scale = 1.0F;

    public LivingRenderer() {
    }

    public LivingRenderer(RenderConfig renderConfig) {
    }

    public Input createModel(Entity entityIn) {
        return null;
    }

    public Input createPathfinder(app3.Entity entity) {
        return null;
    }

    public Input findSegment(app3.Entity origin_) {
        return null;
    }

    public void renderEntity(Level entity, float entityYaw, float partialTicks, PathBuilder matStack, ResultSource buffer, int packedLight) {
    }

    public void renderEntity(Entity4 entity4, float f, float f2, PathBuilder pathBuilder, ResultSource resultSource, int i) {
    }

    public void renderEntity(app3.Entity entity, float f, float g, PathBuilder matrixStack, ResultSource immediate, int i) {
    }

    public void renderEntity(BlockAccess2 blockAccess2, float f, float f2, PathBuilder pathBuilder, ResultSource resultSource, int i) {
    }

    public void renderEntity(entity.Entity target, float entityYaw, float tickDelta, PathBuilder matrices, ResultSource provider, int light) {
    }

    public void renderEntity(Entity entity, float entityYaw, float tickDelta, PathBuilder matrices, ResultSource vertexConsumers, int light) {
    }

    public void renderEntity(Target target, float f, float f2, PathBuilder pathBuilder, ResultSource resultSource, int i) {
    }

    public void renderLeash(RenderTask task, CurveFitter2 fitter) {
    }

    public void renderLeash(Partition.RenderTask m, CurveFitter2 i) {
    }

    public Input wrap(Level entity) {
        return null;
    }

    public Input wrap(entity.Entity target) {
        return null;
    }
}
