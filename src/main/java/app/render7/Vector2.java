package app.render7;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class Vector2 {
    public Vector2() {
    }

    public Vector2(int i, int i2) {
    }

    public Vector2(int[] ints) {
    }

    public Vector2(Vector2 vector2) {
    }

    public void layoutLines(RenderTask task, CurveFitter2 fitter) {
    }
}
