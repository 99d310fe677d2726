package dsp;

import app.cache.loader.ColorBase;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app.search.sorted.Vector4f;
import app.search4.Point4;
import app4.Partition.RenderTask;

public class Matrix {
    public double x;
    public double y;
    public double z;
    public double w;
    private Vector4f vector4f;
    private Point4 point4;
    private Matrix matrix;
    private double value;
    private double value2;
    private double value3;
    private double value4;
    private ColorBase colorBase;
    private double[] doubles;

    public Matrix(Vector4f vector4f) {
        this.vector4f = vector4f;
    }

    public Matrix(Point4 point4) {
        this.point4 = point4;
    }

    public Matrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public Matrix(double value, double value2, double value3, double value4) {
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    public Matrix(ColorBase colorBase) {
        this.colorBase = colorBase;
    }

    public Matrix(double[] doubles) {
        this.doubles = doubles;
    }

    public Matrix() {
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
