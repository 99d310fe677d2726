package app.render3;

import app.curve15.RenderTask;
import app.curve21.ColorRamp;
import app.curve5.CurveFitter2;

/** Four bytes taken together: red, green, blue and alpha. */
public abstract class AbstractByteQuad {
    public byte alpha;

    public byte blue;

    public byte green;

    public byte red;

    public AbstractByteQuad() {
    }

    public AbstractByteQuad(byte r, byte g, byte b, byte a) {
        this.red = r;
        this.green = g;
        this.blue = b;
        this.alpha = a;
    }

    /** The first four bytes of the array, in the order red, green, blue, alpha. */
    public AbstractByteQuad(byte[] bytes) {
        this(bytes[0], bytes[1], bytes[2], bytes[3]);
    }

    public AbstractByteQuad(ColorRamp colorRamp) {
        this((AbstractByteQuad) colorRamp);
    }

    public AbstractByteQuad(AbstractByteQuad other) {
        this(other.red, other.green, other.blue, other.alpha);
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
    }
}
