/*
 * Abstract base for drawing one kind of entity. It decides whether an entity is drawn against a
 * view frustum and packs its sky and block light into one value. It draws the entity's name tag,
 * letting a reflective hook override the text or suppress it, and stores the segment and bounds
 * values of the holder interface. `renderLeash` walks a shared table of values, grouping entries
 * into runs and passing each run to a spline interpolator.
 */
package sampling;

import base.shared.common.options.Mode;
import base.shared.common.options.Phase;
import base.shared.common.math.MathUtil;
import base.shared.common.Profiler;

import net.minecraft.util.text.ITextComponent;

import app.ReflectHelper;
import app.PageWriter.Buffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app10.Entity;

import app.curve10.CurveHolder;
import app.curve10.SplineInterpolator;
import app.curve10.BoundingBox;

import app.text.layout.Vector3;
import sampling.Status;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.search3.ModeScope.Frustum;

import app.curve17.RenderConfig;

import app.animation.curve.GameContext;
import engine.animation.LightPacker;
import app.curve20.ResultSource;

import app.render5.Vec3;

import app13.reflect.ReflectMethod;
import app7.Binding;
import app7.PathBuilder;

import app.render7.CostKind;
import app.render7.TextRenderer;

import curve22.Lazy;
import app.curve22.Input;

public abstract class Renderer4<T extends Entity> implements CurveHolder {
   public final RenderConfig Geometry3;
   public float shadowOpacity;
   public float shadowSize = 1.0F;
   private EntityType entity = null;
   private Input model = null;

   public Renderer4(RenderConfig config) {
      super();
      this.Geometry3 = config;
   }

   public final int getPackedLight(T entity, float partialTicks) {
      Vector3 pos = new Vector3(entity.getPosition(partialTicks));
      // Sky and block levels are looked up at the same interpolated position, then combined by the
      // packer.
      return LightPacker.pack(this.getSkyLightLevel(entity, pos), this.getBlockLightLevel(entity, pos));
   }

   public int getBlockLightLevel(T entity, Vector3 pos) {
      return entity.world.getLightFor(CostKind.BLOCK, pos);
   }

   public int getSkyLightLevel(T entity, Vector3 pos) {
      // An entity that can see the sky always gets the full level 15, with no world query.
      return !entity.canSeeSky() ? entity.world.getLightFor(CostKind.SKY, pos) : 15;
   }

   public boolean shouldRender(T entity, Frustum frustum, double x, double y, double z) {
      if (!entity.isInRange(x, y, z)) {
         return false;
      } else if (entity.hidden) {
         return true;
      } else {
         BoundingBox box = entity.getBoundingBox().grow(0.5D);
         // A degenerate box falls back to a 4-unit cube around the entity; at (10, 64, 10) it
         // spans (8, 62, 8) to (12, 66, 12).
         if (box.isEmpty() || box.getSize() == 0.0D) {
            double minX = entity.getX() - 2.0D;
            double minY = entity.getY() - 2.0D;
            double minZ = entity.getZ() - 2.0D;
            double maxX = entity.getX() + 2.0D;
            double maxY = entity.getY() + 2.0D;
            double maxZ = entity.getZ() + 2.0D;
            box = new BoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
         }

         return frustum.intersects(box);
      }
   }

   public Vec3 getEntityTexture(T entity, float partialTicks) {
      return Vec3.ZERO;
   }

   public void renderEntity(T entity, float entityYaw, float partialTicks, PathBuilder builder, ResultSource source, int light) {
      // When the reflective hook is available, it decides the tag: HANDLED suppresses it, PASS
      // forces it, and any other result defers to `shouldShowName`. The text drawn is whatever the
      // second invocation returns, not the display name.
      if (ReflectHelper.renderMethod.isAvailable()) {
         ReflectMethod method = ReflectHelper.renderMethod;
         Object[] args = new Object[]{entity, entity.getDisplayName(), this, builder, source, light};
         Object call = ReflectHelper.prepareCall(method, args);
         ReflectHelper.endCall(call);
         Object result = ReflectHelper.invoke(call, ReflectHelper.NO_TARGET, new Object[0]);
         if (result != Status.HANDLED && (result == Status.PASS || this.shouldShowName(entity))) {
            this.renderNameTag(entity, (ITextComponent)ReflectHelper.invoke(call, ReflectHelper.STATIC_TARGET, new Object[0]), builder, source, light);
         }
      } else if (this.shouldShowName(entity)) {
         this.renderNameTag(entity, entity.getDisplayName(), builder, source, light);
      }

   }

