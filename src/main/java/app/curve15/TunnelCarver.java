/*
 * Carves one x/z column of a chunk and walks a value table for ravine fills. carveTunnel first
 * raises solid blocks up to a ceiling derived from two noise generators and the column's density.
 * It then replaces blocks matching the target state with layered surface, fluid or lava states,
 * driven by depth counters. The noise generators exist only after setSeed has run, so setSeed must
 * come before any carving. place and carve both forward to carveTunnel, and carveRavine hands
 * ranges of TableLookup.values to SplineInterpolator fill methods.
 */
package app.curve15;

import lib.core.TreeFeature.option.Mode;
import lib.core.TreeFeature.option.Phase;
import lib.core.TreeFeature.util.MathUtil;
import lib.core.TreeFeature.Profiler;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.render4.RangeProvider;

import app.curve14.ViewConfig;

import app.search.sorted.BlockState;

import app6.NoiseGenerator;
import app6.Flag;
import app.curve20.SeededRandom;

import app7.Blocks;
import app.render6.ChunkAccess;

public class TunnelCarver extends CarverBase {
   public static final BlockState solidState = Flag.SOLID.defaultBlockState();
   public static final BlockState liquidState = Flag.LIQUID.defaultBlockState();
   private static final BlockState airState = Flag.Cache.defaultBlockState();
   private static final BlockState lavaState = Flag.LAVA.defaultBlockState();
   private static final BlockState waterState = Flag.WATER.defaultBlockState();
   /**
    * Both generators are null until setSeed builds them, and carveTunnel dereferences them without
    * a check.
    */
   private NoiseGenerator heightNoise;
   private NoiseGenerator surfaceNoise;
   private long seed;

   public TunnelCarver(Codec codec) {
      super(codec);
   }

   /** Lays the column as carve does. */
   @Override
   public void place(Random random, ChunkAccess region, BasePanel view, int x, int y, int z, double density, BlockState topState, BlockState midState, int scale, long seed, RangeProvider config) {
      // Forwards its arguments in the order they arrive, so its y and z land in carve's z and minY
      // slots.
      this.carve(random, region, view, x, y, z, density, topState, midState, scale, seed, config);
   }

   public void carveTunnel(
      Random random,
      ChunkAccess chunk,
      BasePanel panel,
      int x,
      int z,
      int minY,
      double density,
      BlockState target,
      BlockState replacement,
      int topY,
      long worldSeed,
      Blocks config
   ) {
      double lower = 0.0;
      double upper = 0.0;
      BlockCursor center = new BlockCursor();
      float biome = panel.sample(center.set(x, 63, z));
      // Height is the smaller of |density| and the scaled noise; for example density -4 and noise
      // 0.2 give min(4, 3.0) = 3.0, which passes the 1.8 test.
      double height = Math.min(Math.abs(density), this.heightNoise.noise(x * 0.1, z * 0.1, false) * 15.0);
      if (height > 1.8) {
         final double surfaceScale = 0.09765625;
         double noise = Math.abs(this.surfaceNoise.noise(x * surfaceScale, z * surfaceScale, false));
         // Continuing the example: 3.0 squared times 1.2 is 10.8, and a surface noise of 0.1 gives
         // a cap of ceil(4)+14 = 18, so the width stays 10.8.
         double width = height * height * 1.2;
         double max = Math.ceil(noise * 40.0) + 14.0;
         if (width > max) {
            width = max;
         }

         if (biome > 0.1F) {
            width -= 2.0;
         }

         if (width > 2.0) {
            // With width 8.8 after the biome cut and topY 63, the band runs from lower 47.2 to
            // upper 71.8.
            lower = topY - width - 7.0;
            upper = width + topY;
         } else {
            // lower stays 0.0 here, which disables the second fill branch through its lower != 0.0
            // test.
            upper = 0.0;
         }
      }

      // Masking with 15 gives the chunk-local coordinate 0..15, including for negative world
      // values; for example -1 & 15 is 15.
      int seaLevel = x & 15;
      int column = z & 15;
      BlockState solid = panel.getRange().upperBound();
      BlockState fluid = panel.getRange().lowerBound();
      // The cast truncates toward zero; for example density 6 gives 2 + 3 + at most 0.25, so 5.
      int pulse = (int)(density / 3.0 + 3.0 + random.nextDouble() * 0.25);
      // A depth of -1 means no surface run is in progress; any carvable block resets it to -1.
      int depth = -1;
      int h = 0;
      // Liquid is placed only above tall and while h <= base, so at most base + 1 blocks per
      // column.
      int base = 2 + random.nextInt(4);
      int tall = topY + 18 + random.nextInt(10);

      // Scans downward from the higher of minY and the ceiling, down to 0 inclusive.
      for(int y = Math.max(minY, (int)upper + 1); y >= 0; --y) {
         center.set(seaLevel, y, column);
         if (chunk.getBlockState(center).canCarve() && y < (int)upper && random.nextDouble() > 0.01) {
            chunk.setBlockState(center, solidState, false);
         } else if (chunk.getBlockState(center).getConfig() == ViewConfig.preset09
            && y > (int)lower
            && y < topY
            && lower != 0.0
            && random.nextDouble() > 0.15) {
            chunk.setBlockState(center, solidState, false);
         }

         // Re-read because either fill above may have just replaced the block.
         BlockState existing = chunk.getBlockState(center);
         if (existing.canCarve()) {
            depth = -1;
         } else if (!existing.is(target.getBlock())) {
            if (existing.is(Flag.SOLID) && h <= base && y > tall) {
               chunk.setBlockState(center, liquidState, false);
               ++h;
            }
         } else if (depth == -1) {
            // A non-positive pulse switches the column to bare target blocks with an air top.
            if (pulse <= 0) {
               fluid = airState;
               solid = target;
            } else if (y >= topY - 4 && y <= topY + 1) {
               fluid = panel.getRange().lowerBound();
               solid = panel.getRange().upperBound();
            }

            if (y < topY && (fluid == null || fluid.canCarve())) {
               // the cursor is moved to world coordinates here and stays there for the placement below
               if (panel.sample(center.set(x, y, z)) < 0.15F) {
                  fluid = waterState;
               } else {
                  fluid = replacement;
               }
            }

            depth = pulse;
            // Only the top two positions below topY and above receive the fluid state.
            if (y >= topY - 1) {
               chunk.setBlockState(center, fluid, false);
            } else if (y < topY - 7 - pulse) {
               fluid = airState;
               solid = target;
               chunk.setBlockState(center, lavaState, false);
            } else {
               chunk.setBlockState(center, solid, false);
            }
         } else if (depth > 0) {
            --depth;
            chunk.setBlockState(center, solid, false);
            if (depth == 0 && solid.is(Flag.SAND) && pulse > 1) {
               // After a sand run ends, a sandstone run of 0..3 layers follows, plus one layer per
               // block above y 63.
               depth = random.nextInt(4) + Math.max(0, y - 63);
               solid = solid.is(Flag.RED_SAND) ? Flag.RED_SANDSTONE.defaultBlockState() : Flag.SANDSTONE.defaultBlockState();
            }
         }
      }
   }

