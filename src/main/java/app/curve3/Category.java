package app.curve3;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import feature.DrawContext;

public class Category<T> {
    public void fillSamples(RenderTask task, CurveFitter2 buf) {
    }

    public void generateTerrain(RenderTask task, CurveFitter2 fitter) {
    }

    public void processSamples(RenderTask w, CurveFitter2 pearsonCorrelator) {
    }

    public void placeSegment(RenderTask task, CurveFitter2 fitter) {
    }

    public void fill(RenderTask task, CurveFitter2 fitter) {
    }

    public void generate(RenderTask input, CurveFitter2 geometry) {
    }

    public void accumulateSegments(RenderTask context, CurveFitter2 chunkRandom) {
    }

    public void render(RenderTask task, DrawContext context) {
    }
}
