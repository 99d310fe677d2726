/*
 * Keeps two concurrent sets of long keys and renders a task by walking the shared TableLookup
 * value table. packKey folds two ints into one long. findPages passes the lookup to the PageLoader
 * service from the environment's registry, along with this index. render either hands the whole
 * task to SplineInterpolator.create or steps a start position through the table, making a range or
 * a point at each step according to the interpolator's static mode and kind.
 */
package app.curve2;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import app.curve.Environment;
import app.layout.PageLoader;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer;

import app.curve15.RenderTask;

import app7.TextRenderer2;

public class PageIndex extends TextRenderer2 {
   /**
    * Concurrent sets, since the getters hand out these live instances rather than copies.
    */
   private final Set<Long> loadedPages;
   private final Set<Long> dirtyPages;
   private static String[] labels;

   public PageIndex(Buffer buffer) {
      super(buffer);
      this.loadedPages = Sets.newConcurrentHashSet();
      this.dirtyPages = Sets.newConcurrentHashSet();
   }

   // Packs two ints into one long; the low part is shifted up by 2^31.
   public static long packKey(int composited, int x) {
      // For composited 1 and x 0 this gives 4294967296 + 2147483648 = 6442450944; an x of
      // Integer.MIN_VALUE gives a low part of 0.
      return ((long)composited << 32) + x - -2147483648L;
   }

   public List<Object> findPages(Object availableCount) throws Exception {
      return Environment.getInstance()
         .getServiceRegistry()
         .getService(PageLoader.class)
         .loadPages(availableCount, this);
   }

   public Set<Long> getLoadedPages() {
      return this.loadedPages;
   }

   public Set<Long> getDirtyPages() {
      return this.dirtyPages;
   }

   // The same two live sets under the names the sync handler clears them by.
   public Set<Long> getEntries() {
      return this.getLoadedPages();
   }

   public Set<Long> getOffsets() {
      return this.getDirtyPages();
   }

   @Override
   public void render(RenderTask task, CurveFitter2 fitter) {
      // A zero scale sends the whole task to create instead of the table walk.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      // Only table entries below limit are read; the loop ends once the next start would pass
      // limit - 1.
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.tick();

      while (true) {
         double previous = 0.0;
         double value;
         int index;
         if (SplineInterpolator.mode != Phase.NONE) {
            previous = first - SplineInterpolator.scale * 0.001;
            int end = start;
            // advance while the next table entry still lies below the first one
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
            index = end;
         } else {
            // With scale 3.7 and start 2, floor gives 3 and index is 4; scales below 1 still give
            // an index of start itself.
            index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (index < limit) {
               previous = TableLookup.values[index];
            }
         }

         boolean matched = false;
         // Index can reach limit only in NONE mode; nothing is made then, and next becomes index +
         // 1, which ends the loop.
         if (index < limit) {
            // SURFACE keeps value, STEP takes previous, and any other kind averages the two.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.STEP) {
                  value = 0.5 * (previous + value);
               } else {
                  value = previous;
               }
            }

            matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.createRange(task, value, start, index);
            } else {
               SplineInterpolator.createPoint(RenderTask.getDefault(), value, 0.0);
            }
         }

         // a handled range moves on past its end; otherwise start moves on by one entry
         int next = SplineInterpolator.mode == Phase.NONE || matched ? index + 1 : start + 1;
         if (next > limit - 1) {
            return;
         }

         start = next;
      }
   }
}
