package app.curve12;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import java.util.Random;

public interface Stack2 {
    void render(RenderTask renderTask, CurveFitter2 curveFitter2);

    void randomize(Random random);
}
