/*
 * Builds one room of a level and turns a table of values into spline samples. generate reads the
 * links of the inherited key node and of its north neighbour, carves a 16-by-8 footprint of stone
 * and air layers, then opens gaps where links are set. The half at x 0 to 7 follows key, and the
 * half at x 8 to 15 follows the north neighbour. insertSorted walks TableLookup.values in windows,
 * and the static tolerance, mode and blendMode fields of SplineInterpolator decide window size,
 * blending and which sample call receives each window.
 */
package app5;

import engine.common.base.Profiler;
import engine.common.base.state.Mode;
import engine.common.base.state.Phase;
import engine.common.base.math.MathUtil;

import java.util.Random;

import app.curve.HeightRange;
import app.curve2.TreeNode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.BlockSetter;
import app.search2.SearchConfig;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.render4.AbstractPathfinder;

import app.curve15.RenderTask;
import app.curve15.Brush;
import app.text.layout.Vector3;

import app.search5.Config;
import app.render.curve.BlockBounds;
import app.render.curve.TimedSource;

import app.curve18.Direction;

public class LevelGenerator extends AbstractPathfinder {

  public LevelGenerator(Direction direction, TreeNode node) {

    super(SearchConfig.DEFAULT, 1, direction, node, 2, 1, 1);
  }

  public LevelGenerator(Brush createBlock, Config config) {

    super(SearchConfig.DEFAULT, config);
  }

  /**
   * Returns true on every path, so callers never see this room fail to place.
   */
  @Override
  public boolean generate(TimedSource level,
      BlockBounds shape, HeightRange region, Random random, BlockSetter block,
      Point2 pickBiome, Vector3 pos) {

    // Links of the north neighbour drive the x 8 to 15 half; the links of key drive the x 0 to 7
    // half.
    TreeNode sourceLinks = TreeNode.neighbors(key)[Direction.NORTH.ordinal()];

    TreeNode weblinks = key;
    if ((TreeNode.getWeight(key) / 25) > 0) {

      // The x offset of 8 places the north neighbour's south link in the second half; the offset
      // of 0 below places key's own link in the first half.
      addNeighbors(level, block, 8, 0, TreeNode.getNeighbors(sourceLinks)[Direction.SOUTH.ordinal()]);

      addNeighbors(level, block, 0, 0, TreeNode.getNeighbors(weblinks)[Direction.SOUTH.ordinal()]);
    }

    if (TreeNode.neighbors(weblinks)[Direction.EAST.ordinal()] == null) {

      // With no east link, the y 4 layer over x 1 to 7 and z 1 to 6 is set to AIR.
      scanLine(level, block, 1, 4, 1, 7, 4, 6, AIR);
    }
    if (TreeNode.neighbors(sourceLinks)[Direction.EAST.ordinal()] == null) {

      scanLine(level, block, 8, 4, 1, 14, 4, 6, AIR);
    }

    // Perimeter rings of the footprint: y 1 and y 3 are stone, and y 2 is air between them.
    carveRegion(level, block, 0, 3, 0, 0, 3, 7, STONE, STONE, false);
    carveRegion(level, block, 15, 3, 0, 15, 3, 7, STONE, STONE, false);
    carveRegion(level, block, 1, 3, 0, 15, 3, 0, STONE, STONE, false);
    carveRegion(level, block, 1, 3, 7, 14, 3, 7, STONE, STONE, false);
    carveRegion(level, block, 0, 2, 0, 0, 2, 7, AIR, AIR, false);
    carveRegion(level, block, 15, 2, 0, 15, 2, 7, AIR, AIR, false);
    carveRegion(level, block, 1, 2, 0, 15, 2, 0, AIR, AIR, false);
    carveRegion(level, block, 1, 2, 7, 14, 2, 7, AIR, AIR, false);
    carveRegion(level, block, 0, 1, 0, 0, 1, 7, STONE, STONE, false);
    carveRegion(level, block, 15, 1, 0, 15, 1, 7, STONE, STONE, false);
    carveRegion(level, block, 1, 1, 0, 15, 1, 0, STONE, STONE, false);
    carveRegion(level, block, 1, 1, 7, 14, 1, 7, STONE, STONE, false);
    // The stone slab at y 1, the air pocket at y 2 and the stone slab at y 3 form a block over x 5
    // to 10 and z 0 to 4.
    carveRegion(level, block, 5, 1, 0, 10, 1, 4, STONE, STONE,
        false);
    carveRegion(level, block, 6, 2, 0, 9, 2, 3, AIR, AIR, false);
    carveRegion(level, block, 5, 3, 0, 10, 3, 4, STONE, STONE,
        false);

    // Both cells sit at z 3, the back edge of the air pocket carved over x 6 to 9.
    visitCell(level, VISITOR, 6, 2, 3, block);

    visitCell(level, VISITOR, 9, 2, 3, block);

    if (TreeNode.getNeighbors(weblinks)[Direction.WEST.ordinal()]) {

      // Each set link opens a span two wide at y 1 to 2 on one wall; for example, the key half's
      // west link uses x 3 to 4 at z 0.
      scanRegion(level, block, 3, 1, 0, 4, 2, 0);
    }

    if (TreeNode.getNeighbors(weblinks)[Direction.UP.ordinal()]) {

      scanRegion(level, block, 3, 1, 7, 4, 2, 7);
    }

    if (TreeNode.getNeighbors(weblinks)[Direction.DOWN.ordinal()]) {

      scanRegion(level, block, 0, 1, 3, 0, 2, 4);
    }

    if (TreeNode.getNeighbors(sourceLinks)[Direction.WEST.ordinal()]) {

      scanRegion(level, block, 11, 1, 0, 12, 2, 0);
    }

    if (TreeNode.getNeighbors(sourceLinks)[Direction.UP.ordinal()]) {

      scanRegion(level, block, 11, 1, 7, 12, 2, 7);
    }

    if (TreeNode.getNeighbors(sourceLinks)[Direction.NORTH.ordinal()]) {

      scanRegion(level, block, 15, 1, 3, 15, 2, 4);
    }
    return true;
  }

