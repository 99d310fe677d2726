package app.search5;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

public class ResizableBox<T> {
    public Object head;
    public Object body;
    public Object stateA;
    public Object stateB;
    public Object leftArm;
    public double swing;
    public Object rightArm;
    public Object tail;
    private float value;
    private float value2;
    private int value3;
    private int value4;

    public ResizableBox() {
    }

    public ResizableBox(float value, float value2, int value3, int value4) {
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    public void setLivingAnimations(Object value, float value2, float value3, float value4) {}

    public void render(Object value, float value2, float value3, float value4, float value5, float value6) {}

    public void subdivide(RenderTask task, CurveFitter2 bounds) { SplineInterpolator.create(this, task); }
}
