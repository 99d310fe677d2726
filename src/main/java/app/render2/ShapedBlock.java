package app.render2;

import app.search.TextStyle;

public abstract class ShapedBlock {
    public ShapedBlock() {
    }

    public ShapedBlock(TextStyle textStyle, float f) {
    }
}
