/*
 * Builds int hash codes from pairs of ints, floats, booleans and objects, and scans
 * TableLookup.values from index 0 up to RenderTask's buffer limit. The scan forms index ranges,
 * chooses a value for each range from SplineInterpolator.kind and hands it to
 * SplineInterpolator.emit. When the scale is zero, the scan is replaced by a single call to
 * SplineInterpolator.create.
 */
package app.render.curve;

import common.engine.core.state.Mode;
import common.engine.core.state.Phase;
import common.engine.core.math.MathUtil;
import common.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class HashUtil
{
   private static String[] labels;

   public HashUtil()
   {
   }

   /**
    * Each two-argument overload returns 31 * hash(first) + hash(second), wrapping on int overflow;
    * e.g. hash(2, 0.0f) is 31 * 2 + 0 = 62.
    */
   public static int hash(int value, float ff)
   {
      return 31 * hash(value) + hash(ff);
   }

   public static int hash(float head, float ff)
   {
      return 31 * hash(head) + hash(ff);
   }

   public static int hash(boolean head, boolean ff)
   {
      return 31 * hash(head) + hash(ff);
   }

   public static int hash(int value, Object ff)
   {
      return 31 * hash(value) + hash(ff);
   }

   public static int hash(Object head, boolean ff)
   {
      return 31 * hash(head) + hash(ff);
   }

   public static int hash(Object head, Object ff)
   {
      return 31 * hash(head) + hash(ff);
   }

   public static int hash(int value)
   {
      return value;
   }

   public static int hash(float value)
   {
      return Float.hashCode(value);
   }

   public static int hash(boolean value)
   {
      return Boolean.hashCode(value);
   }

   /**
    * A null value hashes to 0, so hash(null, x) equals hash(x).
    */
   public static int hash(Object value)
   {
      int seed128 = 0x7ee4879b & 0x7ee38f4b;
      int hash = 0;
      if (value != null)
      {
         seed128 &= 0xe962f74f;
         hash = value.hashCode();
      }

      return hash;
   }

   public void searchIndex(RenderTask task, CurveFitter2 fitter)
   {
      // With a zero scale the range scan is skipped entirely.
      if(SplineInterpolator.scale == 0.0D)
      {
         SplineInterpolator.create(this, task);
         return;
      }

      int fromIdx = 0;
      int limit = RenderTask.getBufferLimit();
      // The key stays fixed at the first table entry for the whole scan.
      double key = TableLookup.values[0];
      Profiler.mark();

      while(true)
      {
         double left = 0.0D;
         double right;
         int i;
         if(SplineInterpolator.mode != Phase.NONE)
         {
            // In every mode other than NONE, left sits scale / 1000 below the key.
            left = key - SplineInterpolator.scale * 0.001D;
            i = fromIdx;
            // walk forward while the next sample is still below the key
            while(i < limit - 1 && TableLookup.values[i + 1] < key)
            {
               ++i;
            }
            right = key;
         }
         else
         {
            // Fixed-width window ending at fromIdx + floor(scale) - 1; with scale 4.0 and fromIdx
            // 8, i is 11. It may pass limit, so both reads of i are guarded.
            i = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + fromIdx - 1;
            right = TableLookup.values[fromIdx];
            if(i < limit)
            {
               left = TableLookup.values[i];
            }
         }

         boolean matched = false;
         // A window that runs past the limit emits nothing, but fromIdx still advances below.
         if(i < limit)
         {
            if(SplineInterpolator.kind != Mode.SURFACE)
            {
               if(SplineInterpolator.kind != Mode.FLOOR)
               {
                  // Any kind other than SURFACE or FLOOR takes the midpoint; left 2.0 and right
                  // 4.0 give 3.0.
                  right = 0.5D * (left + right);
               }
               else
               {
                  right = left;
               }
            }

            // A range counts as matched only in PARTIAL mode, and only when the entry at fromIdx
            // is below the key.
            matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[fromIdx] < key;
            if(SplineInterpolator.mode == Phase.NONE || matched)
            {
               SplineInterpolator.emit(task, right, fromIdx, i);
            }
            else
            {
               SplineInterpolator.emit(RenderTask.isEnabled(), right, 0.0D);
            }
         }

         // a handled range moves fromIdx past it; otherwise fromIdx moves on by one entry
         int nextIdx;
         if(SplineInterpolator.mode != Phase.NONE && !matched)
         {
            nextIdx = fromIdx + 1;
         }
         else
         {
            nextIdx = i + 1;
         }

         fromIdx = nextIdx;
         // With a limit of 0 or 1, the loop ends after its first pass.
         if(nextIdx > limit - 1)
         {
            return;
         }
      }
   }
}
