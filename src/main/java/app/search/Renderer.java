package app.search;

import app.curve15.RenderTask;
import app.curve22.Mob;
import app.curve5.CurveFitter2;
import core.text.layout.BlockPos2;

public abstract class Renderer {
    public Renderer() {
    }

    public Renderer(Mob mob) {
    }

    public void drawGlyph(int i, BlockPos2 blockPos2, int i2) {
    }

    public double getTargetX() {
        return 0.0D;
    }

    public double getTargetY() {
        return 0.0D;
    }

    public double getTargetZ() {
        return 0.0D;
    }

    public boolean hasTarget() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public void sample(RenderTask task, CurveFitter2 fitter) {
    }

    public void update() {
    }
}
