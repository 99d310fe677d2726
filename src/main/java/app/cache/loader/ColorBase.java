package app.cache.loader;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

/** Four float channels: red, green, blue and alpha. */
public class ColorBase {
    public float red;
    public float green;
    public float blue;
    public float alpha;

    public ColorBase() {
    }

    public ColorBase(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** Takes the channels from the first four entries, in red, green, blue, alpha order. */
    public ColorBase(float[] channels) {
        this(channels[0], channels[1], channels[2], channels[3]);
    }

    public ColorBase(ColorBase other) {
        this(other.red, other.green, other.blue, other.alpha);
    }

    /** Built from a matrix, which holds no channel values of its own: every channel starts at zero. */
    public ColorBase(Object matrix) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void render(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
