/*
 * Renders styled text one character at a time as a character consumer. Each onChar call resolves
 * the style's font, draws the glyph region unless it is blank, and queues strikethrough and
 * underline rectangles. It then advances posX by the glyph width. After the characters,
 * drawDecorations may add a background rectangle, draws every queued rectangle and returns the end
 * x, so it belongs after the last onChar. renderLine separately walks TableLookup.values in
 * segments chosen by the SplineInterpolator settings.
 */
package app.search4;

import core.base.common.enums.Mode;
import core.base.common.enums.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.util.text.Color;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextProcessing;

import app.PageWriter.Buffer;

import app.curve3.FontSet;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.WeightProvider;
import app.curve17.BlankRegion;

import app.curve20.ResultSource;

import app.render6.ShadowPanel;

import app.render7.TextRenderer;

public class CharRenderer implements TextProcessing.ICharacterConsumer {
   public final ResultSource font;
   private final boolean shadow;
   private final float shadowScale;
   private final float red;
   private final float green;
   private final float blue;
   private final float alpha;
   private final Buffer fontSet;
   private final boolean bidi;
   private final int light;
   private float posX;
   private float posY;
   private List<Matrix3> rects;
   private Style lastStyle;
   private FontSet cachedFont;
   public final TextRenderer fontProvider;

   public CharRenderer(
         TextRenderer fontRenderer, ResultSource shader, float posX, float posY, int color, boolean shadow, Buffer fontSet, boolean bidi, int light
   ) {
      this.fontProvider = fontRenderer;
      this.font = shader;
      this.posX = posX;
      this.posY = posY;
      this.shadow = shadow;
      // Shadow text darkens only red, green and blue to a quarter; alpha is never scaled. For
      // example, a red byte of 128 becomes 128/255*0.25, about 0.125.
      this.shadowScale = shadow ? 0.25F : 1.0F;
      this.red = (color >> 16 & 0xFF) / 255.0F * shadowScale;
      this.green = (color >> 8 & 0xFF) / 255.0F * shadowScale;
      this.blue = (color & 0xFF) / 255.0F * shadowScale;
      this.alpha = (color >> 24 & 0xFF) / 255.0F;
      // An empty buffer is replaced by ShadowPanel.renderLayer, so later draws always get a
      // non-empty buffer.
      this.fontSet = fontSet.isEmpty() ? ShadowPanel.renderLayer : fontSet;
      this.bidi = bidi;
      this.light = light;
   }

   @Override
   public boolean onChar(int charIndex, Style style, int chr) {
      FontSet fontset = this.resolveFont(style);
      WeightProvider texGlyph = fontset.getGlyph(chr);
      ShadowPanel texRegion;
      if (style.getObfuscated() && chr != 32) {
         texRegion = fontset.getRandomRegion(texGlyph);
      } else {
         texRegion = fontset.getRegion(chr);
      }

      boolean bold = style.getBold();
      float a = this.alpha;
      Color color = style.func_240711_a_();
      float r;
      float g;
      float b;
      // A style color replaces the base RGB but keeps the constructor's alpha and the shadow
      // darkening.
      if (color != null) {
         int i = color.func_240742_a_();
         r = (i >> 16 & 0xFF) / 255.0F * this.shadowScale;
         g = (i >> 8 & 0xFF) / 255.0F * this.shadowScale;
         b = (i & 0xFF) / 255.0F * this.shadowScale;
      } else {
         r = this.red;
         g = this.green;
         b = this.blue;
      }

      // empty glyphs are not drawn, they only advance the cursor
      if (!(texRegion instanceof BlankRegion)) {
         float boldOffset = bold ? texGlyph.getBoldOffset() : 0.0F;
         // The shadow offset is added to both x and y of the glyph, so the shadow is drawn
         // diagonally shifted.
         float shadowOffset = this.shadow ? texGlyph.getShadowOffset() : 0.0F;
         Brush builder = this.font.lookup(texRegion.pickTexture(this.bidi));
         TextRenderer.drawBatchStatic(
            this.fontProvider,
            texRegion,
            bold,
            style.getItalic(),
            boldOffset,
            this.posX + shadowOffset,
            this.posY + shadowOffset,
            this.fontSet,
            builder,
            r,
            g,
            b,
            a,
            this.light
         );
      }

      // The cursor advances by the bold-aware width even for blank regions that were not drawn.
      float advance = texGlyph.getWidth(bold);
      float barOffset = this.shadow ? 1.0F : 0.0F;

      if (style.getStrikethrough()) {
         // With no shadow, posX 10 and advance 6, the bar spans x 9 to 16 and y posY+3.5 to
         // posY+4.5.
         this.addRect(
            new Matrix3(
               this.posX + barOffset - 1.0F,
               this.posY + barOffset + 4.5F,
               this.posX + barOffset + advance,
               this.posY + barOffset + 4.5F - 1.0F,
               0.01F,
               r,
               g,
               b,
               a
            )
         );
      }

      if (style.getUnderlined()) {
         // Same span as strikethrough but lower, between posY+8 and posY+9.
         this.addRect(
            new Matrix3(
               this.posX + barOffset - 1.0F,
               this.posY + barOffset + 9.0F,
               this.posX + barOffset + advance,
               this.posY + barOffset + 9.0F - 1.0F,
               0.01F,
               r,
               g,
               b,
               a
            )
         );
      }

      this.posX += advance;
      return true;
   }

