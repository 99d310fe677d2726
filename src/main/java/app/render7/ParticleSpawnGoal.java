/*
 * A block with a box shape that also matches three ground flags, scatters ambient particles around
 * its shape's center, and puts a decay command on page items that touch it on the server. Its
 * update walks the shared TableLookup.values table in ranges. The static scale, mode and filter of
 * SplineInterpolator decide each range and whether its value is emitted or flushed.
 */
package app.render7;

import support.common.core.Profiler;
import support.common.core.state.Mode;
import support.common.core.state.Phase;
import support.common.core.math.MathUtil;

import java.util.Random;

import app12.animation.curve.PageItem;
import app.cache.loader.Resolver;
import app.config.Config13;
import app.curve10.BaseRenderer;
import app.curve10.SplineInterpolator;
import app.curve14.ParticleType;
import app.curve18.Action;
import app.curve18.SegmentSolver;
import app.curve2.ActionType;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render5.Vec3;
import app10.Entity;
import app.curve15.Command;
import app4.Partition.RenderTask;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import app.search3.PixelBoxBlock;
import app6.Flag;
import app2.Context;
import app7.Mode2;

public class ParticleSpawnGoal extends PixelBoxBlock {
   private static String[] labels;

   public ParticleSpawnGoal(BaseRenderer renderer, Config13 config) {
      super(renderer, 8, config);
   }

   @Override
   public boolean matchesFlags(BlockState state, SegmentSolver solver, Vector3 pos) {
      // The parent check runs first; a state it rejects still matches if it carries any of the
      // three ground flags.
      return super.matchesFlags(state, solver, pos) || state.hasFlag(Flag.PRIMARY_GROUND) || state.hasFlag(Flag.SECONDARY_GROUND) || state.hasFlag(Flag.TERTIARY_GROUND);
   }

   @Override
   public void displayParticles(BlockState state, Context world, Vector3 pos, Random random) {
      Vec3 center = this.getShape(state, world, pos, Resolver.empty()).getBounds().getCenter();
      double x = pos.getX() + center.x;
      double z = pos.getZ() + center.z;

      // Each of three tries succeeds half the time, so a call adds 0 to 3 particles, 1.5 on
      // average.
      for(int i = 0; i < 3; ++i) {
         if (random.nextBoolean()) {
            // Y spreads over pos.y plus or minus 0.5, while x and z shift by 0 to 0.2 from the
            // center.
            world.addParticle(ParticleType.AMBIENT, x + random.nextDouble() / 5.0D, pos.getY() + (0.5D - random.nextDouble()), z + random.nextDouble() / 5.0D, 0.0D, 0.0D, 0.0D);
         }
      }

   }

   @Override
   public void onInteract(BlockState state, Context world, Vector3 pos, Entity entity) {
      // Client worlds, OFF mode and any entity that is not a PageItem are ignored.
      if (!world.isClient && world.getMode() != Mode2.OFF && entity instanceof PageItem) {
         PageItem item = (PageItem)entity;
         if (!item.isImmuneTo(ActionType.DECAY)) {
            // Each contact by a non-immune item adds a fresh decay command with 40.
            item.addCommand(new Command(Action.DECAY, 40));
         }
      }

   }

   @Override
   public void updateState(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands setup to create and skips the table walk entirely.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.start();

      // walks the table in ranges, handing each range's value on until the start passes the last entry
      while(true) {
         double next = 0.0D;
         int index;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // For example, first 2.0 and scale 500 give next 1.5; the loop then stops at the last
            // entry before one that is at least first, capped at count - 1.
            next = first - SplineInterpolator.scale * 0.001D;
            for(index = start; index < count - 1 && TableLookup.values[index + 1] < first; ++index) {
            }

            value = first;
            end = index;
         } else {
            // The range spans max(floor(scale), 1) entries, so start 4 and scale 3.7 give end 6;
            // if that passes count, next stays 0 and nothing is emitted.
            index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            end = index;
            if (index < count) {
               next = TableLookup.values[index];
            }
         }

         boolean advance;
         if (end >= count) {
            advance = false;
         } else {
            if (SplineInterpolator.filter != Mode.SURFACE) {
               if (SplineInterpolator.filter == Mode.EDGE) {
                  value = next;
               } else {
                  // EDGE takes next, SURFACE keeps value, and any other filter averages them, so
                  // 2.0 and 1.5 give 1.75.
                  value = 0.5D * (next + value);
               }
            }

            // Only PARTIAL mode can advance, and only while values[start] is below first.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.emit(task, value, start, end);
            } else {
               SplineInterpolator.flush(RenderTask.current(), value, 0.0D);
            }
         }

         // The start moves when a range was emitted. Otherwise start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = end + 1;
         } else {
            ++start;
         }

         // When count is 0, the loop runs once, emits nothing and returns here.
         if (start > count - 1) {
            return;
         }
      }
   }
}
