/*
 * Splits a render task's value table into segments and emits one value per segment, after build
 * has registered two listeners on this transform pipeline. How segments are cut, which value is
 * taken and how it is emitted all depend on the tolerance, phase and mode read from
 * SplineInterpolator.
 */
package app.layout;

import core.engine.shared.state.Mode;
import core.engine.shared.state.Phase;
import core.engine.shared.math.MathUtil;
import core.engine.shared.Profiler;

import app.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.SearchTask;

import app.curve10.SplineInterpolator;
import app.curve10.Registry;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.render5.EventProcessor;

public final class ChunkRenderer extends TransformPipeline {
   private static String[] labels;
   public final Registry settings;

   public ChunkRenderer(Registry settings) {
      this.settings = settings;
   }

   @Override
   public void build() {
      this.map5(Constants2.VarInts);
      this.addListener(new SearchTask(this));
      this.addListener(new EventProcessor(this));
   }

   @Override
   public void partition(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips segmentation entirely and passes the whole task to
      // SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getCount();
      // Outside FIXED phase, every segment is measured against this first table entry.
      double first = TableLookup.values[0];
      Profiler.tick();

      // Walks the table segment by segment, emitting one value for each segment.
      while (true) {
         double upper = 0.0;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.FIXED) {
            // Upper sits a thousandth of the tolerance below first: first 2.0 with tolerance 50
            // gives 1.95.
            upper = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // The segment extends while the next entry stays below first, but never past the last
            // index.
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // FIXED segments span floor(tolerance) entries, at least one: tolerance 3.7 with start
            // 4 gives end 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               upper = TableLookup.values[end];
            }
         }

         boolean matched = false;
         // A segment whose end runs past the table emits nothing.
         if (end < count) {
            // LOWER keeps value, UPPER takes upper, and any other mode takes the midpoint: value
            // 1.0 with upper 3.0 gives 2.0.
            if (SplineInterpolator.mode != Mode.LOWER) {
               if (SplineInterpolator.mode == Mode.UPPER) {
                  value = upper;
               } else {
                  value = 0.5 * (upper + value);
               }
            }

            matched = SplineInterpolator.phase == Phase.NEAREST && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.FIXED || matched) {
               SplineInterpolator.emit(task, value, start, end);
            } else {
               SplineInterpolator.emitValue(RenderTask.getContext(), value, 0.0);
            }
         }

         // Outside FIXED, when the segment did not match, start moves on by one entry;
         // otherwise it moves past the segment end.
         int next = SplineInterpolator.phase != Phase.FIXED && !matched ? start + 1 : end + 1;
         start = next;
         // The loop ends once start has passed the last table index.
         if (next > count - 1) {
            return;
         }
      }
   }
}