   public float drawDecorations(int jump, float endX) {
      // The jump value is read as ARGB, with alpha in the top byte. A non-zero value adds a
      // background from endX-1 to posX+1, and from posY-1 to posY+9. It is appended after all
      // per-character bars.
      if (jump != 0) {
         this.addRect(
            new Matrix3(
               endX - 1.0F,
               this.posY + 9.0F,
               this.posX + 1.0F,
               this.posY - 1.0F,
               0.01F,
               (jump >> 16 & 0xFF) / 255.0F,
               (jump >> 8 & 0xFF) / 255.0F,
               (jump & 0xFF) / 255.0F,
               (jump >> 24 & 0xFF) / 255.0F
            )
         );
      }

      // The list stays null when nothing was queued. Queued rectangles are drawn with the fill
      // region of the default style's font, not each character's font.
      if (this.rects != null) {
         FontSet fontset = TextRenderer.resolveFontStatic(this.fontProvider, Style.field_240708_a_);
         ShadowPanel rectangle = fontset.getFillRegion();
         Brush v = this.font.lookup(rectangle.pickTexture(this.bidi));

         for(Matrix3 rect : this.rects) {
            rectangle.renderBounds(rect, this.fontSet, v, this.light);
         }
      }

      return this.posX;
   }

   private FontSet resolveFont(Style style) {
      // The cache is keyed on object identity, so only consecutive characters sharing the same
      // Style instance skip the lookup.
      if (style != this.lastStyle) {
         this.lastStyle = style;
         this.cachedFont = TextRenderer.resolveFontStatic(this.fontProvider, style.func_240729_k_());
      }

      return this.cachedFont;
   }

   private void addRect(Matrix3 rectangle) {
      // The list is created lazily, so text without decorations allocates nothing.
      if (this.rects == null) {
         this.rects = Lists.newArrayList();
      }

      this.rects.add(rectangle);
   }

   public void renderLine(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance hands the whole task to SplineInterpolator.render and skips the segment
      // loop.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.render(this, task);
         return;
      }

      int start = 0;
      int end = RenderTask.getBufferLimit();
      // The threshold is fixed at the first table value for the whole walk from index 0 up to the
      // buffer limit.
      double thresh = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double iy2 = 0.0;
         int t;
         double iy1;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            iy2 = thresh - SplineInterpolator.tolerance * 0.001;
            t = start;
            // Scans forward while the next value stays below the threshold; last ends as the final
            // index of that run.
            while (t < end - 1 && TableLookup.values[t + 1] < thresh) {
               t++;
            }

            iy1 = thresh;
            last = t;
         } else {
            // In NONE mode the window length comes from the rounded tolerance, floored at 1. If it
            // is 3 and start is 4, last is 6.
            t = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
            iy1 = TableLookup.values[start];
            last = t;
            if (t < end) {
               iy2 = TableLookup.values[t];
            }
         }

         // A window reaching past end draws nothing. In NONE mode the following next > end-1 check
         // then stops the loop.
         if (last >= end) {
            t = 0;
         } else {
            if (SplineInterpolator.smoothing != Mode.OFF) {
               // LOWER takes the window's end value; other non-OFF modes average both ends. For
               // example, iy1 2 and iy2 1 give 1.5.
               if (SplineInterpolator.smoothing != Mode.LOWER) {
                  iy1 = 0.5 * (iy2 + iy1);
               } else {
                  iy1 = iy2;
               }
            }

            // in the partial phase a segment is only drawn while the first sample is below the threshold
            t = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < thresh ? 1 : 0;
            if (SplineInterpolator.mode == Phase.NONE || t != 0) {
               SplineInterpolator.renderSegment(task, iy1, start, last);
            } else {
               // A skipped segment still emits a level at iy1 on the task's target.
               SplineInterpolator.renderLevel(RenderTask.getTarget(), iy1, 0.0);
            }
         }

         int next;
         // A handled range moves start past it; otherwise start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || t != 0) {
            next = last + 1;
         } else {
            next = start + 1;
         }

         start = next;
         // The loop ends once start would pass the last index.
         if (next > end - 1) {
            return;
         }
      }
   }
}
