package app.curve12;

import app.animation.curve.Entity;
import app.animation.curve.SpanRenderer;
import app.curve.Provider;
import app.curve10.BoundingBox;
import app.curve17.RenderConfig;
import app.curve20.ResultSource;
import app.curve5.CurveFitter2;
import app.curve8.Style2;
import app.search.sorted.Frustum;
import app.search2.BaseLayout;
import app7.PathBuilder;
import client.task.pos.Vector3;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws a living entity: sets up the pose stack (body turn, pre-draw scale), draws the model and then
 * each layer on top of it.
 */
public abstract class LivingModel<K extends Entity, V> extends Provider<K, V> {
    public static int shape;
    public static Object mode;
    public static Object interpolation;
    private static final List<Object> EVENTS = new ArrayList<>();
    private RenderConfig renderConfig;
    /** The layout drawn for each entity; subclasses may point it at another layout before each draw. */
    protected V model;
    /** Radius of the shadow under the entity. */
    protected float shadowSize;
    /** Layers drawn over the model, in the order they were added. */
    protected final List<SpanRenderer<?, ?>> layers = new ArrayList<>();

    public LivingModel(RenderConfig renderConfig, V model, float shadowSize) {
        this.renderConfig = renderConfig;
        this.model = model;
        this.shadowSize = shadowSize;
    }

    /** The model this renderer draws, as its layers read it. */
    @Override
    public V obtain() {
        return this.model;
    }

    /** The input (texture) the entity is drawn with: what the renderer's createRenderer gives for it. */
    @Override
    public app.curve22.Input wrap(K entity) {
        return this.createRenderer((entity.Entity) entity);
    }

    /**
     * The input (texture) the entity is drawn with, as wrap(world.Entity) gives it; a renderer gives one of the
     * two and the other reads it.
     */
    public app.curve22.Input createRenderer(entity.Entity entity) {
        return this.wrap((world.Entity) entity);
    }

    /** The input (texture) the entity is drawn with, as createRenderer gives it. */
    public app.curve22.Input wrap(world.Entity entity) {
        return this.createRenderer((entity.Entity) entity);
    }

    public final boolean addLayer(SpanRenderer<?, ?> layer) {
        return this.layers.add(layer);
    }

    /** A name shows only above an entity still alive in the world. */
    public boolean shouldShowName(K entity) {
        return entity.isAlive() && !entity.isRemoved();
    }

    /** An entity is drawn when its box, width across and size up from its feet, is in the frustum. */
    public boolean shouldRender(K entity, Frustum frustum, double camX, double camY, double camZ) {
        double half = entity.getWidth() / 2.0D;
        return frustum.intersects(new BoundingBox(entity.getX() - half, entity.getY(), entity.getZ() - half,
                entity.getX() + half, entity.getY() + entity.getSize(), entity.getZ() + half));
    }

    /** Sky light at the position: full (15) unless the entity is one that can tell it does not see the sky. */
    public int getSkyLightLevel(Object entity, Vector3 pos) {
        return entity instanceof app10.Entity && !((app10.Entity) entity).canSeeSky() ? 0 : 15;
    }

    /** Draws the entity; the pose stack is left as it was given. */
    @SuppressWarnings("unchecked")
    public void render(world.Entity entity, float entityYaw, float partialTicks, PathBuilder stack, ResultSource source, int packedLight) {
        this.renderEntity((K) entity, entityYaw, partialTicks, stack, source, packedLight);
    }

    /** A mob is drawn as any entity this renderer draws; see render above. */
    @SuppressWarnings("unchecked")
    public void render(app.curve22.Mob entity, float entityYaw, float partialTicks, PathBuilder stack, ResultSource source, int packedLight) {
        this.renderEntity((K) entity, entityYaw, partialTicks, stack, source, packedLight);
    }

    /** A living creature is drawn as any entity this renderer draws; see render above. */
    @SuppressWarnings("unchecked")
    public void render(output.result.living.Creature entity, float entityYaw, float partialTicks, PathBuilder stack, ResultSource source, int packedLight) {
        this.renderEntity((K) entity, entityYaw, partialTicks, stack, source, packedLight);
    }

