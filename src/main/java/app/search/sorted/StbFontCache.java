/*
 * Wraps an stb_truetype font held in a native buffer and serves per-glyph metrics as slots keyed
 * by code point, skipping the code points given at construction. The constructor works out the
 * scaled spacing, pixel scale and ascent once, and buildSegment reads each glyph's box and
 * horizontal metrics from them. The static getters expose these fields to other classes. fitCurve
 * walks TableLookup.values up to the render buffer limit in windows and hands each window or point
 * to SplineInterpolator. close frees the font info and the buffer, so it must be the last call.
 */
package app.search.sorted;

import shared.core.util.modes.Mode;
import shared.core.util.modes.Phase;
import shared.core.util.math.MathUtil;
import shared.core.util.Profiler;

import it.unimi.dsi.fastutil.ints.IntArraySet;
import it.unimi.dsi.fastutil.ints.IntCollection;
import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSet;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import org.lwjgl.stb.STBTTFontinfo;
import org.lwjgl.stb.STBTruetype;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ScaleMetrics;
import app2.CurveSegment;

import app.curve10.SplineInterpolator;

import app.aim.SlotStore;

import app.curve15.RenderTask;

public class StbFontCache implements SlotStore {
	private final ByteBuffer buffer;
	private final STBTTFontinfo fontInfo;
	private final float scale;
	private final IntSet codePoints = new IntArraySet();
	private final float spacingX;
	private final float spacingY;
	private final float pixelScale;
	private final float ascent;

	public StbFontCache(ByteBuffer buffer, STBTTFontinfo fontInfo, float  fontHeight,
			float scale, float spacingX, float spacingY, String initialChars) {
		this.buffer = buffer;
		this.fontInfo = fontInfo;
		this.scale = scale;
		// Every code point of initialChars goes into the exclusion set, and repeated characters
		// collapse to one entry.
		initialChars.codePoints().forEach(this.codePoints::add);
		// Spacing is stored already scaled: a spacingX of 0.5 at scale 2 is kept as 1.0.
		this.spacingX = spacingX * scale;
		this.spacingY = spacingY * scale;
		// The factor maps font units to pixels, so that ascent minus descent spans fontHeight
		// times scale pixels.
		this.pixelScale = STBTruetype.stbtt_ScaleForPixelHeight(fontInfo, fontHeight * scale);
		// The stack frame is popped when the try block ends, so the buffers allocated here are
		// only valid inside it.
		try (MemoryStack stack = MemoryStack.stackPush()) {
			IntBuffer pAscent  = stack.mallocInt(1);
			IntBuffer pDescent = stack.mallocInt(1);
			IntBuffer pLineGap = stack.mallocInt(1);
			STBTruetype.stbtt_GetFontVMetrics(fontInfo, pAscent, pDescent, pLineGap);
			// Ascent is read in font units and converted to pixels with the same factor the glyphs
			// use.
			ascent =  pAscent.get(0) * pixelScale;
		}
	}

	public @Nullable CurveSegment buildSegment(int codePoint) {
		// code points listed in codePoints are skipped
		if (this.codePoints.contains(codePoint)) {
			return null;
		} else try (MemoryStack stack = MemoryStack.stackPush()) {
			IntBuffer x0                = stack.mallocInt(1);
			IntBuffer y0                = stack.mallocInt(1);
			IntBuffer x1                = stack.mallocInt(1);
			IntBuffer y1                = stack.mallocInt(1);
			int glyphIndex = STBTruetype.stbtt_FindGlyphIndex(this.fontInfo, codePoint);
			// stb_truetype returns glyph index 0 for a code point the font lacks, which falls
			// through to the null at the end.
			if (glyphIndex != 0) {
				// The scaled spacings are passed as the subpixel shift, so the box is in whole
				// pixels after that offset.
				STBTruetype.stbtt_GetGlyphBitmapBoxSubpixel(this.fontInfo, glyphIndex,
						this.pixelScale, this.pixelScale, this.spacingX, this.spacingY,
						x0, y0, x1, y1);
				int w = x1.get(0) - x0.get(0);
				int h = y1.get(0) - y0.get(0);
				// Glyphs with an empty box, such as a space, yield null instead of a segment.
				if (w != 0 && h != 0) {
					IntBuffer advanceWidth      = stack.mallocInt(1);
					IntBuffer leftSideBearing   = stack.mallocInt(1);
					STBTruetype.stbtt_GetGlyphHMetrics(this.fontInfo, glyphIndex, advanceWidth, leftSideBearing);
					int startX = x0.get(0);
					int finalX = x1.get(0);
					// The box's y grows downward, and negating flips it to y-up: y0 = -10 and y1 =
					// 2 give startY 10 and finalY -2.
					int startY = -y0.get(0);
					int finalY = -y1.get(0);
					// Horizontal metrics come in font units: an advance of 1000 at pixelScale 0.02
					// becomes 20 pixels.
					float advance = advanceWidth.get(0) * this.pixelScale;
					float lsb = leftSideBearing.get(0) * this.pixelScale;

					return new CurveSegment(this, startX, finalX, startY, finalY, advance, lsb, glyphIndex, null);
				}
			}
		}
		return null;
	}

