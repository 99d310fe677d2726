/*
 * Builds tinted smoke particles for the region-finder interface and walks a shared lookup table in
 * spans, handing each span to the spline interpolator. findRegion forwards to createCurve.
 * strokePath reads all its settings from static fields of the interpolator and table, so those
 * must be set before it runs.
 */
package app5;

import core.base.util.Profiler;
import core.base.util.types.Mode;
import core.base.util.types.Phase;
import core.base.util.math.MathUtil;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.SmokeParticle;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render2.World;

import app.render6.SequenceFactory;

public class CurveRenderer3 implements RegionFinder {
   /**
    * Given to every particle this renderer creates, through setSourceList.
    */
   private final SequenceFactory canvas;

   public CurveRenderer3(SequenceFactory canvas) {
      this.canvas = canvas;
   }

   public Particle createCurve(SplineCurve2 source, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
      SmokeParticle particle = new SmokeParticle(world, x, y, z, velocityX, velocityY, velocityZ, null);
      // Red falls to 30% and green to 80% of their start values while blue is kept, giving a bluer
      // tint.
      particle.red *= 0.3F;
      particle.green *= 0.8F;
      particle.setSourceList(this.canvas);
      return particle;
   }

   @Override
   public Particle findRegion(ItemSource source, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
      // Any source that is not a SplineCurve2 makes this cast throw ClassCastException.
      return this.createCurve((SplineCurve2)source, world, x, y, z, velocityX, velocityY, velocityZ);
   }

   public void strokePath(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the table walk and lets the interpolator handle the whole task.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Read once before the loop, so the table needs at least one entry.
      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double next = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // With tolerance 2 and a first value of 10, next is 9.998.
            next = first - SplineInterpolator.tolerance * 0.001;
            end = start;

            // advance while the following entries stay below the first value
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // Fixed-width span: tolerance 3.7 at start 0 gives end 2, and any tolerance below 2
            // gives a one-entry span.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean split;
         // A span reaching past the limit is dropped without any call.
         if (end >= limit) {
            split = false;
         } else {
            if (SplineInterpolator.variant != Mode.NONE) {
               if (SplineInterpolator.variant == Mode.OCEAN_FLOOR) {
                  value = next;
               } else {
                  value = 0.5 * (next + value);
               }
            }

            // Partial mode counts a span as split only when its start entry is below the first
            // value.
            split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || split) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // a handled range moves start past it; otherwise start moves on by one entry
         int nextStart;
         if (SplineInterpolator.mode != Phase.NONE && !split) {
            nextStart = start + 1;
         } else {
            nextStart = end + 1;
         }

         start = nextStart;
         // With a limit of zero or less, the single pass makes no call and returns here.
         if (nextStart > limit - 1) {
            return;
         }
      }
   }
}
