package app.sampling;

import app.curve21.Callback;
import app.curve21.ItemSource;
import app5.AbstractCanvasRenderer;

/** Hands a source to a menu for a player: a menu that takes the source is cleared for it. */
public class PaintDispatcher<T extends AbstractCanvasRenderer<?>> {
    private final T menu;

    public PaintDispatcher(T menu) {
        this.menu = menu;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void dispatch(Callback player, ItemSource<?> source, boolean all) {
        if (this.menu.canHandle((ItemSource) source)) {
            this.menu.reset();
        }
    }
}
