/*
 * Builds a three-part model from boxes and draws it for an entity. renderShieldItem places and
 * turns the model from the entity's block state, draws the handle and crossbar, sways the plate
 * with game time, and then passes the plate to renderPatterns. renderPatterns draws the plate's
 * base and then up to 17 tinted layers over it. drawItem casts the entity and calls
 * renderShieldItem. layoutText separately walks TableLookup.values in ranges set by
 * SplineInterpolator's static step, mode and filter.
 */
package app.render6;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import app.PageWriter.FacingShapeBlock;

import app.curve3.TableLookup;
import app.curve3.ShapedBlock;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.Intersection;
import app.render.Phase4;

import app.curve8.ParticleBase.ColorUtil3;

import app.search2.RenderLayer;
import app.search2.Brush;
import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve11.Query;

import app.render3.ModelPart;

import app.curve13.Axis;

import app4.RenderTypes;
import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search5.SeekableCursor;

import app.animation.curve.ResourceLocation;
import app.curve20.ResultSource;

import app7.PathBuilder;

import app.render7.AbstractLayout;

public class ShieldModel extends AbstractLayout {
   private final ModelPart plate;
   private final ModelPart handle;
   private final ModelPart crossbar;

   public ShieldModel(ResourceLocation location) {
      super(location);
      // The plate comes from the static createPlate, so other code can build the same part without
      // an instance.
      this.plate = createPlate();
      this.handle = new ModelPart(64, 64, 44, 0);
      this.handle.addBox(-1.0F, -30.0F, -1.0F, 2.0F, 42.0F, 2.0F, 0.0F);
      this.crossbar = new ModelPart(64, 64, 0, 42);
      this.crossbar.addBox(-10.0F, -32.0F, -1.0F, 20.0F, 2.0F, 2.0F, 0.0F);
   }

   public static ModelPart createPlate() {
      ModelPart part = new ModelPart(64, 64, 0, 0);
      // The plate spans y 0 to 40; renderShieldItem sets plate.y to -32, so its top lines up with
      // the crossbar box, which starts at y -32.
      part.addBox(-10.0F, 0.0F, -2.0F, 20.0F, 40.0F, 1.0F, 0.0F);
      return part;
   }

   public void renderShieldItem(SeekableCursor entity, float partialTicks, PathBuilder matrices, ResultSource buffers, int light, int overlay) {
      List<Pair<Intersection, Phase4>> list = entity.getPatterns();
      // A null pattern list skips all drawing, including the handle and crossbar.
      if (list != null) {
         boolean hasLevel = entity.getLevel() != null;
         // This outer push is matched by the second popToStash at the end, so the caller's matrix
         // stack is left unchanged.
         matrices.pushCopy();
         // With no level, gameTime is 0, so the sway depends only on block position and
         // partialTicks.
         long gameTime = hasLevel ? entity.getLevel().getGameTime() : 0L;
         if (hasLevel) {
            BlockState state = entity.getBlockState();
            if (state.getBlock() instanceof ShapedBlock) {
               matrices.translate(0.5D, 0.5D, 0.5D);
               // Each step of the state value adds 22.5 to the negated angle; for example, a value
               // of 4 gives -90.
               float angle = -state.getValue(ShapedBlock.defaultState) * 22.5F;
               matrices.applyTransform(Axis.X.rotation(angle));
               this.handle.visible = true;
            } else {
               matrices.translate(0.5D, -0.16666667F, 0.5D);
               float angle = -state.getValue(FacingShapeBlock.FACING).getAngle();
               matrices.applyTransform(Axis.X.rotation(angle));
               matrices.translate(0.0D, -0.3125D, -0.4375D);
               // This placement hides the handle, and the other two branches show it, because the
               // part is shared across calls.
               this.handle.visible = false;
            }
         } else {
            matrices.translate(0.5D, 0.5D, 0.5D);
            this.handle.visible = true;
         }

         // The inner push limits the scale to this draw and is undone by the first popToStash.
         matrices.pushCopy();
         // The negative y and z factors mirror those axes while scaling everything to two thirds.
         matrices.scale(0.6666667F, -0.6666667F, -0.6666667F);
         Brush vertexconsumer = RenderTypes.SOLID.getBuffer(buffers, ColorUtil3::shade);
         this.handle.render(matrices, vertexconsumer, light, overlay);
         this.crossbar.render(matrices, vertexconsumer, light, overlay);
         Vector3 pos = entity.getBlockPos();
         // Example: pos (1,2,3) with gameTime 0 gives 7+18+39=64, and partialTicks 0.5 gives
         // 0.645. floorMod keeps the sum in 0 to 99 even when it is negative.
         float f = ((float)Math.floorMod(pos.getX() * 7 + pos.getY() * 9 + pos.getZ() * 13 + gameTime, 100L) + partialTicks) / 100.0F;
         // Since cos lies between -1 and 1, yRot stays between -0.0225π and -0.0025π and repeats
         // every 100 ticks.
         this.plate.yRot = (-0.0125F + 0.01F * Mth.cos(f * ((float)Math.PI * 2F))) * (float)Math.PI;
         this.plate.y = -32.0F;
         renderContents(matrices, buffers, light, overlay, this.plate, RenderTypes.SOLID, true, list);
         matrices.popToStash();
         matrices.popToStash();
      }

   }

