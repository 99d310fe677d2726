/*
 * Builds a model of a central box ringed by eight upright spikes, passes the animation age to each
 * spike, and walks a table of sample values in spans for rendering. The constructor sets all
 * geometry once, and parts holds the body followed by the spikes for children to return. subdivide
 * reads shared static settings (tolerance, phase and mode from SplineInterpolator, values from
 * TableLookup) and, for each span, makes either a range render or a single point render.
 */
package app.curve20;

import lib.gfx.spline.Profiler;
import lib.gfx.spline.mode.Mode;
import lib.gfx.spline.mode.Phase;
import lib.gfx.spline.math.MathUtil;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import entity.Entity;

import app.curve10.SplineInterpolator;

import render.ModelPart;

import app.aim.BaseModel;

import app.curve15.RenderTask;

public class SpikeModel<T extends Entity> extends BaseModel<T> {
   private final ModelPart body;
   /**
    * Its length sets both how many spikes are built and the angle step between them, so resizing
    * it respaces the ring.
    */
   private final ModelPart[] spikes = new ModelPart[8];
   private final ImmutableList<ModelPart> parts;

   public SpikeModel() {
      this.body = new ModelPart(this, 0, 0);
      this.body.addBox(-6.0F, -8.0F, -6.0F, 12.0F, 16.0F, 12.0F);
      ModelPart part = this.body;
      // The 16-unit-tall box is built centred on its origin, and the part is then moved 8 units
      // along Y.
      part.posY += 8.0F;

      // spikes are spread evenly on a circle of radius 5 around the body
      for(int k = 0; k < this.spikes.length; ++k) {
         this.spikes[k] = new ModelPart(this, 48, 0);
         double d = k * 3.141592653589793 * 2.0 / (double)this.spikes.length;
         float x = (float)Math.cos(d) * 5.0F;
         float z = (float)Math.sin(d) * 5.0F;
         this.spikes[k].addBox(-1.0F, 0.0F, -1.0F, 2.0F, 18.0F, 2.0F);
         this.spikes[k].offsetX = x;
         this.spikes[k].offsetZ = z;
         this.spikes[k].posY = 15.0F;
         // Each spike is turned by the negative of its placement angle plus a quarter turn, e.g. k
         // = 2 sits at angle π/2 (x≈0, z=5) with rotation 0.
         d = k * 3.141592653589793 * -2.0 / (double)this.spikes.length + 1.5707963267948966;
         this.spikes[k].rotationY = (float)d;
      }

      // Order is body first, then spikes by index.
      ImmutableList.Builder<ModelPart> builder = ImmutableList.builder();
      builder.add(this.body);
      builder.addAll(Arrays.asList(this.spikes));
      this.parts = builder.build();
   }

   /**
    * Copies the age into every spike's age field; the body and the other arguments are not
    * touched.
    */
   @Override
   public void setAnimationAge(T entity, float swing, float swingAmount, float age, float headYaw, float headPitch) {
      ModelPart[] spikeParts = this.spikes;
      int count = spikeParts.length;
      int start = 0;

      for(int index = start; index < count; ++index) {
         ModelPart degrees = spikeParts[index];
         degrees.age = age;
      }

   }

   @Override
   public Iterable<ModelPart> children() {
      return this.parts;
   }

   // Walks the sample table span by span and hands each span to the interpolator.
   @Override
   public void subdivide(RenderTask task, CurveFitter2 fitter) {
      // A tolerance of zero renders the whole model in one go instead.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.renderModel(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      do {
         double next = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.phase != Phase.FIXED) {
            next = first - SplineInterpolator.tolerance * 0.001D;
            end = start;

            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            value = first;
         } else {
            // A fixed span covers the rounded tolerance in entries, at least one: tolerance 3.0
            // and start 0 give end 2.
            end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean advance = false;
         if (end < limit) {
            // CURRENT keeps value, NEXT takes next, and any other mode takes the midpoint, e.g. 2
            // and 4 give 3.
            if (SplineInterpolator.mode != Mode.CURRENT) {
               if (SplineInterpolator.mode == Mode.NEXT) {
                  value = next;
               } else {
                  value = 0.5D * (next + value);
               }
            }

            // Only SEARCH can set advance, and only when the entry at start is below the first
            // table value.
            advance = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
               SplineInterpolator.renderRange(task, value, start, end);
            } else {
               SplineInterpolator.renderPoint(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         // After a range render, start skips past end, and otherwise it moves one entry, so each
         // pass moves start forward and the loop ends once start passes limit - 1.
         if (SplineInterpolator.phase == Phase.FIXED || advance) {
            start = end + 1;
         } else {
            ++start;
         }
      } while(start <= limit - 1);

   }
}
