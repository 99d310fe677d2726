package app.search;

public abstract class AbstractEntityRenderer {
    public AbstractEntityRenderer() {
    }

    public AbstractEntityRenderer(float f, float f2, int i, int i2) {
    }
}
