/*
 * Fills carved cells with blocks or water by height and walks a value table in runs to drive
 * spline interpolation. placeFeature hands each cell to placeBlocks, which uses a chunk-wide
 * BitSet so a cell is visited at most once, then picks what to write from y alone. carveChunk
 * reads the static scale, mode and kind fields of SplineInterpolator and the shared
 * TableLookup.values array, and no instance state.
 */
package app3;

import shared.engine.core.GL;
import shared.engine.core.math.MathUtil;
import shared.engine.core.mode.PathPhase;
import shared.engine.core.mode.TraceMode;

import app.render6.ChunkAccess;
import app.curve15.Constraints;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app6.Flag;
import app.animation.curve.Block;
import app.cache.loader.BasePanel;
import app.curve10.SplineInterpolator;
import app.curve12.BlockCursor;
import app.curve14.WorldCarver;
import app.curve18.Direction;
import app.curve3.TableLookup;
import app3.RenderTarget;
import app.sampling.CaveCarver;
import search.FeatureConfig;

import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import org.apache.commons.lang3.mutable.MutableBoolean;

public class ScatterFeature extends CaveCarver {

   /**
    * The parent receives the codec plus a fixed constant; BLOCK_SET is then filled through the
    * varargs form of ImmutableSet.of, six blocks followed by an array of thirty-one.
    */
   public ScatterFeature(Codec<FeatureConfig> codec) {
      super(codec, '\u6122' & 1408);
      BLOCK_SET = ImmutableSet.of(Flag.BLOCK_A, Flag.BLOCK_B, Flag.BLOCK_C, Flag.BLOCK_D, Flag.BLOCK_E, Flag.BLOCK_F, new Block[] {Flag.BLOCK_0, Flag.BLOCK_1, Flag.BLOCK_2, Flag.BLOCK_3, Flag.BLOCK_4, Flag.BLOCK_5, Flag.BLOCK_6, Flag.BLOCK_7, Flag.BLOCK_8, Flag.BLOCK_9, Flag.BLOCK_10, Flag.BLOCK_11, Flag.BLOCK_12, Flag.BLOCK_13, Flag.BLOCK_14, Flag.BLOCK_15, Flag.BLOCK_16, Flag.BLOCK_17, Flag.BLOCK_18, Flag.BLOCK_19, Flag.BLOCK_20, Flag.BLOCK_21, Flag.BLOCK_22, Flag.BLOCK_23, Flag.BLOCK_24, Flag.BLOCK_25, Flag.BLOCK_26, Flag.BLOCK_27, Flag.BLOCK_28, Flag.BLOCK_29, Flag.BLOCK_30});
   }

   /**
    * Every area is reported as carvable, whatever the bounds passed in.
    */
   @Override
   public boolean isAreaNotCarved(ChunkAccess chunk, int chunkX, int chunkZ, int minX, int maxX, int minY, int maxY, int minZ, int maxZ) {
      return false;
   }

   /**
    * Only the first cursor and the carving mask are used; lookup, the other cursors and the flag
    * are ignored.
    */
   @Override
   public boolean placeFeature(ChunkAccess chunk, Function<Vector3, BasePanel> lookup, BitSet carvingMask, Random random, BlockCursor cursor, BlockCursor secondCursor, BlockCursor thirdCursor, int maxY, int chunkX, int chunkZ, int x, int z, int localX, int y, int localZ, MutableBoolean flag) {
      return placeBlocks(this, chunk, carvingMask, random, cursor, maxY, chunkX, chunkZ, x, z, localX, y, localZ);
   }

