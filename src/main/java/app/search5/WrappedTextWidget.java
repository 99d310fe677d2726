package app.search5;

import app.FontRenderer;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app2.ActionBase;

public class WrappedTextWidget {
    /** The options the widget's value is read from and stored in. */
    public FontRenderer font;
    /** The value the widget shows, in 0..1. */
    public double value;
    /** The text drawn on the widget. */
    public String text;
    private FontRenderer fontRenderer;
    private int value2;
    private int value3;
    private int value4;
    private float value5;

    public WrappedTextWidget() {
    }

    public WrappedTextWidget(FontRenderer fontRenderer, int value, int value2, int value3, int value4, float value5) {
        this.fontRenderer = fontRenderer;
        this.font = fontRenderer;
        this.value = value5;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void onValueChanged() {}

    public void applyValue() {}

    public ActionBase getBuffer() { return null; }

    public void moveSlider(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
