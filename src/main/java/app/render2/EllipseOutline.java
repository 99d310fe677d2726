package app.render2;

public abstract class EllipseOutline {
    public EllipseOutline() {
    }

    public EllipseOutline(float f, float f2, float f3, float f4, int i) {
    }
}