	@Override
	public void close() {
		// The font info points into the buffer's data, so it is freed first.
		this.fontInfo.free();
		MemoryUtil.memFree(this.buffer);
	}

	@Override
	public IntSet getIndexes() {
		// Builds a fresh set on each call by testing code points 0 through 65534 against the
		// exclusion set.
		return IntStream.range(0, 65535).filter(i -> {
			if (this.codePoints.contains(i)) {
				return false;
			} else {
				return true;
			}
		}).collect(IntOpenHashSet::new, IntCollection::add, IntCollection::addAll);
	}
	
	@Override
	public @Nullable ScaleMetrics slotAt(int index) {
		return this.buildSegment(index);
	}
	
	public static float getScale(StbFontCache stbFontCache) {
		
		return stbFontCache.scale;
	}
	
	public static float getSpacingX(StbFontCache stbFontCache) {
		
		return stbFontCache.spacingX;
	}
	
	public static float getAscent(StbFontCache stbFontCache) {
		
		return stbFontCache.ascent;
	}
	
	public static float getSpacingY(StbFontCache stbFontCache) {
		
		return stbFontCache.spacingY;
	}
	
	public static STBTTFontinfo getFontInfo(StbFontCache stbFontCache) {
		
		return stbFontCache.fontInfo;
	}
	
	public static float getPixelScale(StbFontCache stbFontCache) {
		
		return stbFontCache.pixelScale;
	}

	// The same metrics under the names the glyphs read them by: origin and shift are the
	// spacings, extent the ascent, points the font and range the pixel scale.
	public static float getOrigin(StbFontCache stbFontCache) {
		return getSpacingX(stbFontCache);
	}

	public static float getShift(StbFontCache stbFontCache) {
		return getSpacingY(stbFontCache);
	}

	public static float getExtent(StbFontCache stbFontCache) {
		return getAscent(stbFontCache);
	}

	public static STBTTFontinfo getPoints(StbFontCache stbFontCache) {
		return getFontInfo(stbFontCache);
	}

	public static float getRange(StbFontCache stbFontCache) {
		return getPixelScale(stbFontCache);
	}
	
	public void fitCurve(RenderTask task, CurveFitter2 curveFitter) {
		
		// With a zero scale the interpolator is set up from this font and task, and no fitting
		// happens on this call.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int offset = 0;
		
		int limit = RenderTask.getBufferLimit();

		// The first table entry is the fixed reference that every window is measured against.
		double first = TableLookup.values[0];
		
		Profiler.mark();
		
		do {
			double lower = 0.0;
			
			int marker;
			
			double current;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				
				// time window: advance while the following entries lie before the first one
				lower = first - SplineInterpolator.scale * 1e-03;
				
				marker = offset;
				
				// The scan never goes past limit - 1, so marker stays inside the buffer.
				while (marker < limit - 1 && TableLookup.values[marker + 1] < first) {
					marker++;
				}
				
				current = first;
			} else {
				
				// fixed window of the configured number of entries
				marker = offset + Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) - 1;
				
				current = TableLookup.values[offset];
				
				if (marker < limit) {
				
					// lower is the last entry of the window, and it stays 0.0 when the window runs
					// past the limit.
					lower = TableLookup.values[marker];
				}
			}
			
			int next;
			
			if (marker >= limit) {
				
				// Only a fixed window can overflow (the scan of the other modes stops at limit - 1); it
				// still advances past itself, so the loop ends.
				next = SplineInterpolator.mode == Phase.NONE ? marker + 1 : offset;
			} else {
				
				if (SplineInterpolator.blendMode != Mode.NONE) {
					
					if (SplineInterpolator.blendMode == Mode.OCEAN_FLOOR) {
						// OCEAN_FLOOR takes the lower bound as it is, and any other blend mode
						// uses the midpoint: lower 2 and current 4 give 3.
						current = lower;
					} else {
						current = 0.5 * (lower + current);
					}
				}
				
				// In active mode a range is fitted only when the entry at offset lies before the
				// first value; otherwise a single point is fitted and offset moves on by one entry.
				boolean matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[offset] < first;
				
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					
					SplineInterpolator.fitRange(task, current, offset, marker);
					
					// The next window starts just after the fitted one, so no entry is fitted
					// twice.
					next = marker + 1;
				} else {
					
					SplineInterpolator.fitSingle(RenderTask.current(), current, 0.0);
					
					next = offset + 1;
				}
			}
			
			offset = next;
			
		} while (offset <= limit - 1);
	}
}
