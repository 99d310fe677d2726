package app3;

import engine.core.shared.GL;
import engine.core.shared.path.PathPhase;
import engine.core.shared.path.TraceMode;
import engine.core.shared.math.MathUtil;

import com.google.common.collect.Maps;
import com.mojang.serialization.DataResult;

import java.util.Map;
import java.util.function.Supplier;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.ResourceKey;

import app4.Partition.RenderTask;

import app.animation.curve.SegmentInterpolator;

public final class IdentityRegistry<E> {
   /**
    * Identity map, so keys match only when they are the same object, not when equals() holds.
    */
   private final Map<ResourceKey<E>, DataResult<Supplier<E>>> entries = Maps.newIdentityHashMap();
   private static String[] names;

   public static Map entriesOf(IdentityRegistry registry) {
      return registry.entries;
   }

   public IdentityRegistry(SegmentInterpolator interpolator) {
      // The interpolator argument is ignored and the registry starts empty.
      this();
   }

   public void insert(RenderTask task, CurveFitter2 fitter) {
      // With zero tolerance the whole table scan is skipped and creation goes to
      // SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      GL.prepare();

      while (true) {
         double low = 0.0D;
         int cursor;
         double value;
         int end;
         if (SplineInterpolator.mode != PathPhase.NONE) {
            // The lower bound sits tolerance thousandths below the first value; for example,
            // tolerance 2 gives first minus 0.002.
            low = first - SplineInterpolator.tolerance * 0.001D;
            cursor = start;
            // advance while the following entry stays below the first one
            while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
               ++cursor;
            }
            value = first;
            end = cursor;
         } else {
            // Spans tolerance entries including start, so tolerance 3 from start 4 ends at 6.
            cursor = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            end = cursor;
            if (cursor < limit) {
               low = TableLookup.values[cursor];
            }
         }

         // When the range runs past the buffer limit, nothing is created for it.
         if (end >= limit) {
            cursor = 0;
         } else {
            if (SplineInterpolator.kind != TraceMode.SURFACE) {
               if (SplineInterpolator.kind != TraceMode.OCEAN_FLOOR) {
                  // Any kind other than SURFACE or OCEAN_FLOOR uses the midpoint of low and value.
                  value = 0.5D * (low + value);
               } else {
                  value = low;
               }
            }

            // cursor now only flags whether the range end is used for the next start
            if (SplineInterpolator.mode == PathPhase.PARTIAL && TableLookup.values[start] < first) {
               cursor = 1;
            } else {
               cursor = 0;
            }

            if (SplineInterpolator.mode == PathPhase.NONE || cursor != 0) {
               SplineInterpolator.createRange(task, value, start, end);
            } else {
               SplineInterpolator.createAt(RenderTask.current(), value, 0.0D);
            }
         }

         int next;
         if (SplineInterpolator.mode == PathPhase.NONE || cursor != 0) {
            next = end + 1;
         } else {
            next = start + 1;
         }
         start = next;
         // The scan ends once start passes the last index below limit.
         if (start > limit - 1) {
            return;
         }
      }
   }

   private IdentityRegistry() {
   }
}
