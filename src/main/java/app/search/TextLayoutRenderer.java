package app.search;

import app.animation.curve.Block;
import app.search3.BlockKind;

public class TextLayoutRenderer extends Block {
    public static Object styleKey;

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
