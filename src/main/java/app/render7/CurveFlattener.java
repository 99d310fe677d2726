package app.render7;

import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import app.curve3.TableLookup;

import regions.Region;

import app.curve10.SplineInterpolator;

import agents.Agent2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

public class CurveFlattener extends Agent2
{
  private final int count;

  private final boolean closed;

  private final Vector3 owner;

  public CurveFlattener(final int count, final boolean closed,
      final Vector3 owner)
  {
    super();
    this.count = count;
    this.closed = closed;
    this.owner = owner;
  }

  public int getCount()
  {
    return this.count;
  }

  public boolean isClosed()
  {
    return this.closed;
  }

  public Vector3 getOwner()
  {
    return this.owner;
  }

  /**
   * Without a tolerance this agent is handed to the interpolator. Otherwise
   * the sample table is walked in groups, and each group is passed on either
   * as a segment or as a single point.
   *
   * @param context
   *          the task whose samples are processed
   * @param status
   *          the region being processed
   */
  @Override
  public void processSamples(final RenderTask context, final Region status)
  {
    // A zero tolerance hands all handling to the interpolator and skips the group walk entirely.
    if (SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create(this, context);
      return;
    }

    int start = 0;
    final int total = RenderTask.sampleCount();
    final double reference = TableLookup.YTableXSample[0];
    Profiler.tick();
    do
    {
      double endValue = 0.0;
      int end;
      double value;
      if (SplineInterpolator.phase != Phase.COUNT)
      {
        // The end value sits tolerance/1000 below the reference, e.g. reference 10 and tolerance 2
        // give 9.998.
        endValue = reference - SplineInterpolator.tolerance * 0.001;
        end = start;
        // extend the group while the next sample stays below the reference
        while (end < total - 1
            && TableLookup.YTableXSample[end + 1] < reference)
        {
          end++;
        }
        value = reference;
      }
      else
      {
        // the tolerance gives the number of samples in a group
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        // With tolerance 4 and start 8, the group covers samples 8 to 11, so end is 11.
        value = TableLookup.YTableXSample[start];
        // A group running past the table leaves endValue at 0.0, and the group is not emitted.
        if (end < total)
        {
          endValue = TableLookup.YTableXSample[end];
        }
      }

      int next;
      if (end >= total)
      {
        next = SplineInterpolator.phase == Phase.COUNT ? end + 1 : start;
      }
      else
      {
        // Mode START keeps the starting value, END takes endValue, and any other mode uses their
        // midpoint, e.g. 2 and 6 give 4.
        if (SplineInterpolator.mode != Mode.START)
        {
          if (SplineInterpolator.mode != Mode.END)
            value = 0.5 * (endValue + value);
          else
            value = endValue;
        }
        // In the RANGE phase, only groups whose first sample is below the reference become
        // segments.
        final boolean advance = SplineInterpolator.phase == Phase.RANGE
            && TableLookup.YTableXSample[start] < reference;
        if (SplineInterpolator.phase == Phase.COUNT || advance)
          SplineInterpolator.addSegment(context, value, start, end);
        else
          SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
        // After a segment, the walk resumes at the sample just past end.
        next = SplineInterpolator.phase == Phase.COUNT || advance ? end + 1
            : start + 1;
      }
      start = next;
    }
    while (start <= total - 1);
  }
}
