package app5;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve4.RangeSearcher;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Point2;

import app.sampling.CurveData2;

import app.curve23.SplineSegment;

public class Envelope extends RangeSearcher
  {
  
  private CurveData2 data;
  private Point2[] points;

  public Envelope(SplineSegment reference)
    {
    this.data = ((CurveData2)reference);
    this.points = new Point2[this.data.pointCount()];
    for (int i = 0; i < this.points.length; i++)
      {
      this.points[i] = new Point2(this, i, null);
      }
    }
  
  /**
   * 
   * @return the number of points
   */
  public int getPointCount()
    {
    // This count comes from data.size(), not from the points array length.
    return data.size();
    }
  
  /**
   * 
   * @return the points
   */
  public Point2[] getPoints()
    {
    return this.points;
    }
  
  /**
   * 
   * @param e
   * @return a data reference
   */
  public static CurveData2 getData(Envelope e)
    {
    return e.data;
    }
  
  /**
   * Steps through the sample values window by window and passes the value
   * chosen for each window on to the interpolator.
   */
  @Override
  public void search(RenderTask task, CurveFitter2 fitter)
    {
    boolean bool;

    // A zero tolerance skips windowing entirely: the interpolator is built directly from this
    // envelope and the method returns.
    if (SplineInterpolator.tolerance != 0.0)
      {
      bool = false;
      }
    else
      {
      SplineInterpolator.create(this, task);
      bool = true;
      }
    if (bool)
      {
      return;
      }
    int b, m, c, i, k, n;
    double x, y, p;

    c = 0;
    m = RenderTask.getBufferLimit();
    x = TableLookup.values[0];
    Profiler.tick();
    while (true)
      {
      p = 0.0;
      if (SplineInterpolator.mode != Phase.NONE)
        {
        // window reaches back from x by the tolerance
        p = x - SplineInterpolator.tolerance * 0.001;
        // Stops at the first index whose next value is not below x. It ends at m - 1 if no such
        // index exists.
        for (i = c; i < m - 1; i++)
          {
          if (!(TableLookup.values[i + 1] < x))
            break;
          }
        y = x;
        k = i;
        }
      else
        {
        // window spans a fixed number of points starting at c
        i = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + c - 1;
        y = TableLookup.values[c];
        k = i;
        if (i < m)
          {
          p = TableLookup.values[i];
          }
        }

      b = 0;
      // When the window end reaches m or beyond, nothing is emitted for it.
      if (k < m)
        {
        if (SplineInterpolator.alignment != Mode.START)
          {
          // END takes the window end, any other non-START alignment the midpoint; with p = 2 and y
          // = 4 that gives 3.
          if (SplineInterpolator.alignment == Mode.END)
            y = p;
          else
            y = 0.5 * (p + y);
          }
        if (SplineInterpolator.mode == Phase.SPAN && TableLookup.values[c] < x)
          b = 1;
        if (SplineInterpolator.mode == Phase.NONE || b != 0)
          SplineInterpolator.addPoint(task, y, c, k);
        else
          SplineInterpolator.addValue(RenderTask.current(), y, 0.0);
        }

      // advance past the window; otherwise c moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || b != 0)
        n = k + 1;
      else
        n = c + 1;
      c = n;
      // Stops once the next window would start past the last buffered index m - 1.
      if (n > m - 1)
        {
        return;
        }
      }
    }
  
  }
