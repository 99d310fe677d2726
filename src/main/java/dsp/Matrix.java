package dsp;

import app.cache.loader.ColorBase;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.search.sorted.Vector4f;
import app4.Partition.RenderTask;

public class Matrix {
    public double x;
    public double y;
    public double z;
    public double w;

    public Matrix(Vector4f vector4f) {
    }

    public Matrix(Matrix matrix) {
        this(matrix.x, matrix.y, matrix.z, matrix.w);
    }

    public Matrix(double value, double value2, double value3, double value4) {
        this.x = value;
        this.y = value2;
        this.z = value3;
        this.w = value4;
    }

    public Matrix(ColorBase colorBase) {
        this(colorBase.red, colorBase.green, colorBase.blue, colorBase.alpha);
    }

    public Matrix(double[] doubles) {
        this(doubles[0], doubles[1], doubles[2], doubles[3]);
    }

    public Matrix() {
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
