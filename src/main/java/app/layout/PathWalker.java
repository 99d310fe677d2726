/*
 * Binds a movement tool to a tamed mob. Readiness requires the server side, a living owner and an
 * age check, and path positions are accepted only if two successive neighbours are in bounds and
 * the owner can walk the edge. Stopping resets riding and re-registers the owner before the base
 * cleanup. renderPath walks the TableLookup sample table in windows set by SplineInterpolator's
 * scale, phase and mode, and reports ranges or single points.
 */
package app.layout;

import engine.client.render.state.Mode;
import engine.client.render.state.Phase;
import engine.client.render.math.MathUtil;
import engine.client.render.Profiler;

import app.curve3.TableLookup;

import curve5.Bounds2;
import curve5.BlockGetter;

import curve7.BaseTool;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve20.TamedMob;

public class PathWalker extends BaseTool {
   private static String[] debugNames;

   private final TamedMob owner;

   public PathWalker(TamedMob mob, double speed) {
      super(mob, speed, 8, 0x2702 ^ 0x2700);
      this.owner = mob;
   }

   /** Also requires the owner to be alive and the level not to be client side. */
   @Override
   public boolean checkReady() {
      // The client-side test comes first, so isAlive and the age comparison are only evaluated on
      // the server level.
      return super.checkReady() && !this.owner.level.isClientSide() && this.owner.isAlive()
            && this.owner.getAge() >= this.owner.level.getGameTime() - (0x1033 & 0xf);
   }

   @Override
   public boolean isReady() {
      return super.isReady();
   }

   @Override
   public boolean isPathValid(BlockGetter blockGetter, Vector3 pos) {
      Vector3 next = pos.neighbor();
      // Both the neighbour and its own neighbour must be in bounds, otherwise the method returns
      // false without consulting edgeOf.
      if (!blockGetter.isInBounds(next) || !blockGetter.isInBounds(next.neighbor())) {
         return false;
      }

      return blockGetter.edgeOf(pos).isWalkable(blockGetter, pos, this.owner);
   }

   @Override
   public void stop() {
      // The riding flag and registration under the owner's id are applied before super.stop()
      // runs.
      this.owner.setRiding((~0x1233 & 0x1033) != 0);
      TamedMob.register(this.owner, this.owner.id);
      super.stop();
   }

   @Override
   public void update() {
      super.update();
   }

   @Override
   public void renderPath(RenderTask renderTask, Bounds2 bounds) {
      // A zero scale skips sampling and passes the whole task to report.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.report(this, renderTask);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      // Steps through the sample table; each pass reports one segment or point.
      while (true) {
         double low = 0.0;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.NONE) {
            low = first - SplineInterpolator.scale * 0.001;
            end = start;
            // Outside Phase.NONE, end advances over following samples lower than the first table
            // value and never goes past limit - 1.
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // The window holds floor(scale) samples, at least one; for example, scale 2.7 and
            // start 4 give end 5.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               low = TableLookup.values[end];
            }
         }

         boolean ranged = false;
         if (end < limit) {
            if (SplineInterpolator.mode != Mode.SURFACE) {
               if (SplineInterpolator.mode != Mode.FLOOR) {
                  // FLOOR takes low, and any other non-SURFACE mode averages low and value; for
                  // example, low 2 and value 4 give 3.
                  value = 0.5 * (low + value);
               } else {
                  value = low;
               }
            }

            ranged = SplineInterpolator.phase == Phase.ACTIVE && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.NONE || ranged) {
               SplineInterpolator.reportRange(renderTask, value, start, end);
            } else {
               SplineInterpolator.reportPoint(RenderTask.current(), value, 0.0);
            }
         }

         int next;
         // A point report outside Phase.NONE advances by one sample, while a range report jumps
         // past the window; the loop ends once next exceeds limit - 1.
         if (SplineInterpolator.phase != Phase.NONE && !ranged) {
            next = start + 1;
         } else {
            next = end + 1;
         }

         start = next;
         if (next > limit - 1) {
            return;
         }
      }
   }
}
