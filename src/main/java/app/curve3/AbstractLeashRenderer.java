/*
 * Draws leashed mobs and the rope from each mob to its leash holder, on top of the inherited
 * living-entity rendering. renderEntity renders the body, then, when a holder exists, renderLeash
 * works out both rope ends from interpolated positions, moves the pose stack to the mob's
 * attachment point and calls renderRope twice. renderRope steps through 24 segments, and
 * addRopeVertices emits four vertices per segment along a sagging height curve. runTask separately
 * walks the shared TableLookup sample table in spans and hands each span to SplineInterpolator,
 * following its static mode, tolerance and blending settings.
 */
package app.curve3;

import buffer.source.LightUtil;
import app.curve20.ResultSource;
import app.search.sorted.Frustum;
import app.curve15.RenderTask;
import client.task.pos.Vector3;
import config.Flags;
import app.curve10.SplineInterpolator;
import curve.BlockAttachedEntity;
import app.curve5.CurveFitter2;
import graphics.layout.RenderMode2;
import app.curve22.Mob;
import app.render7.CostKind;
import app.curve8.Style2;
import app.curve17.RenderConfig;
import shading.Config9;
import app.curve12.LivingModel;
import spline.sampling.core.Profiler;
import spline.sampling.core.math.Rounding;
import spline.sampling.core.state.Mode;
import spline.sampling.core.state.Phase;
import app7.PathBuilder;
import util.math.MathUtil;
import app.render5.Vec3;
import world.Entity;
import app.search2.BaseLayout;
import world.model.RenderBuffer;

public abstract class AbstractLeashRenderer<T extends Mob, M extends BaseLayout<T>> extends LivingModel<T, M> {
    public AbstractLeashRenderer(RenderConfig config, M model, float shadowSize) {
        super(config, model, shadowSize);
    }

    public boolean shouldShowName(T entity) {
        // && binds tighter than ||, so the name shows only when the parent allows it and the mob
        // is either sneaking, or custom-named and the same object as Geometry3.localPlayer.
        return super.shouldShowName(entity) && (entity.isSneaking() || entity.hasCustomName() && entity == Geometry3.localPlayer);
    }

    public boolean shouldRender(T entity, Frustum frustum, double camX, double camY, double camZ) {
        // A mob outside the frustum is still drawn while its leash holder's bounding box is
        // visible, so a rope reaching onto the screen stays drawn; without a holder the parent's
        // rejection stands.
        if (!super.shouldRender(entity, frustum, camX, camY, camZ)) {
            Entity holder = entity.getLeashHolder();
            if (holder == null) {
                return false;
            } else {
                return frustum.intersects(holder.getBoundingBox());
            }
        } else {
            return true;
        }
    }

    public void renderEntity(T entityIn, float movementScale, float bodyRot, PathBuilder stack, ResultSource source, int packedLightIn) {
        // The body is drawn first; the rope is added only when getLeashHolder returns an entity.
        super.renderEntity(entityIn, movementScale, bodyRot, stack, source, packedLightIn);
        Entity entity = entityIn.getLeashHolder();
        if (entity != null) {
            this.renderLeash(entityIn, bodyRot, stack, source, entity);
        }
    }

