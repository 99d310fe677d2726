package app.curve6;

import app.curve17.ItemStore;
import app.curve21.Callback;
import app.curve21.ItemSource;
import app5.AbstractCanvasRenderer;

/**
 * Places the ingredients of a recipe-book click into a menu for a player. C is the store type
 * of the menu.
 */
public class SpanSelector<C extends ItemStore> {
    protected final AbstractCanvasRenderer<C> menu;

    public SpanSelector(AbstractCanvasRenderer<C> menu) {
        this.menu = menu;
    }

    /**
     * Places the source for the player, as many times as fit when all is set. A missing player or
     * a source the menu cannot take leaves the menu untouched.
     */
    @SuppressWarnings("unchecked")
    public void apply(Callback player, ItemSource<?> source, boolean all) {
        if (player == null || source == null) {
            return;
        }
        if (!this.menu.canHandle((ItemSource<? super C>) source)) {
            return;
        }
        // The moving of the stacks into the grid is not in the code base; the menu stays as it is.
    }
}
