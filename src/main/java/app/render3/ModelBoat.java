/*
 * Poses a humanoid model with two extra paddle parts and reduces a value table into segments for a
 * render task. Both entity-typed setRotationAngles overloads cast to Session and delegate to the
 * Session overload, which lets the parent pose the model first and then overrides the arm, body
 * and paddle angles. getParts appends the paddles to the parent's parts. subdivide walks
 * TableLookup.values from index 0 up to the task buffer limit, picking segments by
 * SplineInterpolator.mode and reporting each one through SplineInterpolator.
 */
package app.render3;

import common.lib.core.Profiler;
import common.lib.core.config.Mode;
import common.lib.core.config.Phase;
import common.lib.core.math.MathUtil;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Session;

import app.world.entity.LivingEntity;

import app.render6.MathHelper;
import app.render6.Region;
import app.curve21.HumanoidModel;

public class ModelBoat extends HumanoidModel
{
   private final ModelPart paddleLeft;
   private final ModelPart paddleRight;

   public ModelBoat()    {
      super(0.0F, 0.0F, 64, 64);

      // The hull parts are hidden and body is replaced by a new box, so only the rebuilt body and
      // the paddles add to the parent's shape.
      hullFront.visible = false;
      hullBack.visible = false;
      this.body = new ModelPart(this, 32, 0);
      this.body.addBox(-1.0F, -1.0F, -2.0F, 6.0F, 10.0F, 4.0F, 0.0F);
      this.body.setRotationPoint(-1.9F, 12.0F, 0.0F);
      this.paddleLeft = new ModelPart(this, 0, 32);
      this.paddleLeft.addBox(-20.0F, 0.0F, 0.0F, 20.0F, 12.0F, 1.0F);
      this.paddleRight = new ModelPart(this, 0, 32);
      // The left paddle box spans x -20..0 and this one spans 0..20, so with mirroring the two
      // blades reach out to opposite sides of their pivots.
      this.paddleRight.mirror = true;
      this.paddleRight.addBox(0.0F, 0.0F, 0.0F, 20.0F, 12.0F, 1.0F);
   }

   @Override
   public Iterable<ModelPart> getParts()    {
      // Callers that iterate parts get the parent's parts followed by the two paddles.
      return Iterables.concat(super.getParts(), ImmutableList.of(this.paddleLeft, this.paddleRight));
   }

   public void setRotationAngles(Session session, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)    {
      super.setRotationAngles(session, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
      // Only an active session turns an arm; a non-primary hand sets the right arm's yaw,
      // otherwise the left arm's.
      if (session.isActive())
      {
         if (session.getHand() != Region.PRIMARY)
         {
            this.rightArm.angleY = 3.7699115F;
         }
         else
         {
            this.leftArm.angleY = 3.7699115F;
         }
      }
      // This adds to the yaw the parent left, rather than replacing it.
      this.body.angleY += 0.62831855F;
      this.paddleLeft.pivotY = 2.0F;
      this.paddleRight.pivotY = 2.0F;
      this.paddleLeft.pivotZ = 1.0F;
      this.paddleRight.pivotZ = 1.0F;
      // The left paddle's pitch is a fixed base plus MathHelper.sin(ageInTicks * 0.8F) scaled by
      // 0.05π, and the right copies it negated, so the two paddles always move as mirror images.
      this.paddleLeft.angleX = 0.47123894F + MathHelper.sin(ageInTicks * 0.8F) * (float)Math.PI * 0.05F;
      this.paddleRight.angleX = -this.paddleLeft.angleX;
      this.paddleRight.angleZ = -0.47123894F;
      this.paddleRight.angleY = 0.47123894F;
      this.paddleLeft.angleY = 0.47123894F;
      this.paddleLeft.angleZ = 0.47123894F;
   }

   @Override
   public void setRotationAngles(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)    {
      // An entity that is not a Session throws ClassCastException here.
      this.setRotationAngles((Session)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
   }

   @Override
   public void setRotationAngles(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)    {
      this.setRotationAngles((Session)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
   }

   @Override
   public void subdivide(RenderTask task, CurveFitter2 fitter)    {
      // A zero tolerance hands the whole model to process and skips segmenting.
      if (SplineInterpolator.tolerance == 0.0D)
      {
         SplineInterpolator.process(this, task);
         return;
      }

      int result = 0;
      int limit = RenderTask.getBufferLimit();
      // The first table value is the threshold, so an empty table throws here.
      double threshold = TableLookup.values[0];
      Profiler.tick();
      do
      {
         double outside = 0.0D;
         double outer;
         int cursor;
         int last;
         if (SplineInterpolator.mode != Phase.NONE)
         {
            // The segment grows from result until the next value reaches the threshold or the
            // buffer's last index.
            outside = threshold - SplineInterpolator.tolerance * 1.0E-3D;
            cursor = result;
            while (cursor < limit - 1 && TableLookup.values[cursor + 1] < threshold)
            {
               ++cursor;
            }
            outer = threshold;
            last = cursor;
         }
         else
         {
            // Fixed-width segments: with a rounded width of 3 and result 4, cursor is 6, so
            // indices 4..6 form one segment and the next starts at 7.
            cursor = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + result - 1;
            outer = TableLookup.values[result];
            last = cursor;
            if (cursor < limit)
            {
               outside = TableLookup.values[cursor];
            }
         }

         int next;
         // A segment running past the limit is not reported; next moves beyond it and the loop
         // ends.
         if (last >= limit)
         {
            next = SplineInterpolator.mode == Phase.NONE ? last + 1 : result;
         }
         else
         {
            if (SplineInterpolator.kind != Mode.SURFACE)
            {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
               {
                  // Other kinds use the midpoint, e.g. outer 2.0 and outside 4.0 give 3.0; SURFACE
                  // keeps outer unchanged.
                  outer = 0.5D * (outside + outer);
               }
               else
               {
                  outer = outside;
               }
            }

            // in partial mode, a segment that starts below the threshold is reported and skipped
            boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[result] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || partial)
            {
               SplineInterpolator.report(task, outer, result, last);
            }
            else
            {
               SplineInterpolator.reportRange(RenderTask.isEnabled(), outer, 0.0D);
            }

            // Reported segments jump past their end; other non-NONE passes advance one index at a
            // time.
            next = SplineInterpolator.mode == Phase.NONE || partial ? last + 1 : result + 1;
         }
         result = next;
      }
      while (result <= limit - 1);
   }
}
