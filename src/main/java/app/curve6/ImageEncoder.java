/*
 * Converts an image of float colors into interleaved 8-bit sRGB bytes and encodes it with ImageIO,
 * and separately walks TableLookup.values in ranges, passing each range or sample to
 * SplineInterpolator.evaluate. The image path fills a byte buffer row by row, then wraps it in a
 * raster and color model chosen by the alpha flag. The table walk is driven by static tolerance,
 * phase and mode fields of SplineInterpolator, and a zero tolerance hands the task to
 * SplineInterpolator.attach instead.
 */
package app.curve6;

import engine.common.core.options.Mode;
import engine.common.core.options.Phase;
import engine.common.core.math.MathUtil;
import engine.common.core.Profiler;

import java.awt.Point;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import app.layout.AffineTransform2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.aim.Color2;

import app.curve15.RenderTask;

import app.render5.Exporter;

public class ImageEncoder implements Exporter {

   @Override
   public void write(AffineTransform2 image, String format, OutputStream stream, boolean alpha) throws IOException {
      // Four bytes per pixel with alpha, three without, so a 2x3 image needs 24 or 18 bytes.
      int size = 4 * image.getWidth() * image.getHeight();
      if (!alpha) {
         size = 3 * image.getWidth() * image.getHeight();
      }

      ByteBuffer buffer = ByteBuffer.allocate(size);
      for (int y = 0; y < image.getHeight(); y++) {
         for (int x = 0; x < image.getWidth(); x++) {
            Color2 color = image.getPixel(x, y);
            // Each channel is scaled by 255 and truncated, so 0.5 gives 127 and 1.0 gives 255,
            // stored as byte -1 but read back unsigned.
            buffer.put((byte) (int) (color.red * 255.0F));
            buffer.put((byte) (int) (color.green * 255.0F));
            buffer.put((byte) (int) (color.blue * 255.0F));
            if (alpha) {
               buffer.put((byte) (int) (color.alpha * 255.0F));
            }
         }
      }

      // Bytes were written in row-major R, G, B and optional A order, which matches the band
      // offsets and the scanline stride of channels times width below.
      DataBufferByte dataBuffer = new DataBufferByte(buffer.array(), size);
      PixelInterleavedSampleModel sampleModel;
      ComponentColorModel colorModel;
      if (!alpha) {
         sampleModel = new PixelInterleavedSampleModel(DataBuffer.TYPE_BYTE, image.getWidth(), image.getHeight(), 3,
               3 * image.getWidth(), new int[] {0, 1, 2});
         ColorSpace colorSpace = ColorSpace.getInstance(ColorSpace.CS_sRGB);
         colorModel = new ComponentColorModel(colorSpace, new int[] {8, 8, 8, 0}, false, false,
               Transparency.OPAQUE, DataBuffer.TYPE_BYTE);
      } else {
         sampleModel = new PixelInterleavedSampleModel(DataBuffer.TYPE_BYTE, image.getWidth(), image.getHeight(), 4,
               4 * image.getWidth(), new int[] {0, 1, 2, 3});
         ColorSpace colorSpace = ColorSpace.getInstance(ColorSpace.CS_sRGB);
         // The alpha is declared not premultiplied, so color bytes are stored as they were
         // computed.
         colorModel = new ComponentColorModel(colorSpace, new int[] {8, 8, 8, 8}, true, false,
               Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);
      }

      WritableRaster raster = Raster.createWritableRaster(sampleModel, dataBuffer, new Point(0, 0));
      ImageIO.write(new BufferedImage(colorModel, raster, false, null), format, stream);
   }

   public void write(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the table walk and hands the whole task over.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.attach(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getCount();
      // The first table entry is the threshold that later entries are compared against.
      double first = TableLookup.values[0];
      Profiler.update();
      while (true) {
         double previous = 0.0;
         int end;
         double value;
         if (SplineInterpolator.phase != Phase.STEP) {
            // With tolerance 2 the previous value is first minus 0.002, and the range then extends
            // over following entries below first.
            previous = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // In STEP phase a range covers max(floor(tolerance), 1) entries, so tolerance 2.7 from
            // start 4 gives end 5.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < count) {
               previous = TableLookup.values[end];
            }
         }

         // set when the range [start, end] was handed to the task and the next range follows it
         boolean advance = false;
         // A STEP range running past the table evaluates nothing, but start still jumps past it so
         // the loop ends.
         if (end < count) {
            if (SplineInterpolator.mode != Mode.CURRENT) {
               if (SplineInterpolator.mode != Mode.PREVIOUS) {
                  // Any mode other than CURRENT or PREVIOUS uses the midpoint of the previous and
                  // current values.
                  value = 0.5 * (previous + value);
               } else {
                  value = previous;
               }
            }

            advance = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.STEP || advance) {
               SplineInterpolator.evaluate(task, value, start, end);
            } else {
               SplineInterpolator.evaluate(RenderTask.current(), value, 0.0);
            }
         }

         int next;
         // A range handed to the task moves start forward; otherwise start moves on by one entry.
         if (SplineInterpolator.phase == Phase.STEP || advance) {
            next = end + 1;
         } else {
            next = start + 1;
         }

         start = next;
         // Once next passes the last index the walk stops, so a one-entry table returns after a
         // single pass.
         if (next > count - 1) {
            return;
         }
      }
   }
}
