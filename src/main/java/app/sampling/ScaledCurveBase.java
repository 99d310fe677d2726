package app.sampling;

import engine.common.util.types.Mode;
import engine.common.util.types.Phase;
import engine.common.util.math.MathUtil;
import engine.common.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import entity.Entity;
import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.aim.BaseModel;

import app.curve15.RenderTask;

import app7.PathBuilder;

/**
 * Model whose drawn segments are scaled per axis; every scale starts at 1, so an unscaled instance
 * draws as the base model does.
 */
public abstract class ScaledCurveBase<E extends Entity> extends BaseModel<E> {
   private float scaleX;
   private float scaleY;
   private float scaleZ;

   public ScaledCurveBase() {
      this.scaleX = this.scaleY = this.scaleZ = 1.0F;
   }

   public void setScale(float x, float y, float z) {
      this.scaleX = x;
      this.scaleY = y;
      this.scaleZ = z;
   }

   @Override
   public void drawSegment(PathBuilder path, Brush brush, int from, int to, float x, float y, float z, float weight) {
      // Only the coordinates are scaled and weight passes through unchanged, e.g. scales 2,1,1
      // turn x=3 into 6.
      super.drawSegment(path, brush, from, to, this.scaleX * x, this.scaleY * y, this.scaleZ * z, weight);
   }

   @Override
   public void subdivide(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands the whole task over in one call.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int count = RenderTask.count();
      double first = TableLookup.values[0];
      Profiler.start();
      int index = 0;

      do {
         double previous = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.FIXED) {
            // Here previous lies scale*0.001 before first, e.g. scale 500 gives first-0.5.
            previous = first - SplineInterpolator.scale * 0.001;
            end = index;
            // end moves on while the next sample is still below first, and never past count-1.
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            value = first;
         } else {
            // fixed mode: the window spans a whole number of samples
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
            value = TableLookup.values[index];
            // previous is read only when end is in range; otherwise it stays 0.0 and no window is
            // emitted.
            if (end < count) {
               previous = TableLookup.values[end];
            }
         }

         boolean inWindow;
         if (end >= count) {
            inWindow = false;
         } else {
            // FIRST keeps value, LAST takes previous, and any other mode averages the two.
            if (SplineInterpolator.smoothing != Mode.FIRST) {
               if (SplineInterpolator.smoothing == Mode.LAST) {
                  value = previous;
               } else {
                  value = 0.5 * (previous + value);
               }
            }

            inWindow = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
            if (SplineInterpolator.mode == Phase.FIXED || inWindow) {
               SplineInterpolator.create(task, value, index, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // move past the handled window when a window was emitted; otherwise index moves on by one
         // entry
         if (SplineInterpolator.mode == Phase.FIXED || inWindow) {
            index = end + 1;
         } else {
            ++index;
         }
      } while (index <= count - 1);
   }
}