  @Override
  public void insertSorted(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to create and skips the window loop.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The first table entry is the reference for every window, and it is read even when the limit
    // is small.
    double reference = TableLookup.values[0];
    Profiler.mark();
    // Loops until start passes the last buffer index; start moves past the range only in NONE mode
    // or on a ranged sample, and on by one entry otherwise.
    while (true) {
      double endValue = 0.0;
      double value;
      int end;
      boolean ranged;
      if (SplineInterpolator.mode != Phase.NONE) {
        // For example, a tolerance of 500 gives an endValue half a unit below the reference.
        endValue = reference - SplineInterpolator.tolerance * 0.001;
        // advance over the following entries that are still below the reference value
        end = start;
        while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
          end++;
        }
        value = reference;
      } else {
        // The window holds at least one entry; if toIndex returns 3 and start is 4, then end is 6.
        end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit) {
          endValue = TableLookup.values[end];
        }
      }

      if (end < limit) {
        // FIRST keeps the start value, LAST takes the end value, anything else averages both
        if (SplineInterpolator.blendMode != Mode.FIRST) {
          if (SplineInterpolator.blendMode != Mode.LAST) {
            value = 0.5 * (endValue + value);
          } else {
            value = endValue;
          }
        }
        // A range is sampled only in PARTIAL mode when the start entry is still below the
        // reference.
        ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
        if (SplineInterpolator.mode == Phase.NONE || ranged) {
          SplineInterpolator.sample(task, value, start, end);
        } else {
          SplineInterpolator.sampleAt(RenderTask.current(), value, 0.0);
        }
      } else {
        // A window that runs past the buffer samples nothing, and start then jumps past its end.
        ranged = false;
      }

      if (SplineInterpolator.mode == Phase.NONE || ranged) {
        start = end + 1;
      } else {
        start++;
      }
      // The loop ends once start passes the last index, limit minus 1.
      if (start > limit - 1) {
        return;
      }
    }
  }

}
