/*
 * Splits the shared value table into segments and passes each to the interpolator, which either
 * fits it or reports a single value. The object holds a timeline and three offsets, while segment
 * reads the static tolerance, mode and kind of SplineInterpolator and walks TableLookup.values
 * from index 0 up to the buffer limit.
 */
package app.search;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.ConvexHull;

public class CurveSegmenter {

    private static String[] labels;

    public final ConvexHull timeline;
    public int[]            offsets;

    public CurveSegmenter( ConvexHull timeline, int start, int end,
                                                   int nadir )
    {
        this.timeline = timeline;
        // Holds start, end and nadir at indexes 0, 1 and 2.
        this.offsets  = new int[ 3 ];
        this.offsets[ 0 ] = start;
        this.offsets[ 1 ] = end;
        this.offsets[ 2 ] = nadir;
    }

    public void segment( RenderTask task, CurveFitter2 fitter ) {
      // A tolerance of exactly zero skips segmenting and hands this object to create instead.
      if ( SplineInterpolator.tolerance == 0D ) {
        SplineInterpolator.create( this, task );
        return;
      }

      final int    limit = RenderTask.getBufferLimit();
      final double vl = TableLookup.values[ 0 ];
      int    start = 0;

      Profiler.mark();

      // A do-while loop, so the body runs once even when limit is zero or less.
      do {
        double mv = 0D;
        double value;
        int    ml;

        if ( SplineInterpolator.mode != Phase.NONE ) {
          // The first value is lowered by a thousandth of tolerance, e.g. vl 5 and tolerance 100
          // give 4.9.
          mv = vl - SplineInterpolator.tolerance * 0.001;

          // extend the segment while the following values stay below the first one
          for ( ml = start; ml < limit - 1 && TableLookup.values[ ml + 1 ] < vl; ml++ ) {
            continue;
          }
          value = vl;
        } else {
          // fixed-width segment of floor(tolerance) entries
          ml    = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
          value = TableLookup.values[ start ];

          if ( ml < limit ) {
            mv = TableLookup.values[ ml ];
          }
        }

        boolean below = false;

        // When the last segment runs past limit, nothing is fitted or reported.
        if ( ml < limit ) {
          if ( SplineInterpolator.kind != Mode.UPPER ) {
            if ( SplineInterpolator.kind != Mode.LOWER ) {
              // With neither UPPER nor LOWER, the midpoint of mv and value is used.
              value = 0.5 * ( mv + value );
            } else {
              value = mv;
            }
          }

          below = SplineInterpolator.mode == Phase.BELOW
                  && TableLookup.values[ start ] < vl;

          if ( SplineInterpolator.mode == Phase.NONE || below ) {
            SplineInterpolator.fit( task, value, start, ml );
          } else {
            SplineInterpolator.report( RenderTask.isEnabled(), value, 0D );
          }
        }

        // the next segment starts after the current one; otherwise start moves on by one entry
        if ( SplineInterpolator.mode == Phase.NONE || below ) {
          start = ml + 1;
        } else {
          start++;
        }
      } while ( start <= limit - 1 );
    }

}
