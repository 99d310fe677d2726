/*
 * Builds a 14 by 14 block layout through the inherited drawing helpers and scans a value table to
 * report ranges. drawGrid lays a floor at y = -1, a perimeter ring and wall segments at y = 0,
 * inner blocks, and columns rising to y = 2, all at fixed coordinates. insertSorted either leaves
 * setup to SplineInterpolator when its tolerance is zero, or walks TableLookup.values. In that
 * walk, SplineInterpolator.kind decides how each range is chosen and SplineInterpolator.mode
 * decides which value is reported. Both methods rely on static state in SplineInterpolator and
 * TableLookup rather than on fields of this class.
 */
package app.curve23;

import core.engine.common.Profiler;
import core.engine.common.types.Mode;
import core.engine.common.types.Phase;
import core.engine.common.math.MathUtil;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.render4.AbstractPathfinder;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;

import app.search5.Config;
import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app.curve18.Direction;

public class GridLayoutRenderer extends AbstractPathfinder {
   private static String[] labelTable;

   /**
    * The brush argument is not passed on; only config reaches the superclass, together with
    * SearchConfig.DEFAULT.
    */
   public GridLayoutRenderer(Brush brush, Config config) {
      super(SearchConfig.DEFAULT, config);
   }

   public GridLayoutRenderer(Direction direction, BlockSetter setter) {
      super(SearchConfig.DEFAULT, direction, setter);
   }

   @Override
   public boolean drawGrid(TimedSource source, BlockBounds bounds, HeightRange range, Random random, BlockSetter setter, Point2 point, Vector3 origin) {
      // Floor at y = -1: EDGE fills x and z from 2 to 11, and the four CELL strips on the next
      // lines frame it, so the floor covers 0 to 13 on both axes.
      this.drawCell(source, setter, 2, -1, 2, 11, -1, 11, EDGE, EDGE, false);
      this.drawCell(source, setter, 0, -1, 0, 1, -1, 11, CELL, CELL, false);
      this.drawCell(source, setter, 12, -1, 0, 13, -1, 11, CELL, CELL, false);
      this.drawCell(source, setter, 2, -1, 0, 11, -1, 1, CELL, CELL, false);
      this.drawCell(source, setter, 2, -1, 12, 11, -1, 13, CELL, CELL, false);
      // Perimeter ring at y = 0: the x = 0 and x = 13 rows span z 0 to 13, and the other two rows
      // fill x 1 to 12 between them.
      this.drawCell(source, setter, 0, 0, 0, 0, 0, 13, EDGE, EDGE, false);
      this.drawCell(source, setter, 13, 0, 0, 13, 0, 13, EDGE, EDGE, false);
      this.drawCell(source, setter, 1, 0, 0, 12, 0, 0, EDGE, EDGE, false);
      this.drawCell(source, setter, 1, 0, 13, 12, 0, 13, EDGE, EDGE, false);

      // segments along the two side walls and the front wall
      for(int offset = 2; offset <= 11; offset += 3) {
         // Offsets 2, 5, 8 and 11 give four segments on each of these walls; the wall at z = 13
         // gets none.
         this.drawSegment(source, SEGMENT, 0, 0, offset, setter);
         this.drawSegment(source, SEGMENT, 13, 0, offset, setter);
         this.drawSegment(source, SEGMENT, offset, 0, 0, setter);
      }

      this.drawCell(source, setter, 2, 0, 3, 4, 0, 9, EDGE, EDGE, false);
      this.drawCell(source, setter, 9, 0, 3, 11, 0, 9, EDGE, EDGE, false);
      this.drawCell(source, setter, 4, 0, 9, 9, 0, 11, EDGE, EDGE, false);
      this.drawSegment(source, EDGE, 5, 0, 8, setter);
      this.drawSegment(source, EDGE, 8, 0, 8, setter);
      this.drawSegment(source, EDGE, 10, 0, 10, setter);
      this.drawSegment(source, EDGE, 3, 0, 10, setter);
      this.drawCell(source, setter, 3, 0, 3, 3, 0, 7, CORNER, CORNER, false);
      this.drawCell(source, setter, 10, 0, 3, 10, 0, 7, CORNER, CORNER, false);
      this.drawCell(source, setter, 6, 0, 10, 7, 0, 10, CORNER, CORNER, false);

      // two rows of columns, first at x = 3, then at x = 10
      int column = 3;
      // Each pass draws three columns from y 0 to 2, at z 2, 5 and 8.
      for(int row = 0; row < 2; ++row) {
         for(int offset = 2; offset <= 8; offset += 3) {
            this.drawCell(source, setter, column, 0, offset, column, 2, offset, EDGE, EDGE, false);
         }

         column = 10;
      }

      this.drawCell(source, setter, 5, 0, 10, 5, 2, 10, EDGE, EDGE, false);
      this.drawCell(source, setter, 8, 0, 10, 8, 2, 10, EDGE, EDGE, false);
      this.drawCell(source, setter, 6, -1, 7, 7, -1, 8, CORNER, CORNER, false);
      this.drawCorner(source, setter, 6, -1, 3, 7, -1, 4);
      this.drawEdge(source, setter, 6, 1, 6);
      // Returns true in every case; no result from the helpers above is checked.
      return true;
   }

   @Override
   public void insertSorted(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the scan entirely and hands setup to SplineInterpolator.configure.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.configure(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.count();
      // The threshold stays fixed to the first table entry for the whole scan.
      double threshold = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double low = 0.0;
         int index;
         double value;
         int end;
         if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // Outside OCEAN_FLOOR, low sits tolerance thousandths below the threshold: threshold
            // 10 and tolerance 2 give 9.998.
            low = threshold - SplineInterpolator.tolerance * 0.001;
            index = start;
            // advance while the following entry is still below the threshold
            while(index < count - 1 && TableLookup.values[index + 1] < threshold) {
               ++index;
            }

            value = threshold;
            end = index;
         } else {
            // OCEAN_FLOOR takes a window of floor(tolerance) entries, at least one, starting at
            // start. For example, tolerance 2.7 with start 4 gives end 5. low is read only when
            // that end lies inside the table.
            index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            end = index;
            if (index < count) {
               low = TableLookup.values[index];
            }
         }

         boolean advance;
         // A window that runs past the table reports nothing; in OCEAN_FLOOR mode start then moves
         // beyond the last index and the method returns.
         if (end >= count) {
            advance = false;
         } else {
            // PARTIAL keeps value, CONSTANT uses low, and any other mode takes the midpoint: low
            // 9.998 and value 10 give 9.999.
            if (SplineInterpolator.mode != Phase.PARTIAL) {
               if (SplineInterpolator.mode != Phase.CONSTANT) {
                  value = 0.5 * (low + value);
               } else {
                  value = low;
               }
            }

            // Only kind NONE can advance, and only when the entry at start is below the threshold.
            advance = SplineInterpolator.kind == Mode.NONE && TableLookup.values[start] < threshold;
            if (SplineInterpolator.kind == Mode.OCEAN_FLOOR || advance) {
               SplineInterpolator.report(task, value, start, end);
            } else {
               SplineInterpolator.reportState(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // start moves past the range in OCEAN_FLOOR mode or after a reported advance; otherwise
         // start moves on by one entry.
         if (SplineInterpolator.kind == Mode.OCEAN_FLOOR || advance) {
            start = end + 1;
         } else {
            ++start;
         }

         // Each pass moves start forward by at least one, because end is never below start, so the
         // loop ends after at most count passes.
         if (start > count - 1) {
            return;
         }
      }
   }
}
