/*
 * Renders a living entity's block state as one or more block models, and steps through a table of
 * values to report ranges or single values to a spline interpolator. For rendering, renderEntry
 * reads the entry's progress and flags and picks how many drawSlot calls to make, each inside one
 * Converter begin/end pair and one pushed matrix-stack frame. layoutText reads shared static
 * settings on SplineInterpolator and the shared TableLookup.values array.
 */
package app.curve12;

import lib.core.util.Profiler;
import lib.core.util.option.Mode;
import lib.core.util.option.Phase;
import lib.core.util.math.MathUtil;

import java.util.Random;

import app.curve.DrawStep;

import app.curve3.TableLookup;

import app.curve4.FenceBlock;

import app.curve5.CurveFitter2;

import app.curve9.Dimension;
import app.cache.loader.PageCacheLoader;
import app2.Level4;
import app.render.curve.Converter;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve19.LivingEntity;

import app6.Flag;
import app.animation.curve.GameContext;
import app.animation.curve.ResourceLocation;
import app.curve20.ResultSource;

import app7.ItemStack;
import app7.PathBuilder;

import app.render7.AbstractLayout;

import world.model.RenderBuffer;
import app.search2.BlockEntity;

public class SlotScreen
extends AbstractLayout {
   private static String[] labels;
   /**
    * Item-rendering context taken from the game context once at construction and used by every
    * drawSlot call.
    */
   private final ItemStack renderer;

   public SlotScreen(ResourceLocation resourceLocation) {
      super(resourceLocation);
      this.renderer = GameContext.getInstance().getItemStack();
   }

   public void renderEntry(LivingEntity livingEntity, float f, PathBuilder matrixStack, ResultSource packedLightIn, int packedOverlayIn, int packedLightOut) {
      Level4 blockAccess = livingEntity.getLevel();
      if (blockAccess != null) {
         Vector3 vec3d = livingEntity.getBlockPos().add(livingEntity.getPosition().getNormal());
         BlockState blockState = livingEntity.getBlockState();
         // Nothing is drawn for air or once progress reaches 1.0, so Converter.begin and the push
         // below happen only together with their matching end and pop.
         if (!blockState.isAir() && !(livingEntity.getProgress(f) >= 1.0f)) {
            Converter.begin();
            matrixStack.pushCopy();
            matrixStack.translate(livingEntity.getOffsetX(f), livingEntity.getOffsetY(f), livingEntity.getOffsetZ(f));
            // The waterlogged property here is true only while progress is at most 0.5; the second
            // branch below uses the opposite test (at least 0.5).
            if (blockState.hasFlag(Flag.HEAD) && livingEntity.getProgress(f) <= 4.0f) {
               this.drawSlot(vec3d, blockState.withProperty(FenceBlock.waterlogged, livingEntity.getProgress(f) <= 0.5f), matrixStack, packedLightIn, blockAccess, false, packedLightOut);
            } else if (livingEntity.isInvisible() && !livingEntity.isRemoved()) {
               // The STICKY flag on the entry's state chooses the facing of the extra head part.
               DrawStep step = blockState.hasFlag(Flag.STICKY) ? DrawStep.PREPARE : DrawStep.RENDER;
               BlockState headState = Flag.HEAD.getDefaultState().withProperty(FenceBlock.facing, step).withProperty(FenceBlock.defaultValue, blockState.get(Dimension.defaultValue));
               this.drawSlot(vec3d, headState.withProperty(FenceBlock.waterlogged, livingEntity.getProgress(f) >= 0.5f), matrixStack, packedLightIn, blockAccess, false, packedLightOut);
               Vector3 vec3d2 = vec3d.add(livingEntity.getPosition());
               // Popping and pushing again resets the frame, so the second model is drawn without
               // the offset translation applied above.
               matrixStack.popToStash();
               matrixStack.pushCopy();
               // Only this call passes true for checkSides; it draws the entry's own state with
               // ENABLED set, one position step further on.
               this.drawSlot(vec3d2, blockState.withProperty(Dimension.ENABLED, true), matrixStack, packedLightIn, blockAccess, true, packedLightOut);
            } else {
               this.drawSlot(vec3d, blockState, matrixStack, packedLightIn, blockAccess, false, packedLightOut);
            }
            // Matches the most recent pushCopy in every branch.
            matrixStack.popToStash();
            Converter.end();
         }
      }
   }

   private void drawSlot(Vector3 vec3d, BlockState blockState, PathBuilder matrixStack, ResultSource packedLightIn, Level4 blockAccess, boolean checkSides, int overlay) {
      // The buffer is chosen per state through its cache key, so two draws of one entry can land
      // in different buffers.
      RenderBuffer buffer = packedLightIn.lookup(PageCacheLoader.getKey(blockState));
      this.renderer.getModel().renderBlock(blockAccess, this.renderer.getModelFor(blockState), blockState, vec3d, matrixStack, buffer, checkSides, new Random(), blockState.getRenderOffset(vec3d), overlay);
   }

   @Override
   public void drawItem(BlockEntity blockEntity, float f, PathBuilder matrixStack, ResultSource packedLightIn, int packedOverlayIn, int packedLightOut) {
      // The cast fails with ClassCastException for any block entity that is not a LivingEntity.
      LivingEntity livingEntity = (LivingEntity)blockEntity;
      this.renderEntry(livingEntity, f, matrixStack, packedLightIn, packedOverlayIn, packedLightOut);
   }

   @Override
   public void layoutText(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance is reported once and the method returns.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.report(this, task);
         return;
      }
      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double threshold = TableLookup.values[0];
      Profiler.start();
      // Runs at least once; if the buffer limit is zero or less, end is never below limit, nothing
      // is reported and the loop ends after one pass.
      do {
         double lower = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.NONE) {
            lower = threshold - SplineInterpolator.tolerance * 0.001;
            end = start;
            // extend the range while the next entry is still below the threshold
            while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
               ++end;
            }
            value = threshold;
         } else {
            // With tolerance 3.7 and start 0, the window is floor(3.7) = 3 entries, so end = 2; a
            // tolerance below 1 still gives a one-entry window.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }
         boolean advance = false;
         if (end < limit) {
            if (SplineInterpolator.blend != Mode.DIRECT) {
               if (SplineInterpolator.blend != Mode.LOWER) {
                  // Midpoint blend, e.g. lower 2.0 and value 6.0 give 4.0.
                  value = 0.5 * (lower + value);
               } else {
                  value = lower;
               }
            }
            // In SCAN mode a range is reported only when the start entry lies below the threshold;
            // otherwise the value goes to the fallback target.
            advance = SplineInterpolator.mode == Phase.SCAN && TableLookup.values[start] < threshold;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.reportRange(task, value, start, end);
            } else {
               SplineInterpolator.reportValue(RenderTask.getFallback(), value, 0.0);
            }
         }
         // without an advance, start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            // After a reported range, the next pass begins just past its last entry, so the ranges
            // do not overlap.
            start = end + 1;
         } else {
            ++start;
         }
      } while (start <= limit - 1);
   }
}
