package app.curve10;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;
import app.search3.Host;

import app5.AbstractCurveVisitor;

import app.curve18.DomNode;

import app7.Handle;

public class ConfigLookup extends AbstractCurveVisitor {
   private static String[] labels;
   public final Host config;

   public ConfigLookup(Host config) {
      this.config = config;
   }

   @Override
   public Object read(DomNode node) {
      String name = this.config.nameOf((Handle)node);
      return Host.getRegistry().get(name.toLowerCase());
   }

   @Override
   public void fitCurve(RenderTask task, CurveFitter2 fitter) {
      // A zero scale delegates the whole task to SplineInterpolator.create and skips the sampling
      // loop.
      if(SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      // Every threshold comparison below is against this first sample, not the running one.
      double first = TableLookup.values[0];
      Profiler.start();

      while(true) {
         double next = 0.0D;
         double value;
         int end;
         if(SplineInterpolator.mode != Phase.NONE) {
            next = first - SplineInterpolator.scale * 0.001D;
            end = start;
            // advance while the following sample stays below the first one
            while(end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // fixed step of floor(scale) samples
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < count) {
               next = TableLookup.values[end];
            }
         }

         int nextStart;
         if(end >= count) {
            // In fixed-step mode a window running past the buffer emits nothing, and start moves
            // beyond it so the loop ends.
            nextStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
         } else {
            if(SplineInterpolator.filter != Mode.SURFACE) {
               if(SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                  // Filters other than SURFACE and OCEAN_FLOOR use the midpoint of the window's
                  // two edge values.
                  value = 0.5D * (next + value);
               } else {
                  value = next;
               }
            }

            boolean belowFirst = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.NONE || belowFirst) {
               SplineInterpolator.addSegment(task, value, start, end);
               nextStart = end + 1;
            } else {
               SplineInterpolator.addPoint(RenderTask.isEnabled(), value, 0.0D);
               nextStart = start + 1;
            }
         }

         start = nextStart;
         // The loop ends only once start passes the last valid index.
         if(start > count - 1) {
            return;
         }
      }
   }
}
