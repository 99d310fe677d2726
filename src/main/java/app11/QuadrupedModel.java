/*
 * Builds and poses a four-legged box model. The constructor lays out a head, a body and four legs
 * as ModelPart boxes. setLivingAnimations caches the entity's swing, crouch and attack amounts,
 * and animateWalk reads those cached values to set each part's rotations, so it must run after
 * setLivingAnimations in the same frame or it uses stale amounts. subdivide walks
 * TableLookup.table under SplineInterpolator's phase and mode and emits one value per pass, or
 * emits the whole model when the interpolator time is zero.
 */
package app11;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.util.Maths;

import app.curve5.CurveFitter2;

import app.curve7.CurveSampler3;

import sampling.BaseEntity;

import app.curve10.SplineInterpolator;

import render3.ModelPart;

import app.render6.MathUtil;

import app10.Entity;

import app4.Partition.RenderTask;

import curve13.ModelBase4;

import app.curve3.TableLookup;

/**
 * Generic over the entity type so the animation code can call Entity accessors; the BaseEntity
 * overrides cast unchecked, so an argument that is not an Entity throws ClassCastException there.
 */
public class QuadrupedModel<T extends Entity> extends ModelBase4 {

   /**
    * Per-frame amounts written by setLivingAnimations and read by animateWalk; each only drives a
    * pose when it is above zero.
    */
   private float swingProgress;
   private float crouchAmount;
   private float attackProgress;

   private static String[] names;

   /**
    * Passes width and height with fixed layout values to the base class. The legs are identical
    * 6x9x6 boxes placed 5.5 units either side of centre and 9 units forward or back. The two head
    * boxes at texture offset (52, 25) mirror each other about x = 0.
    */
   public QuadrupedModel(int width, float height) {
      super(width, height, true, 23.0F, 4.8F, 2.7F, 3.0F, 49);
      this.health = 64;
      this.textureHeight = 64;
      this.head = new ModelPart(this, ~0x4ee2 & 0x4ae2, 6);
      this.head.addBox(-6.5F, -5.0F, -4.0F, 13.0F, 10.0F, 9.0F);
      this.head.setPos(0.0F, 11.5F, -17.0F);
      this.head.texOffs(45, 16).addBox(-3.5F, 0.0F, -6.0F, 7.0F, 5.0F, 2.0F);
      this.head.texOffs(52, 25).addBox(-8.5F, -8.0F, -1.0F, 5.0F, 4.0F, 1.0F);
      this.head.texOffs(52, 25).addBox(3.5F, -8.0F, -1.0F, 5.0F, 4.0F, 1.0F);
      this.body = new ModelPart(this, ~0x3e39 & 0x1a39, 25);
      this.body.addBox(-9.5F, -13.0F, -6.5F, 19.0F, 26.0F, 13.0F);
      this.body.setPos(0.0F, 10.0F, 0.0F);
      this.rightFrontLeg = new ModelPart(this, 40, ~0x9af & 0x9ae);
      this.rightFrontLeg.addBox(-3.0F, 0.0F, -3.0F, 6.0F, 9.0F, 6.0F);
      this.rightFrontLeg.setPos(-5.5F, 15.0F, 9.0F);
      this.leftFrontLeg = new ModelPart(this, 40, ~0x6f00 & 0x6b00);
      this.leftFrontLeg.addBox(-3.0F, 0.0F, -3.0F, 6.0F, 9.0F, 6.0F);
      this.leftFrontLeg.setPos(5.5F, 15.0F, 9.0F);
      this.rightHindLeg = new ModelPart(this, 40, ~0x2a24 & 0x2a24);
      this.rightHindLeg.addBox(-3.0F, 0.0F, -3.0F, 6.0F, 9.0F, 6.0F);
      this.rightHindLeg.setPos(-5.5F, 15.0F, -9.0F);
      this.leftHindLeg = new ModelPart(this, 40, ~0x184f & 0x184e);
      this.leftHindLeg.addBox(-3.0F, 0.0F, -3.0F, 6.0F, 9.0F, 6.0F);
      this.leftHindLeg.setPos(5.5F, 15.0F, -9.0F);
   }

