/*
 * Builds Wanderer particles from six coordinates, tinting each with the last three, and splits the
 * shared TableLookup value table into segments that SplineInterpolator either emits to a
 * RenderTask or fills into the render target. The constructor's SequenceFactory is handed to every
 * particle. flatten reads only the static tolerance, phase and mode of SplineInterpolator, so
 * those must be set before it runs.
 */
package app.curve13;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import model.shape.position.Position;

import app.curve3.TableLookup;

import bounds.Bounds2;

import anchors.Anchor4;
import anchors.factory.CurveFactory2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;
import app.curve15.Wanderer;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class CubicCurveFactory implements CurveFactory2
{
   /**
    * Passed unchanged into each Wanderer this factory creates.
    */
   private final SequenceFactory canvas;
   public CubicCurveFactory(final SequenceFactory factory)
   {
      canvas = factory;

   }

 public Particle createForPosition(final Position position,
                               final World world,
                               final double x1,
                               final double y1,
                               final double x2,
                               final double y2,
                               final double x3,
                               final double y3)
   {
      final Particle particle = new Wanderer(world,x1,y1,
                                              x2,y2,
                                              x3,y3,canvas,null);
      // The colour reuses y2, x3 and y3 as its red, green and blue channels, so those coordinates
      // double as colour values.
      final float red = (float) y2;
      final float green = (float) x3;
      final float blue = (float) y3;
      particle.setColor(red,green,blue);
      return particle;
   }

   @Override
 public Particle createCurve(final Anchor4 anchor,
                               final World world,
                               final double x1,
                               final double y1,
                               final double x2,
                               final double y2,
                               final double x3,
                               final double y3)
   {
      // The anchor is cast to Position, so any Anchor4 that is not a Position fails here with a
      // ClassCastException.
      return
       createForPosition((Position) anchor,world,
                   x1,y1,
                   x2,y2,
                   x3,y3);
   }


 public void flatten(
    final RenderTask task,
    final Bounds2 bounds)
   {
      // Without a tolerance the interpolator handles the task on its own.
      if (SplineInterpolator.tolerance == 0.0)
      {
         SplineInterpolator.create(this,task);
         return;
      }
      int start;
      final int limit;
      final double level;
      start = 0;
      limit = RenderTask.getBufferLimit();
      // The first table value is the threshold every segment is compared against.
      level = TableLookup.values[0];
      Profiler.mark();
      while (true)
      {
         double cursor = 0.0;
         int end;
         double value;
         if (SplineInterpolator.phase != Phase.NONE)
         {
            // The cursor sits just under the level, 0.001 of the tolerance below it.
            cursor = level - SplineInterpolator.tolerance * 0.001;
            end = start;
            // Scan forward while the next table value stays below the level.
            while (end < limit - 1 && TableLookup.values[end + 1] < level)
            {
               end++;
            }
            value = level;
         }
         else
         {
            // A fixed-width segment of at least one entry; with tolerance 3 and start 0, end is 2
            // and the next segment starts at 3.
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit)
            {
               cursor = TableLookup.values[end];
            }
         }
         boolean advance = false;
         // If end runs past the buffer, nothing is emitted and cursor may stay 0.0.
         if (end < limit)
         {
            if (SplineInterpolator.mode != Mode.SURFACE)
            {
               if (SplineInterpolator.mode == Mode.LOWER)
               {
                  value = cursor;
               }
               else
               {
                  // Other non-surface modes take the midpoint, so a cursor of 4 and a value of 2
                  // give 3.
                  value = 0.5 * (cursor + value);
               }
            }
            // Only PARTIAL starts whose entry is still below the level emit and skip the whole
            // segment.
            advance = SplineInterpolator.phase == Phase.PARTIAL
               && TableLookup.values[start] < level;
            if (SplineInterpolator.phase == Phase.NONE || advance)
            {
               SplineInterpolator.emit(task, value, start, end);
            }
            else
            {
               SplineInterpolator.fill(RenderTask.getTarget(), value, 0.0);
            }
         }
         if (SplineInterpolator.phase == Phase.NONE || advance)
         {
            start = end + 1;
         }
         else
         {
            // Otherwise the window slides by one entry, so segments overlap.
            start++;
         }
         // The loop ends only here, once start passes the last buffer index.
         if (start > limit - 1)
         {
            return;
         }
      }

   }



}
