/*
 * Sends polyline geometry to two shared drawing targets that the static initializer creates once:
 * a plotter for the raw point path and a canvas for mapped paths. Most draw methods first check
 * hasPoints and take the current Surface from MeshBuffer. They then run drawCursor with an
 * Interpolator implementation chosen by the method, and afterwards reset that surface if one was
 * returned or release MeshBuffer if not. drawCursor maps each of the three points of every hull
 * entry and falls back to the raw point when mapping gives null. traceTrail walks
 * TableLookup.values in windows set by SplineInterpolator's settings and records each window.
 */
package app.text.layout;

import lib.plot.core.Profiler;
import lib.plot.core.mode.Mode;
import lib.plot.core.mode.Phase;
import lib.plot.core.math.MathUtil;

import app.layout.Point2;
import app.layout.AffineTransform2;

import app.curve3.TableLookup;

import app.curve4.CurveRenderer;

import app.curve5.CurveFitter2;

import app.cache.loader.Interpolator2;

import app3.ScaledCurve;

import app.curve10.SplineInterpolator;
import app.curve10.PathSource;

import app.render2.Context;

import app.render3.MeshBuffer;

import app.render4.Interpolator;

import app.curve14.PathRenderer3;

import app.curve15.RenderTask;

import app5.AudioPlayer;

import app.curve18.PathSink;

import app.sampling.PointFactory;

import app6.Polyline;

import app.render5.Surface;

import app.render6.FlattenedPath;
import app7.PathFlattener;

import app.curve23.SplinePathEvaluator;

public final class PathUtil
{
  private static String[] labels;
  /**
   * Shared canvas that takes the mapped paths from drawCursor and from render(Polyline,
   * Interpolator2); getCanvas and instance hand out this same object.
   */
  private static AudioPlayer canvas;
  /**
   * Shared plotter that takes only the unmapped path built by render(Polyline).
   */
  private static PathSink plotter;
  
  /**
   * Runs once when the class loads, so every call below draws into the same two targets.
   */
  static
  {
    canvas = Context.createCanvas();
    plotter = Context.createPlotter();
  }
  
  /**
   * Reads the flat points array as x,y pairs, so an array of length 6 gives three plotter calls,
   * at indices 0, 2 and 4.
   */
  public static final void render(Polyline polyline)
  {
    Surface surface = MeshBuffer.acquire();
    MeshBuffer.release();
    float[] points = polyline.getPoints();
    plotter.reset();
    for (int i = 0; i < points.length; i += 2)
    {
      plotter.moveTo(points[i], points[i + 1]);
    }
    if (polyline.isClosed())
    {
      // Repeats the first pair so a closed polyline ends where it began; with an empty points
      // array this index fails.
      plotter.moveTo(points[0], points[1]);
    }
    plotter.finish();
    // restore the previously bound surface
    if (surface != null)
    {
      surface.reset();
    }
    else
    {
      MeshBuffer.release();
    }
  }
  
  /**
   * Maps each x,y pair before drawing: the interpolation is committed, then the derived offset is
   * added, so point (10, 4) with offset (1, -2) is drawn at (11, 2).
   */
  public static final void render(Polyline polyline, Interpolator2 interpolator)
  {
    float[] points = polyline.getPoints();
    Surface surface = MeshBuffer.acquire();
    MeshBuffer.release();
    polyline.getCentroid();
    canvas.setState(3);
    for (int i = 0; i < points.length; i += 2)
    {
      interpolator.interpolate(polyline, points[i], points[i + 1]).commit();
      Point2 offset = interpolator.derive(polyline, points[i], points[i + 1]);
      canvas.lineTo(points[i] + offset.x, points[i + 1] + offset.y);
    }
    if (polyline.isClosed())
    {
      // A closed polyline maps and draws its first pair again to finish the loop.
      interpolator.interpolate(polyline, points[0], points[1]).commit();
      Point2 offset = interpolator.derive(polyline, points[0], points[1]);
      canvas.lineTo(points[0] + offset.x, points[1] + offset.y);
    }
    canvas.flush();
    // The branches are in the opposite order from the other methods, but the outcome is the same:
    // reset a returned surface, otherwise release.
    if (surface == null)
    {
      MeshBuffer.release();
    }
    else
    {
      surface.reset();
    }
  }
  
