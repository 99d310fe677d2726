package app.curve5;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SampleScanner {
  public void scanSamples(
      RenderTask task,
      CurveFitter2 fitter
  ) {
    // A scale of zero means there is no interpolator state yet, so creation is handed off and no
    // samples are scanned.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int i = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];

    Profiler.mark();
    while (true) {
      int j;
      double v2 = 0.0;
      double v3;
      int end;
      if (SplineInterpolator.mode != Phase.NONE) {
        v2 = first - SplineInterpolator.scale * .001;
        // advance while the following value is still below the first value
        for (j = i; j < limit - 1; ++j) {
          if (!(TableLookup.values[j + 1] < first)) {
            break;
          }
        }
        v3 = first;
        end = j;
      } else {
        // This gives a window of floor(scale) samples starting at i. For example, scale 4.7 with i
        // 10 gives j 13.
        j = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + i - 1;
        v3 = TableLookup.values[i];
        end = j;
        // When the window runs past the buffer limit, v2 stays 0.0, and the end check below skips
        // creation.
        if (j < limit) {
          v2 = TableLookup.values[j];
        }
      }

      // from here on j only flags whether the partial match was found
      if (end >= limit) {
        j = 0;
      } else {
        // SURFACE keeps v3 as it is. OCEAN_FLOOR takes v2. Other kinds use the midpoint, so v2 2.0
        // and v3 4.0 give 3.0.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            v3 = 0.5 * (v2 + v3);
          } else {
            v3 = v2;
          }
        }
        if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first) {
          j = 1;
        } else {
          j = 0;
        }
        if (SplineInterpolator.mode == Phase.NONE || j != 0) {
          SplineInterpolator.create(task, v3, i, end);
        } else {
          SplineInterpolator.create(RenderTask.isEnabled(), v3, 0.0);
        }
      }

      int next;
      if (SplineInterpolator.mode != Phase.NONE && j == 0) {
        next = i + 1;
      } else {
        next = end + 1;
      }
      i = next;
      // Scanning ends once i passes the last usable index, limit - 1.
      if (i > limit - 1) {
        return;
      }
    }
  }
}
