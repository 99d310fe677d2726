/*
 * Fills an array of effect slots according to a state code, prepares every slot with the shared
 * context and config, and walks the shared TableLookup values in segments. Each segment's level is
 * handed to SplineInterpolator. The static tolerance, mode and kind settings on SplineInterpolator
 * decide how segments are cut and which level is used. populate fills the slots that render then
 * prepares.
 */
package app3;

import engine.runtime.support.Profiler;
import engine.runtime.support.modes.Mode;
import engine.runtime.support.modes.Phase;
import engine.runtime.support.math.MathUtil;

import app.SampleInterpolator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.FrameDecoder;
import app.curve9.AudioPlayer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.BaseEffect;

import app7.ReverbEffect;

public class LineChartPanel extends AudioPlayer implements FrameDecoder {
   private static String[] labels;

   public LineChartPanel() {
   }

   @Override
   public void populate() {
      // State 3 gives every slot a base effect; any state other than 1 or 3 gives every slot a
      // reverb effect.
      if (state == 3) {
         for(int i=0;i<slotCount;++i) {
            slots[i]=new BaseEffect(i);
         }
      } else if (state == 1) {
         // Slots backed by the pool get reverb effects, the remaining ones interpolators
         int i=0;
         while(i<pool.size()) {
            slots[i]=new ReverbEffect(i);
            ++i;
         }
         while(i<slotCount) {
            slots[i]=new SampleInterpolator(i);
            ++i;
         }
      } else {
         for(int i=0;i<slotCount;++i) {
            slots[i]=new ReverbEffect(i);
         }
      }
   }

   @Override
   public void render() {
      for(int i=0;i<slotCount;++i) {
         ((BaseEffect)slots[i]).prepare(context,config);
      }
   }

   @Override
   public void plotSeries(RenderTask task, CurveFitter2 fitter) {
      // With zero tolerance the whole task is handed over at once and no segments are built.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this,task);
         return;
      }

      int start=0;
      int limit=RenderTask.getBufferLimit();
      // The first table entry is the reference that later entries are compared against.
      double base=TableLookup.values[0];
      Profiler.mark();
      while(true) {
         double minimum=0.0;
         double level;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The minimum sits tolerance thousandths below base, e.g. base 2.0 and tolerance 5
            // give 1.995.
            minimum=base-SplineInterpolator.tolerance*0.001;
            // Extend the segment while the following values stay below the base value
            end=start;
            while(end<limit-1 && TableLookup.values[end+1]<base) {
               ++end;
            }
            level=base;
         } else {
            // Segments have a fixed width of the tolerance as an int, at least 1, e.g. tolerance 3
            // and start 4 give end 6.
            end=Math.max(MathUtil.toInt(SplineInterpolator.tolerance),1)+start-1;
            level=TableLookup.values[start];
            if (end<limit) {
               minimum=TableLookup.values[end];
            }
         }

         boolean build=false;
         if (end<limit) {
            // START keeps level, END uses minimum, and any other kind takes the midpoint, e.g.
            // level 2.0 and minimum 1.0 give 1.5.
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind == Mode.END) {
                  level=minimum;
               } else {
                  level=0.5*(minimum+level);
               }
            }

            // In PARTIAL mode the segment is passed with its bounds only when its first entry is
            // below base.
            if (SplineInterpolator.mode==Phase.PARTIAL && TableLookup.values[start]<base) {
               build=true;
            }

            if (SplineInterpolator.mode==Phase.NONE || build) {
               SplineInterpolator.create(task,level,start,end);
            } else {
               SplineInterpolator.create(RenderTask.current(),level,0.0);
            }
         }

         // Advance past the segment when it was handed over with its bounds; otherwise start moves
         // on by one entry
         if (SplineInterpolator.mode==Phase.NONE || build) {
            start=end+1;
         } else {
            ++start;
         }

         // The loop stops once start passes the last index; a segment whose end reaches limit is
         // never handed over.
         if (start>limit-1) {
            return;
         }
      }
   }
}
