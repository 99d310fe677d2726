package particle;

import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import shape.render.RenderShape2;

import sampling.Samples;

import bounds.Bounds2;

import storage.PageStore2;

import app3.RenderContext2;

import app.curve10.SplineInterpolator;

import population.Population;

import app.curve12.ParticleSpawner;

import app.render4.Direction;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.ArgumentResolver;
import world.WorldGenLevel2;

import app.curve18.CollisionResolver;

import app6.Cursor;
import app.animation.curve.Block;

public final class CurveClipper extends ParticleSpawner {
   private final ParticleSpawner spawner;

   public CurveClipper() {
      super();
      this.spawner = new ParticleSpawner();
   }

   @Override
   public Cursor prepare(RenderContext2 source, Cursor stack) {
      WorldGenLevel2 level = source.getLevel();
      Vector3 position = source.getVectors().add(source.getOrigin().step(Direction.FORWARD));
      BlockState state = level.getBlockState(position);
      Block block = state.getBlock();
      // Blocks that are not argument resolvers use the parent behaviour unchanged.
      if (!(block instanceof ArgumentResolver)) {
         return super.prepare(source, stack);
      }

      RenderShape2 shape = ((ArgumentResolver)block).resolve(level, position, state);
      if (shape instanceof CollisionResolver) {
         Population population = shape.getPopulation();
         // The index is set before isDone is checked, so that check sees index 1.
         stack.setIndex(1);
         if (!stack.isDone()) {
            // Hand the result to the fallback spawner when the store cannot take it
            if (((PageStore2)source.getStore()).compareTo(new Cursor(population)) < 0) {
               this.spawner.emit(source, new Cursor(population));
            }

            return stack;
         }

         // A finished stack is replaced by a new cursor over the shape's population.
         return new Cursor(population);
      }

      return super.prepare(source, stack);
   }

   @Override
   public void traverse(RenderTask task, Bounds2 bounds) {
      // A zero slice factor skips slicing entirely and hands the whole task to the unsliced
      // traversal.
      if (SplineInterpolator.SLICE_FACTOR == 0.0) {
         SplineInterpolator.traverseUnsliced(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = Samples.values[0];
      Profiler.start();

      while (true) {
         double next = 0.0;
         int end;
         double value;
         if (SplineInterpolator.EMIT_SLICE != Phase.NONE) {
            // The next value sits SLICE_FACTOR thousandths below the first sample; a factor of 2
            // gives first minus 0.002.
            next = first - SplineInterpolator.SLICE_FACTOR * 0.001;
            end = start;
            // Extend the slice while the following samples stay below the first sample, never past
            // the last index of the buffer.
            while (end < limit - 1 && Samples.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // The slice spans SLICE_FACTOR samples rounded down, inclusive of both ends: a factor
            // of 3.7 from start 4 gives end 6, so samples 4 to 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.SLICE_FACTOR), 1) + start - 1;
            value = Samples.values[start];
            if (end < limit) {
               next = Samples.values[end];
            }
         }

         int nextStart;
         if (end >= limit) {
            // Only a NONE-phase slice can overrun the buffer (the scan of the other phases stops at
            // limit - 1); it still moves start past end, so the loop ends.
            nextStart = SplineInterpolator.EMIT_SLICE == Phase.NONE ? end + 1 : start;
         } else {
            // START keeps the current value, END takes the next sample, anything else averages both
            if (SplineInterpolator.SLICE_MODE != Mode.START) {
               if (SplineInterpolator.SLICE_MODE == Mode.END) {
                  value = next;
               } else {
                  value = 0.5 * (next + value);
               }
            }

            boolean leading = SplineInterpolator.EMIT_SLICE == Phase.LEADING && Samples.values[start] < first;
            if (SplineInterpolator.EMIT_SLICE == Phase.NONE || leading) {
               SplineInterpolator.emitRange(task, value, start, end);
               nextStart = end + 1;
            } else {
               SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
               nextStart = start + 1;
            }
         }

         start = nextStart;
         // The loop ends only when start moves beyond the last buffer index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
