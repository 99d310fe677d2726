/*
 * Creates jittered spline particles for a source, and walks the shared lookup table in segments,
 * passing each segment to the interpolator to render or report. drawShape reads static
 * interpolator state (scale, mode, style) and the table values. A zero scale hands off to the
 * interpolator's create and draws nothing. With a phase set, a segment grows while the next values
 * stay below the first entry; with none, it spans the floor of the scale in entries, at least one.
 */
package app.curve8;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.ItemSource;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

import app5.SegmentKind;

import app.curve18.JitteredPath;

import app.curve20.PathWalker;

import app.render6.SequenceFactory;

public class ShapeRenderer implements RegionFinder
{
  private static String[] labels;
  public final SequenceFactory surface;

  public ShapeRenderer(final SequenceFactory surface)
  {
    this.surface = surface;
  }

  public Particle createSpline(SplineCurve2 curve, World gridWorld, double x, double y, double z, double vx, double vy, double vz)
  {
    PathWalker spline = new JitteredPath(gridWorld, x, y, z, SegmentKind.DEFAULT, null);
    spline.frozen = true;
    // Math.random() * 0.8 + 0.2 lies in [0.2, 1.0), so lifetime runs from 28 up to 140; a random
    // 0.3 gives 28 / 0.44 ≈ 63.6, cast to 63.
    spline.lifetime = (int) (28.0 / (Math.random() * 0.8 + 0.2));
    spline.setColor(0.51171875F, 0.03125F, 0.890625F);
    spline.setSourceList(this.surface);
    return spline;
  }

  @Override
  public Particle createSpline(ItemSource source, World gridWorld, double x, double y, double z, double vx, double vy, double vz)
  {
    // Casts the source to SplineCurve2, so a source of another type throws ClassCastException.
    return createSpline((SplineCurve2) source, gridWorld, x, y, z, vx, vy, vz);
  }

  public void drawShape(RenderTask task, CurveFitter2 fitter)
  {
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int istart = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double f = 0.0;
      int jstart;
      double i;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The scale counts thousandths, so a scale of 500 puts f at first - 0.5.
        f = first - SplineInterpolator.scale * 0.001;
        jstart = istart;
        // Extends the segment while the next value is still below first, stopping at the last index,
        // limit - 1.
        while (jstart < limit - 1 && TableLookup.values[jstart + 1] < first) {
          jstart++;
        }
        i = first;
      } else {
        // A scale of 3.7 floors to 3, so with istart 4, jstart is 6, a three-entry segment; a
        // scale below 1 still yields one entry.
        jstart = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + istart - 1;
        i = TableLookup.values[istart];
        // If the segment end reaches limit, f stays 0 and the segment is skipped below, though
        // istart still advances.
        if (jstart < limit) {
          f = TableLookup.values[jstart];
        }
      }
      boolean passed = false;
      if (jstart < limit) {
        if (SplineInterpolator.style != Mode.DIRECT) {
          if (SplineInterpolator.style != Mode.LOWER) {
            // Any style other than DIRECT or LOWER takes the midpoint of the segment's end value
            // and start value; LOWER takes the end value, DIRECT keeps the start.
            i = 0.5 * (f + i);
          } else {
            i = f;
          }
        }
        // With a phase set, only ACTIVE mode with a start value below first renders; every other
        // case is reported instead.
        passed = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[istart] < first;
        if (SplineInterpolator.mode == Phase.NONE || passed) {
          SplineInterpolator.render(task, i, istart, jstart);
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(), i, 0.0);
        }
      }
      // move past the segment when it was rendered (or no mode is set); otherwise istart moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || passed) {
        istart = jstart + 1;
      } else {
        istart++;
      }
      // Ends once the next start lies beyond the last index, limit - 1.
      if (istart > limit - 1) {
        return;
      }
    }
  }
}