   public boolean shouldShowName(T entity) {
      boolean show;
      // A tag is shown only for entities that are both alive and visible.
      if (entity.isAlive() && entity.isVisible()) {
         show = true;
      } else {
         show = false;
      }

      return show;
   }

   public abstract Input wrap(T entity);

   public TextRenderer getFontRenderer() {
      return this.Geometry3.getFont();
   }

   public void renderNameTag(T entity, ITextComponent name, PathBuilder builder, ResultSource source, int light) {
      // Tags are skipped beyond a squared distance of 4096, that is, farther than 64 units.
      if (this.Geometry3.getDistanceSq(entity) > 4096.0D) {
         return;
      }

      // sneaking entities only get the plain label, without the see-through pass
      boolean seeThrough = !entity.isSneaking();
      float height = entity.getHeight() + 0.5F;
      int yOffset;
      // Exactly one name string lifts the label by 10 units; all other names use offset 0.
      if (!"deadmau5".equals(name.getString())) {
         yOffset = 0;
      } else {
         yOffset = -10;
      }

      // The pushed copy must be popped at the end, or later draws inherit this transform.
      builder.pushCopy();
      builder.translate(0.0D, height, 0.0D);
      builder.applyTransform(this.Geometry3.getRotation());
      // Negative x and y scale flips the text so it reads correctly once rotated to face the
      // camera.
      builder.scale(-0.025F, -0.025F, 0.025F);
      Buffer matrix = builder.peek().getBuffer();
      // Opacity becomes the alpha byte: 0.25 gives (int)63.75 = 63, shifted into the top 8 bits.
      int background = (int)(GameContext.current().options.getBackgroundOpacity(0.25F) * 255.0F) << 24;
      TextRenderer font = this.getFontRenderer();
      // Starting at minus half the width centres the text on the entity.
      float x = -font.getPropertiesWidth(name) / 2;
      font.renderPropertiesLayout(name, x, yOffset, 553648127, false, matrix, source, seeThrough, background, light);
      // The second pass, without background, draws the label again over the first one.
      if (seeThrough) {
         font.renderPropertiesLayout(name, x, yOffset, -1, false, matrix, source, false, 0, light);
      }

      builder.popToStash();
   }

   public RenderConfig getRenderManager() {
      return this.Geometry3;
   }

   @Override
   public Lazy<EntityType, Binding> getSegments() {
      Lazy segments;
      // An unset entity yields null rather than an empty wrapper.
      if (this.entity != null) {
         segments = Lazy.of(this.entity);
      } else {
         segments = null;
      }

      return segments;
   }

   @Override
   public void setSegments(Lazy<EntityType, Binding> segments) {
      // The supplier is read at once, so its value is fixed when this is set.
      this.entity = (EntityType)segments.supplier().get();
   }

   @Override
   public Input getBounds() {
      return this.model;
   }

   @Override
   public void setBounds(Input bounds) {
      this.model = bounds;
   }

   public void renderLeash(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to the interpolator and skips the table walk.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Entry 0 of the table serves as the threshold for every run.
      double threshold = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double lower = 0.0D;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Here a run stretches from start across the next entries that lie below the
            // threshold. `lower` sits slightly under the threshold, by tolerance times 0.001.
            lower = threshold - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // extend the run while the following entries stay below the threshold
            while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
               ++end;
            }

            value = threshold;
         } else {
            // In NONE mode, runs have a fixed length of max(toInt(tolerance), 1); tolerance 3 at
            // start 0 gives end 2.
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean below = false;
         // If a run ends past the table, nothing is drawn, but start still advances.
         if (end < limit) {
            // OCEAN_FLOOR keeps the value, SURFACE takes the lower bound, and every other kind
            // uses their midpoint.
            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
               if (SplineInterpolator.kind != Mode.SURFACE) {
                  value = 0.5D * (lower + value);
               } else {
                  value = lower;
               }
            }

            // `below` can be true only in OPAQUE mode, when the entry at start is under the
            // threshold.
            below = SplineInterpolator.mode == Phase.OPAQUE && TableLookup.values[start] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.renderRange(task, value, start, end);
            } else {
               SplineInterpolator.renderAll(RenderTask.getCurrent(), value, 0.0D);
            }
         }

         // move past the drawn run; otherwise start moves on by one entry
         start = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : start + 1;
         // The walk ends once start passes the last valid index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
