/*
 * A short-lived particle falls under a small gravity, moves with collision and dies after a fixed
 * number of ticks, rebinding its trail source as the source array on each live tick. Its drawing
 * goes through moveWithCollision, which reads static settings of SplineInterpolator (span, phase,
 * mode) and the shared TableLookup.values table. It splits that table into segments, picks a value
 * for each, and passes each segment to renderRange or renderAt. With a zero span the whole
 * particle is drawn in one call.
 */
package app.search.sorted;

import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.math.MathUtil;
import engine.client.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;

import graphics.pipeline.render.curve.RenderType;

import app.curve18.CurveFitter;

import app.render6.SequenceFactory;

public class Particle extends CurveSampler {
   private static String[] stringTable;
   private final SequenceFactory trailSource;

   private Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, SequenceFactory trailSource) {
      super(world, x, y, z);
      // The lifetime is four ticks and vertical motion drops by 0.008 per tick, so after four live
      // ticks motionY has fallen by 0.032.
      this.maxAge = 4;
      this.gravity = 0.008F;
      this.trailSource = trailSource;
      this.motionX = motionX;
      this.motionY = motionY;
      this.motionZ = motionZ;
      this.setSourceArray(trailSource);
   }

   /**
    * Update the particle state
    */
   @Override
   public void update() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // The post-increment tests the age from before this tick, so with maxAge 4 the particle
      // moves at ages 0 to 3 and dies on its fifth update.
      int currentAge = this.age++;
      if (currentAge < this.maxAge) {
         this.motionY -= (double)this.gravity;
         this.moveAndCollide(this.motionX, this.motionY, this.motionZ);
         this.setSourceArray(this.trailSource);
      } else {
         this.setDead();
      }
   }

   /**
    * Returns the render type of this particle
    */
   @Override
   public RenderType getRenderType() {
      return RenderType.CUSTOM;
   }

   public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, SequenceFactory trailSource, CurveFitter curveFitter) {
      super(world, x, y, z);
      this.maxAge = 4;
      this.gravity = 0.008F;
      this.trailSource = trailSource;
      this.motionX = motionX;
      this.motionY = motionY;
      this.motionZ = motionZ;
      this.setSourceArray(trailSource);
   }

   @Override
   public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
      // Without a span the particle is drawn as a whole; otherwise the value table is drawn segment by segment
      if (SplineInterpolator.span == 0.0) {
         SplineInterpolator.renderParticle(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.size();
      // The first table value is the reference for every segment.
      double reference = TableLookup.values[0];
      Profiler.start();
      while (true) {
         double endValue = 0.0;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.COUNT) {
            // Outside COUNT phase, endValue sits span thousandths below the reference (span 500
            // gives reference minus 0.5), and the segment grows while the next entry stays below
            // the reference.
            endValue = reference - SplineInterpolator.span * 0.001;
            end = start;
            while (end < count - 1 && TableLookup.values[end + 1] < reference) {
               end++;
            }
            value = reference;
         } else {
            // In COUNT phase a segment covers floor(span) entries, at least one, so span 2.7 from
            // start 3 gives end 4.
            end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               endValue = TableLookup.values[end];
            }
         }

         boolean ranged;
         // A segment reaching past the table draws nothing, but start still advances.
         if (end >= count) {
            ranged = false;
         } else {
            if (SplineInterpolator.mode != Mode.START) {
               if (SplineInterpolator.mode != Mode.END) {
                  // Mode START keeps the start value, END uses endValue, and any other mode takes
                  // their midpoint.
                  value = 0.5 * (endValue + value);
               } else {
                  value = endValue;
               }
            }

            ranged = SplineInterpolator.phase == Phase.DURATION && TableLookup.values[start] < reference;
            if (SplineInterpolator.phase == Phase.COUNT || ranged) {
               SplineInterpolator.renderRange(task, value, start, end);
            } else {
               SplineInterpolator.renderAt(RenderTask.current(), value, 0.0);
            }
         }

         if (SplineInterpolator.phase == Phase.COUNT || ranged) {
            // Drawn ranges skip past their end, while single-point draws consume one entry, so the
            // loop ends once start passes the last index.
            start = end + 1;
         } else {
            start++;
         }

         if (start > count - 1) {
            return;
         }
      }
   }
}
