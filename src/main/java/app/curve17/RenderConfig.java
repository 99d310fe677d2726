package app.curve17;

import app.curve18.Interpolator;
import app.curve20.ResultSource;
import app.render7.TextRenderer;
import app7.PathBuilder;

public class RenderConfig {
    private TextRenderer font;
    private int distanceSq;
    private Object rotation;
    private Interpolator interpolator;
    private double d;
    private double d2;
    private double d3;
    private float f;
    private float f2;
    private PathBuilder pathBuilder;
    private ResultSource resultSource;
    private int i;

    public TextRenderer getFont() {
        return this.font;
    }

    public int getDistanceSq(Object value) {
        return this.distanceSq;
    }

    public Object getRotation() {
        return this.rotation;
    }

    public void render(Interpolator interpolator, double d, double d2, double d3, float f, float f2, PathBuilder pathBuilder, ResultSource resultSource, int i) {
        this.interpolator = interpolator;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
        this.f = f;
        this.f2 = f2;
        this.pathBuilder = pathBuilder;
        this.resultSource = resultSource;
        this.i = i;
    }
}
