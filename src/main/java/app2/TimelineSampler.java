/*
 * Walks the shared TableLookup.values table up to the buffer limit, grouping entries into segments
 * and emitting one sampled value per segment through SplineInterpolator. The static fields scale,
 * mode and sampleMode decide how segments are formed and sampled. The static helper hands back a
 * renderer for a point only when one is found.
 */
package app2;

import lib.common.engine.Profiler;
import lib.common.engine.enums.Mode;
import lib.common.engine.enums.Phase;
import lib.common.engine.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.BaseRenderer;

import app.curve15.RenderTask;
import app.curve15.CodecUtil;

import curve22.Point7;

public class TimelineSampler {

  private static String[] names;


  public TimelineSampler() {
  }


  /**
   * Callers must handle a null result when no renderer exists for the point.
   */
  public static BaseRenderer snapshotOf( Point7 p ) {
    if( CodecUtil.Lookup.hasRenderer( p ) )
     return CodecUtil.Lookup.findRenderer( p );
    return null;
  }


  public void locateSample( RenderTask task, CurveFitter2 fitter ) {
    // A zero scale sets up the interpolator from this task, and nothing is sampled on this call.
    if( SplineInterpolator.scale == 0.0 ) {
      SplineInterpolator.create( this, task );
      return;
    }
    int start = 0;
    int count = RenderTask.getBufferLimit();
    // The table needs at least one entry, since index 0 is read before the loop.
    double first = TableLookup.values[0];
    Profiler.mark();
    while( true ) {
      double other = 0.0;
      int index;
      double value;
      int end;
      if( SplineInterpolator.mode != Phase.NONE ) {
        // The other bound lies scale thousandths below first: first 2.0 and scale 500 give 1.5.
        other = first - SplineInterpolator.scale * 0.001;
        index = start;
        // advance while the next entry is still below the first table value
        while( index < count - 1 && TableLookup.values[index + 1] < first )
          index++;
        value = first;
        end = index;
      } else {
        // The segment spans floor(scale) entries, at least one: start 4 and scale 3.7 give index
        // 6.
        index = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - 1;
        value = TableLookup.values[start];
        end = index;
        if( index < count )
          other = TableLookup.values[index];
      }

      // Only NONE mode can overrun here, and then end+1 passes count-1, so the loop returns.
      if( end >= count ) {
        index = 0;
      } else {
        // pick the sampled value: as is, the other bound, or the mean of both
        if( SplineInterpolator.sampleMode != Mode.FIRST ) {
          if( SplineInterpolator.sampleMode != Mode.LAST )
            value = 0.5 * (other + value);
          else
            value = other;
        }
        // The index now serves as a flag, set only in ACTIVE mode when the start entry lies below
        // first.
        index = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first ? 1 : 0;
        if( SplineInterpolator.mode == Phase.NONE || index != 0 )
          SplineInterpolator.emitSegment( task, value, start, end );
        else
          SplineInterpolator.emitValue( RenderTask.isEnabled(), value, 0.0 );
      }

      // next start index
      int next = SplineInterpolator.mode != Phase.NONE && index == 0 ? start + 1 : end + 1;
      // Without the flag outside NONE mode, the scan moves one entry; otherwise it jumps past the
      // segment end.
      start = next;
      if( next > count - 1 )
        return;
    }
  }
}
