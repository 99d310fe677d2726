/*
 * Stamps up to three overlapping balls of one block state near a ground spot, and walks a shared
 * sample buffer to drive spline emission when carving. Generation first lowers the origin, then
 * fills each ball and shifts the centre to a nearby spot that is level or one lower. Carving reads
 * static settings on SplineInterpolator and the shared Samples.values array, starting at index 0
 * and emitting either a range or a single value per step.
 */
package app.curve13;

import lib.base.shared.types.Mode;
import lib.base.shared.types.Phase;
import lib.base.shared.numeric.MathUtil;
import lib.base.shared.Profiler;

import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.Random;

import app.curve.HeightRange;

import sampling.Samples;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import settings.FeatureConfiguration;
import app.animation.curve.Block;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public class BlobFeature extends Feature
{
   public BlobFeature( Codec codec )
   {
      super(codec);
   }
   
   public boolean generate( TimedSource level, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 origin, FeatureConfiguration config )
   {
      // sink the origin until it rests on dirt or stone
      while( true ) 
      {
         // The origin sinks only while it is above height 3; at 3 or lower the check below ends
         // generation with nothing placed.
         if( origin.getY() > 3 )
         {
            if( level.isEmptyBlock( origin.below() ) )
            {
               origin = origin.below();
               continue;
            }
            Block block = level.getBlockState( origin.below() ).getBlock();
            if( !isDirt( block ) && !isStone( block ) )
            {
               origin = origin.below();
               continue;
            }
         }
         
         if( origin.getY() <= 3 )
         {
            return false;
         }
         
         int radius = config.startRadius;
         // radius never changes in the loop, so it runs three times when startRadius is at least 0
         // and not at all when it is negative, which still returns true.
         for( int i = 0; radius >= 0 && i < 3; i++ )
         {
            int x = radius + random.nextInt( 2 );
            int y = radius + random.nextInt( 2 );
            int z = radius + random.nextInt( 2 );
            // f is the ball radius: with radius 2 each half-extent is 2 or 3, so f runs from 2.498
            // up to 3.497, and the box clips the ball on any axis whose half-extent is below f.
            float f = (x + y + z) * 0.333F + 0.5F;
            
            Iterator iterator = Vector3.betweenClosed( origin.offset(-x, -y, -z), origin.offset(x, y, z) ).iterator();
            while( iterator.hasNext() )
            {
               Vector3 pos = (Vector3) iterator.next();
               if( pos.distSqr( origin ) <= f * f )
               {
                  level.setBlock( pos, config.state, 4 );
               }
            }
            
            // move on to a random neighbouring spot for the next ball
            origin = origin.offset( -(radius + 1) + random.nextInt( 2 + radius * 2 ),
                                    0 - random.nextInt( 2 ),
                                    -(radius + 1) + random.nextInt( 2 + radius * 2 ) );
         }
         // True is returned whenever the origin stayed above height 3, however many blocks
         // changed.
         return true;
      } 
   }

   @Override
   public boolean generate( TimedSource level, BlockBounds bounds, HeightRange heightRange, Random random, Vector3 origin, CarverConfiguration config )
   {
      // The config must also be a FeatureConfiguration at runtime, or the cast throws
      // ClassCastException.
      return generate( level, bounds, heightRange, random, origin, (FeatureConfiguration) config );      
   }

   @Override
   public void carve( RenderTask task, Bounds2 bounds )
   {
      if( SplineInterpolator.tolerance == 0.0 )
      {
         SplineInterpolator.process( this, task );
         return;
      }
      
      int start = 0;
      int end = RenderTask.getBufferLimit();
      // first stays fixed at the buffer's opening sample for the whole walk, so Samples.values
      // needs at least one entry.
      double first = Samples.values[0];
      Profiler.start();
      
      while( true )
      {
         double lower = 0.0;
         int index;
         double value;
         int last;
         
         if( SplineInterpolator.phase != Phase.FIXED_STEP )
         {
            // Outside fixed steps lower sits just below first: tolerance 5 gives first minus
            // 0.005.
            lower = first - SplineInterpolator.tolerance * 0.001;
            index = start;
            // skip the samples that stay below the first one
            while( index < end - 1 && Samples.values[index + 1] < first )
            {
               index++;
            }
            value = first;
            last = index;
         }
         else
         {
            // A fixed step covers floor(tolerance) samples, at least one: tolerance 2.7 at start 4
            // gives index 5, pairing samples 4 and 5.
            index = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;
            value = Samples.values[start];
            last = index;
            // If the window runs past end, lower keeps 0.0, but nothing is emitted because last is
            // at least end.
            if( index < end )
            {
               lower = Samples.values[index];
            }
         }
         
         boolean leading;
         if( last >= end )
         {
            leading = false;
         }
         else
         {
            // RAW keeps value, LOWER takes lower, and other modes take the midpoint, e.g. first
            // 1.0 with tolerance 5 gives 0.9975.
            if( SplineInterpolator.mode != Mode.RAW )
            {
               if( SplineInterpolator.mode == Mode.LOWER )
               {
                  value = lower;
               }
               else
               {
                  value = 0.5 * (lower + value);
               }
            }
            
            // Since first is values[0], leading can never hold at start 0.
            leading = SplineInterpolator.phase == Phase.LEADING && Samples.values[start] < first;
            
            if( SplineInterpolator.phase == Phase.FIXED_STEP || leading )
            {
               SplineInterpolator.emitRange( task, value, start, last );
            }
            else
            {
               SplineInterpolator.emitValue( RenderTask.current(), value, 0.0 );
            }
         }
         
         // continue after the last sample that was handled; otherwise move on by one entry
         if( SplineInterpolator.phase == Phase.FIXED_STEP || leading )
         {
            // Fixed or leading windows jump past their last sample, so samples are not emitted
            // twice.
            start = last + 1;
         }
         else
         {
            start++;
         }
         
         // With a buffer limit of 0, one pass runs, emits nothing and returns.
         if( start > end - 1 )
         {
            return;
         }
      }
   }
}
