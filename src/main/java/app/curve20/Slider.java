package app.curve20;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class Slider {
    public abstract void onPointerMove(int pointerId, int x);

    public abstract void drawTrack(float t);

    public abstract boolean onPointerDown(int id, int x, int button);

    public abstract void onPointerUp(int pointerId, int x, int button);

    public abstract void animate(RenderTask task, CurveFitter2 fitter);
}
