/*
 * Draws a text line by walking the shared TableLookup.values table from index 0 up to
 * RenderTask.getCount() and handing groups of entries to SplineInterpolator. SplineInterpolator's
 * static tolerance, mode and kind decide how each group is formed and where it is drawn.
 * isTruncated always reports false.
 */
package app.search3;

import lib.core.common.Profiler;
import lib.core.common.math.MathUtil;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.AbstractGuiWidget;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class TextLine extends AbstractGuiWidget {
    private static String[] texts;

    public TextLine(ITextComponent component) { super(component); }

    @Override
    public boolean isTruncated() { return false; }

@Override
public void drawComponent(RenderTask task, CurveFitter2 fitter) {
   // A tolerance of exactly zero hands the whole widget to create, and the walk below never runs.
   if(SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
   }

   int bottom = 0;
   int limit = RenderTask.getCount();
   double first = TableLookup.values[0];
   Profiler.begin();

   while(true) {
      double lower = 0.0;
      double seed;
      int end;
      if(SplineInterpolator.mode != Phase.NONE) {
         // lower sits a thousandth of the tolerance under first, e.g. tolerance 5 and first 2.0
         // give 1.995.
         lower = first - SplineInterpolator.tolerance * 0.001;
         int index = bottom;
         // skip entries that are still below the first value
         while(index < limit - 1 && TableLookup.values[index + 1] < first) {
            index++;
         }
         seed = first;
         end = index;
      } else {
         // Each group spans floor(tolerance) entries, at least one: tolerance 2.7 with bottom 4
         // gives end 5, covering entries 4 and 5.
         end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + bottom - 1;
         seed = TableLookup.values[bottom];
         if(end < limit) {
            lower = TableLookup.values[end];
         }
      }

      boolean partial = false;
      // In NONE mode a group running past limit is not drawn; bottom then passes limit and the
      // loop ends.
      if(end < limit) {
         if(SplineInterpolator.kind != Mode.SURFACE) {
            if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
               seed = 0.5 * (lower + seed);
            } else {
               seed = lower;
            }
         }

         partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[bottom] < first;
         // NONE mode and partial groups draw the span bottom..end; otherwise a single point is
         // drawn at seed.
         if(SplineInterpolator.mode == Phase.NONE || partial) {
            SplineInterpolator.drawRange(task, seed, bottom, end);
         } else {
            SplineInterpolator.drawAt(RenderTask.current(), seed, 0.0);
         }
      }

      // move past the drawn range; otherwise bottom moves on by one entry
      if(SplineInterpolator.mode == Phase.NONE || partial) {
         bottom = end + 1;
      } else {
         bottom++;
      }
      if(bottom > limit - 1) {
         return;
      }
   }
}
}
