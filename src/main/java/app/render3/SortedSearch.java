package app.render3;

import engine.base.util.Profiler;
import engine.base.util.mode.Mode;
import engine.base.util.mode.Phase;
import engine.base.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.CurveData;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SortedSearch {
   private static String[] tags;
   public int count;
   public int index = 0x1b7f & 0x4207;
   public int lastIndex;

   private void initDefaults() {
      this.lastIndex = -1;
   }

   private void initWithData(CurveData data) {
      this.initDefaults();
   }

   private SortedSearch() {
      this.initDefaults();
   }

   public SortedSearch(CurveData data) {
      this.initWithData(data);
   }

   public void seekBound(RenderTask task, Bounds2 bounds) {
      // A zero scale means no step size is set, so the work is handed to SplineInterpolator.create
      // and no search runs.
      if(SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double threshold = TableLookup.values[0];
      Profiler.start();

      while(true) {
         double next = 0.0D;
         int found;
         double value;
         int end;
         if(SplineInterpolator.mode != Phase.NONE) {
            next = threshold - SplineInterpolator.scale * 0.001D;
            found = start;
            // Skip every entry that still lies below the threshold.
            while(found < limit - 1 && TableLookup.values[found + 1] < threshold) {
               ++found;
            }

            value = threshold;
            end = found;
         } else {
            // With a fixed step, the segment spans floor(scale) entries from start. For example,
            // scale 3.7 and start 0 give found = 2.
            found = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            end = found;
            // Reading values[found] is guarded so that a segment running past the limit never
            // indexes beyond it.
            if(found < limit) {
               next = TableLookup.values[found];
            }
         }

         boolean advance;
         // A segment past the limit is not reported. In NONE mode it still advances, so the bound
         // check below ends the loop.
         if(end >= limit) {
            advance = SplineInterpolator.mode == Phase.NONE;
         } else {
            if(SplineInterpolator.kind != Mode.START) {
               if(SplineInterpolator.kind != Mode.END) {
                  // For neither START nor END kind, the reported value is the midpoint of the
                  // segment's two edges.
                  value = 0.5D * (next + value);
               } else {
                  value = next;
               }
            }

            boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
            if(SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.report(task, value, start, end);
            } else {
               SplineInterpolator.reportState(RenderTask.isEnabled(), value, 0.0D);
            }

            advance = SplineInterpolator.mode == Phase.NONE || below;
         }

         // Move past the current segment; otherwise start moves on by one entry.
         if(advance) {
            start = end + 1;
         } else {
            ++start;
         }

         if(start > limit - 1) {
            return;
         }
      }
   }
}
