/*
 * Loader sets up a pipeline of fixed input types ending in a chosen style, then splits
 * TableLookup.values into ranges for a render task. partition is steered by static
 * SplineInterpolator settings. A zero tolerance hands the whole task to SplineInterpolator.create.
 * Otherwise it walks the samples up to the task's vertex limit, choosing an end index and a level
 * at each step and filling either the range or a single level.
 */
package app.curve3;

import engine.client.core.Profiler;
import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.util.MathUtil;

import app.TypeDescriptor;

import app.curve5.CurveFitter2;

import app.render.Dispatcher;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public class Loader extends TransformPipeline {
   private static String[] labels;
   public final TypeDescriptor style;
   public final Dispatcher context;

   public Loader( Dispatcher context, TypeDescriptor style ) {
      this.context = context;
      this.style = style;
   }

   @Override
   public void build() {
      this.addType( TypeDescriptor.shortType );
      this.addType( TypeDescriptor.intType );
      this.addType( TypeDescriptor.byteType );
      this.addType( TypeDescriptor.intType );
      this.addType( TypeDescriptor.doubleType );
      this.addType( this.style );
      // The output is resolved from the same style that was added as the last input type.
      this.setOutput( this.context.resolve( this.style ) );
   }

   @Override
   public void partition( RenderTask task, CurveFitter2 fitter ) {
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getVertexLimit();
      // The first sample is the reference for every step; it is read once and never updated inside
      // the loop.
      double base = TableLookup.values[0];
      Profiler.begin();
      while (true) {
         double next = 0.0;
         int end;
         double level;
         if (SplineInterpolator.mode != Phase.NONE) {
            // next sits tolerance/1000 below base, so base 2.0 with tolerance 500 gives 1.5.
            next = base - SplineInterpolator.tolerance * 0.001;
            // extend the run while the following samples stay below the base value
            int scan = start;
            while (scan < count - 1 && TableLookup.values[scan + 1] < base) {
               scan++;
            }
            level = base;
            end = scan;
         } else {
            // fixed step: the tolerance is used as a sample count
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            level = TableLookup.values[start];
            if (end < count) {
               next = TableLookup.values[end];
            }
         }

         boolean belowBase = false;
         // When end reaches count, this step fills nothing and only the start update below runs.
         if (end < count) {
            // START keeps the level chosen above, END replaces it with next, and any other kind
            // averages the two, so level 4 and next 6 give 5.
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind != Mode.END) {
                  level = 0.5 * (next + level);
               } else {
                  level = next;
               }
            }
            // belowBase can be true only in PARTIAL mode, and it sends the step to a range fill
            // even though the mode is not NONE.
            belowBase = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
            if (SplineInterpolator.mode == Phase.NONE || belowBase) {
               SplineInterpolator.fillRange(task, level, start, end);
            } else {
               SplineInterpolator.fillLevel(RenderTask.current(), level, 0.0);
            }
         }

         // a handled range moves start past it; otherwise start moves on by one entry
         int nextStart = SplineInterpolator.mode != Phase.NONE && !belowBase ? start + 1 : end + 1;
         start = nextStart;
         // The loop ends once start passes the last index; with a count of 0 or 1 it stops after
         // the first step.
         if (nextStart > count - 1) {
            return;
         }
      }
   }
}
