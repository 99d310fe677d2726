/*
 * Drives one Chunk. Readiness needs an empty chunk state plus a one-in-ten random roll
 * (checkReady) and a powered source (isReady). On reset it picks an arc target and adds it to the
 * chunk's level. interpolate2 walks the shared TableLookup.values table segment by segment, using
 * SplineInterpolator's static scale, mode and kind to choose each segment's bounds and emitted
 * value.
 */
package app.curve8;

import shared.base.core.state.Mode;
import shared.base.core.state.Phase;
import shared.base.core.math.MathUtil;
import shared.base.core.Profiler;

import java.util.EnumSet;

import javax.annotation.Nullable;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Curves;

import app.curve18.Chunk;

import app.render5.Vec3;

public class ArcRenderer extends AbstractFlagSet {
   public final Chunk context;
   private static String[] labels;

   public ArcRenderer(Chunk context) {
      this.context = context;
      this.setFlags(EnumSet.of(MoveFlag.DEFAULT));
   }

   @Override
   public boolean checkReady() {
      // Because && short-circuits, the random number is drawn only when the state is empty;
      // nextInt(10) == 0 then passes for one of ten outcomes.
      return Chunk.getState(this.context).isEmpty() && Chunk.getRandom(this.context).nextInt(10) == 0;
   }

   @Override
   public boolean isReady() {
      return Chunk.getSource(this.context).hasPower();
   }

   @Override
   public void reset5() {
      Vec3 target = this.buildPath();
      if (target != null) {
         // A null path adds nothing; otherwise the target's grid index at 1 gets an entry of
         // weight 1.0.
         Chunk.getLevel(this.context).addEntry(Chunk.getGrid(this.context).getIndex(new Vector3(target), 1), 1.0D);
      }
   }

   @Nullable
   private Vec3 buildPath() {
      // The direction falls back to the zero vector when space is not free or the height limit
      // check against 22 passes.
      Vec3 direction = !Chunk.isSpaceFree(this.context) || Chunk.checkLimit(this.context, Chunk.getHeight(this.context), 22) ? this.context.fromScalar(0.0F) : Vec3.ofHeight(Chunk.getHeight(this.context)).offset(this.context.getMaxHeight()).normalize();
      Vec3 target = Curves.findArc(this.context, 8, 7, direction, (float)(Math.PI / 2), 2, 1);
      if (target == null) {
         // Fallback arc when findArc finds none; this may still return null, which reset5 checks.
         target = Curves.makeArc(this.context, 8, 4, -2, direction, (float)(Math.PI / 2));
      }

      return target;
   }

   @Override
   public void interpolate2(RenderTask task, CurveFitter2 fitter) {
      // With zero scale the table is not walked at all.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getCount();
      double first = TableLookup.values[0];
      Profiler.mark();

      // each pass handles one segment of the table beginning at start
      while (true) {
         double previous = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            previous = first - SplineInterpolator.scale * 0.001;
            end = start;
            // Extends the segment while the next entry stays below the table's first value.
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // Segment length is the rounded scale, at least 1: if scale rounds to 3 with start 0,
            // end is 2.
            end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               previous = TableLookup.values[end];
            }
         }

         boolean split = false;
         if (end < count) {
            if (SplineInterpolator.kind != Mode.PRIMARY) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  // OCEAN_FLOOR takes the segment's end value, other non-PRIMARY kinds average
                  // both ends, PRIMARY keeps value unchanged.
                  value = previous;
               } else {
                  value = 0.5 * (previous + value);
               }
            }

            split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || split) {
               SplineInterpolator.createRange(task, value, start, end);
            } else {
               SplineInterpolator.createLevel(RenderTask.getBufferLimit(), value, 0.0);
            }
         }

         // start moves past the segment when a range was emitted; otherwise start moves on by one
         // entry.
         if (SplineInterpolator.mode == Phase.NONE || split) {
            start = end + 1;
         } else {
            start++;
         }

         if (start > count - 1) {
            return;
         }
      }
   }
}
