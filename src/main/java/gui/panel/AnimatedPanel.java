package gui.panel;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;

public abstract class AnimatedPanel {
    public abstract void animate(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract void onPointerMove(int value1, int value2);

    public abstract void render(float value);
}
