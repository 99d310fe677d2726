package app.render3;

import app.curve21.ColorRamp;

public abstract class AbstractByteQuad {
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
}
