/*
 * Renders a stroke by walking the shared TableLookup values up to the render task's buffer limit,
 * using the first table value as a reference height. It groups entries into runs whose length
 * depends on SplineInterpolator's mode and tolerance, picks one height per run from its low and
 * high values, then draws it as a range or a point. A zero tolerance hands all rendering to
 * SplineInterpolator.create instead. getWallShape picks one of two SoundEvent shapes by its flag.
 */
package app.curve12;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.curve15.RenderTask;
import app.curve15.SoundEvent;

import app.curve22.AbstractFenceBlock;

public class StrokeRenderer extends AbstractFenceBlock {

   public StrokeRenderer(TextStyle style) {
      super(false, style);
   }

   @Override
   public CodecWrapper getWallShape(boolean flag) {
      CodecWrapper shape;
      if(!flag) {
         shape = SoundEvent.DEFAULT_SHAPE;
      } else {
         shape = SoundEvent.ALTERNATE_SHAPE;
      }

      return shape;
   }

   @Override
   public void render(RenderTask task, CurveFitter2 fitter) {
      // With zero tolerance the table walk below never runs.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      // Every run compares against this first entry.
      double base = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double low = 0.0D;
         double high;
         int end;
         if(SplineInterpolator.mode != Phase.NONE) {
            // Low sits tolerance/1000 below base, e.g. tolerance 5 gives base - 0.005.
            low = base - SplineInterpolator.tolerance * 0.001D;
            end = start;

            // extend the run while the following entries stay below the base value
            while(end < count - 1 && TableLookup.values[end + 1] < base) {
               ++end;
            }

            high = base;
         } else {
            // Fixed run of max(floor(tolerance), 1) entries; tolerance 2.7 from start 0 gives end
            // 1.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            high = TableLookup.values[start];
            // The last run may pass count, leaving low at 0.0 and skipping drawing.
            if(end < count) {
               low = TableLookup.values[end];
            }
         }

         boolean advance = false;
         if(end < count) {
            // SURFACE keeps high, OCEAN_FLOOR takes low, other kinds use the midpoint.
            if(SplineInterpolator.kind != Mode.SURFACE) {
               if(SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  high = low;
               } else {
                  high = 0.5D * (low + high);
               }
            }

            // Under PARTIAL, only a run starting below base is drawn as a range.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
            if(SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.drawRange(task, high, start, end);
            } else {
               SplineInterpolator.drawPoint(RenderTask.isEnabled(), high, 0.0D);
            }
         }

         // a drawn range moves the start past its end; otherwise start moves on by one entry
         if(SplineInterpolator.mode == Phase.NONE || advance) {
            start = end + 1;
         } else {
            ++start;
         }

         // With count 0 or 1 the loop stops after one pass.
         if(start > count - 1) {
            return;
         }
      }
   }
}
