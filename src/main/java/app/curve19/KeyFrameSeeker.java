/*
 * Lays out key-frame samples: build declares twelve field types and a lines-to-entries relation,
 * then maps the values resolved through the callback given at construction. partition walks the
 * shared TableLookup.values table in windows set by SplineInterpolator's scale, mode and kind, and
 * passes each window's value to emit or emitDirect. All tuning is static SplineInterpolator state,
 * read on each pass rather than held here.
 */
package app.curve19;

import lib.engine.core.anim.Mode;
import lib.engine.core.anim.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.FrameCallback;

import app.cache.loader.PageLayout;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app5.LineBreaker;
import app.curve19.BaseLayout;

public final class KeyFrameSeeker extends BaseLayout {
   private static String[] labels;
   /**
    * Supplies the entries that build maps; set once by the constructor.
    */
   public final FrameCallback source;

   public KeyFrameSeeker(FrameCallback source) {
      this.source = source;
   }

   @Override
   public void build() {
      declareField(TypeDescriptor.holderType);
      declareField(TypeDescriptor.uuidType);
      declareField(TypeDescriptor.holderType);
      declareField(TypeDescriptor.doubleType);
      declareField(TypeDescriptor.doubleType);
      declareField(TypeDescriptor.doubleType);
      declareField(TypeDescriptor.byteType);
      declareField(TypeDescriptor.byteType);
      declareField(TypeDescriptor.byteType);
      declareField(TypeDescriptor.groupHolderType);
      declareField(TypeDescriptor.groupHolderType);
      declareField(TypeDescriptor.groupHolderType);
      declareRelation(LineBreaker.lines, PageLayout.entries);
      this.mapValues(this.source.resolve(PageLayout.entries));
   }

   @Override
   public void partition(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands the task to attach, and the table is never read.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.attach(this, task);
         return;
      }

      // start indexes the first sample of the current window, and the loop ends once it passes
      // count - 1.
      int start = 0;
      int count = RenderTask.sampleCount();
      // The first table value is the reference that the windowed modes compare against; it stays
      // fixed for the whole loop.
      double first = TableLookup.values[0];
      Profiler.tick();
      while (true) {
         double next = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            next = first - SplineInterpolator.scale * 0.001;
            // skip the samples that still lie before the first value
            end = start;
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // In NONE mode windows have a fixed width of the rounded scale, at least one: a width
            // of 3 from start 0 gives end 2, next is values[2], and the following window starts at
            // 3.
            end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               next = TableLookup.values[end];
            }
         }

         int nextStart;
         if (end >= count) {
            // When a window runs past the table nothing is emitted, and in NONE mode the index
            // jumps past the end, which stops the loop.
            nextStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
         } else {
            if (SplineInterpolator.kind != Mode.NONE) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = next;
               } else {
                  // blend the current and the next value
                  value = 0.5 * (next + value);
               }
            }
            // In PARTIAL mode a whole window is emitted only when its first sample lies below the
            // reference value; otherwise, as in the other non-NONE modes, one value goes out
            // directly and the index moves on by a single sample.
            boolean advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.emit(task, value, start, end);
               nextStart = end + 1;
            } else {
               SplineInterpolator.emitDirect(RenderTask.current(), value, 0.0);
               nextStart = start + 1;
            }
         }

         start = nextStart;
         if (start > count - 1) {
            return;
         }
      }
   }
}
