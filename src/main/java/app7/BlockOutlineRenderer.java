/*
 * Draws a block outline for a route, growing it as its countdown nears zero and using a brighter
 * packed light on alternating five-tick spans, then hands the drawing to the current game
 * context's renderer. It also walks the shared TableLookup.values table in windows.
 * SplineInterpolator's static mode and tolerance set each window's size and end, and each window
 * emits either a segment or a single sample. Both paths read static state, so results depend on
 * what those classes hold at call time.
 */
package app7;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import math.Flags;
import app.curve10.SplineInterpolator;

import graphics.ColorState;

import app.curve15.RenderTask;
import game.world.Route;
import app.search.sorted.BlockState;

import app.curve17.RenderConfig;
import app.search5.Entity;
import app.search5.TileRenderer;

import app.curve20.ResultSource;
import app.animation.curve.GameContext;

import app7.support.RenderMath;

public class BlockOutlineRenderer extends BaseRenderer {
   private static String[] stringTable;

   public BlockOutlineRenderer(RenderConfig config) {
      super(config);
   }

   public void renderOutline(Route route, float tickProgress, BlockState state, PathBuilder matrices, ResultSource source, int color) {
      int countdown = route.getCountdown();
      // grow the block slightly during the last ten ticks of the countdown
      if (countdown > -1 && countdown - tickProgress + 1.0F < 10.0F) {
         // A countdown of -1 means none is running. With countdown 5 and tickProgress 0.5, 5.5
         // ticks remain, so progress is 0.45 and the scale is about 1.012. The clamp keeps the
         // scale between 1.0 and 1.3.
         float progress = RenderMath.clamp(1.0F - (countdown - tickProgress + 1.0F) / 10.0F, 0.0F, 1.0F);
         float squared = progress * progress;
         float scale = 1.0F + squared * squared * 0.3F;
         matrices.scale(scale, scale, scale);
      }

      // flash every five ticks
      drawBox(state, matrices, source, color, countdown > -1 && countdown / 5 % 2 == 0);
   }

   /**
    * A thick box uses light packed from level 1.0 and 10, otherwise DEFAULT. A countdown of 12
    * gives 12/5 = 2, which is even, so the box is thick. A countdown of 7 gives 1, so it is not.
    * With debug on, the colour is reset to zero after every draw, thick or not.
    */
   public static void drawBox(BlockState state, PathBuilder matrices, ResultSource source, int r, boolean thick) {
      int light;
      if (!thick) {
         light = TileRenderer.DEFAULT;
      } else {
         light = TileRenderer.pack(TileRenderer.toLevel(1.0F), 10);
      }

      if (Flags.isDebugEnabled() && thick) {
         ColorState.setColor(1.0F, 1.0F, 1.0F, 0.5F);
      }

      GameContext.current().getRenderer().draw(state, matrices, source, r, light);
      if (Flags.isDebugEnabled()) {
         ColorState.setColor(0.0F, 0.0F, 0.0F, 0.0F);
      }
   }

   @Override
   public void renderOutline(Entity entity, float tickDelta, BlockState state, PathBuilder matrices, ResultSource source, int envValue) {
      // An entity that is not a Route makes this cast throw ClassCastException.
      renderOutline((Route) entity, tickDelta, state, matrices, source, envValue);
   }

   @Override
   public void drawSegments(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the task to SplineInterpolator.create and skips the table walk.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int index = 0;
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double alt = 0.0;
         int alt2;
         double scaled;
         if (SplineInterpolator.mode != Phase.NONE) {
            // A tolerance of 5 gives first - 0.005.
            alt = first - SplineInterpolator.tolerance * 0.001;
            // advance while the following entries stay below the first one
            alt2 = index;
            while (alt2 < count - 1 && TableLookup.values[alt2 + 1] < first) {
               ++alt2;
            }
            scaled = first;
         } else {
            // The window spans the rounded tolerance, at least one entry. A tolerance that rounds
            // to 3 from index 4 gives alt2 = 6.
            alt2 = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
            scaled = TableLookup.values[index];
            if (alt2 < count) {
               alt = TableLookup.values[alt2];
            }
         }

         boolean segment = false;
         // A window that runs past count emits nothing, but the index still advances.
         if (alt2 < count) {
            // pick the start value, the end value or their average
            if (SplineInterpolator.sampleMode != Mode.START) {
               if (SplineInterpolator.sampleMode != Mode.END) {
                  scaled = 0.5 * (alt + scaled);
               } else {
                  scaled = alt;
               }
            }

            segment = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
            if (SplineInterpolator.mode == Phase.NONE || segment) {
               SplineInterpolator.emitSegment(task, scaled, index, alt2);
            } else {
               SplineInterpolator.emitSingle(RenderTask.isEnabled(), scaled, 0.0);
            }
         }

         // Index moves past the window in NONE mode or after a partial segment was emitted;
         // otherwise index moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || segment) {
            index = alt2 + 1;
         } else {
            ++index;
         }

         // Each pass moves index forward by at least one, because alt2 never falls below index.
         // This guarantees the loop ends.
         if (index > count - 1) {
            return;
         }
      }
   }
}
