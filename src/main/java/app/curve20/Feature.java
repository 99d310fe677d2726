package app.curve20;

import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;
import core.text.Path5;
import fitting.CurveFitter;
import region.Region;

public class Feature<T> {
    public void placeFeature(RenderTask task, Bounds2 boundingBox) {
    }

    public void populate(RenderTask blockFilling, CurveFitter2 surface) {
    }

    public void scatter(Path5 path, CurveFitter2 curve) {
    }

    public void place(RenderTask shader, CurveFitter2 spline) {
    }

    public void placeBlocks(RenderTask task, CurveFitter2 fitter) {
    }

    public void process(RenderTask currentToken, CurveFitter2 form) {
    }

    public void fillColumn(RenderTask task, CurveFitter2 fitter) {
    }

    public void sample(RenderTask task, CurveFitter2 fitter) {
    }

    public void scatter(RenderTask task, Region region) {
    }

    public void placeFeature(RenderTask container, CurveFitter2 settings) {
    }

    public void fillLayer(RenderTask Path5, CurveFitter2 bounds) {
    }

    public void fillSurface(RenderTask partition, CurveFitter2 bounds) {
    }

    public void fill(RenderTask start, CurveFitter end) {
    }
}
