package app.curve6;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/**
 * A font with the margins that each glyph cell gets around its outline and the offset of the
 * font's baseline from the top of a line.
 */
public class Scene {
    private final Font font;
    private final int ascent;
    private final int leftMargin;
    private final int rightMargin;
    private final int bottomMargin;
    private final int baselineOffset;
    private final java.util.BitSet releasedHandles = new java.util.BitSet();

    public Scene(Font font, int ascent, int leftMargin, int rightMargin, int bottomMargin) {
        this.font = font;
        this.ascent = ascent;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.baselineOffset = (int) Math.ceil(font.getLineMetrics("", new FontRenderContext(null, true, true)).getAscent());
    }

    public Font getFont() {
        return font;
    }

    public int getAscent() {
        return ascent;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public int getBaselineOffset() {
        return baselineOffset;
    }

    /** Marks the handle of an evicted cache entry as free in the scene. */
    public static void release(Scene scene, int handle) {
        scene.releasedHandles.set(handle);
    }
}
