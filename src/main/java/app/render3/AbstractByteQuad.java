package app.render3;

import app.curve15.RenderTask;
import app.curve21.ColorRamp;
import app.curve5.CurveFitter2;

public abstract class AbstractByteQuad {
    public Object alpha;

    public Object blue;

    public Object green;

    public Object red;

    public AbstractByteQuad() {
    }

    public AbstractByteQuad(byte b, byte b2, byte b3, byte b4) {
    }

    public AbstractByteQuad(byte[] bytes) {
    }

    public AbstractByteQuad(ColorRamp colorRamp) {
    }

    public AbstractByteQuad(AbstractByteQuad abstractByteQuad) {
    }

    public void interpolate(RenderTask rc, CurveFitter2 from) {
    }
}
