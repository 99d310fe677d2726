/*
 * Builds a four-limbed figure from ModelPart boxes, poses it for each frame, draws it, and splits
 * a table of values into segments for spline output. The constructor creates eight parts with
 * fixed texture offsets and positions. The typed render sets head, body and limb rotations and the
 * visibility of the two side parts. drawSegment then draws those same parts, shrunk and shifted
 * when isChild is set. subdivide walks TableLookup.values and reads only the static mode, kind and
 * tolerance fields of SplineInterpolator to choose each segment's end index and value.
 */
package app.search5;

import shared.runtime.core.Profiler;
import shared.runtime.core.state.Mode;
import shared.runtime.core.state.Phase;
import shared.runtime.core.numbers.NumberUtil;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import world.Entity;
import app.search2.Brush;
import app.search2.BaseLayout;

import app.curve10.SplineInterpolator;

import parts.ModelPart;

import app.curve15.RenderTask;

import geometry.math.MathUtil;
import app7.PathBuilder;

public class BipedModel<T extends AbstractChestedHorse> extends BaseLayout {
   private final ModelPart head;

   private final ModelPart body;

   private final ModelPart rightLeg;

   private final ModelPart leftLeg;

   private final ModelPart rightArm;

   private final ModelPart leftArm;

   /**
    * The two wing parts are shown only for an adult entity that has a chest, as decided in render.
    */
   private final ModelPart leftWing;

   private final ModelPart rightWing;

   /**
    * Uses a 128 by 64 texture. Every addBox call receives the same scale value as its last
    * argument.
    */
   public BipedModel(float scale) {
      super();
      this.textureWidth = 128;
      this.textureHeight = 64;
      this.head = new ModelPart(this, 0, 0);
      this.head.addBox(-2.0F, -14.0F, -10.0F, 4.0F, 4.0F, 9.0F, scale);
      this.head.setPos(0.0F, 7.0F, -6.0F);
      this.head.texOffs(0, 14).addBox(-4.0F, -16.0F, -6.0F, 8.0F, 18.0F, 6.0F, scale);
      this.head.texOffs(17, 0).addBox(-4.0F, -19.0F, -4.0F, 3.0F, 3.0F, 2.0F, scale);
      this.head.texOffs(17, 0).addBox(1.0F, -19.0F, -4.0F, 3.0F, 3.0F, 2.0F, scale);
      this.body = new ModelPart(this, 29, 0);
      this.body.addBox(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, scale);
      this.body.setPos(0.0F, 5.0F, 2.0F);
      this.leftWing = new ModelPart(this, 45, 28);
      this.leftWing.addBox(-3.0F, 0.0F, 0.0F, 8.0F, 8.0F, 3.0F, scale);
      this.leftWing.setPos(-8.5F, 3.0F, 3.0F);
      // 1.5707964 is pi/2, so each wing is turned a quarter turn about the y axis.
      this.leftWing.yRot = 1.5707964F;
      this.rightWing = new ModelPart(this, 45, 41);
      this.rightWing.addBox(-3.0F, 0.0F, 0.0F, 8.0F, 8.0F, 3.0F, scale);
      this.rightWing.setPos(5.5F, 3.0F, 3.0F);
      this.rightWing.yRot = 1.5707964F;
      // Each limb is a 4 by 14 by 4 box, and all four limbs take their texture from offset (29,
      // 29).
      byte height = 4;
      byte depth = 14;
      this.rightLeg = new ModelPart(this, 29, 29);
      this.rightLeg.addBox(-2.0F, 0.0F, -2.0F, height, depth, height, scale);
      this.rightLeg.setPos(-2.5F, 10.0F, 6.0F);
      this.leftLeg = new ModelPart(this, 29, 29);
      this.leftLeg.addBox(-2.0F, 0.0F, -2.0F, height, depth, height, scale);
      this.leftLeg.setPos(2.5F, 10.0F, 6.0F);
      this.rightArm = new ModelPart(this, 29, 29);
      this.rightArm.addBox(-2.0F, 0.0F, -2.0F, height, depth, height, scale);
      this.rightArm.setPos(-2.5F, 10.0F, -4.0F);
      this.leftArm = new ModelPart(this, 29, 29);
      this.leftArm.addBox(-2.0F, 0.0F, -2.0F, height, depth, height, scale);
      this.leftArm.setPos(2.5F, 10.0F, -4.0F);
      // The legs are spread: right moved 1 toward negative x, left 1 toward positive x. The arms get
      // the same spread and are also moved 1 toward negative z.
      this.rightLeg.x = this.rightLeg.x - 1.0F;
      this.leftLeg.x = this.leftLeg.x + 1.0F;
      this.rightLeg.z = this.rightLeg.z + 0.0F;
      this.leftLeg.z = this.leftLeg.z + 0.0F;
      this.rightArm.x = this.rightArm.x - 1.0F;
      this.leftArm.x = this.leftArm.x + 1.0F;
      this.rightArm.z = this.rightArm.z - 1.0F;
      this.leftArm.z = this.leftArm.z - 1.0F;
   }

