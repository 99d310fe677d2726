/*
 * Picks random positions near an origin and walks a shared table of values to emit runs or single
 * points into a render task. The generic overload casts its context to PlacementConfig and
 * delegates to the typed one, which draws a noise-chosen number of candidates. scatter reads
 * static state in SplineInterpolator (scale, mode, kind) and TableLookup.values, and hands off to
 * SplineInterpolator.create whenever scale is zero.
 */
package app.render7;

import base.shared.core.modes.Mode;
import base.shared.core.modes.Phase;
import base.shared.core.math.MathUtil;
import base.shared.core.Profiler;

import com.mojang.serialization.Codec;

import java.util.Objects;
import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import region.Region;

import app.curve6.Axis;

import app.search.GenerationContext;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.render4.PlacementConfig;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.Renderer;

import app.curve20.Feature;

public class ScatterFeature extends Feature {
   public ScatterFeature(Codec codec) {
      super(codec);
   }

   public Stream<Vector3> scatterPositions(Renderer renderer, HeightRange heightRange, Random random, PlacementConfig config, Vector3 origin) {
      int count;
      // Coordinates are divided by 200, so nearby origins sample similar noise and get the same
      // dense or sparse count.
      double noise = BasePanel.noise.sample(origin.getX() / 200.0D, origin.getZ() / 200.0D, false);
      if(noise < config.threshold) {
         count = config.denseCount;
      } else {
         count = config.sparseCount;
      }

      return IntStream.range(0, count).mapToObj((index) -> {
         int x = random.nextInt(16) + origin.getX();
         int z = random.nextInt(16) + origin.getZ();
         // y is drawn from [0, maxY), e.g. a transform result of 32 gives maxY 64 and y in 0..63;
         // non-positive maxY yields null, which the filter drops, so fewer than count positions
         // may come out.
         int maxY = renderer.transform(Axis.Y, x, z) * 2;
         return maxY > 0?new Vector3(x, random.nextInt(maxY), z):null;
      }).filter(Objects::nonNull);
   }

   @Override
   public Stream scatterPositions(Renderer renderer, HeightRange heightRange, Random random, GenerationContext context, Vector3 origin) {
      // A context that is not a PlacementConfig makes this cast throw ClassCastException.
      return this.scatterPositions(renderer, heightRange, random, (PlacementConfig)context, origin);
   }

   @Override
   public void scatter(RenderTask task, Region region) {
      if(SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int end = RenderTask.getMaxY();
      double threshold = TableLookup.values[0];
      Profiler.start();

      while(true) {
         double lower = 0.0D;
         int last;
         double value;
         if(SplineInterpolator.mode != Phase.NONE) {
            // lower sits scale/1000 below the threshold, e.g. scale 50 gives threshold minus 0.05.
            lower = threshold - SplineInterpolator.scale * 0.001D;
            last = start;
            // extend the run while the following entries stay below the threshold
            while(last < end - 1 && TableLookup.values[last + 1] < threshold) {
               ++last;
            }

            value = threshold;
         } else {
            // The run covers max(floor(scale), 1) entries, e.g. scale 2.7 and start 5 give last 6;
            // when last reaches end, lower stays 0 and nothing is emitted.
            last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            if(last < end) {
               lower = TableLookup.values[last];
            }
         }

         boolean wholeRun = false;
         if(last < end) {
            if(SplineInterpolator.kind != Mode.SURFACE) {
               if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Midpoint of the two bounds, e.g. 0.2 and 0.6 give 0.4; OCEAN_FLOOR takes
                  // lower, SURFACE keeps value unchanged.
                  value = 0.5D * (lower + value);
               } else {
                  value = lower;
               }
            }

            wholeRun = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < threshold;
            if(SplineInterpolator.mode == Phase.NONE || wholeRun) {
               SplineInterpolator.emit(task, value, start, last);
            } else {
               SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // advance past the run when it was emitted as a whole; otherwise start moves on by one
         // entry
         int next = SplineInterpolator.mode == Phase.NONE || wholeRun?last + 1:start + 1;
         start = next;
         // The walk stops once start reaches end minus 1 or beyond.
         if(next > end - 1) {
            return;
         }
      }
   }
}
