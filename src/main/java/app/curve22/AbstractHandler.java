package app.curve22;

import app.animation.curve.Entity;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class AbstractHandler {
    public void locateRange(RenderTask work, CurveFitter2 linear) {
    }

    public void update() {
    }

    public void handleEvent(Mob entity, Entity js) {
    }

    public void moveTowards(RenderTask sprite, CurveFitter2 racket) {
    }

    public void onEvent(Mob mob, Entity entity) {
    }

    public void moveWithCollision(RenderTask task, CurveFitter2 connect) {
    }
}
