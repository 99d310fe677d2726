/*
 * Provides shared love and breeding behaviour for mob entities through a countdown field. Feeding
 * an accepted item in mobInteract starts the countdown; damage, a non-zero age or breeding clears
 * it. While it runs, aiStep lowers it each step and emits heart particles, and isSameKind pairs
 * two animals of the same runtime class whose countdowns are both running. breed builds the
 * offspring, credits whichever parent's recorded cause it can resolve, and puts both parents on
 * cooldown. The countdown and the cause's UUID persist through the save-data pair, and moveTowards
 * runs a separate table-segment pass through SplineInterpolator.
 */
package app6;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.util.MathUtil;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.search.NodeBox;

import app2.Axis;
import app.cache.loader.Entity;
import app.cache.loader.Event;
import app2.Context;

import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.curve13.EntityHelpers;

import app.curve14.ParticleType;
import app.curve14.Defaults;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.search.sorted.MobEntity;

import app.search4.EntityTags;
import app.search5.Config;
import app5.Renderer;

import app.curve20.ActionResult;

import app.curve21.Callback;

import app.curve23.Spark;

public abstract class BreedableAnimal extends MobEntity {

   private int inLoveTime;
   private UUID loveCauseId;

   public BreedableAnimal(EntityType<? extends BreedableAnimal> type, Context world) {
      super(type, world);
      this.setAttribute(Axis.FOLLOW_RANGE, 16.0F);
      this.setAttribute(Axis.MOVEMENT_PENALTY, -1.0F);
   }

   /** For the subclasses that give no type or world of their own; the attributes are set the same way. */
   protected BreedableAnimal() {
      this.setAttribute(Axis.FOLLOW_RANGE, 16.0F);
      this.setAttribute(Axis.MOVEMENT_PENALTY, -1.0F);
   }

   @Override
   public void registerGoals() {
      // A non-zero age drops any countdown before goals are registered, including one set through
      // setInLoveTime.
      if(this.getAge() != 0) {
         this.inLoveTime = 0;
      }

      super.registerGoals();
   }

   @Override
   public void aiStep() {
      super.aiStep();
      // Checked after super.aiStep, so an age change made during that step clears the countdown in
      // the same call.
      if(this.getAge() != 0) {
         this.inLoveTime = 0;
      }

      if(this.inLoveTime > 0) {
         this.inLoveTime -= 1;
         // The check follows the decrement, so a 600-step countdown emits hearts at 590, 580 and
         // so on down to 0, sixty times in all.
         if(this.inLoveTime % 10 == 0) {
            double dx = this.random.nextGaussian() * 0.02D;
            double dy = this.random.nextGaussian() * 0.02D;
            double dz = this.random.nextGaussian() * 0.02D;
            this.level.fillRect(ParticleType.HEART, this.randomX(1.0D), this.getRandomY() + 0.5D, this.randomZ(1.0D), dx, dy, dz);
         }
      }

   }

   @Override
   public boolean hurt(BlockState source, float amount) {
      // An immune source returns before the countdown is touched; any other hit cancels it before
      // the damage is passed on.
      if(this.isImmuneTo(source)) {
         return false;
      } else {
         this.inLoveTime = 0;
         return super.hurt(source, amount);
      }
   }

   @Override
   public float getWalkTargetValue(Vector3 pos, PathGraph reader) {
      float value;
      // Farmland beneath the position scores a flat 10; elsewhere the reader's own value is
      // lowered by 0.5, so 3.0 becomes 2.5.
      if(reader.getBlockState(pos.below()).is(Blocks2.FARMLAND)) {
         value = 10.0F;
      } else {
         value = reader.getWalkTargetValue(pos) - 0.5F;
      }

      return value;
   }

   @Override
   public void addAdditionalSaveData(Config tag) {
      super.addAdditionalSaveData(tag);
      // LoveCause is written only when a cause is known; readAdditionalSaveData clears the field
      // when the key is absent, so a saved null stays null.
      tag.putInt("InLove", this.inLoveTime);
      if(this.loveCauseId != null) {
         tag.putUUID("LoveCause", this.loveCauseId);
      }

   }

   @Override
   public double getSpeed2() {
      return 0.14D;
   }

