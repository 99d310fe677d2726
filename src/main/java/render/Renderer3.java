package render;

import app.layout.Canvas2;
import app.layout.Settings;

public interface Renderer3 {
    default void perform(Canvas2 canvas) throws Exception {
    }

    default void perform(Settings settings) throws Exception {
    }
}
