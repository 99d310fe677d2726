package app.text.layout;

import engine.base.core.options.Mode;
import engine.base.core.options.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.Constants2;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.Renderer3;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.CurveRenderer2;

import app.curve15.RenderTask;

public class CurveSampler10 implements Renderer3 {

   public final CurveRenderer2 curve;

   public CurveSampler10(CurveRenderer2 curve) {
      this.curve = curve;
   }

   @Override
   public void perform(Settings canvas) throws Exception {
      if (canvas.readValue(Constants2.shortType, 0).shortValue() == 6) {
         canvas.finish();
      }
   }

   public void sample(RenderTask renderTask, CurveFitter2 fitter) {
      // A zero tolerance skips sampling and hands the whole task to SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, renderTask);
         return;
      }
      int offset = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();
      while (true) {
         double below = 0.0;
         double above;
         int j;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            below = first - SplineInterpolator.tolerance * 0.001;
            // advance to the last entry that still lies before the current value
            j = offset;
            while (j < limit - 1 && TableLookup.values[j + 1] < first) {
               j++;
            }
            above = first;
            last = j;
         }
         else {
            // The window spans MathUtil.steps(tolerance) entries starting at offset, so last is
            // its final index.
            j = Math.max(MathUtil.steps(SplineInterpolator.tolerance), 1) + offset - 1;
            above = TableLookup.values[offset];
            last = j;
            if (j < limit) {
               below = TableLookup.values[j];
            }
         }
         // A window running past the buffer limit emits nothing, and with j reset to 0 the loop
         // moves past the window only in NONE mode.
         if (last >= limit) {
            j = 0;
         }
         else {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.FLOOR) {
                  above = below;
               }
               else {
                  // midpoint of both samples
                  above = 0.5 * (below + above);
               }
            }
            // j becomes 1 only in ACTIVE mode when the entry at offset lies below first; then
            // the range is emitted and offset advances.
            j = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[offset] < first ? 1 : 0;
            if (SplineInterpolator.mode == Phase.NONE || j != 0) {
               SplineInterpolator.emitRange(renderTask, above, offset, last);
            }
            else {
               SplineInterpolator.emitValue(RenderTask.getTarget(), above, 0.0);
            }
         }
         // move past the handled range; otherwise offset moves on by one entry
         offset = SplineInterpolator.mode == Phase.NONE || j != 0 ? last + 1 : offset + 1;
         // The loop ends once offset passes the last valid index below limit.
         if (offset > limit - 1) {
            return;
         }
      }
   }
}