   /**
    * Returns true for a written cell at y 10 or above; cells below 10 are written but still return
    * false.
    */
   public static boolean placeBlocks(WorldCarver<?> worldCarver, ChunkAccess chunkAccess, BitSet bitSet, Random random, BlockCursor blockCursor, int maxY, int chunkX, int chunkZ, int x, int z, int localX, int y, int localZ) {
      if (y >= maxY) {
         return false;
      }
      // bit of this cell inside the chunk's carving mask
      int index = localX | localZ << 4 | y << 8;
      // The bit layout assumes localX and localZ in 0 to 15, so localX 3, localZ 2, y 5 gives 3 +
      // 32 + 1280 = 1315.
      if (bitSet.get(index)) {
         return false;
      }
      // The bit is set before the replace check, so a cell rejected here is not tested again.
      bitSet.set(index);
      blockCursor.setPos(x, y, z);
      if (!worldCarver.canReplaceBlock(chunkAccess.getBlockState(blockCursor))) {
         return false;
      }
      // At exactly y 10, one call in four on average writes the ticked block and also registers it
      // with the block writer at delay 0.
      if (y == 10) {
         if (random.nextFloat() < 0.25) {
            chunkAccess.setBlockState(blockCursor, Flag.BLOCK_TICKED.getDefaultState(), false);
            chunkAccess.getBlockWriter().write(blockCursor, Flag.BLOCK_TICKED, 0);
         } else {
            chunkAccess.setBlockState(blockCursor, Flag.BLOCK_27.getDefaultState(), false);
         }
         return true;
      }
      // Below y 10 the cell is filled with BLOCK_26, with no neighbour check.
      if (y < 10) {
         chunkAccess.setBlockState(blockCursor, Flag.BLOCK_26.getDefaultState(), false);
         return false;
      }
      boolean placed = false;
      // A direction is accepted as soon as its neighbour lies outside this chunk or is air; that
      // cell gets water plus a fluid write, and the loop stops.
      for (Direction direction : Constraints.DIRECTIONS) {
         int neighbourX = x + direction.getOffsetX();
         int neighbourZ = z + direction.getOffsetZ();
         // a neighbour inside this chunk that is not air keeps the search going
         if (neighbourX >> 4 == chunkX && neighbourZ >> 4 == chunkZ && !chunkAccess.getBlockState(blockCursor.setPos(neighbourX, y, neighbourZ)).isAir()) {
            continue;
         }
         chunkAccess.setBlockState(blockCursor, Liquids.getWater(), false);
         chunkAccess.getFluidWriter().write(blockCursor, Liquids.getWaterFluid(), 0);
         placed = true;
         break;
      }
      // The neighbour checks may have moved the cursor, so it is put back on the cell itself.
      blockCursor.setPos(x, y, z);
      // When every neighbour is inside the chunk and not air, plain water is written without the
      // fluid write.
      if (!placed) {
         chunkAccess.setBlockState(blockCursor, Liquids.getWater(), false);
      }
      return true;
   }

   @Override
   public void carveChunk(RenderTask task, RenderTarget target) {
      // A zero scale hands the whole task to interpolate and skips the table walk.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.interpolate(this, task);
         return;
      }
      int start = 0;
      int count = RenderTask.getBlockWidth();
      double base = TableLookup.values[0];
      GL.prepare();
      while (true) {
         double previous = 0.0;
         int end;
         double value;
         // Outside NONE mode previous sits just below base, e.g. scale 2 gives base - 0.002.
         if (SplineInterpolator.mode != PathPhase.NONE) {
            previous = base - SplineInterpolator.scale * 0.001;
            end = start;
            // extend the run while the following entries stay below the base value
            while (end < count - 1 && TableLookup.values[end + 1] < base) {
               end++;
            }
            value = base;
         } else {
            // NONE mode takes runs of floor(scale) entries, at least one; scale 3.7 from start 0
            // gives end 2.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               previous = TableLookup.values[end];
            }
         }
         int next;
         if (end >= count) {
            next = SplineInterpolator.mode == PathPhase.NONE ? end + 1 : start;
         } else {
            // OCEAN_FLOOR takes previous, any other non-NONE kind averages, e.g. previous 4 and
            // value 6 give 5.
            if (SplineInterpolator.kind != TraceMode.NONE) {
               if (SplineInterpolator.kind != TraceMode.OCEAN_FLOOR) {
                  value = 0.5 * (previous + value);
               } else {
                  value = previous;
               }
            }
            // Partial applies only in PARTIAL mode when the run's first entry is below base.
            boolean partial = SplineInterpolator.mode == PathPhase.PARTIAL && TableLookup.values[start] < base;
            if (SplineInterpolator.mode == PathPhase.NONE || partial) {
               SplineInterpolator.interpolateRange(task, value, start, end);
            } else {
               SplineInterpolator.interpolateAll(RenderTask.getCurrent(), value, 0.0);
            }
            // Outside NONE mode, and unless the run is partial, start moves on by one entry.
            next = SplineInterpolator.mode != PathPhase.NONE && !partial ? start + 1 : end + 1;
         }
         start = next;
         // The walk ends once start passes the last table index.
         if (start > count - 1) {
            return;
         }
      }
   }
}
