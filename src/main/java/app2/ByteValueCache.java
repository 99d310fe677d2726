package app2;

import lib.engine.common.types.Mode;
import lib.engine.common.types.Phase;
import lib.engine.common.math.MathUtil;
import lib.engine.common.Profiler;

import app.curve3.TableLookup;

import curve5.Bounds2;

import curve10.Interpolator;

import app.curve15.Path6;

import app.render7.IntTag;

/**
 * A cached collection of tags for the values -128 to 1024.
 */
public class ByteValueCache {
  private static String[] labels;
  public static final IntTag[] byteCache;

  static {
    // 0x481 is 1153 slots. Entry i holds i - 128, so the value v sits at index v + 128; for
    // example, -128 is at 0 and 1024 is at 1152.
    byteCache = new IntTag[0x481];
    for (int i = 0; i < byteCache.length; i++) {
      byteCache[i] = new IntTag((i - 0x80), null);
    }
  }

  public void fitSegment(
      final Path6 path,
      final Bounds2 bounds) {
    // A zero step emits the whole path at once and skips the table walk.
    if (Interpolator.step == 0.0) {
      Interpolator.emit(this, path);
      return;
    }

    int startIndex = 0;
    int finalIndex = Path6.count();
    double first = TableLookup.values[0];

    Profiler.begin();

    while (true) {
      double preciseLimit = 0.0;
      int approxIndex;
      double range;
      int preciseIndex;

      if (Interpolator.phase != Phase.NONE) {
        preciseLimit = first - Interpolator.step * 0.001;
        // Advance while the next table value is still below the first one.
        for (approxIndex = startIndex;
            (approxIndex < (finalIndex - 1)) && (TableLookup.values[(approxIndex + 1)] < first);
            approxIndex++) {
        }
        range = first;
        preciseIndex = approxIndex;
      } else {
        // The index is the start plus the whole part of the step, minus one; for example, step 3.7
        // from index 2 gives index 4.
        approxIndex = Math.max(MathUtil.floor(Interpolator.step), 1) + startIndex - 1;
        range = TableLookup.values[startIndex];
        preciseIndex = approxIndex;
        // Past the table end, preciseLimit stays 0.0, but the check below then skips emitting.
        if (approxIndex < finalIndex) {
          preciseLimit = TableLookup.values[approxIndex];
        }
      }

      boolean advance = false;
      if (preciseIndex < finalIndex) {
        // Choose the value to emit: the start value, the end value or their midpoint.
        if (Interpolator.mode != Mode.START) {
          if (Interpolator.mode == Mode.END) {
            range = preciseLimit;
          } else {
            range = 0.5 * (preciseLimit + range);
          }
        }

        advance = Interpolator.phase == Phase.PARTIAL
            && TableLookup.values[startIndex] < first;

        if (Interpolator.phase == Phase.NONE || advance) {
          Interpolator.emit(path, range, startIndex, preciseIndex);
        } else {
          Interpolator.emit(Path6.getTarget(), range, 0.0);
        }
      }

      int nextIndex;
      // Moving past the matched index happens in NONE phase or on advance; otherwise startIndex
      // moves on by one entry.
      if (Interpolator.phase == Phase.NONE || advance) {
        nextIndex = preciseIndex + 1;
      } else {
        nextIndex = startIndex + 1;
      }

      startIndex = nextIndex;
      // The walk stops once the next index runs past the last table entry.
      if (nextIndex > finalIndex - 1) {
        return;
      }
    }
  }
}
