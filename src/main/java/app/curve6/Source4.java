package app.curve6;

import engine.base.common.modes.Mode;
import engine.base.common.modes.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import java.util.OptionalInt;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Source4
{ 
  private static String[] names;
  
  public final int start;
  public final int end;
  public final OptionalInt minValue;
  public final OptionalInt maxValue;
  public final boolean inclusive;

  /**
   * Creates a new instance of Source4.
   */
  public Source4(final int pStart,
                      final int pEnd,
                      final OptionalInt pMinValue,
                      final OptionalInt pMaxValue,
                      final boolean pInclusive)
  {
    start = pStart;
    end = pEnd;
    minValue = pMinValue;
    maxValue = pMaxValue;
    inclusive = pInclusive;
    return;
  }

  /**
   * Walks the sample table and passes each value on to the interpolator.
   * 
   * @param task
   *          the render task.
   * @param bounds
   *          the bounds (not read here).
   */
  public void process(final RenderTask task,
                      final Bounds2 bounds)
  {
    // A zero interval hands the whole task to the default path and nothing is walked.
    if (SplineInterpolator.interval == 0.0)
    {
      SplineInterpolator.applyDefault(this, task);
      return;
    }
    int index = 0;
    final int count = RenderTask.getCount();
    // values[0] is read before the loop, so the table must hold at least one entry even when the
    // count is zero.
    final double first = TableLookup.values[0];
    Profiler.start();
    // the first pass runs before the index is checked against the count
    do
    {
      double next = 0.0;
      double value;
      int last;
      int cursor;
      if (SplineInterpolator.phase != Phase.SAMPLES)
      {
        // interval is taken as milliseconds here
        next = first - SplineInterpolator.interval * 0.001;
        cursor = index;
        while (cursor < count - 1 && TableLookup.values[cursor + 1] < first)
        {
          cursor++;
        }
        value = first;
        last = cursor;
      }
      else
      {
        // interval is taken as a number of samples here
        cursor = Math.max(MathUtil.floor(SplineInterpolator.interval), 1) + index - 1;
        value = TableLookup.values[index];
        last = cursor;
        if (cursor < count)
        {
          next = TableLookup.values[cursor];
        }
      }

      // A range that ends past the count makes no interpolation call.
      if (last >= count)
      {
        cursor = 0;
      }
      else
      {
        // START keeps the current value, END takes next, and any other mode uses the midpoint of
        // the two.
        if (SplineInterpolator.mode != Mode.START)
        {
          if (SplineInterpolator.mode != Mode.END)
            value = 0.5 * (next + value);
          else
            value = next;
        }
        // The cursor is reused as a flag: it is 1 only in the MILLIS phase when the sample at
        // index lies below first, and 0 otherwise.
        if (SplineInterpolator.phase != Phase.MILLIS || !(TableLookup.values[index] < first))
          cursor = 0;
        else
          cursor = 1;
        if (SplineInterpolator.phase == Phase.SAMPLES || cursor != 0)
          SplineInterpolator.applyRange(task, value, index, last);
        else
          SplineInterpolator.applyAt(RenderTask.current(), value, 0.0);
      }

      // the index moves past the range in sample mode or when the range call was made; otherwise
      // index moves on by one entry
      if (SplineInterpolator.phase == Phase.SAMPLES || cursor != 0)
      {
        index = last + 1;
      }
      else
      {
        index++;
      }
    }
    while (index <= count - 1);
  }

}
