package app.curve13;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app7.PathBuilder;

public class TextLayout3 {
    private int i;
    private int i2;
    private int i3;
    private int i4;

    public TextLayout3(int i, int i2, int i3, int i4) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
    }

    public void moveThumb(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void drawContent(PathBuilder pathBuilder, int i, int i2) {
    }

    public void notifyChanged() {
    }
}
