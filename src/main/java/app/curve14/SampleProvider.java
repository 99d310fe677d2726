package app.curve14;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app2.ActionBase;

public interface SampleProvider {
    void onValueChanged();

    void applyValue();

    ActionBase getBuffer();

    void moveSlider(RenderTask renderTask, CurveFitter2 curveFitter2);
}
