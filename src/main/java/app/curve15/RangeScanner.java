package app.curve15;

import app.curve3.TableLookup;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.util.MathUtil;

import app.curve10.SplineInterpolator;

import app.curve5.CurveFitter2;

public class RangeScanner {

  /**
   * Walk TableLookup.values in consecutive ranges, starting at index 0,
   * and report a level for each range through SplineInterpolator.
   * @param task Task whose regions are reported.
   * @param fitter Not used by the scan.
   */
  public void scanRanges( RenderTask task, CurveFitter2 fitter ) {

    // A zero tolerance hands the task to SplineInterpolator.create and skips the scan entirely.
    if( SplineInterpolator.tolerance == 0.0 ) {
      SplineInterpolator.create( this, task );
      return;
    }

    int          start = 0,
                 limit = RenderTask.getBufferLimit();
    double       first = TableLookup.values[0];

    Profiler.start();

    while( true ) {
      double       next = 0.0, level;
      int          end;
      boolean      advance;

      if( SplineInterpolator.mode != Phase.NONE ) {
        // The next value sits just under first, e.g. first 10 and tolerance 2 give 9.998.
        next  = first - SplineInterpolator.tolerance * 0.001;
        end   = start;
        // Extend the range while the following values stay below the first one
        while( end < limit - 1 && TableLookup.values[end + 1] < first )
          end++;
        level = first;
      }
      else {
        // Fixed-width range derived from the tolerance
        end   = Math.max( MathUtil.toIndex( SplineInterpolator.tolerance ), 1 ) + start - 1;
        level = TableLookup.values[start];
        if( end < limit )
          next = TableLookup.values[end];
      }

      // A range running past the buffer limit reports nothing.
      if( end >= limit ) {
        advance = false;
      }
      else {
        // FULL keeps the level, END takes next, and any other kind uses the midpoint, e.g. level 4
        // and next 6 give 5.
        if( SplineInterpolator.kind != Mode.FULL ) {
          if( SplineInterpolator.kind == Mode.END )
            level = next;
          else
            level = 0.5 * (next + level);
        }

        // Advancing requires BELOW mode and a start value under first.
        advance = SplineInterpolator.mode == Phase.BELOW
            && TableLookup.values[start] < first;

        if( SplineInterpolator.mode == Phase.NONE || advance )
          SplineInterpolator.reportRegion( task, level, start, end );
        else
          SplineInterpolator.report( RenderTask.isEnabled(), level, 0.0 );
      }

      // Move past the range in fixed-width mode or when a region was found; otherwise start moves
      // on by one entry
      if( SplineInterpolator.mode == Phase.NONE || advance )
        start = end + 1;
      else
        start++;

      // The scan ends once start moves past the last index, limit - 1.
      if( start > limit - 1 )
        return;
    }
  }
}
