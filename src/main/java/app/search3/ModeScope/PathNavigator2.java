package app.search3.ModeScope;

import app.sampling.Entity;

import app.curve5.CurveFitter2;

import app4.Partition.RenderTask;

public class PathNavigator2 {
    private Entity entity;
    private double value;
    private boolean value2;

    public PathNavigator2() {
    }

    public PathNavigator2(Entity entity, double value, boolean value2) {
        this.entity = entity;
        this.value = value;
        this.value2 = value2;
    }

    public boolean checkReady() { return false; }

    /** The navigator's walk; a navigator without one does nothing. */
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
    }
}
