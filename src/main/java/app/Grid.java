package app;

import engine.common.util.Profiler;
import engine.common.util.mode.Mode;
import engine.common.util.mode.Phase;
import engine.common.util.math.MathUtil;

import curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Grid {
  private final int[][] data;
  private final int rows;
  private final int cols;
  private final int defaultValue;
  private static String[] names;

  public Grid(int rows, int cols, int defaultValue) {
    this.rows = rows;
    this.cols = cols;
    this.defaultValue = defaultValue;
    // Cells start at 0, not defaultValue; defaultValue is only what get returns off the grid.
    this.data = new int[rows][cols];
  }

  public void set(int x, int y, int value) {
    // Out-of-range writes are dropped silently; x indexes rows and y indexes columns.
    if (x < 0 || x >= rows || y < 0 || y >= cols) {
      return;
    }
    data[x][y] = value;
  }

  public void fill(int x1, int y1, int x2, int y2, int value) {
    // Both corners are inclusive and cells off the grid are skipped, so x1 > x2 or y1 > y2 fills
    // nothing.
    for (int y = y1; y <= y2; y++) {
      for (int x = x1; x <= x2; x++) {
        set(x, y, value);
      }
    }
  }

  public int get(int x, int y) {
    return (x >= 0 && x < rows && y >= 0 && y < cols) ? data[x][y] : defaultValue;
  }

  public void replace(int x, int y, int oldValue, int newValue) {
    if (get(x, y) == oldValue) set(x, y, newValue);
  }

  public boolean hasNeighbor(int x, int y, int value) {
    // On an edge, the missing neighbour reads as defaultValue, so asking for that value matches
    // there.
    return (get(x - 1, y) == value || get(x + 1, y) == value ||
            get(x, y + 1) == value || get(x, y - 1) == value);
  }

  /**
   * Gets the number of rows in the grid.
   *
   * @return The number of rows in the grid.
   */
  public static int getRows(Grid grid) {
    return grid.rows;
  }

  /**
   * Gets the number of columns in the grid.
   *
   * @return The number of columns in the grid.
   */
  public static int getCols(Grid grid) {
    return grid.cols;
  }

  /** getRows under the name the puzzle generator reads it by. */
  public static int width(Grid grid) {
    return grid.rows;
  }

  /** getCols under the name the puzzle generator reads it by. */
  public static int height(Grid grid) {
    return grid.cols;
  }

  /** fill under the name the puzzle generator calls it by. */
  public void set(int x1, int y1, int x2, int y2, int value) {
    fill(x1, y1, x2, y2, value);
  }

  /** replace under the name the puzzle generator calls it by. */
  public void mark(int x, int y, int oldValue, int newValue) {
    replace(x, y, oldValue, newValue);
  }

  /** hasNeighbor under the name the puzzle generator calls it by. */
  public boolean touches(int x, int y, int value) {
    return hasNeighbor(x, y, value);
  }

  public void process(RenderTask task, CurveFitter2 fitter) {
    // A zero scale means no sampling pass; creation is delegated and nothing else runs.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int i = 0;
    int bufferLimit = RenderTask.getBufferLimit();
    double tl = Samples.values[0];

    Profiler.start();

    while (true) {
      double bl = 0.0;
      double br;
      int j;

      if (SplineInterpolator.mode != Phase.NONE) {
        // The lower bound sits scale thousandths below the first sample, so a scale of 500 gives
        // tl - 0.5.
        bl = tl - SplineInterpolator.scale * 0.001;
        j = i;
        // Skip the following samples that are still below the first one.
        while (j < bufferLimit - 1 && Samples.values[j + 1] < tl) {
          ++j;
        }
        br = tl;
      } else {
        // The window covers round(scale) samples starting at i, so with scale 4 and i = 10 it ends
        // at j = 13.
        j = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + i - 1;
        br = Samples.values[i];
        if (j < bufferLimit) {
          bl = Samples.values[j];
        }
      }

      boolean partial = false;
      // A window that runs past the buffer end creates nothing, but the loop still advances or
      // exits below.
      if (j < bufferLimit) {
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            // Any kind other than START or END uses the midpoint of the window's two values; START
            // keeps br and END takes bl.
            br = 0.5 * (bl + br);
          } else {
            br = bl;
          }
        }
        partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[i] < tl;
        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.create(task, br, i, j);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), br, 0.0);
        }
      }

      // Only a fixed window or a partial match moves past the current range;
      // otherwise the position moves on by one entry.
      int next = (SplineInterpolator.mode == Phase.NONE || partial) ? j + 1 : i + 1;
      i = next;
      if (next > bufferLimit - 1) {
        return;
      }
    }
  }
}