    private <E extends Entity> void renderLeash(T entityLivingIn, float partialTicks, PathBuilder stack, ResultSource source, E leashHolder) {
        // When Flags and Config9.enabled are both set, no rope is drawn, so the push and pop
        // further down only run with Config9.enabled false.
        if (Flags.isEnabled() && Config9.enabled) {
            return;
        }

        // The copy pushed here is popped at the end, so the translate below stays local to the
        // rope.
        stack.pushCopy();
        // Holder yaw and pitch are blended with half the partial tick, then converted from degrees
        // to radians.
        float f = 0.5F * partialTicks;
        float holderYaw = MathUtil.lerp(f, leashHolder.prevYaw, leashHolder.yaw) * ((float) Math.PI / 180F);
        float holderPitch = MathUtil.lerp(f, leashHolder.prevPitch, leashHolder.pitch) * ((float) Math.PI / 180F);
        double cosYaw = Math.cos(holderYaw);
        double sinYaw = Math.sin(holderYaw);
        double sinPitch = Math.sin(holderPitch);
        // Block-attached holders ignore facing: zero horizontal offsets and sinPitch -1 put the
        // end 0.5 - 0.25 = 0.25 above 70% of the holder's height, straight over its position.
        if (leashHolder instanceof BlockAttachedEntity) {
            cosYaw = 0.0D;
            sinYaw = 0.0D;
            sinPitch = -1.0D;
        }

        double cosPitch = Math.cos(holderPitch);
        // The holder end sits 0.7 behind and 0.5 to the side of the holder, shifted by pitch; with
        // yaw 0 and pitch 0 that is x - 0.7, z + 0.5, and y at 70% of the height minus 0.25.
        double holderX = MathUtil.lerp(partialTicks, leashHolder.prevX, leashHolder.getX()) - cosYaw * 0.7D - sinYaw * 0.5D * cosPitch;
        double holderY = MathUtil.lerp(partialTicks, leashHolder.prevY + (double) leashHolder.getHeight() * 0.7D, leashHolder.getY() + (double) leashHolder.getHeight() * 0.7D) - sinPitch * 0.5D - 0.25D;
        double holderZ = MathUtil.lerp(partialTicks, leashHolder.prevZ, leashHolder.getZ()) - sinYaw * 0.7D + cosYaw * 0.5D * cosPitch;
        // Body yaw in radians plus 90 degrees rotates the mob's leash offset into world axes; for
        // bodyYaw 0 the angle is pi/2, so offsetX = offset.z and offsetZ = offset.x.
        double bodyAngle = (double) (MathUtil.lerp(partialTicks, entityLivingIn.prevBodyYaw, entityLivingIn.bodyYaw) * ((float) Math.PI / 180F)) + (Math.PI / 2D);
        Vec3 leashOffset = entityLivingIn.getLeashOffset();
        double offsetX = Math.cos(bodyAngle) * leashOffset.x + Math.sin(bodyAngle) * leashOffset.z;
        double offsetZ = Math.sin(bodyAngle) * leashOffset.x - Math.cos(bodyAngle) * leashOffset.z;
        double entityX = MathUtil.lerp(partialTicks, entityLivingIn.prevX, entityLivingIn.getX()) + offsetX;
        double entityY = MathUtil.lerp(partialTicks, entityLivingIn.prevY, entityLivingIn.getY()) + leashOffset.y;
        double entityZ = MathUtil.lerp(partialTicks, entityLivingIn.prevZ, entityLivingIn.getZ()) + offsetZ;
        // Rope vertices are relative to the entity's leash attachment point, so the stack is moved
        // there first. The deltas dx..dz then point from it to the holder.
        stack.translate(offsetX, leashOffset.y, offsetZ);
        // The deltas are cast to float because the vertex calls take floats.
        float dx = (float) (holderX - entityX);
        float dy = (float) (holderY - entityY);
        float dz = (float) (holderZ - entityZ);
        final float thickness = 0.025F;
        RenderBuffer buffer = source.lookup(Style2.getDefault());
        RenderMode2 matrix = stack.peek().getMode();
        // Half-width scale: the side vector (sideX, sideZ) is the horizontal direction (dz, dx) divided
        // by its length and scaled by 0.025 / 2. For a horizontal distance of 4 this gives
        // sideScale = 0.003125.
        float sideScale = 1.0F / MathUtil.sqrt(dx * dx + dz * dz) * thickness / 2.0F;
        float sideX = dz * sideScale;
        float sideZ = dx * sideScale;

        // Light and cost are sampled at both ends and later blended along the rope, giving a
        // gradient from the mob's surroundings to the holder's.
        Vector3 entityPos = new Vector3(entityLivingIn.getPosition(partialTicks));

        Vector3 leashPos = new Vector3(leashHolder.getPosition(partialTicks));

        int lightStart = this.getSkyLightLevel(entityLivingIn, entityPos);

        // The holder's light comes from the renderer looked up for that holder, not from this one.
        int lightEnd = Geometry3.getRenderer(leashHolder).getSkyLightLevel(leashHolder, leashPos);

        // The navigator's ROPE cost fills the second argument of LightUtil.packLight in the rope's
        // packed light.
        int costStart = entityLivingIn.navigator.getCost(CostKind.ROPE, entityPos);

        int costEnd = entityLivingIn.navigator.getCost(CostKind.ROPE, leashPos);

        // Push and pop sit under the same flag check, so the Config9 state is restored after both
        // strips.
        if (Flags.isEnabled()) {
            Config9.push();
        }

        // The first strip uses shift equal to thickness and the second uses 0, which swaps the
        // raised side: with shift 0.025 the +side vertex sits at y and the -side vertex at y +
        // 0.025, and with shift 0 it is the reverse, crossing the strips in an X.
        renderRope(buffer, matrix, dx, dy, dz, lightStart, lightEnd, costStart, costEnd, thickness, thickness, sideX, sideZ);

        renderRope(buffer, matrix, dx, dy, dz, lightStart, lightEnd, costStart, costEnd, thickness, 0.0F, sideX, sideZ);

        if (Flags.isEnabled()) {
            Config9.pop();
        }

        stack.popToStash();
    }

