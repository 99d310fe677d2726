/*
 * Holds two fixed tables of spawn schedule entries, builds a placed piece from an entry by
 * matching its class against a chain of factory calls, and fills a render task by walking
 * TableLookup.values in windows. Callers fetch entries through getPrimarySpawners or
 * getSecondarySpawners and pass one to build, which returns null for any class the chain does not
 * name. fillChunk takes all of its settings (tolerance, mode and kind) from static fields of
 * SplineInterpolator rather than from its arguments.
 */
package app;

import engine.base.core.options.Mode;
import engine.base.core.options.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.List;
import java.util.Random;

import app.layout.StructureBuilder;
import app.curve2.Placement;
import app.curve2.LootSpawner;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CorridorPiece;
import app.curve12.ScheduleEntry;

import app.render4.ItemSpawner;

import app.curve15.RenderTask;
import app.search.sorted.MonsterSpawner;

import app5.RoadGenerator;
import app.curve17.PathSearch;
import app5.TrapSpawner;

import app.curve18.Direction;

import app.animation.curve.ScatteredOreFeature;
import feature.tree.TreeFeature;

import app.render5.RoomBuilder;

import app.render6.AbstractSession;

import app.render7.RoutePlanner;

import app.curve23.StructureSpawner;

public class SpawnRegistry {
   private static String[] labels;
   /**
    * Each entry pairs a piece class with two integers, and some add a true flag. Every class
    * listed in either table has a branch in buildByKind, so entries taken from these tables never
    * fall through to null.
    */
   private static final ScheduleEntry[] primarySpawners = new ScheduleEntry[]{
      new ScheduleEntry(TreeFeature.class, 30, 0, true),
      new ScheduleEntry(StructureBuilder.class, 10, 4),
      new ScheduleEntry(ItemSpawner.class, 10, 4),
      new ScheduleEntry(CorridorPiece.class, 10, 3),
      new ScheduleEntry(StructureSpawner.class, 5, 2),
      new ScheduleEntry(LootSpawner.class, 5, 1)
   };
   private static final ScheduleEntry[] secondarySpawners = new ScheduleEntry[]{
      new ScheduleEntry(RoutePlanner.class, 25, 0, true),
      new ScheduleEntry(ScatteredOreFeature.class, 15, 5),
      new ScheduleEntry(TrapSpawner.class, 5, 10),
      new ScheduleEntry(MonsterSpawner.class, 5, 10),
      new ScheduleEntry(PathSearch.class, 10, 3, true),
      new ScheduleEntry(RoadGenerator.class, 7, 2),
      new ScheduleEntry(RoomBuilder.class, 5, 2)
   };

   /**
    * Matches on exact class identity, so a subclass of a listed type gets no branch and the method
    * returns null. The factories differ in their arguments: some take the Random, and
    * CorridorPiece and StructureSpawner take depth before direction.
    */
   private static Placement buildByKind(ScheduleEntry entry, List<AbstractSession> pieces, Random random, int x, int y, int z, Direction direction, int depth) {
      Class type = entry.type;
      Placement piece = null;
      if (type == TreeFeature.class) {
         piece = TreeFeature.create(pieces, random, x, y, z, direction, depth);
      } else if (type == StructureBuilder.class) {
         piece = StructureBuilder.create(pieces, x, y, z, direction, depth);
      } else if (type == ItemSpawner.class) {
         piece = ItemSpawner.create(pieces, x, y, z, direction, depth);
      } else if (type == CorridorPiece.class) {
         piece = CorridorPiece.createPiece(pieces, x, y, z, depth, direction);
      } else if (type == StructureSpawner.class) {
         piece = StructureSpawner.create(pieces, x, y, z, depth, direction);
      } else if (type == LootSpawner.class) {
         piece = LootSpawner.create(pieces, random, x, y, z, direction, depth);
      } else if (type == RoutePlanner.class) {
         piece = RoutePlanner.create(pieces, x, y, z, direction, depth);
      } else if (type == TrapSpawner.class) {
         piece = TrapSpawner.create(pieces, random, x, y, z, direction, depth);
      } else if (type == MonsterSpawner.class) {
         piece = MonsterSpawner.create(pieces, random, x, y, z, direction, depth);
      } else if (type == PathSearch.class) {
         piece = PathSearch.createIfAbsent(pieces, x, y, z, direction, depth);
      } else if (type == RoadGenerator.class) {
         piece = RoadGenerator.tryCreate(pieces, x, y, z, direction, depth);
      } else if (type == ScatteredOreFeature.class) {
         piece = ScatteredOreFeature.create(pieces, x, y, z, direction, depth);
      } else if (type == RoomBuilder.class) {
         piece = RoomBuilder.create(pieces, x, y, z, direction, depth);
      }

      return piece;
   }

   public static Placement build(ScheduleEntry entry, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
      return buildByKind(entry, pieces, random, x, y, z, direction, depth);
   }

   /**
    * Returns the shared array itself rather than a copy, so if a caller changes an element, every
    * later caller sees that change.
    */
   public static ScheduleEntry[] getPrimarySpawners() {
      return primarySpawners;
   }

   public static ScheduleEntry[] getSecondarySpawners() {
      return secondarySpawners;
   }

   /**
    * A tolerance of exactly 0.0 hands the whole job to SplineInterpolator.create. Otherwise index
    * walks the table from 0 and only rises, because end is never below index, so the loop stops
    * once index passes limit - 1.
    */
   public void fillChunk(RenderTask task, CurveFitter2 fitter) {
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int index = 0;
      int limit = RenderTask.getBufferLimit();
      // first stays fixed at the table's first entry for the whole pass. It is the threshold both
      // for the value-bounded scan and for the partial test.
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double next = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Outside Phase.NONE the window is bounded by value rather than by count: next sits
            // tolerance thousandths below first, and the scan below extends end over following
            // entries smaller than first.
            next = first - SplineInterpolator.tolerance * 0.001;
            end = index;
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // The window width is floor(tolerance), raised to at least 1. At index 0, a tolerance
            // of 3.7 gives end 2, covering entries 0 to 2, while a tolerance of 0.4 gives end
            // equal to index.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
            value = TableLookup.values[index];
            if (end < limit) {
               // next stays 0.0 when the window runs past the limit, but that case fills nothing.
               next = TableLookup.values[end];
            }
         }

         boolean advance;
         // Past the buffer limit nothing is filled; only Phase.NONE moves index past the window,
         // which then ends the loop.
         if (end >= limit) {
            advance = SplineInterpolator.mode == Phase.NONE;
         } else {
            // SURFACE keeps value, OCEAN_FLOOR takes next, and any other kind takes the midpoint:
            // value 10 and next 14 give 12.
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = next;
               } else {
                  value = 0.5 * (next + value);
               }
            }

            // partial holds only in Phase.PARTIAL for an entry below first. In any other case
            // outside NONE, one uniform value is written to RenderTask.current() rather than to
            // the task that was passed in.
            boolean partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.fillRange(task, value, index, end);
            } else {
               SplineInterpolator.fillUniform(RenderTask.current(), value, 0.0);
            }

            // the mode is read again after filling, as the fill may change it
            advance = SplineInterpolator.mode == Phase.NONE || partial;
         }

         // When no advance happens, index moves on by one entry.
         if (advance) {
            // Jumping to end + 1 keeps successive windows from overlapping, so no entry is filled
            // twice.
            index = end + 1;
         } else {
            index++;
         }

         if (index > limit - 1) {
            return;
         }
      }
   }
}
