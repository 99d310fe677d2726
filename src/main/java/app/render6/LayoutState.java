/*
 * Holds a Direction, a flag word and an index, and runs a pass over the shared TableLookup
 * samples. The flags combine caller bits with one bit per Direction ordinal, and the static
 * accessors and assign read or overwrite the fields. update takes span, phase and mode from
 * SplineInterpolator's static state and walks the samples in windows from index 0. For each window
 * it derives a value and hands it back to SplineInterpolator, either as a range or as a single
 * value.
 */
package app.render6;

import app.lib.core.state.Mode;
import app.lib.core.state.Phase;
import app.lib.core.math.MathUtil;
import app.lib.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Timeline;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.Direction;

public class LayoutState { private static String[] names;
   private Direction direction;
   private int flags;
   private int index;
   public final Timeline timeline;

   public LayoutState(Timeline timeline, Direction direction, int flags) {
      super();
      this.timeline = timeline;
      this.direction = direction;
      this.flags = flags;
   }

   // each direction owns the bit at its ordinal
   public boolean hasDirection(Direction direction) {
      boolean set = false;
      if ((this.flags & 1 << direction.ordinal()) > 0) {
         set = true;
      }

      return set;
   }

   public void addFlags(byte bits, Direction direction) {
      this.flags |= bits;
      // (320 ^ 321) is 1, so this sets the single bit at the passed direction's ordinal.
      this.flags |= (320 ^ 321) << direction.ordinal();
   }

   private void setState(Direction direction, int flags, int index) {
      this.direction = direction;
      this.flags = flags;
      this.index = index;
   }

   /**
    * Replaces all three fields at once, so any bits set earlier by addFlags are lost.
    */
   public static void assign(LayoutState state, Direction direction, int flags, int index) {
      state.setState(direction, flags, index);
   }

   public static Direction getDirection(LayoutState state) {
      return state.direction;
   }

   public static int getFlags(LayoutState state) {
      return state.flags;
   }

   public static int getIndex(LayoutState state) {
      return state.index;
   }

   public void update(RenderTask task, CurveFitter2 fitter) {
      // A zero span hands the whole update to reset and skips the loop.
      if (SplineInterpolator.span == 0.0D) {
         SplineInterpolator.reset(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getCount();
      // The reference sample is read once and stays the same while start moves on.
      double first = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double target = 0.0D;
         double value;
         int end;
         if (SplineInterpolator.phase != Phase.STEPPED) {
            // Here the target sits span/1000 below the first sample, so first 10 and span 500 give
            // 9.5.
            target = first - SplineInterpolator.span * 0.001D;
            end = start;
            // advance while the following samples stay below the first one
            while(end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // The window covers floor(span) samples, or at least one: span 3.7 with start 4 gives
            // end 6. The target stays 0 when the window runs past the table.
            end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               target = TableLookup.values[end];
            }
         }

         boolean advance = false;
         if (end < count) {
            // INDEPENDENT_KEYS keeps value, SURFACE takes target, and any other mode averages
            // them, so value 2 and target 6 give 4.
            if (SplineInterpolator.mode != Mode.INDEPENDENT_KEYS) {
               if (SplineInterpolator.mode == Mode.SURFACE) {
                  value = target;
               } else {
                  value = 0.5D * (target + value);
               }
            }

            // In the CONTINUOUS phase, a start sample below first sends the whole window
            // start..end through applyRange.
            advance = SplineInterpolator.phase == Phase.CONTINUOUS && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.STEPPED || advance) {
               SplineInterpolator.applyRange(task, value, start, end);
            } else {
               SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0D);
            }
         }

         // outside the stepped phase, start moves on by one entry
         if (SplineInterpolator.phase == Phase.STEPPED || advance) {
            // The next pass skips past the window. The loop ends once start passes the last index.
            start = end + 1;
         } else {
            ++start;
         }

         if (start > count - 1) {
            return;
         }
      }
   }
}