   /**
    * The attack amount is forced to zero while riding, so the attack pose in animateWalk never
    * applies to a riding entity.
    */
   public void setLivingAnimations(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
      super.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTick);
      this.swingProgress = entity.getSwingProgress(partialTick);
      this.crouchAmount = entity.getCrouchAmount(partialTick);
      float attack;
      if(entity.isRiding()) {
         attack = 0.0F;
      } else {
         attack = entity.getAttackProgress(partialTick);
      }

      this.attackProgress = attack;
   }

   /**
    * Later blocks overwrite rotations set by earlier ones, in the order alive sway, climbing tilt,
    * swing, crouch, attack, so attack wins on any part they share.
    */
   public void animateWalk(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
      super.animateWalk(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch);
      boolean alive = entity.getHealth() > 0;
      boolean climbing = entity.isClimbing();
      int idleTicks = entity.getIdleTicks();
      boolean sprinting = entity.isSprinting();
      boolean usingItem = entity.isUsingItem();

      if(alive) {
         // Head roll and yaw sway together by up to 0.35 radians; the hind legs swing in opposite
         // phase at half that frequency.
         this.head.zRot = 0.35F * MathUtil.sin(0.6F * ageInTicks);
         this.head.yRot = 0.35F * MathUtil.sin(0.6F * ageInTicks);
         this.rightHindLeg.xRot = -0.75F * MathUtil.sin(0.3F * ageInTicks);
         this.leftHindLeg.xRot = 0.75F * MathUtil.sin(0.3F * ageInTicks);
      } else {
         // Only yaw is reset when dead; roll and leg pitch keep their last values.
         this.head.yRot = 0.0F;
      }

      if(climbing) {
         // Tilts the head down linearly toward pi/4 over ticks 0 to 14 (tick 7 gives about -0.39),
         // then eases back toward zero over ticks 15 to 19; from tick 20 on, xRot is left as it
         // was.
         if(idleTicks < 15) {
            this.head.xRot = -0.7853982F * idleTicks / 14.0F;
         } else if(idleTicks < 20) {
            float progress = (idleTicks - 15) / 5.0F;
            this.head.xRot = -0.7853982F + 0.7853982F * progress;
         }
      }

      if(this.swingProgress > 0.0F) {
         // lerpAngle blends from the current rotation toward the target by swingProgress, so the
         // pose grows in as the swing advances.
         this.body.xRot = CurveSampler3.lerpAngle(this.body.xRot, 1.7407963F, this.swingProgress);
         this.head.xRot = CurveSampler3.lerpAngle(this.head.xRot, 1.5707964F, this.swingProgress);
         this.rightHindLeg.yRot = -0.27079642F;
         this.leftHindLeg.yRot = 0.27079642F;
         this.rightFrontLeg.yRot = 0.5707964F;
         this.leftFrontLeg.yRot = -0.5707964F;
         if(sprinting) {
            this.head.xRot = 1.5707964F + 0.2F * MathUtil.sin(ageInTicks * 0.6F);
            this.rightHindLeg.xRot = -0.4F - 0.2F * MathUtil.sin(ageInTicks * 0.6F);
            this.leftHindLeg.xRot = -0.4F - 0.2F * MathUtil.sin(ageInTicks * 0.6F);
         }

         // Checked after sprinting, so an entity that is both sprinting and using an item gets
         // these fixed values.
         if(usingItem) {
            this.head.xRot = 2.1707964F;
            this.rightHindLeg.xRot = -0.9F;
            this.leftHindLeg.xRot = -0.9F;
         }
      } else {
         // Clears the leg yaw set by the swing branch, so it does not carry over into later
         // frames.
         this.rightFrontLeg.yRot = 0.0F;
         this.leftFrontLeg.yRot = 0.0F;
         this.rightHindLeg.yRot = 0.0F;
         this.leftHindLeg.yRot = 0.0F;
      }

      if(this.crouchAmount > 0.0F) {
         // Front legs cycle at 0.15 and hind legs at 0.25 per tick, replacing any leg pitch set
         // above.
         this.rightFrontLeg.xRot = -0.6F * MathUtil.sin(ageInTicks * 0.15F);
         this.leftFrontLeg.xRot = 0.6F * MathUtil.sin(ageInTicks * 0.15F);
         this.rightHindLeg.xRot = 0.3F * MathUtil.sin(ageInTicks * 0.25F);
         this.leftHindLeg.xRot = -0.3F * MathUtil.sin(ageInTicks * 0.25F);
         this.head.xRot = CurveSampler3.lerpAngle(this.head.xRot, 1.5707964F, this.crouchAmount);
      }

      if(this.attackProgress > 0.0F) {
         this.head.xRot = CurveSampler3.lerpAngle(this.head.xRot, 2.0561945F, this.attackProgress);
         this.rightFrontLeg.xRot = -0.5F * MathUtil.sin(ageInTicks * 0.5F);
         this.leftFrontLeg.xRot = 0.5F * MathUtil.sin(ageInTicks * 0.5F);
         this.rightHindLeg.xRot = 0.5F * MathUtil.sin(ageInTicks * 0.5F);
         this.leftHindLeg.xRot = -0.5F * MathUtil.sin(ageInTicks * 0.5F);
      }
   }

   @Override
   public void setLivingAnimations(BaseEntity entity, float limbSwing, float limbSwingAmount, float partialTick) {
      // Casts to T and forwards to the typed overload above.
      setLivingAnimations((T)entity, limbSwing, limbSwingAmount, partialTick);
   }

   @Override
   public void animateWalk(BaseEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
      this.animateWalk((T)entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch);
   }

   @Override
   public void subdivide(RenderTask task, CurveFitter2 fitter) {
      // When the interpolator time is exactly zero, the model is emitted as a whole and the table
      // is never read.
      if(SplineInterpolator.time == 0.0) {
         SplineInterpolator.emitModel(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.count();
      // table[0] is read before the loop, so an empty table throws here.
      double first = TableLookup.table[0];
      Profiler.begin();

      while(true) {
         double previous = 0.0;
         int index;
         double value;
         int end;
         if(SplineInterpolator.phase != Phase.INDEXED) {
            // Outside the indexed phase, previous is table[0] shifted back by time/1000, and value
            // stays table[0].
            previous = first - SplineInterpolator.time * 0.001;
            index = start;
            // advance while the next table entry lies before the first one
            while(index < count - 1 && TableLookup.table[index + 1] < first) {
               ++index;
            }

            value = first;
            end = index;
         } else {
            // The indexed phase uses floor(time), clamped to at least 1, as the range length: time
            // 3.7 with start 4 gives index 6, covering entries 4 to 6. previous is read only when
            // that index is inside the table.
            index = Math.max(Maths.floor(SplineInterpolator.time), 1) + start - 1;
            value = TableLookup.table[start];
            end = index;
            if(index < count) {
               previous = TableLookup.table[index];
            }
         }

         boolean matched = false;
         // An end past the table emits nothing on this pass, but start still advances below.
         if(end < count) {
            // NONE keeps value, PREVIOUS replaces it with previous, and any other mode averages
            // the two, so previous 2.0 and value 4.0 give 3.0.
            if(SplineInterpolator.mode != Mode.NONE) {
               if(SplineInterpolator.mode != Mode.PREVIOUS) {
                  value = 0.5 * (previous + value);
               } else {
                  value = previous;
               }
            }

            // A timed pass counts as matched only when its start entry is below table[0].
            matched = SplineInterpolator.phase == Phase.TIMED && TableLookup.table[start] < first;
            if(SplineInterpolator.phase == Phase.INDEXED || matched) {
               SplineInterpolator.emit(task, value, start, end);
            } else {
               SplineInterpolator.emitAt(RenderTask.current(), value, 0.0);
            }
         }

         // a handled range moves start past it; otherwise start moves on by one entry
         int next = SplineInterpolator.phase == Phase.INDEXED || matched ? end + 1 : start + 1;
         start = next;
         // end is never below start, so start grows by at least one each pass and the loop always
         // reaches this exit.
         if(next > count - 1) {
            return;
         }
      }
   }
}
