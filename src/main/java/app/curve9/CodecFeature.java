/*
 * Checks whether a feature may be placed by asking every panel near a chunk's centre to allow it,
 * and builds its pieces through StructureGenerator's constructor. Its decorate method walks the
 * shared sample values segment by segment. SplineInterpolator's static tolerance, mode and kind
 * set the segment bounds and the value passed back to SplineInterpolator for rendering.
 */
package app.curve9;

import engine.core.base.Profiler;
import engine.core.base.mode.Mode;
import engine.core.base.mode.Phase;
import engine.core.base.math.MathUtil;

import com.mojang.serialization.Codec;

import world.curve.ChunkGenerator2;

import curve3.Samples;
import curve3.Feature8;

import curve5.Bounds2;

import app.cache.loader.PieceAccess;
import app.cache.loader.BasePanel;
import app2.ChunkFactory;

import app3.search2.FeatureConfig10;
import app3.StructureGenerator;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.RenderTask;

import app.curve20.SeededRandom;

public class CodecFeature extends Feature8<FeatureConfig10> {
   public CodecFeature(Codec<FeatureConfig10> codecIn) {
      super(codecIn);
   }

   @Override
   public boolean canGenerate() {
      return false;
   }

   @Override
   public boolean placeFeature(ChunkGenerator2 generator, PieceAccess access, long seed, SeededRandom random, int chunkX, int chunkZ, BasePanel panel, Point2 pos, FeatureConfig10 config) {
      // Every panel in range has to allow this feature
      for(BasePanel start : access.collectInRange(chunkX * 16 + 9, generator.getBaseHeight(), chunkZ * 16 + 9, 32)) {
         // The probe point sits 9 blocks into the chunk, so chunkX 2 gives x 41. The first panel
         // that refuses ends the check.
         if (!start.allowsFeature(this)) {
            return false;
         }
      }

      // An empty range leaves the result true.
      return true;
   }

   @Override
   public ChunkFactory<FeatureConfig10> createFactory() {
      // Each factory call constructs a new StructureGenerator.
      return StructureGenerator::new;
   }

   @Override
   public void decorate(RenderTask task, Bounds2 bounds) {
      // A zero tolerance skips segmenting and hands the whole task to renderAll.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.renderAll(this, task);
         return;
      }

      int start = 0;
      int stop = RenderTask.count();
      // The reference value is read once from the first sample and stays fixed for the whole walk.
      double start1_range = Samples.values[0];
      Profiler.update();

      // Walks the samples segment by segment until the end is passed
      while(true) {
         double stop1_range = 0.0;
         int start0_stop0_idx;
         double value;
         int stop_idx;
         if (SplineInterpolator.mode != Phase.NONE) {
            stop1_range = start1_range - SplineInterpolator.tolerance * 0.001;

            // Scans forward while the next sample is still below the reference.
            for(start0_stop0_idx = start; start0_stop0_idx < stop - 1 && Samples.values[start0_stop0_idx + 1] < start1_range; ++start0_stop0_idx) {
            }

            value = start1_range;
            stop_idx = start0_stop0_idx;
         } else {
            // The segment spans floor(tolerance) samples, at least one. Tolerance 3.7 with start 0
            // gives stop_idx 2 and takes stop1_range from values[2].
            stop_idx = start0_stop0_idx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = Samples.values[start];
            if (start0_stop0_idx < stop) {
               stop1_range = Samples.values[start0_stop0_idx];
            }
         }

         boolean matched = false;
         if (stop_idx < stop) {
            // CURRENT keeps the start value, NEXT takes stop1_range, and any other kind uses their
            // midpoint.
            if (SplineInterpolator.kind != Mode.CURRENT) {
               if (SplineInterpolator.kind == Mode.NEXT) {
                  value = stop1_range;
               } else {
                  value = 0.5 * (stop1_range + value);
               }
            }

            // In FORWARD mode, a first sample below the reference still renders as a range.
            matched = SplineInterpolator.mode == Phase.FORWARD && Samples.values[start] < start1_range;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.renderRange(task, value, start, stop_idx);
            } else {
               SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0);
            }
         }

         if (SplineInterpolator.mode == Phase.NONE || matched) {
            // Start moves past the segment after a range render; a single-point render moves it on
            // by one entry.
            start = stop_idx + 1;
         } else {
            start++;
         }

         // With stop at 0 or 1, the walk ends after one pass.
         if (start > stop - 1) {
            return;
         }
      }
   }
}
