/*
 * A particle that lives for a few updates and tints itself a random grey, re-reading its source
 * array from the same factory on each update until it dies. Its collision move scans
 * TableLookup.values from index 0 up to the render buffer limit. At each step it picks a window of
 * samples and a value, then renders either that range or a single point. The static settings of
 * SplineInterpolator decide both the window and the render mode.
 */
package app.search5;

import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve14.SortedSearcher;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;

import app.search5.render.RenderType;

import app.render6.SequenceFactory;

public class SmokeParticle extends CurveSampler {
   /**
    * The factory is kept so that each update can hand it back to setSourceArray.
    */
   private final SequenceFactory pos;

   private SmokeParticle(World world, double x, double y, double z, double size, SequenceFactory factory) {
      super(world, x, y, z, 0.0D, 0.0D, 0.0D);
      this.pos = factory;
      this.maxAge = 4;

      // The grey level falls in [0.4, 1.0), and all three channels get the same value.
      float shade = this.rand.nextFloat() * 0.6F + 0.4F;

      // A size of 0 keeps full scale, while a size of 0.5 gives 0.75.
      this.scale = 1.0F - (float)size * 0.5F;
      this.red = shade;
      this.green = shade;
      this.blue = shade;
      this.setSourceArray(factory);
   }

   // Always rendered at full brightness.
   @Override
   public int getBrightnessForRender(float partialTicks) {
      return 15728880;
   }

   @Override
   public void update() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // The age is compared before the increment, so the particle dies on the update where the old
      // age reaches maxAge.
      int currentAge = this.age++;
      if (currentAge >= this.maxAge) {
         this.setDead();
      } else {
         this.setSourceArray(this.pos);
      }
   }

   @Override
   public RenderType getRenderType() {
      return RenderType.PARTICLE;
   }

   public SmokeParticle(World world, double x, double y, double z, double size, SequenceFactory factory, SortedSearcher searcher) {
      this(world, x, y, z, size, factory);
   }

   @Override
   public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
      // With zero tolerance, SplineInterpolator.create handles the whole task and the scan is
      // skipped.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int end = RenderTask.getBufferLimit();
      // The first table value is the cutoff that the range modes compare samples against.
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double previous = 0.0D;
         int last;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // previous sits tolerance thousandths below first: with first 2.0 and tolerance 5, it
            // is 1.995.
            previous = first - SplineInterpolator.tolerance * 0.001D;
            last = start;
            // advance to the last sample that lies before the current time
            while (last < end - 1 && TableLookup.values[last + 1] < first) {
               last++;
            }
            value = first;
         } else {
            // The window covers at least one sample: with start 3 and a width of 4, last is 6.
            last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (last < end) {
               previous = TableLookup.values[last];
            }
         }

         boolean inRange = false;
         if (last < end) {
            if (SplineInterpolator.valueMode != Mode.LATEST) {
               if (SplineInterpolator.valueMode != Mode.PREVIOUS) {
                  // Any other value mode averages the two values: with previous 2 and value 4, the
                  // result is 3.
                  value = 0.5D * (previous + value);
               } else {
                  value = previous;
               }
            }

            inRange = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || inRange) {
               SplineInterpolator.renderRange(task, value, start, last);
            } else {
               SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0D);
            }
         }

         // the range modes move on past the rendered samples; otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || inRange) {
            // A handled range moves start past it; otherwise start moves on by one entry.
            start = last + 1;
         } else {
            start++;
         }

         // The loop stops once start has moved past the final index, end - 1.
         if (start > end - 1) {
            return;
         }
      }
   }
}