    public static void renderRope(RenderBuffer bufferIn, RenderMode2 matrixIn, float dx, float dy, float dz, int lightStart, int lightEnd, int costStart, int costEnd, float thickness, float shift, float sideX, float sideZ) {
        // Segment j spans index j to j+1, so 24 segments cover t from 0 to 24/24 = 1, and the
        // light fraction j/23 reaches 1 on the last segment.
        final int segments = 24;

        for (int j = 0; j < segments; ++j) {
            float f = j / 23.0F;
            int k = LightUtil.packLight((int) MathUtil.lerp(f, lightStart, lightEnd), (int) MathUtil.lerp(f, costStart, costEnd));
            // The forward call writes the upper then lower vertex at j, the reversed call the
            // lower then upper at j+1, giving four vertices per segment in quad order, all with
            // segment j's packed light.
            addRopeVertices(bufferIn, matrixIn, k, dx, dy, dz, thickness, shift, segments, j, false, sideX, sideZ);
            addRopeVertices(bufferIn, matrixIn, k, dx, dy, dz, thickness, shift, segments, j + 1, true, sideX, sideZ);
        }
    }

    public static void addRopeVertices(RenderBuffer bufferIn, RenderMode2 matrixIn, int packedLight, float dx, float dy, float dz, float thickness, float shift, int segments, int index, boolean reversed, float sideX, float sideZ) {
        float red = 0.5F;
        float green = 0.4F;
        float blue = 0.3F;
        // every other segment is drawn darker
        if (index % 2 == 0) {
            red *= 0.7F;
            green *= 0.7F;
            blue *= 0.7F;
        }

        // t is the fraction along the rope, so x and z move linearly from the attachment point to
        // the holder.
        float t = (float) index / segments;
        float x = dx * t;
        // Sag curve over the normalized position t in [0,1]: when dy > 0 the height grows as
        // dy*t², when dy <= 0 it is dy - dy*(1-t)². Both start at 0 and end at dy, so the rope
        // hangs lowest near the lower end. Example: dy = -2, t = 0.5 gives -2 + 2*0.25 = -1.5.
        float y = dy > 0.0F ? dy * t * t : dy - dy * (1.0F - t) * (1.0F - t);
        float z = dz * t;
        if (!reversed) {
            // The +side vertex subtracts shift from the added thickness while the -side vertex
            // only adds shift, so shift decides which edge of the strip is raised.
            bufferIn.vertex(matrixIn, x + sideX, y + thickness - shift, z - sideZ).color(red, green, blue, 1.0F).light(packedLight).endVertex();
        }

        bufferIn.vertex(matrixIn, x - sideX, y + shift, z + sideZ).color(red, green, blue, 1.0F).light(packedLight).endVertex();
        if (reversed) {
            bufferIn.vertex(matrixIn, x + sideX, y + thickness - shift, z - sideZ).color(red, green, blue, 1.0F).light(packedLight).endVertex();
        }
    }

    @Override
    public void runTask(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance skips span splitting and hands the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        // first stays values[0] for the whole walk; modes other than NONE compare samples against
        // it.
        double first = TableLookup.values[0];
        Profiler.start();
        // walks the sample table span by span and hands each span to the interpolator
        while (true) {
            double target = 0.0;
            int end;
            double value;
            // Modes other than NONE extend the span over following samples below first, use first
            // as the value, and put target tolerance/1000 below it.
            if (SplineInterpolator.mode != Phase.NONE) {
                target = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // NONE takes fixed spans of floor(tolerance) samples, at least one: tolerance 3.7
                // from start 0 gives end 2. A span running past the table end emits nothing.
                end = Math.max(Rounding.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }

            boolean advance;
            if (end >= count) {
                advance = false;
            } else {
                // Blending START keeps the span's value, END takes the target, and any other mode
                // takes the midpoint: value 2 and target 4 give 3.
                if (SplineInterpolator.blending != Mode.START) {
                    if (SplineInterpolator.blending != Mode.END) {
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // Only PARTIAL mode with a start sample below first counts as advancing; that case
                // and NONE get a ranged spline over start..end, the rest a single point on the
                // current task.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.createBetween(task, value, start, end);
                } else {
                    SplineInterpolator.createAt(RenderTask.current(), value, 0.0);
                }
            }

            // Spans emitted as ranges continue at end + 1, while single points step one sample
            // forward.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Loop terminates once start moves past the last sample.
            if (start > count - 1) {
                return;
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void renderLeash(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
