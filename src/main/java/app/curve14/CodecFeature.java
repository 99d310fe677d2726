/*
 * Supplies a feature type whose placement is a random pass or fail and whose terrain step walks
 * the shared TableLookup.values table in spans, handing each span to SplineInterpolator.create.
 * The overload of place that takes a CarverConfiguration casts it and forwards to the
 * FeatureConfig3 overload. codec() returns a PathRenderer constructor reference as its factory.
 * generateTerrain reads the static tolerance, mode and sampleMode fields of SplineInterpolator, so
 * they must be set before it runs.
 */
package app.curve14;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import com.mojang.serialization.Codec;

import world.gen.ChunkGenerator2;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import config.FeatureConfig3;

import app.cache.loader.GenerationSettings;
import app.cache.loader.BasePanel;
import app2.ChunkFactory;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.text.layout.PathRenderer;
import app.curve15.RenderTask;

import app.curve20.SeededRandom;

import app.curve23.CarverConfiguration;

public class CodecFeature extends Category {
   public CodecFeature(Codec codec) {
      super(codec);
      if (2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }
   }

   public boolean place(ChunkGenerator2 generator, GenerationSettings settings, long seed, SeededRandom random, int x, int z, BasePanel panel, Point2 origin, FeatureConfig3 config) {
      if (2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }
      int mask = 0x4ba16ab2 & 0x3df0ebf4;
      int result;
      // The masked constants reduce to nextInt(5) < 2. A draw of 0 or 1 makes result 0 (false),
      // and a draw of 2 to 4 makes result 1 (true), so placement succeeds on three of five draws.
      if (random.nextInt(0x3217 & 0xd) < (0x600e & 0x442)) {
         mask &= 0xfbf33bf8;
         result = 0x1781 & ~0x1783;
      } else {
         result = 0x4190 ^ 0x4191;
      }

      return result != 0;
   }

   @Override
   public ChunkFactory<FeatureConfig3> codec() {
      if (2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }
      return PathRenderer::new;
   }

   @Override
   public boolean place(ChunkGenerator2 generator, GenerationSettings settings, long seed, SeededRandom random, int x, int z, BasePanel panel, Point2 origin, CarverConfiguration config) {
      if (2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }
      // The cast throws ClassCastException unless the configuration passed in is also a
      // FeatureConfig3.
      return this.place(generator, settings, seed, random, x, z, panel, origin, (FeatureConfig3)config);
   }

   @Override
   public void generateTerrain(RenderTask task, CurveFitter2 fitter) {
      if (2 == 0) {
         System.out.println("#0");
         System.out.println("#1");
         System.out.println("#2");
         System.out.println("#3");
         System.out.println("#4");
         System.out.println("#5");
      }
      // With a zero tolerance the whole task goes to SplineInterpolator, and the table is never
      // walked.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getBufferLimit();
      double target = TableLookup.values[0];
      Profiler.start();
      do {
         double low = 0.0D;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            // low sits a thousandth of the tolerance below target, so target 10 and tolerance 500
            // give 9.5.
            low = target - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // advance while the next entry is still below the target
            while (end < count - 1 && TableLookup.values[end + 1] < target) {
               end++;
            }
            value = target;
         } else {
            // NONE mode uses fixed spans of floor(tolerance) entries, with a minimum of one. For
            // example, tolerance 3.7 from start 0 gives end 2, value values[0] and low values[2].
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               low = TableLookup.values[end];
            }
         }

         int next;
         // Only NONE mode can reach an end past the table, because the other branch stops end at
         // count - 1. In that case next is end + 1, which ends the loop without a create call for
         // the partial span.
         if (end >= count) {
            next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
         } else {
            // UPPER keeps value, LOWER takes low, and any other sample mode takes the midpoint of
            // the two, so value 2 and low 4 give 3.
            if (SplineInterpolator.sampleMode != Mode.UPPER) {
               if (SplineInterpolator.sampleMode != Mode.LOWER) {
                  value = 0.5D * (low + value);
               } else {
                  value = low;
               }
            }

            // A FORWARD span whose first entry is below target is passed with its index range.
            // Other non-NONE spans send only value, with 0.0, to the task's output.
            boolean ranged = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < target;
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               SplineInterpolator.create(task.getOutput(), value, 0.0D);
            }

            // Only NONE mode or a ranged span moves start past end. Otherwise start moves on by
            // one entry.
            next = SplineInterpolator.mode == Phase.NONE || ranged ? end + 1 : start + 1;
         }

         start = next;
      } while (start <= count - 1);
   }
}
