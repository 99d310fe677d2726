/*
 * Supplies box-shaped particles for region lookups and walks the shared TableLookup sample table,
 * drawing ranges or levels through SplineInterpolator. sample reads its stepping mode, window
 * scale and smoothing from static SplineInterpolator state, so that state must be set before the
 * call; a zero scale hands the task to SplineInterpolator.create instead.
 */
package app.curve20;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.PageWriter.BoxShape;

import app.PageWriter.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Anchor4;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class CurveRenderer2 implements RegionFinder
{

  public CurveRenderer2(SequenceFactory sequenceFactory)
  {
    this.renderContext = sequenceFactory;
  }

  /**
   * Builds a white box half a unit above the point, drawing from the constructor's factory.
   */
  public Particle findRegion(SplineCurve2 curve, World world, double x, double y, double z, double dx, double dy, double dz)
  {
    BoxShape shape = new BoxShape(world, x, y + 0.5D, z, null);
    shape.setSourceList(this.renderContext);
    shape.setColor(1.0F, 1.0F, 1.0F);
    return shape;
  }

  @Override
  public Particle findRegion(Anchor4 anchor, World world, double x, double y, double z, double dx, double dy, double dz)
  {
    // The cast throws ClassCastException for anchors that are not SplineCurve2.
    return findRegion((SplineCurve2)anchor, world, x, y, z, dx, dy, dz);
  }

  public void sample(RenderTask task, CurveFitter2 fitter)
  {
    if (SplineInterpolator.scale == 0.0D)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    // Samples run from index 0 to this limit minus one; the loop ends once the next start passes
    // the last index.
    int count = RenderTask.getBufferLimit();
    double base = TableLookup.values[0];
    Profiler.mark();
    while (true)
    {
      double nextValue = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // In this mode, nextValue is set to base minus scale thousandths.
        nextValue = base - SplineInterpolator.scale * 0.001D;
        end = start;
        // advance over the following samples that stay below the base value
        while (end < count - 1 && TableLookup.values[end + 1] < base)
          end++;
        value = base;
      }
      else
      {
        // Fixed window of at least one sample: scale 3 and start 4 give end 6 and nextValue
        // values[6].
        end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count)
          nextValue = TableLookup.values[end];
      }
      int nextStart;
      if (end >= count)
      {
        nextStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
      }
      else
      {
        if (SplineInterpolator.smoothing != Mode.NONE)
        {
          // NEXT takes the window's end value; other smoothing modes average it with the start
          // value.
          if (SplineInterpolator.smoothing != Mode.NEXT)
            value = 0.5D * (nextValue + value);
          else
            value = nextValue;
        }
        // In THRESHOLD mode a start sample under the base draws its whole run; otherwise one level
        // is drawn and the walk advances a single sample.
        boolean below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < base;
        if (SplineInterpolator.mode == Phase.NONE || below)
        {
          SplineInterpolator.drawRange(task, value, start, end);
          nextStart = end + 1;
        }
        else
        {
          SplineInterpolator.drawLevel(RenderTask.isEnabled(), value, 0.0D);
          nextStart = start + 1;
        }
      }
      start = nextStart;
      if (nextStart > count - 1)
        return;
    }
  }

  private static String[] names;
  private final SequenceFactory renderContext;
}
