/*
 * Copies a band of rows out of an interleaved-pair array into dest, and walks the shared
 * TableLookup values to hand segments or levels to SplineInterpolator. run writes only the rows
 * from startRow up to but not including endRow. computeBounds reads static SplineInterpolator
 * settings and defers to schedule when step is zero.
 */
package app.curve8;

import lib.shared.core.config.Mode;
import lib.shared.core.config.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class MatrixCopyTask implements Runnable
{
  private static String[] tags;

  public final int startRow;
  public final int endRow;
  public final int colCount;
  public final double[][] dest;
  public final double[][] src;
  public final Context model;

  public MatrixCopyTask(Context modelA, int startRowA, int endRowA, int colCountA, double[][] destA, double[][] srcA)
  {
    this.model = modelA;
    this.startRow = startRowA;
    this.endRow = endRowA;
    this.colCount = colCountA;
    this.dest = destA;
    this.src = srcA;
  }
  
  @Override
  public void run()
  {
    // Transposes the rows startRow..endRow; values are stored as interleaved pairs.
    for(int r = startRow; r < endRow; r++) {
      // Pair r of each source row goes to pair c of dest row r; for example, r=3 and c=1 copies
      // src[1][6] and src[1][7] into dest[3][2] and dest[3][3].
      int srcIndex = 2 * r;
      for(int c = 0; c < colCount; c++) {
        int dstIndex = 2 * c;
        dest[r][dstIndex] = src[c][srcIndex];
        dest[r][dstIndex + 1] = src[c][srcIndex + 1];
      }
    }
  }

  /**
   * Splits the lookup table into segments and passes each one to the interpolator.
   */
  public void computeBounds(RenderTask task, CurveFitter2 fitter)
  {
    // With a zero step, the table is not scanned at all; the work is passed to schedule instead.
    if(SplineInterpolator.step == 0.0) {
      SplineInterpolator.schedule(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getCount();
    double threshold = TableLookup.values[0];
    Profiler.begin();
    do {
      double lower = 0.0;
      int end;
      double level;
      if(SplineInterpolator.phase != Phase.FIXED) {
        // lower sits a thousandth of step below threshold, which stays values[0] for the whole
        // scan.
        lower = threshold - SplineInterpolator.step * 0.001;
        end = start;
        while(end < count - 1 && TableLookup.values[end + 1] < threshold)
          end++;
        level = threshold;
      } else {
        // Each FIXED segment spans max(toInt(step),1) entries; if step converts to 4 and start is
        // 0, end is 3.
        end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
        level = TableLookup.values[start];
        if(end < count)
          lower = TableLookup.values[end];
      }
      boolean split = false;
      // An end at or past count emits nothing, but the loop still advances start.
      if(end < count) {
        // UPPER keeps level, LOWER takes lower, and any other mode uses their midpoint.
        if(SplineInterpolator.mode != Mode.UPPER) {
          if(SplineInterpolator.mode == Mode.LOWER)
            level = lower;
          else
            level = 0.5 * (lower + level);
        }
        // Only ADAPTIVE can split, and only when the start entry lies below threshold.
        split = SplineInterpolator.phase == Phase.ADAPTIVE && TableLookup.values[start] < threshold;
        if(SplineInterpolator.phase == Phase.FIXED || split)
          SplineInterpolator.addSegment(task, level, start, end);
        else
          SplineInterpolator.addLevel(RenderTask.getTarget(), level, 0.0);
      }
      // The start advances when a segment was handed over; otherwise start moves on by one entry.
      if(SplineInterpolator.phase == Phase.FIXED || split)
        start = end + 1;
      else
        start++;
    } while(start <= count - 1);
  }
}
