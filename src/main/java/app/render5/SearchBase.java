package app.render5;

import app.TypeDescriptor;
import app.curve15.RenderTask;
import fitting.CurveFitter;
import interpolation.Canvas;
import listeners.RendererListener;
import pipeline.stages.Updater;

public abstract class SearchBase {
    public void addListener(RendererListener rendererListener) {
    }

    public void build() {
    }

    public void mapType(TypeDescriptor<String> typeDescriptor) {
    }

    public void mapValues(Canvas canvas) {
    }

    public void mapValues(Updater updater) {
    }

    public void partition(RenderTask task, CurveFitter sample) {
    }
}
