/*
 * A particle that is spread and offset from its start, has a randomized, size-scaled lifetime, and
 * drifts under a constant vertical pull with damping each tick until it dies. moveWithCollision
 * walks TableLookup.values in segments and emits one value per segment through SplineInterpolator.
 */
package app.curve10;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render.curve.RenderType;
import app.render2.World;
import app.render6.MathUtil;
import app.render6.SequenceFactory;
import base.shared.util.Profiler;
import base.shared.util.math.NumberUtil;
import base.shared.util.spline.Mode;
import base.shared.util.spline.Phase;
import app.curve3.TableLookup;

public class Particle extends CurveSampler {
   private final SequenceFactory sprite;
   private final double gravity2;

   public Particle(World world, double x, double y, double z, float spreadX, float spreadY, float spreadZ, double offsetX, double offsetY, double offsetZ, float sizeFactor, SequenceFactory clog, float g, int maxAge, double gravityInput, boolean collides) {
      super(world, x, y, z, 0.0D, 0.0D, 0.0D);
      this.gravity2 = gravityInput;
      this.sprite = clog;
      this.x *= spreadX;
      this.y *= spreadY;
      this.z *= spreadZ;
      this.x += offsetX;
      this.y += offsetY;
      this.z += offsetZ;
      // rotation, rotationPrev and spin all start at the same random angle below g.
      this.rotation = this.rotationPrev = this.spin = world.random.nextFloat() * g;
      this.scale *= 0.75F * sizeFactor;
      // The divisor lies in [0.2, 1.0), so maxAge 8 gives a lifetime from 8 up to just under 40
      // ticks before sizeFactor scales it.
      this.lifetime = (int)(maxAge / (world.random.nextFloat() * 0.8D + 0.2D));
      this.lifetime = (int)((float)this.lifetime * sizeFactor);
      // Keeps lifetime positive so getScale never divides by zero and the particle lives at least
      // one tick.
      this.lifetime = Math.max(this.lifetime, 1);
      this.setSourceArray(clog);
      this.collides = collides;
   }

   @Override
   public RenderType getRenderType() {
      return RenderType.nala;
   }

   @Override
   public float getScale(float f) {
      // Grows from nothing to full scale over the first 1/32 of the lifetime; with lifetime 64,
      // full scale is reached at age 2.
      return this.scale * MathUtil.clamp(((float)this.age + f) / (float)this.lifetime * 32.0F, 0.0F, 1.0F);
   }

   @Override
   public void update() {
      this.prevX = this.posX;
      this.prevY = this.posY;
      this.prevZ = this.posZ;
      // Post-increment compares the old age, so a particle with lifetime 1 gets exactly one moving
      // tick.
      if (this.age++ < this.lifetime) {
         this.setSourceArray(this.sprite);
         this.y += this.gravity2;
         this.moveAndCollide(this.x, this.y, this.z);
         // If the move left posY unchanged, the horizontal components grow by 10% before the 0.96
         // damping, a net factor of 1.056.
         if (this.posY == this.prevY) {
            this.x *= 1.1D;
            this.z *= 1.1D;
         }

         this.x *= 0.96F;
         this.y *= 0.96F;
         this.z *= 0.96F;
         if (this.onGround) {
            this.x *= 0.7F;
            this.z *= 0.7F;
         }
      } else {
         this.setDead();
      }
   }

   @Override
   public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
      // With scale 0 the whole pass goes to SplineInterpolator.create instead of segmenting.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int ptr = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      // Walks the sample table segment by segment and emits one value per segment.
      do {
         double bound = 0.0D;
         double timeK;
         int datPtr;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Outside Phase.NONE, the segment starts scale*0.001 before first and datPtr advances
            // to the last entry not past first.
            bound = first - SplineInterpolator.scale * 0.001D;
            datPtr = ptr;
            while (datPtr < limit - 1 && TableLookup.values[datPtr + 1] < first) {
               datPtr++;
            }

            timeK = first;
         } else {
            // In Phase.NONE each segment spans floor(scale) entries, at least one; for example,
            // scale 3.7 with ptr 0 gives datPtr 2.
            datPtr = Math.max(NumberUtil.floor(SplineInterpolator.scale), 1) + ptr - 1;
            timeK = TableLookup.values[ptr];
            if (datPtr < limit) {
               bound = TableLookup.values[datPtr];
            }
         }

         int next;
         if (datPtr >= limit) {
            next = SplineInterpolator.mode == Phase.NONE ? datPtr + 1 : ptr;
         } else {
            // SURFACE keeps the segment start, OCEAN_FLOOR uses bound, and every other kind uses
            // the midpoint of the two.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  timeK = bound;
               } else {
                  timeK = 0.5D * (bound + timeK);
               }
            }

            boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ptr] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.emit(task, timeK, ptr, datPtr);
               next = datPtr + 1;
            } else {
               SplineInterpolator.emit(RenderTask.isEnabled(), timeK, 0.0D);
               next = ptr + 1;
            }
         }

         // next is always at least ptr + 1, so the loop ends after at most limit segments.
         ptr = next;
      } while (ptr <= limit - 1);
   }
}
