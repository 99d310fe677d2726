package app.curve8;

import app.curve5.CurveFitter2;
import app.curve22.Input;
import java.util.Optional;
import app.curve15.RenderTask;

public abstract class Style2 {
    public static final Style2 ALL = null;

    public abstract void draw(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract Input getInput();

    public abstract Optional<Style2> getSource();

    public abstract boolean isEnabled();

    /** The style a model is drawn with from the texture the input names. */
    public static Style createStyle(Input texture) {
        return Style.fromInput(texture);
    }
}
