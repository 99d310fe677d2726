package app.render;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Segment
 */
public class Segment
{
   private final int    index;
   private final String label;

   /// label constructor
   public Segment( final String label, final int index )
   {
      this.label = label;
      this.index = index;
   }

   /// index
   public static int getIndex( final Segment segment )
   {
      return ( segment.index );
   }

   /// label
   public static String getLabel( final Segment segment )
   {
      return ( segment.label );
   }

   /// render
   public void render( final RenderTask task, final Bounds2 bounds )
   {
      boolean below;
      double  high;
      int     segmentStart;
      int     segmentEnd;
      double  xx;
      double  yy;
      int     offset;

      // A zero tolerance hands the whole task to create and skips segmenting entirely.
      if ( SplineInterpolator.tolerance == 0.0 )
      {
         SplineInterpolator.create( this, task );

         return;
      }

      segmentStart = 0;
      segmentEnd   = RenderTask.getBufferLimit();

      // The reference level is taken once from the first sample and stays fixed for the whole
      // pass.
      high = Samples.values[ 0 ];

      Profiler.start();

      for( ;; )
      {
         yy = 0.0;

         if ( SplineInterpolator.mode != Phase.NONE )
         {
            // The lower value sits tolerance/1000 under the reference; for example, high 2.0 and
            // tolerance 500 give 1.5.
            yy     = ( high - ( SplineInterpolator.tolerance * 0.001 ) );
            offset = segmentStart;

            // extend the segment while the following samples stay below the first one
            while( ( offset < ( segmentEnd - 1 ) ) && ( Samples.values[ offset + 1 ] < high ) )
            {
               offset++;
            }

            xx = high;
         }
         else
         {
            // fixed-width segment spanning the tolerance
            offset = Math.max( MathUtil.round( SplineInterpolator.tolerance ), 1 ) + segmentStart - 1;
            // The end index covers round(tolerance) samples, at least one, from the start;
            // tolerance 4 and start 10 give samples 10 to 13.
            xx     = Samples.values[ segmentStart ];

            // If the end runs past the buffer limit, yy stays 0.0.
            if ( offset < segmentEnd )
            {
               yy = Samples.values[ offset ];
            }
         }

         below = false;

         // A segment ending at or past the buffer limit draws nothing.
         if ( offset < segmentEnd )
         {
            // pick the segment's value according to the interpolation kind
            if ( SplineInterpolator.kind != Mode.LEADING )
            {
               if ( SplineInterpolator.kind != Mode.TRAILING )
               {
                  // With neither leading nor trailing kind, the midpoint is used; 1.5 and 2.0 give
                  // 1.75.
                  xx = 0.5 * ( yy + xx );
               }
               else
               {
                  xx = yy;
               }
            }

            // Below can only be true in THRESHOLD mode.
            below = ( SplineInterpolator.mode == Phase.THRESHOLD ) && ( Samples.values[ segmentStart ] < high );

            if ( ( SplineInterpolator.mode == Phase.NONE ) || below )
            {
               SplineInterpolator.renderRange( task, xx, segmentStart, offset );
            }
            else
            {
               SplineInterpolator.renderPoint( RenderTask.getPositionModifier(), xx, 0.0 );
            }
         }

         // a drawn range or a fixed-width segment moves the start past it, otherwise it moves on
         // by one entry
         if ( ( SplineInterpolator.mode == Phase.NONE ) || below )
         {
            segmentStart = offset + 1;
         }
         else
         {
            segmentStart++;
         }

         // Rendering stops once the start passes the last index, segmentEnd - 1.
         if ( segmentStart > ( segmentEnd - 1 ) )
         {
            return;
         }
      }
   }
}