    /**
     * Turns the stack to the entity's yaw, flips it so the model (drawn upside down, y down) stands on its
     * feet, applies the pre-draw scale, then draws the model and the layers.
     */
    public void renderEntity(K entity, float entityYaw, float partialTicks, PathBuilder stack, ResultSource source, int packedLight) {
        stack.pushCopy();
        // The entity types keep no tick age, so the animation runs on the part of the tick.
        float age = partialTicks;
        // a living creature is turned through its own overload, which renderers of creatures override
        if (entity instanceof output.result.living.Creature) {
            this.setupRotations((output.result.living.Creature) entity, stack, age, entityYaw, partialTicks);
        } else {
            this.setupRotations(entity, stack, age, entityYaw, partialTicks);
        }
        stack.scale(-1.0F, -1.0F, 1.0F);
        this.renderBase(entity, stack, partialTicks);
        // model coordinates have their origin 24 pixels (1.5 blocks) above the feet
        stack.translate(0.0D, -1.501F, 0.0D);
        int overlay = getPackedLight(entity, 0.0F);
        if (this.model instanceof BaseLayout) {
            ((BaseLayout<?>) this.model).renderSegment(stack, source.lookup(Style2.styleOf(this.wrap(entity))), packedLight, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        if (entity instanceof app3.Entity) {
            for (SpanRenderer<?, ?> layer : this.layers) {
                layer.drawSegment(stack, source, packedLight, (app3.Entity) entity, 0.0F, 0.0F, partialTicks, age, entity.headYaw - entityYaw, (float) entity.pitch);
            }
        }
        stack.popToStash();
    }

    /** Turns the stack for the entity: see {@link #renderEntity(Entity, PathBuilder, float, float, float)}. */
    public void setupRotations(K entity, PathBuilder stack, float ageInTicks, float rotationYaw, float partialTicks) {
        this.renderEntity(entity, stack, ageInTicks, rotationYaw, partialTicks);
    }

    /** A living creature is turned as any entity this renderer draws; see setupRotations above. */
    @SuppressWarnings("unchecked")
    public void setupRotations(output.result.living.Creature entity, PathBuilder stack, float ageInTicks, float rotationYaw, float partialTicks) {
        this.setupRotations((K) entity, stack, ageInTicks, rotationYaw, partialTicks);
    }

    /** Turns the body to face 180 - yaw about the vertical axis; a dead entity is laid on its side. */
    public void renderEntity(K entity, PathBuilder stack, float ageInTicks, float rotationYaw, float partialTicks) {
        stack.applyTransform(geometry.Axis.Y.toRadians(180.0F - rotationYaw));
        if (!entity.isAlive()) {
            stack.applyTransform(geometry.Axis.Z.toRadians(90.0F));
        }
    }

    /** Scales the stack before the model is drawn; see {@link #applyPoseTransforms}. */
    public void renderBase(K entity, PathBuilder stack, float partialTicks) {
        this.applyPoseTransforms(entity, stack, partialTicks);
    }

    /** A living entity is scaled as any entity this renderer draws; see renderBase above. */
    @SuppressWarnings("unchecked")
    public void renderBase(app.animation.curve.LivingEntity entity, PathBuilder stack, float partialTicks) {
        this.renderBase((K) entity, stack, partialTicks);
    }

    /** A living entity is turned as any entity this renderer draws; see renderEntity above. */
    @SuppressWarnings("unchecked")
    public void renderEntity(app.animation.curve.LivingEntity entity, PathBuilder stack, float ageInTicks, float rotationYaw, float partialTicks) {
        this.renderEntity((K) entity, stack, ageInTicks, rotationYaw, partialTicks);
    }

    /**
     * Turns and scales the pose stack for the entity before its model is drawn; the base renderer keeps
     * the stack as it is, and renderers of bigger or smaller entities scale it here.
     */
    public void applyPoseTransforms(K entity, PathBuilder stack, float partialTicks) {
    }

    /** The overlay coordinates for the agent: u from f in fifteenths, v 3 (red tint) once it has died, else 10. */
    public static int getPackedLight(Object value, float f) {
        boolean dead = value instanceof app10.Entity && !((app10.Entity) value).isAlive();
        return (int) (f * 15.0F) | (dead ? 3 : 10) << 16;
    }

    public RenderConfig getRenderManager() {
        return this.renderConfig;
    }

    public static void initialize(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static void report(Object value, double d, int i, int i2) {
        EVENTS.add(new Object[] {value, d, i, i2});
    }

    public static void reportAt(Object value, double d, double d2) {
        EVENTS.add(new Object[] {value, d, d2});
    }

    public void runTask(app.curve15.RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderLeash(app.curve15.RenderTask task, geometry.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
