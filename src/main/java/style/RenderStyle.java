package style;

import app.curve22.Input;
import app.curve8.Style;

/** Render styles for models, made from the texture they are drawn with. */
public class RenderStyle {
    /** The style a model is drawn with from the texture the input names. */
    public static Style create(Input texture) {
        return Style.fromInput(texture);
    }
}
