package app.render6;

import app.animation.curve.Entity;
import app6.Cursor;
import text.Font;

public class ItemRenderer {
    public Object zLevel;

    public void renderEntityItemIntoGUI(Entity entity, Cursor cursor, int i, int i2) {
    }

    public void renderItemIntoGUI(Cursor cursor, int i, int i2) {
    }

    /** Draws the item at (x, y) of the screen. */
    public void drawItem(Cursor cursor, int x, int y) {
        this.renderItemIntoGUI(cursor, x, y);
    }

    /** Draws the stack at (x, y) of the screen. */
    public void renderStack(Cursor cursor, int x, int y) {
        this.renderItemIntoGUI(cursor, x, y);
    }

    /**
     * Draws the item where the matrices' transforms place it, with the given light and overlay;
     * an absent item draws nothing.
     */
    public void draw(Cursor cursor, app.search3.RenderFlag flag, int light, int overlay, app7.PathBuilder matrices,
            app.curve20.ResultSource provider) {
        if (cursor != null) {
            this.renderItemIntoGUI(cursor, 0, 0);
        }
    }

    public void renderItemOverlays(Font font, Cursor cursor, int i, int i2, String string) {
    }
}