   public static void renderContents(PathBuilder matrices, ResultSource buffers, int light, int overlay, ModelPart part, Query material, boolean translucent, List<Pair<Intersection, Phase4>> patterns) {
      renderPatterns(matrices, buffers, light, overlay, part, material, translucent, patterns, false);
   }

   public static void renderPatterns(PathBuilder matrices, ResultSource buffers, int light, int overlay, ModelPart part, Query material, boolean translucent, List<Pair<Intersection, Phase4>> patterns, boolean flagged) {
      // The base is drawn first, so the pattern layers land on top of it.
      part.render(matrices, material.getFlaggedBuffer(buffers, ColorUtil3::shade, flagged), light, overlay);

      // At most 17 layers are drawn and any extra entries are ignored; an empty list draws only
      // the base.
      for(int i = 0; i < 17 && i < patterns.size(); ++i) {
         Pair<Intersection, Phase4> pair = patterns.get(i);
         float[] afloat = pair.getSecond().getColors();
         Query patternMaterial = new Query(translucent ? RenderLayer.ENTITY_TRANSLUCENT : RenderLayer.ENTITY_SOLID, pair.getFirst().getTexture(translucent));
         // The first three color entries are used as red, green and blue with alpha 1, so each
         // color array needs at least three values.
         part.renderColored(matrices, patternMaterial.getBuffer(buffers, ColorUtil3::tint), light, overlay, afloat[0], afloat[1], afloat[2], 1.0F);
      }

   }

   @Override
   public void drawItem(BlockEntity blockEntity, float partialTicks, PathBuilder matrices, ResultSource buffers, int light, int overlay) {
      // A blockEntity that is not a SeekableCursor makes this cast throw ClassCastException.
      this.renderShieldItem((SeekableCursor)blockEntity, partialTicks, matrices, buffers, light, overlay);
   }

   @Override
   public void layoutText(RenderTask task, CurveFitter2 fitter) {
      // When step is exactly zero, the interpolator is created and no table entries are walked on
      // this call.
      if (SplineInterpolator.step == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int i = 0;
      int limit = RenderTask.getBufferLimit();
      // Reading index 0 requires the table to hold at least one value.
      double first = TableLookup.values[0];
      Profiler.push();

      while(true) {
         double lower = 0.0D;
         double value;
         int k;
         if (SplineInterpolator.mode != Phase.NONE) {
            // In a set mode the range ends just below first, at one thousandth of the step, and k is
            // moved forward only while the next table value stays below first.
            lower = first - SplineInterpolator.step * 0.001D;
            k = i;

            while(k < limit - 1 && TableLookup.values[k + 1] < first) {
               ++k;
            }

            value = first;
         } else {
            // Example: step 3.7 at i 0 gives k 2, so the range covers entries 0 to 2 and lower is
            // values[2]. A step below 1 gives k equal to i.
            k = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + i - 1;
            value = TableLookup.values[i];
            if (k < limit) {
               lower = TableLookup.values[k];
            }
         }

         boolean partial = false;
         if (k < limit) {
            // SURFACE keeps value, HEIGHTMAP_SURFACE uses lower, and any other filter averages the
            // two; for example, value 4 and lower 2 give 3.
            if (SplineInterpolator.filter != Mode.SURFACE) {
               if (SplineInterpolator.filter == Mode.HEIGHTMAP_SURFACE) {
                  value = lower;
               } else {
                  value = 0.5D * (lower + value);
               }
            }

            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.applyRange(task, value, i, k);
            } else {
               // In a set mode without a partial range, the single value goes to the current task
               // instead of the given one.
               SplineInterpolator.applyValue(RenderTask.current(), value, 0.0D);
            }
         }

         // the start index moves past the current range when no mode is set or the range was applied;
         // otherwise i moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || partial) {
            i = k + 1;
         } else {
            ++i;
         }

         // The walk stops once the start index passes the last usable entry, limit-1.
         if (i > limit - 1) {
            return;
         }
      }
   }
}
