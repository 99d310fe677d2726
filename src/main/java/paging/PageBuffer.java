package paging;

import fitting.CurveFitter;
import geometry.paths.Path3;
import render.RenderContext;

public class PageBuffer {
    public void applyEffect(RenderContext context) {
    }

    public void traverse(Path3 path, CurveFitter frames) {
    }
}
