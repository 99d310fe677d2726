/*
 * Draws a block structure on an 8 by 8 footprint and renders runs from a shared value table, both
 * built on AbstractPathfinder's helpers. generateTerrain reads flags and neighbor links of the key
 * node to choose, for each side, a solid wall or one with an opening, over two stacked storeys;
 * the upper storey uses the neighbor node's flags. insertSorted walks TableLookup.values in runs
 * and passes each run to SplineInterpolator, steered by that class's static scale, mode and filter
 * fields.
 */
package app.aim;

import app.curve.HeightRange;
import app.curve10.SplineInterpolator;
import app.curve13.Point2;
import app.curve15.Brush;
import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve2.TreeNode;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;
import app.render4.AbstractPathfinder;
import app.search2.SearchConfig;
import app.search5.Config;
import app.text.layout.Vector3;
import app3.BlockSetter;
import lib.core.util.Profiler;
import lib.core.util.math.MathUtil;
import lib.core.util.types.Mode;
import lib.core.util.types.Phase;

import java.util.Random;

public class CurveRenderer extends AbstractPathfinder {
   private static String[] labels;

   public CurveRenderer(Direction start, TreeNode root) {
      super(SearchConfig.DEFAULT, 1, start, root, 1, 2, 1);
   }

   public CurveRenderer(Brush brush, Config config) {
      super(SearchConfig.DEFAULT, config);
   }

   /**
    * Draws the whole structure into canvas through block and always returns true; the bounds,
    * height range, random, point and vector arguments are not read here.
    */
   @Override
   public boolean generateTerrain(TimedSource canvas, BlockBounds bounds, HeightRange heightRange, Random random, BlockSetter block, Point2 point, Vector3 vector) {
      // Integer division makes this true only once the size reaches 25 for non-negative sizes,
      // e.g. 24 / 25 is 0 but 25 / 25 is 1.
      if (TreeNode.size(this.key) / 25 > 0) {
         this.addNeighbors(canvas, block, 0, 0, TreeNode.getFlags(this.key)[Direction.SLOT_A.index()]);
      }

      // The SLOT_B neighbor is looked up once and later supplies the flags for the upper storey.
      TreeNode neighbor = TreeNode.neighbors(this.key)[Direction.SLOT_B.index()];
      TreeNode farNeighbor = TreeNode.neighbors(neighbor)[Direction.SLOT_B.index()];
      // When the neighbor has no further SLOT_B link, a BRUSH_B layer is drawn at height 8 across
      // x and z from 1 to 6.
      if (farNeighbor == null) {
         this.scanLine(canvas, block, 1, 8, 1, 6, 8, 6, BRUSH_B);
      }

      // These twelve calls at height 4 draw the outer ring where x or z is 0 or 7, plus short
      // pieces beside each corner.
      this.carveRegion(canvas, block, 0, 4, 0, 0, 4, 7, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 7, 4, 0, 7, 4, 7, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 1, 4, 0, 6, 4, 0, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 1, 4, 7, 6, 4, 7, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 2, 4, 1, 2, 4, 2, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 1, 4, 2, 1, 4, 2, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 5, 4, 1, 5, 4, 2, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 6, 4, 2, 6, 4, 2, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 2, 4, 5, 2, 4, 6, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 1, 4, 5, 1, 4, 5, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 5, 4, 5, 5, 4, 6, BRUSH_A, BRUSH_A, false);
      this.carveRegion(canvas, block, 6, 4, 5, 6, 4, 5, BRUSH_A, BRUSH_A, false);
      TreeNode node = this.key;

      // Two passes, y = 1 and y = 5; each storey spans rows y to y + 2, so rows 1 to 3 and 5 to 7,
      // leaving row 4 to the ring above.
      for (int y = 1; y <= 5; y += 4) {
         int nearZ = 0;
         // An unset flag gives a solid side whose middle row y + 1 is redrawn in BRUSH_B; a set
         // flag leaves posts at 2 and 5 with a top beam over 3 to 4, an opening two wide and two
         // tall.
         if (!TreeNode.getFlags(node)[Direction.SLOT_C.index()]) {
            this.carveRegion(canvas, block, 0, y, nearZ, 7, y + 2, nearZ, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, 0, y + 1, nearZ, 7, y + 1, nearZ, BRUSH_B, BRUSH_B, false);
         } else {
            this.carveRegion(canvas, block, 2, y, nearZ, 2, y + 2, nearZ, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, 5, y, nearZ, 5, y + 2, nearZ, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, 3, y + 2, nearZ, 4, y + 2, nearZ, BRUSH_A, BRUSH_A, false);
         }

         int farZ = 7;
         if (!TreeNode.getFlags(node)[Direction.SLOT_D.index()]) {
            this.carveRegion(canvas, block, 0, y, farZ, 7, y + 2, farZ, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, 0, y + 1, farZ, 7, y + 1, farZ, BRUSH_B, BRUSH_B, false);
         } else {
            this.carveRegion(canvas, block, 2, y, farZ, 2, y + 2, farZ, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, 5, y, farZ, 5, y + 2, farZ, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, 3, y + 2, farZ, 4, y + 2, farZ, BRUSH_A, BRUSH_A, false);
         }

         int nearX = 0;
         if (!TreeNode.getFlags(node)[Direction.SLOT_E.index()]) {
            this.carveRegion(canvas, block, nearX, y, 0, nearX, y + 2, 7, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, nearX, y + 1, 0, nearX, y + 1, 7, BRUSH_B, BRUSH_B, false);
         } else {
            this.carveRegion(canvas, block, nearX, y, 2, nearX, y + 2, 2, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, nearX, y, 5, nearX, y + 2, 5, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, nearX, y + 2, 3, nearX, y + 2, 4, BRUSH_A, BRUSH_A, false);
         }

         int farX = 7;
         if (!TreeNode.getFlags(node)[Direction.SLOT_F.index()]) {
            this.carveRegion(canvas, block, farX, y, 0, farX, y + 2, 7, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, farX, y + 1, 0, farX, y + 1, 7, BRUSH_B, BRUSH_B, false);
         } else {
            this.carveRegion(canvas, block, farX, y, 2, farX, y + 2, 2, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, farX, y, 5, farX, y + 2, 5, BRUSH_A, BRUSH_A, false);
            this.carveRegion(canvas, block, farX, y + 2, 3, farX, y + 2, 4, BRUSH_A, BRUSH_A, false);
         }

         // The second pass reads the neighbor's flags instead of the key's.
         node = neighbor;
      }

      return true;
   }

