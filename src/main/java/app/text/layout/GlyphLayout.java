/*
 * Computes a single glyph's cell size, baseline offset and outline from a GlyphVector's metrics
 * and a Scene's margins and ascent, once, in the constructor. The outline and path stay
 * replaceable through setters. flattenPath walks TableLookup.values from index 0 up to the
 * RenderTask buffer limit in ranges. The static mode, kind and tolerance of SplineInterpolator
 * choose each range's end and value, which go to applyRange or applyValue.
 */
package app.text.layout;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.numeric.MathUtil;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;

import app.layout.AffineTransform2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Scene;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Stores precalculated layout data for a single glyph: its {@link #baseline},
 * total size and glyph outline.
 */
public class GlyphLayout {

	private static String[] cachedNames;

	private int charCode;
	private short width, height, baseline;
	private boolean missing;
	private Shape outline;
	private AffineTransform2 path;

	public GlyphLayout(int charCode, Rectangle bounds, GlyphVector gv,
			int index, Scene scene) {
		this.charCode = charCode;
		GlyphMetrics vb = gv.getGlyphMetrics(index);
		// Positive side bearings are clamped to 0, so only overhanging glyphs widen the box;
		// bounds.width 10, LSB -2 and RSB 3 give actWidth 12.
		int left = (int) vb.getLSB();
		if (left > 0)
			left = 0;
		int right = (int) vb.getRSB();
		if (right > 0)
			right = 0;
		int actWidth = bounds.width - left - right;
		int actHeight = bounds.height;
		// Empty bounds, such as for a space, leave width, height and baseline at 0.
		if (actWidth > 0 && actHeight > 0) {
			int ascent = scene.getAscent();
			int rm = scene.getRightMargin();
			int bm = scene.getBottomMargin();
			int lm = scene.getLeftMargin();
			width = (short) (actWidth + lm + rm + 1);
			height = (short) (actHeight + ascent + bm + 1);
			baseline = (short) (scene.getBaselineOffset() + bounds.y - ascent);
		}
		// Shifts the outline so the bounds' top-left lands at (left margin, ascent) inside the
		// cell.
		outline = gv.getGlyphOutline(index, -bounds.x + scene.getLeftMargin(),
				-bounds.y + scene.getAscent());
		// Only the low 16 bits of charCode are tested, since it is cast to char.
		missing = !scene.getFont().canDisplay((char) charCode);
	}

	public int getCharCode() {
		return charCode;
	}

	/**
	 * Test if the corresponding font lacks a glyph for {@link #charCode}.
	 */
	public boolean isMissing() {
		return missing;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public Shape getOutline() {
		return outline;
	}

	public void setOutline(Shape outline) {
		this.outline = outline;
	}

	public AffineTransform2 getPath() {
		return path;
	}

	public void setPath(AffineTransform2 path) {
		this.path = path;
	}

	/**
	 * This is means an Y offset from layouted shapes to align the text.
	 */
	public int getBaseline() {
		return baseline;
	}

	/**
	 * Walks the lookup table in ranges and hands each range to the
	 * interpolator; without a tolerance the whole layout is handed over at
	 * once.
	 */
	public void flattenPath(RenderTask task, CurveFitter2 curveFitter) {
		// A zero tolerance hands the whole glyph to create2 and skips the range loop.
		if (SplineInterpolator.tolerance == 0.0d) {
			SplineInterpolator.create2(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double bound = 0.0d;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Range ends where values stop being below the first entry; tolerance 5 with first
				// 2.0 gives bound 1.995.
				bound = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
					end++;
				value = first;
			} else {
				// Fixed-length ranges of round(tolerance), at least 1: tolerance 2.6 and start 0
				// give end 2.
				end = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1)
						+ start - 1;
				value = TableLookup.values[start];
				if (end < limit)
					bound = TableLookup.values[end];
			}

			int next;
			// A range reaching past the limit is not applied; in NONE mode next then exceeds the
			// limit and the loop ends.
			if (end >= limit) {
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			} else {
				// START keeps the start value, END takes bound, otherwise the midpoint: value 1.0
				// and bound 3.0 give 2.0.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END)
						value = 0.5 * (bound + value);
					else
						value = bound;
				}
				// Otherwise only one value is applied and the walk steps a single index.
				boolean advance = SplineInterpolator.mode == Phase.BELOW
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance)
					SplineInterpolator.applyRange(task, value, start, end);
				else
					SplineInterpolator.applyValue(RenderTask.current(), value,
							0.0);
				next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1
						: start + 1;
			}

			start = next;
			if (next > limit - 1)
				return;
		}
	}
}
