package app.search5;

import base.common.core.Profiler;

import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;

import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;

import app.curve.ValueCache;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class LongIntIndexMap extends Long2IntLinkedOpenHashMap {
  private static String[] cacheNames;
  public final ValueCache owner;

  public LongIntIndexMap(ValueCache owner, int expected, float loadFactor) {
    super(expected, loadFactor);
    this.owner = owner;
  }

  // Does nothing, so the table is never resized.
  public void rehash(int size) {
  }

  /**
   * Walks the entries in windows starting at index, emitting one value per window until the index
   * passes the last entry.
   */
  public void findIndex(RenderTask task, CurveFitter2 fitter) {
    // Without an offset the whole task is handed over at once.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.emitAll(this, task);
      return;
    }

    int index = 0;
    int count = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();

    while (true) {
      double startTime = 0.0;
      int endIndex;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // location is scaled by 0.001 here, so a location of 500 makes the window start 0.5 before
        // first.
        startTime = first - SplineInterpolator.tolerance * 0.001;
        // Skip forward while the following entries are still below the end time.
        endIndex = index;
        while (endIndex < count - 1 && TableLookup.values[endIndex + 1] < first) {
          endIndex++;
        }
        value = first;
      } else {
        // The window spans location entries from index, for example location 3 and index 0 give
        // endIndex 2.
        endIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
        value = TableLookup.values[index];
        if (endIndex < count) {
          startTime = TableLookup.values[endIndex];
        }
      }

      boolean advance;
      if (endIndex >= count) {
        // Past the end, only Phase.NONE advances, which pushes index beyond count - 1 and ends the
        // loop.
        advance = SplineInterpolator.mode == Phase.NONE;
      } else {
        if (SplineInterpolator.filter != Mode.IMPACT) {
          if (SplineInterpolator.filter != Mode.LOW) {
            // Midpoint of the window, for example startTime 2.0 and value 4.0 give 3.0.
            value = 0.5 * (startTime + value);
          } else {
            value = startTime;
          }
        }

        boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
        if (SplineInterpolator.mode == Phase.NONE || partial) {
          SplineInterpolator.emit(task, value, index, endIndex);
        } else {
          SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);
        }
        advance = SplineInterpolator.mode == Phase.NONE || partial;
      }

      // Without advancing, index moves on by one entry.
      if (advance) {
        index = endIndex + 1;
      } else {
        index++;
      }
      if (index > count - 1) {
        return;
      }
    }
  }
}
