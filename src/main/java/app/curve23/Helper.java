package app.curve23;

import app.curve10.BaseRenderer;
import app6.Cursor;

public class Helper {

    /** Attaches the renderer to the item at the given width; attaching the same renderer again replaces its width. */
    public static void apply(Cursor item, BaseRenderer renderer, int width) {
        item.sections.put(renderer, width);
    }

    /** Attaches the effect to the item for the given time, as apply does. */
    public static void addEntry(Cursor item, BaseRenderer effect, int duration) {
        apply(item, effect, duration);
    }
}
