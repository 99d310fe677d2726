/*
 * Lets a cell be accepted and then claimed for a vertical path, and smooths a buffer of depth
 * values in runs. accepts checks that the cell's north and south links are open and that the
 * neighbours they reach are not blocked. create then sets the state of those same cells and wraps
 * the direction and cell in a PathResult3. smoothPath walks TableLookup.values, choosing run
 * length and depth from the static phase, mode and balance held in SplineInterpolator.
 */
package app;

import engine.common.core.types.Mode;
import engine.common.core.types.Phase;
import engine.common.core.math.MathUtil;
import engine.common.core.Profiler;

import java.util.Random;

import app.curve2.TreeNode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app8.PathResult3;

import app.curve10.SplineInterpolator;

import app.render4.AbstractPathfinder;

import app.curve15.RenderTask;
import app.search3.PacketDispatcher;

import app.curve18.Direction;

import app.sampling.CurveRenderer;

public class PathSolver implements PacketDispatcher {
  private static String[] labels;

  /**
   * Sets the state of the same four cell references that accepts inspects, then returns a new
   * PathResult3 for the direction and cell.
   */
  @Override
  public AbstractPathfinder create(Direction dir, TreeNode cell, Random random) {
    // marks the cell, its north and south neighbours and the north neighbour's south neighbour
    TreeNode.setState(cell, true);

    TreeNode.setState(TreeNode.neighbors(cell)[Direction.NORTH.index()], true);

    TreeNode.setState(TreeNode.neighbors(cell)[Direction.SOUTH.index()], true);

    TreeNode.setState(TreeNode.neighbors(TreeNode.neighbors(cell)[Direction.NORTH.index()])[Direction.SOUTH.index()], true);

    return new PathResult3(dir, cell);
  }

  @Override
  public boolean accepts(TreeNode cell) {

    boolean found = false;

    // All six conditions must hold. The north and south links of the cell, and the south link of
    // its north neighbour, must be open, and each target must be unblocked.
    found = TreeNode.openFlags(cell)[Direction.NORTH.index()]
            && !TreeNode.isBlocked(TreeNode.neighbors(cell)[Direction.NORTH.index()])
            && TreeNode.openFlags(cell)[Direction.SOUTH.index()]
            && !TreeNode.isBlocked(TreeNode.neighbors(cell)[Direction.SOUTH.index()])
            && TreeNode.openFlags(TreeNode.neighbors(cell)[Direction.NORTH.index()])[Direction.SOUTH.index()]
            && !TreeNode.isBlocked(TreeNode.neighbors(TreeNode.neighbors(cell)[Direction.NORTH.index()])[Direction.SOUTH.index()]);

    return false ^ found;
  }

  private void init() {
  }

  private PathSolver() {
    init();
  }

public PathSolver(CurveRenderer renderer) {
    init(renderer);
  }
private void init(CurveRenderer renderer) {
  init();
}

  public void smoothPath(RenderTask task, CurveFitter2 fitter) {

    // A zero balance hands the whole task to SplineInterpolator.create and skips the scan.
    if (SplineInterpolator.balance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double threshold = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double minDepth = 0.0;
      double depth;
      int end;

      if (SplineInterpolator.phase != Phase.SEAFLOOR) {
        // For example, threshold 2.0 and balance 500 give minDepth 1.5.
        minDepth = threshold - SplineInterpolator.balance * 0.001;
        end = start;
        // extend the run while the following values stay below the threshold
        while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
          end++;
        }
        depth = threshold;
      } else {
        // fixed run length taken from the balance, at least one value
        end = Math.max(MathUtil.floor(SplineInterpolator.balance), 1) + start - 1;
        depth = TableLookup.values[start];
        if (end < limit) {
          minDepth = TableLookup.values[end];
        }
      }

      boolean advance = false;
      // A run whose end reaches the buffer limit is not applied at all.
      if (end < limit) {
        if (SplineInterpolator.depthMode != Mode.CEILING) {
          if (SplineInterpolator.depthMode != Mode.FLOOR) {
            // Averages the two depths, so minDepth 1.5 and depth 2.0 give 1.75.
            depth = 0.5 * (minDepth + depth);
          } else {
            depth = minDepth;
          }
        }

        advance = SplineInterpolator.phase == Phase.PARTIAL
                && TableLookup.values[start] < threshold;

        if (SplineInterpolator.phase == Phase.SEAFLOOR || advance) {
          SplineInterpolator.applyRange(task, depth, start, end);
        } else {
          SplineInterpolator.applyLevel(RenderTask.current(), depth, 0.0);
        }
      }

      // the run is only skipped when it was processed as a range; otherwise start moves on by one
      int nextStart = (SplineInterpolator.phase == Phase.SEAFLOOR || advance)
              ? end + 1
              : start + 1;
      start = nextStart;

      // The scan ends once start passes the last index, so a limit of 0 or 1 returns after one
      // pass.
      if (nextStart > limit - 1) {
        return;
      }
    }
  }

}
