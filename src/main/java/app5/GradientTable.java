/*
 * Maps two 0..1 inputs onto a shared 256×256 int table, and walks TableLookup.values in ranges,
 * handing each range to SplineInterpolator. The static table is shared by every caller and can be
 * swapped with setTable. fillRange reads SplineInterpolator's scale, mode and kind to choose each
 * range's end and its value.
 */
package app5;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class GradientTable {
    private static String[] names;
    private static int[] table;

  static {
    // The default size matches lookup's index, which is built from two 8-bit parts.
    table = new int[256 * 256];
  }

  public GradientTable() {
    
  }

  public static  void setTable( int[] table) {
    
    // Replaces the table for all callers; lookup needs at least 65536 entries.
    GradientTable.table = table;
  }

  public static int lookup( double elevation,  double ratio) {
   
    // The high byte comes from 1 - ratio*elevation and the low byte from 1 - elevation, so both
    // must stay within 0..1. For example, elevation 0.5 and ratio 1 give 127<<8 | 127 = 32639.
    return table[(int)((1 - ratio * elevation) * 255) << 8 | (int)((1 - elevation) * 255)];
  }

  public static  int getDefaultValue() {
    return 0x619961;
  }

  public static int getLimit() {
    return 0x80A755;
  }

  public  static  int getOffset() {
    return 0x48B518;
  }

  public void fillRange( RenderTask task,  CurveFitter2 fitter) {
    // With zero scale, create does all the work and no ranges are walked.
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create( this, task);
      return;
    }

    int outIndex = 0;
    int bufferLimit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];

    Profiler.start();

    while (true) {
      double rangeLimit = 0.0;
      int codepoint;
      double value;
      int endIndex;

      if (SplineInterpolator.mode != Phase.NONE) {
        // Entries below this bound receive the lower-end value instead of first.
        rangeLimit = first - SplineInterpolator.scale * 0.001;

        // advance while the next entry still lies below first
        codepoint = outIndex;
        while (codepoint < bufferLimit - 1 && TableLookup.values[codepoint + 1] < first) {
          codepoint++;
        }
        value = first;
        endIndex = codepoint;
      }
      // fixed-width step
      else {
        // The width is at least 1. For example, with width 4 and outIndex 8, the range ends at 11.
        codepoint = Math.max( MathUtil.toIndex( SplineInterpolator.scale), 1 ) + outIndex - 1;
        value = TableLookup.values[outIndex];
        endIndex = codepoint;
        if (codepoint < bufferLimit) {
          rangeLimit = TableLookup.values[codepoint];
        }
      }

      // A range that runs past the buffer emits nothing; codepoint 0 then decides how far to
      // advance.
      if (endIndex >= bufferLimit) {
        codepoint = 0;
      }
      else {
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // This is the midpoint of the range start and its limit, so 2 and 4 give 3.
            value = 0.5 * (rangeLimit + value);
          }
          else {
            value = rangeLimit;
          }
        }

        // codepoint now flags whether the range is emitted as a segment
        if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[outIndex] < first) {
          codepoint = 1;
        }
        else {
          codepoint = 0;
        }

        if (SplineInterpolator.mode == Phase.NONE || codepoint != 0) {
          SplineInterpolator.applyRange(task, value, outIndex, endIndex);
        }
        else {
          SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
        }
      }

      int nextIndex;
      // An emitted range is skipped whole; otherwise the walk moves one entry.
      if (SplineInterpolator.mode == Phase.NONE || codepoint != 0) {
        nextIndex = endIndex + 1;
      }
      else {
        // The next pass starts one entry later.
        nextIndex = outIndex + 1;
      }

      outIndex = nextIndex;
      // The loop ends once the next start passes the last entry.
      if (nextIndex > bufferLimit - 1) {
        return;
      }
    }
  }
}
