/*
 * Turns an Input into an Item2 through PathFlattener, and splits the shared array Samples.values
 * into groups that it reports to SplineInterpolator for a RenderTask. Grouping reads tolerance,
 * phase and mode as static fields on SplineInterpolator, so they must be set before fillSegments
 * runs. With zero tolerance, the work goes to SplineInterpolator.create instead.
 */
package app.curve21;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.util.MathUtil;
import lib.shared.core.Profiler;

import api.curve.Calculable;

import curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve15.RenderTask;

import app5.PathFlattener;

import app.curve22.Input;

public
class SplineSolver

 implements Calculable
{

  private static String[] lookupNames;

  
  
  public SplineSolver()
  {
  } 
  
  
  

  
  
  public Item2 computeCore ( Input input )
  {
    return PathFlattener.wrapIfValid( input );
  }

  
  @Override
    
  public Object convert ( Input input )
  {
    // Returns the same Item2 as computeCore, typed as Object.
    return computeCore( input );
  }

  
  
  public
    void fillSegments ( RenderTask task,
                        CurveFitter2 fitter )
  {
    if ( SplineInterpolator.tolerance == 0.0 )
    {
      SplineInterpolator.create( this,
                                 task );
      return;
    }

    int first = 0;
    int limit = RenderTask.getSampleCount();
    // level stays the first sample for the whole loop, and every phased comparison is made against
    // it.
    double level = Samples.values[ 0 ];
    Profiler.begin();

    while ( true )
    {
      double lower = 0.0;
      double upper;
      int threshold;

      if ( SplineInterpolator.phase != Phase.NONE )
      {
        // Group the following samples that stay below the first sample.
        lower = level - SplineInterpolator.tolerance * 0.001;
        threshold = first;
        while ( threshold < limit - 1
                &&
                Samples.values[ threshold + 1 ] < level )
        {
          threshold++;
        }
        // With level 10 and tolerance 4, lower is 9.996 and upper is 10.
        upper = level;
      }
      else
      {
        // Groups of a fixed number of samples.
        threshold = Math.max( MathUtil.roundToInt( SplineInterpolator.tolerance ), 1 ) + first - 1;
        upper = Samples.values[ first ];

        // A tolerance of 2.6 rounds to 3, so from first 0 the group is samples 0 to 2 and lower is
        // sample 2; a tolerance under 0.5 still gives groups of one.
        if ( threshold < limit )
        {
          lower = Samples.values[ threshold ];
        }
      }

      boolean below = false;

      // If a fixed-size group runs past the end, nothing is reported for it and the loop then
      // ends.
      if ( threshold < limit )
      {
        // UPPER keeps upper, LOWER takes lower, and any other mode takes the midpoint, which is
        // 9.998 in the phased example.
        if ( SplineInterpolator.mode != Mode.UPPER )
        {
          if ( SplineInterpolator.mode != Mode.LOWER )
          {
            upper = 0.5 * ( lower + upper );
          }
          else
          {
            upper = lower;
          }
        }

        // On the first pass below is false, since sample first equals level, so unless phase is
        // NONE that pass goes to reportPoint.
        below = SplineInterpolator.phase == Phase.BELOW
                &&
                Samples.values[ first ] < level;

        if ( SplineInterpolator.phase == Phase.NONE || below )
        {
          SplineInterpolator.report( task,
                                     upper,
                                     first,
                                     threshold );
        }
        else
        {
          SplineInterpolator.reportPoint( task.getTarget(),
                                          upper,
                                          0.0 );
        }
      }

      // A reported group moves the start index past it; otherwise it moves on by one entry.
      if ( SplineInterpolator.phase == Phase.NONE || below )
      {
        first = threshold + 1;
      }
      else
      {
        first++;
      }

      // With NONE, threshold is at least first, so each pass advances.
      if ( first > limit - 1 )
      {
        return;
      }
    }
  }
}
