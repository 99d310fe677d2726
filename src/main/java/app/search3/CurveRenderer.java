/*
 * Walks the shared sample table in windows and hands each window to SplineInterpolator as a range
 * or a single point. Settings come from static SplineInterpolator fields (tolerance, mode, kind),
 * which partition reads inside its loop, while build only registers the mapping steps.
 */
package app.search3;

import core.base.common.Profiler;
import core.base.common.flags.Mode;
import core.base.common.flags.Phase;
import core.base.common.math.MathUtil;

import app.TypeDescriptor;
import app.layout.RecordWriter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app10.Context24;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class CurveRenderer
      extends TransformPipeline {
   private static String[] labels;

   public final Context24 context;

   public CurveRenderer(final Context24 ctx) {
      context = ctx;
   }

   @Override
   public void build() {
      map5(TypeDescriptor.uuidType);
      map5(TypeDescriptor.holderC);
      mapValues(new RecordWriter(this));
   }

   @Override
   public void partition(final RenderTask task, final CurveFitter2 fitter) {
      // A zero tolerance skips windowing entirely and passes the whole task to
      // SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }
      int start = 0;
      final int count = RenderTask.getBufferLimit();
      // In the non-NONE modes every window is measured against this first sample, not against the
      // sample at start.
      final double first = TableLookup.values[0];
      Profiler.mark();
      while (true) {
         double end = 0.0;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            // end lies tolerance thousandths below first, so first 2.0 with tolerance 50 gives
            // 1.95.
            end = first - SplineInterpolator.tolerance * 0.001;
            int idx = start;
            // advance while the following samples stay below the first one
            while (idx < count - 1 && TableLookup.values[idx + 1] < first) {
               idx++;
            }
            value = first;
            last = idx;
         } else {
            // The window spans max(roundToInt(tolerance), 1) samples from start, so a result of 3
            // at start 0 gives last 2.
            last = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            // end stays 0.0 when the window runs past the table.
            if (last < count) {
               end = TableLookup.values[last];
            }
         }
         int next;
         if (last >= count) {
            // In NONE mode, last + 1 is past count - 1, so the loop ends.
            next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
         } else {
            // SURFACE keeps the start value, BORDER takes the end value, others average both
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.BORDER) {
                  value = 0.5 * (end + value);
               } else {
                  value = end;
               }
            }
            // PARTIAL emits a range only when the window's starting sample lies below first.
            final boolean partial = SplineInterpolator.mode == Phase.PARTIAL
                  && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.emitRange(task, value, start, last);
               next = last + 1;
            } else {
               // The point goes to the current task rather than the one passed in, and the scan
               // then moves on by one sample.
               SplineInterpolator.emitPoint(RenderTask.getCurrent(), value, 0.0);
               next = start + 1;
            }
         }
         start = next;
         if (start > count - 1) {
            return;
         }
      }
   }
}
