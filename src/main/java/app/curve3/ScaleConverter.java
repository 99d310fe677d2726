package app.curve3;

import base.core.util.options.Mode;
import base.core.util.options.Phase;
import base.core.util.math.MathUtil;
import base.core.util.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve4.Stage;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

/**
 * A stage which scales integer values and feeds ranges of the scale table
 * to the spline interpolator.
 */
public final class ScaleConverter extends Stage
{
  private static String[] labels;

  /**
   * Creates a converter which uses the supplied type details.
   *
   * @param d the supplied type details
   */
  public ScaleConverter(
    TypeDescriptor d )
  {
    super( d );
  }

  /**
   * Converts the underlying value to the representative value by dividing
   * it by 32.
   *
   * @param c the settings (unused)
   * @param i the underlying value
   *
   * @return the representative value
   */
  public Double convert(
    Settings c, Integer i )
  {
    // Dividing by 32.0 rather than 32 keeps the fraction, so 80 becomes 2.5, not 2. A null value
    // fails when it is unboxed.
    return i.intValue() / 32.0;
  }

  /**
   * Converts the input object to the desired simple type.
   *
   * @param c the settings
   * @param o the object to be converted, an {@link Integer}
   *
   * @return the converted object
   *
   * @throws Exception if an error occurs
   */
  @Override
  public Object convert(
    Settings c, Object o ) throws Exception
  {
    // Any input that is not an Integer fails with a ClassCastException.
    return convert( c, (Integer)o );
  }

  /**
   * Walks the scale table and hands each range to the spline interpolator.
   *
   * @param task the task to be processed
   * @param fitter the current sample (unused)
   */
  @Override
  public void advance(
    RenderTask task, CurveFitter2 fitter )
  {
    // A zero tolerance skips the table walk and lets the interpolator build everything from the
    // task.
    if ( SplineInterpolator.tolerance == 0.0 )
    {
      SplineInterpolator.create( this, task );
      return;
    }

    int w = 0;
    int limit = RenderTask.getBufferLimit();
    double p = ScaleTable.values[0];
    Profiler.get();
    for ( ;; )
    {
      double e = 0.0;
      double f;
      int q;
      if ( SplineInterpolator.phase != Phase.NONE )
      {
        // The tolerance is scaled down by a thousand, so p = 5.0 and tolerance 2.0 give e = 4.998.
        e = p - SplineInterpolator.tolerance * 1.0E-3;
        q = w;
        // extend the range while the following entries stay below the first one
        while ( q < limit - 1 && ScaleTable.values[q + 1] < p )
        {
          q++;
        }

        f = p;
      }
      else
      {
        // q is the inclusive last index of a window of span entries starting at w. A span of 4
        // with w = 0 gives q = 3.
        q = Math.max( MathUtil.span( SplineInterpolator.tolerance ), 1 ) + w - 1;
        f = ScaleTable.values[w];
        if ( q < limit )
        {
          e = ScaleTable.values[q];
        }

      }

      boolean matched = false;
      // When the window runs past the buffer limit, nothing is handed over.
      if ( q < limit )
      {
        if ( SplineInterpolator.mode != Mode.SURFACE )
        {
          if ( SplineInterpolator.mode != Mode.OCEAN_FLOOR )
          {
            // Other modes use the midpoint of both ends, so 2.0 and 4.0 give 3.0.
            f = 0.5 * ( e + f );
          }
          else
          {
            f = e;
          }

        }

        matched = SplineInterpolator.phase == Phase.PARTIAL
          && ScaleTable.values[w] < p;
        if ( SplineInterpolator.phase == Phase.NONE || matched )
        {
          SplineInterpolator.add( task, f, w, q );
        }
        else
        {
          SplineInterpolator.addValue( RenderTask.isEnabled(), f, 0.0 );
        }

      }

      // a handed-over range moves the start past its end; otherwise it moves on by one entry
      if ( SplineInterpolator.phase == Phase.NONE || matched )
      {
        w = q + 1;
      }
      else
      {
        w++;
      }

      // The walk stops once the start moves past the last index, limit - 1.
      if ( w > limit - 1 )
      {
        return;
      }

    }
  }
}
