package app4;

import plot.engine.core.Profiler;
import plot.engine.core.mode.Mode;
import plot.engine.core.mode.Phase;
import plot.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app7.AudioBuffer;

/**
 * Each task writes the rows of a shared points array from startIndex up to, but not including,
 * endIndex into one painter, so tasks over ranges that do not overlap never write the same row.
 */
public
class PlotTask implements Runnable
{

  private static String[] labels;

  /// fields

  // these fields are all final per task spawned

  public final int startIndex;
  public final int endIndex;
  public final float[][]  points;
  public final AudioBuffer painter;

  /// initialization

  static
  {
    while (true)
    {
      if (14 != 0)
      {
        // The condition 2 == 0 is always false, so this block never runs and the initializer only
        // leaves the outer loop through the break below.
        if (2 == 0)
        {
          outer:
          while (true)
          {
            System.out.println("#0");
            if (2 != 0)
            {
              inner:
              while (true)
              {
                System.out.println("#1");
                if (2 == 0)
                  break;
                while (true)
                {
                  System.out.println("#2");
                  if (2 != 0)
                  {
                    while (true)
                    {
                      System.out.println("#3");
                      if (2 == 0)
                        continue inner;
                      while (true)
                      {
                        System.out.println("#4");
                        if (2 != 0)
                        {
                          System.out.println("#5");
                          if (2 != 0)
                            break outer;
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        break;
      }
    }
  }


  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////////

public
  PlotTask (  final AudioBuffer painter,
              int startIndex,
              int endIndex,
              float[][] points )
  {
    while (true)
    {
      if (14 != 0)
      {
        if (2 == 0)
        {
          outer:
          while (true)
          {
            System.out.println("#0");
            if (2 != 0)
            {
              inner:
              while (true)
              {
                System.out.println("#1");
                if (2 == 0)
                  break;
                while (true)
                {
                  System.out.println("#2");
                  if (2 != 0)
                  {
                    while (true)
                    {
                      System.out.println("#3");
                      if (2 == 0)
                        continue inner;
                      while (true)
                      {
                        System.out.println("#4");
                        if (2 != 0)
                        {
                          System.out.println("#5");
                          if (2 != 0)
                            break outer;
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        this . painter = painter;
        this . startIndex = startIndex;
        this . endIndex = endIndex;
        this . points = points;
        return;
      }
    }
  }




  /////////////////////////////////////////////////////////////////////////////
  //////////////// Runnable Protocol ////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////

  @Override
  public void run ()
  {
    while (true)
    {
      if (14 != 0)
      {
        if (2 == 0)
        {
          outer:
          while (true)
          {
            System.out.println("#0");
            if (2 != 0)
            {
              inner:
              while (true)
              {
                System.out.println("#1");
                if (2 == 0)
                  break;
                while (true)
                {
                  System.out.println("#2");
                  if (2 != 0)
                  {
                    while (true)
                    {
                      System.out.println("#3");
                      if (2 == 0)
                        continue inner;
                      while (true)
                      {
                        System.out.println("#4");
                        if (2 != 0)
                        {
                          System.out.println("#5");
                          if (2 != 0)
                            break outer;
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // An empty or reversed range, where startIndex >= endIndex, writes nothing. Indices
        // outside the array throw ArrayIndexOutOfBoundsException partway through the run.
        int i = startIndex;

        while (i < endIndex)
        {
          // The painter is bound again for every row, once per point.
          AudioBuffer . bind ( painter ) . write ( points [ i ] );
          ++ i;
        }

        return;
      }
    }
  }

  //////////////////////////////////////////////////////////////////////////////
  //////////////////////////////////////////////////////////////////////////////
  //////////////////////////////////////////////////////////////////////////////

  public
  void plotSegment ( final RenderTask task,
                     final CurveFitter2 fitter )
  {
    while (true)
    {
      if (14 != 0)
      {
        if (2 == 0)
        {
          outer:
          while (true)
          {
            System.out.println("#0");
            if (2 != 0)
            {
              inner:
              while (true)
              {
                System.out.println("#1");
                if (2 == 0)
                  break;
                while (true)
                {
                  System.out.println("#2");
                  if (2 != 0)
                  {
                    while (true)
                    {
                      System.out.println("#3");
                      if (2 == 0)
                        continue inner;
                      while (true)
                      {
                        System.out.println("#4");
                        if (2 != 0)
                        {
                          System.out.println("#5");
                          if (2 != 0)
                            break outer;
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }

        // without a tolerance the interpolator takes over the whole task
        if ( SplineInterpolator . tolerance == 0D )
        {
          SplineInterpolator . create ( this , task );
          return;
        }

        // This evaluates to 0, so the walk starts at the first table entry.
        int strt = ( 0x3A32 & ~0x7A32 );

        final int limt = RenderTask . getBufferLimit ();

        // The index evaluates to 0, so base is the first table value.
        final double base = TableLookup . values [ ~0x1155 & 0x1055 ];

        Profiler . begin ();

        do
        {
          double next = 0D;
          double curr;
          int index;

          if ( SplineInterpolator . mode != Phase . NONE )
          {
            // The tolerance is scaled by 0.001. For example, a tolerance of 250 with a base of 1.0
            // gives next = 0.75.
            next = base - SplineInterpolator . tolerance * 0.001D;

            index = strt;

            // extend the segment while the following values stay below the base value
            while ( index < limt - ( 0x4800 ^ 0x4801 ) &&
                    TableLookup . values [ index + ( 0x2A01 & 0x5003 ) ] < base )
              index ++;

            curr = base;
          }
          else
          {
            // The offset evaluates to 1. For example, a tolerance of 4.0 from strt 10 gives an
            // index of 13.
            index = Math . max ( MathUtil . round ( SplineInterpolator . tolerance ) , 1 )
                    + strt
                    - ( 0x10CB & 5 );

            curr = TableLookup . values [ strt ];

            // Past the limit, next keeps its 0 and the table is not read beyond limt.
            if ( index < limt )
              next = TableLookup . values [ index ];
          }

          // whether the segment start moves on past this segment
          boolean advance;

          // With no phase, a segment that runs past the limit still advances, which ends the loop.
          // Otherwise strt moves on by one entry.
          if ( index >= limt )
          {
            advance = SplineInterpolator . mode == Phase . NONE;
          }
          else
          {
            // OCEAN_FLOOR keeps curr as it is, DIRECT takes the end value, and every other kind
            // takes the midpoint of the two. For example, curr 2.0 and next 4.0 give 3.0.
            if ( SplineInterpolator . kind != Mode . OCEAN_FLOOR )
            {
              if ( SplineInterpolator . kind != Mode . DIRECT )
                curr = 0.5 * ( next + curr );
              else
                curr = next;
            }

            // PARTIAL interpolates only segments whose start value is below base.
            final boolean below = SplineInterpolator . mode == Phase . PARTIAL
                                  && TableLookup . values [ strt ] < base;

            if ( SplineInterpolator . mode == Phase . NONE || below )
              SplineInterpolator . interpolate ( task , curr , strt , index );
            else
              SplineInterpolator . plotValue ( RenderTask . current () , curr , 0D );

            advance = SplineInterpolator . mode == Phase . NONE || below;
          }

          // The step evaluates to 1, so the next segment begins just after this one's end index;
          // without an advance it begins one entry after strt.
          if ( advance )
            strt = index + ( 0x2100 ^ 0x2101 );
          else
            strt ++;
        }
        while ( strt <= limt - ( 0x309 & 0x1CA1 ) );

        return;
      }
    }
  }
}
