package shapes;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;
import transform.Transform;

public abstract class Shape {
    public abstract boolean isClosed();

    public abstract void recompute();

    public abstract void render(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract void setX(float value);

    public abstract void setY(float value);

    public abstract Shape transform(Transform transform);
}