   /**
    * Sends the table to SplineInterpolator run by run, as ranges or single points, until start
    * passes the last index below limit.
    */
   @Override
   public void insertSorted(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands the whole task to create instead.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      // limit from getBufferLimit bounds every index into values; first stays fixed for the whole
      // walk.
      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double previous = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // With a mode set, previous sits just under first, e.g. scale 5 gives first minus
            // 0.005, and the run grows while the next entry is below first: with first 5 and
            // entries 3, 4, 6 after it, end stops at start + 2.
            previous = first - SplineInterpolator.scale * 0.001;
            end = start;
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // The run covers scale entries, at least one, starting at start, for example scale 4
            // and start 0 give end 3.
            end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            // Past limit there is no end entry to read, so previous stays 0.0.
            if (end < limit) {
               previous = TableLookup.values[end];
            }
         }

         boolean ahead = false;
         // A run ending at or beyond limit draws nothing, but start still advances below.
         if (end < limit) {
            // SURFACE keeps value, OCEAN_FLOOR takes previous, any other filter averages them,
            // e.g. 2.0 and 4.0 give 3.0.
            if (SplineInterpolator.filter != Mode.SURFACE) {
               if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
                  value = previous;
               } else {
                  value = 0.5 * (previous + value);
               }
            }

            // Under PARTIAL, a start entry below first is handled as a whole range rather than a
            // single point.
            ahead = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || ahead) {
               SplineInterpolator.renderRange(task, value, start, end);
            } else {
               SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
            }
         }

         // Moves past the run when it was handled as a range, otherwise on by one entry
         start = SplineInterpolator.mode == Phase.NONE || ahead ? end + 1 : start + 1;
         // Returning here is the only way out of the loop, so start must keep growing on each
         // pass.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
