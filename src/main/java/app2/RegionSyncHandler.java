/*
 * Clears the page index and publishes a packet id when run as an action, and walks the shared
 * lookup table in windows, applying spline ranges or levels to a render task; sync takes all its
 * tuning from static SplineInterpolator fields.
 */
package app2;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.TypeDescriptor;
import app.layout.Settings;
import app.curve2.PageIndex;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.search.TextLayoutView;

import app3.Component;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.PacketId;

public class RegionSyncHandler implements ThrowingAction {
   private static String[] names;
   public final TextLayoutView view;

   public RegionSyncHandler(TextLayoutView view) {
      this.view = view;
   }

   @Override
   public void perform(Settings settings) throws Exception {
      // Both index collections are emptied before the component gets the new id, which defaults to
      // 0 and is narrowed to a short.
      PageIndex index = settings.getRegistry().get(PageIndex.class);
      index.getEntries().clear();
      index.getOffsets().clear();
      short id = settings.get(TypeDescriptor.PACKET_ID, 0).shortValue();
      settings.getRegistry().get(Component.class).update(PacketId.of(id));
   }

   public void sync(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance means no windowing, so creation is handed to the interpolator instead.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      // The first table entry is the threshold for every window.
      double threshold = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double edge = 0.0D;
         int end;
         double value;

         if(SplineInterpolator.mode != Phase.NONE) {
            edge = threshold - SplineInterpolator.tolerance * 0.001D;
            // extend the range over all following entries below the threshold
            end = start;
            while(end < count - 1 && TableLookup.values[end + 1] < threshold) {
               end++;
            }
            value = threshold;
         } else {
            // Fixed-width window of at least one entry: tolerance 3.7 from start 0 gives floor 3,
            // so end is 2.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if(end < count) {
               edge = TableLookup.values[end];
            }
         }

         int next;
         if(end >= count) {
            // In fixed-width mode, next then lies beyond count - 1, which ends the loop.
            next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
         } else {
            if(SplineInterpolator.kind != Mode.START) {
               if(SplineInterpolator.kind == Mode.END) {
                  value = edge;
               } else {
                  // Midpoint of the window's value and edge, e.g. 2 and 4 give 3.
                  value = 0.5D * (edge + value);
               }
            }

            boolean below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < threshold;
            // A whole range is applied and skipped past; otherwise one level is set and the walk
            // advances a single entry.
            if(SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.applyRange(task, value, start, end);
               next = end + 1;
            } else {
               SplineInterpolator.applyLevel(RenderTask.current(), value, 0.0D);
               next = start + 1;
            }
         }

         start = next;
         if(start > count - 1) {
            return;
         }
      }
   }
}
