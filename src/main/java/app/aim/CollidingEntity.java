/*
 * Defines a particle that is scaled by 1.5 when built and that applies its settings as its source
 * array on construction and again on each update while alive. moveWithCollision either hands the
 * whole task to SplineInterpolator, or walks TableLookup.values in segments up to
 * RenderTask.getBufferLimit(). For each segment it computes a range and passes it to one of the
 * SplineInterpolator.create overloads. The static mode, kind and tolerance of SplineInterpolator
 * decide segment size and range.
 */
package app.aim;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve13.Particle;

import app.curve15.RenderTask;

import app.render.curve.RenderType;

import app.render6.SequenceFactory;
import app.render6.PathWalker;

public class CollidingEntity extends Particle {
   private final SequenceFactory settings;
   private static String[] names;

   private CollidingEntity(World world, double x, double y, double z, double motionX,
         double motionY, double motionZ, SequenceFactory settings) {
      super(world, x, y, z, motionX, motionY, motionZ);
      this.settings = settings;
      this.scaleSize(1.5F);
      this.setSourceArray(settings);
   }

   @Override
   public RenderType getRenderType() {
      return RenderType.DEFAULT;
   }

   @Override
   public void update() {
      super.update();
      // super.update may have marked the particle dead, so settings are reapplied only after
      // checking isDead.
      if (!this.isDead) {
         this.setSourceArray(this.settings);
      }
   }

   public CollidingEntity(World world, double x, double y, double z, double motionX,
         double motionY, double motionZ, SequenceFactory settings,
         PathWalker mapper) {
      this(world, x, y, z, motionX, motionY, motionZ, settings);
   }

   @Override
   public void moveWithCollision(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips segmenting entirely and delegates the whole task in one call.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();
      while (true) {
         double endRange = 0.0D;
         double startRange;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // In a phased mode the range ends tolerance thousandths below the first table value,
            // e.g. first 10 and tolerance 50 give 9.95.
            endRange = first - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // advance over the following entries that are still below first
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            startRange = first;
         } else {
            // Segments span floor(tolerance) entries, at least one, e.g. tolerance 3.7 with start
            // 4 gives end 6, covering entries 4 to 6.
            end = Math.max(MathUtil.floorToInt(SplineInterpolator.tolerance), 1) + start - 1;
            startRange = TableLookup.values[start];
            // When end runs past the buffer, endRange stays 0 and the check below skips the create
            // call.
            if (end < limit) {
               endRange = TableLookup.values[end];
            }
         }

         boolean skipAhead = false;
         if (end < limit) {
            // SURFACE keeps startRange, OCEAN_FLOOR takes endRange, and any other kind uses their
            // midpoint.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  startRange = 0.5D * (endRange + startRange);
               } else {
                  startRange = endRange;
               }
            }

            // Skipping ahead only applies in the partial phase while the segment's first entry is
            // still below first.
            skipAhead = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || skipAhead) {
               SplineInterpolator.create(task, startRange, start, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), startRange, 0.0D);
            }
         }

         // move on to the next segment when no phase is active or the segment was passed; otherwise
         // start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || skipAhead) {
            start = end + 1;
         } else {
            ++start;
         }
         // The loop ends once start passes the last buffer index; a limit of 0 or 1 ends it after
         // one pass.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
