/*
 * Draws a sign-like block entity as a plate-and-stick model, then up to four centred lines of
 * darkened text on the plate. The text is skipped when hidden by config or when the player is
 * farther than the shared static squared threshold, which updateThreshold recomputes from window
 * height and render distance. drawItem is the entry point and forwards to renderTooltip.
 * layoutText walks a value table in segments and hands each segment or point to the interpolator's
 * sampling calls.
 */
package app.search4;

import common.shared.runtime.state.Mode;
import common.shared.runtime.state.Phase;
import common.shared.runtime.math.MathUtil;
import common.shared.runtime.Profiler;

import java.util.List;

import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.Style;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextLayoutRenderer;

import app.search2.LayoutLookup;
import app.search2.Brush;
import app.search2.BlockEntity;

import app.curve10.Flags;
import app.curve10.SplineInterpolator;

import app.curve11.Query;

import app.curve12.Config9;

import app.render3.PageBuffer;

import app.curve13.Axis;

import app.render4.TileKind;
import app.render4.PostBlock2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search.sorted.BlockState;

import app4.ConfigHolder;

import app.render.curve.TooltipData;

import app6.FacingShapeBlock;
import app.animation.curve.GameContext;
import app.animation.curve.Block;
import app.animation.curve.ResourceLocation;
import app.curve20.ResultSource;

import app7.PathBuilder;

import app.render7.AbstractLayout;
import app.render7.TextRenderer;

import app.curve23.TwinBoxModel;

public class TooltipRenderer extends AbstractLayout {
   private final TwinBoxModel renderState;
   /**
    * Squared distance, so it can be compared with distanceSq without a square root; the default
    * 4096 means 64 blocks.
    */
   private static double thresholdSq = 4096.0D;

   public TooltipRenderer(ResourceLocation location) {
      super(location);
      this.renderState = new TwinBoxModel();
   }

   /**
    * Pushes an outer copy for orientation and an inner copy for the model scale. Popping the inner
    * copy lets the text transform start from the rotated origin, not from the model's 2/3 scale.
    * The final pop balances the first push.
    */
   public void renderTooltip(TooltipData data, float partialTicks, PathBuilder matrixStack, ResultSource source, int packedLight, int packedOverlay) {
      BlockState state = data.getBlockState();
      matrixStack.pushCopy();
      float f = 2.0F / 3.0F;
      if (!(state.getBlock() instanceof TextLayoutRenderer)) {
         // Moves to the block centre first so the rotation turns about the centre.
         matrixStack.translate(0.5D, 0.5D, 0.5D);
         // The facing gives the angle; the later translate moves 0.3125 down and 0.4375 back from
         // the centre along the rotated axes.
         float angle = -state.get(FacingShapeBlock.FACING).getHorizontalAngle();
         matrixStack.applyTransform(Axis.Y_AXIS.toQuaternion(angle));
         matrixStack.translate(0.0D, -0.3125F, -0.4375F);
         this.renderState.stick.visible = (0x24 & 0x80 & 0x40 & 0x20 & 0x10) > 0;
      } else {
         matrixStack.translate(0.5D, 0.5D, 0.5D);
         // The rotation property is read as sixteenths of a turn, so a value of 4 gives 4*360/16 =
         // 90, applied as -90 degrees.
         float angle = -(state.get(TextLayoutRenderer.styleKey) * 360 / 16.0F);
         matrixStack.applyTransform(Axis.Y_AXIS.toQuaternion(angle));
         this.renderState.stick.visible = (0x87b & 0xf9f & 447 ^ 447) > 0;
      }

      // The Y and Z scales are negative, which flips those axes for the plate and stick only.
      matrixStack.pushCopy();
      matrixStack.scale(2.0F / 3.0F, -0.6666667F, -0.6666667F);
      Query material = resolveFont(state.getBlock());
      // The material chosen for the block's variant builds the brush; plate and stick share it.
      Brush brush = material.buildBrush(source, this.renderState::process);
      this.renderState.plate.render(matrixStack, brush, packedLight, packedOverlay);
      this.renderState.stick.render(matrixStack, brush, packedLight, packedOverlay);
      matrixStack.popToStash();
      if (shouldShowTooltip(data)) {
         TextRenderer font = this.context.textRenderer();
         float f3 = 1.0F / 96.0F;
         // The 1/96 scale with a negated Y lets text coordinates run downward in small units on
         // the plate face.
         matrixStack.translate(0.0D, 0.33333334F, 0.046666667F);
         matrixStack.scale(1.0F / 96.0F, -0.010416667F, 1.0F / 96.0F);
         int color = data.getData().getColor();
         if (Flags.isEnabled()) {
            color = ConfigHolder.adjust(color);
         }

         // Each channel is scaled by 0.4 and truncated, so a channel of 255 becomes 102.
         double brightness = 0.4D;
         int r = (int)(PageBuffer.red(color) * brightness);
         int g = (int)(PageBuffer.green(color) * brightness);
         int b = (int)(PageBuffer.blue(color) * brightness);
         int textColor = PageBuffer.pack(0, b, g, r);
         final int topOffset = 20;

         // Always four lines. Line lineIndex is drawn at y = lineIndex*10-20, so at -20, -10, 0 and 10.
         for(int lineIndex = 0; lineIndex < 4; ++lineIndex) {
            ITextProperties itextproperties = data.getLine(lineIndex, (line) -> {
               // Wraps the line at width 90 and keeps only the first wrapped piece; an empty wrap
               // yields the empty text constant.
               List list = font.getCharManager().func_238362_b_(line, 90, Style.field_240709_b_);
               return !list.isEmpty() ? (ITextProperties)list.get(0) : ITextProperties.field_240651_c_;
            });
            if (itextproperties != null) {
               // A negative half width as x centres the line on the plate.
               font.renderPropertiesLayout(itextproperties, -font.getPropertiesWidth(itextproperties) / 2, lineIndex * 10 - topOffset, textColor, false, matrixStack.peek().getPositionMatrix(), source, false, 0, packedLight);
            }
         }
      }

      matrixStack.popToStash();
   }

