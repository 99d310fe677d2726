/*
 * A long-to-byte hash map that grows only past a threshold and keeps a queue given at
 * construction, plus a walk over the shared value table from index 0 to the buffer limit. The walk
 * reads static settings on SplineInterpolator: mode picks runs ending at the first entry not below
 * the first table value, or runs of fixed length from the scale; filter picks each run's value;
 * each run is reported to the task or filled into the output.
 */
package app.render3;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import it.unimi.dsi.fastutil.longs.Long2ByteOpenHashMap;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.LevelQueue;

public class LongByteTable extends Long2ByteOpenHashMap {

  public final int threshold;
  public final LevelQueue context;

  public LongByteTable(final LevelQueue store,
                       final int expected,
                       final float loadFactor,
                       final int threshold) {

    super(expected, loadFactor);

    this.context = store;
    this.threshold = threshold;
  }

  @Override
  public void rehash(int newSize) {
    // Only grow the table once the requested size exceeds the configured threshold.
    if (newSize > threshold) {
      super.rehash(newSize);
    }
  }

  public void sortRange(final RenderTask task,
                        final Bounds2 bounds) {

    // A zero scale hands the table to create, and the walk never starts, not even the profiler.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    // The first table entry stays the comparison point for every run.
    double reference = TableLookup.values[0];

    Profiler.begin();

    // Walk the table in runs, reporting one value per run.
    do {
      double lower = 0.0;
      int end;
      double value;
      int last;

      if (SplineInterpolator.mode != Phase.NONE) {
        // A thousandth of the scale below the reference, e.g. scale 2.0 and reference 10.0 give
        // 9.998.
        lower = reference - SplineInterpolator.scale * 0.001;
        end = start;
        while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
          end++;
        }
        value = reference;
        last = end;
      } else {
        // The run length is the floor of the scale, at least 1, so scale 3.7 from start 4 gives a
        // run of 4 to 6.
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        last = end;
        if (end < limit) {
          lower = TableLookup.values[end];
        }
      }

      int next;
      // A fixed-length run past the limit is skipped, and last + 1 is beyond the limit, so the
      // loop stops.
      if (last >= limit) {
        next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
      } else {
        // SURFACE keeps the value, OCEAN_FLOOR takes lower, and any other filter averages them,
        // e.g. 4.0 and 6.0 give 5.0.
        if (SplineInterpolator.filter != Mode.SURFACE) {
          if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
            value = lower;
          } else {
            value = 0.5 * (lower + value);
          }
        }

        // A run counts as found only in SEARCH mode when its first entry lies below the reference.
        boolean found = SplineInterpolator.mode == Phase.SEARCH
            && TableLookup.values[start] < reference;

        if (SplineInterpolator.mode == Phase.NONE || found) {
          SplineInterpolator.report(task, value, start, last);
        } else {
          SplineInterpolator.fill(RenderTask.getOutput(), value, 0.0);
        }

        // A run moves past last when it was reported; otherwise start moves on by one entry.
        next = (SplineInterpolator.mode == Phase.NONE || found) ? last + 1 : start + 1;
      }

      start = next;
    } while (start <= limit - 1);
  }
}
