/*
 * Creates an OpenGL texture for one of four targets chosen by a Mode8 value, uploads the given
 * buffer into it, sets its wrap and filter parameters and unbinds it, all inside the constructor.
 * The accessors report the target, texture id and position, and reset deletes the texture. The
 * sample method walks Samples.values in segments and hands each segment's value to
 * SplineInterpolator, steered by that class's static tolerance, mode and kind fields.
 */
package app.animation.curve;

import base.shared.core.Profiler;
import base.shared.core.mode.Mode;
import base.shared.core.mode.Phase;
import base.shared.core.math.MathUtil;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL31;

import app.curve2.SearchCallback;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve6.GlState;

import app.curve7.PixelBuffer;

import app.search5.Mode8;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import particle.PixelType;

import app.curve19.PixelLayout;

public class GlTexture implements SearchCallback {

   /**
    * Decides both the GL target that limit returns and which upload branch the constructor takes.
    */
   private Mode8 type;

   private int position;

   /**
    * Holds the name from glGenTextures; reset sets it to zero once the texture is deleted.
    */
   private int textureId;

   public GlTexture(
      final Mode8 target,
      final PixelLayout layout,
      final int level,
      final int height,
      final int depth,
      final PixelType pixelType,
      final PixelBuffer pixels,
      final ByteBuffer buffer,
      final int pos,
      final boolean bilinear,
      final boolean wrap) {

      this.type = target;
      this.position = pos;

      this.textureId = GL11.glGenTextures();

      // type must already be set, because limit reads it; glTexImage and glTexParameteri act on
      // whatever texture is bound to the target, so the bind has to come first.
      GL11.glBindTexture(this.limit(), this.textureId);
      GlState.prepare();

      // wrap true gives clamp-to-edge and false gives repeat; bilinear true gives linear filtering
      // and false gives nearest, for both magnification and minification.
      final int wrapMode = wrap ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT;
      final int intpolMode = bilinear ? GL11.GL_LINEAR : GL11.GL_NEAREST;

      // Any other Mode8 value uploads nothing and sets no parameters, leaving an allocated but
      // empty texture name.
      switch (this.type) {
         case LINE:
            // Uploads mip level 0 with no border, with level passed as the width.
            GL11.glTexImage1D(
               GL11.GL_TEXTURE_1D,
               0,
               layout.internalFormat(),
               level,
               0,
               pixelType.format(),
               pixels.type(),
               buffer);

            GL11.glTexParameteri(GL11.GL_TEXTURE_1D, GL11.GL_TEXTURE_WRAP_S, wrapMode);
            GL11.glTexParameteri(GL11.GL_TEXTURE_1D, GL11.GL_TEXTURE_MAG_FILTER, intpolMode);
            GL11.glTexParameteri(GL11.GL_TEXTURE_1D, GL11.GL_TEXTURE_MIN_FILTER, intpolMode);
            break;

         case SURFACE:
            GL11.glTexImage2D(
               GL11.GL_TEXTURE_2D,
               0,
               layout.internalFormat(),
               level,
               height,
               0,
               pixelType.format(),
               pixels.type(),
               buffer);

            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrapMode);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrapMode);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, intpolMode);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, intpolMode);
            break;

         case VOLUME:
            GL20.glTexImage3D(
               GL12.GL_TEXTURE_3D,
               0,
               layout.internalFormat(),
               level,
               height,
               depth,
               0,
               pixelType.format(),
               pixels.type(),
               buffer);

            GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL11.GL_TEXTURE_WRAP_S, wrapMode);
            GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL11.GL_TEXTURE_WRAP_T, wrapMode);
            GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL12.GL_TEXTURE_WRAP_R, wrapMode);
            GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL11.GL_TEXTURE_MAG_FILTER, intpolMode);
            GL11.glTexParameteri(GL12.GL_TEXTURE_3D, GL11.GL_TEXTURE_MIN_FILTER, intpolMode);
            break;
         case CLOUD:
            // A rectangle texture is addressed with texel coordinates rather than normalized 0 to
            // 1 coordinates.
            GL11.glTexImage2D(
               GL31.GL_TEXTURE_RECTANGLE,
               0,
               layout.internalFormat(),
               level,
               height,
               0,
               pixelType.format(),
               pixels.type(),
               buffer);

            GL11.glTexParameteri(GL31.GL_TEXTURE_RECTANGLE, GL11.GL_TEXTURE_WRAP_S, wrapMode);
            GL11.glTexParameteri(GL31.GL_TEXTURE_RECTANGLE, GL11.GL_TEXTURE_WRAP_T, wrapMode);
            GL11.glTexParameteri(GL31.GL_TEXTURE_RECTANGLE, GL11.GL_TEXTURE_MAG_FILTER, intpolMode);
            GL11.glTexParameteri(GL31.GL_TEXTURE_RECTANGLE, GL11.GL_TEXTURE_MIN_FILTER, intpolMode);
            break;

         default:
            break;
      }
      // Unbinding the target leaves later GL calls on it unable to change this texture by
      // accident.
      GL11.glBindTexture(this.limit(), 0);
   }

   /**
    * Returns the OpenGl texture target.
    * 
    * @return the GL texture target
    */
   @Override
   public int limit() {

      return this.type.glTarget();
   }

   /**
    * Returns the texture OpenGl id.
    * 
    * @return the texture id
    */
   @Override
   public int size() {

      return this.textureId;
   }

   /**
    * Returns an OpenGl texture's layout position.
    * 
    * @return the texture position
    */
   @Override
   public int position() {

      return this.position;
   }

   /**
    * Deletes the OpenGl texture if its id is positive and sets the id to zero.
    */
   @Override
   public void reset() {

      // The guard makes a second reset do nothing, so id 0 is never passed to glDeleteTextures.
      if (this.textureId > 0) {
         GL11.glDeleteTextures(this.textureId);
         this.textureId = 0;
      }
   }

   /**
    * Walks the samples segment by segment and hands each segment's value to
    * the spline interpolator.
    */
   public void sample(
      final RenderTask task,
      final CurveFitter2 fitter) {

      // A zero tolerance skips segmenting and hands the whole task over in one call.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      final int limit = RenderTask.getBufferLimit();
      // Every segment is compared with the first sample, so Samples.values must have at least one
      // entry.
      final double first = Samples.values[0];
      Profiler.start();

      while (true) {
         double v2 = 0.0;
         int end;
         double v;

         // Outside NONE mode, a segment extends while the next value is below first, v is first,
         // and v2 is first minus tolerance/1000; a tolerance of 5 gives v2 = first - 0.005.
         if (SplineInterpolator.mode != Phase.NONE) {
            v2 = first - SplineInterpolator.tolerance * 0.001;
            end = start;
            while (end < limit - 1 && Samples.values[end + 1] < first) {
               end++;
            }
            v = first;
         } else {
            // In NONE mode segments have a fixed length of at least one entry; if toIndex returns
            // 4, start 0 gives end 3 and the next pass covers 4 to 7.
            end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
            v = Samples.values[start];
            // When the segment runs past limit, v2 stays 0.0 and the check below skips the
            // segment.
            if (end < limit) {
               v2 = Samples.values[end];
            }
         }

         boolean advance = false;
         if (end < limit) {
            // SURFACE keeps the start value, CEIL takes the end value, the rest take the midpoint
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.CEIL) {
                  // Midpoint example: with v = 2 and v2 = 4, v becomes 3.
                  v = 0.5 * (v2 + v);
               } else {
                  v = v2;
               }
            }
            // advance is only true in BINARY mode, and only when the value at start is below
            // first.
            advance = SplineInterpolator.mode == Phase.BINARY && Samples.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.create(task, v, start, end);
            } else {
               // In the non-advancing case the value goes out with RenderTask.current() rather
               // than the task that was passed in.
               SplineInterpolator.create(RenderTask.current(), v, 0.0);
            }
         }

         // start moves past end in NONE mode or when advance is true, otherwise by one entry.
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            start = end + 1;
         } else {
            start++;
         }
         // The loop ends once start passes the last index; a limit of 1 or less ends it after the
         // first pass.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
