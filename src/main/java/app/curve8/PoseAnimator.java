/*
 * Sets rotation angles in radians on pairs of arm model parts and drives curve-value submission
 * from a lookup table. The static pose helpers write fixed or computed angles into the xRot, yRot
 * and zRot fields. setSeatedPose and applyIdlePose set a base pose first and then call offsetArms,
 * which only adds to those fields. animateAngles walks TableLookup.values window by window and
 * picks one value for each window. Which value it picks, and how it submits it, depends on the
 * static mode fields of SplineInterpolator.
 */
package app.curve8;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.ModelPart;

import app.curve15.RenderTask;

import app.animation.curve.Entity;

import app.render6.Region;
import app.render6.MathUtil;

import app.curve22.Mob;

public class PoseAnimator {
   private static String[] labels;

   public PoseAnimator() {
   }

   /**
    * The chosen arm tilts 0.3 outward and the other arm 0.6 the opposite way, both on top of the
    * body's roll. Both arms point roughly forward, near -pi/2 on x.
    */
   public static void bobArms(ModelPart arm1, ModelPart arm2, ModelPart body, boolean left) {
      ModelPart mainArm = left ? arm1 : arm2;
      ModelPart otherArm = left ? arm2 : arm1;

      mainArm.zRot = (left ? -0.3F : 0.3F) + body.zRot;
      otherArm.zRot = (left ? 0.6F : -0.6F) + body.zRot;
      mainArm.xRot = -1.5707964F + body.xRot + 0.1F;
      otherArm.xRot = -1.5F + body.xRot;
   }

   public static void swingLimbs(ModelPart arm1, ModelPart arm2, Entity parent, boolean limb) {
      ModelPart lArm = limb ? arm1 : arm2;
      ModelPart rArm = limb ? arm2 : arm1;

      float lSwing = limb ? -0.8F : 0.8F;

      lArm.zRot = lSwing;
      lArm.xRot = -0.97079635F;
      rArm.xRot = lArm.xRot;
      float range = Ranges.rangeOf(parent.getRange());
      // The range must be nonzero, because clamping to 0 gives 0/0. For example, a distance of 5
      // over a range of 10 gives value 0.5. Base then lies between 0.4 and 0.85.
      float value = MathUtil.clamp(parent.getDistance(), 0.0F, range) / range;
      float base = MathUtil.lerp(value, 0.4F, 0.85F);
      int sign = limb ? 1 : -1;
      rArm.zRot = base * sign;
      rArm.xRot = MathUtil.lerp(value, rArm.xRot, -1.5707964F);
   }

   public static <T extends Mob> void applyIdlePose(ModelPart lArm, ModelPart rArm, T mob, float progress, float time) {
      float swing = MathUtil.sin(progress * 3.1415927F);
      // This is an ease-out of progress. At progress 0.5, eased is 0.75, swing is sin(pi/2) = 1
      // and easedSwing is about 0.707.
      float eased = 1.0F - (1.0F - progress) * (1.0F - progress);
      float easedSwing = MathUtil.sin(eased * 3.1415927F);
      lArm.yRot = 0.0F;
      rArm.yRot = 0.0F;
      lArm.zRot = 0.15707964F;
      rArm.zRot = -0.15707964F;
      // When the main arm is not LEFT, the right arm is raised to -0.6pi with a slow small sway.
      // The left arm hangs with a wider sway, and it gets the smaller swing gain.
      if (mob.getMainArm() != Region.LEFT) {
         lArm.xRot = -0.0F + MathUtil.cos(time * 0.19F) * 0.5F;
         rArm.xRot = -1.8849558F + MathUtil.cos(time * 0.09F) * 0.15F;
         lArm.xRot += swing * 1.2F - easedSwing * 0.4F;
         rArm.xRot += swing * 2.2F - easedSwing * 0.4F;
      } else {
         lArm.xRot = -1.8849558F + MathUtil.cos(time * 0.09F) * 0.15F;
         rArm.xRot = -0.0F + MathUtil.cos(time * 0.19F) * 0.5F;
         lArm.xRot += swing * 2.2F - easedSwing * 0.4F;
         rArm.xRot += swing * 1.2F - easedSwing * 0.4F;
      }

      offsetArms(lArm, rArm, time);
   }