  /**
   * True only when a hull exists and holds at least one entry; a null hull gives false without
   * size being called.
   */
  public static boolean hasPoints(Polyline polyline)
  {
    if (polyline.getHull() != null)
    {
      return polyline.getHull().size() != 0;
    }
    return false;
  }
  
  /**
   * Draws the hull through a fresh PathRenderer3, and does nothing when hasPoints is false.
   */
  public static final void drawCurrent(Polyline polyline)
  {
    if (hasPoints(polyline))
    {
      Surface surface = MeshBuffer.acquire();
      MeshBuffer.release();
      drawCursor(polyline, new PathRenderer3());
      if (surface != null)
      {
        surface.reset();
      }
      else
      {
        MeshBuffer.release();
      }
    }
  }
  
  /**
   * Emits one canvas segment per hull point, so two hull entries give six lineTo calls, and
   * flushes once after the last entry.
   */
  private static final void drawCursor(Polyline polyline, Interpolator interpolator)
  {
    PathSource hull = polyline.getHull();
    canvas.setState(4);
    for (int i = 0; i < hull.size(); i++)
    {
      // every hull entry holds three points
      for (int j = 0; j < 3; j++)
      {
        float[] point = hull.pointsAt(i, j);
        float[] mapped = interpolator.interpolate(polyline, point[0], point[1]);
        // A null mapping keeps the point where it is rather than dropping it.
        if (mapped != null)
        {
          canvas.lineTo(mapped[0], mapped[1]);
        }
        else
        {
          canvas.lineTo(point[0], point[1]);
        }
      }
    }
    canvas.flush();
  }
  
  /**
   * Wraps the given interpolator in a SplinePathEvaluator so the hull points are mapped through
   * it.
   */
  public static final void drawShape(Polyline polyline, Interpolator2 interpolator)
  {
    if (hasPoints(polyline))
    {
      Surface surface = MeshBuffer.acquire();
      MeshBuffer.release();
      polyline.getCentroid();
      drawCursor(polyline, new SplinePathEvaluator(interpolator));
      if (surface != null)
      {
        surface.reset();
      }
      else
      {
        MeshBuffer.release();
      }
    }
  }
  
  /**
   * The default scales are 0.01 on both axes, while fill defaults to 1.0.
   */
  public static final void stroke(Polyline polyline, AffineTransform2 transform)
  {
    stroke(polyline, transform, 0.01F, 0.01F);
  }
  
  public static final void fill(Polyline polyline, AffineTransform2 transform)
  {
    fill(polyline, transform, 1.0F, 1.0F);
  }
  
  /**
   * Resets the transform's surface before drawing, then maps the hull through a ScaledCurve built
   * from both scales and the transform.
   */
  public static final void stroke(Polyline polyline, AffineTransform2 transform, float scaleX, float scaleY)
  {
    if (hasPoints(polyline))
    {
      Surface surface = MeshBuffer.acquire();
      transform.getSurface().reset();
      drawCursor(polyline, new ScaledCurve(scaleX, scaleY, transform));
      polyline.getPoints();
      if (surface != null)
      {
        surface.reset();
      }
      else
      {
        MeshBuffer.release();
      }
    }
  }
  
  /**
   * Matches the four-argument stroke, but maps the points with a CurveRenderer instead of a
   * ScaledCurve.
   */
  public static final void fill(Polyline polyline, AffineTransform2 transform, float scaleX, float scaleY)
  {
    if (hasPoints(polyline))
    {
      polyline.getPoints();
      Surface surface = MeshBuffer.acquire();
      transform.getSurface().reset();
      float x = polyline.getX();
      float y = polyline.getY();
      float width = polyline.getMaxX() - x;
      float height = polyline.getMaxY() - y;
      drawCursor(polyline, new CurveRenderer(scaleX, scaleY, transform));
      if (surface != null)
      {
        surface.reset();
      }
      else
      {
        MeshBuffer.release();
      }
    }
  }
  
