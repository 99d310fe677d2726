package app2;

import lib.shared.core.Profiler;
import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve4.Item;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Orders items by descending offset and splits the sample table into segments for a render task.
 */
public final class OffsetComparator
    implements Comparator {
  private static String[] cachedLabels;

  /**
   * Sorts by descending offset, so an item with a larger offset comes first and equal offsets
   * compare as 0.
   */
  public int compare( Item a, Item b ) {
    if( a.getOffset() >= b.getOffset() ) {
      if( a.getOffset() > b.getOffset() ) {
        return -1;
      }
      return 0;
    }
    return 1;
  }

  @Override
  public int compare( Object a, Object b ) {
    // Raw Comparator bridge; arguments that are not Item instances throw ClassCastException here.
    return compare( (Item) a, (Item) b );
  }

  public void distributeSegments( RenderTask task, Bounds2 bounds ) {
    // Without a tolerance the interpolator handles the task on its own.
    if( SplineInterpolator.tolerance == 0.0 ) {
      SplineInterpolator.create( this, task );
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[ 0 ];
    Profiler.start();
    while( true ) {
      double other = 0.0;
      int end;
      double collected;
      if( SplineInterpolator.mode != Mode.FIXED_STEP ) {
        // Lower bound is the first value reduced by a thousandth of the tolerance; tolerance 5 and
        // first 2.0 give 1.995.
        other = first - SplineInterpolator.tolerance * 0.001;
        // Extend the segment while the following samples stay below the first one.
        end = start;
        while( end < limit - 1 && TableLookup.values[ end + 1 ] < first ) {
          end ++;
        }
        collected = first;
      } else {
        // Fixed-step segments end a fixed count past start; if toIndex yields 4 and start is 0,
        // end is 3, covering four samples.
        end = Math.max( MathUtil.toIndex( SplineInterpolator.tolerance ), 1 ) + start - 1;
        collected = TableLookup.values[ start ];
        if( end < limit ) {
          other = TableLookup.values[ end ];
        }
      }

      boolean flagged = false;
      // A segment running past the buffer limit emits nothing, and the loop then exits through the
      // bound check.
      if( end < limit ) {
        // The phase picks the lower value, the upper value or their midpoint.
        if( SplineInterpolator.phase != Phase.LOWER ) {
          if( SplineInterpolator.phase != Phase.UPPER ) {
            collected = 0.5 * ( other + collected );
          } else {
            collected = other;
          }
        }
        // While start is 0 this is false, because values[0] equals first.
        flagged = SplineInterpolator.mode == Mode.THRESHOLD && TableLookup.values[ start ] < first;
        if( SplineInterpolator.mode == Mode.FIXED_STEP || flagged ) {
          SplineInterpolator.emitSegment( task, collected, start, end );
        } else {
          SplineInterpolator.emitRange( RenderTask.isEnabled(), collected, 0.0 );
        }
      }

      // Start advances after emitSegment; otherwise start moves on by one entry.
      if( SplineInterpolator.mode == Mode.FIXED_STEP || flagged ) {
        start = end + 1;
      } else {
        start++;
      }
      if( start > limit - 1 ) {
        return;
      }
    }
  }
}
