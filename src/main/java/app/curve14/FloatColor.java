/*
 * Holds a colour as four float channels kept in ColorBase, converting to and from java.awt.Color
 * by scaling between 0–255 integers and 0–1 floats. The constructors hand their argument to the
 * matching ColorBase constructor, and setColor and getColor convert in each direction. render
 * walks the shared TableLookup.values array in spans, shaped by SplineInterpolator's static scale,
 * mode and kind, and passes each span's value to SplineInterpolator.report.
 */
package app.curve14;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.awt.Color;
import java.io.Serializable;

import app.curve3.Matrix;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.ColorBase;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class FloatColor extends ColorBase implements Serializable {

   private static String[] labels;
   public static final long VERSION_ID = 8577680141580006740L;

   static {
      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            break;
         } else {
            break;
         }
      }
   }

   public FloatColor(float red, float green, float blue, float alpha) {
      super(red, green, blue, alpha);

      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            break;
         } else {
            return;
         }
      }
   }

   public FloatColor(float[] components) {
      super(components);

      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            break;
         } else {
            return;
         }
      }
   }

   public FloatColor(FloatColor other) {
      super(other);

      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            break;
         } else {
            return;
         }
      }
   }

   public FloatColor(ColorBase base) {
      super(base);

      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            break;
         } else {
            return;
         }
      }
   }

   public FloatColor(Matrix matrix) {
      super(matrix);

      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            break;
         } else {
            return;
         }
      }
   }

   /**
    * Each 0–255 channel is divided by 255 before reaching ColorBase, so 255 becomes 1.0 and 51
    * becomes 0.2.
    */
   public FloatColor(Color color) {
      super(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F,
            color.getAlpha() / 255.0F);

      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            break;
         } else {
            return;
         }
      }
   }

   public FloatColor() {
      super();

      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            break;
         } else {
            return;
         }
      }
   }

   /**
    * Overwrites all four channels from the given colour with the same /255 scaling the Color
    * constructor uses.
    */
   public final void setColor(Color color) {
      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            break;
         } else {
            this.red = color.getRed() / 255.0F;
            this.green = color.getGreen() / 255.0F;
            this.blue = color.getBlue() / 255.0F;
            this.alpha = color.getAlpha() / 255.0F;
            return;
         }
      }
   }

   /**
    * Each channel is scaled by 255 and rounded, so 0.5 gives 127.5 and then 128. A channel outside
    * 0–1 gives an int outside 0–255, such as 1.01 giving 258, and java.awt.Color rejects that with
    * IllegalArgumentException.
    */
   public final Color getColor() {

      while (true) {
         if (14 == 0) {
            continue;
         } else if (2 == 0) {
            continue;
         } else {
            int r = Math.round(this.red * 255.0F);
            int g = Math.round(this.green * 255.0F);
            int b = Math.round(this.blue * 255.0F);
            int a = Math.round(this.alpha * 255.0F);
            return new Color(r, g, b, a);
         }
      }
   }

   /**
    * A zero scale hands the whole job to SplineInterpolator.create; any other scale walks the
    * table from index 0 up to the buffer limit.
    */
   @Override
   public void render(RenderTask task, CurveFitter2 fitter) {
      if (SplineInterpolator.scale == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int index = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      while (true) {
         double next = 0.0;
         double value;
         int end;
         if (SplineInterpolator.mode != Phase.FIXED) {
            // The threshold sits just below the first entry: with first 10 and scale 500 it is
            // 9.5.
            next = first - SplineInterpolator.scale * 0.001;
            end = index;
            // extend the span while the following entries stay below the first one
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // span length is taken from the scale
            end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + index - 1;
            value = TableLookup.values[index];
            if (end < limit) {
               next = TableLookup.values[end];
            }
         }

         boolean spanned = false;
         // A span whose end runs past the buffer limit reports nothing, but the index below still
         // advances, so the walk still ends.
         if (end < limit) {
            // START keeps the span's own value, END takes next, and any other kind takes the
            // midpoint, so value 2 with next 4 reports 3.
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind == Mode.END) {
                  value = next;
               } else {
                  value = 0.5 * (next + value);
               }
            }
            // Only PARTIAL mode can mark a span, and only when the entry at the current index lies
            // below the first table value.
            spanned = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
            if (SplineInterpolator.mode == Phase.FIXED || spanned) {
               SplineInterpolator.report(task, value, index, end);
            } else {
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // a reported span advances the index; otherwise index moves on by one entry
         if (SplineInterpolator.mode == Phase.FIXED || spanned) {
            // Fixed or marked spans are consumed whole, so the next span starts just past end.
            index = end + 1;
         } else {
            index++;
         }
         // The loop's only exit is here, once the index passes the last entry below the limit.
         if (index > limit - 1) {
            return;
         }
      }
   }
}
