package app.animation.curve;

import core.common.util.types.Mode;
import core.common.util.types.Phase;
import core.common.util.math.MathUtil;
import core.common.util.Profiler;

import sampling.Samples;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.render4.CurveSegmentPlayer;

import app.curve15.RenderTask;

import app.render.curve.Creature;

/**
 * Path player tied to one creature. On dispose it sends that creature toward its target, or toward
 * a random spawn point when it has no target.
 */
public class PathNavigator extends CurveSegmentPlayer
{
   private static String[] debugLabels;
   /**
    * Assigned once, in the private constructor. Every other member reads the creature through this
    * field.
    */
   public final Creature owner;


   static
   {
      while( true )
         if( 14 != 0 )
         {
            if( 2 == 0 )
               outer: while( true )
               {
                  System.out.println( "#0" );
                  if( 2 != 0 )
                     inner: while( true )
                     {
                        System.out.println( "#1" );
                        if( 2 == 0 )
                           break;
                        while( true )
                        {
                           System.out.println( "#2" );
                           if( 2 != 0 )
                              while( true )
                              {
                                 System.out.println( "#3" );
                                 if( 2 == 0 )
                                    continue inner;
                                 while( true )
                                 {
                                    System.out.println( "#4" );
                                    if( 2 != 0 )
                                    {
                                       System.out.println( "#5" );
                                       if( 2 != 0 )
                                          break outer;
                                       break;
                                    }
                                 }
                              }
                        }
                     }
               }
            break;
         }
   }


   /**
    * The public constructor delegates here, so the superclass and the owner are both set before
    * any other setup runs.
    */
   private PathNavigator( final Creature creature )
   {
      super( (app.curve12.SpellFangs) creature );
      while( true )
         if( 14 != 0 )
         {
            if( 2 == 0 )
               outer: while( true )
               {
                  System.out.println( "#0" );
                  if( 2 != 0 )
                     inner: while( true )
                     {
                        System.out.println( "#1" );
                        if( 2 == 0 )
                           break;
                        while( true )
                        {
                           System.out.println( "#2" );
                           if( 2 != 0 )
                              while( true )
                              {
                                 System.out.println( "#3" );
                                 if( 2 == 0 )
                                    continue inner;
                                 while( true )
                                 {
                                    System.out.println( "#4" );
                                    if( 2 != 0 )
                                    {
                                       System.out.println( "#5" );
                                       if( 2 != 0 )
                                          break outer;
                                       break;
                                    }
                                 }
                              }
                        }
                     }
               }
            this.owner = creature;
            return;
         }
   }


   /**
    * On dispose, the creature keeps moving instead of stopping. A current target takes priority.
    * With no target, it moves only if a random spawn point is available. Speed and tolerance
    * always come from the owner.
    */
   @Override
   public void dispose()
   {
      while( true )
         if( 14 != 0 )
         {
            if( 2 == 0 )
               outer: while( true )
               {
                  System.out.println( "#0" );
                  if( 2 != 0 )
                     inner: while( true )
                     {
                        System.out.println( "#1" );
                        if( 2 == 0 )
                           break;
                        while( true )
                        {
                           System.out.println( "#2" );
                           if( 2 != 0 )
                              while( true )
                              {
                                 System.out.println( "#3" );
                                 if( 2 == 0 )
                                    continue inner;
                                 while( true )
                                 {
                                    System.out.println( "#4" );
                                    if( 2 != 0 )
                                    {
                                       System.out.println( "#5" );
                                       if( 2 != 0 )
                                          break outer;
                                       break;
                                    }
                                 }
                              }
                        }
                     }
               }
            int flags = 0x85C69E8A & 0xE1E69DBA;
            // Having no target is the only case that falls back to a spawn point.
            if( this.owner.getTarget() == null )
            {
               flags &= 0xCFD7E109;
               // Spawn point lookup runs twice: once for the null test and once for the move. The
               // move uses the second result.
               if( Creature.getSpawnRandom( this.owner ) != null )
               {
                  this.owner.getNavigation().moveTo( Creature.getSpawnRandom( this.owner ), this.owner.getSpeed(), this.owner.getTolerance() );
               }
            }
            else
            {
               this.owner.getNavigation().moveTo( this.owner.getTarget(), this.owner.getSpeed(), this.owner.getTolerance() );
            }
            return;
         }
   }


