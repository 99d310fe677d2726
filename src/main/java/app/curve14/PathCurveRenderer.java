/*
 * Renders a layer by walking a shared table of values in runs and handing each run to the spline
 * interpolator. The three render overloads all funnel into the one taking a fangs object, which
 * draws through the parent only while a spell is active. The matrix and entity overloads cast
 * their argument, so anything that is not that type throws a ClassCastException. renderLayer reads
 * the interpolator's static scale, mode and kind, then steps an offset through the table up to the
 * buffer limit.
 */
package app.curve14;

import shared.base.core.Profiler;
import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.util.MathUtil;

import app.curve.Provider;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.SpellFangs;

import app.curve15.RenderTask;
import app.search.sorted.LayerRenderer;

import app.curve20.ResultSource;
import app.curve20.shape.Transform4;

import app.render5.Scene;

import app7.PathBuilder;

public class PathCurveRenderer extends LayerRenderer {
   public final Scene scene;

   public PathCurveRenderer(Scene scene, Provider curve) {
      super(curve);

      this.scene = scene;
   }

   /**
    * Draws nothing at all while the spell is inactive.
    */
   public void render(PathBuilder pathBuilder1, ResultSource lookup, int stride, SpellFangs fangs, float r, float g, float b, float i, float ct, float br) {
      if (fangs.isSpellActive()) {
         super.render(pathBuilder1, lookup, stride, fangs, r, g, b, i, ct, br);
      }

   }

   @Override
   public void render(PathBuilder pathBuilder1, ResultSource lookup, int stride, Transform4 matrix, float r, float g, float b, float i, float ct, float br) {
      this.render(pathBuilder1, lookup, stride, (SpellFangs)matrix, r, g, b, i, ct, br);
   }

   @Override
   public void render(PathBuilder pathBuilder1, ResultSource lookup, int stride, Entity entity, float r, float g, float b, float i, float ct, float br) {
      this.render(pathBuilder1, lookup, stride, (SpellFangs)entity, r, g, b, i, ct, br);
   }

   @Override
   public void renderLayer(RenderTask task, Bounds2 bounds) {
      // A zero scale hands the whole task to the interpolator once and skips the table walk.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int offset = 0;
      int length = RenderTask.getBufferLimit();
      // Reading index zero requires the table to hold at least one entry.
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double nextValue = 0.0D;
         int last;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The lower value sits scale thousandths below first; for example, a scale of 500 gives
            // first minus 0.5.
            nextValue = first - SplineInterpolator.scale * 0.001D;
            last = offset;
            // Advance while the following table entry is still below the first value.
            while (last < length - 1 && TableLookup.values[last + 1] < first) {
               ++last;
            }

            value = first;
         } else {
            // The run length comes from the scale and is at least one. For example, a run length
            // of 3 at offset 4 gives last 6, covering entries 4 to 6.
            last = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + offset - 1;
            value = TableLookup.values[offset];
            // If the run overruns the limit, nextValue stays zero, and the check below sends
            // nothing to the interpolator.
            if (last < length) {
               nextValue = TableLookup.values[last];
            }
         }

         boolean partial = false;
         if (last < length) {
            // Pick the first value, the second one, or their midpoint depending on the kind.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.END) {
                  value = 0.5D * (nextValue + value);
               } else {
                  value = nextValue;
               }
            }

            // Partial counts only when the entry at offset is still below first.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.create(task, value, offset, last);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         int next;
         // In a non-NONE mode that is not partial, the walk moves one entry at a time; otherwise
         // it jumps past the whole run.
         if (SplineInterpolator.mode != Phase.NONE && !partial) {
            next = offset + 1;
         } else {
            next = last + 1;
         }

         offset = next;
         // The walk stops once the offset passes the last index, so a length of one ends it after
         // the first step.
         if (next > length - 1) {
            return;
         }
      }
   }
}
