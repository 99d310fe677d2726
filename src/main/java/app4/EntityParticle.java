/*
 * Simulates and draws a short-lived particle with a random colour and lifetime that glides with
 * damped horizontal motion and, once it has touched the ground, keeps rising slowly. The public
 * constructor forwards to the private one, which sets motion, colour, scale and lifetime and
 * passes the options to setSourceArray. Each update re-applies those options, moves the particle
 * and dies once its age reaches maxAge. Rendering either hands off to SplineInterpolator when its
 * scale is zero or walks the TableLookup values in segments, emitting one SplineInterpolator call
 * per segment.
 */
package app4;

import lib.shared.core.mode.Mode;
import lib.shared.core.mode.Phase;
import lib.shared.core.math.MathHelper;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import curve5.Bounds2;

import curve7.ParticleOptions;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.CurveSampler;
import app.curve15.RenderTask;

import client.render.curve.type.RenderType;

import app.render6.SequenceFactory;
import app.render6.MathUtil;

public class EntityParticle extends CurveSampler
{
   private static String[] labels;
   private boolean        flagged;
   /**
    * Handed to setSourceArray in the constructor and again on every tick the particle is still
    * alive.
    */
   private final SequenceFactory options;

   private EntityParticle(final World worldIn, final double posXIn, final double posYIn, final double posZIn, final double motionXIn, final double motionYIn, final double motionZIn, final SequenceFactory optionsIn) {
      super(worldIn, posXIn, posYIn, posZIn);
      this.motionX = motionXIn;
      this.motionY = motionYIn;
      this.motionZ = motionZIn;
      this.colorR = MathUtil.randomRange(EntityParticle.rand, 0.7176471f, 0.8745098f);
      this.colorG = MathUtil.randomRange(EntityParticle.rand, 0.0f, 0.0f);
      this.colorB = MathUtil.randomRange(EntityParticle.rand, 0.8235294f, 0.9764706f);
      this.particleScale *= 0.75f;
      // nextFloat is in [0, 1), so the divisor is in [0.2, 1.0) and maxAge falls in 21..100 ticks;
      // for example 0.5 gives 20 / 0.6 = 33.
      this.maxAge = (int)(20.0 / (EntityParticle.rand.nextFloat() * 0.8 + 0.2));
      this.flagged = false;
      this.collided = false;
      this.options = optionsIn;
      setSourceArray(options);
   }

   @Override
   public void update() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      final int age2 = this.age;
      this.age = age2 + 1;
      // age2 is the age before the increment, so the particle moves for exactly maxAge ticks and
      // dies on the next one.
      if (age2 < this.maxAge) {
         setSourceArray(options);
         if (onGround) {
            this.motionY = 0.0;
            // The two constants always differ, so landing once sets flagged for good and the
            // particle keeps drifting upward afterwards.
            this.flagged = (0x5A00) != (0x5A01);
         }
         if (this.flagged) {
            this.motionY += 0.002;
         }
         this.moveAndCollide(this.motionX, this.motionY, this.motionZ);
         // No vertical change means the move was blocked or the particle lay still; the 1.1 boost
         // times the 0.96 damping gives a net 1.056 per tick.
         if (this.posY == this.prevPosY) {
            this.motionX *= 1.1;
            this.motionZ *= 1.1;
         }
         this.motionX *= 0.96f;
         this.motionZ *= 0.96f;
         if (this.flagged) {
            this.motionY *= 0.96f;
         }
      }
      else {
         this.setDead();
      }
   }

   @Override
   public RenderType getRenderType() {
      return RenderType.PARTICLE;
   }

   @Override
   public float getScale(final float partialTicks) {
      // Size grows in the first thirty-second of the lifetime and then stays at particleScale;
      // with maxAge 64 it is full size from age 2.
      return this.particleScale * MathUtil.clamp((this.age + partialTicks) / this.maxAge * 32.0f, 0.0f, 1.0f);
   }

   public EntityParticle(final World worldIn, final double posXIn, final double posYIn, final double posZIn, final double xSpeedIn, final double ySpeedIn, final double zSpeedIn, final SequenceFactory optionsIn, final ParticleOptions curvePartIn) {
      this(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn, optionsIn);
   }

   @Override
   public void render(final RenderTask task, final Bounds2 bounds) {
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }
      int start = 0;
      final int bufferLimit = RenderTask.getBufferLimit();
      final double first = TableLookup.values[0];
      Profiler.start();
      while (true) {
         double f = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            f = first - SplineInterpolator.scale * 0.001;
            end = start;
            // skip ahead over the samples that stay below the first one
            while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            value = first;
         }
         else {
            // A segment spans round(scale) samples, at least one; with scale 3 and start 0 it
            // covers indices 0 to 2.
            end = Math.max(MathHelper.round(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < bufferLimit) {
               f = TableLookup.values[end];
            }
         }
         boolean rising = false;
         if (end < bufferLimit) {
            // SURFACE keeps value, OCEAN_FLOOR takes the segment's end sample f, and any other
            // kind uses the average of the two.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = f;
               }
               else {
                  value = 0.5 * (f + value);
               }
            }
            rising = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || rising) {
               SplineInterpolator.create(task, value, start, end);
            }
            else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
         }
         // advance past the segment when it was emitted as a range; otherwise start moves on by one
         // entry
         if (SplineInterpolator.mode == Phase.NONE || rising) {
            start = end + 1;
         }
         else {
            ++start;
         }
         if (start > bufferLimit - 1) {
            return;
         }
      }
   }
}
