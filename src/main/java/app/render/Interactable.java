package app.render;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;

public interface Interactable {
    float apply(float value);

    void evaluate(RenderTask renderTask, CurveFitter2 curveFitter2);

    void setRemoved();

    void tick();

    boolean triggerEvent(int value1, int value2);
}
