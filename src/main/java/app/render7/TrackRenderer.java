package app.render7;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.PageCacheBase;

import app.curve10.SplineInterpolator;

import app.text.layout.PageStore;
import app.curve15.RenderTask;
import app.curve15.TreeNode;

import app.curve16.TransformPipeline;

public class TrackRenderer extends TransformPipeline {

   private static String[] tags;

   public final TreeNode settings;
   public final PageStore model;

   public TrackRenderer(PageStore model, TreeNode settings) {
      this.model = model;
      this.settings = settings;
   }

   @Override
   public void build() {
      map(TypeDescriptor.VarInts);

      final TreeNode node = settings;

      mapValues((writer) -> {
         // The entry index is the first VarInts value, so each written value stores the settings
         // under its own index.
         final int idx = writer.lookup(TypeDescriptor.VarInts, 0).intValue();
         ((PageCacheBase) writer.cache().get(PageStore.unwrap(model))).putEntry(idx, node);
      });
   }

   @Override
   public void partition(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to create and skips the grouping loop below.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int begin = 0;
      int endPtr = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];

      Profiler.push();

      do {
         double dlh = 0.0;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            dlh = first - SplineInterpolator.tolerance * 0.001;
            int loc = begin;
            // Extends the group while the next value stays below first, which is fixed at the
            // first table value and never lies past the buffer end.
            while (loc < endPtr - 1 && TableLookup.values[loc + 1] < first) {
               loc++;
            }
            value = first;
            last = loc;
         } else {
            // groups sized by the tolerance
            last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + begin - 1;
            value = TableLookup.values[begin];
            if (last < endPtr) {
               dlh = TableLookup.values[last];
            }
         }

         boolean matched = false;
         // A group whose end runs past the buffer emits nothing. In NONE mode begin still moves
         // past it, which ends the loop.
         if (last < endPtr) {
            // the anchor picks the start, the end or the middle of the group
            if (SplineInterpolator.anchor != Mode.START) {
               if (SplineInterpolator.anchor != Mode.END) {
                  value = 0.5 * (dlh + value);
               } else {
                  value = dlh;
               }
            }
            // Only BOUNDED mode checks whether the group start lies below first.
            matched = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[begin] < first;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.emit(task, value, begin, last);
            } else {
               SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);
            }
         }

         // Otherwise begin moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || matched) {
            begin = last + 1;
         } else {
            begin++;
         }
      } while (begin <= endPtr - 1);
   }
}
