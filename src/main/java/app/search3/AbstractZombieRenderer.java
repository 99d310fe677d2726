/*
 * Renders zombie entities on top of EntityRenderer, always returning the same zombie texture and
 * drawing only controllers that report themselves visible. The constructor passes the main model
 * and 0.5F to the base and adds one layer built from the inner and outer models. The Mob, Entity
 * and PageItem overrides cast their argument and forward to the Controller-typed methods. render
 * walks the TableLookup values up to RenderTask's buffer limit, using SplineInterpolator's shared
 * interval, mode and phase to cut them into windows, each drawn as a segment or a point.
 */
package app.search3;

import lib.engine.common.Profiler;
import lib.engine.common.state.Mode;
import lib.engine.common.state.Phase;
import lib.engine.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import curve12.EntityRenderer;

import app.curve15.RenderTask;

import app.search5.ResizableBox;
import app.curve17.RenderConfig;

import scene.animation.curve.RenderLayerSet;
import scene.animation.curve.PageItem;

import app.render7.Controller;

import app.curve22.Mob;
import app.curve22.Input;

public abstract class AbstractZombieRenderer<T extends Controller, M extends ResizableBox<T>> extends EntityRenderer {
   /**
    * One static texture shared by every instance of every subclass.
    */
   private static final Input TEXTURE = new Input("textures/entity/zombie/zombie.png");

   public AbstractZombieRenderer(RenderConfig context, M model, M innerModel, M outerModel) {
      super(context, model, 0.5F);
      this.addLayer(new RenderLayerSet<>(this, innerModel, outerModel));
   }

   /**
    * Ignores its argument and returns the shared TEXTURE.
    */
   public Input getTextureLocation(Controller controller) {
      return TEXTURE;
   }

   public boolean shouldRender(T controller) {
      return controller.isVisible();
   }

   @Override
   public Input getTextureLocation(Mob mob) {
      return this.getTextureLocation((Controller)mob);
   }

   @Override
   public boolean shouldRender(PageItem item) {
      // T erases to Controller, so an item that is not a Controller fails here with a
      // ClassCastException.
      return this.shouldRender((T)item);
   }

   @Override
   public Input getTextureLocation(Entity entity) {
      return this.getTextureLocation((Controller)entity);
   }

   @Override
   public void render(RenderTask task, CurveFitter2 fitter) {
      // A zero interval gives no window size, so the work goes to SplineInterpolator.create and
      // nothing is drawn here.
      if (SplineInterpolator.interval == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      // first is read once, before the loop, and every window compares against it, so values must
      // hold at least one entry.
      double first = TableLookup.values[0];
      Profiler.start();

      // Walk the buffer window by window, drawing each one as a segment or as a single point
      while (true) {
         double boundary = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Mode.SAMPLES) {
            // The boundary sits interval * 0.001 below the first value. For example, first 10
            // and interval 500 give 9.5.
            boundary = first - SplineInterpolator.interval * 0.001;
            end = start;
            // end stops at count - 1 or before the first later entry not below first: values 10,
            // 8, 7, 12 from start 0 give end 2.
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // The window holds floor(interval) entries, at least one: interval 3.7 from start 0
            // gives end 2, and 0.5 gives end equal to start.
            end = Math.max(MathUtil.floor(SplineInterpolator.interval), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               boundary = TableLookup.values[end];
            }
         }

         boolean segment = false;
         // A window that reaches past the buffer draws nothing.
         if (end < count) {
            if (SplineInterpolator.phase != Phase.START) {
               if (SplineInterpolator.phase == Phase.END) {
                  value = boundary;
               } else {
                  // Midpoint: value 4 and boundary 6 give 5.
                  value = 0.5 * (boundary + value);
               }
            }

            // Only TIME mode can make a segment; other non-sample modes always draw a single
            // point.
            segment = SplineInterpolator.mode == Mode.TIME && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Mode.SAMPLES || segment) {
               SplineInterpolator.drawSegment(task, value, start, end);
            } else {
               SplineInterpolator.drawPoint(RenderTask.getDefault(), value, 0.0);
            }
         }

         // Sample mode, or a drawn segment, moves on past the window. Otherwise start moves on by
         // one entry.
         int next = SplineInterpolator.mode != Mode.SAMPLES && !segment ? start + 1 : end + 1;
         start = next;
         // The walk ends once the next start passes the last index, count - 1.
         if (next > count - 1) {
            return;
         }
      }
   }
}
