package app.render.curve;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import app.search5.IndexScanner;

public class PageRenderer extends TransformPipeline {
   public final Stroke2 owner;

   public PageRenderer(final Stroke2 sc) {
      super();
      owner = sc;
   }

   @Override
   public void build() {
      map5(TypeDescriptor.uuidType);
      map5(TypeDescriptor.Buffers);
      mapValues(new IndexScanner(this));
   }

   @Override
   public void partition(final RenderTask task, final CurveFitter2 fitter) {
      // A zero offset sends the whole task to create, and the loop below never runs.
      if (SplineInterpolator.offset == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }
      int base = 0;
      int end = RenderTask.getBufferLimit();
      double cur = TableLookup.params[0];
      m.a();
      while (true) {
         double other = 0.0;
         double value;
         int index;
         if (SplineInterpolator.mode != ap.a) {
            // The offset is scaled down by 1000, so an offset of 250 puts other at cur minus 0.25.
            other = cur - SplineInterpolator.offset * 0.001;
            index = base;
            // skip the following entries that are still below the first table value
            while (index < end - 1 && TableLookup.params[index + 1] < cur) {
               index++;
            }
            value = cur;
         } else {
            // The window spans d.a(offset) entries counted from base, so index is its last entry;
            // past end nothing is emitted.
            index = Math.max(d.a(SplineInterpolator.offset), 1) + base - 1;
            value = TableLookup.params[base];
            if (index < end) {
               other = TableLookup.params[index];
            }
         }
         boolean direct = false;
         if (index < end) {
            // ao.a keeps value, ao.c takes other, and any other mode takes their midpoint.
            if (SplineInterpolator.blendMode != ao.a) {
               if (SplineInterpolator.blendMode != ao.c) {
                  value = 0.5 * (other + value);
               } else {
                  value = other;
               }
            }
            direct = SplineInterpolator.mode == ap.b && TableLookup.params[base] < cur;
            if (SplineInterpolator.mode == ap.a || direct) {
               SplineInterpolator.emit(task, value, base, index);
            } else {
               SplineInterpolator.emit(RenderTask.current(), value, 0.0);
            }
         }
         // Only a span emitted from base to index moves base past it, else base moves by one; the loop ends once base
         // passes the last entry before end.
         base = SplineInterpolator.mode == ap.a || direct ? index + 1 : base + 1;
         if (base > end - 1) {
            return;
         }
      }
   }

}
