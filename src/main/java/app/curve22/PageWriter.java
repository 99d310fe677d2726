/*
 * Loads a resource through LoadResult, takes the ascending and inclusive flags from its searcher,
 * and uploads the resulting bitmap as a texture on the render thread, then registers it in
 * LoaderRegistry when caching is on. Rendering walks TableLookup.values in runs sized by
 * SplineInterpolator.scale, picks one value per run by its mode and kind, and hands each run or
 * value back to SplineInterpolator. Both paths rely on static state in SplineInterpolator and
 * TableLookup rather than on fields of this object.
 */
package app.curve22;

import TreeFeature.Profiler;
import TreeFeature.types.Mode;
import TreeFeature.types.Phase;
import TreeFeature.math.MathUtil;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import app.curve.Flags;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.LoaderRegistry;

import app.curve10.CacheConfig;
import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.render3.Bitmap;

import app.curve13.AbstractLoader;

import app4.Partition.RenderTask;

import app.search4.LoadResult;

import app.render.curve.RangeSearcher;
import app.render.curve.ResourceStore;
import app.search5.TextureUploader;

public class PageWriter extends AbstractLoader {
   private ResourceStore stream;
   private static String[] tokens = null;
   public final Input config;
   private static final Logger logger = LogManager.getLogger();
   public Input cache;
   public boolean flushed;

   public PageWriter(Input config) {
      this.config = config;
   }

   public static Logger getLogger() {
      return logger;
   }

   @Override
   public void doLoad(ResourceStore store) throws IOException {
      // Kept in a field so applyStyle, which may run later on the render thread, can pass the
      // store to LoaderRegistry.
      this.stream = store;
      LoadResult result = this.createSerializer(store);
      result.prepare();
      RangeSearcher searcher = result.getSearcher();
      boolean ascending;
      boolean bounded;
      // Without a searcher both flags default to false.
      if (searcher == null) {
         ascending = false;
         bounded = false;
      } else {
         ascending = searcher.isAscending();
         bounded = searcher.isInclusive();
      }

      Bitmap bitmap = result.getBuffer();
      // the upload has to happen on the render thread
      if (RenderSystem.isGlActive()) {
         this.applyStyle(bitmap, ascending, bounded);
      } else {
         // The lambda captures the flag values computed above, so doLoad can return before the
         // upload happens.
         RenderSystem.runOnRenderThread(() -> this.applyStyle(bitmap, ascending, bounded));
      }
   }

   private void applyStyle(Bitmap bitmap, boolean ascending, boolean bounded) {
      // The texture is sized from the bitmap before the bitmap is configured with the searcher
      // flags.
      TextureUploader.uploadTexture(this.getTaskId(), 0, bitmap.getWidth(), bitmap.getHeight());
      bitmap.configure(0, 0, 0, 0, 0, bitmap.getWidth(), bitmap.getHeight(), ascending, bounded, false, true);
      if (CacheConfig.isCacheEnabled()) {
         LoaderRegistry.register(this.getTaskId(), bitmap, ascending, bounded, this.stream, this.config, this.getOwner());
      }

      if (Flags.setFlags()) {
         Flags.process(this.config, this);
      }
   }

   public LoadResult createSerializer(ResourceStore store) {
      return LoadResult.create(store, this.config);
   }

   @Override
   public void render(RenderTask task, CurveFitter2 fitter) {
      // A zero scale hands the task to SplineInterpolator.create and skips the table walk
      // entirely.
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int index = 0;
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double target = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // For example, first = 10 and scale = 2000 give target = 10 - 2 = 8.
            target = first - SplineInterpolator.scale * 0.001;
            end = index;
            // advance to the last entry that is still before first
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // In NONE mode a run covers max(toInt(scale), 1) entries from index, so a scale
            // converting to 3 at index 0 gives end = 2 and target = values[2].
            end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + index - 1;
            value = TableLookup.values[index];
            if (end < count) {
               target = TableLookup.values[end];
            }
         }

         int next;
         // In NONE mode next becomes end + 1, which is past count - 1, so the loop returns below.
         if (end >= count) {
            next = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
         } else {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Other kinds take the midpoint, so target 4 and value 2 give 3; SURFACE keeps
                  // value and OCEAN_FLOOR takes target.
                  value = 0.5 * (target + value);
               } else {
                  value = target;
               }
            }

            // Only PARTIAL mode can be behind, when the entry at index is still below first.
            boolean behind = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
            if (SplineInterpolator.mode == Phase.NONE || behind) {
               SplineInterpolator.applyRange(task, value, index, end);
            } else {
               SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
            }

            // In NONE mode or when behind, the cursor jumps past the consumed run; otherwise
            // index moves on by one entry.
            next = SplineInterpolator.mode == Phase.NONE || behind ? end + 1 : index + 1;
         }

         index = next;
         // The walk ends once the cursor moves past the last usable index, count - 1.
         if (next > count - 1) {
            return;
         }
      }
   }
}
