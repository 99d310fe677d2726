/*
 * Binds an animator's position to one slot of a caller-supplied int array, and draws by walking
 * TableLookup.values in runs up to the render buffer limit. Each run's end and value depend on
 * SplineInterpolator's mode, tolerance and sampleMode. Each run is then either drawn as a range or
 * recorded as one value.
 */
package app.curve10;

import lib.engine.common.Profiler;
import lib.engine.common.modes.Mode;
import lib.engine.common.modes.Phase;
import lib.engine.common.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.text.layout.Animator;
import app4.Partition.RenderTask;

// Exposes one slot of a shared int array as the animated position.
public final class IntArrayCursor extends Animator {
   /**
    * Held by reference, so other holders of the array see writes from setPosition.
    */
   public final int[] values;
   public final int index;


   /**
    * The index is not checked here, so an out-of-range position fails only on a later get or set.
    */
   public IntArrayCursor(int[] array,int absolutePosition) {
      this.values=array;
      this.index=absolutePosition;
   }


   @Override public int getPosition() {
      return this.values[this.index];
   }


   @Override public void setPosition(int newPosition) {
      this.values[this.index]=newPosition;
   }


   @Override public void draw(RenderTask renderTask,CurveFitter2 fitter) {
      if (SplineInterpolator.tolerance==0.0) {
         SplineInterpolator.create(this,renderTask);
         return;
      }

      int scanBegin=0;
      int limit=RenderTask.getBufferLimit();
      double first=TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double nextValue=0.0;
         int scanEnd;
         double drawValue;
         if (SplineInterpolator.mode!=Phase.NONE) {
            // The run's value sits just below the first sample: first 1.0 with tolerance 5 gives
            // 0.995.
            nextValue=first-SplineInterpolator.tolerance*0.001;
            scanEnd=scanBegin;
            // Extend the run while the following samples stay below the first one.
            while (scanEnd<limit-1 && TableLookup.values[scanEnd+1]<first) {
               scanEnd++;
            }
            drawValue=first;
         } else {
            // In NONE mode a run covers the tolerance's integer count of entries, at least one: a
            // count of 3 from scanBegin 4 gives scanEnd 6.
            scanEnd=Math.max(MathUtil.toInt(SplineInterpolator.tolerance),1)+scanBegin-1;
            drawValue=TableLookup.values[scanBegin];
            if (scanEnd<limit) {
               nextValue=TableLookup.values[scanEnd];
            }
         }

         boolean drawnAsRange;
         // A run reaching the limit is neither drawn nor recorded.
         if (scanEnd>=limit) {
            drawnAsRange=false;
         } else {
            // START keeps the start value, END takes nextValue, and any other mode averages them:
            // 2.0 and 4.0 give 3.0.
            if (SplineInterpolator.sampleMode!=Mode.START) {
               if (SplineInterpolator.sampleMode!=Mode.END) {
                  drawValue=0.5*(nextValue+drawValue);
               } else {
                  drawValue=nextValue;
               }
            }
            drawnAsRange=SplineInterpolator.mode==Phase.PARTIAL && TableLookup.values[scanBegin]<first;
            if (SplineInterpolator.mode==Phase.NONE || drawnAsRange) {
               SplineInterpolator.drawRange(renderTask,drawValue,scanBegin,scanEnd);
            } else {
               SplineInterpolator.record(RenderTask.isEnabled(),drawValue,0.0);
            }
         }

         // Outside NONE mode a range draw moves the scan past its end; otherwise scanBegin moves on
         // by one entry.
         if (SplineInterpolator.mode==Phase.NONE || drawnAsRange) {
            scanBegin=scanEnd+1;
         } else {
            scanBegin++;
         }
         if (scanBegin>limit-1) {
            return;
         }
      }
   }


}
