/*
 * A colored particle that can blink out while fading and can spawn motionless copies of itself in
 * the first half of its life, adding them to a shared particle manager. The update method spawns
 * the copies and render skips frames while fading. Movement goes through SplineInterpolator, which
 * either emits the particle once or walks TableLookup.values in ranges.
 */
package app.curve10;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import app.SegmentSweep;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.ParticleManager;

import app.search2.RenderBuffer;

import app.aim.ColoredParticle;

import app4.Partition.RenderTask;

import app.render6.SequenceFactory;

import app.render2.Camera;
import app.render2.World;

public class SplittingParticle extends ColoredParticle
   {
   private boolean splits;
   private boolean fading;
   private boolean keepsState;
   private float startScale;
   private float startAlpha;
   private float startSpeed;
   /**
    * Each split copy is handed this same manager.
    */
   private final ParticleManager manager;
   
   private SplittingParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed,
         ParticleManager manager,SequenceFactory factory)
      {
      super(world, x, y, z,factory, -0.004F);
      motionX = xSpeed;
      motionY = ySpeed;
      motionZ = zSpeed;
      this.manager = manager;
      scale *= 0.75F;
      // Lifetime is 48 to 59 ticks, since nextInt(12) yields 0 to 11.
      maxAge = 48 + rand.nextInt(12);
      this.setSourceArray(factory);
      }

   public SplittingParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed,
         ParticleManager manager,SequenceFactory factory,SegmentSweep sweep)
      {
      this(world, x, y, z,xSpeed,ySpeed,zSpeed, manager,factory);
      }


   @Override
   public void render(RenderBuffer buffer, Camera camera, float partial)
      {
      // Fading particles always show for their first third, then blink in blocks of three ticks:
      // with maxAge 48, ages 18 to 20 give (age+maxAge)/3 = 22 and render, while ages 21 to 23
      // give 23 and are skipped.
      if(!fading || age < maxAge/3 || (age + maxAge)/3 % 2 == 0)
         super.render(buffer,camera,partial);
      }


   public void setSplits(boolean value)
      {
      splits = value;
      }


   public void setFading(boolean value)
      {
      fading = value;
      }


   @Override
   public void update()
      {
      super.update();
      // Splits only in the first half of life and only on ticks where age+maxAge is even. The copy
      // gets no motion and starts at half its own lifetime, so it lives for the remaining half.
      // Its splits flag stays false, so copies never split again.
      if(splits && age < maxAge/2 && (age + maxAge) % 2 == 0)
         {
         SplittingParticle split = new SplittingParticle(world, posX, posY, posZ, 0.0D, 0.0D, 0.0D, manager,renderType);
         split.setAlpha(0.99F);
         split.setColor(particleRed, particleGreen, particleBlue);
         split.age = split.maxAge/2;
         if(keepsState)
            {
            split.keepsState = true;
            split.startScale = startScale;
            split.startAlpha = startAlpha;
            split.startSpeed = startSpeed;
            }
         split.fading = fading;
         manager.add(split);
         }
      }

   @Override
   public void moveWithCollision(RenderTask task, CurveFitter2 fitter)
      {
      // A zero limit skips the table walk and emits the particle once.
      if(SplineInterpolator.limit == 0.0)
         {
         SplineInterpolator.emit(this,task);
         return;
         }
      int start = 0;
      int size = RenderTask.getSize();
      double base = TableLookup.values[0];
      Profiler.start();
      while(true)
         {
         double other = 0.0;
         int end;
         double value;
         if(SplineInterpolator.mode != Phase.NONE)
            {
            other = base - SplineInterpolator.limit * 0.001;
            // advance while the next entry is still below the first table value
            end = start;
            while(end < size - 1 && TableLookup.values[end + 1] < base)
               end++;
            value = base;
            }
         else
            {
            // A window of floor(limit) entries, at least one: limit 3.7 with start 0 gives end 2,
            // value values[0] and other values[2].
            end = Math.max(MathUtil.floor(SplineInterpolator.limit), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < size)
               other = TableLookup.values[end];
            }
         boolean flagged = false;
         if(end < size)
            {
            if(SplineInterpolator.interpolation != Mode.FIRST)
               {
               if(SplineInterpolator.interpolation == Mode.LAST)
                  value = other;
               else
                  value = 0.5 * (other + value);
               }
            // In PARTIAL mode, an entry still below the first table value emits the whole range;
            // otherwise only one point is emitted at the current task.
            flagged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
            if(SplineInterpolator.mode == Phase.NONE || flagged)
               SplineInterpolator.emitRange(task, value, start, end);
            else
               SplineInterpolator.emitAt(RenderTask.current(), value, 0.0);
            }
         // a processed range moves the start past its end; otherwise start moves on by one entry
         if(SplineInterpolator.mode == Phase.NONE || flagged)
            start = end + 1;
         else
            start++;
         // In NONE mode, a window that runs past the table end emits nothing and pushes start past
         // the end, so the loop ends.
         if(start > size - 1)
            return;
         }
      }

   }