   @Override
   public void readAdditionalSaveData(Config tag) {
      super.readAdditionalSaveData(tag);
      this.inLoveTime = tag.getInt("InLove");
      if(!tag.hasUUID("LoveCause")) {
         this.loveCauseId = null;
      } else {
         this.loveCauseId = tag.getUUID("LoveCause");
      }

   }

   public static boolean canBreedPair(EntityType<? extends BreedableAnimal> type, Renderer world, NodeBox box, Vector3 pos, Random random) {
      boolean result;
      // Both conditions must hold: farmland directly below and raw brightness above 8, so a
      // brightness of exactly 8 fails.
      if(world.getBlockState(pos.below()).is(Blocks2.FARMLAND) && world.getRawBrightness(pos, 0) > 8) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int getAmbientSoundInterval() {
      return 120;
   }

   @Override
   public boolean canSpawnAt(double distance) {
      return false;
   }

   @Override
   public int getExperience(Entity player) {
      // nextInt(3) yields 0 to 2, so the reward is 1 to 3.
      return 1 + this.level.random.nextInt(3);
   }

   public boolean canMate(ItemStack stack) {
      boolean result;
      if(stack.getState() == Defaults.EMPTY) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public ActionResult mobInteract(Entity player, BlockReader hand) {
      ItemStack stack = player.getItemInHand(hand);
      if(this.canMate(stack)) {
         int age = this.getAge();
         // Server side only, at age zero and with no countdown running, since isInLove is true
         // when the timer is zero or below; one item then starts a 600-step countdown.
         if(!this.level.clientSide && age == 0 && this.isInLove()) {
            this.spawnChildren(player, stack);
            this.setInLove(player);
            return ActionResult.SUCCESS;
         }

         if(this.isFertile()) {
            this.spawnChildren(player, stack);
            // The division is integer before the float multiply: age -2400 gives 2400 / 20 = 120,
            // times 0.1 = 12.
            this.dropExperience((int)(-age / 20 * 0.1F), true);
            return ActionResult.sidedSuccess(this.level.clientSide);
         }

         // On the client, an accepted item that matched neither branch passes instead of falling
         // through to the superclass.
         if(this.level.clientSide) {
            return ActionResult.PASS;
         }
      }

      return super.mobInteract(player, hand);
   }

   public void spawnChildren(Entity player, ItemStack stack) {
      // Players with infinite items keep the stack; others lose one item per accepted interaction.
      if(!player.abilities.infiniteItems) {
         stack.shrink(1);
      }

   }

   // True while no love timer is running.
   @Override
   public boolean isInLove() {
      boolean result;
      if(this.inLoveTime > 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public void setInLove(Entity player) {
      this.inLoveTime = 600;
      // A null player still starts the countdown but leaves any earlier cause id in place.
      if(player != null) {
         this.loveCauseId = player.getUUID();
      }

      // Event 18 is read back by handleEntityEvent, which draws seven hearts.
      this.level.broadcastEntityEvent(this, (byte)18);
   }

   public void setInLoveTime(int time) {
      this.inLoveTime = time;
   }

   public int getInLoveTime() {
      return this.inLoveTime;
   }

   @Nullable
   public Callback getLoveCause() {
      // The stored UUID is resolved through the level on each call; an entity that is not found or
      // is not a Callback gives null.
      if(this.loveCauseId != null) {
         Entity cause = this.level.findById(this.loveCauseId);
         Callback result;
         if(!(cause instanceof Callback)) {
            result = null;
         } else {
            result = (Callback)cause;
         }

         return result;
      } else {
         return null;
      }
   }

   // True while the love timer is running.
   public boolean isNotInLove() {
      boolean result;
      if(this.inLoveTime <= 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public void resetLove() {
      this.inLoveTime = 0;
   }

   public boolean isSameKind(BreedableAnimal other) {
      boolean result;
      // An animal never pairs with itself or with a different runtime class, even a subclass, and
      // both countdowns must be running.
      if(other == this) {
         result = false;
      } else {
         if(other.getClass() != this.getClass()) {
            result = false;
         } else {
            result = this.isNotInLove() && other.isNotInLove();
         }
      }

      return result;
   }

   public void breed(Context world, BreedableAnimal partner) {
      MobEntity offspring = this.getBreedOffspring(partner);
      if(offspring != null) {
         Callback cause = this.getLoveCause();
         // This animal's cause wins; the partner's is used only when this one resolves to null.
         if(cause == null && partner.getLoveCause() != null) {
            cause = partner.getLoveCause();
         }

         if(cause != null) {
            cause.trigger(Event.BREED);
            EntityHelpers.HANDLER.handleBreed(cause, this, partner, offspring);
         }

         // Both parents get a cooldown of 6000 and lose their countdowns, so neither passes
         // isSameKind again until set in love anew.
         this.setBreedCooldown(6000);
         partner.setBreedCooldown(6000);
         this.resetLove();
         partner.resetLove();
         offspring.setBaby(true);
         offspring.moveTo(this.getX(), this.getY(), this.getZ(), 0.0F, 0.0F);
         world.addFreshEntity(offspring);
         world.broadcastEntityEvent(this, (byte)18);
         if(world.getGameRules().getBoolean(EntityTags.MOB_LOOT)) {
            // nextInt(7) + 1 gives a value from 1 to 7, and the object is created only when the
            // MOB_LOOT rule is on.
            world.addFreshEntity(new Spark(world, this.getX(), this.getY(), this.getZ(), this.getRandom().nextInt(7) + 1));
         }
      }

   }

   @Override
   public void handleEntityEvent(byte id) {
      // Event 18 draws seven hearts with small Gaussian velocities; any other id goes to the
      // superclass.
      if(id == 18) {
         int count = 0;

         while(true) {
            if(count >= 7) {
               break;
            }

            double dx = this.random.nextGaussian() * 0.02D;
            double dy = this.random.nextGaussian() * 0.02D;
            double dz = this.random.nextGaussian() * 0.02D;
            this.level.fillRect(ParticleType.HEART, this.randomX(1.0D), this.getRandomY() + 0.5D, this.randomZ(1.0D), dx, dy, dz);
            ++count;
         }
      } else {
         super.handleEntityEvent(id);
      }

   }

   @Override
   public void moveTowards(RenderTask task, CurveFitter2 fitter) {
      // A tolerance of exactly zero skips the table pass and makes one create call for the whole
      // task.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      // Walks the value table in segments, handing each one to the interpolator.
      while(true) {
         double next = 0.0D;
         int index;
         double value;
         int end;
         if(SplineInterpolator.mode != Phase.NONE) {
            // In ranged modes the segment ends at the last consecutive entry after start that lies
            // below the first table value, and next sits below that value by tolerance times
            // 0.001.
            next = first - SplineInterpolator.tolerance * 0.001D;
            index = start;
            while(index < limit - 1 && TableLookup.values[index + 1] < first) {
               index++;
            }

            value = first;
            end = index;
         } else {
            // The unbounded mode takes fixed-width segments of floor(tolerance), at least 1:
            // tolerance 2.7 with start 4 gives end 5, value values[4] and next values[5].
            index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            end = index;
            if(index < limit) {
               next = TableLookup.values[index];
            }
         }

         // A segment running past the table emits nothing, and index is then reused as a flag, 0
         // here, that drives the advance below.
         if(end >= limit) {
            index = 0;
         } else {
            // SURFACE keeps the segment value, OCEAN_FLOOR takes next, and other kinds average the
            // two, so 4.0 and 6.0 give 5.0.
            if(SplineInterpolator.kind != Mode.SURFACE) {
               if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  value = 0.5D * (next + value);
               } else {
                  value = next;
               }
            }

            // The flag is 1 only in PARTIAL mode when the start entry lies below the first table
            // value.
            if(SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
               index = 1;
            } else {
               index = 0;
            }

            if(SplineInterpolator.mode == Phase.NONE || index != 0) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(task.isEnabled(), value, 0.0D);
            }
         }

         // The segment start advances in the unbounded mode or after a ranged segment; otherwise
         // start moves on by one entry.
         if(SplineInterpolator.mode == Phase.NONE || index != 0) {
            start = end + 1;
         } else {
            start++;
         }

         // The loop ends once start passes the last index, limit - 1.
         if(start > limit - 1) {
            return;
         }
      }
   }
}
