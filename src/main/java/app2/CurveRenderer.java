/*
 * Feeds rows of a float table into a sample buffer's channel, and walks the lookup table in
 * segments to plot each segment or single value. The run method takes every step-th row from start
 * while below the buffer length, and first and last choose which channel operation receives each
 * row. The render method either hands off to create or loops over the table up to the task's
 * buffer limit.
 */
package app2;

import core.shared.common.Profiler;
import core.shared.common.modes.Mode;
import core.shared.common.modes.Phase;
import core.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class CurveRenderer implements Runnable 
{

  private static String[] labels;

  public final int first;
  public final int last;
  public final int start;
  public final int step;
  public final float[][] rows;
  public final boolean flag;
  public final SampleBuffer2 buffer;

  public CurveRenderer(SampleBuffer2 sampleBuffer, int firstValue, int lastValue, int startIndex, int stepSize, float[][] dataRows, boolean enabled) {
    buffer = sampleBuffer;
    first = firstValue;
    last = lastValue;
    start = startIndex;
    step = stepSize;
    rows = dataRows;
    flag = enabled;
  }

  @Override
  public void run() {
    // A nonzero first with last 1 inserts; any other nonzero first writes with flag; a zero first
    // with last -1 appends; otherwise rows are flushed with flag. With start 1 and step 4, rows 1,
    // 5, 9 and so on are visited, so step must be above zero.
    if (first != 0) {
      if (last == 1) {
        for (int i = start; i < SampleBuffer2.length(buffer); i += step) {
          SampleBuffer2.channel(buffer).insert(rows[i]);
        }
      } else {
        for (int i = start; i < SampleBuffer2.length(buffer); i += step) {
          SampleBuffer2.channel(buffer).write(rows[i], flag);
        }
      }
    } else if (last == -1) {
      for (int i = start; i < SampleBuffer2.length(buffer); i += step) {
        SampleBuffer2.channel(buffer).addLast(rows[i]);
      }
    } else {
      for (int i = start; i < SampleBuffer2.length(buffer); i += step) {
        SampleBuffer2.channel(buffer).flush(rows[i], flag);
      }
    }
  }

  public void render(RenderTask task, CurveFitter2 fitter)
  {
    // A zero tolerance passes the whole job to create and skips the walk below.
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }
    int index = 0;
    int count = RenderTask.getBufferLimit();
    double threshold = TableLookup.values[0];
    Profiler.start();
    while (true)
    {
      double previous = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        previous = threshold - SplineInterpolator.tolerance * 0.001;
        end = index;
        // With values 5, 3, 4, 6 and a threshold of 5, end grows from 0 to 2 and stops at the 6.
        while ((end < count - 1) && (TableLookup.values[end + 1] < threshold))
        {
          end++;
        }
        value = threshold;
      }
      else {
        // The window covers at least one entry, so a rounded tolerance of 3 at index 4 gives an
        // end of 6.
        end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
        value = TableLookup.values[index];
        if (end < count) {
          previous = TableLookup.values[end];
        }
      }
      boolean below = false;
      // An end at or past count runs off the table, so nothing is plotted for that window.
      if (end < count)
      {
        if (SplineInterpolator.kind != Mode.START)
        {
          if (SplineInterpolator.kind == Mode.END) {
            value = previous;
          } else {
            // A previous value of 2 and a value of 4 give a midpoint of 3.
            value = 0.5 * (previous + value);
          }
        }
        below = (SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[index] < threshold);
        if ((SplineInterpolator.mode == Phase.NONE) || below) {
          SplineInterpolator.plotRange(task, value, index, end);
        } else {
          SplineInterpolator.plotValue(RenderTask.getTarget(), value, 0.0);
        }
      }
      // step past the current segment; otherwise index moves on by one entry
      int next = ((SplineInterpolator.mode == Phase.NONE) || below) ? end + 1 : index + 1;
      index = next;
      // Each pass moves index forward by at least one, so the walk always ends.
      if (index > count - 1) {
        return;
      }
    }
  }

}
