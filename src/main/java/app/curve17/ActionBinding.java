/*
 * Resolves a settings index through a registry component and draws curve segments from the shared
 * `TableLookup.values` table. `accept` reads an index from Settings, resolves it with the
 * registered `Component` and stores the result back. `drawSegments` walks the table from index 0
 * to the buffer limit in consecutive segments, choosing each segment's end and value by
 * `SplineInterpolator`'s static scale, mode and filter. It then either emits or reports each
 * segment.
 */
package app.curve17;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.TypeDescriptor;

import app.layout.Settings;
import app.layout.ThrowingConsumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.RangeSorter;

public class ActionBinding implements ThrowingConsumer {

   public final RangeSorter context;

   private static String[] labels;

   public ActionBinding(RangeSorter context) {
      this.context = context;
   }

   @Override
   public void accept(Settings settings) throws Exception {
      // The index is read under `holderC` with 0 passed as the fallback, and the resolved result
      // goes back into the same Settings under `uuidType`.
      int index = settings.getInteger(TypeDescriptor.holderC, 0).intValue();
      Component component = settings.getRegistry().lookup(Component.class);
      settings.set(TypeDescriptor.uuidType, component.resolve(index));
   }

   public void drawSegments(RenderTask task, CurveFitter2 fitter) {
      // A zero scale lets SplineInterpolator.create take over, and nothing is drawn here.
      if(SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      m.a();

      do {
         double next = 0.0D;
         int end;
         double value;
         if(SplineInterpolator.mode != ap.a) {
            // `next` sits one thousandth of the scale below the first value; for example, scale 50
            // and first 10 give 9.95.
            next = first - SplineInterpolator.scale * 0.001D;
            end = start;
            // advance while the following table entry stays below the first value
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            value = first;
         } else {
            // The max with 1 keeps each segment at least one entry long, so start always advances;
            // a step of 3 from start 0 gives end 2, and the next segment begins at 3.
            end = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean matched = false;
         // A segment whose end reaches the buffer limit is neither emitted nor reported.
         if(end < limit) {
            if(SplineInterpolator.filter != ao.a) {
               if(SplineInterpolator.filter != ao.c) {
                  // Filters other than `ao.a` and `ao.c` average the two values, so value 2 and
                  // next 4 give 3.
                  value = 0.5D * (next + value);
               } else {
                  value = next;
               }
            }

            // In mode `ap.b`, a segment is drawn only when its start entry lies below the first
            // table value.
            matched = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == ap.a || matched) {
               SplineInterpolator.emit(task, value, start, end);
            } else {
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // only a drawn segment moves the start past its end; otherwise it moves on by one
         if(SplineInterpolator.mode == ap.a || matched) {
            start = end + 1;
         } else {
            start++;
         }
      } while(start <= limit - 1);
   }
}
