/*
 * A Planner subclass whose node callbacks derive states from a held Block and call updateNode, and
 * whose searchRange groups entries of the static TableLookup.values array into runs, emitting one
 * value per run. The grouping, the value chosen and the emit call all depend on the static
 * tolerance, mode and kind settings on SplineInterpolator.
 */
package app.curve11;

import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import config.Config13;

import context.Context;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import rendering.planning.base.Planner;
import app5.SegmentKind;
import app5.Renderer;
import rendering.canvas.Canvas;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

public class SearchPlanner extends Planner {
   private final Block context;
   private static String[] names;

   public SearchPlanner(Block block, Config13 config) {
      super(config);
      this.context = block;
   }

   @Override
   public void visitNode(BlockState state, Context ctx, Vector3 pos, BlockState oldState, boolean notify) {
      this.updateNode(state, ctx, pos);
   }

   @Override
   public void randomizeNode(BlockState state, Canvas canvas, Vector3 pos, Random random) {
      if (!this.isSettled(state, canvas, pos)) {
         // An unsettled node is checked against the Block's default state, with FLAG cleared and
         // PROPERTY copied from the current state.
         canvas.checkPageAt(pos, ((BlockState) this.context.defaultState().with(FLAG, false)).with(PROPERTY, state.get(PROPERTY)), 2);
      }
   }

   @Override
   public BlockState resolveNode(BlockState state, Direction direction, BlockState neighbor, Renderer renderer, Vector3 pos, Vector3 neighborPos) {
      // The double negation means the direction's axis equals the state's PROPERTY, so along that
      // axis an unblocked node becomes the Cache default state at once.
      if (!(direction.getAxis() != state.get(PROPERTY)) && !state.isBlocked(renderer, pos)) {
         return Flag.Cache.defaultState();
      }

      if ((Boolean) state.get(FLAG)) {
         renderer.getSprites().place(pos, SegmentKind.DEFAULT, SegmentKind.DEFAULT.select(renderer));
      }

      this.updateNode(state, renderer, pos);
      return super.resolveNode(state, direction, neighbor, renderer, pos, neighborPos);
   }

   @Override
   public void searchRange(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the table walk and hands the task to SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getLimit();
      // values[0] is the reference level for the whole walk and is read unconditionally, so the
      // table needs at least one entry.
      double base = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double lower = 0.0;
         double value;
         int index;
         if (SplineInterpolator.mode != Phase.NONE) {
            lower = base - SplineInterpolator.tolerance * 0.001;
            int end = start;
            // extend the run while the following entries stay below the base value
            while (end < limit - 1 && TableLookup.values[end + 1] < base) {
               end++;
            }
            value = base;
            index = end;
         } else {
            // Plain mode uses a fixed window of floor(tolerance) entries, at least one. For
            // example, tolerance 3.7 with start 0 gives index 2, covering entries 0 to 2.
            index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (index < limit) {
               lower = TableLookup.values[index];
            }
         }

         boolean partial = false;
         if (index < limit) {
            // SURFACE keeps value, LOWER takes lower, and any other kind takes the midpoint, so
            // lower 2.0 and value 4.0 give 3.0.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.LOWER) {
                  value = 0.5 * (lower + value);
               } else {
                  value = lower;
               }
            }

            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.emit(task, value, start, index);
            } else {
               // Outside plain mode and partial matches, the current task is used with 0.0 instead
               // of the run's bounds.
               SplineInterpolator.emit(RenderTask.current(), value, 0.0);
            }
         }

         // the plain mode or a partial match moves past the current run; otherwise start moves on
         // by one entry
         int next = start + 1;
         if (SplineInterpolator.mode == Phase.NONE || partial) {
            next = index + 1;
         }

         start = next;
         // With limit 0 or 1, next is already past the end after the first pass, so only one pass
         // runs.
         if (next > limit - 1) {
            return;
         }
      }
   }
}
