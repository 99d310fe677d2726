package paging;

import fitting.CurveFitter;
import geometry.paths.Path3;
import render.RenderContext;

public class PageBuffer {
    public void applyEffect(RenderContext context) {
    }

    public void traverse(Path3 path, CurveFitter frames) {
    }

    /** Readies the buffer for the source's stack; by default the stack is handed back unchanged. */
    public app6.Cursor prepare(app3.Entity11 source, app6.Cursor stack) {
        return stack;
    }
}
