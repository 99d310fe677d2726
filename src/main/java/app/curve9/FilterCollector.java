/*
 * Keeps an element only when it is a Config accepted by a predicate built from the constructor's
 * Config, and reports a fresh Config as root with zero score and depth. interpolate walks
 * TableLookup.values up to RenderTask.getBufferLimit() in runs, picks one value per run from the
 * SplineInterpolator mode and kind, and hands each run to SplineInterpolator.create.
 */
package app.curve9;

import lib.common.engine.types.Mode;
import lib.common.engine.types.Phase;
import lib.common.engine.math.MathUtil;
import lib.common.engine.Profiler;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Element2;

import app2.Predicates2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.Config;

import app6.TreeExpander;

public class FilterCollector implements TreeExpander {
   private final Predicate<Element2> predicate;

   public FilterCollector(Config config) {
      this.predicate = Predicates2.forConfig(config);
   }

   @Override
   public void collectChildren(Element2 element, List<Element2> list) {
      // Both checks must hold; anything else leaves the list unchanged.
      if ((element instanceof Config) && this.predicate.test(element)) {
         list.add(element);
      }
   }

   @Override
   public void expandInto(Element2 element, Supplier<Element2> supplier, List<Element2> list) {
      // The supplier is ignored, so expanding gives exactly the collectChildren result.
      this.collectChildren(element, list);
   }

   @Override
   public Element2 getRoot() {
      return new Config();
   }

   @Override
   public int score(Element2 element, Supplier<Element2> supplier) {
      return 0;
   }

   @Override
   public int depth(Element2 element) {
      return 0;
   }

   public void interpolate(RenderTask task, CurveFitter2 fitter) {
      // A scale of exactly zero bypasses the run loop entirely and delegates to the other create
      // overload.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }
      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // TableLookup.values needs at least one entry, since index 0 is read before any run.
      double first = TableLookup.values[0];
      Profiler.mark();
      while (true) {
         double low = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The lower bound sits a thousandth of scale below the first value, e.g. first 10 and
            // scale 500 give 9.5.
            low = first - SplineInterpolator.scale * 0.001;
            end = start;
            // extend the run while the following entries stay below the first value
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // Fixed-width runs: if MathUtil.toInt gives 3 and start is 4, end is 6; the width
            // never drops below 1.
            end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               low = TableLookup.values[end];
            }
         }

         boolean partial = false;
         // A run reaching limit or beyond emits nothing, so the default low of 0.0 is never used.
         if (end < limit) {
            // START keeps the start value, END takes the end value, anything else averages both
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind != Mode.END) {
                  value = 0.5 * (low + value);
               } else {
                  value = low;
               }
            }
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // the start advances past the run in NONE mode or after a partial run; otherwise start
         // moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || partial) {
            start = end + 1;
         } else {
            start++;
         }
         // start grows by at least one each pass, so the loop ends once it passes the last index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
