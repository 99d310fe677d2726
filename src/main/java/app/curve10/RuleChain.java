/*
 * Keeps an ordered list of block-state tests paired with page sources, which getRules wraps in a
 * new CompositeFilter. process walks TableLookup.values from index 0 toward
 * RenderTask.getBufferLimit() in segments, taking each segment's end and value from
 * SplineInterpolator's tolerance, mode and kind and passing them to emit or emitDefault. A zero
 * tolerance hands the job to SplineInterpolator.create instead.
 */
package app.curve10;

import base.engine.common.state.Mode;
import base.engine.common.state.Phase;
import base.engine.common.util.MathUtil;
import base.engine.common.Profiler;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.text.layout.PageSource;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

public class RuleChain
{
   private static String[] tags;

   private final List<Pair<Predicate<BlockState>, PageSource>> rules;

   public RuleChain()
   {
      this.rules = Lists.newArrayList();
   }

   public void addRule( Predicate<BlockState> test, PageSource rule )
   {
      this.rules.add( Pair.of( test, rule ) );
   }

   public PageSource getRules()
   {
      return new CompositeFilter( this.rules );
   }

   public void process( RenderTask task, CurveFitter2 fitter )
   {
      // With zero tolerance no segments are built; create gets this chain and the task.
      if ( SplineInterpolator.tolerance == 0.0 )
      {
         SplineInterpolator.create( this, task );
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Segments are compared against the first table entry, so values must hold at least one
      // element.
      double first = TableLookup.values[ 0 ];
      Profiler.mark();

      while ( true )
      {
         double lower = 0.0;
         int end;
         double value;
         if ( SplineInterpolator.mode != Phase.NONE )
         {
            // Outside NONE mode a segment runs from start over the following entries below first.
            lower = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            // advance over the entries that stay below the first value
            while ( end < limit - 1 && TableLookup.values[ end + 1 ] < first )
            {
               end++;
            }
            value = first;
         }
         else
         {
            // In NONE mode a segment spans ceil(tolerance) entries, at least one: tolerance 2.5
            // from start 4 gives end 6.
            end = Math.max( MathUtil.ceil( SplineInterpolator.tolerance ), 1 ) + start - 1;
            value = TableLookup.values[ start ];
            if ( end < limit )
            {
               lower = TableLookup.values[ end ];
            }
         }

         int next;
         if ( end >= limit )
         {
            // In NONE mode an end at or past limit makes next exceed limit - 1, so that segment is
            // never emitted.
            if ( SplineInterpolator.mode == Phase.NONE )
            {
               next = end + 1;
            }
            else
            {
               next = start;
            }
         }
         else
         {
            // SURFACE keeps value, OCEAN_FLOOR takes lower, other kinds take the midpoint: lower 4
            // and value 6 give 5.
            if ( SplineInterpolator.kind != Mode.SURFACE )
            {
               if ( SplineInterpolator.kind != Mode.OCEAN_FLOOR )
               {
                  value = 0.5 * ( lower + value );
               }
               else
               {
                  value = lower;
               }
            }

            // In PARTIAL mode a segment is matched only when its start entry lies below the first
            // entry.
            boolean matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[ start ] < first;

            if ( SplineInterpolator.mode == Phase.NONE || matched )
            {
               SplineInterpolator.emit( task, value, start, end );
            }
            else
            {
               SplineInterpolator.emitDefault( RenderTask.getEndX(), value, 0.0 );
            }

            // Without a match, start moves on by one entry.
            if ( SplineInterpolator.mode == Phase.NONE || matched )
            {
               next = end + 1;
            }
            else
            {
               next = start + 1;
            }
         }

         start = next;
         // The walk ends once next passes the last index below limit.
         if ( next > limit - 1 )
         {
            return;
         }
      }
   }
}
