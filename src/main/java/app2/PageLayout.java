package app2;

import core.render.base.Profiler;
import core.render.base.math.MathUtil;
import core.render.base.sampling.Mode;
import core.render.base.sampling.Phase;

import java.util.EnumSet;

import app.animation.curve.Entity;
import app.curve2.MoveFlag;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve6.AbstractFlagSet;
import app.curve10.SplineInterpolator;
import app.curve13.Leaf;
import app.curve15.RenderTask;

public class PageLayout extends AbstractFlagSet {
   private static String[] labels;

   private final Leaf controller;

   public PageLayout(Leaf controller) {
      this.controller = controller;
      setFlags(EnumSet.of(MoveFlag.FLAG_A, MoveFlag.FLAG_B));
   }

   @Override
   public boolean isReady() {
      return controller.isReady();
   }

   @Override
   public boolean checkReady() {
      if (!controller.hasChanges()) {
         return false;
      }
      if (controller.isStale()) {
         return false;
      }
      if (!controller.tryAdvance()) {
         return false;
      }
      Entity entity = controller.findEntity();
      if (entity == null) {
         return true;
      }
      // An entity that is closer than 144.0 and has an owner blocks readiness.
      if (controller.distanceTo(entity) < 144.0 && entity.getOwner() != null) {
         return false;
      }
      return controller.isReady();
   }

   @Override
   public void reset9() {
      controller.getBuffer().flush();
      controller.setDirty(true);
   }

   @Override
   public void update() {
      controller.setDirty(false);
   }

   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole job to SplineInterpolator.create, and the sampling loop
      // never runs.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }
      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();
      while (true) {
         double next = 0.0;
         int index;
         double sample;
         if (SplineInterpolator.mode != Phase.NONE) {
            next = first - SplineInterpolator.tolerance * 0.001;
            index = start;
            // Scans forward only while the following entry is below first, and stops at limit - 1
            // so that index + 1 stays inside the buffer.
            while (index < limit - 1 && TableLookup.values[index + 1] < first) {
               index++;
            }
            sample = first;
         } else {
            // The span is measured from start. For example, with start 0 and toIndex returning 4,
            // index becomes 3.
            index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
            sample = TableLookup.values[start];
            if (index < limit) {
               // If index reaches the limit, next stays 0.0, but that pass emits nothing.
               next = TableLookup.values[index];
            }
         }
         boolean advance = false;
         // a segment ending past the buffer limit is not emitted
         if (index < limit) {
            if (SplineInterpolator.sampling != Mode.START) {
               if (SplineInterpolator.sampling != Mode.END) {
                  // Any sampling mode other than START or END takes the midpoint. For example,
                  // sample 2.0 and next 4.0 give 3.0.
                  sample = 0.5 * (next + sample);
               } else {
                  sample = next;
               }
            }
            // Only PARTIAL mode can advance, and only when the entry at start lies below first.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.emitSegment(task, sample, start, index);
            } else {
               SplineInterpolator.emitPoint(RenderTask.current(), sample, 0.0);
            }
         }
         // the start index moves past the range after an emitted segment; otherwise start moves on
         // by one entry
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = index + 1;
         } else {
            start++;
         }
         // This is the only exit from the loop, taken once start moves past the last usable index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
