/*
 * Tracks occupied integer slots in a BitSet: ranges are marked used or free, and allocate hands
 * out the lowest gap wide enough for a request. solveSegments walks TableLookup.values from index
 * 0 up to RenderTask's buffer limit. It groups entries into segments according to
 * SplineInterpolator's static tolerance, mode and kind, then either emits each segment's range or
 * submits one value to the current task. A tolerance of exactly zero hands the whole task to
 * SplineInterpolator.create instead.
 */
package app.curve4;

import base.engine.core.Profiler;
import base.engine.core.modes.Mode;
import base.engine.core.modes.Phase;
import base.engine.core.numeric.MathUtil;

import java.util.BitSet;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SlotAllocator {
  private final BitSet usedSlots;
  private static String[] labels;

  public SlotAllocator() {
    usedSlots = new BitSet();
  }

  /**
   * Ranges are half-open, covering start up to start + length - 1; a negative start or length
   * makes BitSet throw.
   */
  public void markUsed(final int start,
                       final int length) {
    usedSlots.set(start,
                  start + length);
  }

  public void markFree(final int start,
                       final int length) {
    usedSlots.clear(start,
                    start + length);
  }

  /**
   * First-fit scan. With slots 0-2 and 5-9 used and length 3, the gap 3-4 is too short, so the
   * scan jumps to 5 and finds 10. A -1 from nextSetBit means no used slot follows, so the gap is
   * unbounded.
   */
  public int allocate(final int length) {
    int scan = 0;

    for(;;) {
      int start = usedSlots.nextClearBit(
                  scan);
      int chunkEnd = usedSlots.nextSetBit(
                  start);

      if(chunkEnd == -1
              || chunkEnd - start >= length) {
        markUsed(start,
                 length);
        return start;
      }

      scan = chunkEnd;
    }
  }

  public void solveSegments(final RenderTask task,
                            final CurveFitter2 fitter) {
    if(SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(
          this,
          task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double base = TableLookup.values[0];
    Profiler.begin();

    for(;;) {
      double next = 0.0;
      int end;
      double value;

      if(SplineInterpolator.mode != Phase.NONE) {
        // Without NONE mode, the segment grows while the following entries stay below base.
        next = base - SplineInterpolator.tolerance * 0.001;
        end = start;
        while(end < limit - 1
                && TableLookup.values[end + 1] < base)
        {
          end += 1;
        }
        value = base;
      }
      else {
        // The segment is max(roundUp(tolerance), 1) entries wide, so a width of 3 from start 4
        // gives end 6.
        end = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if(end < limit) {
          next = TableLookup.values[end];
        }
      }

      boolean advance = false;
      // A segment running past the buffer limit is skipped rather than emitted.
      if(end < limit) {
        if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
          if(SplineInterpolator.kind != Mode.NEXT) {
            // The midpoint of the segment's two values is used, so 2 and 4 give 3.
            value = 0.5 * (next + value);
          }
          else {
            value = next;
          }
        }

        advance = SplineInterpolator.mode == Phase.PARTIAL
                && TableLookup.values[start] < base;

        if(SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.emit(
              task,
              value,
              start,
              end);
        }
        else {
          SplineInterpolator.submit(
              RenderTask.current(),
              value,
              0.0);
        }
      }

      // the scan moves past the segment in NONE mode or after an emitted PARTIAL segment; otherwise
      // start moves on by one entry
      if(SplineInterpolator.mode == Phase.NONE || advance) {
        // A handled range moves start past it; otherwise start moves on by one entry.
        start = end + 1;
      }
      else {
        start++;
      }

      // Stops once start passes the last valid index, limit - 1.
      if(start > limit - 1) {
        return;
      }
    }
  }
}
