/*
 * Places a randomly oriented structure on high enough ground and later fills below the covered
 * cells. generate() samples four surface heights around the chunk centre and, if the lowest is at
 * least 0x3C, has Planner lay out sessions that are appended to the inherited session list.
 * populate() then uses those sessions' bounds to decide which columns to fill downward. fit()
 * walks TableLookup.values in windows and passes each window to SplineInterpolator.create
 * according to its static mode, strategy and tolerance.
 */
package app3;

import vendor.engine.core.state.Mode;
import vendor.engine.core.state.Phase;
import vendor.engine.core.math.MathUtil;
import vendor.engine.core.Profiler;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.cache.loader.BasePanel;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;
import app.search3.Planner;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app6.Flag;

import app.render6.AbstractSession;
import app.render6.Kind;

import app.render7.RecordList;

import app.curve23.CarverConfiguration;

public class StructureGenerator extends RecordList
   {
   private static String[] names;

   public StructureGenerator( Category category, int spacing, int separation, BlockSetter blockSetter,
         int salt, long seed)
      {
      super( category, spacing, separation, blockSetter, salt, seed );
      }

   public void generate( HeightRange level, Brush brush, int mapX, int mapZ, BasePanel window, CurveCodec param)
      {
      Kind axis = Kind.pick( random );

      // offsets of the sampled far corners depend on the orientation
      int secondX = 5;
      int secondZ = 5;

      // Default is (+5,+5); HORIZONTAL gives (-5,+5), REVERSED (-5,-5) and DIAGONAL (+5,-5), so
      // the four samples always span a 5-by-5 square starting at the chunk centre.
      if( axis == Kind.HORIZONTAL)
         {
         secondX = -5;
         }
      else if( axis == Kind.REVERSED)
         {
         secondX = -5;
         secondZ = -5;
         }
      else if( axis == Kind.DIAGONAL)
         {
         secondZ = -5;
         }

      // Chunk coordinate times 16 plus 7 is the block just before the chunk centre; e.g. mapX 2
      // gives 39.
      int cornerX = (mapX << 4) + 7;
      int cornerZ = (mapZ << 4) + 7;

      int elev00 = level.heightAt( cornerX, cornerZ, Axis.WORLD_SURFACE);
      int elev01 = level.heightAt( cornerX, ( cornerZ + secondZ), Axis.WORLD_SURFACE);
      int elev10 = level.heightAt( (cornerX + secondX), cornerZ, Axis.WORLD_SURFACE);
      int elev11 = level.heightAt( (cornerX + secondX), ( cornerZ + secondZ), Axis.WORLD_SURFACE);

      int minElev = Math.min( Math.min( elev00, elev01), Math.min( elev10, elev11));

      // The lowest of the four samples decides, so one low corner is enough to place nothing.
      if( minElev < 0x3C)
         {
         return;
         }

      // The origin sits one block above the lowest sampled surface, at block offset 8 in the
      // chunk.
      Vector3 origin = new Vector3( ((mapX * 16) + 8), (minElev + 1), ((mapZ * 16) + 8));
      LinkedList sessions = Lists.newLinkedList();

      Planner.arrange( brush, origin, axis, sessions, random);
      // Sessions are collected in a local list first and then appended, so earlier sessions are
      // kept; refresh runs after the list is complete.
      this.sessions.addAll( sessions);
      this.refresh();
      }

   @Override
   public void populate( TimedSource render, BlockBounds box, HeightRange level, Random rng,
         BlockSetter region, Point2 param)
      {
      super.populate( render, box, level, rng, region, param);

      // Every column is tested at the same fixed height, Util.BASE_Y.
      int height = Util.BASE_Y;

      int x = region.minX;

      while( (x <= region.maxX))
         {
         for( int zTrack2 = region.minZ;
            (zTrack2 <= region.maxZ);
            zTrack2++ )
            {
            Vector3 cursor = new Vector3( x, height, zTrack2);

            // Cells that render already contains, or that fail Util.isWithin, are skipped.
            if( render.contains( cursor)
               || !Util.isWithin( cursor))
               {
               continue;
               }

            boolean overlaps = false;

            // The first session whose bounds contain the cell is enough; the scan stops there.
            for( Iterator node =  sessions.iterator();
               node.hasNext();
               )
               {
               AbstractSession session = (AbstractSession) node.next();

               if( session.getBounds().contains( cursor))
                  {
                  overlaps = true;

                  break;
                  }
               }

            if( overlaps)
               {
               // fill downwards below the covered cell
               int newZ = height - 1;

               // The walk stops above y 1, or at the first cell that render does not contain and
               // whose space is not empty; every cell passed is set to the default flag state with
               // flag 2.
               while( newZ > 1)
                  {
                  Vector3 step = new Vector3( x, newZ, zTrack2);

                  if( !render.contains( step)
                     && !render.cellAt( step).getSpace().isEmpty())
                     {
                     break;
                     }

                  render.setBlock( step, Flag.DEFAULT.getState(), 2);
                  newZ--;
                  }
               }
            }

         x++;
         }
      }

   @Override
   public void generate( HeightRange level, Brush brush, int mapX, int mapZ, BasePanel window, CarverConfiguration param)
      {
      // The configuration must also be a CurveCodec, otherwise the cast throws ClassCastException.
      generate( level, brush, mapX, mapZ, window, (CurveCodec) param);
      }

   @Override
   public void fit( RenderTask task, CurveFitter2 fitter)
      {
      // A tolerance of exactly zero hands all work to the two-argument create and skips the
      // windowing loop.
      if( SplineInterpolator.tolerance == 0.0)
         {
         SplineInterpolator.create( this, task);
         return;
         }

      int index = 0;
      int limit = RenderTask.getBufferLimit();
      // The target is fixed to the first table entry for the whole loop.
      double target = TableLookup.values[0];

      Profiler.begin();

      while( true )
         {
         double windowStart = 0.0;

         int anchor;
         double peak;

         if( SplineInterpolator.mode != Phase.NONE)
            {
            // With a phase set, the window start is the target minus a thousandth of the
            // tolerance, and the anchor moves forward while the next entry is still below the
            // target.
            windowStart = target - (( SplineInterpolator.tolerance * 0.001));

            for( anchor = index;
               ((anchor < (limit - 1)) && (TableLookup.values[(anchor + 1)] < target));
               anchor++ )
               {
               }

            peak = target;
            }
         else
            {
            // Without a phase the window is a fixed width: tolerance 3 at index 4 gives anchor 6,
            // and a tolerance rounding below 1 still gives a width of 1.
            anchor =  Math.max( MathUtil.round( SplineInterpolator.tolerance), 1 ) + index - 1;

            peak = TableLookup.values[index];

            if( anchor < limit)
               {
               windowStart = TableLookup.values[anchor];
               }
            }

         boolean below = false;

         // A window whose anchor reaches the buffer limit creates nothing; the index then moves
         // past the limit and the method returns.
         if( anchor < limit)
            {
            // UPPER keeps the peak, LOWER takes the window start, and any other strategy takes
            // their midpoint, e.g. 0.5 * (2.0 + 4.0) = 3.0.
            if( SplineInterpolator.strategy != Mode.UPPER)
               {
               if( SplineInterpolator.strategy != Mode.LOWER)
                  {
                  peak = 0.5 * ( windowStart + peak);
                  }
               else
                  {
                  peak = windowStart;
                  }
               }

            // Only the BOUNDED phase with the current entry below the target counts as below,
            // which selects the windowed create call.
            below = ( SplineInterpolator.mode == Phase.BOUNDED)
               && ( TableLookup.values[index] < target);

            if( ( SplineInterpolator.mode == Phase.NONE) || below)
               {
               SplineInterpolator.create( task, peak, index, anchor);
               }
            else
               {
               SplineInterpolator.create( RenderTask.isEnabled(), peak, 0.0);
               }
            }

         // a matched window advances the index while a phase is set; otherwise index moves on by
         // one entry
         if( ( SplineInterpolator.mode == Phase.NONE) || below)
            {
            // Moves past the handled window.
            index = anchor + 1;
            }
         else
         {
            index++;
         }

         // The loop ends only here, once the index passes the last buffered entry.
         if( index > (limit - 1))
            {
            return;
            }
         }
      }
   }
