/*
 * Walks a shared table of sample values in windows and emits one value per window into render
 * tasks, and reports bounds through the host environment. fillRange reads static settings from
 * SplineInterpolator (tolerance, mode, kind) and TableLookup.values, picks each window's end and
 * representative value, then emits it. getBounds applies a fresh token's first mark to the host's
 * selection before building a RenderHint for the bounds.
 */
package app.render3;

import lib.core.base.Profiler;
import lib.core.base.types.Mode;
import lib.core.base.types.Phase;
import lib.core.base.math.MathUtil;

import app.Interval;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.RenderHint;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.TextSource;

import app6.Environment;
import app.curve20.MarkedToken;

import app.render7.SegmentInterpolator;

public class Renderer implements TextSource {

   private static String[] labels;

   private Renderer(final Environment host) {
      this.host = host;
   }

   @Override
   public Interval getBounds()                         {
      MarkedToken token = host.engine.tokenize();
      // The selection is applied before the RenderHint is built on the same host.
      Environment.select(host).apply(token.getFirstMark());
      return new RenderHint(host, true).getBounds();
   }

   public final Environment host;

   public Renderer(
      Environment        host,
      SegmentInterpolator interpolator) {
      this(host);
   }

   public void fillRange(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips windowing and hands the whole task to the interpolator in one call.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.emit(this, task);
         return;
      }

      int k = 0;
      int capacity = RenderTask.getBufferLimit();
      // Each window is compared against the first table entry, read once here.
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double principal = 0.0;
         double yx;
         int m;
         int end;

         // With a mode set, the window grows from k while the next entry lies below the first
         // value, stopping at capacity - 1.
         if (SplineInterpolator.mode != Phase.NONE) {
            principal = first - SplineInterpolator.tolerance * 0.001;
            m = k;
            // advance over the entries that lie below the lower bound
            while (m < capacity - 1 && TableLookup.values[m + 1] < first) {
               m++;
            }
            yx = first;
            end = m;
         } else {
            // Without a mode, windows have a fixed width: a tolerance rounding to 3 gives m = k +
            // 2, so k = 0 covers entries 0 to 2 with principal values[2].
            m = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + k - 1;
            yx = TableLookup.values[k];
            end = m;
            if (m < capacity) {
               principal = TableLookup.values[m];
            }
         }

         boolean below = false;
         // A window ending at or past the buffer limit emits nothing, though k still advances.
         if (end < capacity) {
            // SURFACE keeps yx, OCEAN_FLOOR takes principal, other kinds take the midpoint, so yx
            // 1.0 and principal 3.0 give 2.0.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  yx = 0.5 * (principal + yx);
               } else {
                  yx = principal;
               }
            }

            below = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[k] < first;
            if (SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.emit(task, yx, k, end);
            } else {
               SplineInterpolator.emit(RenderTask.current(), yx, 0.0);
            }
         }

         // the index moves past the range when no mode is set or the entry lay below the bound;
         // otherwise k moves on by one entry
         int next = (SplineInterpolator.mode == Phase.NONE || below) ? end + 1 : k + 1;
         k = next;
         // The loop ends once k would pass the last index.
         if (next > capacity - 1) {
            return;
         }
      }
   }

} // end class
