package app.curve6;

import java.util.HashMap;
import java.util.Map;

import app.curve2.CacheKey;
import app.render.curve.GuiRenderer;
import app7.PathBuilder;

/**
 * The screen that shows the counts kept under each key, in columns of icons; the lists shown in it
 * fill its whole size.
 */
public class Scorer2 {
    public int width;
    public int height;
    /** The size the lists in the screen take: the screen's own. */
    public int originX;
    public int originY;
    /** The renderer the screen draws its text with, under both names its lists read it by. */
    public app.render7.TextRenderer font;
    public app.render7.TextRenderer fontRenderer;

    public void setFont(app.render7.TextRenderer font) {
        this.font = font;
        this.fontRenderer = font;
    }

    /** The count kept under each key. */
    public final Map<CacheKey<?>, Integer> scores = new HashMap<>();

    public Scorer2(int width, int height) {
        this.width = width;
        this.height = height;
        this.originX = width;
        this.originY = height;
    }

    /** The count kept under the key; zero when none was kept. */
    public int score(CacheKey<?> key) {
        return this.scores.getOrDefault(key, 0);
    }

    public int getValue(CacheKey<?> key) {
        return this.score(key);
    }

    /** The counts shown by the screen. */
    public static Scorer2 scorerFor(Scorer2 screen) {
        return screen;
    }

    public static Scorer2 of(Scorer2 screen) {
        return screen;
    }

    /** The translation key naming a key's count. */
    public static String translationKey(CacheKey<?> key) {
        return "stat." + String.valueOf(key).replace(':', '.');
    }

    public static String scoreOf(CacheKey<?> key) {
        return translationKey(key);
    }

    /** The x of the right edge of the given column: columns are 40 pixels apart, the first at 115. */
    public static int offsetAt(Scorer2 screen, int column) {
        return 115 + 40 * column;
    }

    /** Draws the 18 by 18 icon at u, v of the 128 by 128 icon sheet at x, y. */
    public static void drawItem(Scorer2 screen, PathBuilder matrices, int x, int y, int u, int v) {
        GuiRenderer.blit(matrices, x, y, 0, u, v, 18, 18, 128, 128);
    }

    /** Darkens the whole screen behind what is drawn on it. */
    public void renderBackground(PathBuilder matrices) {
        GuiRenderer.fill(matrices, 0, 0, this.width, this.height, 0xC0101010);
    }

    public void render(PathBuilder matrices) {
        this.renderBackground(matrices);
    }
}
