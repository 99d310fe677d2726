package app.curve23;

import core.common.runtime.Profiler;
import core.common.runtime.options.Mode;
import core.common.runtime.options.Phase;
import core.common.runtime.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.PathListener;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public class PathFollower extends TransformPipeline {

   public PathFollower(final Stroke2 owner) {
      this.owner = owner;
   }

   @Override
   public void build() {
      this.mapKeys(new PathListener(this));
   }

   @Override
   public void partition(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands the whole task to SplineInterpolator.create and skips the table walk.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.push();

      // Walks the table from the first entry, reporting one segment per pass.
      while(true) {
         double target = 0.0D;
         double value;
         int index;
         if (SplineInterpolator.mode != Phase.NONE) {
            target = first - SplineInterpolator.scale * 0.001D;
            index = start;
            // Bounding by limit - 1 keeps index + 1 inside the buffer, so the read never passes
            // the last entry.
            while (index < limit - 1 && TableLookup.values[index + 1] < first) {
               ++index;
            }
            value = first;
         } else {
            // The segment end lies MathUtil.toIndex(scale) - 1 entries past start; it may reach
            // limit or beyond, which is checked below.
            index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (index < limit) {
               target = TableLookup.values[index];
            }
         }

         int next;
         if (index >= limit) {
            next = SplineInterpolator.mode == Phase.NONE ? index + 1 : start;
         } else {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Kinds other than SURFACE and OCEAN_FLOOR report the midpoint, e.g. value 2.0
                  // and target 4.0 give 3.0.
                  value = 0.5D * (target + value);
               } else {
                  value = target;
               }
            }

            // PARTIAL reports per segment only while the entry at start is below the first table
            // value.
            boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.report(task, value, start, index);
            } else {
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
            }

            if (SplineInterpolator.mode != Phase.NONE && !partial) {
               next = start + 1;
            } else {
               next = index + 1;
            }
         }

         start = next;
         // The walk ends once the next start passes the last usable index, limit - 1.
         if (next > limit - 1) {
            return;
         }
      }
   }

   private static String[] labels;
   public final Stroke2 owner;
}
