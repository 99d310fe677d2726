package app2;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import com.mojang.serialization.Lifecycle;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

import app.curve11.ResourceKey;

import app4.Partition.RenderTask;
import app.curve15.CodecUtil;

public abstract class AbstractRegistry<T> extends CodecUtil<T> {
   public abstract <V extends T> V registerAt(int id, ResourceKey<T> name, V rawIdObject);

   public abstract <V extends T> V register(ResourceKey<T> name, V entry);

   public abstract void validateKey(ResourceKey<T> key);

   public AbstractRegistry(ResourceKey<CodecUtil<T>> key, Lifecycle lifecycle) {
      super(key, lifecycle);
   }

   @Override
   public void insertEntry(RenderTask renderTask, CurveFitter2 fitter) {
      // A zero tolerance takes a single delegated path and skips the stepping loop below.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, renderTask);
         return;
      }

      int i = 0;
      int limit = RenderTask.getBufferLimit();
      double threshold = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double bound = 0.0D;
         int l;
         double value;
         int k;
         if (SplineInterpolator.mode != Phase.NONE) {
            bound = threshold - SplineInterpolator.tolerance * 0.001D;
            l = i;
            // Advance l while the next value stays below threshold, never past limit - 1, so l + 1 stays in
            // range.
            while (l < limit - 1 && TableLookup.values[l + 1] < threshold) {
               ++l;
            }

            value = threshold;
            k = l;
         }
         else {
            // With no mode, the window spans floor(tolerance) entries from i; for example,
            // tolerance 2.5 and i = 3 give l = 4.
            l = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
            value = TableLookup.values[i];
            k = l;
            if (l < limit) {
               bound = TableLookup.values[l];
            }
         }

         // A window ending at or past the limit clears l, so the mode-set branch below moves i
         // on by one entry.
         if (k >= limit) {
            l = 0;
         }
         else {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Kinds other than SURFACE and OCEAN_FLOOR take the midpoint of both ends; for
                  // example, 2.0 and 4.0 give 3.0.
                  value = 0.5D * (bound + value);
               }
               else {
                  value = bound;
               }
            }

            if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[i] < threshold) {
               l = 1;
            }
            else {
               l = 0;
            }

            if (SplineInterpolator.mode == Phase.NONE || l != 0) {
               SplineInterpolator.create(renderTask, value, i, k);
            }
            else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // A handled range moves i past it; otherwise i moves on by one entry
         int next = SplineInterpolator.mode != Phase.NONE && l == 0 ? i + 1 : k + 1;
         i = next;
         // The loop ends only once the next start index passes the last index, limit - 1.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
