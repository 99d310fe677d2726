/*
 * Walks a box of grid cells with x varying fastest, turning a running index into offsets from an
 * origin and returning the vector the cursor gives for each cell, until total cells have been
 * produced. fillRegion is separate: it scans the shared TableLookup values in segments, with
 * segment length and value chosen from static SplineInterpolator settings, and applies or reports
 * each segment.
 */
package app.curve5;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import com.google.common.collect.AbstractIterator;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

public final class VoxelIterator extends AbstractIterator<Vector3>
{
   private final BlockCursor source;
   /**
    * Counts cells already returned, starting at 0; it only grows, so iteration stops once it
    * reaches total.
    */
   private int index;

   public final int originX;
   public final int originY;
   public final int originZ;
   public final int total;
   public final int width;
   public final int height;

   public VoxelIterator(int size, int axis1, int axis2, int originX, int originY, int originZ)
   {
      this.total = size;
      this.width = axis1;
      this.height = axis2;
      this.originX = originX;
      this.originY = originY;
      this.originZ = originZ;
      this.source = new BlockCursor();
   }

   public Vector3 computeNextPosition()
   {
      Vector3 result;

      // width and height must be nonzero, or the division below fails.
      if (this.index != this.total)
      {
         // split the running index into x, y and z offsets
         int temp = this.index;
         // Example: width 4, height 3, index 17 gives px 1, then temp 4, py 1, pz 1.
         int px = temp % this.width;
         temp /= this.width;
         int py = temp % this.height;
         int pz = temp / this.height;
         ++this.index;

         result = this.source.vectorAt(this.originX + px, this.originY + py, this.originZ + pz);
   
      }
      else
      {
         // Tells AbstractIterator that no elements remain.
         result = this.endOfData();
      }

      return result;
   }

   @Override
   public Vector3 computeNext()
   {
      return this.computeNextPosition();
   }

   public void fillRegion(RenderTask task, CurveFitter2 fitter)
   {
      // A zero tolerance hands the whole job to create and skips the table scan.
      boolean exec = SplineInterpolator.tolerance == 0;

      if (exec)
      {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int size = RenderTask.getSkillType();
      // The first table value is the reference that segments are compared with in phases other
      // than NONE.
      double first = TableLookup.values[0];

      Profiler.start();

      while (true)
      {
         double nextValue = 0d;
         double value;
         int end;

         if (SplineInterpolator.phase != Phase.NONE)
         {
            // Lowers the reference by tolerance thousandths, e.g. tolerance 5 and first 2.0 give
            // 1.995.
            nextValue = first - (SplineInterpolator.tolerance * 0.001d);
            end = start;

            // extend the segment while the following values stay below the first one
            while (end < size - 1 && TableLookup.values[end + 1] < first)
            {
               ++end;
            }

            value = first;
         }
         else
         {
            // In phase NONE a segment spans max(toIndex, 1) entries from start, e.g. a count of 3
            // with start 4 gives end 6.
            end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];

            if (end < size)
            {
               nextValue = TableLookup.values[end];
            }
         }

         boolean below = false;

         // In phase NONE, end can pass the last index; that final partial segment is then neither
         // applied nor reported.
         if (end < size)
         {
            // CURRENT keeps the value, NEXT takes nextValue, and any other mode takes their
            // midpoint.
            if (SplineInterpolator.mode != Mode.CURRENT)
            {
               if (SplineInterpolator.mode == Mode.NEXT)
               {
                  value = nextValue;
               }
               else
               {
                  value = 0.5d * (nextValue + value);
               }
            }

            below = SplineInterpolator.phase == Phase.FILTERED && TableLookup.values[start] < first;

            if (SplineInterpolator.phase == Phase.NONE || below)
            {
               SplineInterpolator.applySegment(task, value, start, end);
            }
            else
            {
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0d);
            }
         }

         // a handled segment moves the start past its end; otherwise start moves on by one entry
         if (SplineInterpolator.phase == Phase.NONE || below)
         {
            start = end + 1;
         }
         else
         {
            ++start;
         }

         if (start > size - 1)
         {
            return;
         }
      }
   }
}
