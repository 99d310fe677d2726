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

    public void renderItemOverlays(Font font, Cursor cursor, int i, int i2, String string) {
    }
}
