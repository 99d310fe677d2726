package app.curve20;

import core.common.util.state.Mode;
import core.common.util.state.Phase;
import core.common.util.math.MathUtil;
import core.common.util.Profiler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * Holds a value with a position and mark that both start at -1 when unset, plus two text fields.
 */
public class Cursor<T> {
   public int count;

   public T value;

   public int position;

   public int mark;

   public String description;

   public String label;

   private static String labels[];
   
   public Cursor() {
      super();
      this.position=-1;
      this.mark=-1;
   }
   
   /**
    * Chains to the no-argument constructor so mark is -1 before position is set.
    */
   public Cursor(int p) {
      this();
      this.position=p;
   }
   
   public Cursor(int p, T v) {
      this();
      this.position=p;
      this.value=v;
   }

   /**
    * Walks TableLookup.values from index 0 up to the buffer limit and sends one combined value per
    * step to SplineInterpolator.
    */
   public void search(RenderTask task,Bounds2 bounds) {
      
      // A zero tolerance skips the scan and hands this cursor to init instead.
      if (SplineInterpolator.tolerance == 0d) {
         SplineInterpolator.init(this,task);
         return;
      }

      int startPos=0;
      int end=RenderTask.getBufferLimit();
      double first=TableLookup.values[0];
      Profiler.start();
   
      // The body runs at least once, but when end is 0 or less nothing is reported, because
      // dropOff<end fails.
      do {

         int dropOff;
         double nextValue=0.0;
         double currentValue;
      
         if (SplineInterpolator.mode!=Phase.NONE) {
            // Sets nextValue a thousandth of the tolerance below the first entry.
            nextValue=first-SplineInterpolator.tolerance*0.001;

            // advance while the following entries stay below the reference value
            dropOff=startPos;
            while (dropOff<end-1&&TableLookup.values[dropOff+1]<first) {
               dropOff++;
            }
            currentValue=first;
         
         } else {

            // The window spans round(tolerance) entries, at least one: tolerance 3 with startPos 4
            // gives dropOff 6, covering entries 4 to 6. A window running past end is not reported,
            // and the loop then stops.
            dropOff=Math.max(MathUtil.round(SplineInterpolator.tolerance),1)+startPos-1;
            currentValue=TableLookup.values[startPos];
            if (dropOff<end) {
               nextValue=TableLookup.values[dropOff];
            }
         
         }

         boolean cDrop=false;

         if (dropOff<end) {
            // FIRST keeps the start value, LAST takes the end value, anything else averages both
            if (SplineInterpolator.kind!=Mode.FIRST) {
               if (SplineInterpolator.kind!=Mode.LAST) {
                  currentValue=0.5*(nextValue+currentValue);
               } else {
                  currentValue=nextValue;
               }
            }

            // Only PARTIAL mode can report a range, and only when the entry at startPos is below
            // the first entry.
            cDrop=SplineInterpolator.mode==Phase.PARTIAL&&TableLookup.values[startPos]<first;

            if (SplineInterpolator.mode==Phase.NONE||cDrop) {
               SplineInterpolator.report(task,currentValue,startPos,dropOff);
            } else {
               // Otherwise the value goes to the current task with no range.
               SplineInterpolator.report(RenderTask.current(),currentValue,0.0);
            }
         }

         // a handled range moves startPos past it; otherwise startPos moves on by one entry
         if (SplineInterpolator.mode==Phase.NONE||cDrop) {
            startPos=dropOff+1;
         } else {
            startPos++;
         }
   
      } while (startPos<=end-1);
   
   }

}