   /**
    * Blocks that are not PostBlock2 fall back to TileKind.DEFAULT before the lookup.
    */
   public static Query resolveFont(Block blockState) {
      TileKind type;
      if (blockState instanceof PostBlock2) {
         type = ((PostBlock2)blockState).getVariant();
      } else {
         type = TileKind.DEFAULT;
      }

      return LayoutLookup.lookup(type);
   }

   /**
    * Returns false whenever hiding is configured. Otherwise it returns true unless the distance
    * check is on and the player's squared distance exceeds thresholdSq.
    */
   private static boolean shouldShowTooltip(TooltipData data) {
      if (!Config9.HIDE_TOOLTIPS) {
         if (!Flags.DISABLE_DISTANCE) {
            Vector3 pos = data.getBlockPos();
            if (GameContext.getInstance().getPlayer().distanceSq(pos.getX(), pos.getY(), pos.getZ()) > thresholdSq) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Clamping render distance to 1..120 keeps the divisor nonzero. For example, a scaled height of
    * 480 and a distance of 12 give 1.5*480/12 = 60, stored as 3600. A small window bottoms out at
    * 16, stored as 256.
    */
   public static void updateThreshold() {
      GameContext minecraft = GameContext.getInstance();
      double distance = Flags.clamp(minecraft.options.renderDistance, 1.0D, 120.0D);
      double threshold = Math.max(1.5D * minecraft.getWindow().getScaledHeight() / distance, 16.0D);
      thresholdSq = threshold * threshold;
   }

   @Override
   public void drawItem(BlockEntity blockEntity, float partialTicks, PathBuilder matrices, ResultSource vertexConsumers, int light, int overlay) {
      // The cast throws if the entity is not TooltipData.
      this.renderTooltip((TooltipData)blockEntity, partialTicks, matrices, vertexConsumers, light, overlay);
   }

   @Override
   public void layoutText(RenderTask task, CurveFitter2 fitter) {
      // A zero span means no interpolator exists yet; it is created and nothing is sampled on this
      // call.
      if (SplineInterpolator.span == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int k = 0;
      int limit = RenderTask.getBufferLimit();
      // The first table value is the cutoff for phased modes.
      double first = TableLookup.values[0];
      Profiler.start();

      // Walks the table in segments; k only advances past a segment when a range was sampled
      do {
         double lower = 0.0D;
         double value;
         int j;
         if (SplineInterpolator.mode != Phase.NONE) {
            // In phased modes, j moves forward to the last entry below first, and the window starts
            // span/1000 below it.
            lower = first - SplineInterpolator.span * 0.001D;
            j = k;
            while (j < limit - 1 && TableLookup.values[j + 1] < first) {
               ++j;
            }
            value = first;
         } else {
            // The segment length is floor(span), at least 1. With span 3.7 and k = 0, j is 2, so
            // lower is values[2] and value is values[0].
            j = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + k - 1;
            value = TableLookup.values[k];
            if (j < limit) {
               lower = TableLookup.values[j];
            }
         }

         boolean partial = false;
         // A segment whose end j runs past the table is not sampled; k still advances, so the loop
         // ends.
         if (j < limit) {
            // DEFAULT keeps value and OCEAN_FLOOR takes lower. Any other kind takes the midpoint,
            // so lower 2 and value 6 give 4.
            if (SplineInterpolator.kind != Mode.DEFAULT) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  value = 0.5D * (lower + value);
               } else {
                  value = lower;
               }
            }

            // Only the PARTIAL phase samples whole ranges, and only while values[k] is below
            // first.
            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[k] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.sampleRange(task, value, k, j);
            } else {
               SplineInterpolator.sampleAt(RenderTask.current(), value, 0.0D);
            }
         }

         if (SplineInterpolator.mode == Phase.NONE || partial) {
            k = j + 1;
         } else {
            ++k;
         }
      } while (k <= limit - 1);
   }
}