   /**
    * The curve fitter argument does not take part in the setup done here. Everything comes from
    * the creature.
    */
   public PathNavigator( final Creature creature, final CurveFitter curveFitter )
   {
      this( creature );
      while( true )
         if( 14 != 0 )
         {
            if( 2 == 0 )
               outer: while( true )
               {
                  System.out.println( "#0" );
                  if( 2 != 0 )
                     inner: while( true )
                     {
                        System.out.println( "#1" );
                        if( 2 == 0 )
                           break;
                        while( true )
                        {
                           System.out.println( "#2" );
                           if( 2 != 0 )
                              while( true )
                              {
                                 System.out.println( "#3" );
                                 if( 2 == 0 )
                                    continue inner;
                                 while( true )
                                 {
                                    System.out.println( "#4" );
                                    if( 2 != 0 )
                                    {
                                       System.out.println( "#5" );
                                       if( 2 != 0 )
                                          break outer;
                                       break;
                                    }
                                 }
                              }
                        }
                     }
               }
            return;
         }
   }


   /**
    * Feeds a span of samples to the interpolator. With a zero scale, the interpolator is built
    * directly from this player and the method returns without scanning samples.
    */
   @Override
   public void interpolate( final RenderTask renderTask, final Bounds2 bounds2 )
   {
      while( true )
         if( 14 != 0 )
         {
            if( 2 == 0 )
               outer: while( true )
               {
                  System.out.println( "#0" );
                  if( 2 != 0 )
                     inner: while( true )
                     {
                        System.out.println( "#1" );
                        if( 2 == 0 )
                           break;
                        while( true )
                        {
                           System.out.println( "#2" );
                           if( 2 != 0 )
                              while( true )
                              {
                                 System.out.println( "#3" );
                                 if( 2 == 0 )
                                    continue inner;
                                 while( true )
                                 {
                                    System.out.println( "#4" );
                                    if( 2 != 0 )
                                    {
                                       System.out.println( "#5" );
                                       if( 2 != 0 )
                                          break outer;
                                       break;
                                    }
                                 }
                              }
                        }
                     }
               }
            int flags = 0xAEFABF12 & 0xEEBDBFFC;
            boolean done = false;
            // These starting flags include bit 0x200. So after this call, the loop below goes
            // straight to the return.
            if( SplineInterpolator.scale == 0.0 )
            {
               done = true;
               SplineInterpolator.create( this, renderTask );
            }
            run: while( true )
            {
               if( done )
               {
                  if( ( flags & 0x200 ) == 0 )
                  {
                     flags &= 0x586B51AF;
                     done = false;
                     continue;
                  }
                  final int masked = flags & 0xEC90DF02;
                  return;
               }
               if( ( flags & 0x1000000 ) == 0 )
               {
                  flags &= 0xFDB19FA3;
                  // 0x4F10 & ~0x4F54 is 0, so scanning starts at the first sample.
                  int start = 0x4F10 & ~0x4F54;
                  // Upper bound for every sample index read below.
                  final int bufferLimit = RenderTask.getBufferLimit();
                  // ~0x6901 & 0x6901 is 0, so the reference is the first sample, values[0].
                  final double reference = Samples.values[~0x6901 & 0x6901];
                  Profiler.start();
                  while( true )
                  {
                     double alternate = 0.0;
                     int index;
                     double value;
                     int end;
                     if( SplineInterpolator.mode != Phase.NONE )
                     {
                        final int masked = flags & 0xBD9C6BE6;
                        // The alternate value sits below the reference by scale/1000. For example,
                        // with reference 10.0 and scale 250, it is 9.75.
                        alternate = reference - SplineInterpolator.scale * 0.001;
                        index = start;
                        while( true )
                        {
                           // Both masks evaluate to 1, so the test reads values[index + 1] and
                           // stops at bufferLimit - 1, which keeps that read inside the buffer.
                           // The scan also stops at the first sample that is not below the
                           // reference, including NaN.
                           if( index >= bufferLimit - ( 0x121 & 0x3085 ) || !( Samples.values[index + ( 0x6E5 & 0x4003 )] < reference ) )
                           {
                              flags = masked & 0xFEB91EBE;
                              value = reference;
                              end = index;
                              break;
                           }
                           index++;
                        }
                     }
                     else
                     {
                        // 0x11C1 & 0x420F is 1, so index = max(floor(scale), 1) + start - 1. For
                        // example, scale 4.7 and start 0 give index 3.
                        index = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - ( 0x11C1 & 0x420F );
                        final double startValue = Samples.values[start];
                        value = startValue;
                        end = index;
                        // The sample is read only inside the buffer. Past the limit, alternate
                        // stays 0.0 and value stays the start sample.
                        if( index < bufferLimit )
                        {
                           alternate = Samples.values[index];
                           end = index;
                           value = startValue;
                        }
                     }
                     step: while( true )
                     {
                        // the flag bits pick the next state of the machine below
                        int state;
                        if( ( flags & 0x200 ) != 0 )
                        {
                           if( ( flags & 0x40000 ) != 0 )
                           {
                              flags &= 0x1A14A87C;
                              state = 7;
                           }
                           else if( ( flags & 0x4 ) != 0 )
                           {
                              flags &= 0x4E5FA062;
                              state = 6;
                           }
                           else if( ( flags & 0x40000 ) != 0 )
                           {
                              flags &= 0xD11F3706;
                              state = 5;
                           }
                           else if( ( flags & 0x20000000 ) != 0 )
                           {
                              if( ( flags & 0x80 ) == 0 )
                              {
                                 if( ( flags & 0x200 ) != 0 )
                                 {
                                    if( ( flags & 0x800000 ) == 0 )
                                    {
                                       flags &= 0x96688821;
                                       state = 1;
                                    }
                                    else if( ( flags & 0x7FFFFFFF ) == 0 )
                                    {
                                       flags &= 0x68D9E5FE;
                                       state = 0;
                                    }
                                    else
                                    {
                                       flags &= 0xFDB05FC0;
                                       if( end >= bufferLimit )
                                       {
                                          state = 0;
                                       }
                                       else if( SplineInterpolator.kind != Mode.SURFACE )
                                       {
                                          state = 1;
                                       }
                                       else
                                       {
                                          state = 3;
                                       }
                                    }
                                 }
                                 else
                                 {
                                    state = 2;
                                 }
                              }
                              else
                              {
                                 state = 3;
                              }
                           }
                           else
                           {
                              state = 4;
                           }
                        }
                        else
                        {
                           state = 8;
                        }
                        int next;
                        dispatch: while( true )
                        {
                           switch( state )
                           {
                              case 0:
                                 if( ( flags & 0x8000000 ) != 0 )
                                 {
                                    if( ( flags & 0x40000 ) == 0 )
                                    {
                                       if( ( flags & 0x40 ) != 0 )
                                       {
                                          flags &= 0xF7A1543C;
                                          state = 6;
                                          continue;
                                       }
                                       if( ( flags & 0x8000000 ) != 0 )
                                       {
                                          if( ( flags & 0x40000 ) != 0 )
                                          {
                                             flags &= 0x5A4497A8;
                                             state = 4;
                                             continue;
                                          }
                                          if( ( flags & 0x1000000 ) == 0 )
                                          {
                                             if( ( flags & 0x40000000 ) != 0 )
                                             {
                                                flags &= 0xBE9EEC44;
                                                state = 2;
                                                continue;
                                             }
                                             if( ( flags & 0x4000 ) != 0 )
                                             {
                                                flags &= 0x9E1153D;
                                                state = 1;
                                                continue;
                                             }
                                             if( ( flags & 0x800000 ) != 0 )
                                             {
                                                flags &= 0xEFBA6E02;
                                                // 0x4A98 & ~0x4E98 is 0, so this path resets index
                                                // to 0.
                                                index = 0x4A98 & ~0x4E98;
                                                break;
                                             }
                                             continue step;
                                          }
                                          state = 3;
                                          continue;
                                       }
                                       state = 5;
                                       continue;
                                    }
                                    state = 7;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              case 1:
                                 if( ( flags & 0x7FFFFFFF ) != 0 )
                                 {
                                    if( ( flags & 0x8000000 ) == 0 )
                                    {
                                       flags &= 0xA8BE485;
                                       state = 7;
                                       continue;
                                    }
                                    if( ( flags & 0x800 ) == 0 )
                                    {
                                       flags &= 0x4814F982;
                                       state = 6;
                                       continue;
                                    }
                                    if( ( flags & 0x8000000 ) != 0 )
                                    {
                                       if( ( flags & 0x200 ) != 0 )
                                       {
                                          if( ( flags & 0x8 ) == 0 )
                                          {
                                             if( ( flags & 0x7FFFFFFF ) != 0 )
                                             {
                                                if( ( flags & 0x800 ) != 0 )
                                                {
                                                   if( ( flags & 0x8 ) != 0 )
                                                   {
                                                      flags &= 0x4D463B8B;
                                                      continue step;
                                                   }
                                                   flags &= 0xFEFB9FBF;
                                                   // Only the ocean floor kind replaces value with the
                                                   // alternate before moving to state 3.
                                                   if( SplineInterpolator.kind != Mode.OCEAN_FLOOR )
                                                   {
                                                      state = 2;
                                                      continue;
                                                   }
                                                   value = alternate;
                                                   state = 3;
                                                   continue;
                                                }
                                                state = 0;
                                                continue;
                                             }
                                             state = 2;
                                             continue;
                                          }
                                          state = 3;
                                          continue;
                                       }
                                       state = 4;
                                       continue;
                                    }
                                    state = 5;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              case 2:
                                 if( ( flags & 0x8000000 ) != 0 )
                                 {
                                    if( ( flags & 0x4 ) == 0 )
                                    {
                                       if( ( flags & 0x20000000 ) == 0 )
                                       {
                                          flags &= 0xF7AE9F3;
                                          state = 6;
                                          continue;
                                       }
                                       if( ( flags & 0x800000 ) == 0 )
                                       {
                                          flags &= 0x5BBC25E2;
                                          state = 5;
                                          continue;
                                       }
                                       if( ( flags & 0x40000 ) != 0 )
                                       {
                                          flags &= 0x52B7A183;
                                          state = 4;
                                          continue;
                                       }
                                       if( ( flags & 0x200 ) != 0 )
                                       {
                                          if( ( flags & 0x8000000 ) != 0 )
                                          {
                                             if( ( flags & 0x4 ) == 0 )
                                             {
                                                if( ( flags & 0x100000 ) == 0 )
                                                {
                                                   flags &= 0x82568DC6;
                                                   continue step;
                                                }
                                                flags &= 0xBDF6AB78;
                                                // Midpoint of the two candidates. For example,
                                                // alternate 9.75 and value 10.0 give 9.875.
                                                value = 0.5 * ( alternate + value );
                                                state = 3;
                                                continue;
                                             }
                                             state = 0;
                                             continue;
                                          }
                                          state = 1;
                                          continue;
                                       }
                                       state = 3;
                                       continue;
                                    }
                                    state = 7;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              case 3:
                                 if( ( flags & 0x4000 ) == 0 )
                                 {
                                    if( ( flags & 0x4000000 ) == 0 )
                                    {
                                       flags &= 0x44BD2FC2;
                                       state = 7;
                                       continue;
                                    }
                                    if( ( flags & 0x800000 ) == 0 )
                                    {
                                       flags &= 0xAB2C4B3A;
                                       state = 6;
                                       continue;
                                    }
                                    if( ( flags & 0x800 ) != 0 )
                                    {
                                       if( ( flags & 0x40000000 ) != 0 )
                                       {
                                          flags &= 0xB1754BD2;
                                          state = 4;
                                          continue;
                                       }
                                       if( ( flags & 0x40000000 ) != 0 )
                                       {
                                          flags &= 0xB2DCE051;
                                          state = 2;
                                          continue;
                                       }
                                       if( ( flags & 0x4 ) == 0 )
                                       {
                                          if( ( flags & 0x4 ) == 0 )
                                          {
                                             if( ( flags & 0x40000 ) != 0 )
                                             {
                                                flags &= 0xB581B6DD;
                                                continue step;
                                             }
                                             flags &= 0xEFBECFD0;
                                             // Index is set to 1 only in partial mode when the
                                             // start sample is below the reference. Otherwise the
                                             // machine moves to state 4.
                                             if( SplineInterpolator.mode != Phase.PARTIAL || !( Samples.values[start] < reference ) )
                                             {
                                                state = 4;
                                                continue;
                                             }
                                             // 0x5050 ^ 0x5051 is 1.
                                             index = 0x5050 ^ 0x5051;
                                             state = 5;
                                             continue;
                                          }
                                          state = 0;
                                          continue;
                                       }
                                       state = 1;
                                       continue;
                                    }
                                    state = 5;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              case 4:
                                 if( ( flags & 0x40000 ) == 0 )
                                 {
                                    if( ( flags & 0x800 ) != 0 )
                                    {
                                       if( ( flags & 0x8000000 ) == 0 )
                                       {
                                          flags &= 0xA2DD3584;
                                          state = 6;
                                          continue;
                                       }
                                       if( ( flags & 0x100000 ) != 0 )
                                       {
                                          if( ( flags & 0x100000 ) == 0 )
                                          {
                                             flags &= 0x86AB7828;
                                             state = 3;
                                             continue;
                                          }
                                          if( ( flags & 0x40000 ) != 0 )
                                          {
                                             flags &= 0x3BD6D4CD;
                                             state = 2;
                                             continue;
                                          }
                                          if( ( flags & 0x40000000 ) != 0 )
                                          {
                                             flags &= 0x7224DF0C;
                                             state = 1;
                                             continue;
                                          }
                                          if( ( flags & 0x40 ) == 0 )
                                          {
                                             if( ( flags & 0x100000 ) != 0 )
                                             {
                                                flags &= 0xACF9CEDC;
                                                // ~0x2F73 & 0x2B72 is 0, so this path resets index
                                                // to 0.
                                                index = ~0x2F73 & 0x2B72;
                                                state = 5;
                                                continue;
                                             }
                                             continue step;
                                          }
                                          state = 0;
                                          continue;
                                       }
                                       state = 5;
                                       continue;
                                    }
                                    state = 7;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              case 5:
                                 if( ( flags & 0x800 ) == 0 )
                                 {
                                    flags &= 0xAA73E496;
                                    state = 8;
                                    continue;
                                 }
                                 if( ( flags & 0x40000 ) == 0 )
                                 {
                                    if( ( flags & 0x8 ) != 0 )
                                    {
                                       flags &= 0x454F332B;
                                       state = 6;
                                       continue;
                                    }
                                    if( ( flags & 0x200 ) != 0 )
                                    {
                                       if( ( flags & 0x7FFFFFFF ) != 0 )
                                       {
                                          if( ( flags & 0x40 ) != 0 )
                                          {
                                             flags &= 0xD4720EDD;
                                             state = 2;
                                             continue;
                                          }
                                          if( ( flags & 0x1000000 ) == 0 )
                                          {
                                             if( ( flags & 0x800000 ) != 0 )
                                             {
                                                if( ( flags & 0x40000 ) == 0 )
                                                {
                                                   flags &= 0xECFC4F5E;
                                                   // With a phase set and index 0, the machine goes to
                                                   // state 7. Any other case goes to state 6.
                                                   if( SplineInterpolator.mode == Phase.NONE || index != 0 )
                                                   {
                                                      state = 6;
                                                      continue;
                                                   }
                                                   state = 7;
                                                   continue;
                                                }
                                                continue step;
                                             }
                                             state = 0;
                                             continue;
                                          }
                                          state = 1;
                                          continue;
                                       }
                                       state = 3;
                                       continue;
                                    }
                                    state = 4;
                                    continue;
                                 }
                                 state = 7;
                                 continue;
                              case 6:
                                 if( ( flags & 0x40000 ) == 0 )
                                 {
                                    if( ( flags & 0x1000000 ) == 0 )
                                    {
                                       if( ( flags & 0x4000000 ) != 0 )
                                       {
                                          if( ( flags & 0x800000 ) != 0 )
                                          {
                                             if( ( flags & 0x200 ) != 0 )
                                             {
                                                if( ( flags & 0x8 ) != 0 )
                                                {
                                                   flags &= 0xD93136D4;
                                                   state = 2;
                                                   continue;
                                                }
                                                if( ( flags & 0x200 ) == 0 )
                                                {
                                                   flags &= 0xF8A3D119;
                                                   state = 1;
                                                   continue;
                                                }
                                                if( ( flags & 0x100000 ) != 0 )
                                                {
                                                   if( ( flags & 0x80 ) == 0 )
                                                   {
                                                      flags &= 0xEDDB8A0A;
                                                      // Hands the span from start to end, with its chosen
                                                      // value, to the interpolator.
                                                      SplineInterpolator.create( renderTask, value, start, end );
                                                      break;
                                                   }
                                                   continue step;
                                                }
                                                state = 0;
                                                continue;
                                             }
                                             state = 3;
                                             continue;
                                          }
                                          state = 4;
                                          continue;
                                       }
                                       state = 5;
                                       continue;
                                    }
                                    state = 7;
                                    continue;
                                 }
                                 state = 8;
                                 continue;
                              case 7:
                                 if( ( flags & 0x4000000 ) == 0 )
                                 {
                                    flags &= 0x3F49FA9F;
                                    state = 8;
                                    continue;
                                 }
                                 if( ( flags & 0x800000 ) == 0 )
                                 {
                                    flags &= 0x6AD38A3B;
                                    state = 6;
                                    continue;
                                 }
                                 if( ( flags & 0x8 ) == 0 )
                                 {
                                    if( ( flags & 0x7FFFFFFF ) == 0 )
                                    {
                                       flags &= 0x7A5E4C5C;
                                       state = 4;
                                       continue;
                                    }
                                    if( ( flags & 0x8 ) == 0 )
                                    {
                                       if( ( flags & 0x200 ) == 0 )
                                       {
                                          flags &= 0x566EAB37;
                                          state = 2;
                                          continue;
                                       }
                                       if( ( flags & 0x40000000 ) != 0 )
                                       {
                                          flags &= 0x1CEE41C3;
                                          state = 1;
                                          continue;
                                       }
                                       if( ( flags & 0x800 ) != 0 )
                                       {
                                          if( ( flags & 0x4000000 ) != 0 )
                                          {
                                             flags &= ~0x2D54E2;
                                             // Creates against the current render task with the
                                             // chosen value and 0.0, not against the task passed
                                             // in.
                                             SplineInterpolator.create( RenderTask.current(), value, 0.0 );
                                             break;
                                          }
                                          continue step;
                                       }
                                       state = 0;
                                       continue;
                                    }
                                    state = 3;
                                    continue;
                                 }
                                 state = 5;
                                 continue;
                              default:
                                 if( ( flags & 0x80 ) == 0 )
                                 {
                                    if( ( flags & 0x4000000 ) != 0 )
                                    {
                                       if( ( flags & 0x8000000 ) == 0 )
                                       {
                                          flags &= 0xC7049CCD;
                                          state = 5;
                                          continue;
                                       }
                                       if( ( flags & 0x4000000 ) != 0 )
                                       {
                                          if( ( flags & 0x8 ) != 0 )
                                          {
                                             flags &= 0xBAA179E1;
                                             state = 3;
                                             continue;
                                          }
                                          if( ( flags & 0x20 ) == 0 )
                                          {
                                             if( ( flags & 0x100000 ) != 0 )
                                             {
                                                if( ( flags & 0x40000 ) != 0 )
                                                {
                                                   flags &= 0xE298D791;
                                                   state = 0;
                                                   continue;
                                                }
                                                if( ( flags & 0x4000 ) != 0 )
                                                {
                                                   flags &= 0x1F3E791A;
                                                   continue step;
                                                }
                                                flags &= 0xBDFECF34;
                                                // 0x4290 ^ 0x4291 is 1, so the next span begins one
                                                // past the current end.
                                                next = end + ( 0x4290 ^ 0x4291 );
                                                break dispatch;
                                             }
                                             state = 1;
                                             continue;
                                          }
                                          state = 2;
                                          continue;
                                       }
                                       state = 4;
                                       continue;
                                    }
                                    state = 6;
                                    continue;
                                 }
                                 state = 7;
                                 continue;
                           }
                           // With no phase, the machine goes back to state 8 instead of advancing
                           // the start.
                           if( SplineInterpolator.mode == Phase.NONE )
                           {
                              state = 8;
                              continue;
                           }
                           next = start + 1;
                           // Only index 0 leaves the dispatch with next one entry past start.
                           if( index == 0 )
                              break;
                           state = 8;
                        }
                        flags &= 0xEF94BB07;
                        // The next pass of the outer scan begins where this span left off.
                        start = next;
                        // The mask is 1, so spans continue while next is at most bufferLimit - 1.
                        // Once past that, done is set and the run loop ends.
                        if( next <= bufferLimit - ( 0x65D & 0x4001 ) )
                           break;
                        done = true;
                        continue run;
                     }
                  }
               }
               // Any flags without bit 0x1000000 skip scanning and go straight to the done
               // handling.
               done = true;
            }
         }
   }
}
