/*
 * Computes sample limits for positions and fits a curve over the shared TableLookup.values buffer.
 * sample resolves a panel through ConfigHolder and hands it to the configured sampler only when
 * that panel is the default one. fit walks the buffer from index 0 up to RenderTask's buffer
 * limit, grouping entries into ranges and passing segments or points to SplineInterpolator
 * according to its static mode and kind settings.
 */
package app.search3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve11.Sampler;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app4.ConfigHolder;

import app.curve16.Scorer;

import app.render6.Defaults;

public final class PageRenderer implements Sampler {

  private static String[] labels;

  public PageRenderer() {
    super();
  }

  @Override
  public int sample(final BlockState state, final Scorer scorer, final Vector3 pos) {
    final BasePanel panel = ConfigHolder.resolve(scorer, pos);

    // With no sampler configured, or any panel other than the default, the panel's own limit is
    // the result.
    if (ConfigHolder.getSampler() == null || panel != Defaults.DEFAULT_PANEL) {
      return panel.getLimit();
    }
    return ConfigHolder.getSampler().samplePanel(panel, pos);
  }

  @Override
  public boolean isDone() {
    return false;
  }

  public void fit(final RenderTask task, final CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to SplineInterpolator.create and skips the range walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    final int length = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];

    m.a();

    while (true) {
      double level = 0.0;
      double value;
      int end;

      if (SplineInterpolator.mode != ap.a) {
        level = first - SplineInterpolator.tolerance * 0.001;
        int scan = start;
        // advance while the following entries stay below the first table value
        while (scan < length - 1 && TableLookup.values[scan + 1] < first) {
          scan++;
        }
        value = first;
        end = scan;
      } else {
        // The range spans at least one entry: if d.a returns 3 and start is 4, end is 6.
        end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < length) {
          level = TableLookup.values[end];
        }
      }

      boolean below = false;
      // When end runs past the buffer, nothing is emitted for this range, but start still
      // advances.
      if (end < length) {
        if (SplineInterpolator.kind != ao.a) {
          if (SplineInterpolator.kind != ao.c) {
            // Any kind other than ao.a or ao.c takes the midpoint of level and value.
            value = 0.5 * (level + value);
          } else {
            value = level;
          }
        }

        below = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == ap.a || below) {
          SplineInterpolator.addSegment(task, value, start, end);
        } else {
          // Otherwise a single point at this value goes to the render target.
          SplineInterpolator.addPoint(RenderTask.getTarget(), value, 0.0);
        }
      }

      // the start index moves past the current range in these cases, otherwise by one entry
      if (SplineInterpolator.mode == ap.a || below) {
        start = end + 1;
      } else {
        start++;
      }

      // The walk stops once start passes the last buffer index.
      if (start > length - 1) {
        return;
      }
    }
  }

}
