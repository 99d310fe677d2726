package app.search;

import app.animation.curve.Block;
import app.search3.BlockKind;

public class TextLayoutRenderer extends Block {
    /** The sign's rotation, in sixteenths of a turn. */
    public static app.cache.loader.KeyList styleKey = new app.cache.loader.KeyList();

    public TextLayoutRenderer() {
    }

    public boolean isDynamicShape() {
        return false;
    }

    public boolean isKind(BlockKind blockKind) {
        return false;
    }

    public boolean isOf(BlockKind blockKind) {
        return false;
    }
}