   @Override
   public void setSeed(long seed) {
      // The seed field starts at 0, so the null checks still build generators for seed 0. Both
      // generators draw from one rng in a fixed order, so swapping them changes the output.
      if (this.seed != seed || this.heightNoise == null || this.surfaceNoise == null) {
         SeededRandom rng = new SeededRandom(seed);
         this.heightNoise = new NoiseGenerator(rng, IntStream.rangeClosed(-3, 0));
         this.surfaceNoise = new NoiseGenerator(rng, ImmutableList.of(0));
      }

      this.seed = seed;
   }

   @Override
   public void carve(
      Random random, ChunkAccess chunk, BasePanel panel, int x, int z, int minY, double density, BlockState target, BlockState replacement, int topY, long worldSeed, RangeProvider range
   ) {
      // Throws ClassCastException unless range is a Blocks instance.
      this.carveTunnel(random, chunk, panel, x, z, minY, density, target, replacement, topY, worldSeed, (Blocks)range);
   }

   @Override
   public void carveRavine(RenderTask task, CurveFitter2 fitter) {
      // A level of exactly 0 hands the whole task to SplineInterpolator.process instead of the
      // table walk.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.process(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // Outside DIRECT, every round compares against this first table entry.
      double threshold = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double next = 0.0;
         int pointer;
         double current;
         int end;
         if (SplineInterpolator.phase != Phase.DIRECT) {
            next = threshold - SplineInterpolator.tolerance * 0.001;
            // advance while the following table entry is still below the threshold
            pointer = start;
            // The pointer stops at limit - 1, so values[pointer + 1] stays in bounds.
            while (pointer < limit - 1 && TableLookup.values[pointer + 1] < threshold) {
               ++pointer;
            }

            current = threshold;
            end = pointer;
         } else {
            // DIRECT takes windows of floor(tolerance) entries, at least one; for example,
            // tolerance 3.7 from start 0 gives the range 0..2.
            pointer = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            current = TableLookup.values[start];
            end = pointer;
            // When the window runs past the table, next stays 0.0 and the fill below is skipped.
            if (pointer < limit) {
               next = TableLookup.values[pointer];
            }
         }

         boolean matched = false;
         if (end < limit) {
            // START keeps current, END takes next, and any other mode uses the midpoint, for
            // example (2 + 4) / 2 = 3.
            if (SplineInterpolator.mode != Mode.START) {
               if (SplineInterpolator.mode != Mode.END) {
                  current = 0.5 * (next + current);
               } else {
                  current = next;
               }
            }

            // Only SEARCH can match, and only when the entry at start is below the threshold.
            matched = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[start] < threshold;
            if (SplineInterpolator.phase == Phase.DIRECT || matched) {
               SplineInterpolator.fillRange(task, current, start, end);
            } else {
               SplineInterpolator.fillConstant(RenderTask.getActive(), current, 0.0);
            }
         }

         // move past the filled range; otherwise start moves on by one entry
         if (SplineInterpolator.phase == Phase.DIRECT || matched) {
            // Outside DIRECT, start moves on a match; otherwise start moves on by one entry.
            start = end + 1;
         } else {
            // Unmatched rounds advance by exactly one entry, so every start index up to limit - 1
            // is visited.
            ++start;
         }

         // The loop ends once start passes the last index, which each round moves it toward.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
