package app.curve6;

import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.layout.AffineTransform2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.aim.Color2;

import app.curve15.RenderTask;

import app.render5.Exporter;

/**
 * Writes the contents of the canvas down to a byte stream as an uncompressed
 * true-color TGA image, with 24 bits per pixel or, when an alpha channel is
 * requested, 32 bits per pixel.
 *
 * @see Exporter
 */
public class PaletteWriter implements Exporter {

   /**
    * Swaps bytes from big-endian to little-endian and vice versa. TGA stores short
    * integers using little-endian convention.
    *
    * @param n the short integer to be converted
    * @return the swapped short integer
    */
   private static short swapBytes(final short n) {
      // Masking with 0xffff drops the sign extension, so a negative short is treated as its
      // unsigned 16-bit pattern.
      final int uint0 = n & 0xffff;
      final int uint2 = (uint0 & 0xff00) >>> 8;
      // Example: 0x1234 gives a high byte of 0x12 and a shifted value of 0x123400. ORed together
      // that is 0x123412, and the cast keeps 0x3412.
      final int uint3 = (uint0 << 8) | uint2;

      return (short)uint3;
   }

   /**
    * Tries to write the contents of the canvas to an image file. Some details
    * vary depending on whether the image has an alpha channel.
    *
    * @param canvas the canvas
    * @param filePath the file path where the image is to be saved
    * @param os the output stream
    * @param hasAlpha whether to include the alpha channel
    * @throws IOException when I/O operations fail
    */
   @Override
   public void write(
      final AffineTransform2 canvas, final String filePath,
      final OutputStream os, final boolean hasAlpha) throws IOException {
      // This lets us write binary shorts and bytes to the file stream.
      final DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(os));

      // ID length, color map type and image type (uncompressed true-color).
      dos.writeByte(0x00);
      dos.writeByte(0x00);
      dos.writeByte(0x02);

      // Color map specification (unused).
      dos.writeShort(PaletteWriter.swapBytes((short)0x0000));
      dos.writeShort(PaletteWriter.swapBytes((short)0x0000));
      dos.writeByte(0x00);

      // Image origin, then width and height of the canvas.
      dos.writeShort(PaletteWriter.swapBytes((short)0x0000));
      dos.writeShort(PaletteWriter.swapBytes((short)0x0000));
      // Width and height go into 16-bit fields, and the cast keeps only their low 16 bits.
      dos.writeShort(PaletteWriter.swapBytes((short)canvas.getWidth()));
      dos.writeShort(PaletteWriter.swapBytes((short)canvas.getHeight()));

      // Pixel depth and image descriptor depend on the alpha channel.
      if (hasAlpha) {
         dos.writeByte(0x20);
         dos.writeByte(0x01);
      } else {
         dos.writeByte(0x18);
         dos.writeByte(0x00);
      }

      // Rows are written from the last one up to the first one.
      int i = canvas.getHeight() - 1;
      while (i >= 0) {
         int j = 0;
         while (j < canvas.getWidth()) {
            final Color2 clr = canvas.colorAt(j, i);

            // The int cast truncates toward zero, so a channel of 0.5 becomes 127 and 1.0 becomes
            // 255.
            dos.writeByte((byte)(int)(clr.blue * 255.0f));
            dos.writeByte((byte)(int)(clr.green * 255.0f));
            dos.writeByte((byte)(int)(clr.red * 255.0f));
            if (hasAlpha) { dos.writeByte((byte)(int)(clr.alpha * 255.0f)); }

            j += 1;
         }
         i -= 1;
      }

      // Completes export writing process.
      dos.close();
   }

   /**
    * Emits the segments of the rendering task.
    *
    * @param task the rendering task
    * @param fitter the curve fitter
    */
   public void emitSegments(final RenderTask task, final CurveFitter2 fitter) {
      // A zero step emits the whole task at once.
      if (SplineInterpolator.step == 0.0) {
         SplineInterpolator.emit(this, task);
         return;
      }

      int start = 0;
      final int count = RenderTask.count();
      final double first = TableLookup.values[0];
      Profiler.start();
      while (true) {
         double prev = 0.0;
         double tm;
         int end;
         if (SplineInterpolator.phase != Phase.INDEXED) {
            // Advance while the next table entry lies before the first one.
            prev = first - SplineInterpolator.step * 0.001;
            end = start;
            while (end < count - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            tm = first;
         } else {
            // Advance by a fixed number of entries.
            end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
            tm = TableLookup.values[start];
            // Only an end inside the table can supply the value at the segment's end.
            if (end < count) {
               prev = TableLookup.values[end];
            }
         }

         int next;
         if (end >= count) {
            // Past the table end, indexed mode moves beyond count so the loop exits, while other
            // phases keep start.
            next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
         } else {
            // The mode picks which value of the segment is used.
            if (SplineInterpolator.mode != Mode.START) {
               if (SplineInterpolator.mode != Mode.END) {
                  // Neither START nor END mode means using the midpoint of the segment's two
                  // values.
                  tm = 0.5 * (prev + tm);
               } else {
                  tm = prev;
               }
            }

            final boolean ranged = SplineInterpolator.phase == Phase.SAMPLED
               && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.INDEXED || ranged) {
               SplineInterpolator.emitRange(task, tm, start, end);
               next = end + 1;
            } else {
               SplineInterpolator.emitPoint(RenderTask.current(), tm, 0.0);
               next = start + 1;
            }
         }

         start = next;
         // This is the only exit once the loop has begun, and it is reached when the next start
         // passes the last entry.
         if (next > count - 1) {
            return;
         }
      }
   }
}// end class
