/*
 * Turns TableLookup.values into SplineInterpolator segments or points, steered by
 * SplineInterpolator's static tolerance, mode and sampleMode. loadRange walks indexes up to the
 * buffer limit, choosing each segment's end and sample value; perform clears the registry's
 * TextLabel entry.
 */
package app5;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;

import app.layout.Settings;

import app.curve2.TextLabel;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CurveInterpolator;

import app.curve15.RenderTask;

public class PageLoader2 implements ThrowingAction {
  public final CurveInterpolator source;

  public PageLoader2(CurveInterpolator output) {
    super();

    this.source = output;
  }

  @Override
  public void perform(Settings erosionRegion) throws Exception {
    erosionRegion.getRegistry()
        .get(TextLabel.class)
        .set(null);
  }

  private static String[] labels;

  public void loadRange(RenderTask task, CurveFitter2 fitter) {
    boolean ceiling = SplineInterpolator.tolerance != 0.0;

    // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table walk.
    if (!ceiling) {
      SplineInterpolator.create(this, task);

      return;
    }

    int zIndex = 0;
    int limit = RenderTask.getBufferLimit();

    double first = TableLookup.values[0];

    Profiler.begin();

    // Walk the table segment by segment, starting each one at zIndex
    do {
      double vertical = 0.0;
      double horizontal;
      int zEnd;

      if (SplineInterpolator.mode != Phase.NONE) {
        vertical = first - SplineInterpolator.tolerance * 0.001;
        zEnd = zIndex;

        // Extends the segment while the following entry is below the first table value, never past
        // index limit - 1.
        while (zEnd < limit - 1 && TableLookup.values[zEnd + 1] < first) {
          zEnd++;
        }

        horizontal = first;
      } else {
        // Fixed-width segments: with zIndex 4 and tolerance floored to 3, zEnd is 6; tolerances
        // below one still give width one.
        zEnd = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + zIndex - 1;
        horizontal = TableLookup.values[zIndex];

        if (zEnd < limit) {
          vertical = TableLookup.values[zEnd];
        }
      }

      boolean auto = false;

      // A segment ending at or past the limit adds nothing, but zIndex still advances below.
      if (zEnd < limit) {
        // Pick the segment value: start value, end value or their midpoint
        if (SplineInterpolator.sampleMode != Mode.START) {
          if (SplineInterpolator.sampleMode == Mode.END) {
            horizontal = vertical;
          } else {
            horizontal = 0.5 * (vertical + horizontal);
          }
        }

        // In ACTIVE mode a segment is only added when its start entry lies below the first value;
        // otherwise a single point goes to the current task.
        auto = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[zIndex] < first;

        if (SplineInterpolator.mode == Phase.NONE || auto) {
          SplineInterpolator.addSegment(task, horizontal, zIndex, zEnd);
        } else {
          SplineInterpolator.addPoint(RenderTask.current(), horizontal, 0.0);
        }
      }

      // The start index moves past the segment when a segment was added; otherwise zIndex moves on
      // by one entry.
      if (SplineInterpolator.mode == Phase.NONE || auto) {
        zIndex = zEnd + 1;
      } else {
        zIndex++;
      }
    } while (zIndex <= limit - 1);
  }
}