  /**
   * The FlattenedPath gets the polyline's centroid along with the interpolator, the scales and the
   * transform.
   */
  public static final void stroke(Polyline polyline, AffineTransform2 transform, float scaleX, float scaleY, Interpolator2 interpolator)
  {
    if (hasPoints(polyline))
    {
      Surface surface = MeshBuffer.acquire();
      transform.getSurface().reset();
      float[] centroid = polyline.getCentroid();
      drawCursor(polyline, new FlattenedPath(interpolator, centroid, scaleX, scaleY, transform));
      if (surface != null)
      {
        surface.reset();
      }
      else
      {
        MeshBuffer.release();
      }
    }
  }
  
  /**
   * Unlike the other stroke overloads, this one runs without the hasPoints check.
   */
  public static final void stroke(Polyline polyline, AffineTransform2 transform, PointFactory pointFactory)
  {
    Surface surface = MeshBuffer.acquire();
    transform.getSurface().reset();
    polyline.getCentroid();
    drawCursor(polyline, new PathFlattener(pointFactory));
    if (surface != null)
    {
      surface.reset();
    }
    else
    {
      MeshBuffer.release();
    }
  }
  
  public static AudioPlayer getCanvas()
  {
    return canvas;
  }

  /** The same shared canvas, under the name the flattener asks for it by. */
  public static AudioPlayer instance()
  {
    return canvas;
  }
  
  /**
   * A zero tolerance hands the whole task to SplineInterpolator in one call; any other value walks
   * the table window by window until start passes limit - 1.
   */
  public void traceTrail(RenderTask task, CurveFitter2 fitter)
  {
    if (SplineInterpolator.tolerance == 0.0D)
    {
      SplineInterpolator.record(this, task);
      return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The table's first value stays fixed for the whole walk and serves as the threshold that the
    // RANGE phase compares against.
    double first = TableLookup.values[0];
    Profiler.start();
    while (true)
    {
      double previous = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.kind != Phase.NONE)
      {
        // With a phase set, previous sits just below first by a thousandth of the tolerance;
        // tolerance 5 gives first minus 0.005.
        previous = first - SplineInterpolator.tolerance * 0.001D;
        end = start;
        // Extends end while the next table value is still below first, never past limit - 1.
        while (end < limit - 1 && TableLookup.values[end + 1] < first)
        {
          end++;
        }
        value = first;
      }
      else
      {
        // The window length is the tolerance as an int, at least 1, so a length of 3 with start 4
        // gives end 6.
        end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        // When the window runs past limit, previous stays 0 and nothing is recorded for this pass.
        if (end < limit)
        {
          previous = TableLookup.values[end];
        }
      }
      boolean inside = false;
      if (end < limit)
      {
        // CURRENT keeps value, PREVIOUS takes previous, and any other mode averages them, so value
        // 2 with previous 4 gives 3.
        if (SplineInterpolator.mode != Mode.CURRENT)
        {
          if (SplineInterpolator.mode != Mode.PREVIOUS)
          {
            value = 0.5D * (previous + value);
          }
          else
          {
            value = previous;
          }
        }
        // A RANGE phase counts as inside only when the window starts below first.
        inside = SplineInterpolator.kind == Phase.RANGE && TableLookup.values[start] < first;
        if (SplineInterpolator.kind == Phase.NONE || inside)
        {
          SplineInterpolator.record(task, value, start, end);
        }
        else
        {
          // Windows outside the range are recorded against the current task with a zero second
          // value.
          SplineInterpolator.record(RenderTask.current(), value, 0.0D);
        }
      }
      // advance past the traced range when it was recorded for this task; otherwise start moves on
      // by one entry
      if (SplineInterpolator.kind == Phase.NONE || inside)
      {
        start = end + 1;
      }
      else
      {
        start++;
      }
      // The walk ends once start passes the last index, so with a limit of 10 it stops when start
      // reaches 10.
      if (start > limit - 1)
      {
        return;
      }
    }
  }
}
