package app7;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import render2.PlayerFactory;

import app.curve15.RenderTask;

import app5.AudioPlayer;

import app.curve18.PathSink;

import app.curve3.TableLookup;

public class SceneRenderer implements PathSink, LineStripSink {
   private AudioPlayer canvas;
   // The path as PathSink hands it over: the points since the last reset, the current point, and
   // the first point of the open strip, which a closed path returns to.
   private int pointCount;
   private boolean open;
   private boolean closed;
   private float lastX;
   private float lastY;
   private float startX;
   private float startY;

   public SceneRenderer() {
      this.canvas = PlayerFactory.getPlayer();
   }

   @Override
   public void endPath() {
      this.canvas.finish();
   }

   @Override
   public void setSmoothing(boolean visible) {
      if (!visible) {
         this.canvas.disable(2848);
      } else {
         this.canvas.enable(2848);
      }
   }

   @Override
   public void setStrokeWidth(float width) {
      this.canvas.setLineWidth(width);
   }

   @Override
   public void beginPath() {
      this.canvas.start(3);
   }

   @Override
   public void addPoint(float x, float y) {
      this.canvas.point(x, y);
   }

   @Override
   public void setRegion(float x1, float y1, float x2, float y2) {
      this.canvas.region(x1, y1, x2, y2);
   }

   @Override
   public void setFilled(boolean filled) {
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public boolean isEmpty() {
      return this.pointCount == 0;
   }

   @Override
   public void reset() {
      this.pointCount = 0;
      this.open = false;
   }

   @Override
   public void finish() {
      if (this.open) {
         if (this.closed) {
            this.addPoint(this.startX, this.startY);
         }
         this.endPath();
         this.open = false;
      }
   }

   /** Ends the open strip and starts a new one at (x, y). */
   @Override
   public void moveTo(float x, float y) {
      this.finish();
      this.beginPath();
      this.open = true;
      this.startX = x;
      this.startY = y;
      this.vertex(x, y);
   }

   /** A quadratic segment from the current point through control (x1, y1) to (x2, y2), drawn as 8 straight pieces. */
   @Override
   public void curveTo(float x1, float y1, float x2, float y2) {
      if (!this.open) {
         this.moveTo(this.lastX, this.lastY);
      }
      float x0 = this.lastX;
      float y0 = this.lastY;
      for (int i = 1; i <= 8; i++) {
         float t = i / 8.0F;
         float u = 1.0F - t;
         this.vertex(u * u * x0 + 2.0F * u * t * x1 + t * t * x2, u * u * y0 + 2.0F * u * t * y1 + t * t * y2);
      }
   }

   @Override
   public void setWidth(float width) {
      this.setStrokeWidth(width);
   }

   /** Whether the path is closed: a closed strip returns to its first point when it is finished. */
   @Override
   public void setVisible(boolean closed) {
      this.closed = closed;
   }

   private void vertex(float x, float y) {
      this.addPoint(x, y);
      this.lastX = x;
      this.lastY = y;
      this.pointCount++;
   }

   /**
    * Walks TableLookup.values from index 0 up to the buffer limit and hands each span to
    * SplineInterpolator. How spans are cut depends on its mode, scale and interpolation.
    */
   public void render(RenderTask task, CurveFitter2 fitter) {
      // A zero scale sends the whole task to SplineInterpolator in one call, and no per-span work
      // runs.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int index = 0;
      int size = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double other = 0.0;
         double level;
         int end;
         if (SplineInterpolator.mode != Phase.STEPS) {
            other = first - SplineInterpolator.scale * 0.001;
            end = index;
            // Extends the span while the next entry is still below the first table value, stopping
            // at the last valid slot.
            while (end < size - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            level = first;
         } else {
            // A span covers floor(scale) entries from index. For example, scale 4.7 at index 10
            // gives end 13.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
            level = TableLookup.values[index];
            // Past the buffer there is no closing entry, so other stays 0.0 and the span is not
            // emitted.
            if (end < size) {
               other = TableLookup.values[end];
            }
         }

         boolean ahead = false;
         if (end < size) {
            if (SplineInterpolator.interpolation != Mode.START) {
               if (SplineInterpolator.interpolation != Mode.END) {
                  // Midpoint of the two levels; for example, level 4 and other 2 give 3.
                  level = 0.5 * (other + level);
               } else {
                  level = other;
               }
            }

            ahead = SplineInterpolator.mode == Phase.TIME && TableLookup.values[index] < first;
            if (SplineInterpolator.mode == Phase.STEPS || ahead) {
               SplineInterpolator.create(task, level, index, end);
            } else {
               SplineInterpolator.create(RenderTask.isEnabled(), level, 0.0);
            }
         }

         // move past the drawn segment; otherwise index moves on by one entry
         index = SplineInterpolator.mode == Phase.STEPS || ahead ? end + 1 : index + 1;
         // Stops once the next start index falls outside the buffer.
         if (index > size - 1) {
            return;
         }
      }
   }
}