   public void render(T entity, float swing, float swingAmount, float age, float headYaw, float headPitch) {
      // 0.017453292 is pi/180 and converts degrees to radians, so a 90 degree pitch gives about
      // 1.571.
      this.head.xRot = headPitch * 0.017453292F;
      this.head.yRot = headYaw * 0.017453292F;
      this.body.xRot = 1.5707964F;
      // The frequency factor is 0.6662 and the amplitude is 1.4 times swingAmount, so a
      // swingAmount of 0 keeps every limb at xRot 0.
      this.rightLeg.xRot = MathUtil.sin(swing * 0.6662F) * 1.4F * swingAmount;
      // Adding pi reverses the sine's sign. The right leg and left arm therefore swing together,
      // opposite the left leg and right arm.
      this.leftLeg.xRot = MathUtil.sin(swing * 0.6662F + 3.1415927F) * 1.4F * swingAmount;
      this.rightArm.xRot = MathUtil.sin(swing * 0.6662F + 3.1415927F) * 1.4F * swingAmount;
      this.leftArm.xRot = MathUtil.sin(swing * 0.6662F) * 1.4F * swingAmount;
      boolean showWings = !entity.isBaby() && entity.hasChest();
      this.leftWing.visible = showWings;
      this.rightWing.visible = showWings;
   }

   @Override
   public void drawSegment(
      PathBuilder builder, Brush brush, int light, int overlay, float red, float green, float blue, float alpha
   ) {
      // In child mode each group is drawn between its own pushCopy and popToStash pair, with its
      // own scale and translate.
      if (this.isChild) {
         builder.pushCopy();
         // The head is shrunk by a different factor on each axis and then shifted up and forward.
         builder.scale(0.71428573F, 0.64935064F, 0.7936508F);
         builder.translate(0.0, 1.3125, 0.2199999988079071);
         this.head.render(builder, brush, light, overlay, red, green, blue, alpha);
         builder.popToStash();
         builder.pushCopy();
         builder.scale(0.625F, 0.45454544F, 0.45454544F);
         builder.translate(0.0, 2.0625, 0.0);
         this.body.render(builder, brush, light, overlay, red, green, blue, alpha);
         builder.popToStash();
         builder.pushCopy();
         builder.scale(0.45454544F, 0.41322312F, 0.45454544F);
         builder.translate(0.0, 2.0625, 0.0);
         // The four limbs and both wings share one scale and translation.
         ImmutableList.of(this.rightLeg, this.leftLeg, this.rightArm, this.leftArm, this.leftWing, this.rightWing)
            .forEach(
               part -> part.render(
                     builder, brush, light, overlay, red, green, blue, alpha
                  )
            );
         builder.popToStash();
      } else {
         // For an adult, all eight parts are drawn with no extra transform.
         ImmutableList.of(this.head, this.body, this.rightLeg, this.leftLeg, this.rightArm, this.leftArm, this.leftWing, this.rightWing)
            .forEach(
               part -> part.render(
                     builder, brush, light, overlay, red, green, blue, alpha
                  )
            );
      }
   }

   @Override
   public void render(
      Entity entity, float swing, float swingAmount, float age, float headYaw, float headPitch
   ) {
      // T erases to AbstractChestedHorse, so an entity of any other type makes this cast throw
      // ClassCastException.
      this.render((T)(Object)entity, swing, swingAmount, age, headYaw, headPitch);
   }

   @Override
   public void subdivide(RenderTask task, CurveFitter2 fitter) {
      // A tolerance of 0 hands the whole task to create and skips the scan.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      // ssb is the index where the current segment starts. Indices run from 0 to limit - 1, and
      // first is values[0].
      int ssb = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double ts = 0.0;
         double tm;
         int ssn;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The threshold is first - tolerance * 0.001. With first 10 and tolerance 500, ts is
            // 9.5.
            ts = first - SplineInterpolator.tolerance * 0.001;
            ssn = ssb;
            // extend the segment while the following entries stay below the first value
            while (ssn < limit - 1 && TableLookup.values[ssn + 1] < first) {
               ssn++;
            }

            tm = first;
         } else {
            // The segment length is tolerance converted to int, at least 1. With tolerance 3 and
            // ssb 0, ssn is 2, tm is values[0] and ts is values[2]. If ssn is not below limit, ts
            // stays 0.0.
            ssn = Math.max(NumberUtil.toInt(SplineInterpolator.tolerance), 1) + ssb - 1;
            tm = TableLookup.values[ssb];
            if (ssn < limit) {
               ts = TableLookup.values[ssn];
            }
         }

         int next;
         if (ssn >= limit) {
            // In NONE mode ssn + 1 exceeds limit - 1, so an overrunning segment ends the scan.
            next = SplineInterpolator.mode == Phase.NONE ? ssn + 1 : ssb;
         } else {
            // SURFACE keeps tm, OCEAN_FLOOR takes ts, and any other kind uses the midpoint of ts
            // and tm.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  tm = 0.5 * (ts + tm);
               } else {
                  tm = ts;
               }
            }

            // In PARTIAL mode, a segment that starts below first is emitted as an index range, as
            // in NONE mode.
            boolean c3 = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ssb] < first;
            if (SplineInterpolator.mode == Phase.NONE || c3) {
               SplineInterpolator.create(task, tm, ssb, ssn);
            } else {
               // Otherwise a single value is emitted, with no index range.
               SplineInterpolator.create(RenderTask.isEnabled(), tm, 0.0);
            }

            // advance past the segment when it was emitted as a range; otherwise ssb moves on by
            // one entry
            next = SplineInterpolator.mode == Phase.NONE || c3 ? ssn + 1 : ssb + 1;
         }

         ssb = next;
         // The scan stops once the next start index passes the last valid index, limit - 1.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
