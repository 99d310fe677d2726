/*
 * Splits a two-dimensional copy and a table scan across one task object. run() fills each
 * destination row in its range by gathering one column pair from every source row, then writes
 * that row to the buffer taken from the shared SampleBuffer2. sampleCurve walks TableLookup.values
 * from index 0 to the buffer limit in consecutive ranges and reports each range or value through
 * SplineInterpolator, whose static mode, valueMode and tolerance settings decide range width,
 * value and report call.
 */
package app.curve3;

import lib.common.engine.Profiler;
import lib.common.engine.settings.Mode;
import lib.common.engine.settings.Phase;
import lib.common.engine.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class RowCopyTask
  implements Runnable
{
  /**
   * Rows run from startRow inclusive to endRow exclusive, so endRow <= startRow copies nothing.
   */
  public final int startRow;
  public final int endRow;
  /**
   * Each destination row needs at least 2 * rowCount columns, and each source row at least 2 *
   * endRow columns.
   */
  public final float[][] destination;
  public final float[][] source;
  public final SampleBuffer2 matrix;
  private static String[] debugLabels;
  
  public RowCopyTask(SampleBuffer2 buffer, int startRow, int endRow, float[][] destination, float[][] source)
  {
    this.matrix = buffer;
    this.startRow = startRow;
    this.endRow = endRow;
    this.destination = destination;
    this.source = source;
  }
  
  @Override
  public void run()
  {
    for (int row = this.startRow; row < this.endRow; row++)
    {
      // each destination row takes the column pair (2 * row, 2 * row + 1) of every source row
      int sourceColumn = 2 * row;
      // For row 1 and k 2, destination[1][4] and [1][5] receive source[2][2] and source[2][3].
      for (int k = 0; k < SampleBuffer2.rowCount(this.matrix); k++)
      {
        int column = 2 * k;
        this.destination[row][column] = this.source[k][sourceColumn];
        this.destination[row][column + 1] = this.source[k][sourceColumn + 1];
      }
      // The write happens only once the whole row is filled.
      SampleBuffer2.buffer(this.matrix).write(this.destination[row]);
    }
  }
  
  public void sampleCurve(RenderTask task, CurveFitter2 fitter)
  {
    // A zero tolerance hands the work to create and skips the scan.
    if (SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The reference is read once from the first entry and stays fixed for the whole scan.
    double reference = TableLookup.values[0];
    Profiler.begin();
    do
    {
      double next = 0.0;
      double value;
      int last;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        next = reference - SplineInterpolator.tolerance * 0.001;
        last = start;
        // extend the range while the following samples stay below the reference
        while ((last < limit - 1) && (TableLookup.values[last + 1] < reference)) {
          last++;
        }
        value = reference;
      }
      else
      {
        // The range spans floor(tolerance) entries, at least one; tolerance 2.7 from start 4 gives
        // last 5.
        last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (last < limit) {
          next = TableLookup.values[last];
        }
      }
      boolean advance = false;
      // A final range running past the limit is not reported.
      if (last < limit)
      {
        // CURRENT keeps value, NEXT takes next, and any other mode averages them: value 3 and next
        // 5 give 4.
        if (SplineInterpolator.valueMode != Mode.CURRENT)
        {
          if (SplineInterpolator.valueMode != Mode.NEXT) {
            value = 0.5 * (next + value);
          } else {
            value = next;
          }
        }
        advance = (SplineInterpolator.mode == Phase.FORWARD) && (TableLookup.values[start] < reference);
        if ((SplineInterpolator.mode == Phase.NONE) || advance) {
          SplineInterpolator.report(task, value, start, last);
        } else {
          SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
        }
      }
      // move past the reported range when stepping forward; otherwise start moves on by one entry
      if ((SplineInterpolator.mode == Phase.NONE) || advance) {
        start = last + 1;
      } else {
        start++;
      }
    } while (start <= limit - 1);
  }
}
