package app.curve;

import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;
import lib.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CurveBase;

import app.curve15.RenderTask;

import app6.Cursor;
import app6.Flag;

public final
class CurveSampler4 extends CurveBase
{
  public CurveSampler4( int index, String name )
  {
    super( index, name );
  }

  @Override public Cursor getCursor()
  {
    return new Cursor( Flag.DEFAULT );
  }

  /***************************************************************************
   * Walks the sample table and plots it in runs. Without a tolerance
   * the whole curve is handed to the interpolator at once.
   ***************************************************************************/
  @Override public void sample( RenderTask task, CurveFitter2 fitter )
  {
    // A zero tolerance is handed over whole.
    if ( SplineInterpolator.tolerance == 0.0 )
    {
      SplineInterpolator.create( this, task );
      return;
    }

    int startIndex = 0;
    int limit = RenderTask.getBufferLimit();

    // Reference value, read once from the first sample
    double targetY = TableLookup.values[ 0 ];

    Profiler.begin();

    do
    {
      double nextY = 0.0;
      double currentY;
      int stopIndex;

      if ( SplineInterpolator.mode != Phase.NONE )
      {
        // The next level sits one thousandth of the tolerance below the reference: a tolerance of
        // 5 gives targetY minus 0.005.
        nextY = targetY - SplineInterpolator.tolerance * 0.001;

        // Extend the run while the following samples stay below the reference
        stopIndex = startIndex;
        // The bound keeps stopIndex + 1 inside the buffer, so the run ends at limit - 1 at most.
        while ( stopIndex < limit - 1 && TableLookup.values[ stopIndex + 1 ] < targetY )
          stopIndex++;

        currentY = targetY;
      }
      else // Phase.NONE: fixed-width runs
      {
        // Each fixed-width run covers the rounded tolerance in samples: a tolerance of 3 starting
        // at index 0 stops at 2, and the next run starts at 3.
        stopIndex = startIndex + Math.max( MathUtil.round( SplineInterpolator.tolerance ), 1 ) - 1;
        currentY = TableLookup.values[ startIndex ];

        if ( stopIndex < limit )
          nextY = TableLookup.values[ stopIndex ];
      }

      // Fixed-width runs always advance; in other modes only a plotted range run does.
      boolean advance = SplineInterpolator.mode == Phase.NONE;

      if ( stopIndex < limit )
      {
        // NEXT plots the following level, and any other non-OFF mode plots the midpoint of the two
        // levels.
        if ( SplineInterpolator.blendMode != Mode.OFF )
        {
          if ( SplineInterpolator.blendMode == Mode.NEXT )
            currentY = nextY;
          else
            currentY = 0.5 * ( nextY + currentY );
        }

        boolean inRange = SplineInterpolator.mode == Phase.RANGE
                       && TableLookup.values[ startIndex ] < targetY;

        if ( advance || inRange )
          SplineInterpolator.plotSegment( task, currentY, startIndex, stopIndex );
        else
          SplineInterpolator.plotPoint( RenderTask.getDefault(), currentY, 0.0 );

        advance = advance || inRange;
      }

      // A plotted run moves the start past its end; otherwise startIndex moves on by one entry
      if ( advance )
        startIndex = stopIndex + 1;
      else
        startIndex++;
    }
    while ( startIndex <= limit - 1 );
  }
}
