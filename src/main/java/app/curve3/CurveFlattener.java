/*
 * Builds particles for anchors and walks a shared table of values in runs, handing each run to the
 * spline interpolator. Both flatten overloads end in one SpriteParticle that carries the stored
 * settings. emitSegments reads its configuration from static fields of SplineInterpolator, so
 * those must be set before it is called. A zero tolerance hands the whole task over in a single
 * call.
 */
package app.curve3;

import anchor.Anchor4;
import anchor.factory.CurveFactory2;

import app.curve.position.Position;

import app.curve5.CurveFitter2;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;

import app.search4.Particle;

import app.curve15.RenderTask;

import app.render6.SequenceFactory;

import app.curve10.SplineInterpolator;

import app.curve18.SpriteParticle;

import app.render2.World;

public class CurveFlattener implements CurveFactory2 {
   private static String[] tags;
   private final SequenceFactory settings;

   public CurveFlattener(SequenceFactory settings) {
      this.settings = settings;
   }

   @Override
   public Particle flatten(Anchor4 anchor, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
      // The anchor must be a Position, or the cast throws ClassCastException.
      return this.flatten((Position)anchor, world, x, y, z, velocityX, velocityY, velocityZ);
   }

   public Particle flatten(Position position, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
      return new SpriteParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.settings);
   }

   public void emitSegments(RenderTask task, CurveFitter2 fitter) {
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // The first table entry is the threshold for the whole walk, so it is read once before the
      // loop.
      double threshold = TableLookup.values[0];
      Profiler.update();

      while(true) {
         double next = 0.0D;
         double value;
         int end;
         if(SplineInterpolator.mode != Phase.NONE) {
            // Outside the fixed-length mode, a run spans the following entries that stay below the
            // threshold.
            next = threshold - SplineInterpolator.tolerance * 0.001D;
            end = start;

            // extend the run while the following entries stay below the threshold
            while(end < limit - 1 && TableLookup.values[end + 1] < threshold) {
               ++end;
            }

            value = threshold;
         } else {
            // Fixed-length run of max(tolerance as int, 1) entries; for example, tolerance 3 at
            // start 4 gives end 6.
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean below = false;
         // In the fixed-length mode, a run that would reach past the buffer limit emits nothing.
         if(end < limit) {
            if(SplineInterpolator.kind != Mode.SURFACE) {
               if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Midpoint of the run's two values, so 2.0 and 4.0 give 3.0; SURFACE leaves the
                  // value unchanged.
                  value = 0.5D * (next + value);
               } else {
                  value = next;
               }
            }

            // In PARTIAL mode, only runs that start below the threshold are passed on with their
            // bounds; the other runs get a call without them.
            below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
            if(SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // the start moves past the run when the run was passed on with its bounds; otherwise start
         // moves on by one entry
         if(SplineInterpolator.mode == Phase.NONE || below) {
            start = end + 1;
         } else {
            ++start;
         }

         // Because end never falls below start, start grows on each pass and the loop ends once it
         // passes the last entry.
         if(start > limit - 1) {
            return;
         }
      }
   }
}
