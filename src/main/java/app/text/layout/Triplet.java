package app.text.layout;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;

/** Three bytes: red, green and blue. */
public abstract class Triplet {
    public byte red;
    public byte green;
    public byte blue;

    public Triplet() {
    }

    public Triplet(byte red, byte green, byte blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** Takes the first three bytes of the array. */
    public Triplet(byte[] data) {
        this(data[0], data[1], data[2]);
    }

    public Triplet(Triplet src) {
        this(src.red, src.green, src.blue);
    }

    public abstract void sampleCurve(RenderTask renderTask, CurveFitter2 curveFitter2);
}