   /**
    * The offsets are mirrored, adding to the first arm and subtracting from the second. The yRot
    * offset stays between 0 and 0.1 because cos ranges over -1 to 1. Call this only after the base
    * pose is set.
    */
   public static void offsetArms(ModelPart arm0, ModelPart arm, float time) {
      arm0.yRot += MathUtil.cos(time * 0.09F) * 0.05F + 0.05F;
      arm.yRot -= MathUtil.cos(time * 0.09F) * 0.05F + 0.05F;
      arm0.xRot += MathUtil.sin(time * 0.067F) * 0.05F;
      arm.xRot -= MathUtil.sin(time * 0.067F) * 0.05F;
   }

   public static void setSeatedPose(ModelPart arm1, ModelPart arm2, boolean left, float amount, float time) {
      float swing = MathUtil.sin(amount * 3.1415927F);
      float eased = 1.0F - (1.0F - amount) * (1.0F - amount);
      float easedSwing = MathUtil.sin(eased * 3.1415927F);
      arm2.yRot = 0.0F;
      arm1.yRot = 0.0F;
      arm2.zRot = -(0.1F - swing * 0.6F);
      arm1.zRot = 0.1F - swing * 0.6F;
      float nAngle;
      // With left set, the arms sit at -pi/1.5, about -2.09. Otherwise they sit at -pi/2.25, about
      // -1.40.
      if (!left) {
         nAngle = 2.25F;
      } else {
         nAngle = 1.5F;
      }

      float angle = -3.1415927F / nAngle;
      arm2.xRot = angle;
      arm1.xRot = angle;
      arm2.xRot += swing * 1.2F - easedSwing * 0.4F;
      arm1.xRot += swing * 1.2F - easedSwing * 0.4F;
      offsetArms(arm2, arm1, time);
   }

   public void animateAngles(RenderTask renderTask, CurveFitter2 fitter) {
      // A zero scale only triggers creation, and no table entries are processed in this call.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, renderTask);
         return;
      }

      int start = 0;
      int n = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      m.a();
      while (true) {
         double low = 0.0D;
         double value;
         int end;
         // In ap.a mode, windows have a fixed size. Otherwise a window grows until the next entry
         // reaches first, and low is first minus a thousandth of scale.
         if (SplineInterpolator.a != ap.a) {
            low = first - SplineInterpolator.scale * 0.001D;
            // Extend the window over entries that still lie before the first value.
            end = start;
            while (end < n - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // For example, with start 0 and d.a returning 4, end is 3. The max keeps a window at
            // least one entry wide.
            end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < n) {
               low = TableLookup.values[end];
            }
         }

         boolean behind = false;
         // A window that runs past the table end submits nothing.
         if (end < n) {
            // ao.a keeps value and ao.c takes low. Any other mode averages them, so low 2 with
            // value 4 gives 3.
            if (SplineInterpolator.i != ao.a) {
               if (SplineInterpolator.i != ao.c) {
                  value = 0.5D * (low + value);
               } else {
                  value = low;
               }
            }

            behind = SplineInterpolator.a == ap.b && TableLookup.values[start] < first;
            if (SplineInterpolator.a == ap.a || behind) {
               SplineInterpolator.submit(renderTask, value, start, end);
            } else {
               SplineInterpolator.submitSingle(RenderTask.current(), value, 0.0D);
            }
         }

         // Move on to the next window once the current one has been handed over, else by one entry.
         if (SplineInterpolator.a == ap.a || behind) {
            start = end + 1;
         } else {
            start++;
         }
         // Processing stops once start passes the last index below the buffer limit.
         if (start > n - 1) {
            return;
         }
      }
   }
}
